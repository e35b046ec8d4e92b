/*
 * Pass-through RxJava step: the emitted value is cast to String (ClassCastException otherwise),
 * given with the held KeshiEntity to the manager's saveHistoryEntry, and returned unchanged so
 * downstream operators still receive the path.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager;

import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.KeshiEntity;

import rx.functions.Func1;

/* Records the downloaded path for the keshi and passes the path on. */
public final class KeshiDownloadFunc implements Func1 {
    public final CourseDownloadManager manager;
    public final KeshiEntity keshiEntity;

    public KeshiDownloadFunc(CourseDownloadManager manager, KeshiEntity keshiEntity) {
        this.manager = manager;
        this.keshiEntity = keshiEntity;
    }

    @Override
    public final Object call(Object o) {
        String path = (String) o;
        manager.saveHistoryEntry(keshiEntity, path);
        return path;
    }
}
