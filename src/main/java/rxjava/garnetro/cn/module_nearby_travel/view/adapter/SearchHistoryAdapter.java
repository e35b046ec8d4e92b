/*
 * Shows search-history entries as data-bound rows holding the entry's address text; the entry
 * whose address is "清除历史记录" acts as the clear-history row and drops its icon.
 */
package rxjava.garnetro.cn.module_nearby_travel.view.adapter;

import android.view.View;

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import rxjava.garnetro.cn.module_nearby_travel.R;
import rxjava.garnetro.cn.module_nearby_travel.databinding.NearbyTravelLayoutItemSearchHistoryBinding;
import rxjava.garnetro.cn.module_nearby_travel.view.entity.SuggestInfo;

public class SearchHistoryAdapter extends BaseDataBindingAdapter<SuggestInfo, NearbyTravelLayoutItemSearchHistoryBinding> {
    public SearchHistoryAdapter() {
        super(R.layout.nearby_travel_layout_item_search_history);
        // Clicks on a row's root view are delivered through the child-click listener, so the host
        // receives them with the item position.
        addChildClickViewIds(R.id.ll_root_view);
    }

    @Override
    protected void bindItem(NearbyTravelLayoutItemSearchHistoryBinding binding, SuggestInfo item) {
    }

    @Override
    protected void convert(BaseViewHolder helper, SuggestInfo item) {
        super.convert(helper, item);

        NearbyTravelLayoutItemSearchHistoryBinding binding =getBinding( helper);
        binding.cityView.setText(item.getAddress());
        // Visibility is set in both branches because recycled rows would otherwise keep the icon
        // hidden after showing the clear entry.
        if ("清除历史记录".equals(item.getAddress())) {
            binding.iconView.setVisibility(View.GONE);
        }else {
            binding.iconView.setVisibility(View.VISIBLE);
        }
    }
}
