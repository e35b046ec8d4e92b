/*
 * RxJava Func1 step that casts the emitted value to a String path (any other type throws
 * ClassCastException), saves it with the held course through the manager, then returns the same
 * path unchanged for later operators.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager;

import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.CourseEntity;

import rx.functions.Func1;

/* Saves the course with the downloaded path and passes the path on. */
public final class CourseDownloadFunc implements Func1 {
    public final CourseDownloadManager manager;
    public final CourseEntity course;

    public CourseDownloadFunc(CourseDownloadManager manager, CourseEntity course) {
        this.manager = manager;
        this.course = course;
    }

    @Override
    public final Object call(Object o) {
        String path = (String) o;
        manager.saveCourseAndDeduplicate(course, path);
        return path;
    }
}
