/*
 * Runs the gesture-password screen in one of two setups, chosen by the launching intent. With no
 * "gesture" parcelable, it asks the user to draw and confirm a new pattern; otherwise it checks
 * drawings against the GesturePassword it was given. The lock view group reports each outcome
 * through the anonymous GestureListener built in initData. That listener reads the launch flag and
 * stored password back from fields, and it drives the hint text, the path indicator and the way
 * the screen is left. failCount is shared between the listener callbacks and counts wrong drawings
 * toward a limit of five, after which the session is dropped.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.act;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.gongju.chaweizhang.WeiZhangItemActivity;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityGestureLoginBinding;
import cn.garnetro.rongxie.rx99dai.entity.CarDataEntry;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.gaiban.app.receiver.GestureListener;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.GesturePassword;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.UtilJumpManager;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.GestureViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

public class GestureLoginActivity extends BaseBindingActivity<ActivityGestureLoginBinding> {

    public static int REQUEST_CODE_GESTURE_A=101;
    public static int REQUEST_CODE_GESTURE_B=102;
    private UserInfoViewModel userInfoViewModel;
    private GestureViewModel gestureViewModel;

    /**
     * Stored pattern taken from the "gesture" extra; it stays null in set-up mode and is handed to
     * the lock view through getStoredPassword.
     */
    private GesturePassword gesturePassword;
    private CarDataEntry carData;
    /**
     * Launch mode read from the "flag" extra, defaulting to -1, but only when a stored pattern
     * exists; in set-up mode it keeps the int default 0. The lock view reads it through getMode.
     */
    private int flag;
    /**
     * When non-empty, success closes this screen and jumps to the application's current utility
     * item instead of returning result 300, and the verify title drops the "original pattern"
     * wording.
     */
    private String type;

    //手势密码监听器
    private GestureListener gestureListener;

    /**
     * Set back to zero in modes 1, 2 and 3; only showMessage calls whose category is not 2 raise
     * it.
     */
    private int failCount = 0; // 验证失败的次数


    private void goBack() {
        closeActivity();
    }

    private void jumpToForgetGesture() {
        new IntentUtils.Builder(context).
                setClass(FrogetGestureActivity.class).
                putString("type", type).
                build().start(true);
    }

    /**
     * Bound to the title bar's reset action, which showMessage reveals: it clears the drawn path,
     * asks the listener to reset its own state and restores the grey default hint.
     */
    private void resetGesture() {

        binding.lockIndicator.setPath("");
        gestureListener.resetState();
        binding.hintText.setText("请输入您的手势密码");
        binding.hintText.setTextColor(Color.parseColor("#999999"));

    }

    /**
     * 根据输入的密码显示手势路径
     *
     * @param inputCode 用户输入的密码
     */
    private void drawPath(String inputCode) {

        binding.lockIndicator.setPath(inputCode);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gesture_login;
    }

    @Override
    protected void initData() {

        // Loaded once and captured by the listener below, so every error hint replays the same
        // shake animation.
        final Animation anim = AnimationUtils.loadAnimation(this, R.anim.shake);

        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        gestureViewModel = ViewModelProviders.of(this).get(GestureViewModel.class);

        binding.phoneText.setVisibility(View.GONE);

        // Optional; when present, a successful verification opens WeiZhangItemActivity with it
        // instead of closing with a result.
        this.carData = getIntent().getParcelableExtra("CarDataEntry");

        binding.titleBar.titleText.setText("输入手势密码");

        type=getIntent().getStringExtra("type");

        if (getIntent() == null || getIntent().getParcelableExtra("gesture") == null) {// 手势密码未设置
            binding.setTitleText.setText("设置手势密码");
            // Set-up mode hides the forget-pattern link, since there is no stored pattern to
            // recover.
            binding.forgetGestureText.setVisibility(View.GONE);
            binding.hintText.setTextColor(Color.parseColor("#999999"));
            binding.hintText.setText("为了您的账号安全，请设置手势密码");
        } else {// 手势密码已设置
            gesturePassword = getIntent().getParcelableExtra("gesture");

            if(type!=null&&!type.isEmpty()){
                binding.setTitleText.setText("验证手势密码");
            }else{
                binding.setTitleText.setText("验证原先手势密码");
            }

            binding.hintText.setTextColor(Color.parseColor("#999999"));
            binding.hintText.setText("请输入您的手势密码");
            // The path preview stays hidden while verifying and is shown again only in modes 1 and
            // 3 during set-up.
            binding.lockIndicator.setVisibility(View.GONE);
            flag = getIntent().getIntExtra("flag", -1);
        }

        gestureListener = new GestureListener() {
            /**
             * 状态改变触发模式
             *
             * @param mode      0：验证通过  1：新密码第一次输入  2：新密码确认完成  3：重新设置密码
             * @param inputCode 用户输入的手势密码
             */
            @Override
            public void onModeResult(int mode, String inputCode) {
                // Every outcome first mirrors the drawn code in the indicator, before the
                // mode-specific handling below.
                drawPath(inputCode);
                switch (mode) {
                    case 0:  //验证通过
                        binding.gestureLockViewGroup.showSuccess(1000);
                        gestureViewModel.setVerification(true);

                        // After a successful check, the exit is chosen in this order: car data
                        // first, then a non-empty type, then result 300 back to the caller.
                        if (carData != null) {

                            new IntentUtils.Builder(context).
                                    putParcelable("CarDataEntry", carData).
                                    setClass(WeiZhangItemActivity.class).
                                    build().start(true);

                        } else if(type!=null&&!type.isEmpty()){
                            closeActivity();
                            UtilJumpManager.INSTANCE.jump2Page(GestureLoginActivity.this, RxApplication.getInstance().getUtilItem());
                        } else {

                            setResult(300);
                            closeActivity();
                        }

                        break;
                    case 1: //新密码第一次输入
                        binding.lockIndicator.setVisibility(View.VISIBLE);
                        failCount = 0;
                        binding.gestureLockViewGroup.resetView(0);
                        binding.hintText.setTextColor(Color.parseColor("#999999"));
                        binding.hintText.setText("请再次输入确认密码");

                        break;
                    case 2: //新密码确认完成
                        failCount = 0;

                        binding.gestureLockViewGroup.showSuccess(1000);
                        // The confirmed pattern is wrapped with the session id in its phone-number
                        // slot and passed to isGestureValid; verification is marked passed before
                        // that.
                        GesturePassword password = new GesturePassword();
                        password.setPassword(inputCode);
                        password.setPhoneNum(userInfoViewModel.getSessionId());
                        gestureViewModel.setVerification(true);
                        gestureViewModel.isGestureValid(password);

                        // Same exit choice as case 0, except that car data is not considered here.
                        if(type!=null&&!type.isEmpty()){
                            closeActivity();
                            UtilJumpManager.INSTANCE.jump2Page(GestureLoginActivity.this, RxApplication.getInstance().getUtilItem());
                        }else{


                            setResult(300);
                            closeActivity();
                        }

                        break;
                    case 3:  //重新设置密码
                        binding.lockIndicator.setVisibility(View.VISIBLE);
                        binding.lockIndicator.setPath("");
                        failCount = 0;
                        binding.gestureLockViewGroup.resetView(0);
                        binding.hintText.setTextColor(Color.parseColor("#999999"));
                        binding.hintText.setText("请设置您的手势密码");
                        binding.setTitleText.setText("设置手势密码");
                        binding.forgetGestureText.setVisibility(View.GONE);
                        break;

                }

            }

            /**
             * 出现错误触发
             *
             * @param count 出现错误的某一种分类
             * @param msg   需要提示的信息
             */
            @Override
            public void showMessage(String msg, int count) {

                // Category 2 does not count as a failed attempt; it only reveals the reset action
                // in the title bar.
                if (count == 2) {
                    binding.gestureLockViewGroup.showError(1000);
                    binding.hintText.setText(msg);
                    binding.hintText.setTextColor(Color.RED);
                    binding.hintText.startAnimation(anim);
                    binding.titleBar.addMoreText.setVisibility(View.VISIBLE);
                    binding.titleBar.addMoreText.setText("重设");

                } else {
                    // Every other error uses up an attempt; for example, the third one gives
                    // failCount 3, and the hint ends with 5 - 3 = 2 draws left.
                    failCount++;
                    binding.gestureLockViewGroup.showError(1000);
                    binding.hintText.setText(msg + "，" + "还可以绘制" + (5 - failCount) + "次");
                    binding.hintText.setTextColor(Color.RED);
                    binding.hintText.startAnimation(anim);

                }


                // At five counted failures the user is logged out. The screen closes, an SMS code
                // is requested for the session, 0 is posted on the RxBus with code 409, and the
                // stored user info is cleared.
                if (failCount >= 5) {
                    ToastUtils.show("验证失败,您已退出登录状态,请重新登录");
                    closeActivity();
                    gestureViewModel.requestSmsCode(userInfoViewModel.getSessionId());
                    RxBus.getDefault().post(0, 409);
                    userInfoViewModel.clearUserInfo();

                }

            }

            /**
             * 提示
             *
             * @param hint 提示内容
             */
            @Override
            public void showHint(String hint) {
                binding.hintText.setText(hint);
                binding.hintText.setTextColor(Color.parseColor("#999999"));
            }

            /**
             * 获取启动时传入的flag
             *
             * @return
             */
            @Override
            public int getMode() {
                return flag;
            }

            /**
             * 获取保存的手势密码
             *
             * @return
             */
            @Override
            public GesturePassword getStoredPassword() {
                return gesturePassword;
            }

        };
        // Attaching the listener hands the lock view its callbacks; getMode and getStoredPassword
        // read the fields at call time, so they see the values set above.
        binding.gestureLockViewGroup.setOnGestureLockViewListener(gestureListener);

    }

    @Override
    protected void initListener() {

        RxViewUtils.setOnClick(binding.titleBar.backIcon, () -> goBack());
        RxViewUtils.setOnClick(binding.forgetGestureText, () -> jumpToForgetGesture());
        RxViewUtils.setOnClick(binding.titleBar.addMoreText, () -> resetGesture());
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void loadData() {
        drawPath("");//清空之前滑动的手势
    }
}
