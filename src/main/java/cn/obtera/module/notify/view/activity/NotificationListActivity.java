package cn.obtera.module.notify.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.obtera.module.notify.BR;
import cn.obtera.module.notify.R;
import cn.obtera.module.notify.databinding.NotifyActivityListBinding;
import cn.obtera.module.notify.model.NotifyCode;
import cn.obtera.module.notify.viewmodel.NotificationListViewModel;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/notify/PagerNotifyList")
public class NotificationListActivity extends BaseActivity<NotifyActivityListBinding, NotificationListViewModel> {

    @Autowired(name = "message_code", required = true)
    NotifyCode messageCode;

    /**
     * 全部已读
     */
    private void markAllRead() {
        binding.tvMarkAll.setVisibility(View.VISIBLE);
        binding.tvMarkAll.setText("全部已读");
        binding.tvMarkAll.setTextColor(ContextCompat.getColor(context, R.color.base_colorPrimaryDark));
        binding.tvMarkAll.setPadding(15, 10, 15, 10);
        binding.tvMarkAll.setOnClickListener(v -> viewModel.markAllAsRead());
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        RouterManager.getInstance().inject2(this);
        return R.layout.notify_activity_list;
    }
    @Override
    public void initData() {
        markAllRead();
        viewModel.loadMessages(messageCode);
        viewModel.bindItemClicks();
    }
}
