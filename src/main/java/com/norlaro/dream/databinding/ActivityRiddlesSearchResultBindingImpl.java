/*
 * Binds the riddles search result screen to a RiddlesSearchResultViewModel. It carries the search
 * box text both ways, wires the click, refresh and load-more commands, sets the list adapter, and
 * sets the visibility of the clear icon, the empty view and the no-network view. Each source of
 * change sets one bit in mDirtyFlags: 0x1–0x8 for the four observed view-model fields, 0x10 for a
 * new view model and 0x20 for a full invalidate. requestRebind then leads to executeBindings,
 * which reads those bits to decide which values to fetch and which views to update. The observed
 * fields are registered under local ids 0–3, and onFieldChange maps those ids back to their bits.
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

import cn.garnetro.library.mvvmbase.binding.FlowLayoutBindingExtKt;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer;

import com.norlaro.dream.BR;
import com.norlaro.dream.R;
import com.norlaro.dream.viewmodel.RiddlesSearchResultViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ActivityRiddlesSearchResultBindingImpl extends ActivityRiddlesSearchResultBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the R.id of views that have an id but no binding expression to their slot in the
     * bindings array, slots 9–16.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Inverse listener that copies the EditText text back into viewModel.searchText; it is
     * attached as a text watcher in executeBindings only on a full invalidate.
     */
    private InverseBindingListener searchTextListener;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20; every
     * read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray()
        ;
        sViewsWithIds.put(R.id.layoutTop,9);
        sViewsWithIds.put(R.id.topBack,10);
        sViewsWithIds.put(R.id.title,11);
        sViewsWithIds.put(R.id.action_cancel,12);
        sViewsWithIds.put(R.id.moreMenu,13);
        sViewsWithIds.put(R.id.top_div,14);
        sViewsWithIds.put(R.id.ll_search,15);
        sViewsWithIds.put(R.id.scroll,16);
    }

    public ActivityRiddlesSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the number of slots: 0 is the root LinearLayout, 1–8 are views with bindings, and
        // 9–16 are the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityRiddlesSearchResultBindingImpl(DataBindingComponent bindingComponent, View root,
                                                   Object[] bindings) {
        // Passes 4 as the count of observed local fields (ids 0–3) and hands each slot to the
        // parent in its parameter order, e.g. slot 1 becomes etSearch and slot 12 the cancel
        // TextView.
        super(bindingComponent, root, 4,
                (android.widget.TextView) bindings[12],
                (androidx.appcompat.widget.AppCompatEditText) bindings[1],
                (android.widget.ImageView) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[9],
                (android.widget.LinearLayout) bindings[7],
                (android.widget.LinearLayout) bindings[8],
                (android.widget.LinearLayout) bindings[5],
                (android.widget.LinearLayout) bindings[15],
                (android.widget.ImageView) bindings[13],
                (androidx.recyclerview.widget.RecyclerView) bindings[6],
                (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4],
                (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[16],
                (android.widget.TextView) bindings[11],
                (android.widget.ImageView) bindings[10],
                (android.view.View) bindings[14],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // Clears the tags that mapBindings used to locate these views, so later code reading a
        // view tag gets null.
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
        // listeners
        searchTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.searchText.getValue()
                //         is viewModel.searchText.setValue((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RiddlesSearchResultViewModel viewModel = mViewModel;
                // viewModel.searchText
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
                // viewModel.searchText != null
                boolean viewModelSearchTextJavaLangObjectNull = false;



                // If either viewModel or its searchText is null, the typed text is dropped and
                // nothing else records it.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelSearchText = viewModel.getSearchText();

                    viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                    if (viewModelSearchTextJavaLangObjectNull) {




                        viewModelSearchText.setValue(callbackArg_0);
                    }
                }
            }
        };
        // Sets the full-invalidate bit so the first executeBindings fetches every value and
        // attaches the text watcher and layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone is enough: every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set while a binding pass is under way.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.norlaro.dream.viewmodel.RiddlesSearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlaro.dream.viewmodel.RiddlesSearchResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 makes executeBindings re-read every view-model property and re-register all
            // four observed fields against the new instance, even when it is null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the first argument of updateRegistration and updateLiveDataRegistration
        // in executeBindings; an unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNodataView((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelNodataNetworkView((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelClearView((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNodataView(androidx.databinding.ObservableInt ViewModelNodataView, int fieldId) {
        // Only a BR._all notification marks the bit (0x1 here); any other field id returns false
        // and causes no rebind. The three handlers below follow the same rule for bits 0x2, 0x4
        // and 0x8.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNodataNetworkView(androidx.databinding.ObservableInt ViewModelNodataNetworkView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClearView(androidx.databinding.ObservableInt ViewModelClearView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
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
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being updated sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchTextGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
        int viewModelClearViewGet = 0;
        int viewModelNodataViewGet = 0;
        BindConsumer<Object> viewModelOnInputClickConsumer = null;
        BindingCommand<RefreshLayout> viewModelOnRefreshCommand = null;
        androidx.databinding.ObservableInt viewModelNodataView = null;
        RiddlesSearchResultViewModel viewModel = mViewModel;
        BindingCommand<kotlin.Unit> viewModelOnClearClick = null;
        androidx.databinding.ObservableInt viewModelNodataNetworkView = null;
        BindingCommand<RefreshLayout> viewModelOnLoadMoreCommand = null;
        BindingCommand<kotlin.Unit> viewModelOnReloadClick = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<java.lang.String> viewModelOnDrawableLeftClick = null;
        BindingCommand<kotlin.Unit> viewModelOnSearchClick = null;
        int viewModelNodataNetworkViewGet = 0;
        com.norlaro.dream.view.adapter.RiddlesListAdapter viewModelAdapter = null;
        androidx.databinding.ObservableInt viewModelClearView = null;

        // 0x3f covers all six bits, so this whole fetch step is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x3fL) != 0) {



                // 0x31 is the empty-view field bit, a new view model or a full invalidate; for
                // example, a change to mNodataViewVisible alone gives flags 0x1, so only this
                // block and the llNodata visibility at the end run.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            viewModelNodataView = viewModel.getMNodataViewVisible();
                        }
                        // Registration runs even with a null observable, so the listener on a
                        // previous view model's field is dropped.
                        updateRegistration(0, viewModelNodataView);


                        if (viewModelNodataView != null) {
                            // A null observable leaves the value at 0, which setVisibility treats
                            // as View.VISIBLE.
                            viewModelNodataViewGet = viewModelNodataView.get();
                        }
                }
                // Commands and the adapter come from plain getters that are not observed, so they
                // are refreshed only on a new view model (0x10) or a full invalidate (0x20).
                if ((dirtyFlags & 0x30L) != 0) {




                        if (viewModel != null) {
                            viewModelOnDrawableLeftClick = viewModel.getOnDrawableLeftClick();
                            viewModelOnInputClickConsumer = viewModel.getOnInputClickConsumer();
                            viewModelOnRefreshCommand = viewModel.getOnRefreshCommand();
                            viewModelOnLoadMoreCommand = viewModel.getOnLoadMoreCommand();
                            viewModelOnReloadClick = viewModel.getOnReloadClick();
                            viewModelOnClearClick = viewModel.getOnClearClick();
                            viewModelOnSearchClick = viewModel.getOnSearchClick();
                            viewModelAdapter = viewModel.getAdapter();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            viewModelNodataNetworkView = viewModel.getMNoNetWorkViewVisible();
                        }
                        updateRegistration(1, viewModelNodataNetworkView);


                        if (viewModelNodataNetworkView != null) {
                            viewModelNodataNetworkViewGet = viewModelNodataNetworkView.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {



                        // getValue can be null before the LiveData is first set, in which case
                        // etSearch receives null text.
                        viewModelSearchText = (viewModel != null) ? viewModel.getSearchText() : null;
                        updateLiveDataRegistration(2, viewModelSearchText);


                        if (viewModelSearchText != null) {
                            viewModelSearchTextGet = viewModelSearchText.getValue();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {




                        if (viewModel != null) {
                            viewModelClearView = viewModel.getMClearViewVisible();
                        }
                        updateRegistration(3, viewModelClearView);


                        if (viewModelClearView != null) {
                            viewModelClearViewGet = viewModelClearView.get();
                        }
                }
        }
        // TextViewBindingAdapter.setText skips the update when the content is already equal, so
        // echoing back text just typed through searchTextListener does not reset the field.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchTextGet);
        }
        // All click, refresh and adapter wiring is redone only when the view model is replaced or
        // everything is invalidated.
        if ((dirtyFlags & 0x30L) != 0) {

            FlowLayoutBindingExtKt.click(this.etSearch, viewModelOnInputClickConsumer);
            cn.garnetro.library.mvvmbase.binding.viewadapter.edittext.ViewAdapter.onDrawableLeftClickListener(this.etSearch, viewModelOnDrawableLeftClick);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClick(this.ivClear, viewModelOnClearClick, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClick(this.llNoNetworkRefresh, viewModelOnReloadClick, false);
            this.recyclerView.setAdapter(viewModelAdapter);
            // Both the refresh and the load-more commands go to the same SmartRefreshLayout in one
            // call.
            cn.garnetro.library.mvvmbase.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMore(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClick(this.tvSearch, viewModelOnSearchClick, false);
        }
        // Done only on a full invalidate: the watcher forwards every edit to searchTextListener,
        // and the list gets a linear layout manager.
        if ((dirtyFlags & 0x20L) != 0) {


            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The ObservableInt values are passed straight to setVisibility, so the view model
            // must store View.VISIBLE, INVISIBLE or GONE in them.
            this.ivClear.setVisibility(viewModelClearViewGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.llNoNetwork.setVisibility(viewModelNodataNetworkViewGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.llNodata.setVisibility(viewModelNodataViewGet);
        }
    }
}
