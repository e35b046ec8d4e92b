/*
 * Wraps lambda$null$1 as an RxJava Func1 that maps each emitted AesEntity to the value that method
 * returns, which then flows on downstream.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebao;

import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;

import rx.functions.Func1;

final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$2 implements Func1 {
    private final GongJiJinDetailNewActivity arg$1;

    private GongJiJinDetailNewActivity$$Lambda$2(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        this.arg$1 = gongJiJinDetailNewActivity;
    }

    public static Func1 lambdaFactory$(GongJiJinDetailNewActivity gongJiJinDetailNewActivity) {
        return new GongJiJinDetailNewActivity$$Lambda$2(gongJiJinDetailNewActivity);
    }

    @Override
    public Object call(Object obj) {
        // Upstream must emit AesEntity objects or null; other types fail the cast before the
        // activity is called.
        return this.arg$1.lambda$null$1((AesEntity) obj);
    }
}
