/*
 * Shows either the payment notice or the service agreement in a WebView, chosen by the
 * "jiao_fei_xu_zhi_and_xie_yi" extra. The string "1" sets the notice title and page, and any other
 * value sets the agreement. The back icon closes the screen.
 */
package cn.garnetro.rongxie.rx99dai.activity.gongju.chaweizhang;

import android.content.Intent;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityJiaoFeiShuoMingBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

/**
 * 缴费须知与服务协议
 */
public class JiaoFeiXuZhiAndXieYiActivity extends BaseBindingActivity<ActivityJiaoFeiShuoMingBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jiao_fei_shuo_ming;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // equals is called on the extra itself, so the caller has to supply it.
        if(intent.getStringExtra("jiao_fei_xu_zhi_and_xie_yi").equals("1")) {
            binding.titleBar.titleText.setText("缴费须知");
            binding.webView.loadUrl("https://tools.example/Html/WeiZhangDaiJiao/WZDJ_jiaofeixuzhi.html");
        } else {
            binding.titleBar.titleText.setText("服务协议");
            binding.webView.loadUrl("https://tools.example/Html/WeiZhangDaiJiao/WZDJ_fuwuxieyi.html");
        }

    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.titleBar.backIcon, this::onBackClick);
    }

    @Override
    protected void releaseResources() {

    }

    private void onBackClick() {

        closeActivity();
    }
}
