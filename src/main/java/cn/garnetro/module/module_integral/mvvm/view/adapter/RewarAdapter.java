/*
 * Shows ExchangeEntity rows in a layout that spaces items in pairs. convert loads each item's
 * image with Glide and turns the tv_huanqu button on or off by the item's open flag, and
 * onBindViewHolder sets each row's margins from its position. Only taps on tv_huanqu are reported
 * as child clicks.
 */
package cn.garnetro.module.module_integral.mvvm.view.adapter;

import android.widget.FrameLayout;

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.databinding.IntegralLayoutRewarListItemBinding;
import cn.garnetro.module.module_integral.mvvm.model.entity.ExchangeEntity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RewarAdapter extends BaseDataBindingAdapter <ExchangeEntity, IntegralLayoutRewarListItemBinding> {
   private String type;
    public RewarAdapter() {
        super(R.layout.integral_layout_rewar_list_item);
        addChildClickViewIds(R.id.tv_huanqu);

    }


    @Override
    protected void bindItem(IntegralLayoutRewarListItemBinding binding, ExchangeEntity item) {
        binding.setExchangeEntity(item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeEntity item) {
        super.convert(helper, item);
        IntegralLayoutRewarListItemBinding binding =getBinding(helper);

        Glide.with(getContext())
                .load(item.getImageUrl())
                .into(binding.iconView);

        // Only an isopen of exactly "0" leaves the button enabled and unselected. Any other value,
        // null included, selects and disables it. Writing the literal first means a null isopen
        // takes the else branch and does not throw.
        if("0".equals(item.getIsopen())){
            binding.huanquView.setSelected(false);
            binding.huanquView.setEnabled(true);
        }else{
            binding.huanquView.setSelected(true);
            binding.huanquView.setEnabled(false);
        }

    }

    public void setType(String mimeHuafei) {
        this.type = mimeHuafei;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Every row gets a 10dp top margin. Rows at odd positions (1, 3, 5…) also get a 4dp left
        // margin and rows at even positions get none, which leaves a gap between the two items of
        // each pair.
        FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin= DensityUtils.dp2px(getContext(),10);
        if (position % 2 == 1) {
            params.leftMargin=DensityUtils.dp2px(getContext(),4);;
        } else {
            params.leftMargin=0;
        }

        getBinding(holder).rootLayout.setLayoutParams(params);
    }
}
