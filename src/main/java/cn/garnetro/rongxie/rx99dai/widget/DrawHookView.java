/*
 * Draws a white circle and animates a tick mark growing inside it, one pixel per frame. Each
 * onDraw advances the stroke counters held in the fields, draws both arms from them and schedules
 * its own next frame, while resetProgress zeros the counters so the tick starts over.
 */
package cn.garnetro.rongxie.rx99dai.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.garnetro.rongxie.rx99dai.R;

public class   DrawHookView extends View {

    private int elapsed = 0;

    private int firstStrokeX = 0;

    private int firstStrokeY = 0;

    /**
     * End of the rising arm, as offsets from (leftX, leftY).
     */
    private int secondStrokeX = 0;

    private int secondStrokeY = 0;

    public void resetProgress() {
        firstStrokeX = 0;
        firstStrokeY = 0;
        secondStrokeY = 0;
        secondStrokeX = 0;
    }

    @Override
    public void invalidate() {
        super.invalidate();
    }

    public DrawHookView(Context context) {
        super(context);
    }

    public DrawHookView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawHookView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Rises by 100 each frame, so the check below holds from the first draw on.
        elapsed += 100;
        Paint txPaint = new Paint();
        txPaint.setColor(getResources().getColor(R.color.colorWhite));
        txPaint.setStrokeWidth(5);//线条设置粗细
        txPaint.setStyle(Paint.Style.STROKE);
        txPaint.setAntiAlias(true);// 设置画笔为抗锯齿
        final int originX = getWidth() / 2;
        final int originY = getWidth() / 2;
        final int leftX = originX - getWidth() / 5;
        final int leftY = originY;
        // For a width of 200: origin (100, 100), tick start (60, 100) and radius 95, so the first
        // arm stops at 31.
        final int radius = getWidth() / 2 - 5;
        //这是绘制圆
        RectF oval=new RectF(originX-radius-1,originY-radius-1,originX+radius+1,originY+radius+1);
        // A sweep of -360 draws the whole circle.
        canvas.drawArc(oval, 235, -360, false, txPaint);   //绘制角度和起始角度
        if (elapsed >= 100) {
            if (firstStrokeX < radius / 3) {
                firstStrokeX++;
                firstStrokeY++;
            }
            canvas.drawLine(leftX, leftY, leftX + firstStrokeX, leftY + firstStrokeY, txPaint);
            // Runs once, when the first arm reaches radius / 3: the rising arm starts from its
            // tip, and bumping firstStrokeX keeps this branch from repeating; with radius 95 the
            // arm climbs from (31, 31) to (96, -34).
            if (firstStrokeX == radius / 3) {
                secondStrokeX = firstStrokeX;
                secondStrokeY = firstStrokeY;
                firstStrokeX++;
                firstStrokeY++;
            }
            if (firstStrokeX >= radius / 3 && secondStrokeX <= radius) {
                secondStrokeX++;
                secondStrokeY--;
            }
            canvas.drawLine(leftX + firstStrokeX-1, leftY + firstStrokeY, leftX + secondStrokeX, leftY + secondStrokeY, txPaint);
        }
        // Redraws about 1 ms later, so the animation keeps running without outside calls.
        postInvalidateDelayed(1);
    }
}
