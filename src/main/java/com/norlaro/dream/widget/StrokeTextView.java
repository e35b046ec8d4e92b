/*
 * Draws text with an outline by pairing this view with a hidden inner AppCompatTextView whose
 * paint strokes the glyphs instead of filling them. The inner view is built from the same
 * attributes and then kept in step with this one: onMeasure copies the text, layout params and
 * bounds are forwarded, and onDraw paints the outline before the normal fill. setupStroke needs
 * the inner view to exist already, and each constructor creates it first.
 */
package com.norlaro.dream.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.norlaro.dream.R;

public class StrokeTextView extends AppCompatTextView {


    //用于绘制描边的内部文本视图
    private AppCompatTextView strokeTextView = null;



    public StrokeTextView(Context context) {
        super(context);
        strokeTextView = new AppCompatTextView(context);

        setupStroke();
    }

    public void setupStroke(){
        TextPaint tp = strokeTextView.getPaint();
        // Paint takes raw pixels, so this width of 4 is not scaled for screen density.
        tp.setStrokeWidth(4);//设置描边宽度
        tp.setStyle(Paint.Style.STROKE);//对文字只描边
        strokeTextView.setTextColor(getResources().getColor(R.color.idiom_font_paint_color));//设置描边颜色
        // Gravity is copied only once here, so a later setGravity on this view does not reach the
        // outline.
        strokeTextView.setGravity(this.getGravity());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The outline is drawn first and the filled text on top, so the fill covers the inner half
        // of each stroke.
        strokeTextView.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        strokeTextView.layout(left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence text = strokeTextView.getText();
        // The text is copied only when it differs, so repeated measuring does not keep resetting
        // it. postInvalidate schedules a redraw so the new outline appears.
        if (text == null || !text.equals(this.getText())) {
            strokeTextView.setText(this.getText());
            this.postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Using the same specs keeps the inner view's text layout the same size as this view's.
        strokeTextView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        strokeTextView.setLayoutParams(params);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeTextView = new AppCompatTextView(context,attrs);
        setupStroke();
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        strokeTextView = new AppCompatTextView(context,attrs,defStyle);
        setupStroke();
    }
}
