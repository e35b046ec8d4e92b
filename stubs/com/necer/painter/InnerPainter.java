// Stand-in for NCalendar 4.x (com.necer, not served): the default day painter; day number, a ring on the selected day, today in colour, and a dot under marked days (holiday and point lists green, workday list grey).
package com.necer.painter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.necer.entity.NDate;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

public class InnerPainter implements CalendarPainter {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<LocalDate> holidayList = new ArrayList<>();
    private final List<LocalDate> workdayList = new ArrayList<>();
    private final List<LocalDate> pointList = new ArrayList<>();

    public InnerPainter() {
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Marks two kinds of days, given as "yyyy-MM-dd"; a text that is no date is skipped. */
    public void setHolidayAndWorkdayList(List<String> holidays, List<String> workdays) {
        holidayList.clear();
        workdayList.clear();
        parse(holidays, holidayList);
        parse(workdays, workdayList);
    }

    /** Days that get a dot under their number, given as "yyyy-MM-dd"; a text that is no date is skipped. */
    public void setPointList(List<String> points) {
        pointList.clear();
        parse(points, pointList);
    }

    private static void parse(List<String> texts, List<LocalDate> into) {
        for (String text : texts) {
            try {
                into.add(new LocalDate(text.trim()));
            } catch (IllegalArgumentException notADate) {
                // empty or malformed entries mark nothing
            }
        }
    }

    public List<LocalDate> getHolidayList() {
        return holidayList;
    }

    public void addHoliday(LocalDate date) {
        if (!holidayList.contains(date)) {
            holidayList.add(date);
        }
    }

    @Override
    public void onDrawToday(Canvas canvas, RectF rect, NDate date, boolean isSelect) {
        draw(canvas, rect, date, isSelect, 0xFFFF5A5A);
    }

    @Override
    public void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rect, NDate date, boolean isSelect) {
        draw(canvas, rect, date, isSelect, Color.BLACK);
    }

    @Override
    public void onDrawNotCurrentMonth(Canvas canvas, RectF rect, NDate date) {
        draw(canvas, rect, date, false, 0xFFBBBBBB);
    }

    private void draw(Canvas canvas, RectF rect, NDate date, boolean isSelect, int textColor) {
        float radius = Math.min(rect.width(), rect.height()) * 0.4f;
        if (isSelect) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(radius / 10);
            paint.setColor(0xFFFF5A5A);
            canvas.drawCircle(rect.centerX(), rect.centerY(), radius, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        paint.setTextSize(radius * 0.9f);
        canvas.drawText(String.valueOf(date.localDate.getDayOfMonth()), rect.centerX(),
                rect.centerY() + radius * 0.3f, paint);
        int dot = holidayList.contains(date.localDate) || pointList.contains(date.localDate) ? 0xFF2BBF6A : workdayList.contains(date.localDate) ? 0xFF999999 : 0;
        if (dot != 0) {
            paint.setColor(dot);
            canvas.drawCircle(rect.centerX(), rect.centerY() + radius * 0.7f, radius / 8, paint);
        }
    }
}
