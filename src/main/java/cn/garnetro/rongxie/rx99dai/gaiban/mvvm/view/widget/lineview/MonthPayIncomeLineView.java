/*
 * Draws a horizontally scrolling-width line chart of two number series stored as strings, income
 * in green and pay in red, with one month label under each column. The setters only store the
 * arrays. onMeasure derives column sizes, vertical scale and the shared minimum and maximum from
 * them. onDraw then plots income first and pay second, so pay points and labels paint over income
 * ones. Both series share one Path and two Paints, so each draw method resets the path and sets
 * its colours before drawing.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.widget.lineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;

import com.orhanobut.logger.Logger;

public class MonthPayIncomeLineView extends View {
    /**
     * monthArray fixes how many columns are drawn. The two value arrays are parsed with
     * Double.parseDouble on every draw, so each must be set, non-empty and hold numeric strings
     * before onDraw runs.
     */
    private String[] monthArray;
    private String[] incomeValues;
    private String[] payValues;
    private Paint linePaint;
    private Paint textPaint;
    private Paint backgroundPaint;
    /**
     * Full display height, compared against 1920 to choose larger stroke widths, point radii and a
     * lower month-label baseline.
     */
    private int screenHeight;
    private int viewWidth, viewHeight;
    /**
     * itemWidth is the left inset of the first column, and itemSpacing, three times it, is the
     * distance between column centres.
     */
    private float itemWidth;
    private float itemSpacing;
    /**
     * maxLineHeight is the Y of the series minimum before the 100-pixel lift, and maxLineSpace is
     * the vertical span from minimum to maximum.
     */
    private float minLineHeight;
    private float maxLineHeight;
    private float maxLineSpace;
    private Path linePath;
    private double minValue; // minimum values of data
    private double maxValue; // max values of data
    /**
     * Kept non-zero by onMeasure so the Y mapping never divides by zero.
     */
    private double valueRange;

    public MonthPayIncomeLineView(Context context) {
        this(context, null);
    }

    public MonthPayIncomeLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    private void initPaints() {
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.parseColor("#cc6666"));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor("#343434"));
        textPaint.setTextSize(DensityUtils.dp2px(getContext(), 12f));
        textPaint.setTextAlign(Paint.Align.CENTER);

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(Color.WHITE);
        backgroundPaint.setStyle(Paint.Style.FILL);
        screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
        linePath = new Path();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIncomeLine(canvas);
        drawPayLine(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // viewWidth here becomes the final measured width, including the extra 80 pixels, though
        // the draw methods never read it.
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        Logger.d("mHeight : " + viewHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int hSize = MeasureSpec.getSize(heightMeasureSpec);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Line height from ascent to descent, used both for the wrap-content height and for label
        // offsets.
        float fontHeight = fontMetrics.descent - fontMetrics.ascent;
        viewWidth = wSize;
        if (hMode == MeasureSpec.EXACTLY) {
            viewHeight = hSize;
        } else {
            // Without an exact height, the view asks for eight text lines plus its vertical
            // padding.
            viewHeight = (int) (4 * fontHeight + 4 * fontHeight + getPaddingTop() + getPaddingBottom());
        }
        // Narrower screens get wider columns. For example, a 1080 width gives itemWidth 1080 / 14
        // ≈ 77.1 and itemSpacing ≈ 231.4.
        if (viewWidth <= 1080 && viewWidth > 720) {
            itemWidth = viewWidth / 14f;
        } else if (viewWidth <= 720 && viewWidth > 480) {
            itemWidth = viewWidth / 13f;
        } else if (viewWidth <= 480) {
            itemWidth = viewWidth / 12.5f;
        } else {
            itemWidth = viewWidth / 15f;
        }
        itemSpacing = itemWidth * 3f;
        Logger.d("mWidth :" + viewWidth + "mItemWidth :" + itemSpacing);
        // These use the incoming width before it is replaced below. With width 1080 and height 600
        // they give a span of 240, a bottom of 450 and a minLineHeight of 300.
        maxLineSpace = viewWidth >= 1080 ? viewHeight / 2.5f : viewHeight / 3f;
        maxLineHeight = viewWidth >= 1080 ? viewHeight * 3 / 4f : viewHeight;
        minLineHeight = viewWidth >= 1080 ? viewHeight / 2f : viewHeight / 1.5f;
        Logger.d("mMaxLineSpace : " + maxLineSpace + " mMaxLineHeight : " + maxLineHeight + " mMinLineHeight : " + minLineHeight);
        // If either array is still null, the previous minimum and maximum stay, which start at 0.
        // Setting the arrays before the first measure pass therefore matters.
        if (payValues != null && incomeValues != null) {
            maxValue = Utils.maxValue(payValues,incomeValues);
            minValue = Utils.minValue(payValues,incomeValues);
        }
        valueRange = maxValue - minValue;
        // When every value is equal the range is forced to 1, so all points sit on the bottom
        // line.
        valueRange = valueRange == 0 ? 1 : valueRange;
        if (payValues != null && payValues.length > 1) {
            // With more than one pay value, width grows to fit all columns. For six values at
            // itemWidth 77.1, that is 154.3 + 231.4 × 5 ≈ 1311, and 1391 is measured.
            viewWidth = (int) (itemWidth * 2
                    + itemSpacing
                    * (payValues.length - 1));
        }
        Logger.d("onMeasure mWidth : " + viewWidth);
        setMeasuredDimension(viewWidth + 80, viewHeight);
    }

    private void drawPayLine(Canvas canvas) {
        linePath.reset();
        //x轴
        drawMonthLabels(canvas);
        double baseY = maxLineHeight;
        // Maps a value linearly into the span. For example, min 0, max 1000 and value 500 give 450
        // − 0.5 × 240 = 330.
        float startY = (float) (baseY - ((Double.parseDouble(payValues[0]) - minValue) / valueRange) * maxLineSpace);
        linePath.moveTo(0, startY);
        linePaint.setAlpha(125);
        //绘制折线
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint.setStrokeWidth(screenHeight >= 1920 ? 8f : 5f);
        linePath.reset();
        linePaint.setColor(Color.parseColor("#cc6666"));
        // The path starts at the first point's own position, so the first lineTo in the loop adds
        // no visible segment.
        linePath.moveTo(30 + itemWidth, startY - 100f);
        linePaint.setAlpha(255);
        textPaint.setColor(Color.parseColor("#cc6666"));
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float fontHeight = fontMetrics.descent - fontMetrics.ascent;
        int dataLen = monthArray.length;
        // Values beyond the month count are ignored, and months beyond the value count get only a
        // label.
        int pointDataLen = Math.min(dataLen, payValues.length);
        float x = 0;
        float y = 0;
        for (int i = 0; i < pointDataLen; i++) {
            x = 30 + itemSpacing * i + itemWidth;
            y = (float) (baseY - (((Double.parseDouble(payValues[i]) - minValue) / valueRange) * maxLineSpace));
            // Every point is lifted 100 pixels. In the example above, 330 becomes 230, so the
            // series spans Y 110 to 350.
            y -= 100f;
            // Points are filled because the paint style is FILL_AND_STROKE at this moment. It
            // switches to STROKE only for the path.
            canvas.drawCircle(x, y, screenHeight >= 1920 ? 10f : 7f, linePaint);
            // The label goes above the point when pay exceeds income and below otherwise, so the
            // two labels don't overlap. Without a matching income value the label goes above.
            canvas.drawText(String.valueOf(payValues[i]), x, (i >= incomeValues.length || Double.parseDouble(payValues[i]) > Double.parseDouble(incomeValues[i])) ? (y - fontHeight) : (y + 1.5f * fontHeight), textPaint);
            linePath.lineTo(x, y);
        }
        linePaint.setStyle(Paint.Style.STROKE);
        // Drawn after the loop so the whole polyline uses the thicker stroke and full opacity set
        // earlier.
        canvas.drawPath(linePath, linePaint);
        linePaint.setStrokeWidth(screenHeight >= 1920 ? 5f : 3f);
        linePaint.setAlpha(25);
        for (int i = pointDataLen; i < dataLen; i++) {
            x = 30 + itemSpacing * i + itemWidth;
            y = (minLineHeight + (maxLineSpace * (i - pointDataLen + 1) / (dataLen - pointDataLen)));
            linePath.lineTo(x, y);
        }
    }

    private void drawIncomeLine(Canvas canvas) {
        linePath.reset();
        linePaint.setColor(Color.parseColor("#4dc95e"));
        //绘制折线
        double baseY = maxLineHeight;
        float startY = (float) (baseY - ((Double.parseDouble(incomeValues[0]) - minValue) / valueRange) * maxLineSpace);
        linePath.moveTo(0, startY);
        linePaint.setAlpha(125);
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint.setStrokeWidth(screenHeight >= 1920 ? 8f : 5f);
        linePath.reset();
        linePath.moveTo(30 + itemWidth, startY - 100f);
        linePaint.setAlpha(255);
        textPaint.setColor(Color.parseColor("#4dc95e"));
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float fontHeight = fontMetrics.descent - fontMetrics.ascent;
        int dataLen = monthArray.length;
        int pointDataLen = Math.min(dataLen, incomeValues.length);
        float x, y;
        for (int i = 0; i < pointDataLen; i++) {
            x = 30 + itemSpacing * i + itemWidth;
            y = (float) (baseY - (((Double.parseDouble(incomeValues[i]) - minValue) / valueRange) * maxLineSpace));
            y -= 100f;
            canvas.drawCircle(x, y, screenHeight >= 1920 ? 10f : 7f, linePaint);
            // Uses >= where the pay line uses >. On equal values the income label goes above and
            // the pay label below, so they never share a spot.
            canvas.drawText(String.valueOf(incomeValues[i]), x, (i >= payValues.length || Double.parseDouble(incomeValues[i]) >= Double.parseDouble(payValues[i])) ? (y - fontHeight) : (y + 1.5f * fontHeight), textPaint);
            linePath.lineTo(x, y);
        }
        linePaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(linePath, linePaint);
        linePaint.setStrokeWidth(screenHeight >= 1920 ? 5f : 3f);
        linePaint.setAlpha(25);
        for (int i = pointDataLen; i < dataLen; i++) {
            x = 30 + itemSpacing * i + itemWidth;
            y = (minLineHeight + (maxLineSpace * (i - pointDataLen + 1) / (dataLen - pointDataLen)));
            linePath.lineTo(x, y);
        }
    }

    private void drawMonthLabels(Canvas canvas) {
        textPaint.setColor(Color.parseColor("#343434"));
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float fontHeight = fontMetrics.descent - fontMetrics.ascent;
        // On taller screens the month labels sit two text lines below the bottom of the plot.
        // Otherwise they sit one line above it.
        float baseLineForMonth = screenHeight >= 1920 ? (maxLineHeight + (2) * fontHeight) : (maxLineHeight - (fontHeight));
        float x;
        for (int i = 0; i < monthArray.length; i++) {
            // Same X formula as both series, so label i lines up under point i of each line.
            x = 30 + itemSpacing * i + itemWidth;
            canvas.drawText(monthArray[i], x, baseLineForMonth, textPaint);
        }
    }

    /**
     * The setters only store the reference without re-measuring or redrawing. A new array affects
     * the range and width only after the next measure pass.
     */
    public void setMonthArray(String[] monthArray) {
        this.monthArray = monthArray;
    }

    public void setIncomeValues(String[] incomeValues) {
        this.incomeValues = incomeValues;
    }

    public void setPayValues(String[] payValues) {
        this.payValues = payValues;
    }

}
