/*
 * A singleton raw Func1 that returns its input cast to Boolean, so as a filter it passes only true
 * values.
 */
package cn.garnetro.library.mvvmbase.bus.rx.retry;

import rx.functions.Func1;

public final class BooleanIdentityFunc implements Func1 {

    public static final BooleanIdentityFunc INSTANCE = new BooleanIdentityFunc();

    private BooleanIdentityFunc() {

    }

    @Override
    public final Object call(Object o) {
        return (Boolean) o;
    }

}
