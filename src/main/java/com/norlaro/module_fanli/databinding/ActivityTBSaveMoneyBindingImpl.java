package com.norlaro.module_fanli.databinding;
import com.norlaro.module_fanli.R;
import com.norlaro.module_fanli.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityTBSaveMoneyBindingImpl extends ActivityTBSaveMoneyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_view, 10);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView9;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityTBSaveMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTBSaveMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.youth.banner.Banner) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.zalrevio.library.tab.AdvancedTabLayout) bindings[7]
            , (android.view.View) bindings[10]
            );
        this.appBar.setTag(null);
        this.banner.setTag(null);
        this.frameContainer.setTag(null);
        this.linearContainer.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.gridRecyclerView.setTag(null);
        this.listRecyclerView.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((com.norlaro.module_fanli.product.tb.TBSaveMoneyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norlaro.module_fanli.product.tb.TBSaveMoneyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleNames((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeViewModelBannerVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelFloatVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleNames(androidx.databinding.ObservableField<java.util.List<java.lang.String>> ViewModelTitleNames, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBannerVisibility(androidx.databinding.ObservableInt ViewModelBannerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFloatVisibility(androidx.databinding.ObservableInt ViewModelFloatVisibility, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlaro.module_fanli.product.tb.TBSaveMoneyViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> viewModelTitleNames = null;
        java.util.List<java.lang.String> viewModelTitleNamesGet = null;
        androidx.databinding.ObservableInt viewModelBannerVisibility = null;
        int viewModelBannerVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelFloatVisibility = null;
        int viewModelFloatVisibilityGet = 0;
        com.norlaro.module_fanli.product.tb.TBGuideAdapter viewModelGuideAdapter = null;
        com.norlaro.module_fanli.product.tb.TBMiddleImageAdapter viewModelMiddleImageAdapter = null;
        com.norlaro.module_fanli.product.list.ProductListAdapter viewModelProductListAdapter = null;
        cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer<com.scwang.smart.refresh.layout.api.RefreshLayout> viewModelRefreshConsumer = null;
        cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer<com.scwang.smart.refresh.layout.api.RefreshLayout> viewModelLoadMoreConsumer = null;
        cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer<java.lang.Integer> viewModelTitleSelectConsumer = null;
        cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer<kotlin.Unit> viewModelRetryConsumer = null;
        cn.garnetro.library.mvvmbase.binding.consumer.BindBiConsumer<androidx.recyclerview.widget.RecyclerView, java.lang.Integer> viewModelScrollVisibilityConsumer = null;
        cn.garnetro.library.mvvmbase.binding.consumer.BindTiConsumer<androidx.recyclerview.widget.RecyclerView, java.lang.Integer, java.lang.Integer> viewModelScrollConsumer = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.guideAdapter
                        viewModelGuideAdapter = viewModel.getGuideAdapter();
                        // read viewModel.middleImageAdapter
                        viewModelMiddleImageAdapter = viewModel.getMiddleImageAdapter();
                        // read viewModel.productListAdapter
                        viewModelProductListAdapter = viewModel.getProductListAdapter();
                        // read viewModel.refreshConsumer
                        viewModelRefreshConsumer = viewModel.getRefreshConsumer();
                        // read viewModel.loadMoreConsumer
                        viewModelLoadMoreConsumer = viewModel.getLoadMoreConsumer();
                        // read viewModel.titleSelectConsumer
                        viewModelTitleSelectConsumer = viewModel.getTitleSelectConsumer();
                        // read viewModel.retryConsumer
                        viewModelRetryConsumer = viewModel.getRetryConsumer();
                        // read viewModel.scrollVisibilityConsumer
                        viewModelScrollVisibilityConsumer = viewModel.getScrollVisibilityConsumer();
                        // read viewModel.scrollConsumer
                        viewModelScrollConsumer = viewModel.getScrollConsumer();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleNames
                        viewModelTitleNames = viewModel.getTitleNames();
                    }
                    updateRegistration(0, viewModelTitleNames);
                if (viewModelTitleNames != null) {
                    // read viewModel.titleNames.get()
                    viewModelTitleNamesGet = viewModelTitleNames.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.bannerVisibility
                        viewModelBannerVisibility = viewModel.getBannerVisibility();
                    }
                    updateRegistration(1, viewModelBannerVisibility);
                if (viewModelBannerVisibility != null) {
                    // read viewModel.bannerVisibility.get()
                    viewModelBannerVisibilityGet = viewModelBannerVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.floatVisibility
                        viewModelFloatVisibility = viewModel.getFloatVisibility();
                    }
                    updateRegistration(2, viewModelFloatVisibility);
                if (viewModelFloatVisibility != null) {
                    // read viewModel.floatVisibility.get()
                    viewModelFloatVisibilityGet = viewModelFloatVisibility.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1
            this.banner.setVisibility(viewModelBannerVisibilityGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1
            this.mboundView9.setVisibility(viewModelFloatVisibilityGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1
            com.zalrevio.mvvm.binding.ViewBindingsExtKt.bindClick(this.mboundView9, viewModelRetryConsumer, 0L);
            com.zalrevio.mvvm.binding.RecyclerViewBindingExtKt.bindAdapter(this.gridRecyclerView, viewModelGuideAdapter, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(5), null, null, null);
            com.zalrevio.mvvm.binding.RecyclerViewBindingExtKt.bindAdapter(this.listRecyclerView, viewModelMiddleImageAdapter, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(), null, null, null);
            com.zalrevio.mvvm.binding.RecyclerViewBindingExtKt.bindAdapter(this.recyclerView, viewModelProductListAdapter, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(), cn.garnetro.library.mvvmbase.binding.viewadapter.recyclerview.LineManagers.divider(), viewModelScrollVisibilityConsumer, viewModelScrollConsumer);
            com.zalrevio.mvvm.binding.SmartRefreshLayoutBindingExtKt.bindRefreshLayout(this.refreshLayout, viewModelRefreshConsumer, viewModelLoadMoreConsumer);
            com.zalrevio.mvvm.binding.AdvancedTabLayoutExtKt.bindTabSelect(this.tabLayout, viewModelTitleSelectConsumer, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1
            com.zalrevio.mvvm.binding.AdvancedTabLayoutExtKt.bindTabNames(this.tabLayout, viewModelTitleNamesGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleNames
        flag 1 (0x2L): viewModel.bannerVisibility
        flag 2 (0x3L): viewModel.floatVisibility
        flag 3 (0x4L): viewModel
        flag 4 (0x5L): null
    flag mapping end*/
    //end
}
