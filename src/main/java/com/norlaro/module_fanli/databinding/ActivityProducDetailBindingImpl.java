package com.norlaro.module_fanli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module_fanli.BR;
import com.norlaro.module_fanli.R;

public class ActivityProducDetailBindingImpl extends ActivityProducDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 19);
        sViewsWithIds.put(R.id.fl_content, 20);
    }

    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView collectImage;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView detailText;

    public ActivityProducDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityProducDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.youth.banner.Banner) bindings[19]
            , (android.widget.FrameLayout) bindings[20]
            , (cn.garnetro.library.mvvmbase.widget.shape.ShapeImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.zalrevio.widget.shape.ShapeTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        this.collectImage = (androidx.appcompat.widget.AppCompatImageView) bindings[17];
        this.detailText = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.appBar.setTag(null);
        this.shapeImage.setTag(null);
        this.backImage.setTag(null);
        this.layoutFirst.setTag(null);
        this.layoutSecond.setTag(null);
        this.layoutThird.setTag(null);
        this.layoutFourth.setTag(null);
        this.layoutFifth.setTag(null);
        this.layoutSixth.setTag(null);
        this.layoutSeventh.setTag(null);
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.shapeText.setTag(null);
        this.subtitleText.setTag(null);
        this.collectImage.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        if (BR.product == variableId) {
            setProduct((com.norlaro.module_fanli.model.ko.ProductEntity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.norlaro.module_fanli.product.detail.ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProduct(@Nullable com.norlaro.module_fanli.model.ko.ProductEntity product) {
        this.product = product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.norlaro.module_fanli.product.detail.ProductDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // every observable field of the view model rebinds the whole layout
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        com.norlaro.module_fanli.model.ko.ProductEntity product = this.product;
        com.norlaro.module_fanli.product.detail.ProductDetailViewModel viewModel = this.viewModel;
        if (product != null) {
            cn.garnetro.library.mvvmbase.binding.adpter.BindingAdapterExtKt.loadImage(this.shapeImage, product.getPict_url());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, product.getTxtTitleDecode());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, "¥" + product.getZk_final_price());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, "购买返¥" + product.getFanli_price());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shapeText, "分享赚¥" + product.getFenxiang_fanli_price());
        }
        if (viewModel != null) {
            updateRegistration(0, viewModel.getContentVisibility());
            this.refreshLayout.setVisibility(viewModel.getContentVisibility().get());
            updateRegistration(1, viewModel.getCollectIcon());
            this.collectImage.setImageResource(viewModel.getCollectIcon().get());
            updateRegistration(2, viewModel.getDetailField());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, viewModel.getDetailField().get());
            com.zalrevio.mvvm.binding.ViewBindingsExtKt.bindClick(this.backImage, viewModel.getBackClick(), 0L);
            com.zalrevio.mvvm.binding.ViewBindingsExtKt.bindClick(this.layoutFirst, viewModel.getCollectClick(), 0L);
            com.zalrevio.mvvm.binding.ViewBindingsExtKt.bindClick(this.layoutSecond, viewModel.getShareClick(), 0L);
            com.zalrevio.mvvm.binding.ViewBindingsExtKt.bindClick(this.shapeText, viewModel.getShareClick(), 0L);
            com.zalrevio.mvvm.binding.ViewBindingsExtKt.bindClick(this.layoutThird, viewModel.getBuyClick(), 0L);
            com.zalrevio.mvvm.binding.SmartRefreshLayoutBindingExtKt.bindRefreshLayout(this.refreshLayout, null, viewModel.getLoadMoreConsumer());
            com.zalrevio.mvvm.binding.RecyclerViewBindingExtKt.bindAdapter(this.recyclerView, viewModel.getLikeAdapter(), me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(), null, null, null);
        }

    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
