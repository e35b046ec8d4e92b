/*
 * Draws one node of a vertical timeline, with a connector bar above unless first and one below
 * unless last. The node is a tinted ring with black text inside, sized from the view's width. A
 * label containing "/" is split over stacked lines, and any other label is drawn as one centered
 * line. setupAxis sets every flag and redraws, while the single setters don't invalidate, so
 * changes through them show on the next draw.
 */
package cn.garnetro.module.target.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cn.garnetro.module.target.R;

public class TimeAxisView extends View {
    private Paint paint;
    /**
     * Starts as "" so onDraw's contains call has a string until one is set.
     */
    private String stringTime = "";
    private boolean first;
    private boolean last;
    /**
     * Picks the smaller base_sp_10 text size instead of base_sp_15.
     */
    private boolean time;
    private Context context;

    public TimeAxisView(Context context) {
        super(context);
        initPaint(context);
    }

    public TimeAxisView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    public TimeAxisView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public void setStringTime(String stringTime) {
        this.stringTime = stringTime;
    }

    public void setTime(boolean time) {
        this.time = time;
    }

    /**
     * Centers text horizontally within width; despite its name, left is a vertical position, and
     * the baseline is left + textH/2, e.g. left 30 with textH 14 gives 37. Callers add dip_2 to
     * the returned baseline to place the next line.
     */
    private float drawCenteredText(Canvas canvas, String text, float width, float left) {
        float textSize = paint.measureText(text);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float textH = (float) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
        float y = left + textH / 2;
        canvas.drawText(text, width / 2 - textSize / 2, y, paint);
        return y;
    }

    private void initPaint(Context context) {
        paint = new Paint();
        paint.setColor(Color.parseColor("#d9ceff"));
        this.context = context;
    }

    /**
     * Sets all four fields at once and calls invalidate so the node redraws.
     */
    public void setupAxis(boolean first, boolean last, boolean time, String stringTime) {
        this.last = last;
        this.first = first;
        this.time = time;
        this.stringTime = stringTime;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (time) {
            paint.setTextSize(getResources().getDimension(R.dimen.base_sp_10));
        } else {
            paint.setTextSize(getResources().getDimension(R.dimen.base_sp_15));
        }

        int width = canvas.getWidth();
        int height = canvas.getHeight();
        // cY is also width/2, so the outer radius is half the width and the circle fills the
        // width; integer division truncates, e.g. width 61 gives 30.
        float cX = width / 2;
        float cY = width / 2;
        float left = cX - getResources().getDimension(R.dimen.base_dip_3);
        float right = cX + getResources().getDimension(R.dimen.base_dip_3);
        //上部的线
        if (!first) {
            // The top bar runs to 4px past dip_6, where the circle's top edge sits (centre cY +
            // dip_6, radius cY), so the two overlap by 4px.
            canvas.drawRect(left, 0, right, 4 + getResources().getDimension(R.dimen.base_dip_6), paint);
        }
        //外圈
        canvas.drawCircle(cX, cY + getResources().getDimension(R.dimen.base_dip_6), cY, paint);
        //内圈
        paint.setColor(Color.parseColor("#ffffff"));
        // The white disc is dip_6 smaller in radius, leaving a ring dip_6 thick.
        canvas.drawCircle(cX, cY + getResources().getDimension(R.dimen.base_dip_6), cY - getResources().getDimension(R.dimen.base_dip_6), paint);
        //中心圈中内容
        paint.setColor(Color.parseColor("#000000"));
        if (stringTime.contains("/")) {//是否是日期时间
            String[] times = stringTime.split("/");
            // "a/b/c" becomes "a" on one line and "b/c" below it; parts after the third are not
            // drawn.
            if (times.length >= 3) {//三段及以上时绘制上下两行
                float nextY = drawCenteredText(canvas, times[0], width, cY) + getResources().getDimension(R.dimen.base_dip_2);
                drawCenteredText(canvas, times[1] + "/" + times[2], width, nextY);
            } else {//每段各绘制一行
                // With one or two parts, each is drawn on its own line starting from cY.
                float nextY = cY;
                for (String time : times) {
                    nextY = drawCenteredText(canvas, time, width, nextY) + getResources().getDimension(R.dimen.base_dip_2);
                }
            }
        } else {//假如是时间，居中绘制
            float textSize = paint.measureText(stringTime);
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            float textH = (float) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
            // A plain label's baseline is cY + dip_2 + textH/2.
            float y = cY + getResources().getDimension(R.dimen.base_dip_2) + textH / 2;
            canvas.drawText(stringTime, cX - textSize / 2, y, paint);
        }
        // The paint is shared, so the tint is restored here; without it the bottom bar and the
        // next frame's ring would be black.
        paint.setColor(Color.parseColor("#d9ceff"));
        //下部的线
        if (!last) {
            // The bottom bar starts 4px above the circle's bottom edge (width + dip_6) and reaches
            // the view's full height.
            canvas.drawRect(left, width + getResources().getDimension(R.dimen.base_dip_6) - 4, right, height, paint);
        }
    }
}
