/*
 * Runs the purchase screen for the album held by XmDataManager and drives a three-step server
 * exchange to buy either that album or some of its tracks. initData reads the album's first price
 * type and prices the whole album, or takes the price, track ids and label from the launching
 * intent. Tapping pay calls createOrder, and its success stores orderNo and calls
 * generatePayOrder. That step fetches parameters for the chosen payChannel and hands them to
 * AppPayManager, whose success callback calls judgeOrder to confirm the purchase. A confirmed
 * purchase posts RxBus event 610 carrying payType and closes the screen.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityXmPayUiBinding;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.ximalaya.XmPayOrderEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.netservice.XmlyNetService;
import cn.garnetro.thirdlib.manager.AppPayManager;
import cn.garnetro.thirdlib.pojo.WeChatPayEntity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.pay.AlbumPriceTypeDetail;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.List;

import rx.Subscriber;

/**
 * desc: 支付页面
 */
public class XmPayActivity extends BaseBindingActivity<ActivityXmPayUiBinding> {

    /**
     * Sent as the goods id when the whole album is bought (payType 2).
     */
    private long albumId;
    /**
     * Its price type selects the pricing branch in initData.
     */
    private AlbumPriceTypeDetail priceDetail;

    /**
     * Shown on screen and sent with the order; stays 0.0 when no price-type branch runs.
     */
    private double price; // 价格
    /**
     * Holds the single track's data id for index "0", or the intent's "track_ids" string for index
     * "1". It is sent only when payType is not 2.
     */
    private String goodsIds;
    /**
     * Set only by a successful createOrder; generatePayOrder and judgeOrder both send it, so they
     * depend on that step having run first.
     */
    private String orderNo;
    private int payType; //支付类型 1 本集或选集 2 整张专辑
    /**
     * Read when fetching pay parameters and when choosing which payment call and error text to
     * use. Channel 0 is the default, so the user does not need to tap anything to get it.
     */
    private int payChannel = 0; //支付方式 0 为微信支付，1 为支付宝支付


    /**
     * AppPayManager is a shared singleton, so the screen releases it when the base class frees
     * resources.
     */
    @Override
    protected void releaseResources() {
        // 释放支付管理器
        AppPayManager.getInstance().release();
    }

    @Override
    protected void initView() {
        binding.titleBar.backIcon.setOnClickListener(this::onBackClick);
        binding.titleBar.titleText.setText("支付");
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // If there is no album, the method returns before any click listener is bound, so the pay
        // button and channel rows do nothing.
        Album album = XmDataManager.INSTANCE.getCurrentAlbum();
        if (album == null) {
            ToastUtils.showToast( "未获取专辑");
            return;
        }

        albumId = album.getId();
        String  albumCoverUrl = album.getCoverUrlSmall();
        String  albumTitle = album.getAlbumTitle();
        List<AlbumPriceTypeDetail> priceTypeInfos = album.getPriceTypeInfos();

        // Only the first price type is used. With an empty list, price stays 0.0 and payType stays
        // 0, yet the screen still loads.
        if (!priceTypeInfos.isEmpty()) {
            priceDetail = priceTypeInfos.get(0);

            // Type 2 buys the whole album at its discounted price. Type 1 buys tracks at a price
            // passed by the caller.
            if (priceDetail.getPriceType() == 2) {
                price = priceDetail.getDiscountedPrice();
                binding.tvIntro.setText("整张专辑");
                payType = 2;
            } else if (priceDetail.getPriceType() == 1) {
                // The price arrives as a string extra and is parsed, so for example "1.5" becomes
                // 1.5.
                price = Double.valueOf(getIntent().getStringExtra("pay_type"));
                payType = 1;

                String index = getIntent().getStringExtra("tracks_pay_index");
                Track track = getIntent().getParcelableExtra("track");
                // "0" buys the current track, using its data id. "1" buys a selection whose ids
                // and count come ready-made from the intent. Any other value leaves goodsIds null
                // and the label unset.
                switch (index){
                    case "0":
                        binding.tvIntro.setText("本集( " + track.getTrackTitle() +")");
                        goodsIds = String.valueOf(track.getDataId());
                        break;
                    case "1":
                        goodsIds = getIntent().getStringExtra("track_ids");
                        String track_size = getIntent().getStringExtra("track_size");
                        binding.tvIntro.setText("选集(已选" + track_size + "集)");
                        break;
                }

            }
        }

        Glide.with(context)
                .load(albumCoverUrl)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.ivCover);

        // Uses Java's default double text, so for example 9.9 shows as "￥ 9.9" and 10 shows as "￥
        // 10.0".
        binding.tvJine.setText("￥ " + price);

        binding.tvTitle.setText(albumTitle);

        binding.rlWexin.setOnClickListener(this::selectWeChat);
        binding.rlZzb.setOnClickListener(this::selectAlipay);

        // 点击立即支付
        binding.btnPay.setOnClickListener(this::onSubmitClick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xm_pay_ui;
    }

    @Override
    protected void initListener() {

    }

