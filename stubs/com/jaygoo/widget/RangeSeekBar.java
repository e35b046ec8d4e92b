// Stand-in for RangeSeekBar (com.jaygoo, not served): a single-thumb slider over a range (app:rsb_min / app:rsb_max, 0 to 100 by default) drawn as a track and a thumb.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min, max, value;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        min = attrs == null ? 0 : attrs.getAttributeFloatValue(RES_AUTO, "rsb_min", 0);
        max = attrs == null ? 100 : attrs.getAttributeFloatValue(RES_AUTO, "rsb_max", 100);
        value = min;
    }

    protected boolean isVertical() {
        return false;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setValue(float value) {
        this.value = Math.max(min, Math.min(max, value));
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, this.value, max, false);
        }
    }

    private float length() {
        return (isVertical() ? getHeight() : getWidth()) - 2 * radius();
    }

    private float radius() {
        return 10 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int thick = (int) (3 * radius());
        setMeasuredDimension(isVertical() ? resolveSize(thick, widthMeasureSpec) : getDefaultSize(0, widthMeasureSpec),
                isVertical() ? getDefaultSize(0, heightMeasureSpec) : resolveSize(thick, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = radius(), fraction = max > min ? (value - min) / (max - min) : 0;
        float along = r + fraction * length();
        float across = (isVertical() ? getWidth() : getHeight()) / 2f;
        paint.setStrokeWidth(r / 3);
        paint.setColor(0xFFD7D7D7);
        float end = r + length();
        if (isVertical()) {
            // the low end is at the bottom
            canvas.drawLine(across, r, across, end, paint);
            paint.setColor(0xFF0099CC);
            canvas.drawLine(across, end, across, end - fraction * length(), paint);
            canvas.drawCircle(across, end - fraction * length(), r, paint);
        } else {
            canvas.drawLine(r, across, end, across, paint);
            paint.setColor(0xFF0099CC);
            canvas.drawLine(r, across, along, across, paint);
            canvas.drawCircle(along, across, r, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float pos = isVertical() ? getHeight() - radius() - e.getY() : e.getX() - radius();
        float v = min + Math.max(0, Math.min(1, pos / Math.max(1, length()))) * (max - min);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this, true);
                }
                // fall through: the thumb jumps to the finger
            case MotionEvent.ACTION_MOVE:
                value = v;
                invalidate();
                if (listener != null) {
                    listener.onRangeChanged(this, value, max, true);
                }
                break;
            default:
                if (listener != null) {
                    listener.onStopTrackingTouch(this, true);
                }
        }
        return true;
    }
}
