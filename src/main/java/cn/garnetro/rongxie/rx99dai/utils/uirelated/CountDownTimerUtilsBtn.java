/*
 * Runs a countdown across one or two buttons. Each tick disables every given button, gives it the
 * shared countdown background and writes the whole seconds left on the active one. The finish
 * re-enables them, restores their separate backgrounds and puts a retry label on the active one.
 * Which button is active is fixed at construction through firstActive.
 */
package cn.garnetro.rongxie.rx99dai.utils.uirelated;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.widget.Button;

import cn.garnetro.rongxie.rx99dai.R;

public class CountDownTimerUtilsBtn extends CountDownTimer {
    // true: the countdown text is shown on btn1, otherwise on btn2
    private boolean firstActive = true;
    private Button btn1;
    private Button btn2;

    /**
     * Leaves btn2 null and firstActive true, so only the first branch of each callback runs, and
     * its null checks skip the second button.
     */
    public CountDownTimerUtilsBtn(Button btn1, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.btn1 = btn1;
    }

    public CountDownTimerUtilsBtn(Button btn1, Button btn2, boolean firstActive, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.firstActive = firstActive;
    }

    @Override
    public void onFinish() {
        if (firstActive) {
            btn1.setText("重新获取验证码");
            btn1.setClickable(true);
            // In either branch of the finish, btn1 gets btn_bg_yanzheng2 and btn2 gets
            // btn_bg_yanzheng, unlike the shared btn_bg_yanzheng3 used while ticking.
            btn1.setBackgroundResource(R.drawable.btn_bg_yanzheng2);
            if (btn2 != null) {
                btn2.setClickable(true);
                btn2.setBackgroundResource(R.drawable.btn_bg_yanzheng);
            }
        } else {
            btn1.setClickable(true);
            btn1.setBackgroundResource(R.drawable.btn_bg_yanzheng2);

            btn2.setClickable(true);
            btn2.setText("重新获取验证码");
            btn2.setBackgroundResource(R.drawable.btn_bg_yanzheng);
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        if (firstActive) {
            btn1.setClickable(false);
            // Truncating division, so 59999 ms left shows as 59.
            btn1.setText(millisUntilFinished / 1000 + "秒后重试");
            btn1.setBackgroundResource(R.drawable.btn_bg_yanzheng3);
            if (btn2 != null) {
                btn2.setClickable(false);
                btn2.setBackgroundResource(R.drawable.btn_bg_yanzheng3);
            }
        } else {
            btn1.setClickable(false);
            btn1.setBackgroundResource(R.drawable.btn_bg_yanzheng3);

            btn2.setClickable(false);
            btn2.setText(millisUntilFinished / 1000 + "秒后重试");
            btn2.setBackgroundResource(R.drawable.btn_bg_yanzheng3);
        }
    }

}
