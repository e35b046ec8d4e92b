/*
 * Binds the two-parts list detail layout to a TwoPartsListDetailViewModel and keeps the views in
 * step with it. setViewModel, field-change callbacks and invalidateAll each set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits, reads only
 * the view model members whose bits are set, and pushes them into the views. Edits in the search
 * box travel back through textInverseListener into the view model's searchText LiveData. The
 * included top bar binding is invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package com.norlaro.dream.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.garnetro.library.mvvmbase.binding.FlowLayoutBindingExtKt;

import com.norlaro.dream.BR;

public class ActivityTwoPartsListDetailBindingImpl extends ActivityTwoPartsListDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots in all: slot 0 is the root, which includes the top bar layout
        // whose binding lands in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_top_bar"},
            new int[] {9},
            new int[] {com.norlaro.dream.R.layout.layout_base_top_bar});
        // Slots 10 to 12 hold views found only by id; no expression touches them, so the
        // constructor leaves their tags alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norlaro.dream.R.id.top_div, 10);
        sViewsWithIds.put(com.norlaro.dream.R.id.ll_search, 11);
        sViewsWithIds.put(com.norlaro.dream.R.id.scroll, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private InverseBindingListener textInverseListener = new InverseBindingListener() {
        // Runs from the text watcher installed in executeBindings. Nothing is written when the
        // view model or its LiveData is null. Setting the LiveData raises flag 0x4, so the next
        // pass writes the same text back into searchEditText.
        @Override
        public void onChange() {
            // writes the edit text back into viewModel.searchText
            String callbackArg0 = TextViewBindingAdapter.getTextString(searchEditText);
            // localize variables for thread safety
            com.norlaro.dream.viewmodel.TwoPartsListDetailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = viewModel.getSearchText();
                if (viewModelSearchText != null) {
                    viewModelSearchText.setValue(callbackArg0);
                }
            }
        }
    };

    public ActivityTwoPartsListDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 13-slot array using sIncludes and sViewsWithIds;
        // the private constructor then picks each view out of that array by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTwoPartsListDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, ids 0 to 4, matching the cases in
        // onFieldChange and the ids passed to updateRegistration.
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
        // Tags are cleared only on views that take part in bindings; the top bar is instead
        // registered as a contained binding.
        this.searchEditText.setTag(null);
        this.clearIcon.setTag(null);
        setContainedBinding(this.layoutTop);
        this.noNetworkLayout.setTag(null);
        this.noNetworkRefreshLayout.setTag(null);
        this.noDataLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.searchTextView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show only their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs: bit 0x40 alone suffices because every mask tested in
                // executeBindings includes it, so the whole layout is rebound.
                mDirtyFlags = 0x40L;
        }
        // The child must be invalidated too, since its bindings only run through executeBindingsOn
        // at the end of this binding's pass.
        layoutTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any own bit counts, including 0x8, which no block in executeBindings reads.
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
        // Only the view model variable is accepted; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.norlaro.dream.viewmodel.TwoPartsListDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlaro.dream.viewmodel.TwoPartsListDetailViewModel ViewModel) {
        // Bit 0x20 is part of every read mask, so the next pass re-reads every view model member
        // and re-registers all observables. It does not redo the 0x40-only block.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The top bar gets the same owner so that its LiveData bindings follow the same lifecycle.
        layoutTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids are the local field ids used in the updateRegistration and
        // updateLiveDataRegistration calls; unknown ids return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNodataViewVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelNoNetWorkViewVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLayoutTop((com.norlaro.dream.databinding.LayoutBaseTopBarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelClearViewVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNodataViewVisible(androidx.databinding.ObservableInt ViewModelNodataViewVisible, int fieldId) {
        // Only a BR._all notification marks the bit and returns true; any other field id is
        // ignored.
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
    /**
     * Bit 0x8 lies outside the 0x77 mask, so a top bar change alone skips every read and view
     * update here. executeBindingsOn still runs the child at the end.
     */
    private boolean onChangeLayoutTop(LayoutBaseTopBarBinding LayoutTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClearViewVisible(androidx.databinding.ObservableInt ViewModelClearViewVisible, int fieldId) {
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
        // The flags are taken and cleared under the lock, so a change arriving during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelNodataViewVisibleGet = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<java.lang.String> viewModelSearchCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
        cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer<java.lang.Object> viewModelResetConsumer = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<kotlin.Unit> viewModelClearInputCommand = null;
        int viewModelNodataViewVisibleGetInt0 = 0;
        java.lang.String viewModelSearchTextGet = null;
        androidx.databinding.ObservableInt viewModelNoNetWorkViewVisibleGet = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<com.scwang.smart.refresh.layout.api.RefreshLayout> viewModelRefreshCommand = null;
        int viewModelNoNetWorkViewVisibleGetInt2 = 0;
        androidx.databinding.ObservableInt viewModelClearViewVisibleGet = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<com.scwang.smart.refresh.layout.api.RefreshLayout> viewModelLoadMoreCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<kotlin.Unit> viewModelClearSearchCommand = null;
        // Locals default to null or 0. With a null view model, the command setters get null and
        // each visibility call gets 0, which is View.VISIBLE.
        com.norlaro.dream.viewmodel.TwoPartsListDetailViewModel viewModel = mViewModel;
        int viewModelClearViewVisibleGetInt4 = 0;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<kotlin.Unit> viewModelSearchTextCommand = null;
        com.norlaro.dream.view.adapter.TwoPartsListAdapter viewModelAdapter = null;

        // 0x77 is every bit except 0x8. Example: a search edit gives flags 0x4, which passes only
        // the 0x64 test. The pass then just reads searchText and sets the edit text.
        if ((dirtyFlags & 0x77L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nodataViewVisible
                        viewModelNodataViewVisibleGet = viewModel.getNodataViewVisible();
                    }
                    // Moves the id 0 listener onto the current ObservableInt and drops any earlier
                    // one; passing null just drops it.
                    updateRegistration(0, viewModelNodataViewVisibleGet);


                if (viewModelNodataViewVisibleGet != null) {
                    // read viewModel.nodataViewVisible.get()
                    viewModelNodataViewVisibleGetInt0 = viewModelNodataViewVisibleGet.get();
                }
            }
            // Commands, the consumer and the adapter are not observed; they are read again only on
            // a new view model or a full invalidate.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchCommand
                        viewModelSearchCommand = viewModel.getSearchCommand();
                        // read viewModel.resetConsumer
                        viewModelResetConsumer = viewModel.getResetConsumer();
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.getRefreshCommand();
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.getLoadMoreCommand();
                        // read viewModel.clearSearchCommand
                        viewModelClearSearchCommand = viewModel.getClearSearchCommand();
                        // read viewModel.clearInputCommand
                        viewModelClearInputCommand = viewModel.getClearInputCommand();
                        // read viewModel.searchTextCommand
                        viewModelSearchTextCommand = viewModel.getSearchTextCommand();
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }

            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noNetWorkViewVisible
                        viewModelNoNetWorkViewVisibleGet = viewModel.getNoNetWorkViewVisible();
                    }
                    updateRegistration(1, viewModelNoNetWorkViewVisibleGet);


                if (viewModelNoNetWorkViewVisibleGet != null) {
                    // read viewModel.noNetWorkViewVisible.get()
                    viewModelNoNetWorkViewVisibleGetInt2 = viewModelNoNetWorkViewVisibleGet.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.getSearchText();
                    }
                    // Because searchText is LiveData, this registration depends on the lifecycle
                    // owner set through setLifecycleOwner.
                    updateLiveDataRegistration(2, viewModelSearchText);


                if (viewModelSearchText != null) {
                    // read viewModel.searchText.getValue()
                    viewModelSearchTextGet = viewModelSearchText.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clearViewVisible
                        viewModelClearViewVisibleGet = viewModel.getClearViewVisible();
                    }
                    updateRegistration(4, viewModelClearViewVisibleGet);


                if (viewModelClearViewVisibleGet != null) {
                    // read viewModel.clearViewVisible.get()
                    viewModelClearViewVisibleGetInt4 = viewModelClearViewVisibleGet.get();
                }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.searchEditText, viewModelSearchTextGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // All listeners, commands and the adapter are reinstalled together whenever bit 0x20
            // or 0x40 is set.
            FlowLayoutBindingExtKt.setBindConsumer(this.searchEditText, viewModelResetConsumer);
            cn.garnetro.library.mvvmbase.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.searchEditText, viewModelSearchCommand);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clearIcon, viewModelClearInputCommand, false);
            // A click on the no-network area runs clearSearchCommand.
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.noNetworkRefreshLayout, viewModelClearSearchCommand, false);
            this.recyclerView.setAdapter(viewModelAdapter);
            cn.garnetro.library.mvvmbase.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.searchTextView, viewModelSearchTextCommand, false);
        }
        // Only a full invalidate installs the watcher carrying textInverseListener and the linear
        // layout manager; a later setViewModel leaves them as they are.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.searchEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The int from clearViewVisible is passed straight to setVisibility, so it must hold a
            // View visibility constant.
            this.clearIcon.setVisibility(viewModelClearViewVisibleGetInt4);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.noNetworkLayout.setVisibility(viewModelNoNetWorkViewVisibleGetInt2);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.noDataLayout.setVisibility(viewModelNodataViewVisibleGetInt0);
        }
        // The child's pending bindings run after this binding's own view updates.
        executeBindingsOn(layoutTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nodataViewVisible
        flag 1 (0x2L): viewModel.noNetWorkViewVisible
        flag 2 (0x4L): viewModel.searchText
        flag 3 (0x8L): layoutTop
        flag 4 (0x10L): viewModel.clearViewVisible
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
