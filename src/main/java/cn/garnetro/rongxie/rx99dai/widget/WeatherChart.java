/*
 * Draws a multi-day weather chart as a custom View. Each column is one fifth of the screen wide
 * and holds week, day and day-weather text at the top, night-weather, wind and grade text at the
 * bottom, and one point per series, with each series joined by smoothed Bézier curves. The
 * constructor stores the lists and finds the rounded min and max over all series. Every onDraw
 * first calls prepare, which derives column width, origin and scale from the view height and those
 * extremes and rebuilds the paints; then the grid, the header labels and each series' curve and
 * values are drawn in that order. The last series puts its values, dots and icons below the
 * points, every other series above them, and the label and icon lists are read at every column
 * index.
 */
package cn.garnetro.rongxie.rx99dai.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.rongxie.rx99dai.R;

import java.util.ArrayList;
import java.util.List;

public class WeatherChart extends View {

    private SurfaceHolder surfaceHolder;
    /**
     * Height divided by (axisValues.length - 1) in integer arithmetic; it only feeds the scale and
     * the zeroY shift and draws no grid rows.
     */
    private float stepY;
    //Y轴的缩小倍数,实际值*scale=实际上图的距离
    private float scale;
    //原点的坐标
    private float zeroY;
    //底部高
    private int chartBottom;
    /**
     * X of the first point, half a column, so point i sits at offsetX + i * columnWidth, the
     * centre of column i.
     */
    private float offsetX;
    /**
     * One fifth of the screen width, integer-divided before widening, the same formula as
     * getDefaultWidth so the columns tile the measured width exactly.
     */
    private float columnWidth;
    /**
     * Only its length is read: it is the column count, taken from the size of the first series.
     */
    private String[] pointLabels;
    private Paint linePaint;
    private Paint gridPaint;
    private Paint labelPaint;
    private Paint textPaint;
    //存放各个点的YLabels
    private int[] axisValues = new int[0];
    /**
     * One list of values per curve; every list must hold at least as many values as the first,
     * since each pass indexes up to pointLabels.length - 1.
     */
    private List<ArrayList<Float>> series;
    private boolean showValue;//是否显示数值
    /**
     * Both hold Math.rint-rounded values, so 29.5 counts as 30 and 30.5 also as 30, since ties go
     * to the even neighbour.
     */
    private int maxValue;//最大值
    private int minValue;//最小值
    private int lineColor = Color.argb(255, 255, 255, 255);
    private Context context;
    private ArrayList<String> windList;
    private ArrayList<String> gradeList;
    /**
     * Drawn under each point of the last series; one bitmap is needed per column.
     */
    private ArrayList<Bitmap> leastIcons;
    /**
     * Drawn above the points of the other series; a shorter list ends that series' drawing early,
     * see drawSeriesValues.
     */
    private ArrayList<Bitmap> topIcons;
    /**
     * Only compared with "A": then column 0's header and bottom texts use colorCommitBg instead of
     * white.
     */
    private String mode;
    private ArrayList<String> weekList;
    private ArrayList<String> dayList;
    /**
     * Texts of four or more chars are split onto two lines after the fourth char.
     */
    private ArrayList<String> dayWeatherList;
    private ArrayList<String> nightWeatherList;

    //线的平滑度
    float smoothness = 0.2f;

    /**
     * Stores the data and computes the extremes; paints, scale and origin are left to prepare,
     * which needs the view's size.
     */
    public WeatherChart(Context context, List<ArrayList<Float>> list
            , boolean showValue, ArrayList<String> windList
            , ArrayList<String> gradeList, ArrayList<Bitmap> leastIcons
            , ArrayList<Bitmap> topIcons, String mode
            , ArrayList<String> weekList, ArrayList<String>  dayWeatherList
            , ArrayList<String>  nightWeatherList, ArrayList<String> dayList) {
        super(context);
        this.context = context;
        //设置图表数据
        series = list;
        //设置Label
        pointLabels = new String[list.get(0).size()];

        //底部的风速风级
        this.windList = windList;
        this.gradeList = gradeList;

        //设置是否显示点的数值
        this.showValue = showValue;
        //计算出最大值和最小值

        axisValues = computeScale(list);

        this.leastIcons = leastIcons;
        this.topIcons = topIcons;

        this.mode = mode;
        this.weekList = weekList;
        this.dayWeatherList = dayWeatherList;
        this.nightWeatherList = nightWeatherList;

        this.dayList =dayList;
    }

