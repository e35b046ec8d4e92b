package cn.garnetro.library.mvvmbase.utils.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import org.litepal.LitePalApplication;

/**
 * Toast 工具：在主线程显示，新的提示替换仍在显示的旧提示，空内容不显示
 */
public class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Toast toast;

    public static void show(CharSequence msg) {
        showAt(LitePalApplication.getContext(), msg, Gravity.NO_GRAVITY, 0, null);
    }

    public static void showToast(CharSequence msg) {
        show(msg);
    }

    public static void showShort(CharSequence msg) {
        show(msg);
    }

    public static void showMessage(CharSequence msg) {
        show(msg);
    }

    /**
     * 指定背景色(如 "#ee7cb7")的提示
     */
    public static void showColorToast(Context context, CharSequence msg, String color) {
        showAt(context, msg, Gravity.NO_GRAVITY, 0, color);
    }

    /**
     * 顶部、距顶 height 像素处的提示
     */
    public static void showToastAtHeight(Context context, CharSequence msg, int height) {
        showAt(context, msg, Gravity.TOP | Gravity.CENTER_HORIZONTAL, height, null);
    }

    /**
     * 领取奖励的提示：标题 + 金豆数
     */
    public static void showRewardToast(Context context, String title, String num) {
        showAt(context, title + " +" + num + "金豆", Gravity.CENTER, 0, null);
    }

    private static void showAt(Context context, CharSequence msg, int gravity, int yOffset, String color) {
        if (TextUtils.isEmpty(msg) || context == null) return;
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Runnable r = () -> {
            if (toast != null) {
                toast.cancel();
            }
            if (color == null) {
                toast = Toast.makeText(app, msg, Toast.LENGTH_SHORT);
            } else {
                TextView view = new TextView(app);
                view.setText(msg);
                view.setTextColor(Color.WHITE);
                int pad = DensityUtils.dp2px(app, 12);
                view.setPadding(pad, pad / 2, pad, pad / 2);
                GradientDrawable bg = new GradientDrawable();
                bg.setColor(Color.parseColor(color));
                bg.setCornerRadius(pad);
                view.setBackground(bg);
                toast = new Toast(app);
                toast.setView(view);
                toast.setDuration(Toast.LENGTH_SHORT);
            }
            if (gravity != Gravity.NO_GRAVITY) {
                toast.setGravity(gravity, 0, yOffset);
            }
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }
}
