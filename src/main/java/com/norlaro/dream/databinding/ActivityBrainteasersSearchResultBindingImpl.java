/*
 * Binds the brainteaser search-result screen's views to a BrainteasersSearchResultViewModel: the
 * search box, the clear icon, the search button, the refresh layout with its list, and the no-data
 * and no-network panels. Observable changes and setViewModel each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, and it refreshes only the
 * views whose inputs changed. Text typed into the search box flows back into the view model's
 * searchText through etSearchandroidTextAttrChanged. The included top bar is kept in step because
 * invalidation, lifecycle owner and pending-binding checks are forwarded to layoutTop.
 */
package com.norlaro.dream.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import cn.garnetro.library.mvvmbase.binding.FlowLayoutBindingExtKt;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer;
import cn.garnetro.library.mvvmbase.binding.viewadapter.edittext.ViewAdapter;

import com.norlaro.dream.BR;
import com.norlaro.dream.R;
import com.norlaro.dream.view.adapter.BrainteasersListAdapter;
import com.norlaro.dream.viewmodel.BrainteasersSearchResultViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import kotlin.Unit;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityBrainteasersSearchResultBindingImpl extends ActivityBrainteasersSearchResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are thirteen binding slots; the root at slot 0 includes layout_base_top_bar, whose
        // binding lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_top_bar"},
            new int[] {9},
            new int[] {R.layout.layout_base_top_bar});
        // Views that have ids but no bound expressions get slots 10 to 12, so they can still be
        // exposed as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_div, 10);
        sViewsWithIds.put(R.id.ll_search, 11);
        sViewsWithIds.put(R.id.scroll, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Writes the edit text's current string into viewModel.searchText. It does nothing while
        // there is no view model or no searchText LiveData, so text typed before setViewModel is
        // not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.getValue()
            //         is viewModel.searchText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel.searchText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.norlaro.dream.viewmodel.BrainteasersSearchResultViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchText = viewModel.getSearchText();

                if (viewModelSearchText != null) {
                    viewModelSearchText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits are 0x1 mNodataViewVisible, 0x2 mNoNetWorkViewVisible, 0x4 searchText, 0x8 the top bar,
     * 0x10 mClearViewVisible, 0x20 viewModel and 0x40 full rebind. Starting at -1 sets every bit,
     * so the first executeBindings runs each branch.
     */
    private long mDirtyFlags = -1L;

    public ActivityBrainteasersSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBrainteasersSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching ids 0 to 4 in onFieldChange; each
        // cast picks the view from the slot that mapBindings filled.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.norlaro.dream.databinding.LayoutBaseTopBarBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Removes the marker tags that mapBindings used to locate each bound view.
        this.etSearch.setTag(null);
        this.ivClear.setTag(null);
        // Registers the included top bar so that its changes reach onChangeLayoutTop.
        setContainedBinding(this.layoutTop);
        this.llNoNetwork.setTag(null);
        this.llNoNetworkRefresh.setTag(null);
        this.llNodata.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the views show nothing from the view model until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, yet every branch in executeBindings tests a mask containing
                // 0x40, so all views are refreshed.
                mDirtyFlags = 0x40L;
        }
        // The top bar is invalidated too, since its bindings run separately through
        // executeBindingsOn.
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
        // Pending work in the included top bar counts as pending work for this binding.
        if (layoutTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.norlaro.dream.viewmodel.BrainteasersSearchResultViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlaro.dream.viewmodel.BrainteasersSearchResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the view model bit; the new view model's observables are not watched
            // until executeBindings calls updateRegistration for them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings, and each case turns it into its dirty
        // bit. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMNodataViewVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMNoNetWorkViewVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLayoutTop((com.norlaro.dream.databinding.LayoutBaseTopBarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelMClearViewVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMNodataViewVisible(androidx.databinding.ObservableInt ViewModelMNodataViewVisible, int fieldId) {
        // Only whole-object notifications with BR._all count; ObservableInt.set reports that way,
        // so any new value marks bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMNoNetWorkViewVisible(androidx.databinding.ObservableInt ViewModelMNoNetWorkViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTop(com.norlaro.dream.databinding.LayoutBaseTopBarBinding LayoutTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMClearViewVisible(androidx.databinding.ObservableInt ViewModelMClearViewVisible, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock in one step, so a change that arrives
            // during binding sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrainteasersSearchResultViewModel viewModel = mViewModel;
        ObservableInt viewModelMNodataViewVisible = null;
        int viewModelMNodataViewVisibleGet = 0;
        ObservableInt viewModelMNoNetWorkViewVisible = null;
        int viewModelMNoNetWorkViewVisibleGet = 0;
        ObservableInt viewModelMClearViewVisible = null;
        int viewModelMClearViewVisibleGet = 0;
        MutableLiveData<String> viewModelSearchText = null;
        String viewModelSearchTextGetValue = null;
        BindingCommand<String> viewModelTextChangedCommand = null;
        BindConsumer<Object> viewModelSearchConsumer = null;
        BindingCommand<RefreshLayout> viewModelRefreshCommand = null;
        BindingCommand<RefreshLayout> viewModelLoadMoreCommand = null;
        BindingCommand<Unit> viewModelReloadCommand = null;
        BrainteasersListAdapter viewModelAdapter = null;
        BindingCommand<Unit> viewModelClearCommand = null;
        BindingCommand<Unit> viewModelSearchCommand = null;

        // 0x77 is every input bit except 0x8; the top bar is rebound on its own by
        // executeBindingsOn at the end.
        if ((dirtyFlags & 0x77L) != 0) {
            // Runs when mNodataViewVisible, the view model or the full-rebind bit changed. With no
            // view model the value stays 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mNodataViewVisible
                    viewModelMNodataViewVisible = viewModel.getMNodataViewVisible();
                }
                // Moves observation slot 0 to whatever ObservableInt the current view model
                // returns, so later set calls on it mark bit 0x1.
                updateRegistration(0, viewModelMNodataViewVisible);

                if (viewModelMNodataViewVisible != null) {
                    viewModelMNodataViewVisibleGet = viewModelMNodataViewVisible.get();
                }
            }
            // Commands, the search consumer and the adapter come from plain getters with no
            // observation, so they are re-read only when the view model is replaced or everything
            // is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    viewModelTextChangedCommand = viewModel.getTextChangedCommand();
                    viewModelSearchConsumer = viewModel.getSearchConsumer();
                    viewModelRefreshCommand = viewModel.getRefreshCommand();
                    viewModelLoadMoreCommand = viewModel.getLoadMoreCommand();
                    viewModelReloadCommand = viewModel.getReloadCommand();
                    viewModelAdapter = viewModel.getAdapter();
                    viewModelClearCommand = viewModel.getClearCommand();
                    viewModelSearchCommand = viewModel.getSearchCommand();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mNoNetWorkViewVisible
                    viewModelMNoNetWorkViewVisible = viewModel.getMNoNetWorkViewVisible();
                }
                updateRegistration(1, viewModelMNoNetWorkViewVisible);

                if (viewModelMNoNetWorkViewVisible != null) {
                    viewModelMNoNetWorkViewVisibleGet = viewModelMNoNetWorkViewVisible.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.getSearchText();
                }
                // Unlike the ObservableInt slots, this LiveData is observed only once a lifecycle
                // owner has been given through setLifecycleOwner.
                updateLiveDataRegistration(2, viewModelSearchText);

                if (viewModelSearchText != null) {
                    // read viewModel.searchText.getValue()
                    viewModelSearchTextGetValue = viewModelSearchText.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mClearViewVisible
                    viewModelMClearViewVisible = viewModel.getMClearViewVisible();
                }
                updateRegistration(4, viewModelMClearViewVisible);

                if (viewModelMClearViewVisible != null) {
                    viewModelMClearViewVisibleGet = viewModelMClearViewVisible.get();
                }
            }
        }
        // Example: when only searchText changes, dirtyFlags is 0x4, so this is the only view
        // update besides the top bar. TextViewBindingAdapter.setText skips equal text, so the
        // inverse listener's own write does not reset the box.
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.etSearch, viewModelSearchTextGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // All listeners are rebound together so they point at the current view model's
            // commands; with no view model, each receives null.
            FlowLayoutBindingExtKt.setOnSearchAction(this.etSearch, viewModelSearchConsumer);
            ViewAdapter.addTextChangedListener(this.etSearch, viewModelTextChangedCommand);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivClear, viewModelClearCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llNoNetworkRefresh, viewModelReloadCommand, false);
            this.recyclerView.setAdapter(viewModelAdapter);
            cn.garnetro.library.mvvmbase.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSearch, viewModelSearchCommand, false);
        }
        // Set only by invalidateAll or the initial -1 flags. It installs the text watcher that
        // drives the inverse listener and gives the list a linear layout manager, once per full
        // rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , etSearchandroidTextAttrChanged);
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Each visibility int is applied as it is, so the view model's values must be View
            // constants such as VISIBLE or GONE.
            this.ivClear.setVisibility(viewModelMClearViewVisibleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.llNoNetwork.setVisibility(viewModelMNoNetWorkViewVisibleGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.llNodata.setVisibility(viewModelMNodataViewVisibleGet);
        }
        // Runs the included top bar's pending bindings after this layout's own.
        executeBindingsOn(layoutTop);
    }
}
