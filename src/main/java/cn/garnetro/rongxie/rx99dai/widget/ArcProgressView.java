package cn.garnetro.rongxie.rx99dai.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 空气质量圆弧：0-100 的进度画在 270° 的弧上，进度变化带动画
 */
public class ArcProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;

    public ArcProgressView(Context context) {
        this(context, null);
    }

    public ArcProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public void setProgressAnimated(int target, Animator.AnimatorListener listener) {
        ValueAnimator animator = ValueAnimator.ofFloat(0, Math.max(0, Math.min(100, target)));
        animator.setDuration(800);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        if (listener != null) animator.addListener(listener);
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = getWidth() / 12f;
        paint.setStrokeWidth(stroke);
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(Color.argb(80, 255, 255, 255));
        canvas.drawArc(oval, 135, 270, false, paint);
        paint.setColor(Color.WHITE);
        canvas.drawArc(oval, 135, 270 * progress / 100f, false, paint);
    }
}
