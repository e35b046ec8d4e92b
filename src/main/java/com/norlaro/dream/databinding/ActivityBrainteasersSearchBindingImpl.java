/*
 * Binds the brainteasers search screen's views to a BrainteasersSearchViewModel. The constructor
 * maps the inflated view tree into a 16-entry array, passes the typed views to the superclass,
 * clears their tags and calls invalidateAll to schedule the first full bind. When the view model's
 * observable ints or LiveData change, onFieldChange sets bits in mDirtyFlags. executeBindings
 * takes and clears those bits under the lock, then pushes only the affected values into the views.
 * The included top bar binding is invalidated, given the lifecycle owner and executed together
 * with this one.
 */
package com.norlaro.dream.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlaro.dream.BR;

public class ActivityBrainteasersSearchBindingImpl extends ActivityBrainteasersSearchBinding {

    /**
     * The include table has 16 slots, one for each binding index. It records that the root at
     * index 0 includes layout_base_top_bar, whose binding is placed at index 9.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_top_bar"},
            new int[] {9},
            new int[] {com.norlaro.dream.R.layout.layout_base_top_bar});
        // Views that have an id but no bound expression are pinned to the fixed indices 10 to 15,
        // so mapBindings puts them where the constructor expects them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norlaro.dream.R.id.top_div, 10);
        sViewsWithIds.put(com.norlaro.dream.R.id.ll_search, 11);
        sViewsWithIds.put(com.norlaro.dream.R.id.scroll, 12);
        sViewsWithIds.put(com.norlaro.dream.R.id.app_bar_layout, 13);
        sViewsWithIds.put(com.norlaro.dream.R.id.tv_history, 14);
        sViewsWithIds.put(com.norlaro.dream.R.id.tv_suggest, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The root layout and the history header are the only bound views with no public field.
     * mboundView3 follows the same history visibility as flowLayout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * mapBindings walks root and fills the array: tagged bound views take indices 0 to 8, the
     * included bar takes 9, and the id-only views take 10 to 15.
     */
    public ActivityBrainteasersSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityBrainteasersSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots. It matches registration ids 0 to 4, which
        // onFieldChange switches on.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.nex3z.flowlayout.FlowLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.norlaro.dream.databinding.LayoutBaseTopBarBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Clearing the tags that mapBindings used to find these views leaves them with no binding
        // tag. setContainedBinding makes layoutTop a child of this binding.
        this.etSearch.setTag(null);
        this.flowLayout.setTag(null);
        this.ivClear.setTag(null);
        setContainedBinding(this.layoutTop);
        this.llNodata.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvSearch.setTag(null);
        // The root is tagged with this binding before invalidateAll requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 6 (0x40) is set. Every mask tested in executeBindings (0x64, 0x6f,
                // 0x61, 0x62, 0x60, 0x68, 0x40) includes that bit, so a full invalidation re-reads
                // every value and is the only case that sets the layout manager. Plain assignment
                // loses no pending bits for this reason.
                mDirtyFlags = 0x40L;
        }
        // The child is invalidated as well, so the top bar redoes its own bindings in the same
        // pass.
        layoutTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if any dirty bit is set here or if the included top bar still has
        // work.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than BR.viewModel returns false and changes nothing. A value of
        // the wrong type for viewModel fails on the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.norlaro.dream.viewmodel.BrainteasersSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlaro.dream.viewmodel.BrainteasersSearchViewModel ViewModel) {
        // The field is stored before bit 5 (0x20) is raised. That bit is in every mask except the
        // bare 0x40 check, so a new view model rebinds everything except the layout manager.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded so that LiveData observed by the included top bar
        // follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration: 0
        // no-data visibility, 1 history visibility, 2 flowTitles, 3 searchText, 4 layoutTop.
        // Returning true requests a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoDataVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelHistoryVisible((androidx.databinding.ObservableInt) object, fieldId);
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
     * Only a BR._all change counts. It raises bit 0 (0x1), which reaches executeBindings through
     * masks 0x61 and 0x6f. Any other fieldId leaves the flags untouched and returns false.
     */
    private boolean onChangeViewModelNoDataVisible(androidx.databinding.ObservableInt ViewModelNoDataVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This follows the same rule as the other handlers, using bit 1 (0x2) for history visibility.
     */
    private boolean onChangeViewModelHistoryVisible(androidx.databinding.ObservableInt ViewModelHistoryVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) marks flowTitles, so the next pass rebuilds the flow layout and no other views.
     */
    private boolean onChangeViewModelFlowTitles(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewModelFlowTitles, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) marks searchText, which drives only the etSearch text.
     */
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
     * Bit 4 (0x10) is in mask 0x6f and no narrower mask, so the skip below never matches it. A
     * flag of 0x10 alone reads none of the view model fields here.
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

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. A change that arrives while views are
        // being updated then sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchTextGet = null;
        java.util.List<java.lang.String> viewModelFlowTitlesGet = null;
        cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer<java.lang.String> viewModelFlowTitleGet = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<kotlin.Unit> viewModelOnReLoadcommand = null;
        androidx.databinding.ObservableInt viewModelNoDataVisible = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> viewModelFlowTitles = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
        int viewModelNoDataVisibleGet = 0;
        androidx.databinding.ObservableInt viewModelHistoryVisible = null;
        cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer<java.lang.Object> viewModelKeyboardSearchconsumer = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<kotlin.Unit> viewModelDeletecommand = null;
        int viewModelHistoryVisibleGet = 0;
        com.norlaro.dream.viewmodel.BrainteasersSearchViewModel viewModel = mViewModel;
        com.norlaro.dream.view.adapter.BrainteasersListAdapter viewModelAdapter = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<com.scwang.smart.refresh.layout.api.RefreshLayout> viewModelOnRefreshcommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<java.lang.String> viewModelTextChangecommand = null;
        int flowTitleTextColor = 0;
        int flowTitleBackground = 0;

        // Mask 0x64 covers bits 2, 5 and 6: a flowTitles change, a new view model, or full
        // invalidation. The two resource ids are set only when the flow layout is about to be
        // rebuilt.
        if ((dirtyFlags & 0x64L) != 0) {
            flowTitleBackground = com.norlaro.dream.R.drawable.widget_flowlayout_bg_round_shape_b;
            flowTitleTextColor = com.norlaro.dream.R.color.brainteasers_text_color_primary;
        }
        // Mask 0x6f is bits 0 to 3 plus 5 and 6. For example, dirtyFlags 0x10 (top bar only) skips
        // all of these view model reads.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mNodataViewVisible
                    viewModelNoDataVisible = viewModel.getMNodataViewVisible();
                }
                // Registration runs even when the value is null, so replacing or clearing the view
                // model drops the observer on the old ObservableInt in slot 0.
                updateRegistration(0, viewModelNoDataVisible);
                if (viewModelNoDataVisible != null) {
                    // If there is no observable, the int stays 0, which equals View.VISIBLE, so
                    // llNodata is shown.
                    viewModelNoDataVisibleGet = viewModelNoDataVisible.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.histroyObs
                    viewModelHistoryVisible = viewModel.getHistroyObs();
                }
                updateRegistration(1, viewModelHistoryVisible);
                if (viewModelHistoryVisible != null) {
                    viewModelHistoryVisibleGet = viewModelHistoryVisible.get();
                }
            }
            // The commands, consumers and adapter are not observed. They are read again only for a
            // new view model or full invalidation, so swapping them inside the same view model has
            // no effect until then.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    viewModelTextChangecommand = viewModel.getTextChangecommand();
                    viewModelKeyboardSearchconsumer = viewModel.getKeyboardSearchconsumer();
                    viewModelOnRefreshcommand = viewModel.getOnRefreshcommand();
                    viewModelDeletecommand = viewModel.getDeletecommand();
                    viewModelAdapter = viewModel.getAdapter();
                    viewModelOnReLoadcommand = viewModel.getOnReLoadcommand();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.flowTitles
                    viewModelFlowTitles = viewModel.getFlowTitles();
                    viewModelFlowTitleGet = viewModel.getFlowTitleget();
                }
                // The LiveData observer in slot 2 follows the lifecycle owner. getValue may be
                // null before the first value is set, and the null list is then passed on to
                // setFlowTitles.
                updateLiveDataRegistration(2, viewModelFlowTitles);
                if (viewModelFlowTitles != null) {
                    viewModelFlowTitlesGet = viewModelFlowTitles.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.getSearchText();
                }
                // Slot 3 observes searchText in the same way. A null value reaches etSearch as
                // null text.
                updateLiveDataRegistration(3, viewModelSearchText);
                if (viewModelSearchText != null) {
                    viewModelSearchTextGet = viewModelSearchText.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x68L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the content is unchanged, so
            // echoing the user's own typing back does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchTextGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The listeners and adapters are rebound together whenever the view model is replaced.
            // With a null view model they all receive null.
            cn.garnetro.library.mvvmbase.binding.FlowLayoutBindingExtKt.onKeyboardSearch(this.etSearch, viewModelKeyboardSearchconsumer);
            cn.garnetro.library.mvvmbase.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etSearch, viewModelTextChangecommand);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivClear, viewModelDeletecommand, false);
            this.recyclerView.setAdapter(viewModelAdapter);
            cn.garnetro.library.mvvmbase.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, null, viewModelOnRefreshcommand);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSearch, viewModelOnReLoadcommand, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // One visibility value drives both the history flow layout and its header row.
            this.flowLayout.setVisibility(viewModelHistoryVisibleGet);
            this.mboundView3.setVisibility(viewModelHistoryVisibleGet);
        }
        // With colour and background ids from the 0x64 block, each title is rendered with the same
        // text size and padding.
        if ((dirtyFlags & 0x64L) != 0) {
            // item text size 12, paddings 12/6/12/6
            cn.garnetro.library.mvvmbase.binding.FlowLayoutBindingExtKt.setFlowTitles(this.flowLayout, viewModelFlowTitlesGet, false, flowTitleTextColor, 12, flowTitleBackground, viewModelFlowTitleGet, 12, 6, 12, 6);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Only bits 0, 5 and 6 reach here, so the no-data view never changes on search text or
            // title updates.
            this.llNodata.setVisibility(viewModelNoDataVisibleGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The layout manager is set only on full invalidation, which means once after
            // construction unless invalidateAll is called again.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // The included top bar executes its own pending bindings after this binding's views are
        // updated.
        executeBindingsOn(layoutTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mNodataViewVisible
        flag 1 (0x2L): viewModel.histroyObs
        flag 2 (0x4L): viewModel.flowTitles
        flag 3 (0x8L): viewModel.searchText
        flag 4 (0x10L): layoutTop
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
