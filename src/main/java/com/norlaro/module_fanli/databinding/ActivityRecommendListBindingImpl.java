/*
 * Binds a recommendation list screen's view model to its views. setViewModel stores the model and
 * sets a dirty bit, and executeBindings later reads the model's adapter and refresh consumer and
 * hands them to the RecyclerView and SmartRefreshLayout binding helpers. A dirty-bit mask, guarded
 * by synchronizing on this, is shared by invalidateAll, setViewModel, hasPendingBindings and
 * executeBindings. No observable fields are registered, so the views change only when the view
 * model reference is set again or everything is invalidated.
 */
package com.norlaro.module_fanli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer;
import com.norlaro.module_fanli.BR;

public class ActivityRecommendListBindingImpl extends ActivityRecommendListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ActivityRecommendListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects the 3 tagged views into an array indexed by tag.
        // Both lookup tables are null, so only tagged views are gathered.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityRecommendListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable view model property gets a listener. Array
        // slots 0, 2 and 1 become the container, the list and the refresh layout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, so they do not show up when
        // the app later calls getTag.
        this.linearContainer.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first bind pass runs even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs flag 1. Because executeBindings tests mask 0x3, which
                // covers both flags, one full invalidate rebinds every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id returns false so the caller can
        // tell the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.norlaro.module_fanli.mine.team.RecommendListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlaro.module_fanli.mine.team.RecommendListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is scheduled rather than run now, so several setter calls before the next
        // pass collapse into one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and zeroes them under the lock. A change that arrives
            // during the bind then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlaro.module_fanli.mine.team.RecommendListViewModel viewModel = this.viewModel;
        BindConsumer<com.scwang.smart.refresh.layout.api.RefreshLayout> viewModelRefreshConsumer = null;
        com.norlaro.module_fanli.mine.team.RecommendListAdapter viewModelAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, the adapter and consumer stay null and the helpers
                // receive nulls.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.refreshConsumer
                    viewModelRefreshConsumer = viewModel.getRefreshConsumer();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Item click and item scroll consumers are passed as null, so this list gets only a
            // linear layout manager and divider decoration.
            com.zalrevio.mvvm.binding.RecyclerViewBindingExtKt.bindAdapter(this.recyclerView, viewModelAdapter, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(), cn.garnetro.library.mvvmbase.binding.viewadapter.recyclerview.LineManagers.divider(), (cn.garnetro.library.mvvmbase.binding.consumer.BindBiConsumer<androidx.recyclerview.widget.RecyclerView, java.lang.Integer>) (null), (cn.garnetro.library.mvvmbase.binding.consumer.BindTiConsumer<androidx.recyclerview.widget.RecyclerView, java.lang.Integer, java.lang.Integer>) (null));
            // Null goes in the first consumer slot and the view model's refresh consumer goes in
            // the second.
            com.zalrevio.mvvm.binding.SmartRefreshLayoutBindingExtKt.bindRefreshLayout(this.refreshLayout, (cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer<com.scwang.smart.refresh.layout.api.RefreshLayout>) (null), viewModelRefreshConsumer);

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
