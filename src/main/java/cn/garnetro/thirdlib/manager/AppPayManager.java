package cn.garnetro.thirdlib.manager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.garnetro.thirdlib.alipay.PayResult;
import cn.garnetro.thirdlib.pojo.WeChatPayEntity;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 支付宝 / 微信支付：订单由服务端签好，这里调起支付 SDK，结果交给 OnPayStatusCallBack
 */
public class AppPayManager {
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    private static volatile AppPayManager instance;
    private IWXAPI wxApi;

    private AppPayManager() {
    }

    public static AppPayManager getInstance() {
        if (instance == null) {
            synchronized (AppPayManager.class) {
                if (instance == null) {
                    instance = new AppPayManager();
                }
            }
        }
        return instance;
    }

    /**
     * PayTask blocks until Alipay answers, so it runs on an io thread; only resultStatus "9000"
     * counts as paid.
     */
    public void aliPay(Activity activity, String orderInfo, OnPayStatusCallBack callBack) {
        Observable.just(orderInfo)
                .subscribeOn(Schedulers.io())
                .map(info -> new PayResult(new PayTask(activity).payV2(info, true)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(payResult -> {
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        callBack.onPaySuccess();
                    } else {
                        callBack.onPayFailed();
                    }
                }, throwable -> callBack.onPayFailed());
    }

    /**
     * Hands the signed prepay order to WeChat; without WeChat, or when WeChat refuses the request,
     * the payment has failed.
     */
    public void weChatPay(Context context, WeChatPayEntity entity, WeChatPayFlag flag, OnPayStatusCallBack callBack) {
        wxApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), WECHAT_APP_ID);
        PayReq req = new PayReq();
        req.appId = WECHAT_APP_ID;
        req.prepayId = entity.getPrepayId();
        req.packageValue = entity.getPackageX();
        req.nonceStr = entity.getNonceStr();
        req.timeStamp = entity.getTimeStamp();
        req.sign = entity.getPaySign();
        req.extData = flag.name();
        if (!wxApi.isWXAppInstalled() || !wxApi.sendReq(req)) {
            callBack.onPayFailed();
        }
    }

    public void release() {
        if (wxApi != null) {
            wxApi.detach();
            wxApi = null;
        }
    }

    /**
     * Which purchase a WeChat payment is for.
     */
    public enum WeChatPayFlag {
        JIFEN_PAY, IDPHOTO_PAY, RECREATION, WEBGAME_PAY, XIMALAYA_PAY
    }

    public interface OnPayStatusCallBack {
        void onPaySuccess();

        void onPayFailed();
    }
}
