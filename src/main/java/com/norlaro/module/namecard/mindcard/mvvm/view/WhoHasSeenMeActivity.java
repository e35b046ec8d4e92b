package com.norlaro.module.namecard.mindcard.mvvm.view;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;

import com.norlaro.module.namecard.R;
import com.norlaro.module.namecard.databinding.ActivityWhoHasSeenMeBinding;
import com.norlaro.module.namecard.mindcard.adapter.LookAtMeAdapter;
import com.norlaro.module.namecard.mindcard.mvvm.base.BaseBindingActivity;
import com.norlaro.module.namecard.mindcard.mvvm.viewmodel.BusinessCardManagementViewModel;
import com.norlaro.module.namecard.model.pojo.mindcard.GetAccessRecrdInfoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 谁看过我：看过我名片的人(访问记录)与人数
 */
public class WhoHasSeenMeActivity extends BaseBindingActivity<ActivityWhoHasSeenMeBinding> {

    private final List<GetAccessRecrdInfoEntity.ListBean> visitors = new ArrayList<>();
    private LookAtMeAdapter adapter;
    private BusinessCardManagementViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_who_has_seen_me;
    }

    @Override
    protected void initView() {
        viewModel = new BusinessCardManagementViewModel();
        binding.uiTitle.tvTitlebarTitle.setText("谁看过我");
        RxViewUtils.setOnClick(binding.uiTitle.ivBack, v -> closePage());
        adapter = new LookAtMeAdapter(context, R.layout.adapter_look_at_me, visitors);
        binding.rvLookAtMe.setLayoutManager(new LinearLayoutManager(context));
        binding.rvLookAtMe.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        addSubscription(viewModel.getAccessRecords(viewModel.getUserToken(), "1")
                .subscribe(entity -> {
                    if (!"suc".equals(entity.getResult())) {
                        ToastUtils.show("获取访客失败");
                        return;
                    }
                    visitors.clear();
                    if (entity.getList() != null) {
                        visitors.addAll(entity.getList());
                    }
                    binding.tvLookAtMeNumber.setText(String.valueOf(visitors.size()));
                    adapter.notifyDataSetChanged();
                }, Throwable::printStackTrace));
    }
}
