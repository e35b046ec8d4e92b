/*
 * A LinearLayout that lays out and behaves like the stock one, but logs a debug message for each
 * measure, layout, size, visibility, window-visibility, configuration, hover, display-hint and
 * detach callback. Every override calls super first and then logs, so the logging never changes
 * what the base class does.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orhanobut.logger.Logger;

public class MyLinearLayout extends LinearLayout {

    public MyLinearLayout(Context context) {
        super(context);
    }

    public MyLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger.d("这里onConfigurationChanged发生了变化");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger.d("这里onDetachedFromWindow发生了变化");
    }

    @Override
    protected void onDisplayHint(int hint) {
        super.onDisplayHint(hint);
        Logger.d("这里onDisplayHint发生了变化");
    }

    @Override
    public void onHoverChanged(boolean hovered) {
        super.onHoverChanged(hovered);
        Logger.d("这里onHoverChanged发生了变化");
    }

    /**
     * Children are positioned by super; the log line only follows it.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        Logger.d("这里onLayout发生了变化");
    }

    /**
     * super must run first because it records the measured size; an onMeasure override that never
     * sets a measured dimension makes the framework throw.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Logger.d("这里onMeasure发生了变化");
    }

    /**
     * The log shows both the new and the old dimensions, and the old ones are 0 the first time the
     * view is sized.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Logger.d("这里size发生了变化" + "w = " + w + " h = " + h + " oldw = " + oldw + " oldh = " + oldh);
    }

    /**
     * changedView can be this layout or one of its ancestors whose visibility changed.
     */
    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        Logger.d("这里onVisibilityChanged发生了变化");
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        Logger.d("这里onWindowVisibilityChanged发生了变化");
    }
}
