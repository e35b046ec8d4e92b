/*
 * Binds each DsBean item to its row by setting it as the binding's model; no extra view work or
 * click ids are registered.
 */
package com.norlaro.shiwu.view.adapter;

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;

import com.norlaro.shiwu.R;
import com.norlaro.shiwu.databinding.ItemRecObjBinding;
import com.norlaro.shiwu.model.pojo.RecObjEntity;

public class RecObjAdapter extends BaseDataBindingAdapter<RecObjEntity.DsBean, ItemRecObjBinding> {


    public RecObjAdapter() {
        super(R.layout.item_rec_obj);
    }

    @Override
    protected void bindItem(ItemRecObjBinding binding, RecObjEntity.DsBean item) {
        binding.setModel(item);
    }
}
