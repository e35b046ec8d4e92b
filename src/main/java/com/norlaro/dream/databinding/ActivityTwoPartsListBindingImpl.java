/*
 * Connects the activity_two_parts_list views to a TwoPartsListViewModel. The no-data layout's
 * visibility follows the view model's emptyVisibility ObservableInt, the search row fires its
 * query command, the refresh layout receives the refresh command, and the recycler view gets the
 * view model's adapter and a two-column grid. Each change only sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits, reapplies only the view
 * groups they select, then lets the included top-bar binding run its own pass. Because the top bar
 * is a contained binding, invalidation, pending checks and the lifecycle owner all pass on to it.
 */
package com.norlaro.dream.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter;

import com.norlaro.dream.BR;
import com.norlaro.dream.R;
import com.norlaro.dream.view.adapter.TwoPartsGroupListAdapter;
import com.norlaro.dream.viewmodel.TwoPartsListViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import kotlin.Unit;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityTwoPartsListBindingImpl extends ActivityTwoPartsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in total; the root in slot 0 includes layout_base_top_bar, whose
        // binding is placed in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_top_bar"},
            new int[] {5},
            new int[] {R.layout.layout_base_top_bar});
        // Views that have ids but no expressions get fixed slots 6 to 8; mapBindings fills slots 1
        // to 4 from the layout's tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_div, 6);
        sViewsWithIds.put(R.id.scroll, 7);
        sViewsWithIds.put(R.id.layoutContainer, 8);
    }
    /**
     * Root LinearLayout from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTwoPartsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTwoPartsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: 0 for viewModel.emptyVisibility and 1 for the top bar,
        // matching the cases in onFieldChange. Each cast uses the slot fixed in the static block
        // or by the layout tags.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[8]
            , (com.norlaro.dream.databinding.LayoutBaseTopBarBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.view.View) bindings[6]
            );
        setContainedBinding(this.layoutTop);
        // Clearing the binding tags after mapping keeps these views from being mapped again;
        // setRootTag then ties this binding to root so a later bind call can find it.
        this.noDataLayout.setTag(null);
        this.searchLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which is also the pass that installs the grid layout
        // manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing the all-ones start value with the invalidate-all
            // bit. Both masks 0xd and 0xc include that bit, so every block in executeBindings
            // runs.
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
        // Pending work in the included top bar counts as pending work for this binding too.
        if (layoutTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.norlaro.dream.viewmodel.TwoPartsListViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel yields false, telling the caller that this layout
            // declares no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlaro.dream.viewmodel.TwoPartsListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 selects both the visibility block and the command/adapter block in
            // executeBindings, because the view model object itself changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included top-bar binding observes the same lifecycle as this one.
        this.layoutTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoDataVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeTopBar((com.norlaro.dream.databinding.LayoutBaseTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoDataVisible(androidx.databinding.ObservableInt NoDataVisible, int fieldId) {
        // ObservableInt.set notifies with BR._all, so this is the path by which a new
        // emptyVisibility value sets bit 0x1; returning true makes the base class request a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBar(com.norlaro.dream.databinding.LayoutBaseTopBarBinding TopBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x2 starts a pass, but no block below tests it; the top bar's own work
                // happens in executeBindingsOn(layoutTop).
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
            // Flags are read and cleared under the lock, so changes that arrive during this pass
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when the view model or its observable is null; 0 equals View.VISIBLE, so in that
        // case the no-data layout is shown.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisibilityGet = 0;
        TwoPartsListViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableInt viewModelEmptyVisibility = null;
        BindingCommand<Unit> viewModelQueryCommand = null;
        BindingCommand<RefreshLayout> viewModelRefreshCommand = null;
        TwoPartsGroupListAdapter viewModelAdapter = null;

        // Mask 0xd = 0x1 | 0x4 | 0x8, so this block runs for a new emptyVisibility value, a new
        // view model or a full invalidate. Example: if only emptyVisibility changed, dirtyFlags is
        // 0x1; 0x1 & 0xd is nonzero so this block runs, while 0x1 & 0xc is 0 and the command block
        // is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.emptyVisibility
                    viewModelEmptyVisibility = viewModel.getEmptyVisibility();
                }
                // Points local field 0 at the current observable and drops the listener on any
                // earlier one, so later set calls reach onChangeNoDataVisible.
                updateRegistration(0, viewModelEmptyVisibility);


                if (viewModelEmptyVisibility != null) {
                    // read viewModel.emptyVisibility.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                }
        }
        // Mask 0xc = 0x4 | 0x8: commands and adapter are read again only when the view model is
        // replaced or everything is invalidated, since they are not observed.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.queryCommand
                    viewModelQueryCommand = viewModel.getQueryCommand();
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.getRefreshCommand();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.noDataLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.searchLayout, viewModelQueryCommand, false);
            // With no view model the adapter is null, which detaches the previous adapter from the
            // recycler view.
            this.recyclerView.setAdapter(viewModelAdapter);
            // Passes null as the first command and the view model's refresh command as the second.
            cn.garnetro.library.mvvmbase.binding.viewadapter.smartrefresh.ViewAdapter.setRefreshCommands(this.refreshLayout, null, viewModelRefreshCommand);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only bit 0x8 reaches this line, so replacing the view model keeps the existing
            // two-column grid layout manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(2));
        }
        // Runs after this binding's own views are set, so the top bar applies its pending changes
        // in the same pass.
        executeBindingsOn(layoutTop);
    }
    // dirty flags: 0x1 viewModel.emptyVisibility, 0x2 layoutTop, 0x4 viewModel, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
