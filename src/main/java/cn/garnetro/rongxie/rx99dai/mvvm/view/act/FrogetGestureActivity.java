/*
 * Lets a user who forgot the gesture password prove control of the account's phone number with a
 * one-time code, then opens GestureLoginActivity. The number field is filled from
 * userInfoViewModel.getSessionId() and locked. Sending an SMS or voice code first sets verifyMode,
 * then sendVerifyCode subscribes to GestureViewModel.requestCode; the subscriber's onStart starts
 * the countdown that verifyMode selects, and a network error or a "fail" result stops both timers.
 * verifyAndLogin submits the typed code with "signonlogin" and, on "suc", launches
 * GestureLoginActivity, passing on the incoming "type" extra. releaseResources unsubscribes both
 * timers.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.act;

import android.graphics.Paint;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityForgetGestureBinding;
import cn.garnetro.rongxie.rx99dai.entity.extbase.DuanxinEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.GestureViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.rongxie.rx99dai.utils.TextTimerUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 忘记手势密码页面
 *
 * 核心功能：
 * 1. 获取短信验证码
 * 2. 获取语音验证码
 * 3. 验证验证码并跳转到手势登录页面
 */
public class FrogetGestureActivity extends BaseBindingActivity<ActivityForgetGestureBinding> {

    /**
     * Each holds the running countdown returned by TextTimerUtils.startTimer for its button and is
     * overwritten on each new start.
     */
    private Subscription phoneTimer, speechTimer;
    private UserInfoViewModel userInfoViewModel;
    private GestureViewModel gestureViewModel;

