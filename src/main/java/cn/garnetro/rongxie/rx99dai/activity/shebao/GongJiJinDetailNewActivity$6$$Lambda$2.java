package cn.garnetro.rongxie.rx99dai.activity.shebao;

import com.tencent.smtt.sdk.ValueCallback;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Once the next script has returned, starts the loop that reloads the page every two seconds, as the owner's
 * second callback does; each tick goes to GongJiJinDetailNewActivity$6$$Lambda$3.
 */
final class GongJiJinDetailNewActivity$6$$Lambda$2 implements ValueCallback
{
    private final GongJiJinDetailNewActivity$6 owner;

    private GongJiJinDetailNewActivity$6$$Lambda$2(GongJiJinDetailNewActivity$6 owner)
    {
        this.owner = owner;
    }

    public static ValueCallback create(GongJiJinDetailNewActivity$6 owner)
    {
        return new GongJiJinDetailNewActivity$6$$Lambda$2(owner);
    }

    @Override // com.tencent.smtt.sdk.ValueCallback
    public void onReceiveValue(Object value)
    {
        GongJiJinDetailNewActivity activity = this.owner.activity;
        // Like the owner's callback this only replaces the reference; a loop already running is not stopped.
        activity.pollSubscription = Observable.interval(2L, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).timeInterval()
                .subscribe(GongJiJinDetailNewActivity$6$$Lambda$3.create(this.owner));
    }
}
