/*
 * Binds the two-part search-result screen's views to a TwoPartsSearchResultViewModel and keeps
 * them in step with it. The constructor maps the inflated views and the included top bar, then
 * marks everything dirty and requests a rebind. Observable fields and the search-text LiveData
 * report changes through onFieldChange, which sets one bit per source in mDirtyFlags. setViewModel
 * sets the view-model bit, and invalidateAll sets the full-refresh bit. executeBindings takes and
 * clears those bits under the lock, re-reads only the affected view-model members, re-registers
 * observers and applies text, visibility, commands and the adapter, while edits in the search box
 * flow back through searchTextListener.
 */
package com.norlaro.dream.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norlaro.dream.BR;
import com.norlaro.dream.R;

public class ActivityTwoPartsSearchResultBindingImpl extends ActivityTwoPartsSearchResultBinding  {

    /**
     * The included top bar is placed under root slot 0 and stored at binding index 9.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots: 0 to 8 are tagged views (0 is the root LinearLayout), 9 is the
        // included top bar, and 10 to 12 are plain views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_top_bar"},
            new int[] {9},
            new int[] { R.layout.layout_base_top_bar});
        // Views that have an id but no binding expression; mapBindings finds them by id and stores
        // them at the given indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_div, 10);
        sViewsWithIds.put(R.id.ll_search, 11);
        sViewsWithIds.put(R.id.scroll, 12);
    }
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * mapBindings walks the view tree once and fills the 13-slot array that the private
     * constructor unpacks.
     */
    public ActivityTwoPartsSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTwoPartsSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed local field slots, matching ids 0 to 4 in onFieldChange; the
        // casts follow the superclass parameter order, not the slot order.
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
        // mapBindings located these views through their binding tags; clearing the tags frees them
        // for other use.
        this.etSearch.setTag(null);
        this.ivClear.setTag(null);
        // Registers the included binding as a child of this one so it is tracked together with
        // this binding.
        setContainedBinding(this.layoutTop);
        this.llNoNetwork.setTag(null);
        this.llNoNetworkRefresh.setTag(null);
        this.llNodata.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvSearch.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        // The first pass must run every group, including the one-time text watcher and layout
        // manager that only bit 0x40 applies.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x40: bit 6 is part of every group mask in executeBindings (0x61,
     * 0x60, 0x62, 0x64, 0x70), so any older bits would be redundant. The included bar is
     * invalidated as well.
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
     * Reports pending work if this binding has dirty bits or the included top bar still has
     * pending bindings.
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
     * Only BR.viewModel is accepted; any other id returns false so the caller knows nothing was
     * set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.norlaro.dream.viewmodel.TwoPartsSearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in every view-model group mask, so replacing the model re-reads all of its
     * members on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.norlaro.dream.viewmodel.TwoPartsSearchResultViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The owner is also handed to the include; the searchText LiveData registration needs an owner
     * to receive updates.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTop.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration: 0
     * nodataVisible, 1 noNetWorkVisible, 2 searchText, 4 clearVisible, and 3 for the top bar. A
     * true result requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNodataVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelNoNetWorkVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLayoutTop((com.norlaro.dream.databinding.LayoutBaseTopBarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelClearViewVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableInt.set notifies with BR._all, so any set marks bit 0x1; with 0x61 only the nodata
     * group and its setVisibility run.
     */
    private boolean onChangeViewModelNodataVisible(androidx.databinding.ObservableInt ViewModelNodataVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A set on noNetWorkVisible marks bit 0x2, which triggers only the 0x62 group.
     */
    private boolean onChangeViewModelNoNetWorkVisible(androidx.databinding.ObservableInt ViewModelNoNetWorkVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new keyword value marks bit 0x4, so the next pass re-reads the keyword and sets the edit
     * text.
     */
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is outside the 0x77 mask; returning true still schedules a pass, and
     * executeBindingsOn then refreshes the include itself.
     */
    private boolean onChangeLayoutTop(com.norlaro.dream.databinding.LayoutBaseTopBarBinding LayoutTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A set on clearVisible marks bit 0x10, which triggers only the 0x70 group and the clear
     * icon's visibility.
     */
    private boolean onChangeViewModelClearViewVisible(androidx.databinding.ObservableInt ViewModelClearViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh
     * bits and gets its own later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelNodataVisibleGet = 0;
        com.norlaro.dream.viewmodel.TwoPartsSearchResultViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelNodataVisible = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<java.lang.String> viewModelSearchChangeCommand = null;
        int viewModelClearVisibleGet = 0;
        java.lang.String viewModelSearchTextGet = null;
        androidx.databinding.ObservableInt viewModelClearViewVisible = null;
        cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer<java.lang.Object> viewModelResultConsumer = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<com.scwang.smart.refresh.layout.api.RefreshLayout> viewModelRefreshCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<com.scwang.smart.refresh.layout.api.RefreshLayout> viewModelLoadMoreCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<kotlin.Unit> viewModelResetCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
        int viewModelNoNetWorkVisibleGet = 0;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<kotlin.Unit> viewModelClearTextCommand = null;
        androidx.databinding.ObservableInt viewModelNoNetWorkVisible = null;
        com.norlaro.dream.view.adapter.TwoPartsListAdapter viewModelAdapter = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<kotlin.Unit> viewModelSearchClickCommand = null;

        // 0x77 is the union of all view-model groups; the top bar bit 0x8 is left out.
        if ((dirtyFlags & 0x77L) != 0) {


            // Example: nodataVisible.set(x) leaves dirtyFlags = 0x1; 0x1 & 0x61 is nonzero, but
            // 0x1 & 0x60 is zero, so the commands are not re-read.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nodataVisible
                        viewModelNodataVisible = viewModel.getNodataVisible();
                    }
                    // Moves the observer to the current ObservableInt, or drops it when null, so a
                    // replaced view model stops driving this screen.
                    updateRegistration(0, viewModelNodataVisible);


                    if (viewModelNodataVisible != null) {
                        // read viewModel.nodataVisible.get()
                        viewModelNodataVisibleGet = viewModelNodataVisible.get();
                    }
            }
            // Commands, consumer and adapter are read with plain getters and not observed, so they
            // refresh only when the view model changes or on a full refresh.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchChangeCommand
                        viewModelSearchChangeCommand = viewModel.getSearchChangeCommand();
                        // read viewModel.resultConsumer
                        viewModelResultConsumer = viewModel.getResultConsumer();
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.getRefreshCommand();
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.getLoadMoreCommand();
                        // read viewModel.resetCommand
                        viewModelResetCommand = viewModel.getResetCommand();
                        // read viewModel.clearTextCommand
                        viewModelClearTextCommand = viewModel.getClearTextCommand();
                        // read viewModel.searchClickCommand
                        viewModelSearchClickCommand = viewModel.getSearchClickCommand();
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noNetWorkVisible
                        viewModelNoNetWorkVisible = viewModel.getNoNetWorkVisible();
                    }
                    updateRegistration(1, viewModelNoNetWorkVisible);


                    if (viewModelNoNetWorkVisible != null) {
                        // read viewModel.noNetWorkVisible.get()
                        viewModelNoNetWorkVisibleGet = viewModelNoNetWorkVisible.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.getKeyWord();
                    }
                    // Observing LiveData through the binding relies on the lifecycle owner set on
                    // this binding.
                    updateLiveDataRegistration(2, viewModelSearchText);


                    // A null LiveData or value leaves viewModelSearchTextGet null, which is passed
                    // on to setText.
                    if (viewModelSearchText != null) {
                        // read viewModel.searchText.getValue()
                        viewModelSearchTextGet = viewModelSearchText.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clearVisible
                        viewModelClearViewVisible = viewModel.getClearVisibility();
                    }
                    updateRegistration(4, viewModelClearViewVisible);


                    if (viewModelClearViewVisible != null) {
                        // read viewModel.clearVisible.get()
                        viewModelClearVisibleGet = viewModelClearViewVisible.get();
                    }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the text is unchanged, which
            // stops the inverse listener's write-back from looping and moving the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchTextGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            cn.garnetro.library.mvvmbase.binding.FlowLayoutBindingExtKt.bindConsumer(this.etSearch, viewModelResultConsumer);
            cn.garnetro.library.mvvmbase.binding.viewadapter.edittext.ViewAdapter.onTextChangeCommand(this.etSearch, viewModelSearchChangeCommand);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivClear, viewModelClearTextCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llNoNetworkRefresh, viewModelResetCommand, false);
            this.recyclerView.setAdapter(viewModelAdapter);
            cn.garnetro.library.mvvmbase.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSearch, viewModelSearchClickCommand, false);
        }
        // One-time setup, run only on a full refresh: the text watcher feeding searchTextListener
        // and a linear layout manager for the list.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // If the view model or field is null the value stays 0, which is View.VISIBLE.
            this.ivClear.setVisibility(viewModelClearVisibleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.llNoNetwork.setVisibility(viewModelNoNetWorkVisibleGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.llNodata.setVisibility(viewModelNodataVisibleGet);
        }
        // Flushes the included top bar's pending bindings in the same pass.
        executeBindingsOn(layoutTop);
    }
    /**
     * Runs after each text change in etSearch and writes the new string into the view model's
     * keyword LiveData; nothing is written while the view model or its LiveData is null.
     */
    private InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.getValue()
            //         is viewModel.searchText.setValue((java.lang.String) newText)
            java.lang.String newText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel.searchText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
            // viewModel
            com.norlaro.dream.viewmodel.TwoPartsSearchResultViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSearchText = viewModel.getKeyWord();
                // viewModel.searchText != null
                boolean viewModelSearchTextJavaLangObjectNull = false;
                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {


                    viewModelSearchText.setValue((newText));
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x40. The
     * mapping below names what each bit tracks.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nodataVisible
        flag 1 (0x2L): viewModel.noNetWorkVisible
        flag 2 (0x4L): viewModel.searchText
        flag 3 (0x8L): layoutTop
        flag 4 (0x10L): viewModel.clearVisible
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
