package cn.garnetro.rongxie.rx99dai.activity.shebao;

import com.tencent.smtt.sdk.ValueCallback;

/**
 * Once the time script has returned, runs the next script in the page, as the owner's first callback does;
 * its result goes to GongJiJinDetailNewActivity$6$$Lambda$2.
 */
final class GongJiJinDetailNewActivity$6$$Lambda$1 implements ValueCallback
{
    private final GongJiJinDetailNewActivity$6 owner;

    private GongJiJinDetailNewActivity$6$$Lambda$1(GongJiJinDetailNewActivity$6 owner)
    {
        this.owner = owner;
    }

    public static ValueCallback create(GongJiJinDetailNewActivity$6 owner)
    {
        return new GongJiJinDetailNewActivity$6$$Lambda$1(owner);
    }

    @Override // com.tencent.smtt.sdk.ValueCallback
    public void onReceiveValue(Object value)
    {
        this.owner.activity.webView.evaluateJavascript(this.owner.activity.nextJs, GongJiJinDetailNewActivity$6$$Lambda$2.create(this.owner));
    }
}
