package com.norlaro.shiwu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.garnetro.library.mvvmbase.binding.viewadapter.image.ViewAdapter;
import cn.garnetro.library.mvvmbase.widget.RoundImageView;

import com.norlaro.shiwu.BR;
import com.norlaro.shiwu.model.pojo.RecObjResultEntity;

/**
 * Slots: 0 root, 1 the picture, 2 the name.
 */
public class ItemUserCollectInnerBindingImpl extends ItemUserCollectInnerBinding {

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final RoundImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ItemUserCollectInnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemUserCollectInnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.result == variableId) {
            setResult((RecObjResultEntity.DsBean.ResultBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setResult(@Nullable RecObjResultEntity.DsBean.ResultBean Result) {
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.result);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecObjResultEntity.DsBean.ResultBean result = mResult;
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.setImageUri(this.mboundView1, result == null ? null : result.getImg_url(), 0, null);
            TextViewBindingAdapter.setText(this.mboundView2, result == null ? null : result.getName());
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): result
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
