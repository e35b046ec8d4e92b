/*
 * Shows week repetition options as strings and draws a row as selected when its string is in the
 * list the caller set.
 */
package cn.garnetro.module.target.view.adapter;

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;
import cn.garnetro.module.target.R;
import cn.garnetro.module.target.databinding.TargetItemCreateRepetitionBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TargetCreateWeekRepetitionAdapter extends BaseDataBindingAdapter<String, TargetItemCreateRepetitionBinding> {

    /**
     * Starts empty, so no day is selected until setSelectedItems is called.
     */
    private ArrayList<String> selectedItems = new ArrayList<>();

    public TargetCreateWeekRepetitionAdapter(List<String> datas) {
        super(R.layout.target_item_create_repetition, datas);
    }

    @Override
    protected void bindItem(TargetItemCreateRepetitionBinding binding, String item) {
        binding.setContent(item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        super.convert(helper, item);
        TargetItemCreateRepetitionBinding binding = getBinding(helper);
        // Both branches set the state, so a recycled view never keeps a previous row's selection.
        if (selectedItems.contains(item)) {
            binding.contentView.setSelected(true);
        } else {
            binding.contentView.setSelected(false);
        }
    }

    /**
     * Keeps the caller's list by reference; rows already bound change only after a notify call.
     */
    public void setSelectedItems(ArrayList<String> selectArraylist) {
        selectedItems = selectArraylist;
    }
}
