package com.norlaro.module.overwork.view.widget;

import android.content.Context;

import com.necer.painter.InnerPainter;

import java.util.List;

/**
 * 加班日历的日期绘制：有加班记录的日期(yyyy-MM-dd)下方标点
 */
public class CustomPainter extends InnerPainter {
    public CustomPainter(Context context) {
        super();
    }

    public void setMarkedDates(List<String> dates) {
        setPointList(dates);
    }
}
