/*
 * Binds each RechargeEntity to an integral_layout_recharge_item row through data binding alone and
 * reports taps on root_view as child clicks; convert adds nothing beyond the base class binding.
 */
package cn.garnetro.module.module_integral.mvvm.view.adapter;

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;
import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.databinding.IntegralLayoutRechargeItemBinding;
import cn.garnetro.module.module_integral.mvvm.model.entity.RechargeEntity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RechargeAdapter extends BaseDataBindingAdapter <RechargeEntity, IntegralLayoutRechargeItemBinding> {
    public RechargeAdapter() {
        super(R.layout.integral_layout_recharge_item);
        addChildClickViewIds(R.id.root_view);

    }

    @Override
    protected void bindItem(IntegralLayoutRechargeItemBinding binding, RechargeEntity item) {
        binding.setRechargeEntity(item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeEntity item) {
        super.convert(helper, item);

    }
}
