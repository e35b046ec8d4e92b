package cn.obtera.module.notify.view.adapter;

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;
import cn.garnetro.library.mvvmbase.widget.badgeview.QBadgeView;
import cn.obtera.module.notify.R;
import cn.obtera.module.notify.databinding.NotifyItemMessageBinding;
import cn.obtera.module.notify.model.pojo.NotifyMessageEntity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class NotificationMessageAdapter extends BaseDataBindingAdapter<NotifyMessageEntity, NotifyItemMessageBinding> {

    public NotificationMessageAdapter() {
        super(R.layout.notify_item_message);
    }
    @Override
    protected void bindItem(NotifyItemMessageBinding binding, NotifyMessageEntity item) {
        binding.setMessage(item);
    }
    @Override
    protected void convert(BaseViewHolder helper, NotifyMessageEntity item) {
        super.convert(helper, item);
        new QBadgeView(getContext())
                .bindTarget(helper.getView(R.id.iv_img))
                .setGravityOffset(0, false)
                .setShowShadow(false)
                .setBadgeNumber(item.getCount());
    }
}
