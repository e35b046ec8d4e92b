package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 程度选择(流量、痛经)：一排五格，点第 n 格选中程度 n(1 到 5)，前 n 格填色；0 表示未选
 */
public class DegreeView extends View {
    private static final int COUNT = 5;
    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mNumber;
    private OnNumberListener listener;

    public DegreeView(Context context) {
        this(context, null);
    }

    public DegreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        filledPaint.setColor(Color.parseColor("#EE7CB7"));
        emptyPaint.setColor(Color.parseColor("#E0E0E0"));
    }

    public void setNumber(int number) {
        mNumber = Math.max(0, Math.min(COUNT, number));
        invalidate();
    }

    public int getmNumber() {
        return mNumber;
    }

    public void setOnNumberListener(OnNumberListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getWidth() / (float) COUNT;
        float radius = Math.min(cell, getHeight()) / 2f * 0.7f;
        for (int i = 0; i < COUNT; i++) {
            canvas.drawCircle(cell * i + cell / 2f, getHeight() / 2f, radius, i < mNumber ? filledPaint : emptyPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            int number = (int) (event.getX() / (getWidth() / (float) COUNT)) + 1;
            setNumber(number);
            if (listener != null) {
                listener.onNumber(mNumber);
            }
        }
        return true;
    }

    public interface OnNumberListener {
        void onNumber(int number);
    }
}
