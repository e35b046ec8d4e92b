/*
 * Shows one fixed page in an embedded web view and offers a button that opens the same address in
 * an external browser. initView binds the annotated fields, so it must run before initData and
 * initListener, which both use them. initData sets up the web view and loads the page. It makes
 * the browser button visible only on old systems or when loading throws. initListener connects
 * that button, and releaseResources removes every view from the window.
 */
package cn.garnetro.rongxie.rx99dai.activity.currentloan.zhengxin;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.base.BaseActivity;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.widget.webview.AdvancedWebView;

import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

public class ZhengxinWebViewActivity extends BaseActivity {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @Bind(R.id.tv_add_more)
    TextView tvAddMore;
    @Bind(R.id.webView)
    AdvancedWebView mWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.act_zhengxin_webview;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tvTitlebarTitle.setText("查征信");
        mWebView.setGeolocationEnabled(true);
        mWebView.setMixedContentAllowed(true);
        mWebView.setCookiesEnabled(true);
        mWebView.setThirdPartyCookiesEnabled(true);
        // Single-column layout, overview mode and wide viewport work together to fit a
        // desktop-width page to the screen, and the zoom settings let the user enlarge it.
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setUseWideViewPort(true);
        // On old systems the page may not render; offer opening it in a browser
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            tvAddMore.setVisibility(View.VISIBLE);
            tvAddMore.setText("浏览器打开");
            ToastUtils.show("系统版本过低,可能无法显示该页面,可从浏览器打开查看!");
        }
        // If loadUrl throws, the same fallback as for old systems appears, so the user can still
        // reach the page in a browser.
        try{
            mWebView.loadUrl("https://ipcrs" +
                    ".pbccrc.org.cn");
        }catch (Exception e){
            tvAddMore.setVisibility(View.VISIBLE);
            tvAddMore.setText("浏览器打开");
            ToastUtils.show("无法显示该页面,可从浏览器打开查看!");
        }
    }

    @Override
    protected void initListener() {
        RxView.clicks(tvAddMore)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> new IntentUtils.Builder(mContext)
                        .setAction(Intent.ACTION_VIEW)
                        .setData(Uri.parse("https://ipcrs" +
                                ".pbccrc" +
                                ".org.cn"))
                        .build()
                        .start(false));
    }

    @Override
    protected void releaseResources() {
        // Clearing the decor view's children takes the web view and the rest of the layout out of
        // the window when the activity is released.
        ViewGroup windowDecorView = (ViewGroup) getWindow().getDecorView();
        windowDecorView.removeAllViews();//移除window上所有的上下文内容
    }

    @OnClick({R.id.iv_back})
    public void onClick() {
        closeActivity();
    }
}
