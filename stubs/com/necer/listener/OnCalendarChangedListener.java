// Stand-in for NCalendar 4.x (com.necer, not served): what the calendar reports when its selected day or its month/week state changes.
package com.necer.listener;

import com.necer.entity.NDate;

public interface OnCalendarChangedListener {
    /** isClick: the user tapped the day (rather than the calendar moving to another month). */
    void onCalendarDateChanged(NDate date, boolean isClick);

    void onCalendarStateChanged(boolean isMonthSate);
}
