/*
 * Hosts a web page that opens each intercepted link in a new WebView pane stacked inside one
 * FrameLayout, sliding panes left and right to mimic browser navigation. initView registers the
 * layout's WebView as pane 0 and initData loads the URL from the intent. After that, the page
 * callbacks drive the shared state: onShouldOverrideUrl pushes a pane, onPageFinished reveals it
 * and can inject script, and goBack pops it. A counter set by page start and cleared by page
 * finish lets each finished page push at most one pane. A bottom menu can share the current page
 * or save it through an encrypted request.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.life;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.widget.jsbridge.LineBridgeWebView;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityOverrideUrlBinding;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.model.UserInfoModel;
import cn.garnetro.rongxie.rx99dai.net.RetrofitUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.widget.dialog.BottomDialog;
import cn.garnetro.thirdlib.utils.UmShareUtils;

import com.orhanobut.logger.Logger;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class OverrideUrlWebActivity extends BaseBindingActivity<ActivityOverrideUrlBinding> implements LineBridgeWebView.Listener, LineBridgeWebView.ShouldOverrideListener {

    /**
     * Panes keyed by stack position. Keys are added only at currentIndex + 1 as the index grows by
     * one, so they run from 0 to size - 1 without gaps. Popped panes stay here so the next forward
     * navigation can reuse them.
     */
    private SparseArray<LineBridgeWebView> webViews = new SparseArray<>();
    /**
     * Width in pixels, used as the slide distance: panes to the right of the visible one sit at
     * +screenWidth and panes to its left sit at -screenWidth.
     */
    private int screenWidth;
    /**
     * Position of the visible pane in webViews; 0 is the pane that comes from the layout.
     */
    private int currentIndex = 0;
    private List<String> urlHistory = new ArrayList<>();
    /**
     * Gate for opening new panes. onPageStarted sets it to 1 and onPageFinished sets it to 0, and
     * onShouldOverrideUrl pushes a pane only when its increment makes it exactly 1, so overrides
     * that arrive while a page is loading are dropped.
     */
    private int urlOverrideCount = 0;
    private LineBridgeWebView mainWebView;
    /**
     * Each of these two flags allows one extra reload of its matching page per activity instance;
     * once cleared, the page is shown as loaded.
     */
    private boolean areaRedirectPending = true; // 地区
    private boolean departmentRedirectPending = true; // 科室
    /**
     * Set to 1 just before such a reload, so the next onPageStarted skips the loading dialog once
     * and resets it to 0.
     */
    private int loadingSuppressed = 0;
    /**
     * Built on the first menu tap and reused for later taps.
     */
    private BottomDialog shareDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_override_url;
    }

    @Override
    protected void initView() {
        binding.titleBar.titleText.setText(getIntent().getStringExtra("gongju.TITLE"));

        // Only the exact value "1" pushes the content container down by 45 dp; a missing extra or
        // any other value leaves the layout margin untouched.
        if (getIntent().getStringExtra("gongju.link.need.toubu") != null && getIntent().getStringExtra("gongju.link.need.toubu").equals("1")) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.flContent.getLayoutParams();
            params.topMargin = DensityUtils.dp2px(context, 45.0F);
            binding.flContent.setLayoutParams(params);
        }

        screenWidth = resources.getDisplayMetrics().widthPixels;

        binding.titleBar.finishIcon.setVisibility(View.VISIBLE);

        mainWebView = binding.webView;
        // The layout's own WebView becomes pane 0, the bottom of the stack, which goBack never
        // removes.
        webViews.put(currentIndex, mainWebView);
        setupWebView(binding.webView);
    }

    @Override
    protected void initData() {
        String link = getIntent().getStringExtra("gongju.URL");
        binding.webView.loadUrl(link);
    }

    @Override
    protected void initListener() {
        // Back pops one pane, while the finish icon closes the screen however many panes are
        // stacked.
        RxViewUtils.setOnClick(binding.titleBar.backIcon, 1, this::goBack);
        RxViewUtils.setOnClick(binding.titleBar.finishIcon, 1, this::closeActivity);
    }

    private void collectRecipe() {
        // Parameters are passed as alternating key and value strings and encrypted into one
        // payload; the saved URL is the visible pane's URL at the moment of the tap.
        String s = RetrofitUtils.getInstance().encryptParams("type", "ShouCangCaiPu", "token", UserInfoModel.getInstance().getToken(), "url", webViews.get(currentIndex).getUrl());
        RetrofitUtils.getInstance().requestEncrypted(s)
                .compose(bindToLifecycle())
                .map(rowsBean -> {
                    String d = rowsBean.getD();
                    return GsonUtil.fromJson(RetrofitUtils.getInstance().decrypt(d), BaseBean.class);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        // A result of "suc" shows a success toast and posts code 701 on the RxBus
                        // for other subscribers; any other result shows the server's message.
                        if (bean.getResult().equals("suc")) {
                            ToastUtils.show("收藏成功");
                            RxBus.getDefault().post(701, new RxBusBaseMessage(0, "1"));
                        } else {
                            ToastUtils.show(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Every pane, pane 0 included, routes page and override callbacks back to this activity. The
     * callbacks therefore act on webViews.get(currentIndex) rather than on whichever view raised
     * them.
     */
    private void setupWebView(LineBridgeWebView webView) {
        webView.setShowProgressbar(false);
        webView.setListener(this, this);
        webView.setShouldOverrideListener(OverrideUrlWebActivity.this, OverrideUrlWebActivity.this);
    }

    /**
     * Called after the script delay in onPageFinished; until then the pane stays hidden.
     */
    private void revealWebView(final LineBridgeWebView loadwebView) {
        loadwebView.setVisibility(View.VISIBLE);
        hideLoading();
    }

    private void goBack() {

        // Popping: the previous pane slides back from -screenWidth to 0 while the current one
        // slides off to the right.
        if (currentIndex != 0) {
            WebView leftWebView = webViews.get(currentIndex - 1);
            WebView rightWebView = webViews.get(currentIndex);
            leftWebView.animate().translationX(0.0F).setDuration(200L).start();
            rightWebView.animate().translationX(screenWidth).setDuration(200L).start();
            // The top pane is paused only after the 200 ms animation ends, and bindToLifecycle
            // drops the pause if the activity goes away first. The pane itself stays in webViews
            // for reuse.
            Observable.just(rightWebView)
                    .delay(200L, TimeUnit.MILLISECONDS)
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(webView -> webView.onPause(), throwable -> {
                    });
            currentIndex--;
        } else {
            // At pane 0 there is nothing left to pop, so back closes the screen.
            closeActivity();
        }

    }

    private void showMenuDialog() {
        if (shareDialog == null) {
            shareDialog = BottomDialog.create(getSupportFragmentManager())
                    .setViewListener(new BottomDialog.ViewListener() {
                        @Override
                        public void bindView(View v) {
                            v.findViewById(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    shareDialog.dismiss();
                                    new UmShareUtils.Builder((Activity) context)
                                            .setImageRes(R.drawable.share)
                                            .setPlatforms(UmShareUtils.getDefaultPlatforms())
                                            .setTitle(webViews.get(currentIndex).getTitle())
                                            .setDescription(webViews.get(currentIndex).getTitle())
                                            .setUrl(webViews.get(currentIndex).getUrl().contains("?") ? webViews.get(currentIndex).getUrl() + "&Type=1" : webViews.get(currentIndex).getUrl() + "?Type=1")
                                            .build()
                                            .share();
                                }
                            });
                            AppCompatTextView tvShouCang = v.findViewById(R.id.tv_shoucang);
                            // The save entry is shown only when the visible pane's URL contains
                            // "detail".
                            String url = webViews.get(currentIndex).getUrl();
                            if (url.contains("detail")) {
                                tvShouCang.setVisibility(View.VISIBLE);
                                tvShouCang.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        shareDialog.dismiss();
                                        // Saving requires a login; without one, openRouter is
                                        // called instead and nothing is saved.
                                        if (UserInfoModel.getInstance().isLoggedIn()) {
                                            collectRecipe();
                                        } else {
                                            UserInfoModel.getInstance().openRouter(context);
                                        }

                                    }
                                });
                            } else {
                                tvShouCang.setVisibility(View.GONE);
                            }
                            v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    shareDialog.dismiss();
                                }
                            });
                        }
                    })
                    .setLayoutRes(R.layout.dialog_caipu_menu);
            shareDialog.show();
        } else {
            shareDialog.show();
        }
    }

    @Override
    public void onJsAlert(WebView webView, String url, String message, JsResult jsResult) {

    }

    @Override
    public void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {

    }

    @Override
    public void onPageStarted(String s, Bitmap bitmap) {
        // Shows the loading dialog on every page start except the one right after a suppressed
        // reload, which uses up the flag.
        if (loadingSuppressed != 1) {
            showLoading("加载中..");
        } else {
            loadingSuppressed = 0;
        }
        // Marks a page as loading so that overrides during the load do not push panes.
        urlOverrideCount = 1;

    }

    @Override
    public void onPageFinished(WebView webView, String url) {

        // Returns early once isPageDestroyed reports true, so nothing touches webViews or the
        // views after teardown.
        if (isPageDestroyed()) {
            return;
        }
        // Reopens the gate, so the next intercepted link from this page may push a pane.
        urlOverrideCount = 0;
        LineBridgeWebView currentWebView = webViews.get(currentIndex);
        // Interception is switched back on for the visible pane once its page finishes;
        // onShouldOverrideUrl turns it off before loading either in place or into a new pane.
        currentWebView.setInterceptUrl(true);

        // These two pages are each reloaded once on their first finish, with the loading dialog
        // suppressed for the reload; later visits skip the reload because the flags stay false.
        if (url.equals("https://wy.guahao.com/search/getarea?from=%2Ffastorder%2Fhospital")) {
            if (areaRedirectPending) {
                areaRedirectPending = false;
                currentWebView.loadUrl(url);
                loadingSuppressed = 1;
            }
        } else if (url.contains("https://wy.guahao.com/fastorder/department?hospitalId")) {
            if (departmentRedirectPending) {
                departmentRedirectPending = false;
                currentWebView.loadUrl(url);
                loadingSuppressed = 1;
            }
        }

        String jsString = getIntent().getStringExtra("gongju.has_js");

        // With a script extra, the script is injected through a javascript: URL and the pane is
        // revealed 500 ms later, which gives the script that long to run before the page becomes
        // visible. Without a script, the pane is shown at once.
        if (jsString != null) {
            currentWebView.loadUrl("javascript:" + jsString);
            currentWebView.postDelayed(
                    () -> revealWebView(currentWebView),
                    500L
            );
        } else {
            currentWebView.setVisibility(View.VISIBLE);
            hideLoading();
        }

        if (url.contains("recipe.example")) {
            binding.titleBar.moreIcon.setVisibility(View.VISIBLE);
            binding.titleBar.moreIcon.setOnClickListener(v -> showMenuDialog());
        }
    }

    @Override
    public void onShouldOverrideUrl(WebView webView, String s) {
        Logger.d("onOverrideUrlLoading回调了 : url--> " + s);
        if (isPageDestroyed()) {
            return;
        }
        // Links with openType=this or a hospital/disease/ path load in the current pane with
        // interception off instead of pushing a new pane.
        if (s.contains("openType=this") || s.contains("hospital/disease/")) {
            LineBridgeWebView currentWebView = webViews.get(currentIndex);
            currentWebView.setInterceptUrl(false);
            currentWebView.loadUrl(s);
        } else {
            urlOverrideCount++;
            // Example: after a page finishes, the counter is 0, so the first intercepted link
            // makes it 1 and pushes a pane. The new pane's onPageStarted resets it to 1, so
            // another override before that page finishes makes it 2 and is ignored.
            if (urlOverrideCount == 1) {
                LineBridgeWebView newWebView = webViews.get(currentIndex + 1);
                // A pane left over from an earlier goBack is reused. Only when none exists is a
                // new one created, configured and added on top in the container.
                if (newWebView == null) {
                    newWebView = new LineBridgeWebView(OverrideUrlWebActivity.this);
                    setupWebView(newWebView);

                    binding.flContent.addView(newWebView);
                    webViews.put(currentIndex + 1, newWebView);
                }

                WebView leftWebView = webViews.get(currentIndex);
                LineBridgeWebView rightWebView = webViews.get(currentIndex + 1);
                // The current pane slides off to the left while the next one slides in to 0; a
                // freshly created pane already starts at 0.
                leftWebView.animate().translationX(-screenWidth).setDuration(200L).start();
                rightWebView.animate().translationX(0.0F).setDuration(200L).start();

                // Resumes a pane that goBack paused earlier, before loading into it.
                rightWebView.onResume();
                rightWebView.loadUrl(s);

                currentIndex++;
                // The new pane stays hidden behind the loading dialog until onPageFinished reveals
                // it.
                rightWebView.setVisibility(View.GONE);
                rightWebView.setInterceptUrl(false);
                showLoading("加载中..");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the share SDK so that share flows started from the menu can
        // finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The hardware back button pops a pane the same way as the title-bar back icon.
        goBack();
    }

    @Override
    protected void releaseResources() {
        // Clears the window's views before the panes are destroyed.
        ViewGroup mainView = (ViewGroup) getWindow().getDecorView();
        mainView.removeAllViews();

        // Works because keys are contiguous from 0, so get(i) returns every stored pane.
        for (int i = 0; i < webViews.size(); i++) {
            LineBridgeWebView webView = webViews.get(i);
            webView.destroy();
        }
        webViews.clear();
        webViews = null;
    }


}
