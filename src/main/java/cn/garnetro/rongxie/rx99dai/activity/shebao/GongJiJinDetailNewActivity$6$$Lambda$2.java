package cn.garnetro.rongxie.rx99dai.activity.shebao;

import com.tencent.smtt.sdk.ValueCallback;

/**
 * Passes a script result, cast to String, to the handler access$3900 on the owner.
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
        GongJiJinDetailNewActivity$6.access$3900(this.owner, (String)value);
    }
}
