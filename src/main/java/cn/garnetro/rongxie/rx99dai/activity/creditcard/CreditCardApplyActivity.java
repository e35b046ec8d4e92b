/*
 * Shows a web page in an AdvancedWebView, with the page title and URL taken from the intent extras
 * "creditcard.TITLE" and "creditcard.URL". The activity registers itself as the web view's
 * listener and forwards resume, pause and activity results to it. The back key steps back through
 * web history before closing the activity. Download requests first ask for storage permission and
 * then hand the URL to another app through ACTION_VIEW. initData uses views that initView binds,
 * so binding must come first.
 */
package cn.garnetro.rongxie.rx99dai.activity.creditcard;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.ViewGroup;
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

import rx.functions.Action1;

public class CreditCardApplyActivity extends BaseActivity implements AdvancedWebView.Listener {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_titlebar_title)
    TextView mTvTitlebarTitle;
    @Bind(R.id.webView)
    AdvancedWebView mWebView;

    @Override
    protected int getLayoutId() {
        // Returns the layout to inflate; its ids must match those bound in the ViewBinder.
        return R.layout.activity_xky_apply;
    }

    @Override
    protected void initView() {
        // Fills the @Bind fields through the generated ViewBinder; until this runs they are null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("creditcard.TITLE");
        String url = intent.getStringExtra("creditcard.URL");
        mTvTitlebarTitle.setText(title);
        // Registered before loadUrl so the first page's callbacks reach this activity.
        mWebView.setListener(this, this);
        mWebView.loadUrl(url);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    protected void onPause() {
        // The web view is paused before the superclass runs its own pause handling.
        mWebView.onPause();
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the web view also receives results of activities it started.
        mWebView.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed when the web view has history to go back to.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        } else {
            // With no history the activity is closed, and the event is still passed on to the
            // superclass.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                closeActivity();
            }
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs only when the web view's own onBackPressed returns true.
        if (mWebView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void releaseResources() {
        // Unbinding already nulls mWebView through the ViewBinder; removing the decor view's
        // children detaches the whole view tree.
        ButterKnife.unbind(this);
        ((ViewGroup) this.getWindow().getDecorView()).removeAllViews();
        mWebView = null;
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        closeActivity();
    }

    /**
     * 下列的方法都是重写的接口方法
     */
    @Override
    public void onPageStarted(String url, Bitmap favicon) {
    }

    /**
     * These page callbacks are left empty, so page start, finish, errors and external page
     * requests cause no action here.
     */
    @Override
    public void onPageFinished(String url) {

    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
    }

    @Override
    public void onDownloadRequested(final String url, String fileName, String mimeType, long contentLength, String contentDisposition, String userAgent) {

        // The emitted value is cast to Boolean and is true when the permission was granted.
        mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                Boolean granted = (Boolean) o;
                if (granted) {
                    // links from this host are not handed to an external app
                    if (!url.startsWith("http://203.0.113.")) {
                        // ACTION_VIEW on the download URL lets another installed app handle the
                        // download.
                        new IntentUtils.Builder(mContext).setAction(Intent.ACTION_VIEW)
                                .setData(Uri.parse(url))
                                .build().start(false);
                    }
                } else {
                    // The toast says the permission was denied and the download cannot proceed.
                    ToastUtils.show("权限被拒绝了,无法进行下载!");
                }
            }
        });

    }

    @Override
    public void onExternalPageRequest(String url) {

    }
}
