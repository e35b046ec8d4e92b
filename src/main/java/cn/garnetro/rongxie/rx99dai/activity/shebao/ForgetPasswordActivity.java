/*
 * Builds a password-recovery form for a social security or housing fund site in the user's city,
 * and drives that site in a WebView that starts hidden. initData asks the backend for the city's
 * config URL. fetchFindpwd then downloads the form description, loads the target page and adds one
 * row for each custom item as the items stream in. The button validates the inputs, fills each
 * item's onclick template into one script and injects it; after the page reloads, its HTML comes
 * back through the local_obj bridge and is matched against success or error keywords. The flags
 * pageLoadPending, submitting and awaitingHtml track this cycle across the callbacks.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebao;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.ArrayMap;
import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.base.BaseActivity;
import cn.garnetro.rongxie.rx99dai.entity.CitySbOrGjjStatusRes;
import cn.garnetro.rongxie.rx99dai.entity.gongju.ShebaoJsRes;
import cn.garnetro.rongxie.rx99dai.mvvm.model.UserInfoModel;
import cn.garnetro.rongxie.rx99dai.net.RetrofitUtils;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.SingletonCityViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.orhanobut.logger.Logger;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.drakeet.materialdialog.MaterialDialog;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * @description: 忘记密码页面
 */
