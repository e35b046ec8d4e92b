package com.norlaro.shiwu.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norlaro.shiwu.model.pojo.RecObjResultEntity;

/**
 * Binding for recobj_item_user_collect_inner: one collected result (picture and name).
 */
public abstract class RecobjItemUserCollectInnerBinding extends ViewDataBinding {
    @Bindable
    protected RecObjResultEntity.DsBean.ResultBean result;

    protected RecobjItemUserCollectInnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setResult(@Nullable RecObjResultEntity.DsBean.ResultBean result);

    @Nullable
    public RecObjResultEntity.DsBean.ResultBean getResult() {
        return result;
    }
}
