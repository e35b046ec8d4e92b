package cn.garnetro.rongxie.rx99dai.mvvm.view.act;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.FrameLayout;

import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.library.mvvmbase.widget.jsbridge.LineBridgeWebView;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityOverrideUrlBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;

/**
 * 工具网页(/webs/webview)：打开 gongju.URL，标题取 gongju.TITLE 或 view.Title；
 * gongju.read.TITLE 为 "1" 时用网页自己的标题。返回先退网页历史，关闭直接结束。
 */
public class GongjuLinkWebViewActivity extends BaseBindingActivity<ActivityOverrideUrlBinding> implements LineBridgeWebView.Listener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_override_url;
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("gongju.TITLE");
        binding.titleBar.titleText.setText(title != null ? title : getIntent().getStringExtra("view.Title"));
        // "1": 网页内容放在标题栏下面
        if ("1".equals(getIntent().getStringExtra("gongju.link.need.toubu"))) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.flContent.getLayoutParams();
            params.topMargin = DensityUtils.dp2px(context, 45.0F);
            binding.flContent.setLayoutParams(params);
        }
        binding.titleBar.finishIcon.setVisibility(View.VISIBLE);
        binding.webView.setListener(this, this);
    }

    @Override
    protected void initData() {
        binding.webView.loadUrl(getIntent().getStringExtra("gongju.URL"));
    }

    @Override
    protected void initListener() {
        binding.titleBar.backIcon.setOnClickListener(v -> onBackPressed());
        binding.titleBar.finishIcon.setOnClickListener(v -> closeActivity());
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if ("1".equals(getIntent().getStringExtra("gongju.read.TITLE")) && !TextUtils.isEmpty(view.getTitle())) {
            binding.titleBar.titleText.setText(view.getTitle());
        }
    }

    @Override
    public void onJsAlert(WebView view, String url, String message, JsResult result) {
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.onBackPressed()) {
            closeActivity();
        }
    }

    @Override
    protected void releaseResources() {
        binding.webView.destroy();
    }
}
