/*
 * RxJava Func1 that casts the emitted value to a String path, throwing ClassCastException for
 * anything else, calls the manager's persistDownloadedKeshi with the held KeshiEntity, and returns
 * that path unchanged so the chain continues with it.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager;

import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.KeshiEntity;

import rx.functions.Func1;

/* Persists the downloaded keshi and passes the path on. */
public final class KeshiSaveFunc implements Func1 {
    public final CourseDownloadManager manager;
    public final KeshiEntity courseKeshiEntity;

    public KeshiSaveFunc(CourseDownloadManager manager, KeshiEntity courseKeshiEntity) {
        this.manager = manager;
        this.courseKeshiEntity = courseKeshiEntity;
    }

    @Override
    public final Object call(Object o) {
        String path = (String) o;
        manager.persistDownloadedKeshi(courseKeshiEntity, path);
        return path;
    }
}
