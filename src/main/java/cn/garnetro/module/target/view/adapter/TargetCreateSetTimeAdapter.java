/*
 * Shows time strings one per row and shows the add icon on the last row only.
 */
package cn.garnetro.module.target.view.adapter;

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;
import cn.garnetro.module.target.R;
import cn.garnetro.module.target.databinding.TargetItemCreateSettimeBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TargetCreateSetTimeAdapter extends BaseDataBindingAdapter<String, TargetItemCreateSettimeBinding>{

    public TargetCreateSetTimeAdapter() {
        super(R.layout.target_item_create_settime);
    }

    @Override
    protected void bindItem(TargetItemCreateSettimeBinding binding, String item) {
        binding.setContent(item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        super.convert(helper, item);
        // Example: with three items, rows 0 and 1 hide iv_add and row 2 shows it. Rows already
        // bound need a rebind when items are appended.
        int position = helper.getLayoutPosition();
        // iv_add 的显示取决于是否为最后一项
        helper.setGone(R.id.iv_add, getData().size() - 1 != position);
    }
}
