/*
 * Runs a credit-report login screen. Three text fields are checked as the user types, and the
 * login button is enabled only when all three pass. Once the agreement box is ticked, submitting
 * sends the credentials through AccountModel. A "suc" reply opens the returned URL in a web view.
 * A "needsms" reply opens a dialog for a second code, which is sent back with the token and data
 * type from the first reply. Registration and password recovery return credentials that refill the
 * fields, and each request shows a loading dialog from MdDialogUtils until it completes or fails.
 */
package cn.garnetro.rongxie.rx99dai.activity.currentloan.zhengxin;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.base.BaseActivity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.model.AccountModel;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.zhengxin.TanzhiAuthEntity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.GongjuLinkWebViewActivity;
import cn.garnetro.rongxie.rx99dai.net.RetrofitUtils;
import cn.garnetro.rongxie.rx99dai.utils.uirelated.MdDialogUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.jaeger.library.StatusBarUtil;

import me.drakeet.materialdialog.MaterialDialog;

import rx.Subscriber;

/**
 * @desc: 登录
 */

public class ZhengxinLoginActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    /**
     * Bound in initView; every handler below dereferences these views, so none of them may run
     * before initView has assigned them.
     */
    private TextInputEditText usernameInput;
    private TextInputEditText passwordInput;
    private TextInputEditText captchaInput;
    private AppCompatButton loginButton;
    private AppCompatTextView registText;
    private AppCompatTextView loginNameError;
    private AppCompatTextView passwordError;
    private AppCompatTextView captchaError;
    private AppCompatTextView forgotLoginNameText;
    private AppCompatTextView forgotPasswordText;
    private AppCompatImageView helpIcon;
    private AppCompatCheckBox agreementCheckBox;
    private AppCompatTextView agreementText;
    private AppCompatTextView authErrorText;
    private AppCompatTextView zhengxinMsgText;

    /**
     * Set anew on each needsms reply and read later by submitCaptcha, which dismisses it; a second
     * needsms reply replaces both this and dialogCaptchaInput.
     */
    private MaterialDialog captchaDialog;
    private TextInputEditText dialogCaptchaInput;


    /**
     * Stops with a toast when the agreement box is unticked. Otherwise it sends the trimmed field
     * values with no format check of its own, relying on afterTextChanged having enabled the
     * button that calls it.
     */
    private void submitLogin() {
        boolean isChecked = agreementCheckBox.isChecked();
        if (!isChecked) {
            ToastUtils.showToast("请同意服务协议");
            return;
        }
        //点击登陆
        String loginName = usernameInput.getText().toString().trim();
        String password = passwordInput.getText().toString().trim();
        String yanzhengma = captchaInput.getText().toString().trim();


        // The request is composed with bindToLifecycle from the base activity, so its subscription
        // follows this screen's lifecycle.
        AccountModel.getInstance().requestZhengxinAuth(loginName, password, yanzhengma)
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<TanzhiAuthEntity>() {
                    // Closes the loading dialog that onStart opened.
                    @Override
                    public void onCompleted() {
                        MdDialogUtils.getInstance().dismissLoading();
                    }

                    // Every failure, whatever its cause, is reported to the user as a missing
                    // network connection.
                    @Override
                    public void onError(Throwable e) {
                        MdDialogUtils.getInstance().dismissLoading();
                        ToastUtils.showToast("网络未连接,请检查网络!");
                    }

                    @Override
                    public void onNext(TanzhiAuthEntity tanzhiAuthEntity) {

                        String result = tanzhiAuthEntity.getResult();
                        // Only the exact strings suc and needsms get their own handling; any other
                        // result, such as a server-side error, falls through to a toast of the
                        // server's message.
                        if (result.equals("suc")) {
                            ToastUtils.showToast("登陆成功");
                            // The URL from the reply is handed to the web view under gongju.URL,
                            // with a fixed title and an empty city extra.
                            new IntentUtils.Builder(mActivity)
                                    .setClass(GongjuLinkWebViewActivity.class)
                                    .putExtra("gongju.TITLE", "征信报告")
                                    .putExtra("gongju.URL", tanzhiAuthEntity.getUrl())
                                    .putExtra("gongju.NEED_CITY", "")
                                    .build().startActivityAndFinish(true);

                            // The SMS success path in submitCaptcha makes the same post, so both
                            // ways of logging in put the same event on the bus.
                            RxBus.getDefault().post(0, 17);

                        } else if (result.equals("needsms")) {

                            // A fresh dialog is inflated for each needsms reply, and tapping
                            // outside it does not close it.
                            View inflate = View.inflate(mActivity, R.layout.dialog_input_yzm, null);
                            captchaDialog = new MaterialDialog(mActivity);
                            captchaDialog.setView(inflate);
                            captchaDialog.setCanceledOnTouchOutside(false);
                            captchaDialog.show();

                            dialogCaptchaInput = inflate.findViewById(R.id.et_yzm);
                            AppCompatTextView submitbtn = inflate.findViewById(R.id.tv_queding);
                            // The lambda captures this reply, so the token and data type sent
                            // later are those of the reply that opened this dialog.
                            submitbtn.setOnClickListener(v -> submitCaptcha(tanzhiAuthEntity, v));

                            // The caption and image stay hidden unless the reply carries a
                            // non-empty URL; a null or empty URL leaves a dialog with only the
                            // input field.
                            if (tanzhiAuthEntity.getUrl() != null && !tanzhiAuthEntity.getUrl().isEmpty()) {
                                AppCompatTextView miaoshu = inflate.findViewById(R.id.tv_miaoshu);
                                AppCompatImageView tupian = inflate.findViewById(R.id.iv_tupian);
                                miaoshu.setVisibility(View.VISIBLE);
                                tupian.setVisibility(View.VISIBLE);
                                miaoshu.setText("请输入验证码");

                                // Completion and errors of the image download are ignored. A
                                // failed download leaves the image view as the layout set it, and
                                // a null bitmap is skipped.
                                RetrofitUtils.getInstance().downloadBitmap(tanzhiAuthEntity.getUrl()).subscribe(new Subscriber<Bitmap>() {
                                    @Override
                                    public void onCompleted() {
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                    }

                                    @Override
                                    public void onNext(Bitmap bitmap) {
                                        if (bitmap != null) tupian.setImageBitmap(bitmap);
                                    }
                                });

                            }

                        } else {
                            ToastUtils.showToast(tanzhiAuthEntity.getMsg());
                        }

                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        MdDialogUtils.getInstance().showLoading(mActivity);
                    }

                    // Empty input shows a toast and leaves the dialog open. The text is not
                    // trimmed here, unlike the main form fields, so a code of only spaces is sent.
                    private void submitCaptcha(TanzhiAuthEntity result, View view) {
                        String yzm = dialogCaptchaInput.getText().toString();
                        if (yzm.isEmpty()) {
                            ToastUtils.showToast("请输入验证码");
                            return;
                        }
                        // The dialog closes before the request goes out, so if it fails there is
                        // no dialog to retry in, and a new one appears only after another needsms
                        // login reply.
                        captchaDialog.dismiss();
                        String tztoken = result.getTztoken();
                        String datatype = result.getDatatype();
                        AccountModel.getInstance().sendSms( yzm, tztoken, datatype).subscribe(new Subscriber<TanzhiAuthEntity>() {
                            @Override
                            public void onCompleted() {
                                MdDialogUtils.getInstance().dismissLoading();
                            }

                            @Override
                            public void onError(Throwable e) {
                                MdDialogUtils.getInstance().dismissLoading();
                                ToastUtils.showToast("网络未连接,请检查网络!");
                            }

                            @Override
                            public void onNext(TanzhiAuthEntity tanzhiResult) {

                                // Success mirrors the first login path; any other result only
                                // shows the server's message.
                                if (tanzhiResult.getResult().equals("suc")) {
                                    ToastUtils.showToast("登陆成功");
                                    new IntentUtils.Builder(mActivity)
                                            .setClass(GongjuLinkWebViewActivity.class)
                                            .putExtra("gongju.TITLE", "征信报告")
                                            .putExtra("gongju.URL", tanzhiResult.getUrl())
                                            .putExtra("gongju.NEED_CITY", "")
                                            .build().startActivityAndFinish(true);
                                    RxBus.getDefault().post(0, 17);
                                } else {
                                    ToastUtils.showToast(tanzhiResult.getMsg());
                                }

                            }

                            @Override
                            public void onStart() {
                                super.onStart();
                                MdDialogUtils.getInstance().showLoading(mActivity);
                            }
                        });
                    }
                });
    }


    /**
     * Setting these texts fires afterTextChanged. When neither field has focus, the error labels
     * are left as they were, but the login button state is still recomputed from all three fields.
     */
    private void fillLoginFields(Intent intent) {
        String loginName = intent.getStringExtra("loginname");
        String password = intent.getStringExtra("password");
        usernameInput.setText(loginName);
        passwordInput.setText(password);
    }


    /**
     * Lets the notice dialog in initView open the same credit-information page that a click on
     * tv_zhengxin_msg opens.
     */
    private void openCreditInfoAgreement(View v) {
        new IntentUtils.Builder(mActivity)
                .putExtra("agreement_TITLE", "如何获取征信信息")
                .putExtra("agreement_URL", "http://help.example/wenti/zhengxin")
                .setClass(FuwuXieyiActivity.class).build().startActivity(true);
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * One watcher serves all three fields, so whichever field has focus decides which error label
     * the edited text is checked against.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (usernameInput.isFocused()) {
            if (TextUtils.isEmpty(s)) {
                loginNameError.setText("登录名不能为空");
            } else {
                // The whole string must be 6 to 16 letters, digits, hyphens, underscores or
                // slashes; for example, user_01 passes and abc12 fails at five characters.
                if (!s.toString().matches("^[A-Za-z0-9\\-_/]{6,16}")) {
                    loginNameError.setText("登录名可由6-16位数字,字母,\"_\",\"-\",\"/\"组成");
                } else {
                    loginNameError.setText("");
                }
            }
        } else if (passwordInput.isFocused()) {
            if (TextUtils.isEmpty(s)) {
                passwordError.setText("密码不能为空");
            } else {
                // The two lookaheads reject all-digit and all-letter input, and the main group
                // allows only 6 to 20 letters and digits. So abc123 passes, while 123456, abcdef
                // and abc-123 fail.
                if (!s.toString().matches("(?!^[0-9]*$)(?!^[a-zA-Z]*$)^([a-zA-Z0-9]{6,20})$")) {
                    passwordError.setText("密码在6-20位之间,只能使用且必须同时包含数字和字母");
                } else {
                    passwordError.setText("");
                }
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

        // The button is recomputed from the trimmed text of all three fields on every change,
        // whatever has focus. For example, user_01, abc123 and 123456 enable it, and changing the
        // password to 123456 disables it again.
        String loginName = usernameInput.getText().toString().trim();
        String password = passwordInput.getText().toString().trim();
        String yanzhengma = captchaInput.getText().toString().trim();
        if (loginName.matches("^[A-Za-z0-9\\-_/]{6,16}") &&
                password.matches("(?!^[0-9]*$)(?!^[a-zA-Z]*$)^([a-zA-Z0-9]{6,20})$") &&
                yanzhengma.length() == 6) {
            loginButton.setSelected(true);
            loginButton.setEnabled(true);

        } else {
            loginButton.setSelected(false);
            loginButton.setEnabled(false);
        }
    }



    /**
     * Request codes 10 and 20 match the registration and forgot-password launches in onClick, and
     * both refill the fields from the returned extras; a cancelled result or null data changes
     * nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 10) {
                fillLoginFields(data);
            } else if (requestCode == 20) {
                fillLoginFields(data);
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.act_zxlogin;
    }


    /**
     * Dispatches on view id; the ids here must match the views given this listener in
     * initListener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                submitLogin();
                break;
            case R.id.tv_auth_error:
                // Both dialog callbacks are empty, so the dialog only shows information.
                MdDialogUtils.showConfirmDialog(mActivity, "提示", "您在征信的查询请求提交以后,24小时以后可短信得到验证码,有效期为7日,过期需重新申请.",
                        "确定", "取消", true, btn -> {
                        }, btn2 -> {
                        });
                break;
            // Only registration and password recovery are started for a result; login-name
            // recovery returns nothing to this screen.
            case R.id.tv_zhuce:
                new IntentUtils.Builder(mActivity)
                        .setClass(ZhengxinRegistActivity.class).build()
                        .startActivityForResult(10);
                break;
            case R.id.tv_zhaohui_dengluming:
                new IntentUtils.Builder(mActivity)
                        .setClass(ZhengxinForgetLoginnameUi.class).build()
                        .startActivity(true);
                break;
            case R.id.tv_wangji_mima:
                new IntentUtils.Builder(mActivity)
                        .setClass(ZhengxinForgetPwdUi.class).build()
                        .startActivityForResult(20);
                break;
            case R.id.iv_help:
                new IntentUtils.Builder(mActivity)
                        .setClass(HelpDetailsActivity.class)
                        .putExtra("zhengxin.help", "1")
                        .build().startActivity(true);
                break;
            case R.id.tv_xieyi:
                new IntentUtils.Builder(mActivity)
                        .setClass(FuwuXieyiActivity.class).putExtra("agreement_TITLE", "征信用户服务协议")
                        .putExtra("agreement_URL", "https://agreement.example/about.aspx?id=78")
                        .build().startActivity(true);
                break;
            case R.id.tv_zhengxin_msg:
                new IntentUtils.Builder(mActivity)
                        .putExtra("agreement_TITLE", "如何获取征信信息")
                        .putExtra("agreement_URL", "http://help.example/wenti/zhengxin")
                        .setClass(FuwuXieyiActivity.class)
                        .build()
                        .startActivity(true);
                break;
        }
    }

    /**
     * Uses views assigned in initView, so it must run after initView. Each clickable view shares
     * this activity as its click listener, and the three inputs share it as their text watcher.
     */
    @Override
    protected void initListener() {
        helpIcon.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        registText.setOnClickListener(this);
        usernameInput.addTextChangedListener(this);
        passwordInput.addTextChangedListener(this);
        captchaInput.addTextChangedListener(this);
        forgotLoginNameText.setOnClickListener(this);
        forgotPasswordText.setOnClickListener(this);
        agreementText.setOnClickListener(this);
        authErrorText.setOnClickListener(this);
        zhengxinMsgText.setOnClickListener(this);

    }

    @Override
    protected void initView() {
        Toolbar toolbar = findView(R.id.toolbar);
        AppCompatTextView titleText = findView(R.id.tv_title);
        titleText.setText("征信登录");
        helpIcon = findView(R.id.iv_help);

        setSupportActionBar(toolbar);
        // The up arrow is handled in onOptionsItemSelected, and the built-in title is hidden
        // because tv_title shows the screen title instead.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        usernameInput = findView(R.id.et_username);
        passwordInput = findView(R.id.et_password);
        captchaInput = findView(R.id.et_yanzhengma);
        loginButton = findView(R.id.btn_login);
        registText = findView(R.id.tv_zhuce);
        loginNameError = findView(R.id.tv_login);
        passwordError = findView(R.id.tv_password);
        captchaError = findView(R.id.tv_yzm);
        forgotLoginNameText = findView(R.id.tv_zhaohui_dengluming);
        forgotPasswordText = findView(R.id.tv_wangji_mima);
        agreementCheckBox = findView(R.id.checkbox);
        agreementText = findView(R.id.tv_xieyi);
        authErrorText = findView(R.id.tv_auth_error);
        zhengxinMsgText = findView(R.id.tv_zhengxin_msg);

        // The notice shows only for the exact extra value 1. Its confirm button opens the
        // credit-information page through openCreditInfoAgreement, and its cancel callback is
        // empty.
        String isCanUse = getIntent().getStringExtra("zhengxin.iscanuse");
        if (isCanUse != null && isCanUse.equals("1")) {
            MdDialogUtils.showConfirmDialog(mActivity, "尊敬的用户", "感谢您一直以来对指尖查产品的支持和钟爱，近期因监管原因，【查征信】功能将暂时关闭查询，" +
                    "如您需要查询可至央行官网查询，给您造成的不便，敬请谅解！谢谢!", "如何去官网查征信",
                    "取消", true, btn -> {
                openCreditInfoAgreement(btn);
            }, btn -> {
            });
        }
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface", "SetJavaScriptEnabled"})
    protected void setupWebSettings() {

    }


    @Override
    protected void initData() {
    }

    @Override
    public void initStatusBar() {
        // Tints the status bar with colorPrimaryDark, passing 0 as the alpha argument to
        // StatusBarUtil.
        StatusBarUtil.setColor(this, mContext.getColor(R.color.colorPrimaryDark), 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item acts, closing the screen through closeActivity, yet true is returned
        // for every item, so all are reported as handled.
        if (item.getItemId() == android.R.id.home) {
            closeActivity();
        }
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
