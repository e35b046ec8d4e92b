package cn.garnetro.rongxie.rx99dai.activity.shebao;

import rx.functions.Action1;
import rx.schedulers.TimeInterval;

/**
 * Passes each TimeInterval tick, unchanged, to the handler access$4000 on the owner.
 */
final class GongJiJinDetailNewActivity$6$$Lambda$3 implements Action1
{
    private final GongJiJinDetailNewActivity$6 owner;

    private GongJiJinDetailNewActivity$6$$Lambda$3(GongJiJinDetailNewActivity$6 owner)
    {
        this.owner = owner;
    }

    public static Action1 create(GongJiJinDetailNewActivity$6 owner)
    {
        return new GongJiJinDetailNewActivity$6$$Lambda$3(owner);
    }

    @Override // rx.functions.Action1
    public void call(Object value)
    {
        GongJiJinDetailNewActivity$6.access$4000(this.owner, (TimeInterval)value);
    }
}
