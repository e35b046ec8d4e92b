/*
 * Binds each result bean into a nested-list row by setting it as the binding's result; taps are
 * handled by the listener the outer adapter attaches.
 */
package com.norlaro.shiwu.view.adapter;

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;

import com.norlaro.shiwu.R;
import com.norlaro.shiwu.databinding.ItemUserCollectInnerBinding;
import com.norlaro.shiwu.model.pojo.RecObjResultEntity;

public class UserCollectInnerAdapter extends BaseDataBindingAdapter<RecObjResultEntity.DsBean.ResultBean, ItemUserCollectInnerBinding> {


    public UserCollectInnerAdapter() {
        super(R.layout.item_user_collect_inner);
    }

    @Override
    protected void bindItem(ItemUserCollectInnerBinding binding, RecObjResultEntity.DsBean.ResultBean item) {
        binding.setResult(item);
    }
}
