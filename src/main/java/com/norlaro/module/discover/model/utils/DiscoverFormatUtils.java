/*
 * Turns a count of seconds into minutes:seconds text with seconds padded to two digits; for
 * example 7 gives 0:07 and 125 gives 2:05.
 */
package com.norlaro.module.discover.model.utils;

public class DiscoverFormatUtils {
    public static String formatDuration(int duration) {
        String time;
        if (duration < 60) {
            time = duration < 10 ? "0:0" + duration : "0:" + duration;
        } else {
            int second = duration % 60;
            if (second < 10) {
                time = (duration / 60) + ":0" + second;
            } else {
                time = (duration / 60) + ":" + second;
            }
        }
        return time;
    }
}
