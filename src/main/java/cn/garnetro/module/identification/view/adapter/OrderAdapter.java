/*
 * Binds each OrderEntity to an order row: the entity goes to the row binding, then convert sets
 * the payment-status selection and loads the thumbnail with Glide. Taps on the row and on its
 * delete button both arrive through the child-click listener, where the view id tells them apart.
 */
package cn.garnetro.module.identification.view.adapter;

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;
import cn.garnetro.module.identification.R;
import cn.garnetro.module.identification.databinding.IdphotoOrderListBinding;
import cn.garnetro.module.identification.model.entity.OrderEntity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class OrderAdapter extends BaseDataBindingAdapter<OrderEntity, IdphotoOrderListBinding> {
    public OrderAdapter() {
        super(R.layout.idphoto_order_list);
        addChildClickViewIds(R.id.root_view,R.id.tv_delete);
    }

    @Override
    protected void bindItem(IdphotoOrderListBinding binding, OrderEntity item) {
        binding.setOrderEntity(item);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderEntity item) {
        super.convert(helper, item);
        IdphotoOrderListBinding binding = getBinding(helper);
        // Status 0 selects the status view and any other status clears it; both branches are
        // needed because recycled rows keep the previous item's selection.
        if (item.getStatus() == 0) {
            binding.paymentStatusView.setSelected(true);
        } else {
            binding.paymentStatusView.setSelected(false);
        }
        Glide.with(getContext()).load(item.getImgurl()).into(binding.iconView);
    }
}
