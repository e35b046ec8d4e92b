/*
 * Reads the string extra "jine" from the launching intent and hands it to the view model. It then
 * asks the view model to load its exchange list and attach item click handling. The layout binds
 * the view model through BR.viewModel.
 */
package cn.garnetro.module.module_integral.mvvm.view.activity;

import android.os.Bundle;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.module.module_integral.BR;
import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.databinding.IntegralActivityHuanQuListBinding;
import cn.garnetro.module.module_integral.mvvm.viewModel.HuanQuViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/integral/pager_huan_list")
public class HuanquListActivity extends BaseActivity<IntegralActivityHuanQuListBinding, HuanQuViewModel> {

    private String amount;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.integral_activity_huan_qu_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        amount = getIntent().getStringExtra("jine");
        // The amount is set before loadExchanges and setItemClickListener run, so the view model
        // already holds it for those calls. If the extra is missing, null is passed on.
        viewModel.setMimeHuafei(amount);
        viewModel.loadExchanges();
        viewModel.setItemClickListener();
    }
}
