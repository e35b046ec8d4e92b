package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.widget.gongju;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Ripple of circles spreading from the centre while voice entry listens: a new circle every
 * speed ms, each growing from the initial radius to the view's edge and fading over duration ms.
 */
public class WaveView extends View {

    private long duration = 2000;
    private int speed = 500;
    private float initialRadius;
    private Interpolator interpolator = new LinearInterpolator();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Long> circleStarts = new ArrayList<>();
    private long lastCreate;
    private boolean running;

    private final Runnable creator = new Runnable() {
        @Override
        public void run() {
            if (running) {
                newCircle();
                postDelayed(this, speed);
            }
        }
    };

    public WaveView(Context context) {
        super(context);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setInitialRadius(float radius) {
        this.initialRadius = radius;
    }

    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator == null ? new LinearInterpolator() : interpolator;
    }

    public void start() {
        if (!running) {
            running = true;
            creator.run();
        }
    }

    /** Stops making circles; those already spreading finish. */
    public void stop() {
        running = false;
    }

    public void reset() {
        running = false;
        circleStarts.clear();
        invalidate();
    }

    private void newCircle() {
        long now = System.currentTimeMillis();
        if (now - lastCreate < speed) {
            return;
        }
        circleStarts.add(now);
        lastCreate = now;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        long now = System.currentTimeMillis();
        int alpha = paint.getAlpha();
        Iterator<Long> it = circleStarts.iterator();
        while (it.hasNext()) {
            float fraction = (now - it.next()) / (float) duration;
            if (fraction >= 1f) {
                it.remove();
                continue;
            }
            float f = interpolator.getInterpolation(fraction);
            paint.setAlpha((int) (255 * (1f - f)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, initialRadius + (maxRadius - initialRadius) * f, paint);
        }
        paint.setAlpha(alpha);
        if (!circleStarts.isEmpty()) {
            postInvalidateDelayed(10);
        }
    }
}
