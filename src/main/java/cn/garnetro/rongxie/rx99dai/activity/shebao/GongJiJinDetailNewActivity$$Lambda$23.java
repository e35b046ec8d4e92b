/*
 * Exposes the static lambda$null$22 as a Func1 over AesEntity items. Because nothing is captured,
 * one shared instance serves every caller.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebao;

import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;

import rx.functions.Func1;

final /* synthetic */ class GongJiJinDetailNewActivity$$Lambda$23 implements Func1 {
    /**
     * Created once when the class is initialised; lambdaFactory$ returns it every time instead of
     * allocating a new object.
     */
    private static final GongJiJinDetailNewActivity$$Lambda$23 instance = new GongJiJinDetailNewActivity$$Lambda$23();

    private GongJiJinDetailNewActivity$$Lambda$23() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        // Called statically, so no activity instance is needed or kept.
        return GongJiJinDetailNewActivity.lambda$null$22((AesEntity) obj);
    }
}
