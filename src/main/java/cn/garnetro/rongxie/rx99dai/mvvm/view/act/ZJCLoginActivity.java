/*
 * Phone-number and verification-code login screen. Two buttons request a code of different types
 * through requestSmsCode. Flags set just before each request tell startCountdown, which runs when
 * the request starts, which button's timer to start; a network error or a "fail" result stops both
 * timers. The login button sends the phone number, code, app channel, version and push client id
 * to UserInfoViewModel.login, and closes the screen on any value it emits without inspecting it.
 * Timer subscriptions are kept in fields so releaseResources can unsubscribe them.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.act;

import androidx.lifecycle.ViewModelProviders;
import android.graphics.Paint;
import android.text.TextUtils;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityZjcLoginBinding;
import cn.garnetro.rongxie.rx99dai.entity.extbase.DuanxinEntity;
import cn.garnetro.rongxie.rx99dai.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.rongxie.rx99dai.net.RetrofitNetListener;
import cn.garnetro.rongxie.rx99dai.utils.TextTimerUtils;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.igexin.sdk.PushManager;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.Subscription;

public class ZJCLoginActivity extends BaseBindingActivity<ActivityZjcLoginBinding> {

    UserInfoViewModel userInfoViewModel;
    /**
     * Countdown subscription for the get-code button; it stays null until that button first counts
     * down and is replaced by each new countdown.
     */
    private Subscription smsRegisterTimer;
    private Subscription smsLoginTimer;
    /**
     * Once a code button has been tapped, exactly one of these flags is true: the get-code button
     * sets this one, the voice button the other. Both start false.
     */
    boolean isRegisterSms = false;
    boolean isLoginSms = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zjc_login;
    }

    @Override
    protected void initView() {
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
    }

    @Override
    protected void initData() {
        binding.titlebarBinding.titleText.setText("登录");

        /*back*/
        RxViewUtils.setOnClick(binding.titlebarBinding.ivBack, () -> finishWithTransition());
        // Underlines the agreement text so it reads as a link.
        binding.tvYhxy.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * 请求验证码
     * @param smsType
     */
    private void requestSmsCode(final String smsType) {
        String phoneNum = binding.etPhoneNum.getText().toString();
        // The whole input must be a 1 followed by ten digits, e.g. "13800000000" passes, while
        // "2380000000" or a 10-digit entry falls through. An empty entry also fails the pattern,
        // which is why the emptiness check comes second.
        if (phoneNum.matches("[1]\\d{10}")) {
            userInfoViewModel.sendSmsCode(smsType, phoneNum, new RetrofitNetListener<DuanxinEntity.DuanxinBean>() {
                @Override
                public void onStart() {
                    // The countdown begins as soon as the request starts, before any reply, so a
                    // later error or "fail" must stop it again.
                    startCountdown(smsType, phoneNum);
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    ToastUtils.show("网络连接失败,请检查网络");
                    // Both timers are stopped because this callback does not know which button
                    // started the request.
                    TextTimerUtils.stopTimer(smsRegisterTimer, binding.buttonGetIdentifyingCode);
                    TextTimerUtils.stopTimer(smsLoginTimer, binding.textVoiceCode);
                }

                @Override
                public void onNext(DuanxinEntity.DuanxinBean bean) {
                    String result = bean.getResult();
                    String msg = bean.getMsg();
                    // A "fail" result shows the server's message and cancels the countdown; "suc"
                    // or any other result leaves the countdown running.
                    if (TextUtils.equals(result, "fail")) {
                        ToastUtils.show(msg);
                        TextTimerUtils.stopTimer(smsRegisterTimer, binding.buttonGetIdentifyingCode);
                        TextTimerUtils.stopTimer(smsLoginTimer, binding.textVoiceCode);
                    } else if (TextUtils.equals(result, "suc")) {
                    }
                }
            });
        } else if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.show("手机号码不能为空");
        } else {
            ToastUtils.show("手机号码格式不正确");
        }
    }

    @Override
    protected void initListener() {
        // These values are read once, when the listeners are set up; login clicks reuse them and
        // never re-read the push client id.
        String channel = RxApplication.getInstance().getChannel();
        String version = RxApplication.getInstance().getVersion();
        String clientId = PushManager.getInstance().getClientid(context);

        /*back*/
        RxViewUtils.setOnClick(binding.titlebarBinding.ivBack, () -> finishWithTransition());

        /*获取验证码*/
        RxView.clicks(binding.buttonGetIdentifyingCode)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // The flags are set before the request so startCountdown picks this button's
                    // timer. throttleFirst drops further taps within one second of the first.
                    isRegisterSms = true;
                    isLoginSms = false;
                    requestSmsCode("UserRegisteredSMS_ZJC");
                });

        /*语音验证码*/
        RxView.clicks(binding.textVoiceCode)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // Same pattern for the voice-code button, which selects the other timer and
                    // code type.
                    isLoginSms = true;
                    isRegisterSms = false;
                    requestSmsCode("UserLoginSpeechNO99");
                });

        /*点击登录*/
        RxView.clicks(binding.buttonLogin)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid ->
                        userInfoViewModel.login(binding.etPhoneNum.getText().toString(),
                                binding.editIdentifyingCode.getText().toString(), channel, version, clientId, null)
                                .observe(ZJCLoginActivity.this, bean -> {
                                    /*finish啦*/
                                    finishWithTransition();
                                }));

        /*服务协议*/
        RxViewUtils.setOnClick(binding.linearYhxy, () -> {
            // Opens the service-agreement page in GongjuLinkWebViewActivity, passing the page
            // title and address as intent extras.
            new IntentUtils.Builder(context)
                    .setClass(GongjuLinkWebViewActivity.class)
                    .putExtra("gongju.TITLE", "用户登录服务协议")
                    .putExtra("gongju.URL","https://service.example/about.aspx?id=75")
                    .build().start(true);
        });
    }

    @Override
    protected void releaseResources() {
        // Each timer field may still be null if its button never counted down.
        if (smsRegisterTimer != null) {
            smsRegisterTimer.unsubscribe();
        }
        if (smsLoginTimer != null) {
            smsLoginTimer.unsubscribe();
        }
    }

    /**
     * 发送验证码倒计时
     * @param smsType 验证码类型
     * @param phoneNum 手机号
     */
    private void startCountdown(String smsType, String phoneNum) {
        //开始对应按钮的倒计时
        if (isRegisterSms){
            //注册验证码按钮
            smsRegisterTimer = TextTimerUtils.startTimer(binding.buttonGetIdentifyingCode);
        }else if (isLoginSms){
            //语音验证码按钮
            smsLoginTimer = TextTimerUtils.startTimer(binding.textVoiceCode);
        }
    }

}