    /**
     * Sets no data: series, pointLabels and the lists stay null, while measuring and drawing read
     * them.
     */
    public WeatherChart(Context context) {
        super(context);
    }

    /*
     * 计算所有数据的最大值与最小值,
     * 返回长度为 max(|maxValue|, |minValue|) 的数组(该值为 1 时长度取 2)
     * */
    private int[] computeScale(List<ArrayList<Float>> yValues) {
        //max与min的设置
        minValue = (int) Math.rint(yValues.get(0).get(0));
        maxValue = (int) Math.rint(yValues.get(0).get(0));
        for (int i = 0; i < yValues.size(); i++) {
            for (int j = 0; j < yValues.get(i).size(); j++) {
                if (minValue >= Math.rint(yValues.get(i).get(j)))
                    minValue = (int) Math.rint(yValues.get(i).get(j));
                if (maxValue <= Math.rint(yValues.get(i).get(j)))
                    maxValue = (int) Math.rint(yValues.get(i).get(j));
            }
        }
        // Example: values from -3 to 12 give min -3, max 12 and length 12; values of only 1 or -1
        // give length 1, and all zeros give length 0.
        int length = Math.max(Math.abs(maxValue), Math.abs(minValue));
        // Length 1 would make axisValues.length - 1 zero in prepare, where the integer division
        // for stepY would throw.
        return new int[length == 1 ? 2 : length];
    }

    /**
     * Builds one path through the series with one cubic segment per gap: the first control point
     * leaves the previous point along smoothness times the vector from the point before it to the
     * current point, and the second arrives at the current point against smoothness times the
     * vector from the previous to the next point.
     */
    private void drawCurve(Canvas canvas, Paint paint, ArrayList<Float> values) {
        Path path = new Path();
        // Across iterations xc0/yc0 holds the point two back, endPoint the previous point,
        // firstPoint the current point and xc1/yc1 the next point.
        float xc0, xc1, yc0, yc1, firstPointY, firstPointX, endPointX, endPointY;
        xc0 = xc1 = yc0 = yc1 = firstPointY = firstPointX = endPointX = endPointY = Float.NaN;
        for (int i = 0; i <= pointLabels.length - 1; i++) {
            // These NaN checks test x coordinates, which are never NaN once set, so the seeding
            // only happens at i == 0, where the missing neighbours are taken as point 0 itself.
            if (Float.isNaN(firstPointX)) {
                firstPointX = offsetX + i * columnWidth;
                //values.get(i)用来获取各个点的值
                firstPointY = toY(values.get(i));
            }
            if (Float.isNaN(xc0)) {
                if (i > 0) {
                    endPointX = offsetX
                            + (i - 1) * columnWidth;
                    endPointY = toY(values.get(i - 1));
                } else {
                    endPointX = firstPointX;
                    endPointY = firstPointY;
                }
            }

            if (Float.isNaN(xc0)) {
                if (i > 1) {
                    xc0 = offsetX
                            + (i - 2) * columnWidth;
                    yc0 = toY(values.get(i - 2));
                } else {
                    xc0 = endPointX;
                    yc0 = endPointY;
                }
            }

            // At the last point the next neighbour is the point itself, so the curve arrives along
            // smoothness times (last - previous).
            if (i < pointLabels.length - 1) {
                xc1 = offsetX
                        + (i + 1) * columnWidth;
                yc1 = toY(values.get(i + 1));
            } else {
                xc1 = firstPointX;
                yc1 = firstPointY;
            }
            if (i == 0) {
                path.moveTo(offsetX, toY(values.get(0)));
            } else {
                // Example with smoothness 0.2: p0=(108,300), p1=(324,260), p2=(540,280) give the
                // segment to p1 controls (151.2,292) and (237.6,264).
                path.cubicTo(endPointX + smoothness * (firstPointX - xc0), endPointY + smoothness * (firstPointY - yc0)
                        , firstPointX - smoothness * (xc1 - endPointX), firstPointY - smoothness * (yc1 - endPointY), firstPointX, firstPointY);
            }
            // Rotates the window one point forward; firstPoint takes the already computed next
            // point.
            xc0 = endPointX;
            yc0 = endPointY;
            endPointX = firstPointX;
            endPointY = firstPointY;
            firstPointX = xc1;
            firstPointY = yc1;
        }

        canvas.drawPath(path, paint);
    }


