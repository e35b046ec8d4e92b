/*
 * Binds a FootporintViewModel to a list screen whose root LinearLayout holds a SmartRefreshLayout,
 * an empty-state text view and a RecyclerView. The view model's onRefreshCommand and
 * onLoadMoreCommand go to the refresh layout, its adapter to the list, and its observable
 * emptyVisible to the text view's visibility. Changes set bits in dirtyFlags: 0x1 from the
 * observed ObservableInt through onFieldChange, 0x2 from setViewModel, 0x4 from invalidateAll.
 * executeBindings takes and clears those bits and updates only the matching views. It also
 * re-registers emptyVisible as local field 0 each pass, so the listener always follows the current
 * view model.
 */
package com.norlaro.shiwu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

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

public class FragmentFootListItemBindingImpl extends FragmentFootListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    private final SmartRefreshLayout refreshLayout;
    @NonNull
    private final AppCompatTextView noDataView;
    @NonNull
    private final RecyclerView recyclerView;

    public FragmentFootListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 4 views; the root LinearLayout comes back at index 0 and the
        // RecyclerView at index 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private FragmentFootListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the emptyVisible ObservableInt registered with id 0.
        super(bindingComponent, root, 1
            );
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.noDataView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.noDataView.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        // Clearing the tags after mapping removes the lookup markers from each view.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass also installs the linear layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 replaces the all-ones starting value; every mask below contains it, so
                // one bit forces a full pass.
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
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false. A non-null value of
        // another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.norlaro.shiwu.viewmodel.FootporintViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlaro.shiwu.viewmodel.FootporintViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 re-reads emptyVisible, the commands and the adapter, but not the layout
            // manager.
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
    private boolean onNoDataVisibleChange(androidx.databinding.ObservableInt ViewModelEmptyVisible, int fieldId) {
        // Only BR._all, which ObservableInt.set reports, marks bit 0x1. The return value tells the
        // base class whether to schedule a rebind.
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
        // Taking and clearing the flags inside the lock keeps bits that later changes set during
        // this pass for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.norlaro.shiwu.viewmodel.FootporintViewModel viewModel = mViewModel;
        com.norlaro.shiwu.view.adapter.UserCollectAdapter viewModelAdapter = null;
        int viewModelEmptyVisibleInt = 0;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<com.scwang.smart.refresh.layout.api.RefreshLayout> viewModelOnLoadMoreCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<com.scwang.smart.refresh.layout.api.RefreshLayout> viewModelOnRefreshCommand = null;
        androidx.databinding.ObservableInt viewModelEmptyVisible = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.emptyVisible
                    viewModelEmptyVisible = viewModel.emptyVisible;
                }
                // Called with null when there is no view model, which unhooks the old observable
                // so it stops marking this binding dirty.
                updateRegistration(0, viewModelEmptyVisible);


                // A missing observable leaves 0, View.VISIBLE, so noDataView shows when no view
                // model is set.
                if (viewModelEmptyVisible != null) {
                    // read viewModel.emptyVisible.get()
                    viewModelEmptyVisibleInt = viewModelEmptyVisible.get();
                }
        }
        // Mask 0x6 excludes bit 0. Example: emptyVisible.set gives flags 0x1, so 0x1 & 0x6 is 0
        // and the commands and adapter are not touched.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
            // Passing null when the view model is null removes any earlier adapter from the list.
            this.recyclerView.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.noDataView.setVisibility(viewModelEmptyVisibleInt);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Guarded by 0x4 alone, so replacing the view model keeps the existing layout manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
