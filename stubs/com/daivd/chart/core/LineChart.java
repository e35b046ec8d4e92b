// Stand-in for SmartChart's LineChart (com.daivd, not served): a plain View in the layout; nothing in the app gives it data.
package com.daivd.chart.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LineChart extends View {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
