/*
 * Draws a ring chart of the size given in XML. setData stores a list of entries and a hint string,
 * then invalidates. onDraw sweeps one filled arc per entry, clockwise from the top, with colours
 * taken in order from a fixed six-colour palette. It then punches a white centre hole and writes
 * the hint above the centre and the first entry's total below it. When the list is empty, a pale
 * grey disc replaces the slices, and nothing at all is drawn before setData is called.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity.PieChartEntity;

import java.util.ArrayList;

public class PieChart extends View {

    private Paint textPaint, piePaint;

    private ArrayList<PieChartEntity> entities;

    private ArrayList<Integer> sliceColors = new ArrayList<>();

    private String hintText;

    /**
     * Size is the diameter of the chart and holeSize is the diameter of the white centre, both in
     * pixels.
     */
    private float size;
    private float holeSize;
    private float textSize;

    private Context context;

    private int textColor = Color.parseColor("#333333");
    private int subTextColor = Color.parseColor("#666666");

    private int colorBlue = Color.parseColor("#8285fb");

    private int colorGreen = Color.parseColor("#4bb93e");
    private int colorMint = Color.parseColor("#00ffac");
    private int colorRed = Color.parseColor("#ec5a58");
    private int colorOrange = Color.parseColor("#f08b58");
    private int colorYellow = Color.parseColor("#fec142");

    /**
     * Only the attribute constructor reads the dimensions, so this one leaves size, holeSize and
     * textSize at 0.
     */
    public PieChart(Context context) {
        super(context);
        this.context = context;

        initPaints();
    }

    public PieChart(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PieChart, defStyleAttr, 0);
        // Each value defaults to 10px.
        size = a.getDimension(R.styleable.PieChart_pieChartSize, 10.0F);
        holeSize = a.getDimension(R.styleable.PieChart_pieChartHoleSize, 10.0F);
        textSize = a.getDimension(R.styleable.PieChart_pieChartTextSize, 10.0F);

        initPaints();
    }

    /**
     * Level 1 puts the baseline half a text height above the centre, so the text sits above it.
     * Level 2 puts it half a height below, so the text sits under it. Any other level draws
     * nothing. The ascent is negative, so descent - ascent is the full line height.
     */
    private void drawCenterText(Canvas canvas, int color, String text, int level) {
        textPaint.setColor(color);
        float centerX = size / 2;
        float centerY = size / 2;
        float textLen = textPaint.measureText(text);
        float textH = textPaint.getFontMetrics().descent - textPaint.getFontMetrics().ascent;
        if (level == 1) {
            canvas.drawText(text, centerX - textLen / 2, centerY - textH / 2, textPaint);
        } else if (level == 2) {
            canvas.drawText(text, centerX - textLen / 2, centerY + textH / 2, textPaint);
        }
    }

    /**
     * textSize must already be read before this runs. Each call appends the six palette colours
     * again.
     */
    private void initPaints() {

        textPaint = new Paint();
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);

        piePaint = new Paint();
        piePaint.setAntiAlias(true);
        piePaint.setStyle(Paint.Style.FILL);

        // Slice i uses palette entry i, so colours follow list order.
        sliceColors.add(colorBlue);
        sliceColors.add(colorGreen);
        sliceColors.add(colorMint);
        sliceColors.add(colorRed);
        sliceColors.add(colorOrange);
        sliceColors.add(colorYellow);

    }

    public void setData(ArrayList<PieChartEntity> entities, String hintText) {
        this.entities = entities;
        this.hintText = hintText;

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (entities != null) {
            // Android measures angles clockwise from 3 o'clock, so 270 starts the first slice at
            // 12 o'clock.
            float currentStartAngel = 270;
            RectF rectF = new RectF(0, 0, size, size);

            for (int i = 0; i < entities.size(); i++) {
                // Each percent is scaled to degrees. For example, 25 gives 25 * 360 / 100 = 90, so
                // a first slice from 270 moves the next start to 360, which wraps to 0.
                float sweepAngel = Float.valueOf(entities.get(i).getPercent()) * 360 / 100;
                piePaint.setColor(sliceColors.get(i));
                canvas.drawArc(rectF, currentStartAngel, sweepAngel, true, piePaint);
                currentStartAngel += sweepAngel;
                if (currentStartAngel >= 360) {
                    currentStartAngel -= 360;
                }
            }

            if (entities.size() <= 0) {
                piePaint.setColor(Color.parseColor("#f0eff5"));
                canvas.drawCircle(size / 2, size / 2, size / 2, piePaint);
            }

            // This is drawn after the slices so the white disc covers their inner part and leaves
            // a ring.
            piePaint.setColor(Color.parseColor("#ffffff"));
            canvas.drawCircle(size / 2, size / 2, holeSize / 2, piePaint);

            drawCenterText(canvas, subTextColor, hintText, 1);

            // Only the first entry's total is shown; its value is taken to represent the whole
            // chart.
            if (entities.size() > 0) {
                drawCenterText(canvas, textColor, entities.get(0).getTotal(), 2);
            }
        }
    }
}
