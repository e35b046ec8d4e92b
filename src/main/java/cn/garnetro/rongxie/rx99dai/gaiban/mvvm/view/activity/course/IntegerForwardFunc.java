/*
 * Func1 that asks CourseDownloadActivity to delete the course at the given index, then returns the
 * same index.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.course;

import rx.functions.Func1;

public final class IntegerForwardFunc implements Func1<Integer, Integer> {
    public final CourseDownloadActivity activity;

    public IntegerForwardFunc(CourseDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Integer call(Integer i) {
        activity.deleteCourseAt(i);
        return i;
    }
}
