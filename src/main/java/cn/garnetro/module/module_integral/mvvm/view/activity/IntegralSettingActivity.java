/*
 * Settings screen bound to SettingViewModel through BR.viewModel. Its only work beyond the base
 * setup is one refreshState call during initData.
 */
package cn.garnetro.module.module_integral.mvvm.view.activity;

import android.os.Bundle;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.module.module_integral.BR;
import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.databinding.IntegralActivitySettingBinding;
import cn.garnetro.module.module_integral.mvvm.viewModel.SettingViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/integral/pager_mime_setting")
public class IntegralSettingActivity extends BaseActivity<IntegralActivitySettingBinding, SettingViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.integral_activity_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Called only from initData. With no onResume override here, changes made on other screens
        // while this one stays open are not reloaded.
        viewModel.refreshState();
    }
}
