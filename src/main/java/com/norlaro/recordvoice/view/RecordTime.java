/*
 * Holds one elapsed recording time as minutes and seconds for display.
 */
package com.norlaro.recordvoice.view;

public class RecordTime {
    public long minutes;
    public long seconds;

    public RecordTime(long minutes, long seconds) {
        this.minutes = minutes;
        this.seconds = seconds;
    }
}