    /**
     * Read from the "type" extra and forwarded unchanged to GestureLoginActivity, with null
     * replaced by an empty string.
     */
    private String flowType;
    // 用于区分验证码类型：0-短信，1-语音
    private int verifyMode = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_gesture;
    }

    @Override
    protected void initView() {
        // 为语音提示加下划线
        binding.tvYuyinYzm.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Anti-aliasing is set after setFlags, because Paint.setFlags replaces every flag,
        // including the anti-alias flag, with the underline flag alone.
        binding.tvYuyinYzm.getPaint().setAntiAlias(true);

        // 初始化 ViewModel
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        gestureViewModel = ViewModelProviders.of(this).get(GestureViewModel.class);

        // 设置标题栏
        binding.titleBar.titleText.setText("验证手机号");

        // 自动填充手机号
        binding.etPhone.setText(userInfoViewModel.getSessionId());
        // Disabled so the code is always requested for the stored number rather than an edited
        // one.
        binding.etPhone.setEnabled(false);

        // 获取流程类型（type 参数用于后续页面跳转）
        flowType = getIntent().getStringExtra("type");
    }

    @Override
    protected void initData() {
        // 无需额外数据加载
    }

    @Override
    protected void initListener() {
        // 返回按钮
        RxViewUtils.setOnClick(binding.titleBar.backIcon, 1, () -> closeActivity());

        // 发送短信验证码
        RxViewUtils.setOnClick(binding.tvYzm, 1, () -> sendSmsCode());

        // 发送语音验证码
        RxViewUtils.setOnClick(binding.tvYuyinYzm, 1, () -> sendSpeechCode());

        // 下一步：验证并登录
        RxViewUtils.setOnClick(binding.btnWancheng, () -> verifyAndLogin());
    }

    /**
     * 发送短信验证码
     */
    private void sendSmsCode() {
        // verifyMode has to be set before sendVerifyCode subscribes, because onStart reads it to
        // decide which countdown to start.
        verifyMode = 0;
        sendVerifyCode("signonsms");
    }

    /**
     * 发送语音验证码
     */
    private void sendSpeechCode() {
        verifyMode = 1;
        sendVerifyCode("signonregisteredspeech");
    }

    /**
     * 发送验证码通用方法
     */
    private void sendVerifyCode(String verifyType) {
        // observeOn moves onNext and onError to the main thread, where they update the views;
        // onStart still runs synchronously inside subscribe, on the thread that called it.
        gestureViewModel.requestCode(verifyType, userInfoViewModel.getRegion())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DuanxinEntity.DuanxinBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast("网络连接失败,请检查网络");
                        // 重置计时器
                        TextTimerUtils.stopTimer(phoneTimer, binding.tvYzm);
                        // Restores the accent colour that startCountdown switched to colorText6
                        // for the SMS button; the voice button's colour is never changed.
                        binding.tvYzm.setTextColor(getResources().getColor(R.color.colorAccent));
                        // Both timers are stopped whichever one was started, so either button
                        // becomes usable again after a failure.
                        TextTimerUtils.stopTimer(speechTimer, binding.tvYuyinYzm);
                    }

                    @Override
                    public void onNext(DuanxinEntity.DuanxinBean duanxinBean) {
                        String result = duanxinBean.getResult();
                        String msg = duanxinBean.getMsg();

                        // A "fail" result shows the server's message and resets the timers, just
                        // as a network error does.
                        if (TextUtils.equals(result, "fail")) {
                            ToastUtils.showToast(msg);
                            // 重置计时器
                            TextTimerUtils.stopTimer(phoneTimer, binding.tvYzm);
                            binding.tvYzm.setTextColor(getResources().getColor(R.color.colorAccent));
                            TextTimerUtils.stopTimer(speechTimer, binding.tvYuyinYzm);
                        } else if (TextUtils.equals(result, "suc")) {
                        }
                    }

                    // The countdown starts before any response arrives, so the button is already
                    // counting down while the request is in flight.
                    @Override
                    public void onStart() {
                        // 请求开始时即开始倒计时
                        startCountdown();
                    }
                });
    }

    /**
     * 开始倒计时
     */
    private void startCountdown() {
        // Any verifyMode other than 0 or 1 starts no countdown.
        switch (verifyMode) {
            case 0:
                // 短信验证码倒计时
                phoneTimer = TextTimerUtils.startTimer(binding.tvYzm);
                binding.tvYzm.setTextColor(getResources().getColor(R.color.colorText6));
                break;
            case 1:
                // 语音验证码倒计时
                speechTimer = TextTimerUtils.startTimer(binding.tvYuyinYzm);
                break;
        }
    }

    /**
     * 验证验证码并登录
     */
    private void verifyAndLogin() {
        // Only an empty field is rejected; the code is not trimmed or checked for length before it
        // is sent.
        if (binding.etYzm.getText().toString().isEmpty()) {
            ToastUtils.showToast("验证码不能为空");
            return;
        }

        String token = binding.etYzm.getText().toString();
        gestureViewModel.verifyCode("signonlogin", userInfoViewModel.getRegion(), token)
                .subscribe(new Subscriber<DuanxinEntity.DuanxinBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(DuanxinEntity.DuanxinBean duanxinBean) {
                        String result = duanxinBean.getResult();
                        String msg = duanxinBean.getMsg();

                        if (TextUtils.equals(result, "fail")) {
                            ToastUtils.showToast(msg);
                        } else if (TextUtils.equals(result, "suc")) {
                            // 验证成功，跳转到手势登录页
                            if (flowType == null) {
                                // Replacing null with an empty string means the "type" extra
                                // passed on always holds a string.
                                flowType = "";
                            }
                            new IntentUtils.Builder(context)
                                    .setClass(GestureLoginActivity.class)
                                    .putString("type", flowType)
                                    .build()
                                    .launch(true);
                        }
                    }
                });
    }

    @Override
    protected void releaseResources() {
        // Unsubscribing stops any countdown that is still running once the screen is released.
        if (phoneTimer != null) {
            phoneTimer.unsubscribe();
        }
        if (speechTimer != null) {
            speechTimer.unsubscribe();
        }
    }
}
