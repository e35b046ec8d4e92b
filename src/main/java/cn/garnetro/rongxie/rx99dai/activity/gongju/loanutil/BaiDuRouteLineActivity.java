/*
 * Shows a web page under a title bar, with the title taken from the "baidu.local.title" extra.
 * initView sets up the bridge web view, and initData picks the page from the "baidu.Line" extra:
 * "0" builds a route URL from two LatLng extras, and "1" builds one from two double extras. The
 * lifecycle callbacks pause, resume and destroy the web view, and Back goes to the web view first.
 */
package cn.garnetro.rongxie.rx99dai.activity.gongju.loanutil;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.garnetro.library.mvvmbase.widget.jsbridge.LineBridgeWebView;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.base.BaseActivity;

import com.baidu.mapapi.model.LatLng;
import com.jaeger.library.StatusBarUtil;
import com.orhanobut.logger.Logger;

public class BaiDuRouteLineActivity extends BaseActivity {

    private LineBridgeWebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.act_baidu_routeline;
    }

    @Override
    protected void initView() {
        findView(R.id.iv_back).setOnClickListener(this::onBackClick);
        ((TextView) findView(R.id.tv_titlebar_title)).setText(getIntent().getStringExtra("baidu.local.title"));
        // The cast needs the layout to declare a LineBridgeWebView; the flags below let pages use
        // geolocation, mixed content and cookies, including third-party ones.
        webView = (LineBridgeWebView) findView(R.id.webView);
        webView.setGeolocationEnabled(true);
        webView.setMixedContentAllowed(true);
        webView.setCookiesEnabled(true);
        webView.setThirdPartyCookiesEnabled(true);
        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDomStorageEnabled(true);//设置DOM storage API是否可用
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // The cast needs the web view's parent to be a LinearLayout; the height becomes the full
        // screen height in pixels, whatever the layout declared.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) webView.getLayoutParams();
        params.height = resources.getDisplayMetrics().heightPixels;
        webView.setLayoutParams(params);
    }

    private void onBackClick(View view) {
        closeActivity();
    }

    @Override
    public void initStatusBar() {
        // The status bar is painted white with alpha 0, and light mode switches its icons to dark
        // so they stay visible.
        StatusBarUtil.setColor(this, resources.getColor(R.color.colorWhite), 0);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String stringExtra = intent.getStringExtra("baidu.Line");
        // The "baidu.Line" extra must be present, since equals is called on it; values other than
        // "0" and "1" load nothing.
        if (stringExtra.equals("0")) {
            final LatLng origin = intent.getParcelableExtra("baidu.local_origin");
            final LatLng distance = intent.getParcelableExtra("baidu.local_distance");
            // Latitude goes into the JingDu names and longitude into the WeiDu names, so s1 and e1
            // carry longitudes; for example an origin of (39.9, 116.4) gives s1=116.4&s2=39.9.
            final double oJingDu = origin.latitude;
            final double oWeiDu = origin.longitude;
            final double dJingDu = distance.latitude;
            final double dWeiDu = distance.longitude;
            String url = "https://routes.example/baiduditu.htm?s1=" + oWeiDu + "&s2=" + oJingDu + "&e1=" + dWeiDu + "&e2=" + dJingDu;
            Logger.d("baiduline----"+url);
            webView.loadUrl(url);
        } else if (stringExtra.equals("1")) {
            // Missing coordinate extras fall back to -1, which the URL then carries as "-1.0".
            String url = "https://routes.example/baidujiaotong.htm?s1=" + intent.getDoubleExtra("baidu.USER_JINGDU", -1) + "&s2=" + intent.getDoubleExtra("baidu.USER_WEIDU", -1);
            webView.loadUrl(url);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void releaseResources() {
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        webView.destroy();
        webView = null;
    }

    @Override
    public void onBackPressed() {
        // The superclass's back handling runs only when the web view's onBackPressed returns true;
        // otherwise the key press ends here.
        if (!webView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the activity only when the web view has no history; other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && !webView.canGoBack()) {
            closeActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity's own pause, and on resume it restarts only
        // after super.onResume.
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

}
