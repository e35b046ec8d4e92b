/*
 * Draws a horizontal bar with a white rounded track across the full width and a green rounded
 * segment covering part of it. setProgress takes four strings, each with a one-character suffix
 * (such as "%"), and turns the start and end values into fractions of the width. It then requests
 * a redraw, and onDraw places the segment from those fractions. The paints are built inside
 * onDraw, so none of the constructors need to set anything up.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;

import com.orhanobut.logger.Logger;

public class IndicateProgressView extends View {
    private Paint whitePaint, progressPaint, textPaint;

    /**
     * These strings hold the values exactly as passed to setProgress, suffix included; only the
     * two ratios below affect drawing.
     */
    private String startProgress = "";
    private String endProgress = "";
    private String minValue = "";
    private String maxValue = "";

    /**
     * Fractions of the view width, where 0 is the left edge and 1 is the right edge.
     */
    private float startRatio = 0;
    private float endRatio = 0;



    public IndicateProgressView(Context context) {
        super(context);

    }

    public IndicateProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicateProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * Drops the last character of each argument, parses the rest as a float, and returns wantTo /
     * (max - min). For example, "0%", "100%" and "25%" give 25 / 100 = 0.25. An empty string makes
     * substring throw, and an equal min and max give an infinite or NaN result.
     */
    private float computeRatio(String min,String max ,String wantTo) {
        float minValue = Float.valueOf(min.substring(0,min.length() -1));
        float maxValue = Float.valueOf(max.substring(0,max.length() -1));
        float wantToValue = Float.valueOf(wantTo.substring(0,wantTo.length() -1));
        float result = wantToValue / (maxValue - minValue);
        Logger.d("返回结果 = " + result);
        return result;

    }

    private void initPaints() {
        whitePaint = new Paint();
        whitePaint.setStyle(Paint.Style.FILL);
        whitePaint.setAntiAlias(true);
        whitePaint.setDither(true);
        whitePaint.setColor(Color.parseColor("#ffffff"));

        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        progressPaint.setColor(Color.parseColor("#23dea6"));

        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(DensityUtils.dip2px(getContext(),10.0F));

    }

    /**
     * Only the ratios are recomputed here; invalidate() then schedules onDraw to use them.
     */
    public void setProgress(String minValue,String maxValue,String startProgress,String endProgress) {

        this.minValue = minValue;
        this.maxValue = maxValue;
        this.startProgress = startProgress;
        this.endProgress = endProgress;

        endRatio = computeRatio(minValue,maxValue,endProgress);

        startRatio = computeRatio(minValue,maxValue,startProgress);

        invalidate();

    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        // The paints are null until this call, and nothing else creates them, so it has to run
        // before any paint is used.
        initPaints();

        int width = getWidth();

        float startTextWidth = textPaint.measureText("0%");

        // The track is 13dp tall with a 10dp corner radius and spans the whole width.
        RectF rectC = new RectF(0,0, width,DensityUtils.dip2px(getContext(),13.0F));
        canvas.drawRoundRect(rectC, DensityUtils.dip2px(getContext(),10.0F), DensityUtils.dip2px(getContext(),10.0F), whitePaint);

        // For example, with width 300, startRatio 0.2 and endRatio 0.6, the segment spans x = 60
        // to 180.
        RectF rectA = new RectF(startRatio * width, 0, width * endRatio, DensityUtils.dip2px(getContext(),13.0F));
        canvas.drawRoundRect(rectA, DensityUtils.dip2px(getContext(),10.0F),DensityUtils.dip2px(getContext(),10.0F), progressPaint);

        float textLen = textPaint.measureText(endProgress);

        float startTxtLen = textPaint.measureText(startProgress);

        float h10 = DensityUtils.dip2px(getContext(),10.0F);


    }
}
