/*
 * Shows a tips detail page whose title text and web view URL both come from a tips object passed
 * in the intent. The title-bar back icon closes the page at once. The hardware back key first
 * steps back through the web view's history.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebaonew;

import android.view.KeyEvent;
import android.view.View;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityTipsGongJuBinding;
import cn.garnetro.rongxie.rx99dai.entity.extbase.shebao.SheBaoAndGongJiJinTips;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

/**
 * Description : 社保公积金提示 详情页
 */

public class TipsGongJuActivity extends BaseBindingActivity<ActivityTipsGongJuBinding> {

    private SheBaoAndGongJiJinTips tips;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tips_gong_ju;
    }

    @Override
    protected void initView() {
        // The extra must be present: if it is missing, tips is null and the next line throws
        // NullPointerException.
        tips = (SheBaoAndGongJiJinTips) getIntent().getSerializableExtra("SHEBAO_AND_GONGJIJIN_TIPS");

        binding.titlebar.titleText.setText(tips.getTips());
    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.titlebar.backIcon, this::onBackClick);
    }

    private void onBackClick(View v) {
        closeActivity();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Checking history first makes back undo in-page navigation one step at a time before it
        // leaves the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.tipsWebView.canGoBack()) {
            binding.tipsWebView.goBack();
            return true;
        }
        else if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back with no history closes the page and is still passed on to super.
            closeActivity();
        }

        // Non-back keys, and back with no history, fall through to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initData() {
        // This depends on tips having been read from the intent in initView.
        binding.tipsWebView.loadUrl(tips.getUrl());
    }

}
