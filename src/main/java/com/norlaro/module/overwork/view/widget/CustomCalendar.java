package com.norlaro.module.overwork.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.necer.calendar.Miui10Calendar;

/**
 * 加班日历：月视图日历，日期格由 CustomPainter 绘制(标出有加班的日子)
 */
public class CustomCalendar extends Miui10Calendar {
    public CustomCalendar(Context context) {
        super(context);
    }

    public CustomCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
