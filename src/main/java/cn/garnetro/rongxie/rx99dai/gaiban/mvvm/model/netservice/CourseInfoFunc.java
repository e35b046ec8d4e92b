/*
 * Passes each string to CourseNetService._lambda$getkeChengInfo$6 for its side effects and returns
 * the same string unchanged, as a reusable Func1 singleton.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.netservice;

import rx.functions.Func1;

public final class CourseInfoFunc implements Func1<String, String> {
    public static final CourseInfoFunc instance = new CourseInfoFunc();

    private CourseInfoFunc() {

    }

    @Override
    public final String call(String t) {
        CourseNetService._lambda$getkeChengInfo$6(t);
        return t;
    }
}
