/*
 * Binds message rows. bindItem sets the entity on the row binding, and convert, after the base
 * call, loads the entity's imageUrl into the image view with Glide. Taps on the row root are
 * registered as child clicks.
 */
package com.norlaro.shiwu.view.adapter;

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaro.shiwu.R;
import com.norlaro.shiwu.databinding.RecLayoutMsgAdapterBinding;
import com.norlaro.shiwu.model.pojo.MsgEntity;

public class MsgAdapter extends BaseDataBindingAdapter<MsgEntity, RecLayoutMsgAdapterBinding> {

    public MsgAdapter() {
        super(R.layout.rec_layout_msg_adapter);
        addChildClickViewIds(R.id.root_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgEntity item) {
        super.convert(helper, item);
        RecLayoutMsgAdapterBinding binding = getBinding(helper);

        // Reads the imageUrl field directly. Loading into the same view makes Glide replace any
        // earlier request made for a reused holder.
        Glide.with(getContext()).load(item.imageUrl).into(binding.ivImage);

    }

    @Override
    protected void bindItem(RecLayoutMsgAdapterBinding binding, MsgEntity item) {
        binding.setEntity(item);
    }
}
