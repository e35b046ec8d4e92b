/*
 * Concrete binding for activity_fa_dan_dai_jiao with no variables or expressions. It hands the
 * mapped views to the base class's fields and otherwise only manages the included title bar
 * binding. mDirtyFlags uses 0x1 for a title bar change and 0x2 for full invalidation.
 * executeBindings just clears the mask and then runs the title bar's bindings.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.garnetro.rongxie.rx99dai.R;

public class ActivityFaDanDaiJiaoBindingImpl extends ActivityFaDanDaiJiaoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 the root LinearLayout, 1 the title bar binding, and 2 to 9 found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_back"},
            new int[] {1},
            new int[] {R.layout.titlebar_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.et_fa_dan_bian_hao, 3);
        sViewsWithIds.put(R.id.et_chu_fa_ren_name, 4);
        sViewsWithIds.put(R.id.et_chu_fa_ren_phone, 5);
        sViewsWithIds.put(R.id.tv_chu_fa_time, 6);
        sViewsWithIds.put(R.id.et_fa_dan_money, 7);
        sViewsWithIds.put(R.id.ll_dai_jiao_fu_wu_tong_zhi, 8);
        sViewsWithIds.put(R.id.tv_qu_jiao_fei, 9);
    }
    // Dirty Notifiers
    private long mDirtyFlags = -1L;
    /**
     * This constructor is called by the Data Binding runtime to obtain the view.
     *
     * @param bindingComponent A Data Binding Component which implements a mapping from single
     *            method binding expressions to a single function call on a Binding Adapter.
     * @param root A View that contains all the children that require data binding.
     */
    public ActivityFaDanDaiJiaoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the ten slots as laid out by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFaDanDaiJiaoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title bar at index 0. Slot order follows the base
        // constructor: slots 4, 5, 3 and 7 are the name, phone, order-number and money fields;
        // slot 0 is the content layout and slot 1 the title bar.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding) bindings[1]
            );
        // The root is the one mapped view not found by id; its tag is reset once mapping is done.
        this.contentLayout.setTag(null);
        setContainedBinding(this.uiTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks full invalidation. No bit is tested in executeBindings, so this only
                // keeps hasPendingBindings true until the next pass.
                mDirtyFlags = 0x2L;
        }
        // Cascades so the title bar also rebinds in full.
        uiTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if a local bit is set or the title bar still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (uiTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id, whatever its value, yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar observes its LiveData with the same lifecycle.
        this.uiTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUiTitle((cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiTitle(cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding UiTitle, int fieldId) {
        // fieldId 0 is the whole-object change; it sets 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared without being read, because nothing in this layout depends on its
        // bits.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings.
        executeBindingsOn(uiTitle);
    }
}
