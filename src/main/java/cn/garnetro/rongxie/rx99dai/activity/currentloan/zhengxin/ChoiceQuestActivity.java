package cn.garnetro.rongxie.rx99dai.activity.currentloan.zhengxin;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.widget.jsbridge.BridgeWebView;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.base.BaseActivity;
import cn.garnetro.rongxie.rx99dai.entity.notextbase.ZhengxinTipsEntity;
import cn.garnetro.rongxie.rx99dai.net.RetrofitUtils;
import cn.garnetro.rongxie.rx99dai.utils.filerelated.FileUtils;
import cn.garnetro.rongxie.rx99dai.utils.uirelated.CountDownTimerUtilsBtn;
import cn.garnetro.rongxie.rx99dai.utils.uirelated.MdDialogUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.jaeger.library.StatusBarUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.materialdialog.MaterialDialog;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**正信选择题处理页*/
public class ChoiceQuestActivity extends BaseActivity implements BridgeWebView.Listener {

    private BridgeWebView webView;
    private String pageUrl;
    private String keywordLoginPrompt;
    private boolean hasPrompt = false;
    private String keywordQuestionPage;
    private String pageSource = "";

    /**页面状态: 0=空闲, 1=加载申请信用信息页, 2=提交问题, 3=提交验证码, 4=提交问题答案*/
    private int state = 0;
    private int finalState = 0;

    private ZhengxinTipsEntity.VerificationJSBean verificationJs;
    private ZhengxinTipsEntity.QuickUserJSBean quickUserJs;
    private String verificationStyleJs;

    private AppCompatButton submitButton;
    private MaterialDialog verifyDialog;
    private String keywordSubmitFail;
    private String keywordSubmitOk;
    private String keywordSubmitError;

    private String userId;
    private String loginName;
    private Subscription loadTimeoutSub;
    private Subscription askTimeoutSub;
    private Subscription verifyTimeoutSub;
    private Subscription submitTimeoutSub;

    @Override
    protected int getLayoutId() {
        return R.layout.act_choice_wenti;
    }

