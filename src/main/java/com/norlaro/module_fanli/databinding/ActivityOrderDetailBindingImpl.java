package com.norlaro.module_fanli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module_fanli.BR;
import com.norlaro.module_fanli.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
    }


    public ActivityOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        this.statusImage.setTag(null);
        this.statusText.setTag(null);
        this.rebateText.setTag(null);
        this.image.setTag(null);
        this.titleText.setTag(null);
        this.shopText.setTag(null);
        this.moneyText.setTag(null);
        this.orderIdText.setTag(null);
        this.timeText.setTag(null);
        this.imageList.setTag(null);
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
        if (BR.viewModel == variableId) {
            setViewModel((com.norlaro.module_fanli.mine.order.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.norlaro.module_fanli.mine.order.OrderDetailViewModel viewModel) {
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
        com.norlaro.module_fanli.mine.order.OrderDetailViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            updateRegistration(0, viewModel.getStatusIcon());
            this.statusImage.setImageResource(viewModel.getStatusIcon().get());
            updateRegistration(1, viewModel.getStatusText());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModel.getStatusText().get());
            updateRegistration(2, viewModel.getRebateText());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rebateText, viewModel.getRebateText().get());
            updateRegistration(3, viewModel.getTitleText());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModel.getTitleText().get());
            updateRegistration(4, viewModel.getShopName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopText, viewModel.getShopName().get());
            updateRegistration(5, viewModel.getOrderMoneyText());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyText, viewModel.getOrderMoneyText().get());
            updateRegistration(6, viewModel.getOrderIdText());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdText, viewModel.getOrderIdText().get());
            updateRegistration(7, viewModel.getOrderTimeText());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModel.getOrderTimeText().get());
            updateRegistration(8, viewModel.getImageUrl());
            cn.garnetro.library.mvvmbase.binding.adpter.BindingAdapterExtKt.loadImage(this.image, viewModel.getImageUrl().get());
            updateRegistration(9, viewModel.getDetailImageVisibility());
            this.imageList.setVisibility(viewModel.getDetailImageVisibility().get());
            com.zalrevio.mvvm.binding.RecyclerViewBindingExtKt.bindAdapter(this.imageList, viewModel.getImageAdapter(), me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(), null, null, null);
        }

    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
