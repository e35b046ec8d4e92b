/*
 * Binds plain strings into the voice-search item layout for the hot search list and marks only the
 * first row with the hot icon; taps on each row's ll_root are registered as child clicks.
 */
package cn.garnetro.rongxie.rx99dai.globalsearch.view.adapter;

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.LayoutItemVoiceSearchBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 热门搜索
 */
public class HotSearchAdapter extends BaseDataBindingAdapter<String, LayoutItemVoiceSearchBinding> {
    public HotSearchAdapter() {
        super(R.layout.layout_item_voice_search);
        addChildClickViewIds(R.id.ll_root);
    }

    @Override
    protected void bindItem(LayoutItemVoiceSearchBinding dataBinding, String item) {
        dataBinding.setText(item);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Both branches are needed because holders are recycled: a holder that showed row 0 must
        // hide iv_hot again when it is rebound to any other position.
        if (position == 0) {
            holder.setVisible(R.id.iv_hot, true);
        } else {
            holder.setVisible(R.id.iv_hot, false);
        }
    }
}
