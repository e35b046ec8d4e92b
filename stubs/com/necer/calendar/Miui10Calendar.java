// Stand-in for NCalendar 4.x (com.necer, not served): a month calendar (six rows of weeks, Monday first) over the content put in it; tap a day to select it, swipe or call toLastPager/toNextPager to change month; each change is reported to the listener.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.necer.entity.NDate;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarPainter;
import com.necer.painter.InnerPainter;

import org.joda.time.LocalDate;

public class Miui10Calendar extends FrameLayout {
    private final MonthView monthView;
    private CalendarPainter painter = new InnerPainter();
    private OnCalendarChangedListener listener;
    private LocalDate selected = new LocalDate();
    private boolean scroll = true;

    public Miui10Calendar(Context context) {
        this(context, null);
    }

    public Miui10Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        monthView = new MonthView(context);
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        post(() -> select(selected, false));
    }

    /** The month on top, at six rows of its width's seventh, and the content the layout gives the calendar under it. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth(), month = width * 6 / 7;
        monthView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(month, MeasureSpec.EXACTLY));
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != monthView) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(Math.max(0, getMeasuredHeight() - month), MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int month = monthView.getMeasuredHeight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childTop = child == monthView ? 0 : month;
            child.layout(0, childTop, child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
        }
    }

    /** Whether a swipe changes the month. */
    public void setScroll(boolean scroll) {
        this.scroll = scroll;
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
    }

    public CalendarPainter getCalendarPainter() {
        return painter;
    }

    public void setCalendarPainter(CalendarPainter painter) {
        this.painter = painter;
        monthView.invalidate();
    }

    /** The page that shows the current month. */
    public View getCurrentMonthView() {
        return monthView;
    }

    /** Selects the day, given as "yyyy-MM-dd". */
    public void jumpDate(String date) {
        select(new LocalDate(date), false);
    }

    /** Redraws, for marks that changed. */
    public void notifyCalendar() {
        monthView.invalidate();
    }

    /** The previous month, its first day selected. */
    public void toLastPager() {
        select(selected.minusMonths(1).withDayOfMonth(1), false);
    }

    public void toNextPager() {
        select(selected.plusMonths(1).withDayOfMonth(1), false);
    }

    private void select(LocalDate date, boolean isClick) {
        selected = date;
        monthView.invalidate();
        if (listener != null) {
            listener.onCalendarDateChanged(new NDate(date), isClick);
        }
    }

    /** First cell: the Monday on or before the 1st of the selected month. */
    private LocalDate firstCell() {
        LocalDate first = selected.withDayOfMonth(1);
        return first.minusDays(first.getDayOfWeek() - 1);
    }

    private class MonthView extends View {
        private final GestureDetector gestures;

        MonthView(Context context) {
            super(context);
            gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    int col = (int) (e.getX() / (getWidth() / 7f));
                    int row = (int) (e.getY() / (getHeight() / 6f));
                    LocalDate day = firstCell().plusDays(Math.min(5, row) * 7 + Math.min(6, col));
                    select(day, true);
                    return true;
                }

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                    if (scroll && Math.abs(vx) > Math.abs(vy)) {
                        if (vx < 0) {
                            toNextPager();
                        } else {
                            toLastPager();
                        }
                    }
                    return true;
                }
            });
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                    ? MeasureSpec.getSize(heightMeasureSpec) : width * 6 / 7;
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth() / 7f, h = getHeight() / 6f;
            LocalDate day = firstCell(), today = new LocalDate();
            for (int i = 0; i < 42; i++, day = day.plusDays(1)) {
                RectF rect = new RectF((i % 7) * w, (i / 7) * h, (i % 7 + 1) * w, (i / 7 + 1) * h);
                NDate nDate = new NDate(day);
                if (day.getMonthOfYear() != selected.getMonthOfYear()) {
                    painter.onDrawNotCurrentMonth(canvas, rect, nDate);
                } else if (day.equals(today)) {
                    painter.onDrawToday(canvas, rect, nDate, day.equals(selected));
                } else {
                    painter.onDrawCurrentMonthOrWeek(canvas, rect, nDate, day.equals(selected));
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return gestures.onTouchEvent(event);
        }
    }
}
