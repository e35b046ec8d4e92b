/*
 * Shows the privacy policy as a fixed page from the tools host in a web view, with JavaScript
 * turned on before the page loads.
 */
package cn.garnetro.module.module_integral.mvvm.view.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.databinding.IntegralActivityPrivatePolicyBinding;
import cn.garnetro.module.module_integral.mvvm.viewModel.IntegralViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/integral/Integral_private_policy")
public class PrivatePolicyActivity extends BaseActivity<IntegralActivityPrivatePolicyBinding, IntegralViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.integral_activity_private_policy;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void initData() {
        super.initData();
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl("https://tools.example/html/privacy_policy.html");
    }

    @Override
    public int initVariableId() {
        // Returns 0 rather than a BR id as the other screens do, so no view-model variable id is
        // offered to the base activity.
        return 0;
    }

}
