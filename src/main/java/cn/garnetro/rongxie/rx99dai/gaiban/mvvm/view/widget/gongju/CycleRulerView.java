/*
 * Draws a semicircular protractor scaled 0–180° and lets the user drag a pointer across it. onDraw
 * sizes everything from the view's current width and height and draws the ticks and labels around
 * an origin at the centre of the arc's flat edge. Touch events pass each point to updatePointer,
 * which turns it into a pointer tip on the arc and an angle, then calls invalidate. The next
 * onDraw draws that pointer and shows the angle as text above the arc. viewWidth, viewHeight and
 * arcOffset are set only in onDraw, so the touch maths uses the values from the latest frame.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.widget.gongju;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

public class CycleRulerView extends View {
    private int        viewWidth;
    private int        viewHeight;
    private float      radius;               // 半径
    private float      tickLength;             // 刻度 长
    private float      textSize;             // 文字 大小
    private float      arcOffset;            // 弧 偏移
    /**
     * Pointer tip relative to the arc centre, in the same frame as the translated canvas. It stays
     * null until the first touch.
     */
    private Coordinate pointerCoordinate;    // 指针 坐标
    /**
     * Degrees, from 0 at the left end of the arc to 180 at the right end.
     */
    private int        angle = 90;   // 当前任意角度 值

    public CycleRulerView(Context context) {
        super(context);
        initDimensions(context);
    }

    public CycleRulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDimensions(context);
    }

    public CycleRulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDimensions(context);
    }

    public float longTickLength;     //刻度较长时长度
    public float mediumTickLength;     //刻度中等时长度
    public float shortTickLength;    //刻度较短时长度
    /**
     * Holds the tip of the 90° tick, captured during the tick loop. Before any touch, the pointer
     * is drawn along it, pointing straight up.
     */
    private float lastTickX;

    private float lastTickY;

    public float lineStrokeWidth;  //线的宽度
    public float angleTextSize;    //角度数值文本大小
    public float labelMargin;
    private float angleTextBaseline; //角度值文本距离顶部的距离
    private void initDimensions(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        tickLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, dm);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, dm);
        longTickLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46, dm);
        mediumTickLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, dm);
        shortTickLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, dm);
        lineStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, dm);
        angleTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, dm);
        labelMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, dm);
        // Applied as raw pixels, so this baseline does not scale with screen density.
        angleTextBaseline = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 70, dm);
    }

    /**
     * 更新 指针 坐标
     */
    private void updatePointer(Coordinate coord) {
        float originX = viewWidth / 2F;
        // Uses the same origin that onDraw translates to, so the pointer and the ticks line up.
        float originY = viewHeight - arcOffset;
        // Touches below the flat edge are pulled onto it, which keeps the pointer in the upper
        // half-plane.
        if (coord.getY() > originY)
            coord.setY(originY);
        float offsetX = coord.getX() - originX;
        float offsetY = coord.getY() - originY;
        double len = Math.sqrt(offsetX * offsetX + offsetY * offsetY);
        // Scales the touch vector to length radius, so the pointer always ends on the arc wherever
        // the finger is.
        pointerCoordinate = new Coordinate((float) (offsetX / len * radius), (float) (offsetY / len * radius));
        float tan = offsetY / offsetX;
        double arc = Math.atan(tan);
        // offsetY is never positive, so on the left side atan gives 0..90 directly; touching
        // up-left at 45° gives 45.
        angle = (int) Math.round(arc / Math.PI * 180);
        // On the right side atan is negative: a touch up-right at 45° gives -45, then 180-45=135.
        // Straight up gives -90, which becomes 90.
        if (offsetX >= 0)
            angle = 180 + angle;
        invalidate();
    }

    /**
     * 绘制 当前角度值 标签
     */
    private void drawAngleLabel(Canvas canvas) {
        String angleStr = String.valueOf(angle) + "°";
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#01945c"));
        paint.setTextSize(angleTextSize);
        float wordWidth = paint.measureText(angleStr);
        canvas.drawText(angleStr, (viewWidth / 2 - wordWidth / 2), angleTextBaseline, paint);
    }

    /**
     * 极坐标 转 直角坐标
     */
    private Coordinate polarToCoordinate(float r, double a) {
        // Angle a is in degrees. The result is not negated here; callers negate it so that 0° lies
        // to the left and y points up on screen.
        a = a / 180 * Math.PI;
        return new Coordinate((float) (r * Math.cos(a)), (float) (r * Math.sin(a)));
    }

    /**
     * 创建 刻度文本路径
     */
    private Path createTextPath(String text, Paint paint, double angle, float r) {
        double offsetAngle = 90 - angle;
        double arcAngle = Math.abs(offsetAngle);
        double wordWidth = paint.measureText(text);
        float offsetY = Math.abs((float) (wordWidth * Math.sin(arcAngle / 180 * Math.PI)));
        float offsetX = Math.abs((float) (wordWidth * Math.cos(arcAngle / 180 * Math.PI)));
        Coordinate center = polarToCoordinate(r, angle);
        Coordinate coordStart = new Coordinate();
        Coordinate coordEnd = new Coordinate();
        // Left of 90° the tangent rises to the right; from 90° on it falls to the right. The text
        // still reads left to right in both cases.
        if (angle < 90) {
            coordEnd.setX(-center.getX() + offsetX / 2);
            coordEnd.setY(-center.getY() - offsetY / 2);
            coordStart.setX(-center.getX() - offsetX / 2);
            coordStart.setY(-center.getY() + offsetY / 2);
        } else {
            coordEnd.setX(-center.getX() + offsetX / 2);
            coordEnd.setY(-center.getY() + offsetY / 2);
            coordStart.setX(-center.getX() - offsetX / 2);
            coordStart.setY(-center.getY() - offsetY / 2);
        }
        Path textPath = new Path();
        textPath.moveTo(coordStart.getX(), coordStart.getY());
        textPath.lineTo(coordEnd.getX(), coordEnd.getY());
        return textPath;
    }

    private void onActionDown(Coordinate coord) {
        updatePointer(coord);
    }

    private void onActionMove(Coordinate coord) {
        updatePointer(coord);
    }

    private void onActionUp(Coordinate coord) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        viewWidth = getWidth();
        viewHeight = getHeight();
        // The radius is slightly less than half the width, which leaves room inside the white
        // half-disc.
        radius = viewWidth / 2.3F;
        Paint currPaint = new Paint();
        currPaint.setColor(Color.WHITE);
        currPaint.setAntiAlias(true);
        currPaint.setStyle(Paint.Style.FILL);
        // Places the half-disc, whose height is viewWidth/2, vertically centred in the view.
        arcOffset = (viewHeight - viewWidth / 2F) / 2F;
        // Sweeping from 180° through 180° fills the upper half of the circle.
        canvas.drawArc(new RectF(0, arcOffset, viewWidth, arcOffset + viewWidth), 180, 180, true, currPaint);
        Paint pbgPaint = new Paint();
        //SRC_OUT：只在与目标不相交的部分显示源图
        pbgPaint.setAntiAlias(true);
        pbgPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        pbgPaint.setStyle(Paint.Style.FILL);
        pbgPaint.setColor(0x00FFFFFF);
        canvas.drawRect(new RectF(0, 0, viewWidth, viewHeight), pbgPaint);
        int CENTER_XY = viewWidth / 2;
        canvas.save();
        // After this, (0,0) is the centre of the arc's flat edge and negative y points up.
        canvas.translate(CENTER_XY, viewHeight - arcOffset);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2);
        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.WHITE);
        // Draws one tick per degree. Multiples of 10 get the longest tick and a number, odd
        // multiples of 5 get a three-quarter tick, and the rest get a half-length tick. Each tick
        // runs from radius ar out to the arc.
        for (int i = 0; i <= 180; i++) {
            Coordinate operate = polarToCoordinate(radius, i);
            float x = operate.getX();
            float y = operate.getY();
            float ar = this.radius - tickLength / 2;           //普通刻度起点坐标计算
            if (i % 5 == 0) {
                if ((i & 1) == 0) {       // 长刻度
                    String angle = String.valueOf(i);
                    // Labels sit just inside the long ticks, with a gap of 1.25 text heights.
                    Path path = createTextPath(angle, textPaint, i, radius - tickLength - textSize * 5 / 4);
                    canvas.drawTextOnPath(angle, path, 0, 0, textPaint);
                    ar = this.radius - tickLength;   //长刻度起点坐标计算
                } else {                // 中刻度
                    ar = this.radius - tickLength * 3 / 4;  //较大刻度起点坐标计算
                }
            }
            Coordinate sc = polarToCoordinate(ar, i);
            // Negating both ends maps degree i to the left-to-right, upward layout that
            // updatePointer uses for angle.
            canvas.drawLine(-sc.getX(), -sc.getY(), -x, -y, paint);
            if (i == 90) {
                lastTickX = x;
                lastTickY = y;
            }
        }
        //底部竖线
        Paint pointerPaint = new Paint();
        pointerPaint.setAntiAlias(true);
        pointerPaint.setColor(Color.WHITE);
        pointerPaint.setStrokeWidth(2);
        pointerPaint.setStyle(Paint.Style.STROKE);
        // A short fixed line at the origin marks the pointer's pivot.
        canvas.drawLine(0, 0, 0, -tickLength, paint);   // 默认 刻度指针 指向 顶部
        if (pointerCoordinate != null) // 收到 用户 点击坐标
            canvas.drawLine(0, 0, pointerCoordinate.getX(), pointerCoordinate.getY(), paint);
        else   
            canvas.drawLine(0, 0, -lastTickX, -lastTickY, paint); // 反方向 计算坐标
        // Restores the untranslated canvas, so the angle text is placed in view coordinates.
        canvas.restore();
        drawAngleLabel(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onActionDown(new Coordinate(event.getX(), event.getY()));
                break;
            case MotionEvent.ACTION_MOVE:
                onActionMove(new Coordinate(event.getX(), event.getY()));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                onActionUp(new Coordinate(event.getX(), event.getY()));
                break;
        }
        // Consuming every event, including ACTION_DOWN, keeps the following move events coming to
        // this view.
        return true;
    }

    /**
     * 坐标 点
     */
    class Coordinate {
        /**
         * Mutable point. createTextPath fills the no-argument form through its setters.
         */
        private float posX;
        private float posY;

        public Coordinate() {
        }

        public Coordinate(float x, float y) {
            this.posX = x;
            this.posY = y;
        }

        public float getX() {
            return posX;
        }

        public float getY() {
            return posY;
        }

        public void setX(float x) {
            this.posX = x;
        }

        public void setY(float y) {
            this.posY = y;
        }

        @Override
        public String toString() {
            return "[x:" + posX + ", y:" + posY + "]";
        }
    }
}
