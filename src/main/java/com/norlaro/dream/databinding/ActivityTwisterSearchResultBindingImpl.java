/*
 * Implements the search-result screen binding by mapping the layout's views into a fixed array,
 * recording which view-model values changed as bits in mDirtyFlags, and pushing only the flagged
 * values into the views on each binding pass. The three visibility ints and the searchText
 * LiveData are registered as local fields 0 to 3, and their change callbacks set bits 0x1 to 0x8.
 * Replacing the model sets 0x10, and a full invalidation sets 0x20. The edit text is bound both
 * ways, so typing is written back into searchText. Flags are read and written under the object's
 * lock.
 */
package com.norlaro.dream.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlaro.dream.BR;
import com.norlaro.dream.R;

public class ActivityTwisterSearchResultBindingImpl extends ActivityTwisterSearchResultBinding  {

    /**
     * Null because this layout includes no nested binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no binding expressions to slots 9 to 16 of the bindings
        // array; views with expressions take slots 0 to 8 and are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTop, 9);
        sViewsWithIds.put(R.id.topBack, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.action_cancel, 12);
        sViewsWithIds.put(R.id.moreMenu, 13);
        sViewsWithIds.put(R.id.top_div, 14);
        sViewsWithIds.put(R.id.ll_search, 15);
        sViewsWithIds.put(R.id.scroll, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the edit text's content changes, once setTextWatcher has attached this
        // listener. It reads the current string and writes it into searchText. It does nothing
        // when either the model or its searchText is null, so text typed with no model stays only
        // in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText
            //         is viewModel.searchText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.norlaro.dream.viewmodel.TwisterSearchResultViewModel viewModel = mViewModel;
            // viewModel.searchText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchText = viewModel.getSearchText();
                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {
                    // LiveData.setValue must be called on the main thread, which is where text
                    // watcher callbacks run. The write sets bit 0x4, and the next pass hands the
                    // same string back to setText, which the binding adapter skips when the text
                    // is unchanged.
                    viewModelSearchText.setValue((callbackArg_0));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityTwisterSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots cover indices 0 to 16; mapBindings fills them by walking the view tree
        // under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityTwisterSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves local fields 0 to 3 for the observables that onFieldChange dispatches;
        // the slot indices must match sViewsWithIds and the tags in the layout.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the binding tags that mapBindings read to find these views; setRootTag then tags
        // the root so the binding can be recovered from it.
        this.etSearch.setTag(null);
        this.ivClear.setTag(null);
        this.llNoNetwork.setTag(null);
        this.llNoNetworkRefresh.setTag(null);
        this.llNodata.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which binds everything because every mask in executeBindings
        // contains 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x20 alone selects every group; for example,
                // 0x20 & 0x31 is nonzero. The next pass therefore rereads all model values and
                // also attaches the text watcher and the layout manager.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the viewModel id, so callers that set variables by id can learn
        // whether this layout uses that variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.norlaro.dream.viewmodel.TwisterSearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlaro.dream.viewmodel.TwisterSearchResultViewModel ViewModel) {
        // The field is written before the flag and requestRebind comes last, so the scheduled pass
        // sees the new model. Bit 0x10 reruns every model-derived group but not the 0x20-only
        // group, so the watcher and layout manager are not attached again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration or updateLiveDataRegistration: 0
        // no-data visibility, 1 no-network visibility, 2 searchText, 3 clear-button visibility.
        // Returning true makes the base schedule a rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelNodataViewVisible((androidx.databinding.ObservableInt) object, fieldId);
        case 1 :
            return onChangeViewModelNoNetWorkViewVisible((androidx.databinding.ObservableInt) object, fieldId);
        case 2 :
            return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeViewModelClearViewVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNodataViewVisible(androidx.databinding.ObservableInt ViewModelNodataViewVisible, int fieldId) {
        // Only whole-object notifications, reported as BR._all, mark the value dirty; any other
        // fieldId is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoNetWorkViewVisible(androidx.databinding.ObservableInt ViewModelNoNetWorkViewVisible, int fieldId) {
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
    private boolean onChangeViewModelClearViewVisible(androidx.databinding.ObservableInt ViewModelClearViewVisible, int fieldId) {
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
            // Takes and clears the flags in one locked step, so a change that arrives while views
            // are updating sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchTextGetValue = null;
        int viewModelClearViewVisibleGet = 0;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<java.lang.String> viewModelTextChangedCommand = null;
        cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer<java.lang.Object> viewModelSearchActionConsumer = null;
        androidx.databinding.ObservableInt viewModelClearViewVisible = null;
        com.norlaro.dream.viewmodel.TwisterSearchResultViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelNoNetWorkViewVisible = null;
        com.norlaro.dream.view.adapter.TwisterListAdapter viewModelAdapter = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<kotlin.Unit> viewModelSearchCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<com.scwang.smart.refresh.layout.api.RefreshLayout> viewModelOnLoadMoreCommand = null;
        int viewModelNoNetWorkViewVisibleGet = 0;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<kotlin.Unit> viewModelClearSearchCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<com.scwang.smart.refresh.layout.api.RefreshLayout> viewModelOnRefreshCommand = null;
        androidx.databinding.ObservableInt viewModelNodataViewVisible = null;
        int viewModelNodataViewVisibleGet = 0;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<kotlin.Unit> viewModelRefreshNetWorkCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;

        // 0x3f covers all six bits. Each inner mask pairs one value's bit with 0x10 and 0x20, so
        // swapping the model rereads everything, while a searchText change (0x4) enters only the
        // 0x34 group.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mNodataViewVisible
                        viewModelNodataViewVisible = viewModel.getMNodataViewVisible();
                    }
                    // Re-registering moves the observer of slot 0 from any previous observable to
                    // the current one; passing null when the model is null only drops the old
                    // registration.
                    updateRegistration(0, viewModelNodataViewVisible);


                    // The visibility ints stay 0, which is View.VISIBLE, when the model or its
                    // observable is null.
                    if (viewModelNodataViewVisible != null) {
                        // read viewModel.mNodataViewVisible.get()
                        viewModelNodataViewVisibleGet = viewModelNodataViewVisible.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mNoNetWorkViewVisible
                        viewModelNoNetWorkViewVisible = viewModel.getMNoNetWorkViewVisible();
                    }
                    updateRegistration(1, viewModelNoNetWorkViewVisible);


                    if (viewModelNoNetWorkViewVisible != null) {
                        // read viewModel.mNoNetWorkViewVisible.get()
                        viewModelNoNetWorkViewVisibleGet = viewModelNoNetWorkViewVisible.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.getSearchText();
                    }
                    // LiveData is observed through the binding's lifecycle owner, so searchText
                    // updates reach the view only after one has been set.
                    updateLiveDataRegistration(2, viewModelSearchText);


                    if (viewModelSearchText != null) {
                        // read viewModel.searchText.getValue()
                        viewModelSearchTextGetValue = viewModelSearchText.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mClearViewVisible
                        viewModelClearViewVisible = viewModel.getMClearViewVisible();
                    }
                    updateRegistration(3, viewModelClearViewVisible);


                    if (viewModelClearViewVisible != null) {
                        // read viewModel.mClearViewVisible.get()
                        viewModelClearViewVisibleGet = viewModelClearViewVisible.get();
                    }
            }
            // The commands, the editor-action consumer and the adapter are read only on a model
            // swap or full invalidation, not on observable changes; with a null model they are
            // passed on as null.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        viewModelTextChangedCommand = viewModel.getTextChangedCommand();
                        viewModelSearchActionConsumer = viewModel.getSearchActionConsumer();
                        viewModelAdapter = viewModel.getAdapter();
                        viewModelOnRefreshCommand = viewModel.getOnRefreshCommand();
                        viewModelSearchCommand = viewModel.getSearchCommand();
                        viewModelOnLoadMoreCommand = viewModel.getOnLoadMoreCommand();
                        viewModelClearSearchCommand = viewModel.getClearSearchCommand();
                        viewModelRefreshNetWorkCommand = viewModel.getRefreshNetWorkCommand();
                    }


            }
        }

        if ((dirtyFlags & 0x34L) != 0) {

            // In the first pass this runs before the watcher is attached, so the initial text is
            // not written back into searchText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchTextGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            cn.garnetro.library.mvvmbase.binding.FlowLayoutBindingExtKt.setOnEditorSearch(this.etSearch, viewModelSearchActionConsumer);
            cn.garnetro.library.mvvmbase.binding.viewadapter.edittext.ViewAdapter.onTextChangedCommand(this.etSearch, viewModelTextChangedCommand);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivClear, viewModelClearSearchCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llNoNetworkRefresh, viewModelRefreshNetWorkCommand, false);
            // Each model swap replaces the list's adapter with the new model's adapter, or with
            // null.
            this.recyclerView.setAdapter(viewModelAdapter);
            cn.garnetro.library.mvvmbase.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSearch, viewModelSearchCommand, false);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // This group runs only after invalidateAll, so the inverse-binding text watcher and
            // the linear layout manager are attached once rather than on every model change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Each visibility update has its own group, so a change to one observable touches only
            // its view.
            this.ivClear.setVisibility(viewModelClearViewVisibleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.llNoNetwork.setVisibility(viewModelNoNetWorkViewVisibleGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.llNodata.setVisibility(viewModelNodataViewVisibleGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mNodataViewVisible
        flag 1 (0x2L): viewModel.mNoNetWorkViewVisible
        flag 2 (0x4L): viewModel.searchText
        flag 3 (0x8L): viewModel.mClearViewVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
