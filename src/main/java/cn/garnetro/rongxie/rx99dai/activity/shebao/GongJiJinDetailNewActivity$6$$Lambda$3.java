package cn.garnetro.rongxie.rx99dai.activity.shebao;

import com.orhanobut.logger.Logger;

import rx.functions.Action1;

/**
 * On each TimeInterval tick reloads the page, as the owner's tick action does.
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
        Logger.i("--timeInterval----getgongjijintime--------->platformType11Logic", new Object[0]);
        this.owner.activity.webView.loadUrl(this.owner.activity.pageUrl);
    }
}
