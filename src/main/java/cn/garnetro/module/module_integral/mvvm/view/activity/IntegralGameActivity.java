/*
 * Hosts an X5 WebView that loads the URL in the "gongju.URL" extra. When the "gameui_oritation"
 * extra is present, the screen enters game mode first. Game mode sets full screen, landscape for
 * "0" or portrait otherwise, hides the progress bar and page title, and registers listeners and JS
 * handlers. Without that extra, the page is loaded with none of these listeners or handlers set
 * here. The JS handlers open the sign detail page, tear the view down and leave, or open user
 * feedback. Back presses always run the same teardown instead of stepping through web history.
 */
package cn.garnetro.module.module_integral.mvvm.view.activity;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.ui.DialogUtils;
import cn.garnetro.library.mvvmbase.widget.jsbridge.CallBackFunction;
import cn.garnetro.library.mvvmbase.widget.jsbridge.DefaultHandler;
import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.databinding.IntegralActivityIntegralGameBinding;
import cn.garnetro.module.module_integral.mvvm.view.widget.LineBridgeX5WebView;
import cn.garnetro.module.module_integral.mvvm.viewModel.IntegralViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebView;

import me.drakeet.materialdialog.MaterialDialog;

@Route(path = "/integral/pager_integral_game")
public class IntegralGameActivity extends BaseActivity<IntegralActivityIntegralGameBinding, IntegralViewModel> implements
        LineBridgeX5WebView.Listener,
        LineBridgeX5WebView.JsConfirmListner {
    /**
     * Built lazily by the first JS alert and reused for later alerts with only the message
     * replaced.
     */
    private MaterialDialog dialog;
    private boolean gameMode;
    /**
     * A non-null value marks game mode; gameMode is set true at the same moment.
     */
    private String orientation;

    @SuppressLint("AddJavascriptInterface")
    private void setupWebView() {
        binding.x5CoreWebView.setListener(this, this);
        binding.x5CoreWebView.setJsConfirmListener(this, this);
        binding.x5CoreWebView.setScroll(true);
        // Keeps the keyboard hidden on entry and resizes the window when it opens, so page inputs
        // are not covered.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //注册接口
        registerJsHandlers();
    }

    /**
     * Positive-button callback for the alert dialog; the clicked view is unused.
     */
    private void dismissDialog(View view) {
        dialog.dismiss();
    }

    /**
     * 销毁WebView
     */
    private void releaseWebView() {
        // Teardown order: drop history and cache, load about:blank to remove the current page,
        // free memory, then leave the screen.
        if (null != orientation) {
            binding.x5CoreWebView.clearHistory();
            binding.x5CoreWebView.clearCache(true);
            binding.x5CoreWebView.loadUrl("about:blank");//clear your webview from the content.
            binding.x5CoreWebView.freeMemory();
            goBack();
        } else {
            binding.x5CoreWebView.clearHistory();
            binding.x5CoreWebView.clearCache(true);
            binding.x5CoreWebView.loadUrl("about:blank");//clear your webview from the content.
            binding.x5CoreWebView.freeMemory();
            goBack();
        }
    }


    private void registerJsHandlers() {
        // The JS data is ignored. The detail page is opened with no extras, so
        // IntegralDetailActivity finds no "isSign" and shows the signed state.
        binding.x5CoreWebView.registerHandler("openpay", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                super.handler(data, function);
                RouterManager.getInstance().build2("/integral/Integral_detail").navigation();
            }
        });
        binding.x5CoreWebView.registerHandler("GameIndex", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                super.handler(data, function);
                // Same teardown as releaseWebView, triggered from the page instead of the back
                // key.
                binding.x5CoreWebView.clearHistory();
                binding.x5CoreWebView.clearCache(true);
                binding.x5CoreWebView.loadUrl("about:blank");//clear your webview from the content.
                binding.x5CoreWebView.freeMemory();
                goBack();
            }
        });
        binding.x5CoreWebView.registerHandler("UserFeedback", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                super.handler(data, function);
                // Passes the title "用户反馈" through the "view.Title" extra.
                RouterManager.getInstance().build2("/main/user_suggest")
                        .withString("view.Title", "用户反馈")
                        .navigation();
            }
        });
    }

    @Override
    public void onJsConfirm(WebView webView, String url, String message, JsResult result) {
        // When the activity is finishing, no dialog is shown on the closing window.
        if (this.isFinishing()) {
            return;
        }
        // The confirm and cancel buttons map to result.confirm() and result.cancel(), so the
        // page's confirm() receives the user's choice.
        DialogUtils.showConfirmDialog(context, "提示", message, "确定", "取消", view -> result.confirm(),
                view -> result.cancel());
    }

    @Override
    public void onPageStarted(String url, Bitmap bitmap) {
        // The loading indicator is tied to game mode; onPageFinished dismisses it under the same
        // condition.
        if (orientation != null && gameMode) {
            showLoading("加载中..");
        }
    }


    @Override
    public void onJsAlert(WebView webView, String url, String message, JsResult result) {
        if (IntegralGameActivity.this.isFinishing()) {
            return;
        }
        // The first alert creates the dialog with this message. Later alerts only swap the message
        // and show the same instance again.
        if (this.dialog == null) {
            this.dialog = new MaterialDialog(this.context)
                    .setTitle("提示")
                    .setMessage(message)
                    .setCanceledOnTouchOutside(true)
                    .setPositiveButton("确定", this::dismissDialog);
            this.dialog.show();
        } else {
            this.dialog.setMessage(message);
            this.dialog.show();
        }
    }

    @Override
    @SuppressLint("AddJavascriptInterface")
    public void onPageFinished(WebView webView, String url) {
        if (orientation != null && gameMode) {
            dismissLoading();
        }
    }

    @Override
    public void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {

    }





    @Override
    public void onBackPressed() {
        // Does not call super, so back never goes to a previous web page; it always runs the
        // teardown and calls goBack.
        releaseWebView();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onPause() {
        super.onPause();
        //暂停网页中正在播放的视频
        binding.x5CoreWebView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.x5CoreWebView.onResume();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.integral_activity_integral_game;
    }

    @Override
    public int initVariableId() {
        // Returns 0 rather than BR.viewModel as the other screens in this module do.
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        //接收浏览器需要打开的网页地址
        String url = getIntent().getStringExtra("gongju.URL");
        //判别是否是活动
        orientation = getIntent().getStringExtra("gameui_oritation");
        // Game-mode setup, including listener and handler registration, happens before loadUrl so
        // it is in place for the first page load.
        if (null != orientation) {
            //隐藏进度条
            binding.x5CoreWebView.setShowProgressbar(false);
            //隐藏网页上面标题
            binding.x5CoreWebView.setGameWeb(true);
            //表示是活动
            gameMode = true;
            //设置全屏
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // "0" means landscape; any other non-null value means portrait.
            if (orientation.equals("0")) {
                //横屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                //竖屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            setupWebView();
        }
        //加载页面
        binding.x5CoreWebView.loadUrl(url);
    }

}
