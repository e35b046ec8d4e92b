/*
 * Drives a TextView through a countdown: each tick disables it and shows the whole seconds left,
 * and the finish re-enables it with a retry label.
 */
package cn.garnetro.rongxie.rx99dai.utils.uirelated;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.widget.TextView;

public class CountDownTimerUtils extends CountDownTimer {
    private TextView textView;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }


    @Override
    public void onFinish() {
        textView.setText("重新获取验证码");
        textView.setClickable(true);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        // Integer division truncates, so 4999 ms remaining shows as 4.
        textView.setText(millisUntilFinished / 1000 + "秒后重试");
    }

}
