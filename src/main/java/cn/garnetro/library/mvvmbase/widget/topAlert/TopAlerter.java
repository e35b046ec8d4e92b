package cn.garnetro.library.mvvmbase.widget.topAlert;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;

/**
 * 页面顶部滑出的提示条(推送消息等)，显示 duration 毫秒后收起，点击时回调
 */
public class TopAlerter {
    public interface OnShowListener {
        void onShow();
    }

    public interface OnHideListener {
        void onHide();
    }

    private final Activity activity;
    private final LinearLayout view;
    private final TextView titleView;
    private final TextView textView;
    private long duration = 3000L;
    private OnShowListener onShowListener;
    private OnHideListener onHideListener;

    private TopAlerter(Activity activity) {
        this.activity = activity;
        view = new LinearLayout(activity);
        view.setOrientation(LinearLayout.VERTICAL);
        int pad = DensityUtils.dp2px(activity, 12);
        view.setPadding(pad, pad * 2, pad, pad);
        view.setBackgroundColor(Color.parseColor("#0072ff"));
        titleView = new TextView(activity);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView = new TextView(activity);
        textView.setTextColor(Color.WHITE);
        view.addView(titleView);
        view.addView(textView);
    }

    public static TopAlerter create(Activity activity) {
        return new TopAlerter(activity);
    }

    public TopAlerter setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TopAlerter setText(CharSequence text) {
        textView.setText(text);
        return this;
    }

    public TopAlerter setDuration(long millis) {
        duration = millis;
        return this;
    }

    public TopAlerter setOnClickListener(View.OnClickListener listener) {
        view.setOnClickListener(v -> {
            hide();
            listener.onClick(v);
        });
        return this;
    }

    public TopAlerter setOnShowListener(OnShowListener listener) {
        onShowListener = listener;
        return this;
    }

    public TopAlerter setOnHideListener(OnHideListener listener) {
        onHideListener = listener;
        return this;
    }

    public void show() {
        if (activity.isFinishing()) return;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        if (onShowListener != null) onShowListener.onShow();
        view.postDelayed(this::hide, duration);
    }

    public void hide() {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent == null) return;
        parent.removeView(view);
        if (onHideListener != null) onHideListener.onHide();
    }
}
