/*
 * Shows a list of IconEntity rows from integral_layout_item_icon. The data binding fills the row
 * first, then convert adjusts spacing, divider and icon by the item's name, and taps on root_view
 * reach the child-click listener.
 */
package cn.garnetro.module.module_integral.mvvm.view.adapter;

import android.view.View;

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;
import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.databinding.IntegralLayoutItemIconBinding;
import cn.garnetro.module.module_integral.mvvm.model.entity.IconEntity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class IconAdapter  extends BaseDataBindingAdapter<IconEntity, IntegralLayoutItemIconBinding> {
    public IconAdapter() {
        super(R.layout.integral_layout_item_icon);
        addChildClickViewIds(R.id.root_view);
    }
    @Override
    protected void bindItem(IntegralLayoutItemIconBinding binding, IconEntity item) {
        binding.setIconEntity(item);
    }

    @Override
    protected void convert(BaseViewHolder helper, IconEntity item) {
        super.convert(helper, item);
        // Both branches set the visibility, so a recycled row that last showed "设置" does not keep
        // its top space for another item.
        if(item.getName().equals("设置")){
            getBinding(helper).topSpace.setVisibility(View.VISIBLE);
        }else{
            getBinding(helper).topSpace.setVisibility(View.GONE);
        }
        // Rows named "设置" or "邀请好友" hide the divider and all other rows show it. Both cases are
        // set each time, for the same recycling reason.
        if(item.getName().equals("设置") || item.getName().equals("邀请好友")){
            getBinding(helper).divider.setVisibility(View.GONE);
        }else{
            getBinding(helper).divider.setVisibility(View.VISIBLE);
        }

        // setImageResource takes a drawable resource id, so getIconUrl supplies an int id here,
        // not a web address.
        getBinding(helper).circleIcon.setImageResource(item.getIconUrl());


    }
}
