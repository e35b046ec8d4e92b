// Stand-in for NCalendar 4.x (com.necer, not served): one day of the calendar.
package com.necer.entity;

import org.joda.time.LocalDate;

public class NDate {
    public LocalDate localDate;

    public NDate(LocalDate localDate) {
        this.localDate = localDate;
    }

    @Override
    public String toString() {
        return "NDate{localDate=" + localDate + '}';
    }
}
