/*
 * Draws one month as a grid of rounded cells, seven per row, and turns taps on that month's cells
 * into listener calls. The constructor gets the day list and per-day entities from Utils for the
 * month of the given date and fixes the row height. onDraw rebuilds cellRects in the same order as
 * dayList, so onSingleTapUp can map a hit index back to a date. Each cell is painted from its
 * matching entity in this order: background from the isMisJq and selection state, then icons and
 * the "今天" label, then the day number, which only dates in the shown month get. Paint colors and
 * the jieqiSeen/todayDrawn flags are shared across cells and reset per cell or per draw.
 */
package cn.garnetro.rongxie.rx99dai.widget.ncalendar.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.CalendarEntity;
import cn.garnetro.rongxie.rx99dai.widget.ncalendar.listener.OnClickMonthViewListener;
import cn.garnetro.rongxie.rx99dai.widget.ncalendar.utils.Attrs;
import cn.garnetro.rongxie.rx99dai.widget.ncalendar.utils.Utils;

import com.orhanobut.logger.Logger;

import java.util.List;

import org.joda.time.LocalDate;

/**
 * 每个月按照每月真实排布
 */

public class MonthView extends CalendarView {

    /**
     * Receives taps on dates of the shown month; it must be non-null before such a tap.
     */
    private OnClickMonthViewListener clickListener;



