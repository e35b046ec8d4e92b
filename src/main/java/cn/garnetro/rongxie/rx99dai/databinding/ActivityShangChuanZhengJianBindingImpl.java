/*
 * Builds the concrete binding for the activity_shang_chuan_zheng_jian layout: mapBindings walks
 * the inflated tree once and fills a seven-slot array with the root, the included title bar
 * binding and five views found by id, which the private constructor hands to the parent. The
 * layout binds no variables, so the remaining work is passing invalidation, lifecycle owner and
 * pending-binding checks on to the title bar binding. mDirtyFlags, guarded by the object lock,
 * records what needs rebinding: bit 0 is set by title bar changes, bit 1 by invalidateAll, and
 * executeBindings clears both before running the title bar's bindings.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityShangChuanZhengJianBindingImpl extends ActivityShangChuanZhengJianBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the root, 1 the included title bar found under root slot 0, and 2 to 6
        // the views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"titlebar_back"}, new int[]{1}, new int[]{cn.garnetro.rongxie.rx99dai.R.layout.titlebar_back});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the array slot the constructor reads, for example bt_shang_chuan_zi_liao
        // goes to slot 5 and ends up as uploadButton.
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.refresh_layout, 2);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.tv_remark, 3);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.rv_zheng_jian_item, 4);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.bt_shang_chuan_zi_liao, 5);
        sViewsWithIds.put(cn.garnetro.rongxie.rx99dai.R.id.tv_empty, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShangChuanZhengJianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 has to match the IncludedLayouts size and the highest slot plus one, or
        // views would land outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityShangChuanZhengJianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the title bar binding is field 0, as
        // onFieldChange expects.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag used to find the root during mapping is cleared before setRootTag stores this
        // binding on root for later bind calls.
        this.mboundView0.setTag(null);
        // Links the title bar binding to this one as its container, so it is tied to this
        // binding's rebind cycle.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Marks the binding dirty so the first pending-bindings pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 rather than OR-ing drops any pending title bar bit, but the flags stay
            // non-zero so a rebind is still pending.
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar can have work pending while this binding is clean, so both are checked.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the id and value are ignored and the call reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner so anything it observes follows the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBarChange((cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChange(cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding TitleBar, int fieldId) {
        // Field id 0 stands for any property change; only that sets bit 0, so flags of 0 become
        // 0x1 and hasPendingBindings turns true.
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
        synchronized(this) {
            // Clearing before the title bar binds means a change arriving during executeBindingsOn
            // sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
