package cn.garnetro.rongxie.rx99dai.activity.currentloan.zhengxin;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.collection.ArrayMap;

import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.widget.jsbridge.BridgeWebView;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.base.BaseActivity;
import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;
import cn.garnetro.rongxie.rx99dai.entity.notextbase.ZhengxinTipsEntity;
import cn.garnetro.rongxie.rx99dai.net.RetrofitUtils;
import cn.garnetro.rongxie.rx99dai.utils.filerelated.FileUtils;
import cn.garnetro.rongxie.rx99dai.utils.uirelated.CountDownTimerUtilsBtn;
import cn.garnetro.rongxie.rx99dai.utils.uirelated.MdDialogUtils;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaeger.library.StatusBarUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 征信用户注册
 */
public class ZhengxinRegistActivity extends BaseActivity implements
        View.OnClickListener,
        TextWatcher,
        CompoundButton.OnCheckedChangeListener,
        BridgeWebView.Listener {

    private AppCompatImageView stepImage;
    private AppCompatTextView nameError;
    private AppCompatTextView idCardError;
    private AppCompatTextView captchaError;
    private AppCompatTextView loginNameError;
    private AppCompatTextView pwdError;
    private AppCompatTextView confirmPwdError;
    private AppCompatTextView emailError;
    private AppCompatTextView phoneError;
    private TextInputEditText nameInput;
    private TextInputEditText idCardInput;
    private TextInputEditText captchaInput;
    private TextInputEditText loginNameInput;
    private TextInputEditText pwdInput;
    private TextInputEditText confirmPwdInput;
    private TextInputEditText emailInput;
    private TextInputEditText phoneInput;
    private TextInputLayout pwdLayout;
    private TextInputLayout confirmPwdLayout;
    private LinearLayout agreementLayout;
    private BridgeWebView webView;
    private AppCompatButton nextButton;
    private CountDownTimer smsTimer;
    private AppCompatButton smsButton;
    private AppCompatCheckBox agreeCheckBox;
    private AppCompatTextView agreementText;
    private View clickView;
    /**
     * 自动点击页面按钮是否成功,30秒后仍未完成则提示超时
     */
    private Subscription clickTimeout;
    private Subscription loadSubscription;
    private Subscription step1Timeout;
    private Subscription step2Timeout;
    private ZhengxinTipsEntity.Register1JSBean step1Js;
    private ZhengxinTipsEntity.Register2JSBean step2Js;
    private String pageHtml = "";
    private boolean inStep2 = false;
    /**
     * 状态,-1=空闲,0=加载入口页,1=已注入点击js,2=已提交第一步,3=已提交第二步
     */
    private int state = -1;
    /**
     * 记录上一个流程
     */
    private int lastStage = 0;
    /*
     * 从配置文件获取的配置项 -start
     */
    /**
     * 征信登录url,跳转到注册页
     */
    private String entryUrl;
    /**
     * 征信验证码错误提示信息
     */
    private String captchaErrorTip;
    /**
     * 征信姓名证件不匹配提示信息
     */
    private String noRecordTip;
    /**
     * 征信用户名已占用提示信息
     */
    private String usedNameTip;
    /**
     * 征信填写资料提示信息(第一个判断)
     */
    private String step1SuccessTip;
    /**
     * 征信填写资料提示信息(第二个判断)
     */
    private String step1SuccessTip2;
    /**
     * 征信系统繁忙提示信息
     */
    private String busyTip;
    /**
     * 征信短信验证码错误提示信息
     */
    private String smsErrorTip;
    /**
     * 登录名已存在提示信息
     */
    private String nameExistsTip;
    /**
     * 注册成功提示信息
     */
    private String registerSuccessTip;
    /*
     * 从配置文件获取的配置项 -end
     */
    private String loginName;
    private String password;
    /**
     * userid为空表示尚未注册
     */
    private String userId = "";
    /**
     * 获取到的useraccount
     */
    private String userAccount = "";

    /**
     * 读取第一步之后的js,填入姓名,类型,证件号码和验证码,模拟点击下一步
     */
    private void submitStep() {
        if (!inStep2) {
            String name = nameInput.getText().toString().trim();
            String type = "0";//身份证
            String idCard = idCardInput.getText().toString().trim();
            String captcha = captchaInput.getText().toString().trim();
            String nameJs = step1Js.getName();
            String typeJs = step1Js.getType();
            String idCardJs = step1Js.getCertNo();
            String captchaJs = step1Js.getYzm();
            String protocalJs = step1Js.getServearticle();
            String nextJs = step1Js.getZhuce();
            String kjnamejs = step1Js.getKjname();
            String submitJs = nameJs.replace("{0}", name)
                    + typeJs.replace("{1}", type)
                    + idCardJs.replace("{2}", idCard)
                    + captchaJs.replace("{3}", captcha)
                    + protocalJs
                    + nextJs;
            String script = "javascript:" + submitJs;
            webView.loadUrl(script);
            //改变状态为已经点击了注册按钮
            state = 2;
            nextButton.setEnabled(false);
            step1Timeout = Observable.just(state)
                    .delay(30000L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(it -> reportStep1Timeout(kjnamejs, name, idCard, it));
        } else {
            loginName = loginNameInput.getText().toString().trim();
            password = pwdInput.getText().toString().trim();
            String confirm = confirmPwdInput.getText().toString().trim();
            String email = emailInput.getText().toString().trim();
            String phone = phoneInput.getText().toString().trim();
            String captcha = captchaInput.getText().toString().trim();
            if (email.matches("^([a-zA-Z0-9]*[-_]?[a-zA-Z0-9]+)*@([a-zA-Z0-9]*[-_]?[a-zA-Z0-9]+)+[\\.][A-Za-z]{2,3}([\\.][A-Za-z]{2})?$") || TextUtils.isEmpty(email)) {
                //合法的邮箱地址或者邮箱地址为空
                String loginnameJs = step2Js.getLoginname();
                String pwdJs = step2Js.getPwd();
                String confirmPwdJs = step2Js.getCfpwd();
                String emailJs = step2Js.getEmail();
                String phoneJs = step2Js.getMobileTel();
                step2Js.getMobileCode();
                String captchaJs = step2Js.getVerifyCode();//输入验证码
                String nextJs = step2Js.getSub();
                String kjnamejs = step2Js.getKjname();
                String submitJs = loginnameJs.replace("{0}", loginName)
                        + pwdJs.replace("{1}", password)
                        + confirmPwdJs.replace("{2}", confirm)
                        + emailJs.replace("{3}", email)
                        + phoneJs.replace("{4}", phone)
                        + captchaJs.replace("{5}", captcha)
                        + nextJs;
                webView.loadUrl("javascript:" + submitJs);
                //改变状态为已经点击了注册按钮
                state = 3;
                nextButton.setEnabled(false);
                step2Timeout = Observable.just(state)
                        .delay(30000L, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(it -> reportStep2Timeout(kjnamejs, phone, it));
            } else {
                ToastUtils.showShort("请输入正确的邮箱地址");
            }
        }
    }

    private void reportStep1Timeout(String kjnamejs, String name, String idCard, Integer it) {
        if (state == 2) {
            //30秒后仍然处于状态2,表示没有跳转到第二页,认为js已经失效
            if (kjnamejs != null) {
                String[] jsArray = kjnamejs.split(",");
                for (String js : jsArray) {
                    if (!pageHtml.contains(js)) {
                        RetrofitUtils.getInstance()
                                .uploadLog(userId, userAccount, "注册", "错误",
                                        "注册第一步:下一步按钮点击无反应,姓名:" + name + " 身份证:" + idCard + "无反应的JS:" + js);
                    }
                }
            }
            hideLoading();
            ToastUtils.showShort("注册失败,请重试!");
            nextButton.setEnabled(true);
        }
    }

    private void reportStep2Timeout(String kjnamejs, String phone, Integer it) {
        if (state == 3) {
            //30秒后仍然处于状态3,表示提交没有完成,认为js已经失效
            if (kjnamejs != null) {
                String[] jsArray = kjnamejs.split(",");
                for (String js : jsArray) {
                    if (!pageHtml.contains(js)) {
                        RetrofitUtils.getInstance()
                                .uploadLog(userId, userAccount, "注册", "错误",
                                        "注册第二步:下一步按钮点击无反应,登录名:" + loginName
                                                + " 手机号:" + phone
                                                + "无反应的JS:" + js
                                                + ";或者验证码错误");
                    }
                }
            }
            hideLoading();
            ToastUtils.showShort("注册失败,请重试!");
            nextButton.setEnabled(true);
        }
    }

    private void reportClickTimeout(String clickJs, Integer it) {
        if (state == 1) {
            if (isFinishing()) return;
            //状态等于1说明第一个js已经失效了
            showMessageDialog(mActivity, "错误",
                    "加载页面超时,请重新打开该页面!", true);
            RetrofitUtils.getInstance()
                    .uploadLog(userId, userAccount, "注册", "错误",
                            "注册新用户JS失效了:" + clickJs);
        }
    }

    private void requestSmsCode() {
        String phone = phoneInput.getText().toString().trim();
        if (phone.isEmpty()){
            ToastUtils.showShort("手机号码不能为空");
            return;
        }
        if (!phone.matches("[1]\\d{10}")) {
            ToastUtils.showShort("手机号码格式不正确");
            return;
        }
        String mobileCodeJs = step2Js.getMobileCode();
        String phoneJs = step2Js.getMobileTel().replace("{4}", phone);
        webView.loadUrl("javascript:" + phoneJs + mobileCodeJs);
        if (smsTimer == null) {
            //按钮倒计时
            smsTimer = new CountDownTimerUtilsBtn(smsButton, 120000, 1000);
            smsTimer.start();
        } else {
            smsTimer.start();
        }
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        webView.setVisibility(View.GONE);
        switch (state) {
            case 0:
                showLoading("加载中..");
                break;
            case 2:
                showLoading("跳转中..");
                break;
            case 3:
                showLoading("跳转中..");
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!inStep2) {
            if (nameInput.isFocused()) {
                if (TextUtils.isEmpty(s)) {
                    nameError.setText("姓名不能为空");
                } else if (!s.toString().matches("[\\u4e00-\\u9fa5]{2,8}")) {
                    nameError.setText("请输入中文真实姓名,长度在2-8位之间");
                } else {
                    nameError.setText("");
                }
            } else if (idCardInput.isFocused()) {
                if (TextUtils.isEmpty(s)) {
                    idCardError.setText("身份证号码不能为空");
                } else if (!s.toString().matches("^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$|^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9]|X)$")) {
                    idCardError.setText("请输入正确的身份证号码,如果末位是字母,请注意大小写");
                } else {
                    idCardError.setText("");
                }
            } else if (captchaInput.isFocused()) {
                if (TextUtils.isEmpty(s)) {
                    captchaError.setText("验证码不能为空");
                } else if (s.length() != 6) {
                    captchaError.setText("请输入6位验证码");
                } else {
                    captchaError.setText("");
                }
            }
            String name = nameInput.getText().toString().trim();
            String idCard = idCardInput.getText().toString().trim();
            String captcha = captchaInput.getText().toString().trim();
            if (name.matches("[\\u4e00-\\u9fa5]{2,8}") && idCard.matches("^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$|^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9]|X)$") && captcha.length() == 6 && agreeCheckBox.isChecked()) {
                nextButton.setEnabled(true);
                nextButton.setSelected(true);
            } else {
                nextButton.setEnabled(false);
                nextButton.setSelected(false);
            }
        } else {
            if (loginNameInput.isFocused()) {
                if (TextUtils.isEmpty(s)) {
                    loginNameError.setText("登录名不能为空");
                } else if (!s.toString().matches("^[A-Za-z0-9\\-_/]{6,16}")) {
                    loginNameError.setText("登录名可用6-16位数字,字母,\"_\",\"-\",\"/\"组成");
                } else {
                    loginNameError.setText("");
                }
            } else if (pwdInput.isFocused()) {
                if (TextUtils.isEmpty(s)) {
                    pwdError.setText("密码不能为空");
                } else if (!s.toString().matches("(?!^[0-9]*$)(?!^[a-zA-Z]*$)^([a-zA-Z0-9]{6,20})$")) {
                    pwdError.setText("密码在6-20位之间,只能使用且必须同时包含数字和字母");
                } else {
                    pwdError.setText("");
                }
            } else if (confirmPwdInput.isFocused()) {
                String pwd = pwdInput.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    confirmPwdError.setText("确认密码不能为空");
                } else if (!TextUtils.equals(pwd, s)) {
                    confirmPwdError.setText("两次输入的密码必须一致");
                } else {
                    confirmPwdError.setText("");
                }
            } else if (emailInput.isFocused()) {
                if (TextUtils.isEmpty(s)) {
                    emailError.setText("");
                }
            } else if (phoneInput.isFocused()) {
                if (TextUtils.isEmpty(s)) {
                    phoneError.setText("手机号码不能为空");
                } else if (!s.toString().matches("[1]\\d{10}")) {
                    phoneError.setText("请输入正确的手机号码");
                } else {
                    String phoneJs = step2Js.getMobileTel().replace("{4}", s);
                    webView.loadUrl("javascript:" + phoneJs);
                    phoneError.setText("");
                }
            } else if (captchaInput.isFocused()) {
                if (TextUtils.isEmpty(s)) {
                    captchaError.setText("验证码不能为空");
                } else if (s.length() != 6) {
                    captchaError.setText("请输入6位验证码");
                } else {
                    captchaError.setText("");
                }
            }
            loginName = loginNameInput.getText().toString().trim();
            password = pwdInput.getText().toString().trim();
            String confirm = confirmPwdInput.getText().toString().trim();
            String phone = phoneInput.getText().toString().trim();
            String captcha = captchaInput.getText().toString().trim();
            if (loginName.matches("^[A-Za-z0-9\\-_/]{6,16}") && password.matches("(?!^[0-9]*$)(?!^[a-zA-Z]*$)^([a-zA-Z0-9]{6,20})$") && TextUtils.equals(password, confirm) && phone.matches("[1]\\d{10}") && captcha.length() == 6) {
                nextButton.setSelected(true);
                nextButton.setEnabled(true);
            } else {
                nextButton.setSelected(false);
                nextButton.setEnabled(false);
            }
        }
    }

    /**
     * 将一段样式注入页面并显示WebView
     */
    private void injectStyle(WebView view) {
        String styleJs = step1Js.getIosstyle();
        view.loadUrl("javascript:" + styleJs);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void doUpdateVisitedHistory(WebView webView, String s, boolean b) {

    }

    @Override
    public void onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
    }

    /**
     * 注入js的回调对象
     */
    private class InJavaScriptLocalObj {

        @JavascriptInterface
        public void showSource(final String html) {
            pageHtml = html;
            //根据页面内容判断提示错误或者注册成功,每个情况的处理方式都不一样
            if (html.contains(busyTip)) {
                runOnUiThread(() -> showBusy());
                return;
            }
            switch (lastStage) {
                case 1:
                    if (html.contains(captchaErrorTip)) {
                        runOnUiThread(() -> showCaptchaError());
                    } else if (html.contains(noRecordTip)) {
                        runOnUiThread(() -> showNoRecord());
                    } else if (html.contains(usedNameTip)) {
                        runOnUiThread(() -> showNameExists());
                    } else if (html.contains(step1SuccessTip) && html.contains(step1SuccessTip2)) {
                        runOnUiThread(() -> switchToStep2());
                    }
                    break;
                case 2:
                    if (html.contains(smsErrorTip)) {
                        runOnUiThread(() -> showSmsError());
                    } else if (html.contains(nameExistsTip)) {
                        runOnUiThread(() -> showLoginNameTaken());
                    } else if (html.contains(registerSuccessTip)) {
                        runOnUiThread(() -> showRegisterSuccess());
                    }
                    break;
            }
        }

        private void showBusy() {
            if (isFinishing()) return;
            showMessageDialog(mActivity, "错误", "系统繁忙,请稍后重试!", true);
            RetrofitUtils.getInstance()
                    .uploadLog(userId, userAccount, "注册", "成功", "系统繁忙,请稍后重试!");
        }

        private void showCaptchaError() {
            injectStyle(webView);
            showMessageDialog(mActivity, "错误", "验证码输入错误,请重新输入", false);
            RetrofitUtils.getInstance()
                    .uploadLog(userId, userAccount, "注册", "成功", "验证码输入错误,请重新输入");
        }

        private void showNoRecord() {
            injectStyle(webView);
            showMessageDialog(mActivity, "错误", "目前系统尚未收录您的个人信息或姓名与证件错误,无法进行注册。", false);
            RetrofitUtils.getInstance()
                    .uploadLog(userId, userAccount, "注册", "成功", "目前系统尚未收录您的个人信息或姓名与证件错误,无法进行注册。");
        }

        private void showNameExists() {
            injectStyle(webView);
            showMessageDialog(mActivity, "错误", "您已使用其他登录名注册系统并通过验证，请使用通过验证的登录名。", true);
            RetrofitUtils.getInstance()
                    .uploadLog(userId, userAccount, "注册", "成功", "您已使用其他登录名注册系统并通过验证，请使用通过验证的登录名。");
        }

        private void showSmsError() {
            showMessageDialog(mActivity, "错误", "动态码输入错误或已过期,请重新获取动态码并提交!", false);
            RetrofitUtils.getInstance()
                    .uploadLog(userId, userAccount, "注册", "成功", "动态码输入错误或已过期,请重新获取动态码并提交!");
            if (smsTimer != null) {
                smsTimer.cancel();
                smsTimer.onFinish();
            }
        }

        private void showLoginNameTaken() {
            showMessageDialog(mActivity, "错误", "该登录名已存在,请重新获取动态码并提交!", false);
            RetrofitUtils.getInstance()
                    .uploadLog(userId, userAccount, "注册", "成功", "该登录名已存在,请重新获取动态码并提交!");
            if (smsTimer != null) {
                smsTimer.cancel();
                smsTimer.onFinish();
            }
        }

        private void showRegisterSuccess() {
            stepImage.setImageResource(R.drawable.wanchengxinxi);
            MdDialogUtils.showConfirmDialog(mActivity, "注册成功", "您在个人信用信息平台已注册成功。", v -> gotoLogin(v));
            //保存征信用户名和密码
            Observable.just(new ArrayMap<String, String>())
                    .flatMap(new Func1<ArrayMap<String, String>, Observable<AesEntity>>() {
                        @Override
                        public Observable<AesEntity> call(ArrayMap<String, String> infoMap) {
                            String username = loginNameInput.getText().toString().trim();
                            String pwd = pwdInput.getText().toString().trim();
                            String name = nameInput.getText().toString().trim();
                            String mobile = phoneInput.getText().toString().trim();
                            String shenfenzheng = idCardInput.getText().toString().trim();
                            String email = emailInput.getText().toString().trim();
                            infoMap.put("type", "zhengxinUserInfo");
                            String token = UserInfoStatusConfig.getTokenUser();
                            String d = RetrofitUtils.getInstance().encryptParams("username", username,
                                    "pwd",
                                    pwd,
                                    "name",
                                    name,
                                    "mobile",
                                    mobile,
                                    "token",
                                    token,
                                    "shenfenzheng",
                                    shenfenzheng,
                                    "email",
                                    email,
                                    "SystemType", "Android");
                            infoMap.put("d", d);
                            return RetrofitUtils.getInstance()
                                    .requestAes(infoMap);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .map(aesRes -> {
                        String d = aesRes.getD();
                        String json = RetrofitUtils.getInstance()
                                .decrypt(d);
                        return GsonUtil.fromJson(json, AesEntity.class);
                    })
                    .subscribe(new Subscriber<AesEntity>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(AesEntity aes) {
                            String result = aes.getResult();
                            String userid = aes.getUserid();
                            boolean AUTH_VALIDITY_ISNOT = TextUtils.equals("suc", result);
                            if (AUTH_VALIDITY_ISNOT) {
                                SpUtils.putString("zhengxin.USERID", userid);
                                SpUtils.putString("zhengxin.LOGINNAME", loginName);
                                SpUtils.putString("zhengxin.PASSWORD", password);
                                userId = userid;
                                userAccount = loginName;
                                RetrofitUtils.getInstance()
                                        .uploadLog(userId, userAccount, "注册", "成功", "注册成功,用户userid=" + userid);
                            }
                        }
                    });
        }

        /**
         * 第一步成功后切换到第二步的输入界面
         */
        private void switchToStep2() {
            inStep2 = true;
            nameInput.setVisibility(View.GONE);
            idCardInput.setVisibility(View.GONE);
            agreementLayout.setVisibility(View.GONE);
            clickView.setVisibility(View.GONE);
            nameError.setVisibility(View.GONE);
            idCardError.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            captchaInput.setText("");
            captchaInput.setHint("请输入动态码");
            nextButton.setText("提交");
            stepImage.setImageResource(R.drawable.buchongxinxi);
            loginNameInput.setVisibility(View.VISIBLE);
            pwdLayout.setVisibility(View.VISIBLE);
            confirmPwdLayout.setVisibility(View.VISIBLE);
            pwdInput.setVisibility(View.VISIBLE);
            confirmPwdInput.setVisibility(View.VISIBLE);
            emailInput.setVisibility(View.VISIBLE);
            phoneInput.setVisibility(View.VISIBLE);
            loginNameError.setVisibility(View.VISIBLE);
            pwdError.setVisibility(View.VISIBLE);
            confirmPwdError.setVisibility(View.VISIBLE);
            emailError.setVisibility(View.VISIBLE);
            phoneError.setVisibility(View.VISIBLE);
            smsButton.setVisibility(View.VISIBLE);
            loginNameInput.requestFocus();
            nextButton.setSelected(false);
            nextButton.setEnabled(false);
            captchaError.setText("");
            RetrofitUtils.getInstance()
                    .uploadLog(userId, userAccount, "注册", "成功", "注册第一步成功,进入第二步");
        }

        private void gotoLogin(View v) {
            new IntentUtils.Builder(mActivity)
                    .putExtra("loginname", loginName)
                    .putExtra("password", password)
                    .build().finishWithResult();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected void onPause() {
        webView.onPause();
        super.onPause();
    }

    /**
     * 页面加载完成后根据当前状态执行下一步
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        switch (state) {
            case 0:
                state = 1;
                loadSubscription.unsubscribe();
                String click = step1Js.getClick();
                view.loadUrl("javascript:" + click);
                clickTimeout = Observable.just(state)
                        .delay(30000L, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(it -> reportClickTimeout(click, it));
                break;
            case 1:
                state = -1;
                clickTimeout.unsubscribe();
                injectStyle(view);
                hideLoading();
                break;
            case 2:
                state = -1;
                step1Timeout.unsubscribe();
                nextButton.setEnabled(true);
                //页面加载完成执行js,查看页面源代码,根据源代码判断征信的各种返回提示信息
                lastStage = 1;
                view.loadUrl("javascript:window.local_obj.showSource('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
                hideLoading();
                break;
            case 3:
                state = -1;
                step2Timeout.unsubscribe();
                nextButton.setEnabled(true);
                lastStage = 2;
                view.loadUrl("javascript:window.local_obj.showSource('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
                hideLoading();
                break;
        }
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    protected void initData() {
        Observable.just(FileUtils.readFileLines("xzjstips.txt"))
                .map(strings -> GsonUtil.fromJson(strings.get(0), ZhengxinTipsEntity.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ZhengxinTipsEntity>() {
                    @Override
                    public void onCompleted() {
                        webView.getSettings()
                                .setJavaScriptEnabled(true);
                        //添加一个对象, Java中的InJavaScriptLocalObj 类的实例对象的方法,页面中直接调用
                        webView.addJavascriptInterface(new InJavaScriptLocalObj(), "local_obj");
                        webView.setListener(ZhengxinRegistActivity.this, ZhengxinRegistActivity.this);
                        webView.setScroll(false);
                        webView.loadUrl(entryUrl);
                        state = 0;
                        loadSubscription = Observable.just(state)
                                .delay(30000L, TimeUnit.MILLISECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(it -> {
                                    //状态等于0说明页面没有加载完成
                                    if (state == 0) {
                                        hideLoading();
                                        showMessageDialog(mActivity, "错误",
                                                "加载页面超时,请重新打开该页面!", true);
                                        RetrofitUtils.getInstance()
                                                .uploadLog(userId, userAccount, "注册", "错误",
                                                        "加载登录URL跳转注册页面出错,错误的网址:" + entryUrl);
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ZhengxinTipsEntity res) {
                        //获取配置项
                        entryUrl = res.get_$101();
                        captchaErrorTip = res.get_$102();
                        noRecordTip = res.get_$103();
                        usedNameTip = res.get_$104();
                        step1SuccessTip = res.get_$105();
                        step1SuccessTip2 = res.get_$106();
                        busyTip = res.get_$107();
                        step1Js = res.getRegister1JS();
                        step2Js = res.getRegister2JS();
                        nameExistsTip = res.get_$108();
                        smsErrorTip = res.get_$109();
                        registerSuccessTip = res.get_$110();
                    }
                });
    }

    @Override
    protected void initListener() {
        agreementText.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        clickView.setOnClickListener(this);
        nameInput.addTextChangedListener(this);
        idCardInput.addTextChangedListener(this);
        captchaInput.addTextChangedListener(this);
        agreeCheckBox.setOnCheckedChangeListener(this);
        loginNameInput.addTextChangedListener(this);
        pwdInput.addTextChangedListener(this);
        confirmPwdInput.addTextChangedListener(this);
        emailInput.addTextChangedListener(this);
        phoneInput.addTextChangedListener(this);
        smsButton.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_zxregist;
    }

    @Override
    protected void initView() {
        Toolbar toolbar = findView(R.id.toolbar);
        AppCompatTextView title = findView(R.id.tv_title);
        title.setText("征信注册");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        stepImage = findView(R.id.iv_buzhou);
        nameInput = findView(R.id.et_username);
        idCardInput = findView(R.id.et_zhengjian_haoma);
        captchaInput = findView(R.id.et_yanzhengma);
        webView = findView(R.id.webView);
        nextButton = findView(R.id.btn_next);
        agreementLayout = findView(R.id.ll_fuwuxieyi);
        agreeCheckBox = findView(R.id.checkbox);
        agreementText = findView(R.id.tv_fuwuxieyi);
        clickView = findView(R.id.view_click);
        nameError = findView(R.id.tv_username);
        idCardError = findView(R.id.tv_zhengjian_haoma);
        captchaError = findView(R.id.tv_yzm);
        loginNameInput = findView(R.id.et_loginname);
        pwdLayout = findView(R.id.til_pwd);
        confirmPwdLayout = findView(R.id.til_qurren_pwd);
        pwdInput = findView(R.id.et_password);
        emailInput = findView(R.id.et_email);
        confirmPwdInput = findView(R.id.et_queren_password);
        phoneInput = findView(R.id.et_phone);
        loginNameError = findView(R.id.tv_loginname);
        pwdError = findView(R.id.tv_password);
        confirmPwdError = findView(R.id.tv_queren_password);
        emailError = findView(R.id.tv_email);
        phoneError = findView(R.id.tv_phone);
        smsButton = findView(R.id.btn_yzm);
    }

    @Override
    public void initStatusBar() {
        // 设置顶层状态栏颜色
        StatusBarUtil.setColor(this, mContext.getColor(R.color.colorPrimaryDark), 0);
    }

    @Override
    protected void releaseResources() {
        hideLoading();
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        if (loadSubscription != null) {
            loadSubscription.unsubscribe();
        }
        if (clickTimeout != null) {
            clickTimeout.unsubscribe();
        }
        if (step1Timeout != null) {
            step1Timeout.unsubscribe();
        }
        if (step2Timeout != null) {
            step2Timeout.unsubscribe();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {//返回
            closeActivity();
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_fuwuxieyi:
                new IntentUtils.Builder(mActivity)
                        .setTargetClass(FuwuXieyiActivity.class)
                        .putExtra("agreement_TITLE", "征信用户服务协议")
                        .putExtra("agreement_URL", "https://agreement.example/about.aspx?id=78")
                        .build().startActivity(true);
                break;
            case R.id.view_click:
                webView.loadUrl(entryUrl);
                state = 0;
                break;
            case R.id.btn_next:
                submitStep();
                break;
            case R.id.btn_yzm:
                requestSmsCode();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (!b) {//取消勾选服务协议
            ToastUtils.showShort("请同意服务协议");
            nextButton.setEnabled(false);
            nextButton.setSelected(false);
        } else if (b) {//勾选服务协议
            String name = nameInput.getText().toString().trim();
            String idCard = idCardInput.getText().toString().trim();
            String captcha = captchaInput.getText().toString().trim();
            if (name.matches("[\\u4e00-\\u9fa5]{2,8}") && idCard.matches("^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$|^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9]|X)$") && captcha.length() == 6) {
                nextButton.setEnabled(true);
                nextButton.setSelected(true);
            } else {
                nextButton.setEnabled(false);
                nextButton.setSelected(false);
            }
        }
    }
}
