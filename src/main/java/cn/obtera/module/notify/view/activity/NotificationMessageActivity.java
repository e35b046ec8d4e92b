package cn.obtera.module.notify.view.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.obtera.module.notify.BR;
import cn.obtera.module.notify.R;
import cn.obtera.module.notify.databinding.NotifyActivityMessageBinding;
import cn.obtera.module.notify.viewmodel.NotificationMessageViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/notify/PagerNotify")
public class NotificationMessageActivity extends BaseActivity<NotifyActivityMessageBinding, NotificationMessageViewModel> {
    @Override
    public NotificationMessageViewModel initViewModel() {
        return ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())
                .create(NotificationMessageViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.notify_activity_message;
    }

    @Override
    public void initData() {
        viewModel.loadMessageSummaries();
        viewModel.bindItemClick();
    }
}
