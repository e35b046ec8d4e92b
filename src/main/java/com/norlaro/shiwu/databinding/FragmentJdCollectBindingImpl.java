/*
 * Binds a UserJdCollectionViewModel to a refreshable list whose list and empty-state views are
 * shown or hidden by two ObservableInt fields. There are four dirty bits: 0x1 for
 * emptyViewVisibility and 0x2 for recyclerVisibility (both set by onFieldChange), 0x4 for
 * setViewModel and 0x8 for invalidateAll. executeBindings takes and clears the bits under a lock
 * and tests them against combined masks, so a change to one observable updates only its own view.
 * Each observable is re-registered under its local id on every pass that reads it. This binding
 * sets no adapter or layout manager on the list; only visibility and the refresh commands are
 * bound here.
 */
package com.norlaro.shiwu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.binding.viewadapter.smartrefresh.ViewAdapter;

import com.norlaro.shiwu.BR;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentJdCollectBindingImpl extends FragmentJdCollectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    private final SmartRefreshLayout refreshLayout;

    public FragmentJdCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 views in tag order: LinearLayout, SmartRefreshLayout, text view,
        // RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private FragmentJdCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: id 0 is emptyViewVisibility and id 1 is recyclerVisibility.
        // Index 3 becomes recyclerView and index 2 becomes emptyView.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        // These fields are assigned by the superclass constructor, so clearing their tags has to
        // come after super returns.
        this.recyclerView.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, so the first pass reads every view-model field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask below (0xf, 0xd, 0xe, 0xc), so this single bit forces
                // a full pass.
                dirtyFlags = 0x8L;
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
        // Other variable ids return false; a wrongly typed value fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.norlaro.shiwu.viewmodel.UserJdCollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlaro.shiwu.viewmodel.UserJdCollectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xd, 0xe and 0xc, so a new view model re-reads both observables
            // and the commands.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls in executeBindings: 0 for emptyViewVisibility
        // and 1 for recyclerVisibility.
        switch (localFieldId) {
            case 0 :
                return onNoDataVisibleChange((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onRecyclerVisibleChange((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onNoDataVisibleChange(androidx.databinding.ObservableInt ViewModelEmptyViewVisibility, int fieldId) {
        // Only BR._all, reported by ObservableInt.set, marks bit 0x1; other ids return false and
        // no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRecyclerVisibleChange(androidx.databinding.ObservableInt ViewModelRecyclerVisibility, int fieldId) {
        // Same rule for the list's visibility, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps any change made during the pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.norlaro.shiwu.viewmodel.UserJdCollectionViewModel viewModel = mViewModel;
        int viewModelRecyclerVisibilityInt = 0;
        int viewModelEmptyViewVisibilityInt = 0;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<com.scwang.smart.refresh.layout.api.RefreshLayout> viewModelLoadMoreCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<com.scwang.smart.refresh.layout.api.RefreshLayout> viewModelRefreshCommand = null;
        androidx.databinding.ObservableInt viewModelRecyclerVisibility = null;
        androidx.databinding.ObservableInt viewModelEmptyViewVisibility = null;

        // 0xf covers all four bits, so this skips every read when nothing is pending.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8|0x4|0x1. Example: recyclerVisibility.set gives flags 0x2, and 0x2 & 0xd
            // is 0, so this read is skipped.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.emptyViewVisibility
                        viewModelEmptyViewVisibility = viewModel.emptyViewVisibility;
                    }
                    // Registering null when there is no view model detaches the listener from the
                    // previous observable.
                    updateRegistration(0, viewModelEmptyViewVisibility);


                    // With no observable the value stays 0, View.VISIBLE.
                    if (viewModelEmptyViewVisibility != null) {
                        // read viewModel.emptyViewVisibility.get()
                        viewModelEmptyViewVisibilityInt = viewModelEmptyViewVisibility.get();
                    }
            }
            // 0xe is 0x8|0x4|0x2, so only a view-model change, an invalidate or a
            // recyclerVisibility change reaches here.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.recyclerVisibility
                        viewModelRecyclerVisibility = viewModel.recyclerVisibility;
                    }
                    // Registers under id 1, which onFieldChange routes to onRecyclerVisibleChange.
                    updateRegistration(1, viewModelRecyclerVisibility);


                    if (viewModelRecyclerVisibility != null) {
                        // read viewModel.recyclerVisibility.get()
                        viewModelRecyclerVisibilityInt = viewModelRecyclerVisibility.get();
                    }
            }
            // 0xc leaves out both observable bits, so visibility changes never re-read the
            // commands.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null view model both commands passed here are null.
            ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null view model leaves 0 here, so the list is shown.
            this.recyclerView.setVisibility(viewModelRecyclerVisibilityInt);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.emptyView.setVisibility(viewModelEmptyViewVisibilityInt);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyViewVisibility
        flag 1 (0x2L): viewModel.recyclerVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
