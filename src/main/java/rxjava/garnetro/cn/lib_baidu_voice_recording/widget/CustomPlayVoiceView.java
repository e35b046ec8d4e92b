/*
 * Draws a vertical playback timeline and lays out a column of EditTexts beside it, one per
 * TranslateEntity. setData stores the total length and the entities, then stacks each entity's
 * block below the previous one, starting at y 30. Each block's height comes from its duration or
 * its EditText's height, and the EditText is placed by top margin. Later text edits rerun the same
 * layout through layoutEntities. draw paints a red progress strip, then for each entity a
 * light-green segment, an mm:ss label and a marker dot, using the entities' stored locationY and
 * transHeight. Touches in the strip's horizontal band keep the parent from intercepting, and
 * lifting a finger there reports a seek time derived from the y position.
 */
package rxjava.garnetro.cn.lib_baidu_voice_recording.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;

import com.aliyun.vod.common.utils.DensityUtil;

import java.util.ArrayList;

import rxjava.garnetro.cn.lib_baidu_voice_recording.entity.NoTranslateEntity;
import rxjava.garnetro.cn.lib_baidu_voice_recording.entity.TranslateEntity;

public class CustomPlayVoiceView extends View {

    private Context context;
    private Paint paint;
    private ArrayList<TranslateEntity> translateEntities = new ArrayList<>();
    private TextPaint textPaint;
    private int currentTime;
    private PlayVoiceViewListner listener;
    /**
     * Pixel height of one second on the timeline. initPaints replaces the default with 10dp in
     * pixels, so it scales with screen density.
     */
    private int pixelsPerSecond = 10;
    /**
     * Total length in seconds; it drives the strip's length and the view's minimum height.
     */
    private int totalTime;

    public interface PlayVoiceViewListner {
        void onEntityClick(NoTranslateEntity entity);

        void onSeek(int seekTime);    // 抬起时按触摸位置换算出的秒数

        void onTimeUpdate(int currentTime);
    }

    public CustomPlayVoiceView(Context context) {
        super(context);
        initPaints(context);
    }

    public CustomPlayVoiceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public CustomPlayVoiceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    /**
     * Every constructor calls this, so the paints and pixelsPerSecond are ready before the first
     * measure or draw. paint is recolored before each shape is drawn, so the color set here is
     * only a starting value.
     */
    public void initPaints(Context context) {
        this.context = context;
        textPaint = new TextPaint();
        // 设置正文色彩
        textPaint.setColor(Color.parseColor("#333333"));
        // 设置正文大小
        textPaint.setTextSize(DensityUtils.dp2px(context, 12));

        paint = new Paint();
        paint.setColor(Color.parseColor("#deffea"));
        paint.setTextSize(DensityUtils.dp2px(context, 6));
        pixelsPerSecond = DensityUtils.dp2px(this.context, 10);

    }

    /**
     * Hit targets for the touch-down check in onTouchEvent, matched by their top and left.
     */
    private ArrayList<NoTranslateEntity> noTranslateEntities = new ArrayList<>();

    /**
     * Only asks for a new measure; it does not recompute entity positions.
     */
    public void refreshLayout() {
        requestLayout();
    }

    /**
     * Removes at most one entity: when several share the same time, the last matching one in the
     * list is removed.
     */
    public void removeNoTranslateEntity(int time) {
        NoTranslateEntity target = null;
        for (NoTranslateEntity n : noTranslateEntities) {
            if (n.getNoTranslateTime() == time) {
                target = n;
            }
        }
        if (target != null) {
            noTranslateEntities.remove(target);
        }
    }

