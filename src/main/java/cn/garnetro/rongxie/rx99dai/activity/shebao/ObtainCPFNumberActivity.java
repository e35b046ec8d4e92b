/*
 * Opens the URL passed under the findpwd extra in a bridge web view, with a loading indicator
 * until a page finishes. The title-bar back icon and the hardware back key both step back through
 * the web history. They close the activity only when no history is left. onPause and onResume
 * forward to the web view, and releaseResources removes it from the decor view.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebao;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import cn.garnetro.library.mvvmbase.widget.jsbridge.BridgeWebView;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.base.BaseActivity;

/**
 * 找回密码的链接，
 */

public class ObtainCPFNumberActivity extends BaseActivity implements View.OnClickListener {
    private BridgeWebView webView;
    private String url;
    private ImageView ivBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_obtain_cpfnumber;
    }

    @Override
    protected void releaseResources() {
        if (webView != null) {
            ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView();
            viewGroup.removeView(webView);
        }
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        showLoading("加载中...");
        findView(R.id.tv_titlebar_title).setVisibility(View.GONE);
        ivBack = (ImageView) findView(R.id.iv_back);
        webView = findViewById(R.id.wv_gongjijin_accounts);
    }

    @Override
    protected void initData() {
        // 找回密码连接 URL
        Bundle bundle = getIntent().getExtras();
        // The intent must carry extras holding findpwd, or reading from a null bundle fails here.
        url = bundle.getString("findpwd");

        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                // This runs for every finished page, so later navigations call hideLoading again.
                hideLoading();
                super.onPageFinished(view, url);
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                closeActivity();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press with history is consumed here. A back press without history closes the
        // activity and still passes the event on to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeActivity();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }
}
