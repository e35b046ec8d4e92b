/*
 * Concrete binding for the barcode layout, built from one mapBindings pass over nine slots: the
 * root LinearLayout, the included title bar, six labels and the image view. The layout declares no
 * variables, so the only tracked state is a dirty-flag word guarded by this object's lock.
 * Invalidation, pending checks, lifecycle owner and execution are forwarded to the title-bar
 * child, whose changes arrive as local field 0.
 */
package rxjava.garnetro.cn.module_erweima.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rxjava.garnetro.cn.module_erweima.BR;

public class ErweimaActivityBarcodeBindingImpl extends ErweimaActivityBarcodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 receives the title bar included under the root in slot 0; the size 9 must match
        // the count given to mapBindings and cover every index below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_app_titlebar"},
            new int[] {1},
            new int[] {cn.garnetro.library.mvvmbase.R.layout.base_layout_app_titlebar});
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots by position, not by name: textView4 through textView9 fill slots 2 to
        // 7, which the constructor passes on as label1 through label6, so label1 is the view with
        // id textView4.
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.textView4, 2);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.textView5, 3);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.textView6, 4);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.textView7, 5);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.textView8, 6);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.textView9, 7);
        sViewsWithIds.put(rxjava.garnetro.cn.module_erweima.R.id.imageView2, 8);
    }
    // bit 0: title bar changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ErweimaActivityBarcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ErweimaActivityBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is just the title bar; each cast
        // relies on the slot holding that view type.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        // Records this binding on the root so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with the full-rebind bit alone; the child is invalidated
                // separately because it keeps its own flags.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist on this layout, so the id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBarChanged((cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChanged(cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Any other title-bar field id returns false and leaves the flags unchanged.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are zeroed before the child executes, so a change raised during that pass
            // stays recorded for a later one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
}
