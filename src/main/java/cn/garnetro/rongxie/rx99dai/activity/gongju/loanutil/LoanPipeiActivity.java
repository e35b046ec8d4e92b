/*
 * Shows a loan-matching web page inside a bridged WebView and opens the native product detail
 * screen when the page reports a chosen product. initView finds and configures the WebView, and
 * initData then installs the bridge handler and loads the page, so initData depends on initView
 * having run first. The pause and resume callbacks are passed on to the WebView. The back key
 * steps through web history before it closes the screen. releaseResources detaches every view and
 * drops the WebView reference.
 */
package cn.garnetro.rongxie.rx99dai.activity.gongju.loanutil;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.base.BaseActivity;
import cn.garnetro.rongxie.rx99dai.entity.notextbase.WebProductJsEntity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.loan.LoanProductDetailActivity;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.widget.jsbridge.CallBackFunction;
import cn.garnetro.library.mvvmbase.widget.jsbridge.DefaultHandler;
import cn.garnetro.library.mvvmbase.widget.jsbridge.LineBridgeWebView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Describe:贷款匹配
 */
public class LoanPipeiActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Assigned in initView and set to null in releaseResources; initData, the lifecycle callbacks
     * and onKeyDown all dereference it.
     */
    private LineBridgeWebView webView;


    @Override
    protected int getLayoutId() {
        return R.layout.act_daikuan_pipei;
    }

    @Override
    protected void initView() {
        findView(R.id.iv_back).setOnClickListener(this);
        ((TextView) findView(R.id.tv_titlebar_title)).setText("贷款匹配");
        webView = (LineBridgeWebView) findView(R.id.webView);

        webView.setScroll(true);
    }

    @Override
    protected void initData() {

        webView.setDefaultHandler(new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The page's message is JSON; only its id is kept, parsed on the io scheduler,
                // then used on the main thread to start the detail activity with its transition
                // animation.
                super.handler(data, function);
                //选中了某个产品
                Observable.just(data)
                        .map(s -> GsonUtil.fromJson(s, WebProductJsEntity.class).getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(id -> {
                            Intent intent = new Intent(LoanPipeiActivity.this, LoanProductDetailActivity.class);
                            intent.putExtra("curloan.product_id", id);
                            startActivity(intent);
                            overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                        });
            }
        });
        String city = SpUtils.getString("city");
        // The city saved under the "city" preference key is appended as the cityName query
        // parameter, so the page matches products for that city.
        webView.loadUrl("http://tools.example/dkmatch/match-index.html?cityName=" + city + "&apptype=android");
    }

    @Override
    protected void initListener() {

    }


    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected void releaseResources() {
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        webView = null;

    }

    /**
     * 返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean result;
        //如果是返回键,且浏览记录不为空,则显示上一个网页
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            result = true;
        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                closeActivity();
            }
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    public void onClick(View v) {
        // Only the back icon registers this listener, so any click here closes the screen.
        closeActivity();
    }
}
