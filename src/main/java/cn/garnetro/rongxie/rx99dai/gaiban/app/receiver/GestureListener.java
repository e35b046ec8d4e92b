/*
 * Runs gesture password setup and checking from a lock view's input callbacks. It picks between
 * setting a new password and verifying the stored one from getStoredPassword and the verified
 * flag. Results reach subclasses through onModeResult with a MODE constant, and errors through
 * showMessage. Setting a password needs two matching inputs, with firstCode holding the first.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.app.receiver;

import android.text.TextUtils;

import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.GesturePassword;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.GestureLoginActivity;
import cn.garnetro.rongxie.rx99dai.widget.GestureLockViewGroup;

public abstract class GestureListener implements GestureLockViewGroup.OnGestureLockViewListener {

    private static final int MODE_VERIFY = 0;
    private static final int MODE_SET_FIRST = 1;
    private static final int MODE_CONFIRM = 2;
    private static final int MODE_LOGIN_VERIFY = 3;


    /**
     * Empty means setup has had no first input yet.
     */
    private String firstCode = "";
    /**
     * Once true, later inputs take the setup path even though a password is stored.
     */
    private boolean verified = false;

    private boolean isValidCode(String psw) {
        // Needs at least four characters: "123" is rejected with mode -1 and "1234" passes.
        return !TextUtils.isEmpty(psw) && psw.length() >= 4;
    }

    public abstract void showMessage(String msg, int mode);

    public abstract void onModeResult(int mode, String password);

    public abstract int getMode();
    public abstract GesturePassword getStoredPassword();
    public abstract void showHint(String hint);


    /**
     * 密码输入完成回调
     */
    @Override
    public void onInputComplete(String password) {
        if (!isValidCode(password)) {
            showMessage("最少链接4个点, 请重新输入", -1);
            return;
        }

        if (getStoredPassword() == null || verified) {
            // 设置密码界面
            if (firstCode.isEmpty()) {
                // 首次输入密码
                onModeResult(MODE_SET_FIRST, password);
                // Saved after the callback. A second input equal to it reaches MODE_CONFIRM, and a
                // different one shows the mismatch message and keeps the first.
                firstCode = password;
            } else if (firstCode.equals(password)) {
                // 第二次输入密码
                onModeResult(MODE_CONFIRM, password);
            } else {
                // 两次密码不一致
                showMessage("与上次绘制不一致，请重新绘制", MODE_CONFIRM);
            }
        } else {
            // 要求验证手势密码
            if (getMode() == GestureLoginActivity.REQUEST_CODE_GESTURE_A) {
                // 密码正确则设置验证通过
                if (password.equals(getStoredPassword().getPassword())) {
                    // Marks the check as passed, so the next input starts setting a new password.
                    this.verified = true;
                    onModeResult(MODE_LOGIN_VERIFY, password);
                } else {
                    showMessage("输入密码错误", MODE_LOGIN_VERIFY);
                }
            } else {
                // 密码正确
                if (password.equals(getStoredPassword().getPassword())) {
                    onModeResult(MODE_VERIFY, password);
                } else {
                    showMessage("输入密码错误", MODE_VERIFY);
                }
            }
        }

    }

    /**
     * 密码开始输入回调
     */
    @Override
    public void onInputStart() {
        if (getStoredPassword() != null) {
            // 验证手势密码
            showHint("请输入您的手势密码");
        } else {
            // 设置手势密码
            if (firstCode.isEmpty()) {
                showHint("为了您的账号安全，请设置手势密码");
            } else {
                showHint("请再次输入确认密码");
            }
        }
    }

    /**
     * 清除首次输入的密码并进入设置密码状态
     */
    public void resetState() {
        firstCode = "";
        // Setting verified sends the next inputs down the setup path even when a password is
        // already stored.
        verified = true;
    }
}
