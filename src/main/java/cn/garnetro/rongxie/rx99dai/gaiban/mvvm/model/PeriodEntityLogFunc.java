/*
 * Stateless identity Func1 used by PeriodModel as a map step that debug-logs each PeriodEntity.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model;

import cn.garnetro.rongxie.rx99dai.entity.PeriodEntity;

import com.orhanobut.logger.Logger;

import rx.functions.Func1;

/** Logs each period entity and passes it through unchanged. */
public final class PeriodEntityLogFunc implements Func1<PeriodEntity, PeriodEntity> {
    /**
     * The constructor is private, so every caller shares INSTANCE, and call keeps no state between
     * items.
     */
    private PeriodEntityLogFunc() {
    }

    public static final PeriodEntityLogFunc INSTANCE = new PeriodEntityLogFunc();

    @Override
    public final PeriodEntity call(PeriodEntity s) {
        Logger.d("PeriodModel s = " + s);
        return s;
    }
}
