/*
 * Maps the violation inquiry layout's views into the typed fields of its abstract binding and sets
 * no data values. A static id-to-slot table drives mapBindings over the root, and the private
 * constructor casts the filled array into the superclass fields. A single dirty flag, guarded by
 * the object's lock, connects invalidateAll, hasPendingBindings and executeBindings.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public class ActViolationInquiryBindingImpl extends ActViolationInquiryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable 
    private static final SparseIntArray sViewsWithIds;
    // view ids and their slots in the bindings array
    static {
        // There are no included layouts, so this is null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.bottom_line, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_titlebar_title, 4);
        sViewsWithIds.put(R.id.ll_share, 5);
        sViewsWithIds.put(R.id.tv_liulanqi, 6);
        sViewsWithIds.put(R.id.linear_shibie, 7);
        sViewsWithIds.put(R.id.iv_car_question, 8);
        sViewsWithIds.put(R.id.tv_smallcar, 9);
        sViewsWithIds.put(R.id.tv_lagercar, 10);
        sViewsWithIds.put(R.id.linear_csxz, 11);
        sViewsWithIds.put(R.id.tv_city, 12);
        sViewsWithIds.put(R.id.linear_cpnum, 13);
        sViewsWithIds.put(R.id.tv_sh, 14);
        sViewsWithIds.put(R.id.tv_cpnum, 15);
        sViewsWithIds.put(R.id.tv_newny, 16);
        sViewsWithIds.put(R.id.linear_fdjnum, 17);
        sViewsWithIds.put(R.id.iv_fdjquestion, 18);
        sViewsWithIds.put(R.id.tv_fdjnum, 19);
        sViewsWithIds.put(R.id.view_fdjnum, 20);
        sViewsWithIds.put(R.id.linear_cjnum, 21);
        sViewsWithIds.put(R.id.iv_cjhquestion, 22);
        sViewsWithIds.put(R.id.tv_cjnum, 23);
        sViewsWithIds.put(R.id.view_cjnum, 24);
        sViewsWithIds.put(R.id.button_login, 25);
        sViewsWithIds.put(R.id.tv_fwtk, 26);
        // layoutContainer takes the highest slot, 27, which makes the array size 28.
        sViewsWithIds.put(R.id.layoutContainer, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActViolationInquiryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 28 covers the root at slot 0 plus slots 1 through 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActViolationInquiryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. For example, the first argument, bindings[2], is
        // bottom_line, which matches the superclass's first view parameter, bottomLine.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.Button) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[20]
            );
        // The root LinearLayout sits at slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that bind on the same view can return it.
        setRootTag(root);
        // Requests the initial bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the single flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the constructor's invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is accepted without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to 0 makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
