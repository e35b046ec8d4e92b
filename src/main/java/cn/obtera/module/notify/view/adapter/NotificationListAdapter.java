package cn.obtera.module.notify.view.adapter;

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;
import cn.garnetro.thirdlib.dao.GPushPayloadBean;
import cn.obtera.module.notify.R;
import cn.obtera.module.notify.databinding.NotifyItemListBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class NotificationListAdapter extends BaseDataBindingAdapter<GPushPayloadBean, NotifyItemListBinding> {

    public NotificationListAdapter() {
        super(R.layout.notify_item_list);
        addChildClickViewIds(R.id.ll_item, R.id.btn_del);
    }
    @Override
    protected void bindItem(NotifyItemListBinding binding, GPushPayloadBean item) {
        binding.setModel(item);
    }
    @Override
    protected void convert(BaseViewHolder helper, GPushPayloadBean item) {
        super.convert(helper, item);
        helper.setVisible(R.id.iv_dot, item.getIsclick().equals("0"));
    }
}
