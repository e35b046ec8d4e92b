/*
 * Shows one group's classify entries and marks the ones found in a selection list supplied by the
 * caller. The list is held by reference, so selections made elsewhere show up on the next bind.
 */
package cn.garnetro.module.target.view.adapter;

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;
import cn.garnetro.module.target.R;
import cn.garnetro.module.target.databinding.TargetItemClassifyInnerBinding;
import cn.garnetro.module.target.model.pojo.TargetClassifyEntity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class TargetClassifyItemAdapter extends BaseDataBindingAdapter<TargetClassifyEntity, TargetItemClassifyInnerBinding> {

    /**
     * Not copied; membership is tested with contains and so depends on the entity's equals.
     */
    private List<TargetClassifyEntity> selectedItems;

    public TargetClassifyItemAdapter(List<TargetClassifyEntity> itemViews) {
        super(R.layout.target_item_classify_inner);
        selectedItems = itemViews;
    }

    @Override
    protected void bindItem(TargetItemClassifyInnerBinding binding, TargetClassifyEntity item) {
        binding.setClassify(item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TargetClassifyEntity item) {
        super.convert(helper, item);
        // iv_select is gone unless the item is in the selection.
        helper.setGone(R.id.iv_select,!selectedItems.contains(item));
    }
}
