package cn.garnetro.rongxie.rx99dai.activity.currentloan.zhengxin;

import android.widget.TextView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.base.BaseActivity;
import cn.garnetro.rongxie.rx99dai.widget.webview.AdvancedWebView;

/**
 * 征信服务协议 / 说明页：标题与网址由 agreement_TITLE、agreement_URL 传入；帮助页与找回登录名、密码页换用自己的标题与网址
 */
public class FuwuXieyiActivity extends BaseActivity {

    private AdvancedWebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.act_zhengxin_webview;
    }

    @Override
    protected void initView() {
        ((TextView) findView(R.id.tv_titlebar_title)).setText(pageTitle());
        webView = findView(R.id.webView);
    }

    @Override
    protected void initData() {
        webView.loadUrl(pageUrl());
    }

    protected String pageTitle() {
        return getIntent().getStringExtra("agreement_TITLE");
    }

    protected String pageUrl() {
        return getIntent().getStringExtra("agreement_URL");
    }

    @Override
    protected void initListener() {
        findView(R.id.iv_back).setOnClickListener(v -> closeActivity());
    }
}
