/*
 * Hosts a bridged web view that shows one of three tools pages, chosen by the "view.Title" intent
 * extra: the lottery, the ranking list or the reward rules. initData builds the page address from
 * that title, the "gongju.URL" extra and the stored user id or token. It then registers this
 * activity as the web view's page, alert, confirm and download listener and loads the page. When a
 * page on the tools host finishes loading, the user token is pushed to it through the JFgettoken
 * bridge handler, and the page can call back into the app through the openVip handler. Back
 * presses walk the web history before leaving the screen.
 */
package cn.garnetro.module.module_integral.mvvm.view.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebView;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DialogUtils;
import cn.garnetro.library.mvvmbase.widget.jsbridge.CallBackFunction;
import cn.garnetro.library.mvvmbase.widget.jsbridge.DefaultHandler;
import cn.garnetro.library.mvvmbase.widget.jsbridge.LineBridgeWebView;
import cn.garnetro.module.module_integral.BR;
import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.databinding.IntegralActivityWebBinding;
import cn.garnetro.module.module_integral.mvvm.viewModel.IntegralWebViewModel;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;

/**
 * Reached through this router path; the reward-rules button below navigates to the same path,
 * which opens a second instance of this activity.
 */
@Route(path = "/integral/pager_integral_web")
public class IntegralWebActivity extends BaseActivity<IntegralActivityWebBinding,IntegralWebViewModel> implements LineBridgeWebView.Listener, LineBridgeWebView.JsConfirmListner, LineBridgeWebView.DownloadsListener {
    /**
     * Address built in initData; it stays null when the title matches none of the three branches.
     */
    private String webUrl;//html地址

    @Override
    protected void initStatusBar() {
        String viewTitle = getIntent().getStringExtra("view.Title");
        // A missing title or the lottery title keeps the base status bar; any other title gets the
        // dark primary colour on both status bar and title bar, with a white back icon and white
        // text.
        if (viewTitle != null && !viewTitle.equals("抽奖")) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.base_colorPrimaryDark), 0);
            binding.titleBar.rlTitlebar.setBackgroundColor(getResources().getColor(R.color.base_colorPrimaryDark));
            binding.titleBar.ivBack.setImageResource(R.drawable.integral_fanhui_b);
            binding.titleBar.tvTitlebarTitle.setTextColor(getResources().getColor(R.color.base_colorWhite));
            binding.titleBar.tvAddMore.setTextColor(getResources().getColor(R.color.base_colorWhite));
        } else {
            super.initStatusBar();
        }
    }

    @Override
    public void initData() {
        super.initData();
        //判断是抽奖界面还是排行榜界面
        if (getIntent().getStringExtra("view.Title").equals("抽奖")) {//抽奖界面web
            // A lottery address that already carries opentype=new or contains http is loaded as
            // given; only a bare path is joined to the tools host.
            if (getIntent().getStringExtra("gongju.URL").contains("opentype=new")) {
                webUrl = getIntent().getStringExtra("gongju.URL");
            } else if (getIntent().getStringExtra("gongju.URL").contains("http")) {
                webUrl = getIntent().getStringExtra("gongju.URL");
            } else {
                // Example: a path of game.html becomes the tools host plus
                // game.html?comeform=android&uid= followed by the stored user id.
                webUrl = "https://tools.example/" + getIntent().getStringExtra("gongju.URL") + "?comeform=android&uid=" + UserInfoStatusConfig.getUserId();
            }
        } else if (getIntent().getStringExtra("view.Title").equals("排行榜")) {//排行榜
            // The ranking page gets the user token in its query and also reveals the reward-rules
            // button in the title bar.
            webUrl = "https://tools.example/" + getIntent().getStringExtra("gongju.URL") + "?token=" + UserInfoStatusConfig.getTokenUser();
            binding.titleBar.tvAddMore.setVisibility(View.VISIBLE);
            binding.titleBar.tvAddMore.setText("奖励规则");
        } else if (getIntent().getStringExtra("view.Title").equals("奖励规则")) {
            // Reward rules need only the user id; this is the branch taken by the instance opened
            // from tvAddMore.
            webUrl = "https://tools.example/" + getIntent().getStringExtra("gongju.URL") + "?uid=" + UserInfoStatusConfig.getUserId();
        }

        //开启监听
        binding.webView.setListener(this, this);
        // All three listener kinds are attached before loadUrl, so callbacks for the very first
        // page already reach this activity.
        binding.webView.setJsConfirmListener(this, this);
        binding.webView.setDownloadsListener(this, this);
        binding.webView.setScroll(true);
        //声明是否启用Web端的定位功能
        binding.webView.setGeolocationEnabled(true);
        //加载网页
        binding.webView.loadUrl(webUrl);
        binding.titleBar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same history-first rule as onBackPressed: web pages step back until none remain,
                // then the base goBack runs.
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                } else {
                    goBack();
                }
            }
        });
        binding.titleBar.tvAddMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens another instance whose title selects the reward-rules branch, which loads
                // the tools host plus Html/projects/activity_gz.html?uid= and the user id.
                RouterManager.getInstance().build2("/integral/pager_integral_web")
                        .withString("view.Title", "奖励规则")
                        .withString("gongju.URL", "Html/projects/activity_gz.html")
                        .navigation();
            }
        });
        binding.webView.registerHandler("openVip", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Default handling runs first, then the VIP screen opens; the data sent by the
                // page is not read here.
                super.handler(data, function);
                RouterManager.getInstance().build2("/vip_activity/open_vip")
                        .navigation();
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            goBack();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.integral_activity_web;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onJsConfirm(WebView view, String url, String message, JsResult result) {

    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        LogUtils.d("jsAlert start = " + url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        String title;
        // Only the ranking page replaces the title bar text, using the document title the web view
        // reports when loading finishes.
        if (getIntent().getStringExtra("view.Title").equals("排行榜")) {
            title = binding.webView.getTitle();
            LogUtils.d("jsAlert title = " + title);
            binding.titleBar.tvTitlebarTitle.setText(title);
        }
        // The token is pushed after each finished load on the tools host, including later
        // navigations between tools pages; the page's reply is ignored.
        if (isToolsPage(url)) {
            binding.webView.callHandler("JFgettoken", UserInfoStatusConfig.getTokenUser(), new CallBackFunction() {
                @Override
                public void onCallBack(String data) {

                }
            });
        }
    }

    /**
     * Compares the parsed scheme and host rather than searching the text: an http or https address
     * on the tools host passes in any letter case, while another scheme, a null url or another
     * host that only mentions the tools host in its path or query fails.
     */
    private boolean isToolsPage(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        return ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme))
                && "tools.example".equalsIgnoreCase(uri.getHost());
    }

    @Override
    public void onJsAlert(WebView view, String url, String message, final JsResult result) {
        LogUtils.d("jsAlert = " + message + url);
        // The page's alert text is shown in a native dialog with a single confirm button whose
        // listener does nothing.
        DialogUtils.showMessageDialog(context, "提示", message, "确定", true, new DialogUtils.OnDialogConfirmListener() {
            @Override
            public void onConfirm(View view) {
            }
        });
    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {

    }
}
