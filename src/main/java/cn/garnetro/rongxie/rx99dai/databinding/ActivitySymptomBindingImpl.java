/*
 * Builds the concrete binding for activity_symptom. It finds thirteen id views plus the root in
 * one tree walk and passes them by slot to ActivitySymptomBinding. It keeps the root LinearLayout
 * privately and schedules a first pass. Without variables or observed fields, a pass only clears
 * the single dirty flag, so all view setup happens in code outside this binding.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.widget.FlowLayout;

public class ActivitySymptomBindingImpl extends ActivitySymptomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.linear_title, 3);
        sViewsWithIds.put(R.id.tv_titlebar_title, 4);
        sViewsWithIds.put(R.id.iv_setting, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.tv_leixing, 7);
        sViewsWithIds.put(R.id.flow_history_search, 8);
        sViewsWithIds.put(R.id.tv_add, 9);
        sViewsWithIds.put(R.id.linear_addtext, 10);
        sViewsWithIds.put(R.id.et_customer_zz, 11);
        sViewsWithIds.put(R.id.tv_suc_or_del, 12);
        sViewsWithIds.put(R.id.tv_tishi, 13);
    }
    // root view
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySymptomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 must cover the highest slot in the table plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySymptomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order. For example, R.id.et_customer_zz was
        // put at 11, so bindings[11] becomes the first argument, etCustomerZz. R.id.rl_title, at
        // slot 1, is passed eighth as the RelativeLayout.
        super(bindingComponent, root, 0
            , (EditText) bindings[11]
            , (FlowLayout) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[6]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[9]
            , (AppCompatTextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            );
        // The root has no id entry; mapBindings always places it in slot 0.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read. setRootTag then stores this binding on the
        // root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a pass is still due. This includes a fresh instance, whose
            // flags start with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and ignored, because the binding has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change ever asks for a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist to evaluate; clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