    private GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true from onDown makes the detector keep tracking the gesture, so
            // onSingleTapUp is reported later.
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // cellRects comes from the last onDraw, so taps before the first draw match nothing
            // and are ignored.
            for (int i = 0; i < cellRects.size(); i++) {
                if (cellRects.get(i).contains((int) e.getX(), (int) e.getY())) {
                    //获取点击的日期
                    final LocalDate clickDate = dayList.get(i);
                    // Filler cells from the neighbouring months consume the tap without calling
                    // the listener.
                    if (Utils.isPreviousMonth(clickDate,initialDate) || Utils.isNextMonth(clickDate,initialDate)){
                        return true;
                    }
                    clickListener.onClickCurrentMonthDate(clickDate);
                    break;
                }
            }
            return true;
        }
    });

    public MonthView(Context context, LocalDate date, OnClickMonthViewListener listener) {
        super(context);
        this.initialDate = date;
        Utils.NCalendar nCalendar = Utils.getMonthCalendarByType(date, Attrs.mCalendarType);
        this.clickListener = listener;
        dayList = nCalendar.days;
        // Entities are built from the same day list that dayList holds, so onDraw can walk both
        // lists in step.
        entities = Utils.getEntitiesOfMonth(Utils.getMonthCalendarByType(date, Attrs.mCalendarType).days, date);
        // For example, 42 days give 6 rows and 35 days give 5.
        rowCount = dayList.size() / 7;
        // Row height is 260dp split into 5 rows, about 52dp per row, whatever the actual row
        // count.
        cellHeight = (int) (Utils.dpToPx(getContext(),260) / 5.0f);
        accentColor = Color.parseColor("#ff74b9");
        lightAccentColor = Color.parseColor("#fad1e5");
        greenColor = Color.parseColor("#9de18b");
        whiteColor = Color.parseColor("#ffffff");
        purpleColor = Color.parseColor("#e7a5fb");
    }

    @Override
    public List<CalendarEntity> getAllEntities() {
        return super.getAllEntities();
    }

    public int getDrawHeight() {
        return getMonthHeight();
    }

    public int getMonthHeight() {
        // For example, 6 rows at about 52dp each give about 312dp.
        return cellHeight * rowCount;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * 返回选中日期那一行的序列
     */
    public int getSelectRowIndex() {
        if (selectedDate == null)
            return 0;
        // A date not in dayList gives indexOf -1, and -1 / 7 is 0 in Java integer division, so row
        // 0 is returned.
        return dayList.indexOf(selectedDate) / 7;
    }

    //决定日历单元格的大小
    private int cellHeight;
    /**
     * Remembers the background fill of the current isMisJq cell, so the selected-cell inset can be
     * repainted in the same color.
     */
    private int currentColor;
    private int accentColor , lightAccentColor,greenColor,whiteColor,purpleColor;
    /**
     * jieqiSeen carries state from one cell to the next, and todayDrawn stops the "今天" label from
     * being drawn twice.
     */
    private boolean  jieqiSeen = false, todayDrawn=false;
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Logger.d("liuqian    onDraw");
        canvas.drawColor(Color.parseColor("#f5f5f5"));
        // Both flags restart for every frame because the cell loop depends on their earlier
        // values.
        jieqiSeen = false;
        todayDrawn=false;
        viewWidth = getWidth();
        // Rects are re-added in dayList order below, so index i here always matches dayList index
        // i.
        cellRects.clear();
        // Position in entities; an entity is consumed only when its date equals the current cell's
        // date.
        int calenIndex = 0;
        for (int j = 0; j < rowCount; j++) {
            for (int i = 0; i < 7; i++) {

                // Integer column math: with viewWidth 1080, column 6 has left = 6480 / 7 = 925 and
                // width 154, so its right edge is 1079.
                Rect cellRect = new Rect(i * viewWidth / 7, j * cellHeight, i * viewWidth / 7 + viewWidth / 7, j * cellHeight + cellHeight);
                // The drawn shape is 4dp shorter on the right and bottom than the hit rect, which
                // leaves a gap between cells.
                RectF cellRectF = new RectF(i * viewWidth / 7, j * cellHeight,
                        i * viewWidth / 7 + viewWidth / 7 - Utils.dpToPx(getContext(),4), j * cellHeight + cellHeight - Utils.dpToPx(
                        getContext(),4));
                cellRects.add(cellRect);
                LocalDate localDate = dayList.get(i + j * 7);
                // Colors are reset for every cell because the branches below change these shared
                // paints.
                iconPaint.setColor(greenColor);
                cellPaint.setColor(Color.parseColor("#ffffff"));
                textPaint.setColor(greenColor);

                // Every cell first gets a white rounded background, including filler days with no
                // entity.
                canvas.drawRoundRect(cellRectF, getResources().getDisplayMetrics().scaledDensity * 6, getResources().getDisplayMetrics().scaledDensity * 6, cellPaint);
                if  (calenIndex < entities.size()){
                    CalendarEntity calendarEntity = entities.get(calenIndex);
                    // Dates are compared by their string form. Entities must follow dayList's
                    // order; a cell without a match leaves calenIndex where it is.
                    if (calendarEntity.getDate().toString().equals(localDate.toString())){
                        calenIndex++;
                        if (calendarEntity.isMisJq()) {
                            iconPaint.setColor(whiteColor);
                            textPaint.setColor(Color.parseColor("#ffffff"));
                            // True when the date is today or later. A later year passes; in the
                            // same year, dayOfYear must be at least today's (for example, 70
                            // against 68 passes). Cells with ismKaishi set fall through to the
                            // else branch.
                            if ((calendarEntity.getDate().getYear() >= new LocalDate().getYear()
                                    && ((calendarEntity.getDate().getYear() != new LocalDate().getYear())
                                    || (calendarEntity.getDate().getDayOfYear() >= new LocalDate().getDayOfYear())))
                                    && !calendarEntity.ismKaishi()) {
                                // Today gets the strong accent only if the previous isMisJq cell
                                // took the else branch; otherwise current and future cells get the
                                // light accent.
                                if (calendarEntity.getDate().toString().equals(new LocalDate().toString()) && jieqiSeen) {
                                    cellPaint.setColor(accentColor);
                                    currentColor = accentColor;
                                } else {
                                    cellPaint.setColor(lightAccentColor);
                                    currentColor = lightAccentColor;
                                }
                            } else {
                                // Past cells or cells with ismKaishi get the strong accent and set
                                // jieqiSeen, which the next cell reads.
                                jieqiSeen = true;
                                cellPaint.setColor(accentColor);
                                currentColor = accentColor;
                            }
                            canvas.drawRoundRect(cellRectF, getResources().getDisplayMetrics().scaledDensity * 6, getResources().getDisplayMetrics().scaledDensity * 6, cellPaint);
                            // The selected cell gets a red fill, then an inner rect in the
                            // background color inset 2dp on each side of the cell shape (2dp vs 0
                            // left/top, 6dp vs 4dp right/bottom), which leaves a 2dp red border.
                            if (selectedDate != null && selectedDate.equals(localDate)) {
                                // 画底色红色
                                cellPaint.setColor(Color.parseColor("#ff0c0c"));
                                canvas.drawRoundRect(cellRectF, getResources().getDisplayMetrics().scaledDensity * 6, getResources().getDisplayMetrics().scaledDensity * 6, cellPaint);
                                cellPaint.setColor(currentColor);
                                canvas.drawRoundRect(new RectF(i * viewWidth / 7 + Utils.dpToPx(
                                        getContext(),2),
                                        j * cellHeight + Utils.dpToPx(getContext(),2),
                                        i * viewWidth / 7 + viewWidth / 7 - Utils.dpToPx(getContext(),6),
                                        j * cellHeight + cellHeight - Utils.dpToPx(getContext(),6)),
                                        getResources().getDisplayMetrics().scaledDensity * 6,
                                        getResources().getDisplayMetrics().scaledDensity * 6, cellPaint);
                            }
                        }else {
                            // Any entity without isMisJq clears the run for the next cell.
                            jieqiSeen = false;
                            if (selectedDate != null && selectedDate.equals(localDate)){
                                cellPaint.setColor(Color.parseColor("#ff0c0c"));
                                canvas.drawRoundRect(cellRectF,getResources().getDisplayMetrics().scaledDensity * 6,getResources().getDisplayMetrics().scaledDensity * 6,cellPaint);
                                cellPaint.setColor(Color.parseColor("#ffffff"));
                                canvas.drawRoundRect(new RectF(i * viewWidth / 7 + Utils.dpToPx(
                                        getContext(),2),
                                        j * cellHeight + Utils.dpToPx(getContext(),2),
                                        i * viewWidth / 7 + viewWidth / 7 - Utils.dpToPx(getContext(),6),
                                        j * cellHeight + cellHeight - Utils.dpToPx(getContext(),6)),
                                        getResources().getDisplayMetrics().scaledDensity * 6,
                                        getResources().getDisplayMetrics().scaledDensity * 6, cellPaint);
                            }
                        }



                        // Purple applies only outside isMisJq cells, and the warm icon is drawn
                        // only in this case.
                        if (calendarEntity.isMisYy() && !calendarEntity.isMisJq()) {
                            iconPaint.setColor(purpleColor);
                            textPaint.setColor(purpleColor);
                            if (calendarEntity.ismPaiNuan()){
                                drawWarmIcon(canvas,localDate,cellRect);
                            }
                        }


                        // Only one of the three tag icons is drawn, in the order riji, tongji,
                        // biaoqian. The "今天" text is drawn here only when none applies; otherwise
                        // todayDrawn still blocks the later label.
                        if (calendarEntity.ismRiji()){
                            if (Utils.isToday(localDate)){
                                todayDrawn = true;
                            }
                            drawTagIcon(canvas,cellRect,"riji");
                        }else if (calendarEntity.ismTongji()){
                            if (Utils.isToday(localDate)){
                                todayDrawn = true;
                            }
                            drawTagIcon(canvas,cellRect,"tongji");
                        }else if (calendarEntity.ismBiaoQian()){
                            if (Utils.isToday(localDate)){
                                todayDrawn = true;
                            }
                            drawTagIcon(canvas,cellRect,"tag");
                        }else if (Utils.isToday(localDate)){
                            todayDrawn = true;
                            // Because the paint is center-aligned, x = right − width + 1dp places
                            // the text's center there. Adding the negative top/2 raises the
                            // baseline by half the ascent, and it is lifted a further 4dp.
                            canvas.drawText("今天", cellRect.right - textPaint.measureText("今天") + Utils.dpToPx(
                                    getContext(),6)
                                            - Utils.dpToPx(getContext(),5),
                                    cellRect.bottom + textPaint.getFontMetrics().top / 2f - Utils.dpToPx(getContext(),4),
                                    textPaint);
                        }

                        // The pause icon shows only on dates from today onward.
                        if (calendarEntity.ismZanTing() &&
                                Utils.isOnOrAfter(calendarEntity.getDate(), new LocalDate())) {
                            drawPauseIcon(canvas,cellRect,textPaint);
                        }


                        // The two love styles are exclusive, and style 1 takes priority.
                        if (calendarEntity.ismAixin()) {
                            drawLoveIcon(canvas,cellRect,textPaint,1);
                        }else if (calendarEntity.ismAiAiKong()){
                            drawLoveIcon(canvas,cellRect,textPaint,2);
                        }
                        if (calendarEntity.ismHuaBan()){
                            drawFlowerIcon(canvas,cellRect,textPaint);
                        }
                        if (calendarEntity.ismDainzan()){
                            drawLikeIcon(canvas,cellRect,textPaint);
                        }

                        // The play icon uses the same bottom-left square as the warm icon.
                        if (calendarEntity.ismKaishi()){
                            drawPlayIcon(canvas,localDate,cellRect);
                        }
                    }


                }

                // 绘制日期
                if (Utils.isSameMonth(localDate,initialDate)){
                    // Cells from the neighbouring months get neither the label nor the number. The
                    // label appears here only if the entity branch did not already draw it.
                    if (Utils.isToday(localDate) && !todayDrawn) {
                        canvas.drawText("今天", cellRect.right - textPaint.measureText("今天") + Utils.dpToPx(
                                getContext(),6)
                                        - Utils.dpToPx(getContext(),5),
                                cellRect.bottom + textPaint.getFontMetrics().top / 2f - Utils.dpToPx(getContext(),4),
                                textPaint);
                    }

                    // The number's color comes from iconPaint as set above: green, white for
                    // isMisJq, or purple.
                    drawDayNumber(canvas, localDate, cellRect, iconPaint);
                }
            }
        }
    }

    /**
     * Draws one of three tag bitmaps, chosen by the state string, into a 14dp square 10dp in from
     * the right edge, 32–46dp below the top. This is the lowest slot of the right-hand column.
     */
    private void drawTagIcon(Canvas canvas ,Rect cellRect,String state) {

        // The draw filter stays set on the canvas, so it also affects everything drawn after it in
        // this frame.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG));
        iconPaint.setAntiAlias(true);
        iconPaint.setDither(true);
        iconPaint.setFilterBitmap(true);
        Bitmap  bimap = null;
        if (state.equals("tag")){
            bimap = BitmapFactory.decodeResource(getResources(), R.drawable.biaoqian3x).copy(Bitmap.Config.ARGB_8888,true);
        }else if (state.equals("riji")){
            bimap = BitmapFactory.decodeResource(getResources(), R.drawable.yijilu3x).copy(Bitmap.Config.ARGB_8888,true);
        }else if (state.equals("tongji")){
            bimap = BitmapFactory.decodeResource(getResources(), R.drawable.tizhong3x).copy(Bitmap.Config.ARGB_8888,true);
        }
        final Rect rect = new Rect();
        rect.left = (int) (cellRect.right -  Utils.dpToPx(getContext(),24));
        rect.bottom = (int) (cellRect.top +  Utils.dpToPx(getContext(),46));
        rect.top = (int) (cellRect .top + Utils.dpToPx(getContext(),32));
        rect.right = (int) (cellRect.right -  Utils.dpToPx(getContext(),10));
        canvas.drawBitmap(bimap, null, rect, iconPaint);
    }

    /**
     * Draws the like bitmap into the middle slot of the right column, 18–32dp below the top. It
     * changes filter flags on the paint passed in, which is the shared textPaint.
     */
    private void drawLikeIcon(Canvas canvas, Rect cellRect, Paint textPaint) {

        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG));
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setFilterBitmap(true);

        final Bitmap bimap = BitmapFactory.decodeResource(getResources(), R.drawable.dianzan3x).copy(Bitmap.Config.ARGB_8888,true);
        final Rect rect = new Rect();
        rect.left = (int) (cellRect.right -  Utils.dpToPx(getContext(),24));
        rect.bottom = (int) (cellRect .top + Utils.dpToPx(getContext(),32));
        rect.top = (int) (cellRect .top + Utils.dpToPx(getContext(),18));
        rect.right = (int) (cellRect.right -  Utils.dpToPx(getContext(),10));
        canvas.drawBitmap(bimap, null, rect, textPaint);
    }

    /**
     * Draws the flower bitmap into a 12dp square 17–29dp from the left and 7–19dp above the
     * bottom.
     */
    private void drawFlowerIcon(Canvas canvas, Rect cellRect, Paint textPaint) {

        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG));
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setFilterBitmap(true);
        final Bitmap bimap = BitmapFactory.decodeResource(getResources(), R.drawable.haban3x).copy(Bitmap.Config.ARGB_8888,true);
        final Rect rect = new Rect();
        rect.left = (int) (cellRect.left +  Utils.dpToPx(getContext(),17));
        rect.bottom = (int) (cellRect.bottom -  Utils.dpToPx(getContext(),7));
        rect.top = (int) (cellRect.bottom -  Utils.dpToPx(getContext(),19));
        rect.right = (int) (cellRect.left +  Utils.dpToPx(getContext(),29));
        canvas.drawBitmap(bimap, null, rect, textPaint);
    }

    /**
     * Draws into the top slot of the right column, 4–18dp below the top. Style 1 and style 2 pick
     * different drawables.
     */
    private void drawLoveIcon(Canvas canvas ,Rect cellRect,Paint textPaint,int styles) {

        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG));
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setFilterBitmap(true);
        Bitmap bimap = null;
        if (styles == 1){
            bimap = BitmapFactory.decodeResource(getResources(), R.drawable.aiai3x);
        }else if (styles == 2){
            bimap = BitmapFactory.decodeResource(getResources(), R.drawable.ai3x);
        }
        final Rect rect = new Rect();
        rect.left = (int) (cellRect.right -  Utils.dpToPx(getContext(),24));
        rect.bottom = (int) (cellRect .top + Utils.dpToPx(getContext(),18));
        rect.top = (int) (cellRect .top + Utils.dpToPx(getContext(),4));
        rect.right = (int) (cellRect.right -  Utils.dpToPx(getContext(),10));
        canvas.drawBitmap(bimap, null, rect, textPaint);
    }

    /**
     * Draws the warm bitmap into a 14dp square 4dp in from the left and bottom edges, using
     * cellPaint's filter settings.
     */
    private void drawWarmIcon(Canvas canvas, LocalDate localDate, Rect cellRect) {
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG));
        cellPaint.setAntiAlias(true);
        cellPaint.setDither(true);
        cellPaint.setFilterBitmap(true);
        final Bitmap bimap = BitmapFactory.decodeResource(getResources(), R.drawable.jq_painuanri3x).copy(Bitmap.Config.ARGB_8888,true);
        final Rect rect = new Rect();
        rect.left = (int) (cellRect.left +  Utils.dpToPx(getContext(),4));
        rect.bottom = (int) (cellRect.bottom -  Utils.dpToPx(getContext(),4));
        rect.top = (int) (cellRect.bottom -  Utils.dpToPx(getContext(),18));
        rect.right = (int) (cellRect.left +  Utils.dpToPx(getContext(),18));
        canvas.drawBitmap(bimap, null, rect, cellPaint);
    }

    /**
     * Draws the play bitmap into the same bottom-left square as the warm icon.
     */
    private void drawPlayIcon(Canvas canvas, LocalDate localDate, Rect cellRect) {
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG));
        cellPaint.setAntiAlias(true);
        cellPaint.setDither(true);
        cellPaint.setFilterBitmap(true);
        final Bitmap bimap = BitmapFactory.decodeResource(getResources(), R.drawable.bofang3x);
        final Rect rect = new Rect();
        rect.left = (int) (cellRect.left +  Utils.dpToPx(getContext(),4));
        rect.bottom = (int) (cellRect.bottom -  Utils.dpToPx(getContext(),4));
        rect.top = (int) (cellRect.bottom -  Utils.dpToPx(getContext(),18));
        rect.right = (int) (cellRect.left +  Utils.dpToPx(getContext(),18));
        canvas.drawBitmap(bimap, null, rect, cellPaint);
    }

    /**
     * Draws the pause bitmap 2dp higher than the warm and play square, at 6–20dp above the bottom.
     */
    private void drawPauseIcon(Canvas canvas, Rect cellRect, Paint textPaint) {
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG));
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setFilterBitmap(true);
        final Bitmap bimap = BitmapFactory.decodeResource(getResources(), R.drawable.zanting3x).copy(Bitmap.Config.ARGB_8888,true);
        final Rect rect = new Rect();
        rect.left = (int) (cellRect.left + Utils.dpToPx(getContext(),4));
        rect.bottom = (int) (cellRect.bottom - Utils.dpToPx(getContext(),6));
        rect.top = (int) (cellRect.bottom - Utils.dpToPx(getContext(),20));
        rect.right = (int) (cellRect.left + Utils.dpToPx(getContext(),18));
        canvas.drawBitmap(bimap, null, rect, textPaint);
    }

    /**
     * Single-digit days are centered 10dp from the left, two-digit days 12dp, because the paint is
     * center-aligned. The baseline is set below the top by the measured width of "22".
     */
    private void drawDayNumber(Canvas canvas, LocalDate localDate, Rect cellRect, Paint iconPaint) {
        if (localDate.getDayOfMonth() < 10) {
            canvas.drawText(localDate.getDayOfMonth() + "", cellRect.left + Utils.dpToPx(getContext(),10), cellRect.top + iconPaint.measureText("22"), iconPaint);
        } else {
            canvas.drawText(localDate.getDayOfMonth() + "", cellRect.left + Utils.dpToPx(getContext(),12), cellRect.top + iconPaint.measureText("22"), iconPaint);
        }
    }

}
