/*
 * Binds comment rows. The base adapter binds the comment, then convert loads the avatar with a
 * default fallback and shows the item's like state on the like icon and the like count. Taps on
 * the like icon are reported through the adapter's child-click mechanism.
 */
package com.norlaro.shiwu.view.adapter;

import android.view.View;

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaro.shiwu.R;
import com.norlaro.shiwu.databinding.LayoutItemCommentBinding;
import com.norlaro.shiwu.model.pojo.CommentEntity;

public class AppraisalCommentAdapter extends BaseDataBindingAdapter<CommentEntity, LayoutItemCommentBinding> {

    public AppraisalCommentAdapter() {
        super(R.layout.layout_item_comment);
        addChildClickViewIds(R.id.iv_zan);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentEntity item) {
        super.convert(helper, item);
        LayoutItemCommentBinding binding = getBinding(helper);

        Glide.with(getContext()).load(item.getImageUrl())
                .error(R.drawable.wode_moren)
                .into(binding.iconView);

        // Both views take the same selected state from isDianzan.
        binding.zanView.setSelected(item.isDianzan());
        binding.dianzanNumText.setSelected(item.isDianzan());

        // Items with a null getPl_id hide the like controls and all others show them. Visibility
        // is set on every bind because holders are reused.
        if(item.getPl_id() == null) {
            binding.zanView.setVisibility(View.GONE);
            binding.dianzanNumText.setVisibility(View.GONE);
        } else {
            binding.zanView.setVisibility(View.VISIBLE);
            binding.dianzanNumText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void bindItem(LayoutItemCommentBinding binding, CommentEntity item) {
        binding.setComment(item);
    }

    public void release() {}
}
