/*
 * Buys a VIP plan with WeChat Pay or Alipay. initData takes the chosen price plan from the Intent
 * and subscribes to integer events on RxBus channel 0. submitPayment requests an order for the
 * plan code from the server. It then either hands WeChat's prepay fields to the WeChat SDK, or
 * runs the Alipay order string on a background thread whose result PayHandler receives. Either
 * success path, event 20001 on the bus or the Alipay success status, refetches VIP info, persists
 * it into the user, posts event 20021 and closes the page.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.net.pojo.VipInfo;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity.PriceEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.viewmodel.BookKeepViewModel;
import cn.garnetro.rongxie.rx99dai.databinding.ActPayBinding;
import cn.garnetro.rongxie.rx99dai.entity.WxEntity;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.rongxie.rx99dai.utils.uirelated.MdDialogUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.thirdlib.alipay.PayResult;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;
import cn.garnetro.userinfo.pojo.UserInfo;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.Map;

import rx.Subscriber;

public class PayActivity extends BaseBindingActivity<ActPayBinding> {

    /**
     * Message.what tag for Alipay results sent to PayHandler.
     */
    private static final int PAY_MSG_WHAT = 1;
    private IWXAPI wxApi;
    private UserInfoViewModel userInfoViewModel;
    private BookKeepViewModel bookKeepViewModel;
    private PriceEntity.PriceBean priceBean;
    private String time, money;
    private PayHandler payHandler;
    /**
     * Alipay order string from the server, kept in a field so the background runnable can read it.
     */
    private String payParam;

    @Override
    protected int getLayoutId() {
        return R.layout.act_pay;
    }

    @Override
    protected void initData() {
        // Registers the app id with the WeChat API before any payment request is sent through it.
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // These view models are built directly, not through ViewModelProviders, so they are not
        // held in this activity's ViewModelStore.
        bookKeepViewModel = new BookKeepViewModel();
        userInfoViewModel = new UserInfoViewModel();
        binding.titleBar.titleText.setText("支付");
        priceBean = getIntent().getParcelableExtra("pricebean");
        time = getIntent().getStringExtra("time");
        money = getIntent().getStringExtra("money");

        // Without a price plan the labels keep their layout defaults, and submitPayment does
        // nothing.
        if (priceBean != null) {
            binding.tvMonths.setText(priceBean.getMonths() + "个月");
            binding.tvMoney.setText("￥" + priceBean.getMoney() + "元");
        }
        payHandler = new PayHandler(PayActivity.this);

        subscribePayEvent();
    }

    /**
     * 订阅支付结果事件
     */
    private void subscribePayEvent() {
        // Every integer posted on channel 0 reaches handlePayEvent, which acts only on 20001.
        addSubscription(RxBus.getDefault().toObservable(0, Integer.class)
                .subscribe(integer -> handlePayEvent(integer)));
    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.titleBar.backIcon, () -> onCloseClick());
        RxViewUtils.setOnClick(binding.layoutWechat, () -> selectWeChatPay());
        RxViewUtils.setOnClick(binding.layoutAlipay, () -> selectAlipayPay());
        RxViewUtils.setOnClick(binding.btnPay, 1, () -> submitPayment());
    }

    /**
     * 关闭
     */
    private void onCloseClick() {
        closeActivity();
    }

    /**
     * 选择微信支付
     */
    private void selectWeChatPay() {
        // The two checkboxes act as a radio pair: selecting one clears the other.
        binding.cbWechat.setChecked(true);
        binding.cbAlipay.setChecked(false);

    }

    /**
     * 选择支付宝支付
     */
    private void selectAlipayPay() {
        binding.cbAlipay.setChecked(true);
        binding.cbWechat.setChecked(false);
    }

    /**
     * 确认付款
     */
    private void submitPayment() {

        // WeChat is tested first. With neither box checked, a toast asks the user to pick a
        // method.
        if (priceBean != null) {
            if (binding.cbWechat.isChecked()) {
                //微信
                bookKeepViewModel.requestWxPay(priceBean.getCode()).subscribe(new Subscriber<WxEntity>() {
                    @Override

                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(WxEntity wxEntity) {
                        //微信支付
                        PayReq req = new PayReq();
                        // appId and partnerId are fixed. Every other field, the signature
                        // included, comes from the server's prepay response.
                        req.appId = "YOUR_WECHAT_APP_ID";
                        req.partnerId = "YOUR_WECHAT_PARTNER_ID";
                        req.prepayId = wxEntity.getPrepayId();
                        req.packageValue = wxEntity.getPackage();
                        req.nonceStr = wxEntity.getNonceStr();
                        req.timeStamp = wxEntity.getTimeStamp();
                        req.sign = wxEntity.getPaySign();
                        wxApi.sendReq(req);
                    }
                });
            } else if (binding.cbAlipay.isChecked()) {
                bookKeepViewModel.requestAlipayPay(priceBean.getCode()).subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtils.show("网络未连接,请检查网络!");
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        payParam = baseBean.getMsg();
                        baseBean.getResult();
                        // payV2 blocks until Alipay finishes, so it runs on a new thread; true
                        // asks the SDK to show its own loading UI. The result map returns through
                        // payHandler for handling off the worker thread.
                        Runnable payRunnable = () -> {
                            PayTask alipay = new PayTask(PayActivity.this);
                            Map<String, String> result = alipay.payV2(payParam, true);
                            android.os.Message msg = new android.os.Message();
                            msg.what = PAY_MSG_WHAT;
                            msg.obj = result;
                            payHandler.sendMessage(msg);
                        };

                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                });
            } else {
                ToastUtils.show("请选择支付方式");
            }
        }

    }

    /**
     * 处理支付结果事件
     */
    private void handlePayEvent(Integer integer) {
        // Only event 20001 triggers the refresh; other integers on channel 0 are ignored.
        if (integer == 20001) {
            userInfoViewModel.getVipInfo(userInfoViewModel.getRegion())
                    .subscribe(new Subscriber<VipInfo>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(VipInfo vipInfo) {
                            // Updates and persists the user as the Alipay path does, posts 20021,
                            // then closes the page.
                            ToastUtils.show("支付成功");
                            UserInfo user = userInfoViewModel.getUserInfo();
                            user.setVip(vipInfo.getVip() == null ? "" : vipInfo.getVip());
                            user.setExpireTime(vipInfo.getExpireTime() == null ? "" : vipInfo.getExpireTime());
                            user.setVipgrade(vipInfo.getVipGrade());
                            UserInfoStatusConfig.persistUser(user);
                            RxBus.getDefault().post(0, new RxBusBaseMessage(20021, vipInfo.getVip()));
                            closeActivity();
                        }
                    });
        }

    }

    @Override
    protected void initView() {
    }

    @Override
    protected void loadData() {
    }

    /**
     * Created in initData, so it handles messages on the Looper of that thread.
     */
    public class PayHandler extends Handler {
        /**
         * Holds the activity weakly, so a pending message does not keep it reachable.
         */
        private WeakReference<PayActivity> activityRef;

        public PayHandler(PayActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == PAY_MSG_WHAT) {
                // msg.obj is the map returned by payV2; PayResult wraps it so resultStatus can be
                // read.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();

                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    userInfoViewModel.getVipInfo(userInfoViewModel.getRegion())
                            .subscribe(new Subscriber<VipInfo>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onNext(VipInfo vipInfo) {
                                    ToastUtils.show("支付成功");
                                    UserInfo user = userInfoViewModel.getUserInfo();
                                    user.setVip(vipInfo.getVip() == null ? "" : vipInfo.getVip());
                                    user.setExpireTime(vipInfo.getExpireTime() == null ? "" : vipInfo.getExpireTime());
                                    user.setVipgrade(vipInfo.getVipGrade());
                                    UserInfoStatusConfig.persistUser(user);
                                    RxBus.getDefault().post(0, new RxBusBaseMessage(20021, vipInfo.getVip()));
                                    closeActivity();
                                }
                            });
                } else {
                    // Any other status shows a failure dialog whose confirm action does nothing,
                    // and the page stays open.
                    MdDialogUtils.showConfirmDialogIfNotFinishing(context, "提示", "支付失败", "确定", true, new MdDialogUtils.OnDialogConfirmListener() {
                        @Override
                        public void onConfirm(View v) {

                        }
                    });
                }
            }
        }
    }


}
