// Stand-in for NCalendar 4.x (com.necer, not served): draws one day cell of the calendar.
package com.necer.painter;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.necer.entity.NDate;

public interface CalendarPainter {
    void onDrawToday(Canvas canvas, RectF rectF, NDate nDate, boolean isSelect);

    void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rectF, NDate nDate, boolean isSelect);

    void onDrawNotCurrentMonth(Canvas canvas, RectF rectF, NDate nDate);
}
