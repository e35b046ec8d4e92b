/*
 * Binds the two-parts search screen's views to a TwoPartsSearchViewModel. View-model values feed
 * the search box, the history flow layout, the result list, the refresh layout and the empty-state
 * visibility. Command and consumer objects from the view model are attached to those views. Each
 * observed source owns one bit in mDirtyFlags: change callbacks set bits under the object lock,
 * and executeBindings snapshots and clears them, then re-reads and re-applies only the views whose
 * masks intersect those bits. The included top bar binding is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package com.norlaro.dream.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import cn.garnetro.library.mvvmbase.binding.FlowLayoutBindingExtKt;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer;
import cn.garnetro.library.mvvmbase.binding.viewadapter.edittext.ViewAdapter;

import com.norlaro.dream.BR;
import com.norlaro.dream.R;
import com.norlaro.dream.view.adapter.TwoPartsGroupListAdapter;
import com.norlaro.dream.viewmodel.TwoPartsSearchViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import kotlin.Unit;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityTwoPartsSearchBindingImpl extends ActivityTwoPartsSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root LinearLayout (slot 0) and the slot-3 LinearLayout have no public field in the
     * superclass; mboundView3 is kept so executeBindings can set its visibility along with the
     * history flow layout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    static {
        // 18 is the size of the bindings array, the same count passed to mapBindings in the
        // constructor; the include places the top-bar layout under root slot 0 and stores its
        // binding at slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_top_bar"},
            new int[] {9},
            new int[] {R.layout.layout_base_top_bar});
        // These views have ids but no binding expressions; mapBindings stores them at slots 10 to
        // 17 so the constructor can hand them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_div, 10);
        sViewsWithIds.put(R.id.ll_search, 11);
        sViewsWithIds.put(R.id.scroll, 12);
        sViewsWithIds.put(R.id.app_bar_layout, 13);
        sViewsWithIds.put(R.id.tv_history, 14);
        sViewsWithIds.put(R.id.tv_suggest, 15);
        sViewsWithIds.put(R.id.neScroll, 16);
        sViewsWithIds.put(R.id.layoutContainer, 17);
    }

    // bit flags of the bindings that have to be evaluated again
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree once and fills the 18-slot array; the private
     * constructor then takes each view out by its slot number.
     */
    public ActivityTwoPartsSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityTwoPartsSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, ids 0 to 4 in onFieldChange: four view-model
        // observables plus the included top bar.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.nex3z.flowlayout.FlowLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[17]
            , (com.norlaro.dream.databinding.LayoutBaseTopBarBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // The layout marks bound views with tags so mapBindings can find them; once the views are
        // mapped, those tags are cleared.
        this.etSearch.setTag(null);
        this.flowLayoutHistory.setTag(null);
        this.ivDelete.setTag(null);
        // Registers the included top bar as a child of this binding.
        setContainedBinding(this.layoutTop);
        this.llNodata.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvSearch.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil lookups on the root return it.
        setRootTag(root);
        // Schedules the first full pass; no view values are written in the constructor itself.
        invalidateAll();
    }

    /**
     * Replaces the dirty flags with 0x40 rather than OR-ing it in. Every mask tested in
     * executeBindings includes 0x40, so the next pass re-reads every property. That bit alone also
     * installs the grid layout manager. The include is invalidated as well, and requestRebind then
     * schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        layoutTop.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding has any dirty bit or the included top bar still has pending
     * work; its own flags are read under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id stores nothing and returns false, letting
     * callers detect a variable this layout does not declare.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.norlaro.dream.viewmodel.TwoPartsSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is part of every view-model mask, so setting a new view model, or null, makes the
     * next pass re-read all its properties. The registration calls then move listeners from the
     * old observables to the new ones.
     */
    @Override
    public void setViewModel(@Nullable com.norlaro.dream.viewmodel.TwoPartsSearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the included top bar, so LiveData bound there follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTop.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
     * executeBindings: 0 noDataVisible, 1 historyObs, 2 flowTitles, 3 searchText, and 4 the top
     * bar. Returning true requests a rebind; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoDataVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelHistoryObs((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelFlowTitles((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLayoutTop((com.norlaro.dream.databinding.LayoutBaseTopBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers reacts only to BR._all and sets its source's bit: 0x1 here, 0x2
     * historyObs, 0x4 flowTitles, 0x8 searchText, 0x10 top bar. Any other field id returns false,
     * so no rebind is requested.
     */
    private boolean onChangeViewModelNoDataVisible(androidx.databinding.ObservableInt ViewModelMNodataViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistoryObs(androidx.databinding.ObservableInt ViewModelHistroyObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlowTitles(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewModelFlowTitles, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The top bar's own views are refreshed by executeBindingsOn at the end of executeBindings,
     * not by any mask there.
     */
    private boolean onChangeLayoutTop(com.norlaro.dream.databinding.LayoutBaseTopBarBinding LayoutTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits are copied and reset under the lock, so a change arriving mid-pass sets a fresh
     * bit and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at 0 or null, so with a null view model the visibility values stay 0
        // (View.VISIBLE), text and titles stay null, and null commands and consumers are passed to
        // the adapters.
        TwoPartsSearchViewModel viewModel = this.viewModel;
        int flowItemBackgroundRes = 0;
        int flowItemTextColorRes = 0;
        ObservableInt viewModelNoDataVisible = null;
        int viewModelNoDataVisibleGet = 0;
        ObservableInt viewModelHistoryObs = null;
        int viewModelHistoryObsGet = 0;
        BindingCommand<String> viewModelSearchChangeCommand = null;
        TwoPartsGroupListAdapter viewModelAdapter = null;
        BindConsumer<Object> viewModelSearchConsumer = null;
        BindingCommand<RefreshLayout> viewModelRefreshCommand = null;
        BindingCommand<Unit> viewModelClearTextCommand = null;
        BindingCommand<Unit> viewModelSearchCommand = null;
        LiveData<List<String>> viewModelFlowTitles = null;
        List<String> viewModelFlowTitlesGetValue = null;
        BindConsumer<String> viewModelFlowTitleConsumer = null;
        LiveData<String> viewModelSearchText = null;
        String viewModelSearchTextGetValue = null;

        // 0x64 is the flowTitles bit 0x4 plus the view-model bit 0x20 and the full-refresh bit
        // 0x40, so the flow items' style resources are set whenever the flow data is re-applied.
        if ((dirtyFlags & 0x64L) != 0) {
            flowItemBackgroundRes = R.drawable.widget_flowlayout_bg_round_shape_tt;
            flowItemTextColorRes = R.color.two_parts_text_color_primary;
        }
        // 0x6f is the union of every read mask below; when only the top-bar bit 0x10 is set, all
        // view-model reads are skipped.
        if ((dirtyFlags & 0x6fL) != 0) {
            // Example: a noDataVisible change sets only 0x1. 0x1 & 0x61 is nonzero, while 0x62,
            // 0x60, 0x64 and 0x68 give zero, so only this read and the llNodata visibility update
            // run.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.noDataVisible
                    viewModelNoDataVisible = viewModel.getNoDataVisible();
                }
                // Points slot 0 at the current observable, dropping the listener on any previous
                // one.
                updateRegistration(0, viewModelNoDataVisible);

                if (viewModelNoDataVisible != null) {
                    // read viewModel.noDataVisible.get()
                    viewModelNoDataVisibleGet = viewModelNoDataVisible.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.historyObs
                    viewModelHistoryObs = viewModel.getHistoryObs();
                }
                updateRegistration(1, viewModelHistoryObs);

                if (viewModelHistoryObs != null) {
                    // read viewModel.historyObs.get()
                    viewModelHistoryObsGet = viewModelHistoryObs.get();
                }
            }
            // The commands, consumers and adapter are not observed, so they are re-read only when
            // the view model itself changes or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchChangeCommand
                    viewModelSearchChangeCommand = viewModel.getSearchChangeCommand();
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.searchConsumer
                    viewModelSearchConsumer = viewModel.getSearchConsumer();
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.getRefreshCommand();
                    // read viewModel.clearTextCommand
                    viewModelClearTextCommand = viewModel.getClearTextCommand();
                    // read viewModel.searchCommand
                    viewModelSearchCommand = viewModel.getSearchCommand();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.flowTitles
                    viewModelFlowTitles = viewModel.getFlowTitles();
                    // read viewModel.flowTitleConsumer
                    viewModelFlowTitleConsumer = viewModel.getFlowTitleConsumer();
                }
                // Slot 2 follows flowTitles as LiveData, and its change callback arrives in
                // onChangeViewModelFlowTitles.
                updateLiveDataRegistration(2, viewModelFlowTitles);

                if (viewModelFlowTitles != null) {
                    // read viewModel.flowTitles.getValue()
                    viewModelFlowTitlesGetValue = viewModelFlowTitles.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.getSearchText();
                }
                updateLiveDataRegistration(3, viewModelSearchText);

                if (viewModelSearchText != null) {
                    // read viewModel.searchText.getValue()
                    viewModelSearchTextGetValue = viewModelSearchText.getValue();
                }
            }
        }
        // This binding is one-way: no listener writes typed text back to searchText. Typing
        // reaches the view model through the searchChangeCommand attached below.
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.etSearch, viewModelSearchTextGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            FlowLayoutBindingExtKt.bindSearchConsumer(this.etSearch, viewModelSearchConsumer);
            ViewAdapter.onTextChangedCommand(this.etSearch, viewModelSearchChangeCommand);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.clickCommand(this.ivDelete, viewModelClearTextCommand, false);
            this.recyclerView.setAdapter(viewModelAdapter);
            cn.garnetro.library.mvvmbase.binding.viewadapter.smartrefresh.ViewAdapter.smartRefreshCommand(this.refreshLayout, null, viewModelRefreshCommand);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.clickCommand(this.tvSearch, viewModelSearchCommand, false);
        }
        // historyObs holds a View visibility value, applied to both the history flow layout and
        // the slot-3 container so they show and hide together.
        if ((dirtyFlags & 0x62L) != 0) {
            this.flowLayoutHistory.setVisibility(viewModelHistoryObsGet);
            this.mboundView3.setVisibility(viewModelHistoryObsGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The flow layout is rebuilt from the current titles, using the text colour and
            // background resources chosen above. flowTitleConsumer is handed over with the titles,
            // and the remaining numeric arguments are fixed constants.
            FlowLayoutBindingExtKt.setFlowData(this.flowLayoutHistory, viewModelFlowTitlesGetValue, false, flowItemTextColorRes, 12,
                    flowItemBackgroundRes, viewModelFlowTitleConsumer, 12, 6, 12, 6);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.llNodata.setVisibility(viewModelNoDataVisibleGet);
        }
        // Only the full-refresh bit installs the layout manager, a two-column grid from
        // LayoutManagers.grid(2), because it does not depend on the view model.
        if ((dirtyFlags & 0x40L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(2));
        }
        // Runs the included top bar's pending bindings after this layout's own, on every pass.
        executeBindingsOn(layoutTop);
    }

}
