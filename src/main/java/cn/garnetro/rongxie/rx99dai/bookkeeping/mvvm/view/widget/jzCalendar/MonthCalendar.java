package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.widget.jzCalendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/**
 * Month grid of the bookkeeping calendar: tap selects a day, a horizontal swipe moves to the
 * same day of the next or previous month, and days that hold records get a dot.
 */
public class MonthCalendar extends View {

    private LocalDate selectDate = new LocalDate();
    private final List<String> pointList = new ArrayList<>();
    private OnMonthCalendarChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector detector;

    public MonthCalendar(Context context) {
        this(context, null);
    }

    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                LocalDate date = dateAt(e.getX(), e.getY());
                if (date != null) {
                    select(date);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    select(selectDate.plusMonths(velocityX < 0 ? 1 : -1));
                }
                return true;
            }
        });
    }

    public void setOnMonthCalendarChangedListener(OnMonthCalendarChangedListener listener) {
        this.listener = listener;
    }

    /** Once up, reports the day it opens on, as a selection does. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        select(selectDate);
    }

    /** Selects the day given as yyyy-MM-dd. */
    public void setDate(String date) {
        select(new LocalDate(date));
    }

    public LocalDate getSelectDate() {
        return selectDate;
    }

    /** Days (yyyy-MM-dd) that hold records. */
    public void setPointList(List<String> points) {
        pointList.clear();
        if (points != null) {
            pointList.addAll(points);
        }
        invalidate();
    }

    private void select(LocalDate date) {
        selectDate = date;
        invalidate();
        if (listener != null) {
            listener.onMonthChanged(date);
        }
    }

    private LocalDate firstCell() {
        LocalDate first = selectDate.withDayOfMonth(1);
        // Weeks start on Sunday: joda's day of week is 1 (Monday) to 7 (Sunday).
        return first.minusDays(first.getDayOfWeek() % 7);
    }

    private LocalDate dateAt(float x, float y) {
        int col = (int) (x / (getWidth() / 7f));
        int row = (int) (y / (getHeight() / 6f));
        if (col < 0 || col > 6 || row < 0 || row > 5) {
            return null;
        }
        LocalDate date = firstCell().plusDays(row * 7 + col);
        return date.getMonthOfYear() == selectDate.getMonthOfYear() ? date : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = getWidth() / 7f;
        float cellH = getHeight() / 6f;
        paint.setTextSize(cellH / 3f);
        LocalDate date = firstCell();
        for (int i = 0; i < 42; i++, date = date.plusDays(1)) {
            float cx = (i % 7 + 0.5f) * cellW;
            float cy = (i / 7 + 0.5f) * cellH;
            boolean inMonth = date.getMonthOfYear() == selectDate.getMonthOfYear();
            if (date.equals(selectDate)) {
                paint.setColor(Color.parseColor("#23DEA6"));
                canvas.drawCircle(cx, cy, Math.min(cellW, cellH) / 2.5f, paint);
            }
            paint.setColor(date.equals(selectDate) ? Color.WHITE : inMonth ? Color.parseColor("#151515") : Color.LTGRAY);
            canvas.drawText(String.valueOf(date.getDayOfMonth()), cx, cy + paint.getTextSize() / 3f, paint);
            if (inMonth && pointList.contains(date.toString())) {
                paint.setColor(Color.parseColor("#F5494A"));
                canvas.drawCircle(cx, cy + cellH / 3f, cellH / 20f, paint);
            }
        }
    }
}