    /**
     * Keeps a reference to mTrans, not a copy, and writes locationY, transHeight and
     * oneSecondHeight back into its entities. Each block's top depends on the previous block, so
     * list order is vertical order.
     */
    public void setData(int totalTime, ArrayList<TranslateEntity> mTrans) {
        this.totalTime = totalTime;
        this.translateEntities = mTrans;

        for (int i = 0; i < translateEntities.size(); i++) {
            TranslateEntity t = translateEntities.get(i);
            // Example: time 20 and durationTime 25 give 5 seconds, and with oneSecondHeight 30
            // transHeight is 150. An EditText 200 px tall is taller, so the block takes 200 and
            // oneSecondHeight falls back to 10dp. An EditText 120 px tall leaves 150, and 150 / 5
            // keeps 30.
            int time = t.getDurationTime() - t.getTime();
            int transHeight = time * (t.getOneSecondHeight());
            // getHeight is 0 before the EditText's first layout, so on a first pass any positive
            // duration-based height wins.
            int editHeight = t.getEditText().getHeight();
            int top = i != 0 ? translateEntities.get(i - 1).getLocationY() + translateEntities.get(i - 1).getTransHeight() : 30;
            t.setLocationY(top);
            if (transHeight < editHeight) {
                t.setOneSecondHeight(DensityUtil.dip2px(10));
                t.setTransHeight(editHeight);
            } else {
                t.setOneSecondHeight(transHeight / time);
                t.setTransHeight(transHeight);
            }

            LogUtils.d("canvas top = " + top);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The margin is the block top less the 30 px start offset, so the first EditText gets
            // margin 0 and each later one sits lower by the previous transHeight.
            lp.topMargin = top - 30;
            t.getEditText().setGravity(Gravity.TOP);
            t.getEditText().setPadding(0, 0, 0, 0);
            LogUtils.d("canvas" + " Y = " + t.getEditText().getY());
            t.getEditText().setLayoutParams(lp);
            // Picks a random blue value from 0 to 224 on each layout, so colors change every time
            // layout runs; alpha is 99 of 255.
            int blue = (int) (Math.random() * 225);
            t.getEditText().setBackgroundColor(Color.argb(99, 100, 130, blue));
            t.getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    LogUtils.d("height = " + t.getEditText().getHeight());
                    // Each text change relays out every entity, because a taller EditText pushes
                    // all later blocks down.
                    layoutEntities();
                }
            });

        }
        LogUtils.d("CustomPlay " + translateEntities.toString());
        //重新适配自身高度
        requestLayout();
    }

    /**
     * Same stacking as setData, except that an unset oneSecondHeight of 0 is treated as 10dp per
     * second. It runs from the TextWatcher, so it uses the EditTexts' current heights.
     */
    private void layoutEntities() {
        for (int i = 0; i < translateEntities.size(); i++) {
            TranslateEntity t = translateEntities.get(i);
            int time = t.getDurationTime() - t.getTime();
            int transHeight = time * (t.getOneSecondHeight() == 0 ? DensityUtil.dip2px(10) : t.getOneSecondHeight());
            int editHeight = t.getEditText().getHeight();
            int top = i != 0 ? translateEntities.get(i - 1).getLocationY() + translateEntities.get(i - 1).getTransHeight() : 30;
            t.setLocationY(top);
            if (transHeight < editHeight) {
                t.setOneSecondHeight(DensityUtil.dip2px(10));
                t.setTransHeight(editHeight);
            } else {
                t.setOneSecondHeight(transHeight / time);
                t.setTransHeight(transHeight);
            }

            LogUtils.d("canvas top = " + top);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topMargin = top - 30;
            t.getEditText().setGravity(Gravity.TOP);
            t.getEditText().setPadding(0, 0, 0, 0);
            LogUtils.d("canvas" + " Y = " + t.getEditText().getY());
            t.getEditText().setLayoutParams(lp);
            int blue = (int) (Math.random() * 225);
            t.getEditText().setBackgroundColor(Color.argb(99, 100, 130, blue));
        }
        requestLayout();
    }

    @Override
    public void draw(Canvas canvas) {
        // Order matters: entity segments are drawn over the red strip, so red shows only where no
        // segment covers it.
        super.draw(canvas);
        drawProgress(canvas);
        drawTranslateEntities(canvas);
        drawOverlay(canvas);
    }


    private void drawProgress(Canvas canvas) {
        // The strip spans x 67dp to 70dp and runs from y 30 down to totalTime at pixelsPerSecond;
        // e.g. 60 s at 30 px per second ends at 1800.
        float left = DensityUtil.dip2px(67f);
        float right = DensityUtil.dip2px(70f);
        paint.setColor(Color.parseColor("#ff0000"));
        float y = totalTime * pixelsPerSecond;
        canvas.drawRect(left, 30, right, y, paint);
    }

    private void drawTranslateEntities(Canvas canvas) {
        LogUtils.d("canvas  执行了几次");
        for (int i = 0; i < translateEntities.size(); i++) {
            int transStartY = translateEntities.get(i).getLocationY();
            // Each segment runs to the next entity's top, so the gaps between blocks are filled.
            // The last segment runs to its own top plus transHeight.
            int transEndy = (i != translateEntities.size() - 1) ? translateEntities.get(i + 1).getLocationY() : ((translateEntities.get(i).getLocationY() + translateEntities.get(i).getTransHeight()));
            float left = DensityUtils.dp2px(context, 67);
            float right = DensityUtils.dp2px(context, 70);
            paint.setColor(Color.parseColor("#deffea"));
            canvas.drawRect(left, transStartY, right, transEndy, paint);
            float textStartX = DensityUtils.dp2px(context, 14);
            float textStartY = transStartY;
            String time = formatTime(translateEntities.get(i).getTime());
            textPaint.setAntiAlias(true);//去除锯齿
            // Adding the font's bottom metric puts the baseline slightly below the block top, so
            // most of the label sits above it.
            canvas.drawText(time, textStartX, textStartY + textPaint.getFontMetrics().bottom, textPaint);


            paint.setColor(Color.parseColor("#deffea"));
            float radius1 = DensityUtils.dp2px(context, 4);
            // The dot is centered on the 3dp strip, at left plus half of 3dp, at the block top: a
            // 4dp light-green circle with a 2dp white one drawn over it.
            float circleStartX = left + DensityUtils.dp2px(context, 3) / 2.0F;
            float circleStartY = transStartY;
            canvas.drawCircle(circleStartX, circleStartY, radius1, paint);
            paint.setColor(Color.parseColor("#ffffff"));
            float radius2 = DensityUtils.dp2px(context, 2);
            circleStartX = left + DensityUtils.dp2px(context, 3) / 2.0F;
            canvas.drawCircle(circleStartX, transStartY, radius2, paint);
        }
    }

    private void drawOverlay(Canvas canvas) {
    }

    /**
     * Example: 125 s gives m 2 and s 5, so "02:05". From 100 minutes on, the minutes show three
     * digits.
     */
    private String formatTime(int seconds) {
        int m = seconds / 60;
        int s = seconds - m * 60;
        String m2 = m < 10 ? "0" + String.valueOf(m) : String.valueOf(m);
        String s2 = s < 10 ? "0" + String.valueOf(s) : String.valueOf(s);
        return m2 + ":" + s2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height is the larger of two values: the timeline length plus 20, and 20 plus the sum
        // of every entity's locationY. For example, 60 s at 30 px gives 1820, while tops 30, 180
        // and 380 give 610, so 1820 is used.
        int measuredHeight = pixelsPerSecond * totalTime + 20;
        int height = 20;


        for (TranslateEntity e : translateEntities) {
            height += e.getLocationY();
        }
        height = Math.max(measuredHeight, height);
        setMeasuredDimension(widthMeasureSpec, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true on ACTION_DOWN is what makes the view receive the later MOVE and UP
        // events of the same gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //为了能让布局继续处理onTouch事件
            getParent().requestDisallowInterceptTouchEvent(true);
            LogUtils.d(" x = " + event.getX() + "  y = " + event.getY());
            // Hit test: y within 100 px above or below an entity's top, and x at or to the right
            // of its left. Every matching entity is reported, not just the nearest.
            for (NoTranslateEntity n : noTranslateEntities) {
                if (event.getY() >= n.getTop() - 100 && event.getY() <= n.getTop() + 100 &&
                        event.getX() >= n.getLeft()) {
                    if (listener != null) {
                        listener.onEntityClick(n);
                    }
                }
            }
            boolean handled = super.onTouchEvent(event);
            Log.w("TAG", "触摸事件 " + handled);
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // The band from 20dp to 90dp covers the time labels and the strip. Inside it the
            // parent may not intercept; outside it the parent may, e.g. to scroll.
            boolean pastStripStart = event.getX() >= DensityUtils.dp2px(context, 20);
            boolean beforeStripEnd = event.getX() <= DensityUtils.dp2px(context, 90);
            boolean handled = super.onTouchEvent(event);
            Log.w("TAG", "触摸事件 " + handled);
            if (pastStripStart && beforeStripEnd) {
                Log.w("TAG", "这个触摸事件 我来出来");
                getParent().requestDisallowInterceptTouchEvent(true);//为了能让布局继续处理onTouch事件
            } else {
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            boolean pastStripStart = event.getX() >= DensityUtils.dp2px(context, 20);
            boolean beforeStripEnd = event.getX() <= DensityUtils.dp2px(context, 90);
            if (pastStripStart && beforeStripEnd) {
                if (listener != null) {
                    // Seconds come from the raw y with no offset and are truncated; e.g. y 305 at
                    // 30 px per second seeks to 10.
                    listener.onSeek((int) (event.getY() / pixelsPerSecond));
                }
            }
        }
        // MOVE and UP return whatever View's default handling returns.
        return super.onTouchEvent(event);
    }

    public void setCurrentTime(int time) {
        this.currentTime = time;
        invalidate();
    }

    public void setPlayVoiceViewListner(PlayVoiceViewListner playVoiceViewListner) {
        this.listener = playVoiceViewListner;
    }

    /**
     * Height depends on totalTime, so a new measure is requested, and postInvalidate queues the
     * redraw onto the UI thread.
     */
    public void setTotalTime(int time) {
        this.totalTime = time;
        requestLayout();
        postInvalidate();
    }
}