@Deprecated
public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener {

    private WebView webView;
    private WebView hiddenWebView;
    private String cityName;
    private String loginUrl;
    private String userToken;
    private String extraText;
    private String extraName;
    private String extraValue;
    private String extraUrl;
    //添加表单布局容器
    private LinearLayout findpwdContainer;
    //添加按钮布局容器
    private LinearLayout bottomContainer;
    /**
     * 找回密码的地址
     */
    private String findpwdUrl;
    /**
     * 输入类型项
     */
    private List<ShebaoJsRes.FindpwdBean.CustomBeanX> customItems;
    //错误关键字
    private String errorKeywords;
    //打开网页类型
    private String isHtml;
    //成功的关键字
    private String successKeywords;
    //提示
    private String tips;
    //找回密码
    private String openUrl;
    //自动填充数据脚本(只有广州用)
    private String autoFillScript;
    //数据源
    private List<ShebaoJsRes.DataSourceBean> dataSourceList;
    //返回按钮
    private ImageView backButton;
    /**
     * 条目布局
     */
    private Map<ShebaoJsRes.FindpwdBean.CustomBeanX, View> itemViews = new LinkedHashMap<>();
    //解析次数
    private int retryCount = 0;
    /**
     * 判断是否找到了关键字
     */
    private boolean keywordMatched = false;
    /**
     * 等待页面加载完成
     */
    private boolean pageLoadPending = false;
    /**
     * (Html页面)等待处理
     */
    private boolean awaitingHtml = false;
    /**
     * 已提交表单
     */
    private boolean submitting = false;
    /**
     * Created on the first alert and reused after that; later alerts change only its message.
     */
    private MaterialDialog messageDialog;

    /**
     * Registered as local_obj in initView, and called by the script from injectHtmlReader. Bridge
     * methods run on a WebView background thread, which is why the handlers post their UI work
     * with runOnUiThread. Cities other than Shanghai and Guangzhou are ignored.
     */
    private class InJavaScriptLocalObj {
        @JavascriptInterface
        @SuppressWarnings("unused") //由JavaScript调用，IDE静态检测会有未使用警告
        public void showSource(String html) {
            Logger.d("html----" + html);
            Logger.e("城市------" + cityName);
            // Routing tests whether the located city name contains the short name, so both the
            // bare name and the name with 市 match; Shanghai is tested first.
            if (cityName.contains("上海")) {
                handleShanghaiHtml(html);
            } else if (cityName.contains("广州")) {
                handleGuangzhouHtml(html);
            }
        }
    }

    /**
     * 提示弹窗
     *
     * @param message
     */
    private void showMessageDialog(String message) {
        // The dialog is built once with the first message; later calls only swap the message, so
        // the title and button stay as set here.
        if (messageDialog == null) {
            messageDialog = new MaterialDialog(this)
                    .setTitle("提示")
                    .setMessage(message)
                    .setCanceledOnTouchOutside(true)
                    .setPositiveButton("确定", view -> dismissDialog(view));
            messageDialog.show();
        } else {
            messageDialog.setMessage(message);
            messageDialog.show();
        }
    }

    /**
     * 提交表单
     */
    private void submitForm() {
        // Validation pass: every non-button item must have non-blank trimmed text. Items are
        // checked in the order they were added, and the toast names the first empty field; in that
        // case nothing is injected.
        for (Map.Entry<ShebaoJsRes.FindpwdBean.CustomBeanX, View> entry : itemViews.entrySet()) {
            ShebaoJsRes.FindpwdBean.CustomBeanX key = entry.getKey();
            String type = key.getType();
            String name = key.getName();
            if (!type.equals("button")) {
                // The cast holds because addFormItem stores the edit text itself for the input,
                // openUrl and password types.
                TextInputEditText view = (TextInputEditText) entry.getValue();
                if (view.getText().toString().trim().isEmpty()) {
                    ToastUtils.showToast("请输入" + name);
                    return;
                }
            }
        }

        // The script is assembled on an io thread and injected back on the main thread, where the
        // WebView must be used.
        Observable.just(new StringBuilder())
                .map(sb -> buildJs(sb))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loadJS -> injectScript(loadJS));

    }

    /**
     * 广州解析函数
     *
     * @param html
     */
    private void handleGuangzhouHtml(String html) {
        // Acts once per submission. injectScript sets awaitingHtml, and it is cleared here before
        // matching, so further HTML reads for the same submission are ignored.
        if (awaitingHtml) {
            awaitingHtml = false;
            Logger.d("$#######InJavaScriptLocalObj1==" + html);
            // successKeywords is a list separated by |, and the first keyword found sets
            // keywordMatched. Example: for "ok|done", a page containing "done" matches on the
            // second keyword.
            String[] split = successKeywords.split("\\|");
            for (String s : split) {
                if (html.contains(s)) {
                    keywordMatched = true;
                    onKeywordMatched(html);
                    break;
                }
            }
            // Error keywords are checked only when no success keyword matched. The first error
            // found goes to handleGuangzhouError on the UI thread, which either finishes the
            // screen or reloads the page.
            if (!keywordMatched) {
                Logger.d("mError----" + errorKeywords);
                String[] errors = errorKeywords.split("\\|");
                for (String s : errors) {
                    if (html.contains(s)) {
                        runOnUiThread(() -> handleGuangzhouError(s));
                        break;
                    }
                }
            }
        }
    }

    /**
     * 上海解析html函数
     *
     * @param html
     */
    private void handleShanghaiHtml(String html) {
        // retryCount allows one Shanghai parse per button press; onClick resets it to 0, so a
        // second HTML read for the same submission returns here.
        if (retryCount == 1) return;
        retryCount++;
        Logger.e("$InJavaScriptLocalObj1==" + html);

        // Unlike the Guangzhou path, successKeywords is matched here as one whole string and is
        // not split on |.
        if (html.contains(successKeywords)) {
            keywordMatched = true;
            onKeywordMatched(html);
        }
        if (!keywordMatched) {
            Logger.e("mError----" + errorKeywords);
            String[] errors = errorKeywords.split("\\|");
            // There is no break here, so each error keyword present in the page posts its own
            // handleShanghaiError call.
            for (String s : errors) {
                if (html.contains(s)) {
                    runOnUiThread(() -> handleShanghaiError(s));
                }
            }
        }
    }

    /**
     * 找到关键字回调
     *
     * @param html
     */
    private void onKeywordMatched(String html) {

    }

    /**
     * Installs the page and alert callbacks; initFindpwdPage calls this right before loading
     * findpwdUrl. JavaScript must be on for both the injected scripts and the local_obj bridge.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {


            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.e("onPageFinished----" + url);

                // Guangzhou only: the auto-fill script runs when it is non-empty and
                // pageLoadPending is still set, which is the first finish after initFindpwdPage or
                // after an error reload. It also makes the page visible.
                if (cityName.contains("广州")) {
                    if (autoFillScript != null && !autoFillScript.isEmpty() && pageLoadPending) {
                        view.loadUrl("javascript:" + autoFillScript);
                        view.setVisibility(View.VISIBLE);
                    }
                }
                //提交后延时读取页面Html
                if (url.equals(findpwdUrl) && submitting) {
                    // After a submission, the five-second wait gives the page time to show its
                    // result before the HTML is read. The wait happens off the main thread, and
                    // the read goes back to the main thread.
                    Observable.just(view)
                            .delay(5, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(webView -> injectHtmlReader(webView));
                }
                // Hides the spinner for a fresh load. injectScript clears this flag, so the finish
                // after a submission leaves the 修改中 spinner showing until an alert or an error
                // path changes it.
                if (pageLoadPending) {
                    pageLoadPending = false;
                    hideLoading();
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Logger.e("onPageStarted----" + url);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            // Any certificate error cancels the request, so that page does not load.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });

        // Page alerts replace the spinner with the app's own dialog; confirming the result at once
        // lets the page's script carry on.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                hideLoading();
                showMessageDialog(message);
                result.confirm();
                return true;
            }
        });
    }

    /**
     * 获取转化后的h5数据
     *
     * @param view
     */
    private void injectHtmlReader(WebView view) {
        // Takes the inner markup of the html element, wraps it in head tags and passes it to
        // showSource through the local_obj bridge.
        webView.loadUrl("javascript:window.local_obj.showSource('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");

    }

    /**
     * 添加提示条目
     */
    private void addTipsView() {
        // Added below all the form items, because fetchFindpwd calls this from onCompleted. The
        // padding is 15dp converted to pixels for the screen density.
        View tipsItem = LayoutInflater.from(this).inflate(R.layout.item_type_tips, null);
        findpwdContainer.addView(tipsItem);
        AppCompatTextView openUrl = tipsItem.findViewById(R.id.tv_tips);
        int padding = DensityUtils.dp2px(mContext, 15);
        openUrl.setPadding(padding, padding, padding, padding);
        openUrl.setText(tips);
    }

    /**
     * 添加表单条目
     *
     * @param custom
     */
    @SuppressLint("AddJavascriptInterface")
    private void addFormItem(ShebaoJsRes.FindpwdBean.CustomBeanX custom) {
        // Each custom type has its own row layout; fields go into findpwdContainer and buttons
        // into bottomContainer. Unknown types add nothing and are kept out of itemViews, so
        // neither validation nor buildJs sees them.
        switch (custom.getType()) {
            case "input": {
                View inputItem = LayoutInflater.from(this).inflate(R.layout.item_type_findpwd_input_username, null);
                findpwdContainer.addView(inputItem);
                AppCompatTextView username = inputItem.findViewById(R.id.tv_user_name_input);
                TextInputEditText usernameEdittext = inputItem.findViewById(R.id.et_user_name_input);
                username.setText(custom.getName());
                usernameEdittext.setHint(custom.getTips());
                itemViews.put(custom, usernameEdittext);
                break;
            }
            case "openUrl": {
                View openUrlItem = LayoutInflater.from(this).inflate(R.layout.item_type_open_url, null);
                findpwdContainer.addView(openUrlItem);
                AppCompatTextView openUrl = openUrlItem.findViewById(R.id.tv_open_url);
                TextInputEditText usernameEdittext = openUrlItem.findViewById(R.id.et_open_content);
                AppCompatTextView openButton = openUrlItem.findViewById(R.id.bt_obtain_accounts);
                openUrl.setText(custom.getName());
                usernameEdittext.setHint(custom.getTips());
                // Keeps the URL for the account lookup screen; if there are several openUrl items,
                // the last one wins.
                this.openUrl = custom.getUrl();
                itemViews.put(custom, usernameEdittext);
                openButton.setOnClickListener(this);
                break;
            }
            case "password": {
                View passwordItem = LayoutInflater.from(this).inflate(R.layout.item_type_find_password, null);
                findpwdContainer.addView(passwordItem);
                TextInputEditText pwdEditText = passwordItem.findViewById(R.id.et_pwd);
                AppCompatTextView pwdTextView = passwordItem.findViewById(R.id.tv_pwd);
                pwdTextView.setText(custom.getName());
                pwdEditText.setHint(custom.getTips());
                itemViews.put(custom, pwdEditText);
                break;
            }
            case "button": {
                View buttonItem = LayoutInflater.from(this).inflate(R.layout.item_type_button, null);
                bottomContainer.addView(buttonItem);
                AppCompatButton okButton = buttonItem.findViewById(R.id.btn_login);
                okButton.setText(custom.getName());
                // Button entries store the button itself, which is why submitForm and buildJs
                // check the type before casting to an edit text.
                itemViews.put(custom, okButton);
                okButton.setOnClickListener(this);
                break;
            }

        }
    }

    /**
     * 构建JS
     *
     * @param sb
     * @return
     */
    private String buildJs(StringBuilder sb) {
        // Joins each item's onclick snippet in the order the items were added; for text items
        // every {0} is replaced by the trimmed input. Example: onclick "$('#u').val('{0}');" with
        // input " 123 " gives "$('#u').val('123');".
        for (Map.Entry<ShebaoJsRes.FindpwdBean.CustomBeanX, View> entry : itemViews.entrySet()) {
            ShebaoJsRes.FindpwdBean.CustomBeanX key = entry.getKey();
            String type = key.getType();
            String onclick = key.getOnclick();

            if (!type.equals("button")) {
                TextInputEditText view = (TextInputEditText) entry.getValue();
                sb.append(onclick.replace("{0}", view.getText().toString().trim()));
            } else {
                sb.append(onclick);
            }
        }
        return sb.toString();
    }

    /**
     * 注入脚本
     *
     * @param btnLoadJS
     */
    private void injectScript(String btnLoadJS) {
        // The flags are set so that the next onPageFinished on findpwdUrl schedules the HTML read
        // (submitting). They also keep the spinner up until a result arrives (pageLoadPending off)
        // and let the Guangzhou parser accept one read (awaitingHtml).
        if (webView != null) {
            webView.loadUrl("javascript:" + btnLoadJS);
            // 脚本含用户输入的密码，不写入日志
            Logger.e("注入的----");
            submitting = true;
            pageLoadPending = false;
            awaitingHtml = true;
            showLoading("修改中...");
        } else {
            ToastUtils.showToast("初始化设置失败,请检查网络!");
        }
    }


    /**
     * 广州取错误信息函数
     *
     * @param messageError
     */
    private void handleGuangzhouError(String messageError) {
        Logger.d("错误信息----" + messageError);
        // A DNS failure among the error keywords means the site cannot be reached, so the screen
        // closes instead of retrying.
        if (messageError.equals("ERR_NAME_NOT_RESOLVED")) {
            ToastUtils.showToast("请检测网络！");
            finish();
        } else {
            Logger.d("重新加载登录页面----" + messageError);
            ToastUtils.showToast(messageError);
            // Any other error reloads the recovery page hidden and resets the flags as on the
            // first load, so the user can submit again.
            webView.loadUrl(findpwdUrl);
            webView.setVisibility(View.GONE);
            pageLoadPending = true;
            awaitingHtml = false;
            submitting = false;
            showLoading("加载中...");
        }
    }

    /**
     * 上海取错误信息函数
     *
     * @param messageError
     */
    private void handleShanghaiError(String messageError) {
        Logger.e("错误信息----" + messageError);
        if (messageError.equals("ERR_NAME_NOT_RESOLVED")) {
            ToastUtils.showToast("请检测网络！");
            finish();
        } else {
            ToastUtils.showToast(messageError);
            // Same reset as the Guangzhou path, except that the WebView's visibility is left
            // unchanged.
            webView.loadUrl(findpwdUrl);
            pageLoadPending = true;
            awaitingHtml = false;
            submitting = false;
            showLoading("加载中...");
        }
    }

    /**
     * 通过接口获取数据源
     */
    public void checkCityStatus() {
        // The login URL from the intent picks the product: a URL containing shebao queries the
        // social security flag, and any other queries the housing fund flag.
        String loginUrl_Query = this.loginUrl.contains("shebao") ? "getshebaoFlag" : "getgongjijinFlag";

        // The request and findCityUrl run on io threads. Any failure in either lands in the error
        // callback, which shows a toast and hides the spinner.
        Observable.just(new ArrayMap<String, String>())
                .flatMap(new Func1<ArrayMap<String, String>, Observable<CitySbOrGjjStatusRes>>() {
                    @Override
                    public Observable<CitySbOrGjjStatusRes> call(ArrayMap<String, String> map) {
                        map.put("type", loginUrl_Query);
                        map.put("version", "1.3.3");
                        if (loginUrl.contains("shebao")) {
                            return RetrofitUtils.getInstance().fetchSocialSecurityStatus(map);
                        } else {
                            return RetrofitUtils.getInstance().fetchHousingFundStatus(map);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(res -> findCityUrl(res))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginUrl -> onLoginUrlLoaded(loginUrl), throwable -> {
                    ToastUtils.showToast("网络出错,请重新打开!");
                    hideLoading();
                    Logger.d("错误信息" + throwable);
                });
    }

    /**
     * 在本地数据源找到可用的网址链接
     *
     * @param res
     * @return
     */
    private String findCityUrl(CitySbOrGjjStatusRes res) {
        String loginUrlFind = "";
        List<CitySbOrGjjStatusRes.ListBean> cityStatusList = res.getList();
        // The first entry whose city is a substring of the located city name wins. With no match,
        // the empty string is returned and still passed on to fetchFindpwd.
        for (CitySbOrGjjStatusRes.ListBean bean : cityStatusList) {
            String city = bean.getCity();
            if (cityName.contains(city)) {
                loginUrlFind = bean.getUrl();
                break;
            }
        }
        return loginUrlFind;
    }

    /**
     * 获取LoginUrl成功后处理
     *
     * @param loginurl
     */
    private void onLoginUrlLoaded(String loginurl) {
        Logger.d("loginurl" + loginurl);
        fetchFindpwd(loginurl);

    }

    private void dismissDialog(View v) {
        messageDialog.dismiss();
    }

    /**
     * 从网络获取登录数据
     *
     * @param loginurl
     */
    private void fetchFindpwd(String loginurl) {
        // Downloads the form description for the given URL and stores its fields. It then starts
        // loading the page on the UI thread and emits each custom item, so onNext adds the row on
        // the main thread.
        Observable.just(loginurl)
                .flatMap(new Func1<String, Observable<ShebaoJsRes>>() {
                    @Override
                    public Observable<ShebaoJsRes> call(String loadurl) {
                        return RetrofitUtils.getInstance().fetchShebaoJs(loadurl);
                    }
                })
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Func1<ShebaoJsRes, Observable<ShebaoJsRes.FindpwdBean.CustomBeanX>>() {
                    @Override
                    public Observable<ShebaoJsRes.FindpwdBean.CustomBeanX> call(ShebaoJsRes gongJiJinJsRes) {
                        ShebaoJsRes.FindpwdBean findpwd = gongJiJinJsRes.getFindpwd();
                        Logger.e("findpwd----" + findpwd.toString());
                        // These fields are written on an io thread and read later by the page
                        // callbacks, the bridge handlers and the click handlers.
                        findpwdUrl = findpwd.getUrl();
                        errorKeywords = findpwd.getErrorAndroid();
                        isHtml = findpwd.getIshtml();
                        successKeywords = findpwd.getKeyWords();
                        tips = findpwd.getTips();
                        customItems = findpwd.getCustom();
                        dataSourceList = gongJiJinJsRes.getDataSource();
                        // Page setup is posted to the UI thread, where the WebView must be used;
                        // the items are emitted without waiting for it.
                        runOnUiThread(() -> initFindpwdPage());
                        return Observable.from(customItems);
                    }

                    private void initFindpwdPage() {
                        initWebView();
                        // This flag makes the first onPageFinished hide the spinner and, for
                        // Guangzhou, run the auto-fill script.
                        pageLoadPending = true;
                        webView.loadUrl(findpwdUrl);
                        webView.setVisibility(View.GONE);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ShebaoJsRes.FindpwdBean.CustomBeanX>() {
                    @Override
                    public void onCompleted() {
                        // The spinner is hidden once every item has been added; a non-empty tip
                        // row goes last.
                        hideLoading();
                        if (tips != null && !tips.isEmpty()) {
                            addTipsView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast("网络出错,请重新打开!");
                        hideLoading();
                        Logger.d("错误信息" + e);
                    }

                    @Override
                    public void onNext(ShebaoJsRes.FindpwdBean.CustomBeanX custom) {
                        addFormItem(custom);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }
                });
    }

    @Override
    protected void releaseResources() {
        // Detaches the WebView from the window's decor view when resources are released.
        if (webView != null) {
            ViewGroup contentView = (ViewGroup) getWindow().getDecorView();
            contentView.removeView(webView);
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_back:
                closeActivity();
                break;
            case R.id.btn_login:
                // Resetting retryCount lets the Shanghai parser handle the HTML from this new
                // submission.
                retryCount = 0;
                submitForm();
                break;
            case R.id.bt_obtain_accounts:
                // Opens the account lookup screen with the URL kept from the openUrl item under
                // the findpwd extra; if no such item was added, that extra is null.
                intent = new Intent(this, ObtainCPFNumberActivity.class);
                intent.putExtra("findpwd", openUrl);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the activity's pause and resume to the WebView.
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

    @Override
    protected void initListener() {
        backButton.setOnClickListener(this);
    }

    @Override
    @SuppressLint("AddJavascriptInterface")
    protected void initView() {
        // The spinner starts here and is hidden by fetchFindpwd's callbacks or by the error path
        // of checkCityStatus.
        showLoading("加载中...");
        loginUrl = getIntent().getStringExtra("gongjijin.LOGIN_URL");
        SingletonCityViewModel singletonSbCityViewModel = ViewModelProviders.of(this).get(SingletonCityViewModel.class);
        cityName = singletonSbCityViewModel.getLocationText();
        userToken = UserInfoModel.getInstance().getToken();
        findView(R.id.tv_titlebar_title).setVisibility(View.GONE);
        backButton = (ImageView) findView(R.id.iv_back);
        findpwdContainer = (LinearLayout) findView(R.id.ll_findpwd_content);
        bottomContainer = (LinearLayout) findView(R.id.ll_bottom_content);
        // Every city gets the WebView, since the find-password page is loaded into it for all cities.
        webView = (WebView) findView(R.id.webView_forget_password);
        // The bridge must be registered before any page loads, because injectHtmlReader calls
        // window.local_obj.
        webView.addJavascriptInterface(new InJavaScriptLocalObj(), "local_obj");
    }

    @Override
    protected void initData() {
        // Starts the chain that goes from checkCityStatus through findCityUrl to fetchFindpwd.
        checkCityStatus();
    }
}
