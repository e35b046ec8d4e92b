/*
 * Binds a UserCollectionViewModel to a pull-to-refresh list. The view model's refresh and
 * load-more commands go to the SmartRefreshLayout, its adapter goes to the RecyclerView, and its
 * observable emptyViewVisibility goes to a text view. setViewModel, invalidateAll and
 * onFieldChange record what changed as bits in dirtyFlags and ask for a rebind. executeBindings
 * then takes and clears those bits under a lock and updates only the views whose bits are set. The
 * ObservableInt is registered as local field 0 each time it is read, so later changes to its value
 * come back through onFieldChange.
 */
package com.norlaro.shiwu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.binding.viewadapter.smartrefresh.ViewAdapter;

import com.norlaro.shiwu.BR;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragmentCollectItemBindingImpl extends FragmentCollectItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    @NonNull
    private final SmartRefreshLayout refreshLayout;
    @NonNull
    private final AppCompatTextView noDataView;
    @NonNull
    private final RecyclerView recyclerView;

    public FragmentCollectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree for the 3 tagged views and returns them in tag
        // order. Both static tables are null, so the layout has no included bindings and no views
        // found only by ID.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    private FragmentCollectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, matching the single ObservableInt that
        // executeBindings registers under id 0.
        super(bindingComponent, root, 1
            );
        this.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0];
        // Each view's tag is cleared once it has been mapped, so the markers used to find the
        // views do not stay on them.
        this.refreshLayout.setTag(null);
        this.noDataView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.noDataView.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty before the first pass, so the layout manager and every view-model
        // read run once even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 alone is enough because every mask in
                // executeBindings (0x7, 0x6, 0x4) includes it, and it also replaces the all-ones
                // starting value.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel. A value of the wrong type for that id
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.norlaro.shiwu.viewmodel.UserCollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlaro.shiwu.viewmodel.UserCollectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the observable, the commands and the adapter.
            // Because 0x4 is not set, the layout manager is left alone.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNoDataVisibleChange((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onNoDataVisibleChange(androidx.databinding.ObservableInt ViewModelEmptyViewVisibility, int fieldId) {
        // ObservableInt.set reports BR._all, so only that id marks bit 0x1. Returning true lets
        // the base class schedule a rebind; any other id returns false and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and then cleared under the lock, so a change that arrives during
        // this pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.norlaro.shiwu.viewmodel.UserCollectionViewModel viewModel = mViewModel;
        com.norlaro.shiwu.view.adapter.UserCollectAdapter viewModelAdapter = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<com.scwang.smart.refresh.layout.api.RefreshLayout> viewModelLoadMoreCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<com.scwang.smart.refresh.layout.api.RefreshLayout> viewModelRefreshCommand = null;
        int viewModelEmptyViewVisibilityInt = 0;
        androidx.databinding.ObservableInt viewModelEmptyViewVisibility = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.emptyViewVisibility
                    viewModelEmptyViewVisibility = viewModel.emptyViewVisibility;
                }
                // This runs even when viewModel is null. Registering null drops the listener on
                // the previous ObservableInt, so a replaced view model no longer triggers rebinds.
                updateRegistration(0, viewModelEmptyViewVisibility);


                // With no observable the value stays 0, which is View.VISIBLE. For example, a null
                // view model leaves noDataView shown.
                if (viewModelEmptyViewVisibility != null) {
                    // read viewModel.emptyViewVisibility.get()
                    viewModelEmptyViewVisibilityInt = viewModelEmptyViewVisibility.get();
                }
        }
        // Mask 0x6 leaves out bit 0. A change to emptyViewVisibility alone (flags 0x1) therefore
        // updates only noDataView and skips the commands and the adapter.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.loadMoreCommand
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
            // A null view model sets a null adapter, which detaches any earlier one.
            this.recyclerView.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.noDataView.setVisibility(viewModelEmptyViewVisibilityInt);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only after invalidateAll, so setViewModel keeps the current layout manager
            // instead of creating a new one each time.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyViewVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
