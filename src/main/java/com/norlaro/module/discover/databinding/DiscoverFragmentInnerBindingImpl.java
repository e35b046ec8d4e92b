/*
 * Binds the discover_fragment_inner layout, which has no variables or expressions of its own and
 * only hosts an included progress wheel. The constructor maps seven view slots, links the included
 * binding and marks everything dirty. invalidateAll and onFieldChange set bits in mDirtyFlags, and
 * executeBindings clears them and then runs the included binding's pending work. Every read or
 * write of mDirtyFlags happens inside synchronized(this).
 */
package com.norlaro.module.discover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.discover.BR;
import com.norlaro.module.discover.R;

public class DiscoverFragmentInnerBindingImpl extends DiscoverFragmentInnerBinding {

    /**
     * Seven slots in all. Slot 1, the rlContent layout, holds the progress wheel include, and
     * mapBindings places that include's binding in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id, keyed to their slot numbers 3 to 6; slot 0 is the root refresh layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Local field 0 is progressBar, the only observed field. Any other id returns false, meaning
     * no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((cn.garnetro.library.mvvmbase.databinding.BaseLayoutProgressWheelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(cn.garnetro.library.mvvmbase.databinding.BaseLayoutProgressWheelBinding ProgressBar, int fieldId) {
        // Only a whole-object notification from the included binding sets flag 0x1. Other property
        // ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"base_layout_progress_wheel"},
            new int[] {2},
            new int[] {cn.garnetro.library.mvvmbase.R.layout.base_layout_progress_wheel});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_item, 3);
        sViewsWithIds.put(R.id.tv_zanwu, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.tv_tuijian, 6);
    }
    public DiscoverFragmentInnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-element array indexed as in the static block, and the private
        // constructor unpacks it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DiscoverFragmentInnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count, covering progressBar alone.
        super(bindingComponent, root, 1
            , (cn.garnetro.library.mvvmbase.databinding.BaseLayoutProgressWheelBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags mapBindings used to locate these two views.
        this.rlContent.setTag(null);
        this.refreshLayout.setTag(null);
        // Makes this binding the parent of progressBar, so a rebind the include requests is routed
        // through this binding.
        setContainedBinding(this.progressBar);
        // Stores this binding as the root view's tag, which is how bind() finds it again for the
        // same view.
        setRootTag(root);
        // Leaves flag 0x2 set, so the first pass runs even though nothing has changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask: 0x2 alone means a full refresh. A pending 0x1
                // is dropped, and the next line invalidates the included binding directly.
                mDirtyFlags = 0x2L;
        }
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is pending work if any local flag is set or the included binding still has its
        // own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored and the result is true
        // for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding uses the same lifecycle.
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since this layout has no expressions; the
            // only work is the included binding's.
            mDirtyFlags = 0;
        }
        executeBindingsOn(progressBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBar
        flag 1 (0x2L): null
    flag mapping end*/
}
