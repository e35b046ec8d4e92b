/*
 * Abstract base for calendar views that holds the shown month's date state, the per-day
 * CalendarEntity records, cell geometry and three shared Paints. The constructor reads colors and
 * text size from Attrs and builds the paints. Subclasses fill dayList, entities and rowCount, then
 * draw from them. setCalendarEntities merges incoming records into the existing entity list in
 * place, under a lock on the view. The selected date and the start and end entities are plain
 * fields that a subclass reads when drawing, and refresh only invalidates so those changes get
 * drawn.
 */
package cn.garnetro.rongxie.rx99dai.widget.ncalendar.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.CalendarEntity;
import cn.garnetro.rongxie.rx99dai.widget.ncalendar.utils.Attrs;
import cn.garnetro.rongxie.rx99dai.widget.ncalendar.utils.Utils;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.joda.time.LocalDate;

/**
 * 日历视图的基类
 */

public abstract class CalendarView extends View{

    protected int baseColor;
    protected int secondaryColor;
    protected float textSize;
    protected LocalDate initialDate;
    /**
     * The list reference is read while drawing; setCalendarEntities changes its elements in place
     * instead of replacing it, so it must be non-null before that call.
     */
    protected volatile List<CalendarEntity> entities;
    protected LocalDate selectedDate;
    protected CalendarEntity startEntity;
    protected CalendarEntity endEntity;
    /**
     * Number of 7-day rows in dayList, set by the subclass.
     */
    protected int rowCount;
    /**
     * Pixel width, refreshed by the subclass at draw time.
     */
    protected int viewWidth;

    public List<CalendarEntity> getAllEntities() {
        return entities;
    }

    //存放日历格子的集合
    protected List<Rect> cellRects;
    protected Paint cellPaint;  //绘制日历格子的画笔
    protected Paint iconPaint; //绘制日期数字和图标的画笔
    protected Paint textPaint; //绘制文字的画笔
    //日历的所有日期
    protected List<LocalDate> dayList;

    public LocalDate getInitialDate() {
        return initialDate;
    }

    public int getmRowNum() {
        return rowCount;
    }

    public LocalDate getmSelectDate() {
        return selectedDate;
    }


    /**
     * Only clears the field; call refresh to redraw without the highlight.
     */
    public void clearSelectedDate() {
        selectedDate = null;
    }

    /**
     * Merges records by date into the existing entities: each local entity is cleared, then fields
     * from a matching incoming record overwrite it. The merge rules differ by field type.
     */
    public void setCalendarEntities(final Vector<CalendarEntity> calendarEntity) {
        synchronized (CalendarView.this){
            synchronized (CalendarView.this){
                // Clearing first means the fallback used below for empty or zero incoming fields
                // is the cleared value, not earlier data.
                for (int i = 0;i<entities.size();i++){
                    entities.get(i).clear();
                }
                if (calendarEntity != null && calendarEntity.size() > 0){
                    // Reads the first local entity, so entities is expected to be non-empty once
                    // records are supplied.
                    Logger.d("setCalendarEntities  " + entities.get(0).getDate().getYear() + "年" + entities.get(0).getDate().getMonthOfYear() + "月");
                    for (CalendarEntity entity : calendarEntity){
                        for (int i = 0;i<entities.size();i++){
                            // A month mismatch with any local entity checked before a match ends
                            // the whole method, so the remaining incoming records are not merged.
                            if (entity.getDate().getMonthOfYear() != entities.get(i).getDate().getMonthOfYear()){
                                return;
                            }
                            if (entities.get(i).getDate().equals(entity.getDate())){
                                // String fields: the incoming value wins unless it is empty, in
                                // which case the local value stays.
                                entities.get(i).setAiai(entity.getAiai().isEmpty() ? entities.get(i).getAiai() : entity.getAiai());
                                entities.get(i).setCusmtomeString(entity.getCusmtomeString().isEmpty() ? entities.get(i).getCusmtomeString() : entity.getCusmtomeString());
                                entities.get(i).setSelectString(entity.getSelectString().isEmpty() ? entities.get(i).getSelectString() : entity.getSelectString());
                                entities.get(i).setHaoxiguan(entity.getHaoxiguan().isEmpty() ? entities.get(i).getHaoxiguan() : entity.getHaoxiguan());
                                entities.get(i).setXinqing(entity.getXinqing().isEmpty() ? entities.get(i).getXinqing() : entity.getXinqing());
                                entities.get(i).setTiwen(entity.getTiwen().isEmpty() ? entities.get(i).getTiwen() : entity.getTiwen());
                                entities.get(i).setWeight(entity.getWeight().isEmpty() ? entities.get(i).getWeight() : entity.getWeight());
                                // Numeric fields: zero in the incoming record keeps the local
                                // value.
                                entities.get(i).setDvFlow(entity.getDvFlow() == 0 ? entities.get(i).getDvFlow() : entity.getDvFlow());
                                entities.get(i).setDvPain(entity.getDvPain()== 0 ? entities.get(i).getDvPain() : entity.getDvPain());
                                // Flags are ORed, so a flag set on either side stays set; the
                                // setters take "1" or "0".
                                entities.get(i).setmZanTing((entity.ismZanTing()||entities.get(i).ismZanTing())?"1":"0");
                                entities.get(i).setmPaiNuan((entity.ismPaiNuan()||entities.get(i).ismPaiNuan())?"1":"0");
                                entities.get(i).setMisYy((entity.isMisYy()||entities.get(i).isMisYy())?"1":"0");
                                entities.get(i).setMisJq((entity.isMisJq()||entities.get(i).isMisJq())?"1":"0");
                                entities.get(i).setmKaishi((entity.ismKaishi()||entities.get(i).ismKaishi())?"1":"0");
                                // Only the first local entity with an equal date is updated for
                                // each incoming record.
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the selection only; nothing is redrawn until refresh or another invalidate.
     */
    public void setDateAndPoint(LocalDate selectedLocalDate) {
        selectedDate = selectedLocalDate;
    }

    public void refresh(){
        invalidate();
    }



    public CalendarView(Context context) {
        super(context);
        baseColor = Attrs.baseColor;
        secondaryColor = Attrs.secondaryColor;
        textSize = Attrs.textSize;

        cellRects = new ArrayList<Rect>();
        cellPaint = createPaint(baseColor, textSize);
        iconPaint = createPaint(baseColor, textSize);
        // Labels use a fixed 10dp text size, unlike the two paints above that use Attrs.textSize.
        textPaint = createPaint(baseColor, Utils.dpToPx(getContext(),10));
    }

    private Paint createPaint(int color, float textSize) {
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        // With CENTER alignment, the x passed to drawText is the horizontal center of the text,
        // not its left edge.
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    public void setmStartCalen(CalendarEntity mStartCalen) {
        this.startEntity = mStartCalen;
    }

    public void setmEndCalen(CalendarEntity mEndCalen){
        this.endEntity = mEndCalen;
    }
}
