/*
 * Connects a RiddlesSearchViewModel to the riddles search screen: the constructor maps the
 * inflated view tree into the view fields, setViewModel and the observable callbacks set bits in
 * mDirtyFlags, and executeBindings later reads the view model and pushes text, visibility, click
 * and refresh commands, flow-layout items and the list adapter into the views. Observed fields are
 * registered under local ids 0 to 3, and onFieldChange routes a change for each id to the handler
 * that sets its dirty bit. Every write to mDirtyFlags happens under the instance lock, and
 * executeBindings only touches views whose masks intersect the flags it took.
 */
package com.norlaro.dream.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.dream.BR;
import com.norlaro.dream.R;
import com.norlaro.dream.viewmodel.RiddlesSearchViewModel;

public class ActivityRiddlesSearchBindingImpl extends ActivityRiddlesSearchBinding {

    /**
     * Stays null, so mapBindings gets no included binding layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView3;
    // bits 0-3: observed view model fields, bit 4: view model, bit 5: all bindings
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each id-only view to a fixed slot in the bindings array; slots 9 to 19 are filled
        // from this table, slots 0 to 8 hold the views the constructor clears tags on, and the 20
        // passed to mapBindings covers slots 0 to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTop, 9);
        sViewsWithIds.put(R.id.topBack, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.action_cancel, 12);
        sViewsWithIds.put(R.id.moreMenu, 13);
        sViewsWithIds.put(R.id.top_div, 14);
        sViewsWithIds.put(R.id.ll_search, 15);
        sViewsWithIds.put(R.id.scroll, 16);
        sViewsWithIds.put(R.id.app_bar_layout, 17);
        sViewsWithIds.put(R.id.tv_history, 18);
        sViewsWithIds.put(R.id.tv_suggest, 19);
    }

    public ActivityRiddlesSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Fills a 20-slot array from the view tree, then hands it to the private constructor,
        // which casts each slot to its expected view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityRiddlesSearchBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 4 is the number of observed local fields, matching ids 0 to 3 in onFieldChange; the
        // slot order in these casts must match sViewsWithIds and the layout, or a
        // ClassCastException results.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[12]
                , (com.google.android.material.appbar.AppBarLayout) bindings[17]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (com.nex3z.flowlayout.FlowLayout) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.ImageView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[16]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[10]
                , (android.view.View) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        );
        // Clears the binding tags mapBindings used to locate these views, now that they are held
        // in fields.
        this.etSearch.setTag(null);
        this.flowLayout.setTag(null);
        this.ivClear.setTag(null);
        this.llNodata.setTag(null);
        // The root and the layout at slot 3 have no public field, so they are kept here; slot 3
        // follows the history visibility.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvSearch.setTag(null);
        // Attaches this binding to the root view so it can be found from that view again.
        setRootTag(root);
        // Marks everything dirty so the first pass sets every view, including the layout manager
        // that only the full-rebind bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs: bit 5 is in every mask executeBindings tests, so the
                // lower bits add nothing once it is set.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags, and again after any
            // setter or observed change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and leaves state untouched, so
        // callers can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RiddlesSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RiddlesSearchViewModel ViewModel) {
        // Null is allowed; executeBindings then binds defaults: zero visibilities and null text,
        // commands and adapter.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 4 makes executeBindings re-read every view model member, since each mask it
            // tests includes 0x10.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls in executeBindings; an unknown id returns false,
        // so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeNoDataVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeHistory((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeFlowTitles((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 3 :
                return onChangeSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoDataVisible(androidx.databinding.ObservableInt ViewModelNoDataVisible, int fieldId) {
        // Only a whole-value change (BR._all) counts; returning true asks for a rebind, returning
        // false ignores the event.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHistory(androidx.databinding.ObservableInt ViewModelHistory, int fieldId) {
        // Same rule as noDataVisible, for history, setting bit 1.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlowTitles(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewModelFlowTitles, int fieldId) {
        // Sets bit 2 when the flow title list changes, which re-runs setFlowItems.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        // Sets bit 3, which rewrites the search field text.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a change arriving while views are
            // updated sets new bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep these defaults when the view model or a member is null, so the matching
        // views get 0 or null.
        int viewModelHistoryGet = 0;
        int viewModelNoDataVisibleGet = 0;
        java.lang.String viewModelSearchTextGetValue = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<java.lang.String> viewModelTextChanged = null;
        cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer<java.lang.Object> viewModelOnSearchKeyboardListener = null;
        cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer<java.lang.String> viewModelFlowTitleClick = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
        com.norlaro.dream.view.adapter.RiddlesListAdapter ViewModelAdapter = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> viewModelFlowTitles = null;

        androidx.databinding.ObservableInt viewModelNoDataVisible = null;
        int colorRiddlesTextColorPrimary = 0;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<com.scwang.smart.refresh.layout.api.RefreshLayout> viewModelCustomRefreshCommand = null;
        int drawableWidgetFlowlayoutBgRoundShapeR = 0;
        androidx.databinding.ObservableInt viewModelHistory = null;
        java.util.List<java.lang.String> viewModelFlowTitlesGetValue = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<kotlin.Unit> viewModelClearPasswordCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<kotlin.Unit> viewModelSearchCommand = null;
        com.norlaro.dream.viewmodel.RiddlesSearchViewModel viewModel = this.viewModel;

        // 0x3f covers all six bits; with none set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means bit 0, 4 or 5. For example, if only noDataVisible changed, flags are 0x1:
            // this branch runs and llNodata is updated, but 0x1 & 0x30 is 0, so commands and the
            // adapter are not rebound.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.noDataVisible
                        viewModelNoDataVisible = viewModel.getNoDataVisible();
                    }
                    // Registers the current ObservableInt under id 0, replacing any earlier one,
                    // so after a view model swap only the new field is observed.
                    updateRegistration(0, viewModelNoDataVisible);


                if (viewModelNoDataVisible != null) {
                    // read ViewModel.noDataVisible.get()
                    viewModelNoDataVisibleGet = viewModelNoDataVisible.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.history
                        viewModelHistory = viewModel.getHistory();
                    }
                    // Id 1 pairs with onChangeHistory.
                    updateRegistration(1, viewModelHistory);


                if (viewModelHistory != null) {
                    // read ViewModel.history.get()
                    viewModelHistoryGet = viewModelHistory.get();
                }
            }
            // Commands and the adapter are not observed, so they are re-read only when the view
            // model is replaced or all bindings are invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.adapter
                        ViewModelAdapter = viewModel.getAdapter();
                        // read ViewModel.textChanged
                        viewModelTextChanged = viewModel.getTextChanged();
                        // read ViewModel.onSearchKeyboardListener
                        viewModelOnSearchKeyboardListener = viewModel.getOnSearchKeyboardListener();
                        // read ViewModel.customRefreshCommand
                        viewModelCustomRefreshCommand = viewModel.getCustomRefreshCommand();
                        // read ViewModel.clearPasswordCommand
                        viewModelClearPasswordCommand = viewModel.getClearPasswordCommand();
                        // read ViewModel.searchCommand
                        viewModelSearchCommand = viewModel.getSearchCommand();
                    }



            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.flowTitles
                        viewModelFlowTitles = viewModel.getFlowTitles();
                        // read ViewModel.flowTitleClick
                        viewModelFlowTitleClick = viewModel.getFlowTitleClick();
                    }
                    // LiveData registration under id 2; a new value reaches onChangeFlowTitles and
                    // sets bit 2.
                    updateLiveDataRegistration(2, viewModelFlowTitles);


                if (viewModelFlowTitles != null) {
                    // read ViewModel.flowTitles.getValue()
                    viewModelFlowTitlesGetValue = viewModelFlowTitles.getValue();
                }


                // These resource ids are set only in this branch and used only by setFlowItems
                // under the same mask.
                colorRiddlesTextColorPrimary = com.norlaro.dream.R.color.riddles_text_color_primary;
                drawableWidgetFlowlayoutBgRoundShapeR = com.norlaro.dream.R.drawable.widget_flowlayout_bg_round_shape_r;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.searchText
                        viewModelSearchText = viewModel.getSearchText();
                    }
                    // Id 3 pairs with onChangeSearchText.
                    updateLiveDataRegistration(3, viewModelSearchText);


                if (viewModelSearchText != null) {
                    // read ViewModel.searchText.getValue()
                    viewModelSearchTextGetValue = viewModelSearchText.getValue();
                }
            }
        }
        // View writes use the same masks as the reads above, so each view is written only when its
        // values were just refreshed.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchTextGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            cn.garnetro.library.mvvmbase.binding.FlowLayoutBindingExtKt.setOnSearchKeyboardListener(this.etSearch, viewModelOnSearchKeyboardListener);
            cn.garnetro.library.mvvmbase.binding.viewadapter.edittext.ViewAdapter.addTextChangedCommand(this.etSearch, viewModelTextChanged);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivClear, viewModelClearPasswordCommand, false);
            // A null view model sets a null adapter, emptying the list.
            this.recyclerView.setAdapter(ViewModelAdapter);
            cn.garnetro.library.mvvmbase.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshCommand(this.refreshLayout, null, viewModelCustomRefreshCommand);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSearch, viewModelSearchCommand, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The int goes straight to setVisibility, so history must hold View.VISIBLE, INVISIBLE
            // or GONE; with no view model it stays 0, which is VISIBLE. The flow layout and the
            // slot 3 layout always show or hide together.
            this.flowLayout.setVisibility(viewModelHistoryGet);
            this.mboundView3.setVisibility(viewModelHistoryGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Gets the current title list, the click consumer and the color and background
            // resource ids read in the 0x34 branch.
            cn.garnetro.library.mvvmbase.binding.FlowLayoutBindingExtKt.setFlowItems(this.flowLayout, viewModelFlowTitlesGetValue, false, colorRiddlesTextColorPrimary, 0x0c, drawableWidgetFlowlayoutBgRoundShapeR, viewModelFlowTitleClick, 0x0c, 0x06, 0x0c, 0x06);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Same rule as history: the value must be a View visibility constant.
            this.llNodata.setVisibility(viewModelNoDataVisibleGet);
        }
        // Only the full-rebind bit sets the layout manager, since it never depends on view model
        // state.
        if ((dirtyFlags & 0x20L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
    }
}
