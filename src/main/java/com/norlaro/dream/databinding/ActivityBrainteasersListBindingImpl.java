/*
 * Keeps the brainteaser list screen in step with a BrainteasersListViewModel and an included top
 * bar binding. setViewModel sets bits in mDirtyFlags, and so do changes to the view model's
 * emptyVisibility and changes reported by the top bar. executeBindings takes and clears those
 * bits, then writes the no-data visibility, the search click command, the list adapter and the
 * refresh command, and finally runs the top bar's own bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each pass through to the top bar too, so parent and child stay in step.
 */
package com.norlaro.dream.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;

import com.norlaro.dream.BR;
import com.norlaro.dream.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import kotlin.Unit;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityBrainteasersListBindingImpl extends ActivityBrainteasersListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: the root at slot 0 includes layout_base_top_bar, whose binding
        // lands in slot 5, while top_div and scroll take slots 6 and 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_top_bar"},
            new int[] {5},
            new int[] {com.norlaro.dream.R.layout.layout_base_top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_div, 6);
        sViewsWithIds.put(R.id.scroll, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBrainteasersListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBrainteasersListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: slot 0 for viewModel.emptyVisibility and slot 1 for the
        // top bar binding.
        super(bindingComponent, root, 2
            , (com.norlaro.dream.databinding.LayoutBaseTopBarBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (android.view.View) bindings[6]
            );
        // Links the top bar as a contained binding, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.layoutTop);
        this.noDataLayout.setTag(null);
        this.searchLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation also covers the top bar, which keeps its own dirty flags.
                mDirtyFlags = 0x8L;
        }
        layoutTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar counts as pending for the whole screen.
        if (layoutTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is declared here, so any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.norlaro.dream.viewmodel.BrainteasersListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlaro.dream.viewmodel.BrainteasersListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0xd and 0xc, so both the visibility and the commands and
            // adapter are re-read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The top bar gets the same owner, so any lifecycle-aware bindings inside it follow this
        // screen.
        layoutTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeLayoutTop((com.norlaro.dream.databinding.LayoutBaseTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisibility(androidx.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTop(com.norlaro.dream.databinding.LayoutBaseTopBarBinding LayoutTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // This marks 0x2 only; no mask in executeBindings tests that bit, but
                // executeBindingsOn at the end still runs the top bar.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock, so changes made during this
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlaro.dream.viewmodel.BrainteasersListViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelEmptyVisibility = null;
        BindingCommand<Unit> viewModelSearchCommand = null;
        com.norlaro.dream.view.adapter.BrainteasersListAdapter viewModelListAdapter = null;
        BindingCommand<RefreshLayout> viewModelRefreshCommand = null;

        // Mask 0xd means emptyVisibility, viewModel or invalidateAll; with a null view model or
        // observable the value stays 0 (View.VISIBLE), so the no-data layout shows.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.emptyVisibility
                    viewModelEmptyVisibility = viewModel.getEmptyVisibility();
                }
                // Keeps slot 0 listening to the current emptyVisibility; with null, nothing is
                // observed.
                updateRegistration(0, viewModelEmptyVisibility);


                if (viewModelEmptyVisibility != null) {
                    // read viewModel.emptyVisibility.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                }
        }
        // Mask 0xc means viewModel or invalidateAll; a null view model sets the search command,
        // adapter and refresh command to null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.searchCommand
                    viewModelSearchCommand = viewModel.getSearchCommand();
                    // read viewModel.listAdapter
                    viewModelListAdapter = viewModel.getListAdapter();
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.getRefreshCommand();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.noDataLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.searchLayout, viewModelSearchCommand, false);
            // Example: after setViewModel sets bit 0x4, this block hands the view model's adapter
            // to the RecyclerView; with a null model the RecyclerView gets a null adapter.
            this.recyclerView.setAdapter(viewModelListAdapter);
            cn.garnetro.library.mvvmbase.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, null, viewModelRefreshCommand);
        }
        // Only invalidateAll sets 0x8, so the linear layout manager is applied on the first pass
        // and on later full invalidations, not on ordinary view model changes.
        if ((dirtyFlags & 0x8L) != 0) {

                BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        // Runs last, so the top bar's pending bindings are applied in the same pass as this
        // layout's.
        executeBindingsOn(layoutTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyVisibility
        flag 1 (0x2L): layoutTop
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
