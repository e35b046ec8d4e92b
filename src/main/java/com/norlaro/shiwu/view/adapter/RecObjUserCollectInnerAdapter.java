/*
 * Binds each result bean into a row of the nested list inside a collection entry by setting it on
 * the binding; taps are handled by the listener the outer adapter attaches.
 */
package com.norlaro.shiwu.view.adapter;

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;

import com.norlaro.shiwu.R;
import com.norlaro.shiwu.databinding.RecobjItemUserCollectInnerBinding;
import com.norlaro.shiwu.model.pojo.RecObjResultEntity;

public class RecObjUserCollectInnerAdapter extends BaseDataBindingAdapter<RecObjResultEntity.DsBean.ResultBean, RecobjItemUserCollectInnerBinding> {


    public RecObjUserCollectInnerAdapter() {
        super(R.layout.recobj_item_user_collect_inner);
    }

    @Override
    protected void bindItem(RecobjItemUserCollectInnerBinding binding, RecObjResultEntity.DsBean.ResultBean item) {
        binding.setResult(item);
    }
}
