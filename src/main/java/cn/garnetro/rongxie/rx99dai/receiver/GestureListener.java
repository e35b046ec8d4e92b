/*
 * Drives gesture-password setup and verification. Both callbacks branch on whether
 * getSavedPassword returns a stored password: if one exists, patterns are checked against it; if
 * not, a first valid pattern is kept in firstPattern and a second matching one confirms it.
 * Subclasses supply messages, storage and the handling of each result.
 */
package cn.garnetro.rongxie.rx99dai.receiver;

import android.text.TextUtils;

import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.GesturePassword;
import cn.garnetro.rongxie.rx99dai.widget.GestureLockViewGroup;

/**
 * 手势登录回调抽象类, 手势密码的设置与验证的逻辑
 */
public abstract class GestureListener implements GestureLockViewGroup.OnGestureLockViewListener {

    /**
     * Values passed as which to onVerifyResult: 0 means verified, 1 means first setup entry, and 2
     * means setup confirmed.
     */
    private static final int RESULT_VERIFIED = 0x0;
    private static final int RESULT_FIRST_INPUT = 0x1;
    private static final int RESULT_CONFIRMED = 0x2;

    /**
     * Empty means no first setup entry is pending.
     */
    private String firstPattern = "";

    @Override
    public void onPatternComplete(String pattern) {
        if (!isValidPattern(pattern)) {
            showMessage("最少链接4个点, 请重新输入");
            return;
        }
        // A stored password takes precedence, and a mismatch only shows a message, with no
        // callback and no attempt count.
        if (getSavedPassword() != null) {
            //验证密码
            if (pattern.equals(getSavedPassword().getPassword())) {
                onVerifyResult(RESULT_VERIFIED, pattern);
            } else {
                showMessage("输入密码错误");
            }
        } else if (firstPattern.isEmpty()) {
            //第一次设置密码
            onVerifyResult(RESULT_FIRST_INPUT, pattern);
            // Set after the callback, so while onVerifyResult runs with RESULT_FIRST_INPUT,
            // firstPattern is still empty.
            firstPattern = pattern;
        } else if (firstPattern.equals(pattern)) {
            //第二次设置密码
            onVerifyResult(RESULT_CONFIRMED, pattern);
        } else {
            //两次密码输入不一致
            firstPattern = "";
            // Clearing firstPattern above restarts setup, so the next onPatternStart shows the
            // first setup hint again.
            showMessage("两次密码输入不一致");
        }
    }

    @Override
    public void onPatternStart() {
        if (getSavedPassword() != null) {
            showHint("请输入您的手势密码");
        } else if (firstPattern.isEmpty()) {
            showHint("为了您的账号安全，请设置手势密码");
        } else {
            showHint("请再次输入确认密码");
        }
    }

    private boolean isValidPattern(String pattern) {
        // Counts characters: null, empty or "123" fail, and "1234" passes.
        return !TextUtils.isEmpty(pattern) && pattern.length() >= 4;
    }

    /**
     * 验证未通过显示的信息
     * @param text 提示信息
     */
    public abstract void showMessage(String text);

    /**
     * 开始输入手势时显示的信息
     * @param text 提示信息
     */
    public abstract void showHint(String text);

    /**
     * 获取保存的密码
     * @return bean
     */
    public abstract GesturePassword getSavedPassword();

    /**
     * 密码验证结果
     * @param which 结果类型
     * @param pattern 输入的手势密码
     */
    public abstract void onVerifyResult(int which, String pattern);
}
