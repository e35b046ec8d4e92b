/*
 * Builds the icon item binding from a four-slot map of the inflated tree: slot 0 the root
 * LinearLayout, slot 1 the included title bar, slots 2 and 3 the text view and the RecyclerView.
 * Its state handling matches the qrcode binding: no variables, one observed local field for the
 * title bar, and dirty flags set by invalidateAll or a title bar change, then cleared in
 * executeBindings before the title bar's bindings run.
 */
package rxjava.garnetro.cn.module_erweima.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.R;
import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import rxjava.garnetro.cn.module_erweima.BR;

public class ErweimaActivityQrcodeIconItemBindingImpl extends ErweimaActivityQrcodeIconItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots, the same count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"base_layout_app_titlebar"}, new int[]{1}, new int[]{R.layout.base_layout_app_titlebar});
        sViewsWithIds = new SparseIntArray();
        // tv_zanwu lands in slot 2 and rv_qr_code_icon in slot 3; the private constructor reads
        // them back by these indices.
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.tv_zanwu, 2);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.rv_qr_code_icon, 3);
    }

    /**
     * The root has no public field in the parent class, so it is held here and used only to clear
     * its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;
    // bit 0: title bar changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public ErweimaActivityQrcodeIconItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ErweimaActivityQrcodeIconItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes RecyclerView, title bar and text view in that order, hence slots 3, 1,
        // 2.
        super(bindingComponent, root, 1, (RecyclerView) bindings[3], (BaseLayoutAppTitlebarBinding) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setContainedBinding(titleBar);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first; only when they are zero is the title bar
        // asked.
        synchronized (this) {
          if (mDirtyFlags != 0) {
              return true;
          }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Setting 2 replaces any bit 0 with the invalidate-all bit.
        synchronized (this) {
            mDirtyFlags = 2;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onTitleBarFieldChange((BaseLayoutAppTitlebarBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onTitleBarFieldChange(BaseLayoutAppTitlebarBinding titleBar, int fieldId) {
        // BR._all from the title bar sets bit 0 and triggers a rebind; a specific field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before delegating keeps any flag set during the title bar pass pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
}