    /**
     * 创建订单并生成支付订单
     */
    private void createOrder() {
        // The amount sent is the price shown on screen.
        XmlyNetService.INSTANCE.xmPayOrderToServer(
                String.valueOf(payType), payType == 2 ? String.valueOf(albumId) : goodsIds, String.valueOf(price)
        ).compose(bindToLifecycle()).subscribe(new Subscriber<XmPayOrderEntity>() {

            // Left empty so the "下单中" loading stays visible while generatePayOrder runs; that
            // step's onCompleted hides it.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                ToastUtils.showToast( "下单失败，请重试");
            }

            @Override
            public void onNext(XmPayOrderEntity entity) {
                // The order goes on only when result is "suc" and the order status is 1. Otherwise
                // the server message is shown and loading is hidden.
                if (entity.getResult().equals("suc")) {

                    if (entity.getXima_order_status() == 1) {

                        orderNo = entity.getXima_order_no();
                        generatePayOrder();
                    } else {

                        ToastUtils.showToast( entity.getMsg());
                        hideLoading();
                    }
                } else {

                    ToastUtils.showToast( entity.getMsg());
                    hideLoading();
                }
            }

            @Override
            public void onStart() {
                super.onStart();

                showLoading("下单中");
            }
        });
    }

    /**
     * 生成支付订单参数
     */
    private void generatePayOrder() {
        // One response type serves both channels. WeChat Pay uses the whole entity, while Alipay
        // reads its order string from the msg field.
        XmlyNetService.INSTANCE.generateayOrderId(orderNo, payChannel).compose(bindToLifecycle()).subscribe(new Subscriber<WeChatPayEntity>() {


            @Override
            public void onCompleted() {

                // Runs after onNext has already launched the payment call, and closes the loading
                // dialog opened in createOrder.
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {

                hideLoading();
                // The error text is chosen by the channel that was active when the request was
                // made.
                if (payChannel == 0) {
                    ToastUtils.showToast( "生成微信订单失败");
                } else {
                    ToastUtils.showToast( "生成支付宝订单失败");
                }
            }

            @Override
            public void onNext(WeChatPayEntity entity) {
                // On a non-"suc" result only the message is shown; loading is still hidden by
                // onCompleted.
                if (entity.getResult().equals("suc")) {
                    // 获取订单支付参数成功

                    switch (payChannel) {
                        case 0:
                            // 调起微信支付

                            AppPayManager.getInstance().weChatPay(context, entity, AppPayManager.WeChatPayFlag.XIMALAYA_PAY, new AppPayManager.OnPayStatusCallBack() {
                                @Override
                                public void onPayFailed() {
                                    // Any failure the pay manager reports is shown to the user as
                                    // a cancelled payment.
                                    LogUtils.d("openWeChatPay onPayFail");
                                    ToastUtils.showToast("取消支付");
                                }

                                @Override
                                public void onPaySuccess() {
                                    LogUtils.d("openWeChatPay onPaySuccess");
                                    // The confirmation uses its own codes: "2" for WeChat Pay and
                                    // "1" for Alipay. These differ from payChannel's 0 and 1.
                                    judgeOrder("2");
                                }
                            });
                            break;
                        case 1:
                            // 调起支付宝支付
                            String orderSpec = entity.getMsg();

                            // aliPay takes an Activity, so the context is cast.
                            AppPayManager
                                    .getInstance()
                                    .aliPay((Activity) context, orderSpec, new AppPayManager.OnPayStatusCallBack() {
                                        @Override
                                        public void onPayFailed() {
                                            ToastUtils.showToast("取消支付");
                                        }

                                        @Override
                                        public void onPaySuccess() {

                                            judgeOrder("1");
                                        }
                                    });
                            break;
                    }
                } else {

                    ToastUtils.showToast( entity.getMsg());
                }
            }
        });
    }

    /**
     * The parameter hides the payChannel field, so the server receives the confirmation codes "1"
     * or "2" here, not 0 or 1.
     */
    private void judgeOrder(String payChannel) {
        XmlyNetService.INSTANCE.judgeOrderFromServer(orderNo, payChannel).compose(bindToLifecycle()).subscribe(new Subscriber<BaseBean>() {


            @Override
            public void onCompleted() {

                // Closes the "购买中" loading opened in onStart.
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {

                hideLoading();
                ToastUtils.showToast( "购买失败,请联系客服");
            }

            @Override
            public void onNext(BaseBean entity) {

                // Only a "suc" result posts the bus event and closes the screen. On any other
                // result the user stays on the page and can pay again.
                if (entity.getResult().equals("suc")) {

                    LogUtils.d("judgeOrderFromServer suc :" + entity.getMsg());

                    // Bus event 610 carries message code 0 and payType as its object, so receivers
                    // can tell a track purchase (1) from an album purchase (2).
                    RxBus.getDefault().post(610,new RxBusBaseMessage(0, payType));
                    ToastUtils.showToast( entity.getMsg());
                    closeActivity();
                } else {

                    LogUtils.d("judgeOrderFromServer fail :" + entity.getMsg());

                    ToastUtils.showToast( entity.getMsg());
                }
            }

            @Override
            public void onStart() {
                super.onStart();

                showLoading("购买中");
            }
        });
    }

    /**
     * 选择微信支付
     */
    private void selectWeChat(View v) {
        // Sets channel 0 and swaps the two check icons so only the WeChat row looks selected.
        payChannel = 0;

        binding.ivWeixinXuanze.setImageResource(R.drawable.xm_xuanzhong2);
        binding.ivZfbXuanze.setImageResource(R.drawable.xm_weixuanzhong2);
    }

    /**
     * 选择支付宝支付
     */
    private void selectAlipay(View v) {
        payChannel = 1;

        binding.ivWeixinXuanze.setImageResource(R.drawable.xm_weixuanzhong2);
        binding.ivZfbXuanze.setImageResource(R.drawable.xm_xuanzhong2);

    }

    /**
     * 提交订单
     */
    private void onSubmitClick(View v) {
        // Each tap starts the whole chain again with a new order request.
        createOrder();
    }

    /**
     * 返回
     */
    private void onBackClick(View v) {
        closeActivity();
    }
}
