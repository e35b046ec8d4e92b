package cn.garnetro.library.mvvmbase.widget.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;

/**
 * 画在目标视图浮层(overlay)上的红色圆形角标
 */
public class QBadgeView extends View implements Badge {
    private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final BadgeDrawable drawable = new BadgeDrawable();
    private View target;
    private int number;
    private float offset;

    public QBadgeView(Context context) {
        super(context);
        background.setColor(Color.parseColor("#e33634"));
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(DensityUtils.dp2px(context, 10));
    }

    @Override
    public Badge bindTarget(View targetView) {
        if (target != null) target.getOverlay().remove(drawable);
        target = targetView;
        target.getOverlay().add(drawable);
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        number = badgeNumber;
        refresh();
        return this;
    }

    @Override
    public int getBadgeNumber() {
        return number;
    }

    @Override
    public Badge setGravityOffset(float offset, boolean isDpValue) {
        this.offset = isDpValue ? DensityUtils.dp2px(getContext(), offset) : offset;
        refresh();
        return this;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        if (showShadow) background.setShadowLayer(2, 0, 1, Color.argb(80, 0, 0, 0));
        else background.clearShadowLayer();
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        background.setColor(color);
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        text.setColor(color);
        refresh();
        return this;
    }

    @Override
    public void hide(boolean animate) {
        setBadgeNumber(0);
    }

    private String label() {
        return number > 99 ? "99+" : String.valueOf(number);
    }

    private void refresh() {
        if (target != null) target.invalidate();
    }

    private class BadgeDrawable extends Drawable {
        @Override
        public void draw(@NonNull Canvas canvas) {
            if (number <= 0 || target == null) return;
            // 位置随目标的大小计算：右上角，向内偏移 offset
            float h = DensityUtils.dp2px(getContext(), 16);
            float w = Math.max(text.measureText(label()) + DensityUtils.dp2px(getContext(), 6), h);
            float right = target.getWidth() - offset;
            float top = offset;
            canvas.drawRoundRect(right - w, top, right, top + h, h / 2, h / 2, background);
            float y = top + h / 2 - (text.descent() + text.ascent()) / 2;
            canvas.drawText(label(), right - w / 2, y, text);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
