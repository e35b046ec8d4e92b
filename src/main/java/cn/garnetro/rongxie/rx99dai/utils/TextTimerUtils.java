package cn.garnetro.rongxie.rx99dai.utils;

import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 获取验证码按钮的倒计时：60 秒内按钮不可点、显示剩余秒数，结束或停止后恢复为可点的“重新获取验证码”
 */
public class TextTimerUtils {
    private static final int SECONDS = 60;

    public static Subscription startTimer(TextView view) {
        view.setEnabled(false);
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> view.setText((SECONDS - tick) + "s"), e -> reset(view), () -> reset(view));
    }

    /**
     * timer 可能还没开始(null)
     */
    public static void stopTimer(Subscription timer, TextView view) {
        if (timer != null) {
            timer.unsubscribe();
        }
        reset(view);
    }

    private static void reset(TextView view) {
        view.setEnabled(true);
        view.setText("重新获取验证码");
    }
}
