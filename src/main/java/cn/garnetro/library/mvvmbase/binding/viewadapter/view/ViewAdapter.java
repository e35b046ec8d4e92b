package cn.garnetro.library.mvvmbase.binding.viewadapter.view;

import android.view.View;

import androidx.databinding.BindingAdapter;

import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;

/**
 * View 的绑定：点击命令
 */
public class ViewAdapter {
    /**
     * 防重复点击的间隔(毫秒)
     */
    public static final int CLICK_INTERVAL = 1000;

    /**
     * @param clickCommand    点击时执行的命令
     * @param isThrottleFirst 为 true 时，间隔内的重复点击只算第一次
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        if (clickCommand == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = android.os.SystemClock.elapsedRealtime();
                if (isThrottleFirst && lastClick != 0 && now - lastClick < CLICK_INTERVAL) {
                    return;
                }
                lastClick = now;
                clickCommand.execute();
            }
        });
    }

    @BindingAdapter(value = {"onClick", "isThrottleFirst"}, requireAll = false)
    public static void onClick(View view, BindingCommand clickCommand, boolean isThrottleFirst) {
        onClickCommand(view, clickCommand, isThrottleFirst);
    }

    @BindingAdapter(value = {"clickCommand", "isThrottleFirst"}, requireAll = false)
    public static void clickCommand(View view, BindingCommand clickCommand, boolean isThrottleFirst) {
        onClickCommand(view, clickCommand, isThrottleFirst);
    }
}
