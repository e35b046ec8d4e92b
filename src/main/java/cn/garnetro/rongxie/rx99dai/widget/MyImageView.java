/*
 * Masks one top corner of an ImageView's picture into a rounded shape by painting white over the
 * part outside a quarter circle. After the image is drawn, onDraw opens an offscreen layer, fills
 * a corner triangle white, clears a circular segment from it, and merges the layer back. Radius
 * and corner come from XML attributes read once in the constructor.
 */
package cn.garnetro.rongxie.rx99dai.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.rongxie.rx99dai.R;

public class MyImageView extends ImageView {
    private Paint paint;
    private int radius = DensityUtils.dp2px(getContext(), 10);//默认圆角半径
    /**
     * Any value other than 1 or 2, including the default -1 when the attribute is absent, draws no
     * mask.
     */
    private int cornerType = -1;// 左上1，右上2

    public MyImageView(Context context) {
        super(context);
        initPaint();
    }

    public MyImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        //读取配置信息
        readAttributes(context, attrs, defStyle);
        //用于绘画
        initPaint();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setColor(Color.parseColor("#ffffff"));
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyImageView, defStyle, 0);
        radius = typedArray.hasValue(R.styleable.MyImageView_my_done_corner_radius)
                ? typedArray.getDimensionPixelSize(R.styleable.MyImageView_my_done_corner_radius, radius) : radius;
        cornerType = typedArray.hasValue(R.styleable.MyImageView_my_done_corner_type)
                ? typedArray.getInt(R.styleable.MyImageView_my_done_corner_type, -1) : -1;
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT);
        // The offscreen layer lets the CLEAR step below erase only the white triangle drawn into
        // it, not the image already on the canvas.
        int saved = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null,
                Canvas.ALL_SAVE_FLAG);

        Path path = new Path();
        Path myPath = new Path();

        if (cornerType == 1) {
            // The path is filled, so it closes into a triangle; with radius 30 its corners are
            // (0,30), (0,0) and (30,0).
            path.moveTo(0, radius);
            path.lineTo(0, 0);
            path.lineTo(radius, 0);
            canvas.drawPath(path, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            // The arc of the circle centred at (radius, radius) runs from 180 to 270 degrees, from
            // the triangle's left tip to its top tip, bulging toward the corner. Filling it clears
            // the segment between arc and chord, leaving white only in the corner.
            myPath.addArc(new RectF(0, 0, radius * 2, radius * 2), 180.0f, 90f);
            canvas.drawPath(myPath, paint);
            // Reset so the next draw fills with plain white again.
            paint.setXfermode(null);
        } else if (cornerType == 2) {
            path.moveTo(getWidth() - radius, 0);
            path.lineTo(getWidth(), 0);
            path.lineTo(getWidth(), radius);
            canvas.drawPath(path, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            // This uses a square of the same size at the right edge, and the arc sweeps from 270 to 360 degrees.
            myPath.addArc(new RectF(getWidth() - radius * 2, 0, getWidth(), radius * 2), 270f, 90f);
            canvas.drawPath(myPath, paint);
            paint.setXfermode(null);
        }
        canvas.restoreToCount(saved);
    }

}
