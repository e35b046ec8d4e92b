/*
 * Binds a single product list screen's view model to a tab bar, a product list, a refresh layout
 * and a back-to-top button. setViewModel and three observable-field callbacks each OR a bit into a
 * shared dirty mask under the object lock. executeBindings then swaps the mask to zero and
 * recomputes only the views whose bits are set. Flags 0x1, 0x2 and 0x4 are tab names, back-to-top
 * visibility and tab visibility; 0x8 is the view model and 0x10 is full invalidation.
 * updateRegistration ties the three observables to listener slots 0 to 2, whose changes arrive
 * through onFieldChange.
 */
package com.norlaro.module_fanli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlaro.module_fanli.BR;

public class ActivitySingleProductListBindingImpl extends ActivitySingleProductListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView backTopView;

    public ActivitySingleProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 6 tagged views; index 5 is the back-to-top image, which has no public field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySingleProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves the listener slots used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.zalrevio.library.tab.AdvancedTabLayout) bindings[2]
            );
        this.frameContainer.setTag(null);
        this.linearContainer.setTag(null);
        // Kept private here because the abstract binding exposes no field for this view; it is
        // reached only through executeBindings.
        this.backTopView = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.backTopView.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x10 is included in every mask tested in executeBindings. Setting it alone
                // therefore re-reads all properties and rebinds every view.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // Only viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.norlaro.module_fanli.product.list.SingleProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlaro.module_fanli.product.list.SingleProductListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 likewise falls in every mask, so a new view model re-reads all of its
            // properties and re-registers all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one passed to updateRegistration: 0 is tab names, 1 is
        // back-to-top visibility and 2 is tab visibility. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTabNames((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeViewBackTopVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewTabVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTabNames(androidx.databinding.ObservableField<java.util.List<java.lang.String>> ViewTabNames, int fieldId) {
        // ObservableField and ObservableInt notify with BR._all when their value is set. Returning
        // true makes the base class schedule a rebind, while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBackTopVisibility(androidx.databinding.ObservableInt ViewBackTopVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewTabVisibility(androidx.databinding.ObservableInt ViewTabVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change during binding sets bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlaro.module_fanli.product.list.SingleProductListViewModel viewModel = this.viewModel;
        cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer<kotlin.Unit> viewModelBackTopConsumer = null;
        java.util.List<java.lang.String> viewTabNamesGet = null;
        // Both visibilities default to 0, which is View.VISIBLE, when the view model or its
        // observable is null.
        int viewBackTopVisibilityGet = 0;
        int viewTabVisibilityGet = 0;
        cn.garnetro.library.mvvmbase.binding.consumer.BindTiConsumer<androidx.recyclerview.widget.RecyclerView, java.lang.Integer, java.lang.Integer> viewModelItemScrollConsumer = null;
        cn.garnetro.library.mvvmbase.binding.consumer.BindBiConsumer<androidx.recyclerview.widget.RecyclerView, java.lang.Integer> viewModelItemClickConsumer = null;
        cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer<java.lang.Integer> viewModelTabSelectConsumer = null;
        com.norlaro.module_fanli.product.list.ProductListAdapter viewModelAdapter = null;
        cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer<com.scwang.smart.refresh.layout.api.RefreshLayout> viewModelRefreshConsumer = null;
        cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer<com.scwang.smart.refresh.layout.api.RefreshLayout> viewModelLoadMoreConsumer = null;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> viewTabNames = null;
        androidx.databinding.ObservableInt viewBackTopVisibility = null;
        androidx.databinding.ObservableInt viewTabVisibility = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The consumers and adapter are plain getters, not observables, so they are read again
            // only when the view model changes or everything is invalidated (0x8 or 0x10).
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.itemScrollConsumer
                        viewModelItemScrollConsumer = viewModel.getItemScrollConsumer();
                        // read viewModel.backTopConsumer
                        viewModelBackTopConsumer = viewModel.getBackTopConsumer();
                        // read viewModel.itemClickConsumer
                        viewModelItemClickConsumer = viewModel.getItemClickConsumer();
                        // read viewModel.tabSelectConsumer
                        viewModelTabSelectConsumer = viewModel.getTabSelectConsumer();
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel.refreshConsumer
                        viewModelRefreshConsumer = viewModel.getRefreshConsumer();
                        // read viewModel.loadMoreConsumer
                        viewModelLoadMoreConsumer = viewModel.getLoadMoreConsumer();
                    }
            }
            // 0x19 is tab names, view model or full invalidate. For example, if only tabNames
            // changes, the flags are 0x1, 0x1 & 0x19 is nonzero, and just this branch runs, while
            // 0x1 & 0x18 is zero so the adapter is left alone.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.tabNames
                        viewTabNames = viewModel.getTabNames();
                    }

                    // Moves the slot 0 listener to the current observable, dropping the one on a
                    // previous view model's field. A null value leaves the slot with no listener.
                    updateRegistration(0, viewTabNames);


                if (viewTabNames != null) {
                    // read viewModel.tabNames.get()
                    viewTabNamesGet = viewTabNames.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.backTopVisibility
                        viewBackTopVisibility = viewModel.getBackTopVisibility();
                    }

                    // Slot 1 follows the same rule for back-to-top visibility, so only the current
                    // model's ObservableInt can trigger onChangeViewBackTopVisibility.
                    updateRegistration(1, viewBackTopVisibility);


                if (viewBackTopVisibility != null) {
                    // read viewModel.backTopVisibility.get()
                    viewBackTopVisibilityGet = viewBackTopVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.tabVisibility
                        viewTabVisibility = viewModel.getTabVisibility();
                    }

                    // Slot 2 tracks tab visibility the same way.
                    updateRegistration(2, viewTabVisibility);


                if (viewTabVisibility != null) {
                    // read viewModel.tabVisibility.get()
                    viewTabVisibilityGet = viewTabVisibility.get();
                }
            }
        }
        // Applied on 0x1a, so a back-to-top visibility change alone updates this view without
        // touching the list or tabs.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.backTopView.setVisibility(viewBackTopVisibilityGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.zalrevio.mvvm.binding.ViewBindingsExtKt.bindClick(this.backTopView, viewModelBackTopConsumer, 0L);
            // Unlike the recommend list binding, real item click and item scroll consumers are
            // passed here, along with a linear layout manager and divider decoration.
            com.zalrevio.mvvm.binding.RecyclerViewBindingExtKt.bindAdapter(this.recyclerView, viewModelAdapter, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(), cn.garnetro.library.mvvmbase.binding.viewadapter.recyclerview.LineManagers.divider(), viewModelItemClickConsumer, viewModelItemScrollConsumer);
            com.zalrevio.mvvm.binding.SmartRefreshLayoutBindingExtKt.bindRefreshLayout(this.refreshLayout, viewModelRefreshConsumer, viewModelLoadMoreConsumer);
            // Null is passed in the second argument, so only the tab select consumer is bound.
            com.zalrevio.mvvm.binding.AdvancedTabLayoutExtKt.bindTabSelect(this.tabLayout, viewModelTabSelectConsumer, null);
        }
        // The names are set after bindTabSelect within a pass where both run, such as a new view
        // model.
        if ((dirtyFlags & 0x19L) != 0) {
            com.zalrevio.mvvm.binding.AdvancedTabLayoutExtKt.bindTabNames(this.tabLayout, viewTabNamesGet);
        }
        // A 0x4 change alone reaches only this line and the read of tab visibility above.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.tabLayout.setVisibility(viewTabVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tabNames
        flag 1 (0x2L): viewModel.backTopVisibility
        flag 2 (0x4L): viewModel.tabVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
