/*
 * Binds ResultBean items into rows. bindItem sets the bean on the binding, then convert loads the
 * image URL from the item's baike info with Glide. Taps on the detail container are reported as
 * child clicks.
 */
package com.norlaro.shiwu.view.adapter;

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaro.shiwu.R;
import com.norlaro.shiwu.databinding.FragmentRecObjDetailBinding;
import com.norlaro.shiwu.model.pojo.RecObjResultEntity;

public class RecAdapter extends BaseDataBindingAdapter<RecObjResultEntity.DsBean.ResultBean, FragmentRecObjDetailBinding> {


    public RecAdapter() {
        super(R.layout.fragment_rec_obj_detail);
        addChildClickViewIds(R.id.fragment_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecObjResultEntity.DsBean.ResultBean item) {
        super.convert(helper, item);
        FragmentRecObjDetailBinding binding = getBinding(helper);

        // Needs getBaike_info() to be non-null for every item, because its image URL is read
        // without a check.
        Glide.with(getContext()).load(item.getBaike_info().getImage_url()).into(binding.ivIcon);
    }

    @Override
    protected void bindItem(FragmentRecObjDetailBinding binding, RecObjResultEntity.DsBean.ResultBean item) {
        binding.setResultBean(item);
    }


}
