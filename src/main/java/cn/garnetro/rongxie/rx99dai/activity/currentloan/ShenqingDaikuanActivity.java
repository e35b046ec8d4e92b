/*
 * Shows a loan page in a web view under a title bar with back, close and browser-menu controls.
 * initData reads the title and starting URL from the launching intent, sets up the web view and
 * loads the page. onPageStarted then keeps url on the latest page, and the menu's refresh and
 * open-in-browser actions use it. Every back control, including the hardware key, first steps back
 * through web history and closes the screen only when there is none. Page alerts appear in one
 * reused dialog, and downloads ask for storage permission before the link goes to another app.
 */
package cn.garnetro.rongxie.rx99dai.activity.currentloan;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.base.BaseActivity;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.ViewClicklistener;
import cn.garnetro.rongxie.rx99dai.widget.webview.AdvancedWebView;

import com.orhanobut.logger.Logger;

import me.drakeet.materialdialog.MaterialDialog;

import rx.functions.Action1;

public class ShenqingDaikuanActivity extends BaseActivity implements AdvancedWebView.JsAlertLister, AdvancedWebView.Listener {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_titlebar_title)
    TextView mTvTitlebarTitle;
    @Bind(R.id.wb_details)
    AdvancedWebView mWebView;
    /**
     * Built by showBrowserMenu on the first menu open and reused after that.
     */
    PopupWindow popupWindow;
    /**
     * Starts as the intent's loan.URL extra and is replaced at each page start, so it follows
     * navigation. It is null when the intent has no such extra and no page has started.
     */
    String url;
    @Bind(R.id.tv_liulanqi)
    ImageView mTvLiulanqi;
    @Bind(R.id.tv_back)
    TextView mTvBack;
    @Bind(R.id.tv_finish)
    TextView mTvFinish;
    /**
     * Created on the first JavaScript alert and reused for later ones.
     */
    MaterialDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_daikuanye;
    }

    @Override
    protected void initView() {
        // Fills the @Bind fields through the generated binder; they stay null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        mTvBack.setVisibility(View.VISIBLE);
        mTvFinish.setVisibility(View.VISIBLE);
        mTvLiulanqi.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        String title = intent.getStringExtra("view.Title");
        url = intent.getStringExtra("loan.URL");
        // With no view.Title extra, the title text keeps whatever the layout set.
        if (title != null) {
            mTvTitlebarTitle.setText(title);
        }
        // Registering this activity sends the page start, finish, error, download and alert
        // callbacks to the methods below.
        mWebView.setListener(this, this);
        mWebView.setJsAlertListener(this, this);
        mWebView.setGeolocationEnabled (true);
        mWebView.setMixedContentAllowed(true);
        mWebView.setCookiesEnabled(true);
        mWebView.setThirdPartyCookiesEnabled(true);
        // url may be null here if the launching intent carries no loan.URL.
        mWebView.loadUrl(url);
        // 隐藏软键盘, 弹出时调整布局大小
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    protected void onPause() {
        mWebView.onPause();
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        try {
            // Any exception the web view throws while taking the result is logged and dropped, so
            // the activity keeps running.
            mWebView.onActivityResult(requestCode, resultCode, intent);
        } catch (Exception e) {
            Logger.i("shenqingdaikuan ui mWebView.onActivityResult e : " + e.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        // A false result from the web view ends back handling here. Only true lets the default
        // back handling run.
        if (!mWebView.onBackPressed())
            return;
        super.onBackPressed();
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        this.url = url;
    }

    @Override
    public void onPageFinished(String url) {
        // Only the presence of the gongju.read.TITLE extra matters, not its value. When it is
        // present, each finished page's own title replaces the title bar text, including one set
        // from view.Title.
        String state = getIntent().getStringExtra("gongju.read.TITLE");
        if (state != null) {
            if (mWebView != null) {
                String title = mWebView.getTitle();
                if (title != null) {
                    mTvTitlebarTitle.setText(title);
                }
            }
        }
    }

    /**
     * Page errors and external page requests are accepted and ignored.
     */
    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
    }

    @Override
    public void onExternalPageRequest(String url) {
    }

    @Override
    public void onDownloadRequested(final String url, String suggestedFilename, String mimeType, long contentLength,
                                    String contentDisposition, String userAgent) {
        // Storage permission is requested again on every download. mRxPermissions and mContext are
        // inherited from BaseActivity.
        mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
                if (granted) {
                    if (!url.startsWith("http://180.153."))
                        try {
                            new IntentUtils.Builder(mContext)
                                    .setAction(Intent.ACTION_VIEW)
                                    .setData(Uri.parse(url))
                                    .build()
                                    .start(false);
                        } catch (ActivityNotFoundException e) {
                            ToastUtils.show("无法获取下载路径,请重试!");
                        }
                } else {
                    ToastUtils.show("权限被拒绝了,无法进行下载!");
                }
            }
        });
    }

    @Override
    public void onJsAlert(WebView webView, String pageUrl, String message, JsResult result) {
        // The dialog is built once, with the first message. Later alerts only swap the message and
        // show it again, so the title, button and outside-touch setting stay as first set.
        if (dialog == null) {
            dialog = new MaterialDialog(this)
                    .setTitle("提示")
                    .setMessage(message)
                    .setCanceledOnTouchOutside(true)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Dismisses through the field, which by then holds this same dialog.
                            dialog.dismiss();
                        }
                    });
            dialog.show();
        } else {
            dialog.setMessage(message);
            dialog.show();
        }
    }

    @Override
    protected void initListener() {
        // Each control is wired through RxViewUtils with the same argument 1. The browser icon
        // opens the refresh/browser menu, and the finish text always closes the screen.
        RxViewUtils.setOnClick(mTvLiulanqi, 1, new ViewClicklistener() {
            @Override
            public void onClick() {
                showBrowserMenu();
            }
        });
        RxViewUtils.setOnClick(mTvFinish, 1, new ViewClicklistener() {
            @Override
            public void onClick() {
                closeActivity();
            }
        });
        RxViewUtils.setOnClick(mIvBack, 1, new ViewClicklistener() {
            @Override
            public void onClick() {
                // Both back controls share this rule: go one step back in web history when
                // possible, otherwise close. onKeyDown applies the same rule to the hardware key.
                if (mWebView.canGoBack())
                    mWebView.goBack();
                else
                    closeActivity();
            }
        });
        RxViewUtils.setOnClick(mTvBack, 1, new ViewClicklistener() {
            @Override
            public void onClick() {
                if (mWebView.canGoBack())
                    mWebView.goBack();
                else
                    closeActivity();
            }
        });
    }

    /**
     * 刷新/浏览器打开 弹出菜单
     */
    final void showBrowserMenu() {
        // The popup and its click handlers are created only on the first call. Later calls just
        // show the existing popup under the browser icon.
        if (popupWindow == null) {
            View inflate = View.inflate(this, R.layout.popwindow_liulanqi, null);
            inflate.setFocusable(true);
            popupWindow = new PopupWindow(inflate);
            // Must come after popupWindow is assigned, because initPopupWindow configures the
            // field directly.
            initPopupWindow();
            TextView tvShuaxin = inflate.findViewById(R.id.tv_shuaxin);
            TextView tvLiulanqi = inflate.findViewById(R.id.tv_liulanqi);
            RxViewUtils.setOnClick(tvShuaxin, 1, new ViewClicklistener() {
                @Override
                public void onClick() {
                    popupWindow.dismiss();
                    // Refresh reloads the last started URL, which can differ from the one in the
                    // intent.
                    mWebView.loadUrl(url);
                }
            });
            RxViewUtils.setOnClick(tvLiulanqi, 1, new ViewClicklistener() {
                @Override
                public void onClick() {
                    popupWindow.dismiss();
                    // url is null only when the intent had no loan.URL and no page has started
                    // yet.
                    if (url == null) {
                        ToastUtils.show("找不到链接,请尝试重新打开!");
                    } else {
                        try {
                            new IntentUtils.Builder(mContext)
                                    .setAction(Intent.ACTION_VIEW)
                                    .setData(Uri.parse(url))
                                    .build()
                                    .start(false);
                        } catch (Exception e2) {
                            Logger.e("handle intent error : " + e2.getMessage());
                            ToastUtils.show("打开网址出错,请尝试重新打开!");
                        }
                    }
                }
            });
            popupWindow.showAsDropDown(mTvLiulanqi);
        } else {
            popupWindow.showAsDropDown(mTvLiulanqi);
        }
    }

    private void initPopupWindow() {
        // The fixed width of 100dp is converted to pixels for this screen's density, and the
        // height follows the content.
        popupWindow.setWidth(DensityUtils.dp2px(this, 100f));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with no history closes the activity before the default handling runs; other keys
        // go straight to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeActivity();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void releaseResources() {
        // Clears the bound fields, removes every view under the window's decor view (the web view
        // among them) and drops the web view reference.
        ButterKnife.unbind(this);
        ((ViewGroup) (getWindow().getDecorView())).removeAllViews();
        mWebView = null;
    }
}
