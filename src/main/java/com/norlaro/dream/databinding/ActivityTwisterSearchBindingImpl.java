/*
 * Binds the twister search screen's views to a TwisterSearchViewModel. setViewModel and four
 * observed view-model fields set bits in mDirtyFlags and request a rebind: two ObservableInt
 * visibilities, the flow title list and the search text. executeBindings takes and clears those
 * bits under the lock and re-reads only the affected values. It then registers observers again in
 * slots 0 to 3 and writes text, visibility, flow items, listeners and the list adapter. The
 * constructor maps a 20-slot view array, clears the bound views' tags and invalidates everything,
 * so the first pass also installs the linear layout manager. Edits in the search field go out
 * through searchTextCommand, and searchText changes come back in as the field's text.
 */
package com.norlaro.dream.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.garnetro.library.mvvmbase.binding.FlowLayoutBindingExtKt;
import cn.garnetro.library.mvvmbase.binding.viewadapter.edittext.ViewAdapter;

import com.norlaro.dream.BR;
import com.norlaro.dream.R;
import com.norlaro.dream.view.adapter.TwisterListAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityTwisterSearchBindingImpl extends ActivityTwisterSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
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
    // views
    @NonNull
    private final LinearLayout layoutRoot;
    /**
     * Kept here because the base type does not expose it, yet its visibility is bound to
     * histroyObs together with flowLayoutHis.
     */
    @NonNull
    private final LinearLayout layoutSearchBar;

    public ActivityTwisterSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 is the highest slot index, 19, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityTwisterSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching cases 0 to 3 in onFieldChange and the
        // four registrations in executeBindings.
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
        this.etSearch.setTag(null);
        this.flowLayoutHis.setTag(null);
        this.ivDelete.setTag(null);
        this.llNodata.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutSearchBar = (android.widget.LinearLayout) bindings[3];
        this.layoutSearchBar.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x20. Every mask in executeBindings contains it (0x30, 0x31,
                // 0x32, 0x34, 0x38, 0x20), so a full invalidation runs every branch. It is also
                // the only flag that reaches the layout-manager step.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is waiting for a binding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and the value is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.norlaro.dream.viewmodel.TwisterSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlaro.dream.viewmodel.TwisterSearchViewModel ViewModel) {
        // Flag 0x10 reruns every view-model branch, since each observed field and command is read
        // from the new instance; it does not reinstall the layout manager.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the registration slot used in executeBindings. Slots 0 and 1 are
        // ObservableInt fields registered with updateRegistration, slots 2 and 3 are LiveData
        // registered with updateLiveDataRegistration. A true result makes the base class schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNodataViewVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelHistroyObs((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelFlowTitles((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNodataViewVisible(androidx.databinding.ObservableInt ViewModelNodataViewVisible, int fieldId) {
        // Each of the four handlers sets its own flag only for whole-value changes reported as
        // BR._all.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistroyObs(androidx.databinding.ObservableInt ViewModelHistroyObs, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives mid-pass sets
        // new flags and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelHistroyObsGet = 0;
        androidx.databinding.ObservableInt viewModelNodataViewVisible = null;
        int viewModelNodataViewVisibleGet = 0;
        androidx.databinding.ObservableInt viewModelHistroyObs = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<kotlin.Unit> viewModelSearchCommand = null;
        java.util.List<java.lang.String> viewModelFlowTitlesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> viewModelFlowTitles = null;
        int androidLayoutDrawableWidgetFlowlayoutBgRoundShapeT = 0;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<kotlin.Unit> viewModelHistoryDeleteCommand = null;
        cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer<java.lang.Object> viewModelSearchActionConsumer = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<java.lang.String> viewModelSearchTextCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
        TwisterListAdapter viewModelHisAdapter = null;
        java.lang.String viewModelSearchTextGetValue = null;
        int colorTwisterTextColorPrimary = 0;
        cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer<java.lang.String> viewModelFlowTitlesBindConsumer = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<com.scwang.smart.refresh.layout.api.RefreshLayout> loadCallback = null;
        com.norlaro.dream.viewmodel.TwisterSearchViewModel viewModel = this.viewModel;

        // Mask 0x30: the commands, consumers and adapter are fetched only when the view model is
        // replaced or everything is invalidated; with a null view model they all stay null.
        if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.listAdapter
                    viewModelHisAdapter = viewModel.getListAdapter();
                    // read viewModel.searchTextCommand
                    viewModelSearchTextCommand = viewModel.getSearchTextCommand();
                    // read viewModel.searchActionConsumer
                    viewModelSearchActionConsumer = viewModel.getSearchActionConsumer();
                    // read viewModel.loadMoreCommand
                    loadCallback = viewModel.getLoadMoreCommand();
                    // read viewModel.historyDeleteCommand
                    viewModelHistoryDeleteCommand = viewModel.getHistoryDeleteCommand();
                    // read viewModel.searchCommand
                    viewModelSearchCommand = viewModel.getSearchCommand();
                }
        }
        // Mask 0x31 adds the no-data field's own flag 0x1. Example: a set() on mNodataViewVisible
        // raises only 0x1, so only this branch and the llNodata visibility write run.
        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mNodataViewVisible
                    viewModelNodataViewVisible = viewModel.getMNodataViewVisible();
                }

                // Registering again on each pass moves the observer to the current view model's
                // field; passing null removes it.
                updateRegistration(0, viewModelNodataViewVisible);

                if (viewModelNodataViewVisible != null) {
                    // read viewModel.mNodataViewVisible.get()
                    viewModelNodataViewVisibleGet = viewModelNodataViewVisible.get();
                }
        }
        // Same pattern for histroyObs with flag 0x2; with a null view model the value stays 0,
        // which View.setVisibility treats as VISIBLE.
        if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.histroyObs
                    viewModelHistroyObs = viewModel.getHistroyObs();
                }

                updateRegistration(1, viewModelHistroyObs);

                if (viewModelHistroyObs != null) {
                    // read viewModel.histroyObs.get()
                    viewModelHistroyObsGet = viewModelHistroyObs.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.flowTitles
                    viewModelFlowTitles = viewModel.getFlowTitles();
                    // read viewModel.flowItemConsumer
                    viewModelFlowTitlesBindConsumer = viewModel.getFlowItemConsumer();
                }

                // The list is read through getValue, so a LiveData with no value yet passes a null
                // list to setFlowItems.
                updateLiveDataRegistration(2, viewModelFlowTitles);

                if (viewModelFlowTitles != null) {
                    // read viewModel.flowTitles.getValue()
                    viewModelFlowTitlesGetValue = viewModelFlowTitles.getValue();
                }

                // the flow items take resource ids, not resolved values
                androidLayoutDrawableWidgetFlowlayoutBgRoundShapeT = R.drawable.widget_flowlayout_bg_round_shape_t;
                colorTwisterTextColorPrimary = R.color.twister_text_color_primary;
        }
        // Mask 0x38: a searchText change (0x8) re-reads the value, and the write below rewrites
        // the field's text.
        if ((dirtyFlags & 0x38L) != 0) {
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
        if ((dirtyFlags & 0x38L) != 0) {
            // A null view model or a LiveData with no value passes null, which empties the field.
            TextViewBindingAdapter.setText(this.etSearch, viewModelSearchTextGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            FlowLayoutBindingExtKt.setOnSearchAction(this.etSearch, viewModelSearchActionConsumer);
            // Typed edits reach the view model through searchTextCommand; like the other
            // listeners, these are rebound only under mask 0x30.
            ViewAdapter.addTextChangedListener(this.etSearch, viewModelSearchTextCommand);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivDelete, viewModelHistoryDeleteCommand, false);
            this.recyclerView.setAdapter(viewModelHisAdapter);
            // The refresh command is passed as null, so only load-more is connected, to
            // loadCallback.
            cn.garnetro.library.mvvmbase.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, null, loadCallback);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSearch, viewModelSearchCommand, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The raw int goes straight to setVisibility, so histroyObs must hold one of View's
            // visibility constants; one field drives both the history flow layout and the search
            // bar.
            this.flowLayoutHis.setVisibility(viewModelHistroyObsGet);
            this.layoutSearchBar.setVisibility(viewModelHistroyObsGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Rebuilds the history flow layout from the title list, handing it flowItemConsumer;
            // this runs on flag 0x4 or when the view model changes.
            FlowLayoutBindingExtKt.setFlowItems(this.flowLayoutHis, viewModelFlowTitlesGetValue, false, colorTwisterTextColorPrimary, 12, androidLayoutDrawableWidgetFlowlayoutBgRoundShapeT, viewModelFlowTitlesBindConsumer, 12, 6, 12, 6);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.llNodata.setVisibility(viewModelNodataViewVisibleGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Guarded by 0x20 alone, so the linear layout manager is set on full invalidation,
            // including the constructor's, but not when only the view model changes.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll replaces this with 0x20 before the first
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mNodataViewVisible
        flag 1 (0x2L): viewModel.histroyObs
        flag 2 (0x4L): viewModel.flowTitles
        flag 3 (0x8L): viewModel.searchText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
