package com.norlaro.shiwu.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norlaro.shiwu.model.pojo.RecObjResultEntity;

/**
 * Binding for item_user_collect_inner: one saved recognition (picture and name).
 */
public abstract class ItemUserCollectInnerBinding extends ViewDataBinding {
    @Bindable
    protected RecObjResultEntity.DsBean.ResultBean mResult;

    protected ItemUserCollectInnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setResult(@Nullable RecObjResultEntity.DsBean.ResultBean result);

    @Nullable
    public RecObjResultEntity.DsBean.ResultBean getResult() {
        return mResult;
    }
}
