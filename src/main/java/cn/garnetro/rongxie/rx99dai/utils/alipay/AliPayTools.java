package cn.garnetro.rongxie.rx99dai.utils.alipay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AliPayTools {
    public static final String EMPTY = "";
    private static final int MSG_PAY_RESULT = 1;
    private static OnRequestListener listener;

    @SuppressLint("HandlerLeak")
    static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PAY_RESULT: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResultInfo();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        listener.onSuccess(resultStatus);
                    } else {
                        listener.onFailure(resultStatus);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * 支付宝支付（客户端签名）
     *
     * @param activity 发起支付的 Activity
     * @param sdk_private_key_path 签名用的私钥
     */
    public static void pay(final Activity activity, String orderId, boolean rsa2, String sdk_private_key_path, String subject, String body, String price, String url_server_alipay, OnRequestListener onRequestListener) {
        listener = onRequestListener;
        final Map<String, String> params = AliPayOrderInfoUtil.buildOrderParamMap(orderId, rsa2, subject, body, price, url_server_alipay);
        // 完整的符合支付宝参数规范的订单信息，并在客户端用私钥做RSA 签名
        final String payInfo = AliPayOrderInfoUtil.buildOrderParam(params) + "&" + AliPayOrderInfoUtil.getSign(params, sdk_private_key_path, rsa2);
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(activity);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(payInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = MSG_PAY_RESULT;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