    /**
     * Outlines the whole view, then draws one vertical divider between each pair of adjacent
     * columns, one fewer than the column count.
     */
    private void drawGrid(Canvas canvas, Paint paint) {
        Path path = new Path();
        path.moveTo(0, chartBottom);
        path.lineTo(0, 0);
        //得到图表宽度
        path.lineTo(getWidth(), 0);
        path.lineTo(getWidth(), chartBottom);
        path.close();
        canvas.drawPath(path, paint);

        for (int i = 0; i < pointLabels.length - 1; i++) {
            // The midpoint offsetX + (i + 0.5) * columnWidth equals (i + 1) * columnWidth, the
            // column boundary; with 216px columns the lines fall at 216, 432 and so on.
            float x = (offsetX + i * columnWidth
                    + offsetX + (i + 1)
                    * columnWidth) / 2;
            // Without reset the path would still hold the outline and redraw it with every
            // divider.
            path.reset();
            path.moveTo(x, chartBottom);
            path.lineTo(x, 0);
            canvas.drawPath(path, paint);
        }
    }

    /**
     * Draws the three bottom rows (night weather, wind, grade) for every column, then for each
     * point of the last series its rounded value, a 2dp dot and a leastIcons bitmap, all below the
     * point.
     */
    private void drawLastSeries(Canvas canvas, ArrayList<Float> points) {

        // Column 0 is drawn first with its own colour in mode "A"; white is restored before the
        // other columns.
        if (mode.equals("A")){
            labelPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorCommitBg));
        }

        /*绘制风速风级*/
        float bitmapWidth = DensityUtils.dp2px(context, 10.5f);
        float bitmapMargin = DensityUtils.dp2px(context, 7);

        /*调整以使画的更居中*/
        float windWidthF = labelPaint.measureText(windList.get(0));
        float gradeWidthF = labelPaint.measureText(gradeList.get(0));
        float weatherWidthF = labelPaint.measureText(nightWeatherList.get(0));
        // (offsetX + offsetX + columnWidth) / 2 equals columnWidth, so x is (columnWidth -
        // textWidth) / 2, the left edge that centres text in column 0 for this left-aligned paint;
        // 216px columns and 40px text give 88.
        canvas.drawText(nightWeatherList.get(0), ((offsetX + offsetX + columnWidth) / 2 - weatherWidthF) / 2
                , chartBottom - DensityUtils.dp2px(context, 42), labelPaint);

        canvas.drawText(windList.get(0), ((offsetX + offsetX + columnWidth) / 2 - windWidthF) / 2
                , chartBottom - DensityUtils.dp2px(context, 24.5f), labelPaint);
        canvas.drawText(gradeList.get(0), ((offsetX + offsetX + columnWidth) / 2 - gradeWidthF) / 2
                , chartBottom - DensityUtils.dp2px(context, 7), labelPaint);

        labelPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorWhite));

        for (int i = 0; i <= pointLabels.length - 1; i++) {

            // Labels for column i + 1 are drawn inside the point loop, so the last index is
            // skipped; the base term equals (i + 1) * columnWidth, the left edge of that column,
            // plus the same centring offset.
            if (i != pointLabels.length - 1) {
                float windWidthFD = labelPaint.measureText(windList.get(i + 1));
                float gradeWidthFD = labelPaint.measureText(gradeList.get(i + 1));
                float weatherWidthFD = labelPaint.measureText(nightWeatherList.get(i + 1));
                canvas.drawText(nightWeatherList.get(i + 1), (offsetX + i
                        * columnWidth + offsetX + (i + 1)
                        * columnWidth) / 2 + ((offsetX + offsetX + columnWidth) / 2 - weatherWidthFD) / 2
                        , chartBottom - DensityUtils.dp2px(context, 42), labelPaint);
                canvas.drawText(windList.get(i + 1), (offsetX + i
                        * columnWidth + offsetX + (i + 1)
                        * columnWidth) / 2 + ((offsetX + offsetX + columnWidth) / 2 - windWidthFD) / 2
                        , chartBottom - DensityUtils.dp2px(context, 24.5f), labelPaint);
                canvas.drawText(gradeList.get(i + 1), (offsetX + i
                        * columnWidth + offsetX + (i + 1)
                        * columnWidth) / 2 + ((offsetX + offsetX + columnWidth) / 2 - gradeWidthFD) / 2
                        , chartBottom - DensityUtils.dp2px(context, 7), labelPaint);
            }

            // textPaint is centre-aligned, so x is the point itself; the baseline sits 14dp below
            // the point.
            canvas.drawText(String.valueOf((int) Math.rint(points.get(i))) + "°", offsetX
                            + columnWidth
                            * i,
                    toY(points.get(i)) + bitmapMargin + DensityUtils.dp2px(context, 7), textPaint);

            canvas.drawCircle(offsetX
                            + columnWidth
                            * i,
                    toY(points.get(i)), DensityUtils.dp2px(context,2), textPaint);
            // A 21dp square centred on the point's x, spanning 19.5dp to 40.5dp below it, under
            // the value text.
            Rect rect = new Rect();
            rect.left = Math.round(offsetX + columnWidth
                    * i - bitmapWidth);
            rect.right = Math.round(offsetX + i
                    * columnWidth + bitmapWidth);
            rect.top = Math.round(toY(points.get(i)) + bitmapWidth + DensityUtils.dp2px(context, 9));
            rect.bottom = Math.round(toY(points.get(i)) + bitmapWidth + DensityUtils.dp2px(context, 30));
            // A null source rect draws the whole bitmap scaled into the box.
            canvas.drawBitmap(leastIcons.get(i), null, rect, textPaint);
        }

    }


    /*
     * 绘制主要成分,dayList, weekList, dayWeatherList
     * */
    private void drawWeatherLabels(Canvas canvas, Paint gridPaint){

        // The parameter receives labelPaint from onDraw; the rows are week at 35dp, day at 49dp
        // and day weather at 63dp, with a second line at 74dp, measured from the top.
        float dayWidthF = gridPaint.measureText(dayList.get(0));
        float weekWidthF = gridPaint.measureText(weekList.get(0));

        if (mode.equals("A")){
            gridPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorCommitBg));
        }

        // Exactly four chars leave an empty second line.
        if (dayWeatherList.get(0).length() >= 4){
            float weatherWidthF1 = gridPaint.measureText(dayWeatherList.get(0).substring(0, 4));
            float weatherWidthF2 = gridPaint.measureText(dayWeatherList.get(0).substring(4));
            canvas.drawText(dayWeatherList.get(0).substring(0, 4), ((offsetX + offsetX + columnWidth) / 2 - weatherWidthF1) / 2
                    , DensityUtils.dp2px(context, 63), gridPaint);
            canvas.drawText(dayWeatherList.get(0).substring(4), ((offsetX + offsetX + columnWidth) / 2 - weatherWidthF2) / 2
                    , DensityUtils.dp2px(context, 74), gridPaint);
        }else{
            float weatherWidthF = gridPaint.measureText(dayWeatherList.get(0));
            canvas.drawText(dayWeatherList.get(0), ((offsetX + offsetX + columnWidth) / 2 - weatherWidthF) / 2
                    , DensityUtils.dp2px(context, 63), gridPaint);
        }

        canvas.drawText(dayList.get(0), ((offsetX + offsetX + columnWidth) / 2 - dayWidthF) / 2
                , DensityUtils.dp2px(context, 49), gridPaint);
        canvas.drawText(weekList.get(0), ((offsetX + offsetX + columnWidth) / 2 - weekWidthF) / 2
                , DensityUtils.dp2px(context, 35), gridPaint);

        // Restores white for the remaining columns, since this paint was changed in mode "A".
        gridPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorWhite));

        for (int i = 0; i <= pointLabels.length - 1; i++) {

            // As in drawLastSeries, column i + 1 is placed at its left edge (i + 1) * columnWidth
            // plus the centring offset.
            if (i != pointLabels.length - 1) {
                float dayWidthF1 = gridPaint.measureText(dayList.get(i + 1));
                float weekWidthF1 = gridPaint.measureText(weekList.get(i + 1));

                canvas.drawText(dayList.get(i + 1), (offsetX + i
                        * columnWidth + offsetX + (i + 1)
                        * columnWidth) / 2 + ((offsetX + offsetX + columnWidth) / 2 - dayWidthF1) / 2
                        , DensityUtils.dp2px(context, 49), gridPaint);
                canvas.drawText(weekList.get(i + 1), (offsetX + i
                        * columnWidth + offsetX + (i + 1)
                        * columnWidth) / 2 + ((offsetX + offsetX + columnWidth) / 2 - weekWidthF1) / 2
                        , DensityUtils.dp2px(context, 35), gridPaint);

                if (dayWeatherList.get(i + 1).length() >= 4) {
                    float weatherWidthF1 = gridPaint.measureText(dayWeatherList.get(i + 1).substring(0, 4));
                    float weatherWidthF2 = gridPaint.measureText(dayWeatherList.get(i + 1).substring(4));
                    canvas.drawText(dayWeatherList.get(i + 1).substring(0, 4), (offsetX + i
                            * columnWidth + offsetX + (i + 1)
                            * columnWidth) / 2 + ((offsetX + offsetX + columnWidth) / 2 - weatherWidthF1) / 2
                            , DensityUtils.dp2px(context, 63), gridPaint);
                    canvas.drawText(dayWeatherList.get(i + 1).substring(4), (offsetX + i
                            * columnWidth + offsetX + (i + 1)
                            * columnWidth) / 2 + ((offsetX + offsetX + columnWidth) / 2 - weatherWidthF2) / 2
                            , DensityUtils.dp2px(context, 74), gridPaint);
                } else {
                    float weatherWidthF = gridPaint.measureText(dayWeatherList.get(i + 1));
                    canvas.drawText(dayWeatherList.get(i + 1), (offsetX + i
                            * columnWidth + offsetX + (i + 1)
                            * columnWidth) / 2 + ((offsetX + offsetX + columnWidth) / 2 - weatherWidthF) / 2
                            , DensityUtils.dp2px(context, 63), gridPaint);
                }
            }
        }
    }

    // 绘制除最后一条以外曲线的数值、圆点与顶部图标
    private void drawSeriesValues(Canvas canvas, ArrayList<Float> values) {

        float bitmapWidth = DensityUtils.dp2px(context, 10.5f);
        // Negative margins place items above the point: the value baseline 7dp up, and the icon
        // box from 38.75dp up to 17.75dp above it, a 21dp square.
        float bitmapMarginTop = -DensityUtils.dp2px(context, 31.5f);
        float bitmapMarginBottom = -DensityUtils.dp2px(context, 7);
        for (int i = 0; i <= pointLabels.length - 1; i++) {

            canvas.drawText(String.valueOf((int) (Math.rint(values.get(i)))) + "°", offsetX + columnWidth
                            * i,
                    toY(values.get(i)) + bitmapMarginBottom, textPaint);

            canvas.drawCircle(offsetX
                            + columnWidth
                            * i,
                    toY(values.get(i)), DensityUtils.dp2px(context,2), textPaint);

            Rect rect = new Rect();
            rect.left = Math.round(offsetX + columnWidth
                    * i - bitmapWidth);
            rect.right = Math.round(offsetX + i
                    * columnWidth + bitmapWidth);
            rect.top = Math.round(toY(values.get(i)) + bitmapMarginTop - DensityUtils.dp2px(context, 7.25f));
            rect.bottom = Math.round(toY(values.get(i)) + bitmapMarginTop + DensityUtils.dp2px(context, 13.75f));

            // Running out of topIcons ends the whole series, not only the icons: point i keeps the
            // value and dot already drawn, while later points get none.
            if (topIcons.size() - 1 < i)
                return;
            canvas.drawBitmap(topIcons.get(i), null, rect, textPaint);
        }
    }

    /*
     * 将points.get(i)转换为y值，应该是为了在此按scale进行比例调整
     * */
    private float toY(float value) {
        try {
            // Screen y grows downward, so larger values move up from zeroY; with zeroY 435 and
            // scale 4, 30 maps to 315 and 10 to 395.
            return zeroY - value * scale;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Recomputes layout and paints from the current size; onDraw calls it before anything else, so
     * every draw method can rely on the fields it sets.
     */
    public void prepare() {
        //将获得的高度值传给chartbottom变量
        chartBottom = getHeight();
        columnWidth = context.getResources().getDisplayMetrics().widthPixels / 5;
        //stepY为两点间y差值
        stepY = getHeight() / (axisValues.length - 1);

        //原点的绘制
        if (minValue < 0 && maxValue > 0){
            // The three branches together cover every sign case, so zeroY and scale are always
            // set; with both signs the origin is at mid-height and the larger magnitude plus 30
            // fits half of (height less 30dp).
            zeroY = chartBottom / 2;
            scale =((axisValues.length - 1) * stepY - DensityUtils.dp2px(context, 30)) / 2.0f
                    / (Math.max(maxValue, Math.abs(minValue)) + 30);
            // spare some space from the Chart_Up and the Chart_Down : 30dp.
        }else if (minValue >= 0){
            // Example: height 600 and values 10 to 30 give length 30, stepY 600 / 29 = 20, scale
            // (580 - 50dp) / 2 / 60, which is 4 if 50dp is 100px, and zeroY (600 - 20) * 3 / 4 =
            // 435.
            scale =((axisValues.length - 1) * stepY - DensityUtils.dp2px(context, 50)) / 2.0f
                    / (Math.max(maxValue, Math.abs(minValue)) + 30);
            zeroY = (chartBottom - stepY) * 3.0f / 4.0f;
        }else if (maxValue <= 0){
            scale = ((axisValues.length - 1) * stepY - DensityUtils.dp2px(context, 30)) / 2.0f
                    / (Math.max(Math.abs(maxValue), Math.abs(minValue)) + 30);
            // Here minValue is negative, so points fall below an origin placed at two fifths of
            // the height, integer-divided, plus one stepY.
            zeroY = chartBottom * 2 / 5 + stepY;
        }
        offsetX = columnWidth / 2;

        // Rebuilt on every draw, which also discards any colour the draw methods changed.
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setDither(true);
        linePaint.setAntiAlias(true);

        linePaint.setStrokeWidth(2);// 几种settrokeWidth可调节线的粗细
        // Rounds the joins of the stroked path with a 25px radius.
        CornerPathEffect pathEffect = new  CornerPathEffect(25 );
        linePaint.setPathEffect(pathEffect);// 设置绘制时线接的效果,用
        // 在折线图中
        // :折点效果比较好
        linePaint.setColor(lineColor);

        //画数字那个圆点
        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(DensityUtils.dp2px(context,12));



        //绘制灰色的部分
        gridPaint = new Paint();
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setAntiAlias(true);
        gridPaint.setDither(true);
        gridPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorCommitBg));
        gridPaint.setStrokeWidth(1);

        //绘制文字标签
        labelPaint = new Paint();
        // Left-aligned by default, which is why the label code computes centring offsets itself,
        // unlike centre-aligned textPaint.
        labelPaint.setStyle(Paint.Style.STROKE);
        labelPaint.setDither(true);
        labelPaint.setAntiAlias(true);
        labelPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        labelPaint.setTextSize(DensityUtils.dp2px(context,12));
    }

    /**
     * Each series' curve is drawn before its values, so dots and text sit on top of the line.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        prepare();
        drawGrid(canvas, gridPaint);
        drawWeatherLabels(canvas, labelPaint);
        for (int i = 0; i < series.size(); i++) {
            drawCurve(canvas, linePaint, series.get(i));
            if (showValue) {
                // Only the last series uses the below-point layout and the bottom rows, so with
                // showValue false only the curves, grid and header appear.
                if (i == series.size() - 1) {
                    drawLastSeries(canvas, series.get(i));
                } else
                    drawSeriesValues(canvas, series.get(i));
            }
        }

    }

    /**
     * Width comes from the column count alone, whatever width the parent offers.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultWidth(), heightMeasureSpec);
    }

    /**
     * For example, a 1080px screen and 7 points give 216 * 7 = 1512px.
     */
    private  int getDefaultWidth(){
        /*每列宽为屏幕宽度的五分之一*/
        return (context.getResources().getDisplayMetrics().widthPixels / 5 ) * pointLabels.length;
    }

    /**
     * Returning false leaves touches unconsumed, so they reach the parent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