    @Override
    protected void releaseResources() {
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        webView = null;
        if (loadTimeoutSub != null) loadTimeoutSub.unsubscribe();
        if (askTimeoutSub != null) askTimeoutSub.unsubscribe();
        if (verifyTimeoutSub != null) verifyTimeoutSub.unsubscribe();
        if (submitTimeoutSub != null) submitTimeoutSub.unsubscribe();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            closeActivity();
        }
        return true;
    }

    @Override
    protected void onPause() {
        // The WebView is paused before the activity's own pause and resumed after the activity's
        // own resume.
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected void initListener() {
        // throttleFirst passes the first click and ignores further clicks for 3000 ms.
        RxView.clicks(submitButton)
                .throttleFirst(3000, TimeUnit.MILLISECONDS)
                .subscribe(this::onSubmit);
    }

    @Override
    protected void initView() {
        Toolbar toolbar = (Toolbar) findView(R.id.toolbar);
        ((AppCompatTextView) findView(R.id.tv_title)).setText("验证");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        webView = (BridgeWebView) findView(R.id.webView);
        submitButton = (AppCompatButton) findView(R.id.btn_tijiao);

    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setColor(this, mActivity.getColor(R.color.colorPrimaryDark), 0);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void initData() {
        Observable.just(FileUtils.readAssetLines("xzjstips.txt"))
                .map(this::parseTips)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ZhengxinTipsEntity>() {
                    @Override
                    public void onCompleted() {
                        // JavaScript and the "local_obj" bridge must be in place before loadUrl.
                        // Otherwise the first onPageFinished could not report the page source
                        // back.
                        webView.getSettings().setJavaScriptEnabled(true);//启用js,
                        webView.addJavascriptInterface(new InJavaScriptLocalObj(), "local_obj");//设置js接口类
                        webView.setListener(ChoiceQuestActivity.this, ChoiceQuestActivity.this);
                        webView.setScroll(true);
                        webView.loadUrl(pageUrl);
                        state = 1;
                        // The delayed check receives the state value from when it was scheduled,
                        // but it tests the live field. If onPageFinished has already reset state
                        // to 0, or unsubscribed this timer, the timeout does nothing.
                        loadTimeoutSub = Observable.just(state)
                                .delay(30, TimeUnit.SECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::checkLoadTimeout);
                    }
                    @Override
                    public void onError(Throwable e) {
                    }
                    @Override
                    public void onNext(ZhengxinTipsEntity zhengxinTipsRes) {
                        pageUrl = zhengxinTipsRes.get_$501();
                        keywordLoginPrompt = zhengxinTipsRes.get_$502();
                        zhengxinTipsRes.get_$503();
                        verificationJs = zhengxinTipsRes.getVerificationJS();
                        verificationStyleJs = zhengxinTipsRes.getVerificationStyle1JS();
                        quickUserJs = zhengxinTipsRes.getQuickUserJS();
                        keywordQuestionPage = zhengxinTipsRes.get_$604();
                        keywordSubmitFail = zhengxinTipsRes.get_$605();
                        keywordSubmitOk = zhengxinTipsRes.get_$608();
                        keywordSubmitError = zhengxinTipsRes.get_$610();
                    }

                    private void checkLoadTimeout(Integer state)  {
                        if (ChoiceQuestActivity.this.state == 1) {
                            hideLoading();
                            showMessageDialog(mContext, "错误","网络出错,请重试!",true);
                            RetrofitUtils.getInstance().uploadLog(userId, loginName, "问题验证", "错误", "加载申请信用信息页面失败,页面URL="+ pageUrl);
                        }
                    }
                });
    }

    /**
     * Only the first line of the asset is parsed as JSON. This runs on the io scheduler, so the
     * stored user id and login name are read off the main thread before any timeout check uses
     * them.
     */
    private ZhengxinTipsEntity parseTips(List strings) {
        userId = SpUtils.getString("zhengxin.USERID");
        loginName = SpUtils.getString("zhengxin.LOGINNAME");
        return GsonUtil.fromJson((String) strings.get(0), ZhengxinTipsEntity.class);
    }

    private class InJavaScriptLocalObj {
        /**
         * This is called by the WebView on its JavaScript bridge thread, not the UI thread, so
         * every view or dialog action is posted with runOnUiThread. The whole page is kept in
         * pageSource so the timeout checks can search it later.
         */
        @JavascriptInterface
        public void showSource(String html) {
            pageSource = html;
            // finalState 0 means no page load has finished yet, so nothing is done.
            switch (finalState) {
                case 1:
                    if (html.contains(keywordQuestionPage)) {
                        if (html.contains(keywordQuestionPage)) {
                            runOnUiThread(this::onContinue);
                        }
                    } else if (html.contains(keywordLoginPrompt)) {
                        runOnUiThread(this::onVerifyPage);
                    } else {
                        runOnUiThread(this::submitQuestions);
                    }
                    break;
                case 2:
                    // This is a wrong or expired code. The dialog stays open, so the user can
                    // enter the code again.
                    if (html.contains("动态码输入错误")) {
                        runOnUiThread(()-> ToastUtils.showToast("动态码输入错误或已过期,请重新输入"));
                    } else if (html.contains(keywordSubmitFail)||html.contains(keywordSubmitError)) {
                        runOnUiThread(this::onCodeSubmitted);
                    }
                    break;
                case 3:
                    if (html.contains(keywordSubmitOk)) {
                        runOnUiThread(this::onInsufficientInfo);
                    } else {
                        runOnUiThread(this::showVerifyPage);
                    }
                    break;
                case 4:
                    if (html.contains(keywordSubmitFail)||html.contains(keywordSubmitError)) {
                        runOnUiThread(this::onSubmitted);
                    }
                    break;
            }
        }

        private void onVerifyPage()  {
            showVerifyDialog();
            RetrofitUtils.getInstance().uploadLog(userId, loginName, "问题验证", "成功", "用户进入了验证页面并开始输入验证码。");
        }

        private void submitQuestions()  {
            // The submitted script is the question script, then baogao3, then the submit script,
            // in that order. kjname is read now so the timeout check can look for its parts in
            // whatever page source exists 30 s later.
            String baogao3 = verificationJs.getBaogao3();
            String kjname = verificationJs.getKjname();
            String jsCode = "javascript:" + verificationJs.getWenti() + baogao3 + verificationJs.getTijiao();
            webView.loadUrl(jsCode);
            state = 2;
            askTimeoutSub = Observable.just(state)
                    .delay(30000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> checkAskResult(kjname, integer));
        }

        /**
         * kjname is a comma-separated list. Each entry not found in the last captured page source
         * is logged separately. The toast appears whether or not kjname is null.
         */
        private void checkAskResult(final String kjname, Integer state)  {
            if (ChoiceQuestActivity.this.state == 2) {
                if (kjname != null) {
                    for (String s : kjname.split(",")) {
                        if (!pageSource.contains(s)) {
                            RetrofitUtils.getInstance().uploadLog(userId, loginName, "问题验证", "错误", "申请信用信息页无反应JS:"+s+"或网络连接30秒超时");
                        }
                    }
                }
                hideLoading();
                ToastUtils.showToast("加载问题验证页面失败,请重试!");
            }
        }

        private void onSubmitted() {
            hideWebViews();
            MdDialogUtils.showConfirmOnlyDialog(mContext,"提示","您的查询申请已提交，请在24小时后获取结果。为保障您的信息安全，您申请的信用信息将于7日后自动清理，请及时获取查询结果。", this::onConfirmClick);

            RetrofitUtils.getInstance().uploadLog(userId, loginName, "成功", "问题验证", "通过问题验证得知:您的查询申请已提交，请在24小时后获取结果。");
        }

        private void onInsufficientInfo()  {
            hideWebViews();
            showMessageDialog(mContext, "提示","因平台收录信息不足,无法进行验证,您可登录到官方征信网页完善个人信息:\nhttps://ipcrs.pbccrc.org.cn/",true);
            RetrofitUtils.getInstance().uploadLog(userId, loginName, "问题验证","成功", "通过问题验证得知:因平台收录信息不足,无法进行问题验证");
        }

        private void onCodeSubmitted()  {
            verifyDialog.dismiss();
            MdDialogUtils.showConfirmOnlyDialog(mContext,"提示","您的查询申请已提交，请在24小时后获取结果。为保障您的信息安全，您申请的信用信息将于7日后自动清理，请及时获取查询结果。", this::onAckClick);

            RetrofitUtils.getInstance().uploadLog(userId, loginName, "问题验证", "成功", "通过输入验证码得知:您的查询申请已提交，请在24小时后获取结果。");
        }

        private void onConfirmClick(View view)  {
            // After the result is confirmed, the page posts the same bus event as the code path
            // and then closes.
            RxBus.getDefault().post(0, 14);
            closeActivity();
        }

        private void onAckClick(View view)  {
            RxBus.getDefault().post(0, 14);
            closeActivity();
        }

        /**
         * The style script is injected on every visit, but the page only becomes visible if no JS
         * alert has occurred.
         */
        private void showVerifyPage()  {
            webView.loadUrl("javascript:" + verificationStyleJs);
            if (!hasPrompt) {
                webView.setVisibility(View.VISIBLE);
                submitButton.setVisibility(View.VISIBLE);
            }
            RetrofitUtils.getInstance().uploadLog(userId, loginName, "问题验证", "成功", "用户进入问题验证页面了,开始问题验证.");
        }

        /**
         * Setting state back to 1 makes the next finished load go through the first-page branch
         * again. That new page is then inspected once more for the question page, the login
         * prompt, or the form.
         */
        private void onContinue()  {
            webView.setVisibility(View.GONE);
            webView.loadUrl("javascript:$(\"input[value='继续']\").click();");
            state = 1;
        }
    }

    /**
     * The click stream is throttled, so repeat taps within 3 s are dropped. The button also stays
     * disabled until the submit timeout check enables it again.
     */
    private void onSubmit(Void v) {
        String tijiao1 = verificationJs.getTijiao1();
        String kjname1 = verificationJs.getKjname1();
        webView.loadUrl("javascript:" + tijiao1);
        state = 4;
        submitButton.setEnabled(false);
        submitTimeoutSub = Observable.just(state)
                .delay(30000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> checkSubmitResult(kjname1, integer));
    }

    /**
     * This only acts if the submit is still pending, meaning no page finished within 30 s. On that
     * path the button is enabled again so the user can retry.
     */
    private void checkSubmitResult(final String kjname1, Integer integer) {
        if (state == 4) {
            if (!pageSource.contains("必须对所有的题作答")||!pageSource.contains("您的查询申请已提交")) {
                if (kjname1 != null) {
                    RetrofitUtils.getInstance().uploadLog(userId, loginName, "问题验证", "错误", "问题验证提交按钮JS无反应:"+kjname1+"或者5个问题未回答全。");
                }
                hideLoading();
                ToastUtils.showToast("无法进行问题提交,请重试!");
                submitButton.setEnabled(true);
            }
        }
    }

    //显示验证码输入对话框
    private void showVerifyDialog() {
        String mobileCode = quickUserJs.getBgType();
        if (verifyDialog == null) {
            View view = View.inflate(this, R.layout.zx_wenti_dig, null);
            verifyDialog = new MaterialDialog(this);
            verifyDialog.setView(view);
            verifyDialog.setCanceledOnTouchOutside(false);
            verifyDialog.show();

            TextInputEditText etYzm = view.findViewById(R.id.et_yzm);
            AppCompatButton btnYzm = view.findViewById(R.id.btn_yzm);
            btnYzm.setOnClickListener(v -> requestCode(mobileCode, btnYzm, v));
            view.findViewById(R.id.iv_guanbi).setOnClickListener(this::onCloseClick);
            View btnTijiao = view.findViewById(R.id.btn_queren);
            btnTijiao.setOnClickListener(v -> verifyCode(etYzm, mobileCode, btnTijiao, v));
        } else {
            verifyDialog.show();
        }
    }

    private void onCloseClick(View v) {
        closeActivity();
    }

    /**
     * After trimming, the code must be exactly 6 characters. It replaces the "{0}" placeholder in
     * the mobile-code script, which runs between the bgType script and the submit script.
     */
    private void verifyCode(TextInputEditText etYzm, String bgTypejs, View btnTijiao, View v) {
        String trim = etYzm.getText().toString().trim();
        if (trim.isEmpty()) {
            ToastUtils.showToast("验证码不能为空");
            return;
        }
        if (trim.length() != 6) {
            ToastUtils.showToast("请输入6位验证码");
            return;
        }
        String kjname = quickUserJs.getKjname();

        String submit = quickUserJs.getSubmit();
        String jsCode = "javascript:" + bgTypejs + quickUserJs.getMobileCode().replace("{0}", trim) + submit;
        webView.loadUrl(jsCode);
        state = 3;

        btnTijiao.setEnabled(false);
        // The confirm button stays disabled until this 30 s check finds the code submission still
        // pending.
        verifyTimeoutSub = Observable.just(state)
                .delay(30000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer-> checkVerifyResult(kjname, btnTijiao, integer));
    }

    private void checkVerifyResult(final String kjname, final View btnTijiao, Integer integer) {
        if (state == 3) {
            if (kjname != null) {
                String[] split = kjname.split(",");
                for (String s : split) {
                    if (!pageSource.contains(s)) {
                        RetrofitUtils.getInstance().uploadLog(userId, loginName, "问题验证", "错误", "高级用户问题验证JS无反应,无反应的JS:"+s);
                    }
                }
            }
            hideLoading();
            ToastUtils.showToast("提交失败,请重试!");
            btnTijiao.setEnabled(true);
        }
    }

    private void requestCode(String bgTypejs, final AppCompatButton btnYzm, View v) {
        String getMobileCode = quickUserJs.getGetMobileCode();
        webView.loadUrl("javascript:" + bgTypejs + getMobileCode);
        // This starts a countdown on the button of 120 000 ms, ticking every 1000 ms, meaning 120
        // one-second ticks.
        new CountDownTimerUtilsBtn(btnYzm, 1000 * 120, 1000).start();
    }


    private void goLogin(View v) {
        RxBus.getDefault().post(0, 13);
        RxBus.getDefault().post(0, 18);
        new IntentUtils.Builder(mContext)
                .setTarget(ZhengxinLoginActivity.class)
                .build().launch(true);
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        // The loading text shown depends on which request is in flight. State 0 means the load was
        // not triggered by this page's flow, so no loader is shown.
        switch (state) {
            case 0:break;
            case 1:showLoading("加载中..");break;
            case 2:showLoading("跳转中..");break;
            case 3:showLoading("请求中..");break;
            case 4:showLoading("请求中..");break;
        }
    }


    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
    }

    @Override
    public void onJsAlert(WebView view, String url, String message, JsResult result) {
        // hasPrompt stops showVerifyPage from revealing the WebView and submit button after an
        // alert. Calling confirm() lets the page script continue past the alert.
        hasPrompt = true;
        MdDialogUtils.showConfirmOnlyDialog(this, "示例金融提示您:", message, this::goLogin);
        RetrofitUtils.getInstance().uploadLog(userId, loginName, "问题验证", "成功", "问题验证页面停留过长或者异地登录:"+message);
        result.confirm();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Each finished load clears state to 0, which disarms the matching timeout check, and
        // stores in finalState what was just loaded so showSource can interpret the page. The
        // mapping is not one to one: submitted questions (state 2) become finalState 3, and a
        // submitted code (state 3) becomes finalState 2.
        switch (state) {
            case 0:break;
            case 1:
                this.state = 0;
                loadTimeoutSub.unsubscribe();
                hideLoading();
                finalState = 1;
                // The page's HTML is sent back through the "local_obj" interface. showSource then
                // branches on the finalState set just above, so finalState must be assigned before
                // this call.
                webView.loadUrl("javascript:window.local_obj.showSource('<head>'+"
                        + "document.getElementsByTagName('html')[0].innerHTML+'</head>');");
                break;
            case 2:
                this.state = 0;
                askTimeoutSub.unsubscribe();
                hideLoading();
                finalState = 3;
                webView.loadUrl("javascript:window.local_obj.showSource('<head>'+"
                        + "document.getElementsByTagName('html')[0].innerHTML+'</head>');");
                break;
            case 3:
                this.state = 0;
                verifyTimeoutSub.unsubscribe();
                hideLoading();
                finalState = 2;
                webView.loadUrl("javascript:window.local_obj.showSource('<head>'+"
                        + "document.getElementsByTagName('html')[0].innerHTML+'</head>');");
                break;
            case 4:
                this.state = 0;
                submitTimeoutSub.unsubscribe();
                hideLoading();
                finalState = 4;
                webView.loadUrl("javascript:window.local_obj.showSource('<head>'+"
                        + "document.getElementsByTagName('html')[0].innerHTML+'</head>');");
                break;
        }
    }

    /**
     * The views are collapsed to 0×0 through their LinearLayout params. This cast assumes both
     * views sit directly in a LinearLayout.
     */
    private void hideWebViews() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) webView.getLayoutParams();
        layoutParams.height= 0;
        layoutParams.width = 0;
        webView.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams btnParams = (LinearLayout.LayoutParams) submitButton.getLayoutParams();
        btnParams.height = 0;
        btnParams.width = 0;
        submitButton.setLayoutParams(btnParams);
    }
}
