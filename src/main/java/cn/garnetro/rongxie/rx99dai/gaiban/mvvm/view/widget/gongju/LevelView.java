package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.widget.gongju;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The spirit level's dial: a ring with a cross and a bubble that moves off the centre as the phone tilts (the two
 * tilt angles in radians; a quarter turn puts the bubble on the ring).
 */
public class LevelView extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float pitch;
    private float roll;

    public LevelView(Context context) {
        this(context, null);
    }

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4);
        ringPaint.setColor(Color.parseColor("#2E7D32"));
        bubblePaint.setColor(Color.parseColor("#66BB6A"));
    }

    /** The tilts in radians: the side tilt (the x axis), then the front tilt (the y axis), as the level screen passes them. */
    public void updateAngle(float roll, float pitch) {
        this.pitch = pitch;
        this.roll = roll;
        invalidate();
    }

    /** Where the bubble sits: x and y from -1 to 1 (a quarter turn or more is the ring). */
    private float[] bubbleOffset() {
        float half = (float) (Math.PI / 2);
        return new float[]{Math.max(-1, Math.min(1, roll / half)), Math.max(-1, Math.min(1, pitch / half))};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - 4;
        float bubble = radius / 5;
        canvas.drawCircle(cx, cy, radius, ringPaint);
        canvas.drawCircle(cx, cy, bubble, ringPaint);
        canvas.drawLine(cx - radius, cy, cx + radius, cy, ringPaint);
        canvas.drawLine(cx, cy - radius, cx, cy + radius, ringPaint);
        float[] offset = bubbleOffset();
        canvas.drawCircle(cx + offset[0] * (radius - bubble), cy + offset[1] * (radius - bubble), bubble, bubblePaint);
    }
}
