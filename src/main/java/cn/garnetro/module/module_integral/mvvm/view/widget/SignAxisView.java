/*
 * Draws a seven-slot sign-in timeline: each SignEntity's reward text along the top, its time text
 * along the bottom, and a bar with a numbered node through the vertical center. Callers pass the
 * entities and the signed count through setData, or change only the count with setSingNum; both
 * trigger a redraw. In onDraw the slots before the count are painted active, the slot at the count
 * gets a half-filled bar and an icon, and the rest are painted inactive.
 */
package cn.garnetro.module.module_integral.mvvm.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.mvvm.model.entity.SignEntity;

import com.aliyun.vodplayerview.utils.DensityUtil;

import java.util.ArrayList;

/**
 * 签到轴
 */
public class SignAxisView extends View {

    /**文字画笔*/
    private Paint timePaint;
    /**文字画笔*/
    private Paint rewardPaint;
    /**激活画笔*/
    private Paint activePaint;
    /**激活文字画笔*/
    private Paint passedTextPaint;
    /**未激活画笔*/
    private Paint inactivePaint;
    /**上下文*/
    private Context context;
    /**数据集合*/
    private ArrayList<SignEntity> entities = new ArrayList<>();
    /**已签到数*/
    private int signNum = 0;

    public SignAxisView(Context context) {
        super(context);
        initPaints(context);
    }

    public SignAxisView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public SignAxisView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    /**
     * Paints are built once per view and reused by every draw pass; the context is kept for dp
     * conversion and bitmap loading during onDraw.
     */
    private void initPaints(Context context) {
        this.context = context;
        
        rewardPaint = new Paint();
        rewardPaint.setColor(Color.parseColor("#999999"));
        rewardPaint.setTextSize(DensityUtil.dip2px(this.context,10));
        
        timePaint = new Paint();
        timePaint.setColor(Color.parseColor("#0072ff"));
        timePaint.setTextSize(DensityUtil.dip2px(this.context,12));
        
        activePaint = new Paint();
        activePaint.setColor(Color.parseColor("#0072ff"));
        
        passedTextPaint = new Paint();
        passedTextPaint.setColor(Color.parseColor("#e6ffff"));
        passedTextPaint.setTextSize(DensityUtil.dip2px(this.context,12));
        
        inactivePaint = new Paint();
        inactivePaint.setColor(Color.parseColor("#e9ecff"));
        inactivePaint.setTextSize(DensityUtil.dip2px(this.context,12));
    }

    /**
     * Stores the given list itself, not a copy, so later changes to it show on the next redraw;
     * entities must be non-null because every draw step loops over it. signNum counts from 1: the
     * slot at index signNum-1 is drawn as the latest.
     */
    public void setData(ArrayList<SignEntity> entities,int signNum){
        this.entities = entities;
        this.signNum = signNum;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Text rows are drawn first and the axis last, each pass looping over the same entities.
        drawRewards(rewardPaint,canvas);
        drawTimes(timePaint, canvas);
        drawAxis(canvas);
    }

    private void drawAxis(Canvas canvas) {
        // Slot width is a seventh of the canvas whatever the list size, so fewer entries leave the
        // right side empty and entries from the eighth on are drawn at or beyond the right edge.
        int avg = canvas.getWidth() / 7;
        int stopSize = DensityUtil.dip2px(context,3);
        int centerY = canvas.getHeight()/2;
        // The bar is 2*dip2px(3) tall, centered on the canvas's vertical middle.
        int startY = centerY-stopSize;
        int endY = centerY+stopSize;

        for (int i = 0; i < entities.size(); i++) {
            // With signNum = 3, indices 0 and 1 take this branch, index 2 the next one and 3 to 6
            // the last; signNum 0 sends every slot to the last branch.
            if (i<signNum-1){
                canvas.drawRect(avg * i , startY, avg * (i + 1), endY, activePaint);
                // Node centers sit dip2px(27) from each slot's left edge, not at the slot center,
                // and the day number starts 3dp left of that.
                canvas.drawCircle(avg * i + DensityUtil.dip2px(context,27), centerY, DensityUtil.dip2px(context,10), activePaint);
                canvas.drawText((i + 1) + "", avg * i + DensityUtil.dip2px(context,24), centerY + DensityUtil.dip2px(context,5), passedTextPaint);
            }else if (i==signNum-1){
                canvas.drawRect(avg * i , startY, avg * (i + 1), endY, activePaint);
                // The right half of this slot is repainted inactive over the active bar, so the
                // bar reads as filled up to the middle of the latest slot.
                canvas.drawRect(avg * i + avg/2, startY, avg * (i + 1), endY, inactivePaint);

                // The icon is decoded on each draw of this slot and scaled into a rect 20dp wide
                // around the node x, from 20dp above center to 10dp below.
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.zjc_qdcg3x);
                Rect rect = new Rect();
                rect.left = avg * i + DensityUtil.dip2px(context,27) - DensityUtil.dip2px(context,10);
                rect.top = centerY - DensityUtil.dip2px(context,10+10);
                rect.bottom = centerY + DensityUtil.dip2px(context,10);
                rect.right = avg * i + DensityUtil.dip2px(context,27) + DensityUtil.dip2px(context,10);
                canvas.drawBitmap(bitmap,null,rect,activePaint);
            }else {
                canvas.drawRect(avg * i, startY, avg * (i + 1), endY, inactivePaint);
                canvas.drawCircle(avg * i + DensityUtil.dip2px(context,27), centerY, DensityUtil.dip2px(context,10), inactivePaint);
                canvas.drawText((i + 1) + "", avg * i + DensityUtil.dip2px(context,24), centerY + DensityUtil.dip2px(context,5), timePaint);
            }
        }
    }

    private void drawRewards(Paint paint,Canvas canvas) {
        int avg = canvas.getWidth() / 7;
        for (int i = 0; i < entities.size(); i++) {
            float rewardWidth = paint.measureText(entities.get(i).getReward());
            // x is shifted left by half the measured text width so the reward is centered on the
            // node x; e.g. avg = 100, dip2px(27) = 81 and a 40px text at i = 2 start at 200 - 20 +
            // 81 = 261.
            int offsetX = (- (int) (rewardWidth / 2)+DensityUtil.dip2px(context,27));
            int startX = avg * i + offsetX;
            // The baseline sits dip2px(20) from the top, keeping rewards in the top strip above
            // the bar.
            int startY = DensityUtil.dip2px(context,20);
            canvas.drawText(entities.get(i).getReward(), startX, startY, paint);
        }
    }

    private void drawTimes(Paint paint, Canvas canvas) {
        paint.setAntiAlias(true);
        int avg = canvas.getWidth() / 7;
        int canvasHeight = canvas.getHeight();
        for (int i = 0; i < entities.size(); i++) {
            float timeWidth = paint.measureText(entities.get(i).getTime());
            int offsetX = (- (int) (timeWidth / 2)+DensityUtil.dip2px(context,27));
            int startX = avg * i + offsetX;
            // The baseline is dip2px(10) above the bottom edge; x is centered on the node the same
            // way as the rewards.
            int startY = canvasHeight-DensityUtil.dip2px(context,10);

            canvas.drawText(entities.get(i).getTime(), startX, startY, paint);
        }
    }

    /**
     * Changes only the count and redraws with the current entities.
     */
    public void setSingNum(int singNum){
        this.signNum = singNum;
        invalidate();
    }
}
