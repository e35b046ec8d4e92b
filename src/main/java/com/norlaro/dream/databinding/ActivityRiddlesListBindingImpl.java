/*
 * Connects the riddles list screen to a RiddlesListViewModel. setViewModel and the noDataVisible
 * observable record changes as bits 0x2 and 0x1, and invalidateAll sets 0x4. executeBindings
 * copies and clears the bits under the lock, then updates only the views those bits reach. The
 * view-model supplies the no-data block's visibility, the search click command, the RecyclerView
 * adapter and the load-more command. The linear layout manager is applied only on a full refresh.
 */
package com.norlaro.dream.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlaro.dream.BR;
import com.norlaro.dream.R;
import com.norlaro.dream.viewmodel.RiddlesListViewModel;

public class ActivityRiddlesListBindingImpl extends ActivityRiddlesListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts.
        sIncludes = null;
        // ID-located views fill slots 5 to 11; slots 0 to 4 are found by tag, and their tags are
        // cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTop, 5);
        sViewsWithIds.put(R.id.topBack, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.action_cancel, 8);
        sViewsWithIds.put(R.id.moreMenu, 9);
        sViewsWithIds.put(R.id.top_div, 10);
        sViewsWithIds.put(R.id.scroll, 11);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * mapBindings fills a 12-slot array, indices 0 to 11.
     */
    public ActivityRiddlesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRiddlesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for the view-model's no-data visibility.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[10]
            );
        this.noDataLayout.setTag(null);
        this.searchLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass also installs the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.norlaro.dream.viewmodel.RiddlesListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RiddlesListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoDataVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoDataVisible(androidx.databinding.ObservableInt NoDataVisible, int fieldId) {
        // Only BR._all counts. Bit 0x1 appears only in mask 0x7, so just the no-data visibility is
        // rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlaro.dream.view.adapter.RiddlesListAdapter viewModelUxAdapter = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<kotlin.Unit> viewModelQueryWordOnClickKtxKotlinUnit = null;
        int viewModelNoDataVisibleViewGONEViewVISIBLE = 0;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<com.scwang.smart.refresh.layout.api.RefreshLayout> viewModelLoadMoreOnClickKtxComScwangSmartRefreshLayoutApiRefreshLayout = null;
        androidx.databinding.ObservableInt viewModelNoDataVisible = null;
        com.norlaro.dream.viewmodel.RiddlesListViewModel viewModel = mViewModel;

        // Example: a noDataVisible change sets 0x1. 0x1 & 0x7 is nonzero, so visibility updates;
        // 0x1 & 0x6 is zero, so the adapter and commands stay as they were.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.mNodataViewVisible
                        viewModelNoDataVisible = viewModel.getMNodataViewVisible();
                    }
                    // Registering null, when there is no view-model, drops the listener on any
                    // earlier ObservableInt.
                    updateRegistration(0, viewModelNoDataVisible);


                    // The raw int goes to setVisibility; with no view-model it stays 0, which is
                    // View.VISIBLE.
                    if (viewModelNoDataVisible != null) {
                        // read viewModel.mNodataViewVisible.get()
                        viewModelNoDataVisibleViewGONEViewVISIBLE = viewModelNoDataVisible.get();
                    }
                // Adapter and commands change only with a new view-model or a full refresh.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.queryWordOnClick
                            viewModelQueryWordOnClickKtxKotlinUnit = viewModel.getQueryWordOnClick();
                            // read viewModel.adapter
                            viewModelUxAdapter = viewModel.getAdapter();
                            // read viewModel.loadMoreOnClick
                            viewModelLoadMoreOnClickKtxComScwangSmartRefreshLayoutApiRefreshLayout = viewModel.getLoadMoreOnClick();
                        }
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            this.noDataLayout.setVisibility(viewModelNoDataVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.searchLayout, viewModelQueryWordOnClickKtxKotlinUnit, false);
            // A null view-model passes a null adapter, which detaches any current adapter.
            this.recyclerView.setAdapter(viewModelUxAdapter);
            // Only a load-more command is supplied; the refresh command argument is null.
            cn.garnetro.library.mvvmbase.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, null, viewModelLoadMoreOnClickKtxComScwangSmartRefreshLayoutApiRefreshLayout);
        }
        // Bit 0x4 comes only from invalidateAll, which the constructor calls, so this runs once
        // per full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            // Installs a vertical linear layout manager through the library's LayoutManagers
            // factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
