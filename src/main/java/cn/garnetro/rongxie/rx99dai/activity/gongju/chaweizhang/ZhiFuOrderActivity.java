/*
 * Shows the payment page for a traffic-violation order: it reads order data from intent extras
 * chosen by a flag, rounds and sums the fine and service fee, then fetches VIP status to show
 * either the member discount or an offer that adds one month of VIP to the total. Clicks set the
 * agreement, the pay method and the VIP add-on. submitPayment asks WeiZhangViewModel for an Alipay
 * or WeChat order and hands the result to AppPayManager with the shared payStatusCallBack, which
 * opens the success or failure page. Owner details edited on another page come back through
 * onActivityResult with request code 10.
 */
package cn.garnetro.rongxie.rx99dai.activity.gongju.chaweizhang;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.net.pojo.VipInfo;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.module.module_integral.mvvm.model.IntegralConfig;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityZhiFuOrderBinding;
import cn.garnetro.rongxie.rx99dai.entity.car.AlipayWzdjEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.CheWeiZhangItemEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.MyOrderDetailEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.UpLoadFilesEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.WeiZhangDaiJiaoEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.model.UserInfoModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.WeiZhangViewModel;
import cn.garnetro.rongxie.rx99dai.net.RetrofitUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.thirdlib.alipay.AlipayTradeAppPayResponse;
import cn.garnetro.thirdlib.manager.AppPayManager;
import cn.garnetro.thirdlib.pojo.WeChatPayEntity;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;
import cn.garnetro.userinfo.pojo.UserInfo;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;

import rx.Subscriber;

/**
 * 「支付订单」页：展示违章订单费用与 VIP 抵扣，选择支付宝 / 微信下单支付。
 */
public class ZhiFuOrderActivity extends BaseBindingActivity<ActivityZhiFuOrderBinding> {

    private WeiZhangViewModel weiZhangViewModel;
    private UserInfoViewModel userInfoViewModel;

    /** 用户 token；来自 {@link UserInfoViewModel} */
    private String userToken;
    /** 是否勾选「同意服务协议」 */
    private boolean agreementAccepted = true;

    // 费用相关
    /** 服务费 */
    private double serviceFee;
    /** 违章罚款金额 */
    private double totalPrice;
    /** 订单合计：罚款金额 + 服务费 */
    private double orderTotal;
    /** 本单立减金额；用于展示「本单立减 X 元」文案 */
    private double serviceFeeJm;
    /** VIP 一个月的价格 */
    private double vipMonthPrice;
    /** 非 VIP 提示时「开通后每个违章减 X 元」文案中的 X */
    private double vipDiscountPerItem;

    /**
     * Car plate shown on the page; it is also passed to the owner page and to the success page.
     */
    private String carNo;
    /**
     * Source depends on the entry flag: the item's score type, an intent extra, or a stored
     * preference. It is only forwarded to the owner page.
     */
    private String scoreType;
    /** 订单号，显示在订单信息中 */
    private String orderIds;
    /** 用户订单号（下单与结果上报接口入参用到） */
    private String userOrderIds;
    /** recordId 列表 */
    private String recordIds;

    /** 入参 flag，决定从哪些 extra 中取订单数据 */
    private String weiZhangFlag;

    /** 入口标记：flag 为 1 或 2 时记录 */
    private String flagType = "";

    /** 用户选中的支付方式：1=支付宝 2=微信 */
    private int payType = 0;

    /** 支付宝接口返回的签名串 */
    private String payOrderInfo;

    /** 微信 SDK */
    private IWXAPI wxApi;

    // 入口不同时用到的实体
    private WeiZhangDaiJiaoEntity daiJiaoEntity;
    /**
     * Only the entity matching the entry flag is filled; the others stay null.
     */
    private CheWeiZhangItemEntity.ListBean weiZhangItem;
    private MyOrderDetailEntity orderDetail;
    private String ownerMobile;
    private String ownerName;
    private String extraText;

    /** 支付结果统一回调 */
    private AppPayManager.OnPayStatusCallBack payStatusCallBack;

    private void goBack() {
        closeActivity();
    }

    /** 跳「交费须知与协议」页 */
    private void openAgreement(View view) {
        new IntentUtils.Builder(context).putString("jiao_fei_xu_zhi_and_xie_yi", "2").setClass(JiaoFeiXuZhiAndXieYiActivity.class).build().start(true);
    }

    /**
     * Starts accepted. submitPayment refuses to create any order while this flag is false, so the
     * icon must stay in step with it.
     */
    private void toggleAgreement(View view) {
        if (agreementAccepted) {
            agreementAccepted = false;
            binding.ivFuWuXieYi.setImageResource(R.drawable.duihao_xuanzhong_false);
        } else {
            agreementAccepted = true;
            binding.ivFuWuXieYi.setImageResource(R.drawable.duihao_xuanzhong_true);
        }
    }

    /**
     * The two pay-method icons are always set opposite each other, so only one shows as chosen.
     */
    private void selectAlipay(View view) {
        payType = 1;
        binding.ivZhifuIcon.setImageResource(R.drawable.kongxinyuan_n);
        binding.ivWeixinZhifuIcon.setImageResource(R.drawable.kongxinyuan);
    }

    private void selectWeChat(View view) {
        payType = 2;
        binding.ivZhifuIcon.setImageResource(R.drawable.kongxinyuan);
        binding.ivWeixinZhifuIcon.setImageResource(R.drawable.kongxinyuan_n);
    }

    /**
     * Forwards the current fees, ids, owner, flag and dai-jiao entity under the same extra keys
     * that initView reads. The "zhifubuchong" extra is set to "1". Request code 10 is matched in
     * onActivityResult to refill the owner line.
     */
    private void openOwnerInfo(View view) {
        new IntentUtils.Builder(context)
                .putString("car.che_pai", carNo)
                .putDouble("service_fee", serviceFee)
                .putString("score_Type", scoreType)
                .putDouble("total_price", totalPrice)
                .putDouble("service_fee_jm", serviceFeeJm)
                .putString("CAR_DETAIL_ENTITY_OWNERMOBILE", ownerMobile)
                .putString("CAR_DETAIL_ENTITY_OWNERNAME", ownerName)
                .putString("record_id_string_builder", recordIds)
                .putString("cha_wei_zhang_flag", weiZhangFlag)
                .putString("zhifubuchong", "1")
                .putParcelable("car_wei_zhang_dai_jiao_entity", daiJiaoEntity)
                .setClass(CheZhuXinXiActivity.class)
                .build()
                .startForResult(10);
    }

    /**
     * 「开通 VIP」勾选切换。
     * <p>勾选后应付金额 = 订单合计 + VIP 月费 - 本单立减；取消勾选则显示订单合计和开通 VIP 立减文案。
     */
    private void toggleVipDiscount(View view) {
        // The row click flips the checkbox itself, so the state read next is the new one. Example:
        // orderTotal 220, vipMonthPrice 18, serviceFeeJm 5 gives "￥233.0" when checked and
        // "￥220.0" when unchecked.
        binding.checkbox.setChecked(!binding.checkbox.isChecked());
        if (binding.checkbox.isChecked()) {
            binding.tvZongZhifu.setText("￥" + (orderTotal + vipMonthPrice - serviceFeeJm));
            binding.tvXuZhiFu.setText("￥" + (orderTotal + vipMonthPrice - serviceFeeJm));
        } else {
            binding.tvZongZhifu.setText("￥" + orderTotal);
            binding.tvXuZhiFu.setText("￥" + orderTotal);
            // Rebuilds the same offer text that the non-VIP branch of the VIP callback sets, so
            // unchecking restores it.
            String text = "<font color='#000000'>开通后每个违章减" + vipDiscountPerItem + "元，本单立减</font>" +
                    "<font color='#ff0000'>" + serviceFeeJm + "</font><font color='#000000'>元</font>";
            binding.tvInfoMsg.setText(Html.fromHtml(text));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhi_fu_order;
    }

    @Override
    protected void initView() {
        // VIP 一个月的价格
        String lastMonthVipPrice = SpUtils.getString("vip_one_month_price");
        // The stored string is shown as is, even when it fails to parse below.
        binding.tvPriceVip.setText(lastMonthVipPrice);
        try {
            // Any parse exception, including a null string, leaves the month price at 18 for the
            // add-on total.
            vipMonthPrice = Double.valueOf(lastMonthVipPrice);
        } catch (Exception e) {
            vipMonthPrice = 18;
        }

        // The same WeChat API instance is later used by submitPayment to check whether WeChat is
        // installed.
        wxApi = WXAPIFactory.createWXAPI(this.context, "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        weiZhangViewModel = ViewModelProviders.of(this).get(WeiZhangViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        // Token sent with every pay and report request from this page.
        userToken = userInfoViewModel.getToken();
        binding.UiTitle.titleText.setText("支付订单");

        // ---- 解析入参 ----
        Intent intent = getIntent();
        // Five branches: flags "1" to "4", and a default that also covers a missing flag. Each
        // branch reads a different set of extras.
        weiZhangFlag = intent.getStringExtra("cha_wei_zhang_flag");
        // Flag "1" reads one violation item. Its money, discount and service fee fields fall back
        // to "0" when empty.
        if (weiZhangFlag != null && weiZhangFlag.equals("1")) {
            weiZhangItem = intent.getParcelableExtra("car_wei_zhang_item_entity");
            ownerMobile = intent.getStringExtra("CAR_DETAIL_ENTITY_OWNERMOBILE");
            ownerName = intent.getStringExtra("CAR_DETAIL_ENTITY_OWNERNAME");
            scoreType = String.valueOf(weiZhangItem.getScoreType());
            carNo = weiZhangItem.getCarNo();
            orderIds = weiZhangItem.getRecordId();
            totalPrice = Double.parseDouble(weiZhangItem.getMoney().isEmpty() ? "0" : weiZhangItem.getMoney());
            serviceFeeJm = Double.parseDouble(weiZhangItem.getServiceFee_JM().isEmpty() ? "0" : weiZhangItem.getServiceFee_JM());
            // Logged before parsing; an empty string becomes 0.
            String serviceFee1 = weiZhangItem.getServiceFee();
            Logger.e("serviceFee-->" + serviceFee1);
            serviceFee = Double.valueOf(serviceFee1.isEmpty() ? "0" : serviceFee1);
            userOrderIds = weiZhangItem.getUserOrderId();
            recordIds = weiZhangItem.getRecordId();
            flagType = "1";
        } else if (weiZhangFlag != null && weiZhangFlag.equals("2")) {
            // Only the plate, order number and owner fields are read here. The fee fields keep
            // their zero defaults, so orderTotal is 0 on this path.
            orderDetail = intent.getParcelableExtra("car_wei_zhang_item_entity");
            carNo = orderDetail.getOrder().getCarno();
            orderIds = orderDetail.getOrder().getOrderid();
            flagType = "2";
            ownerMobile = intent.getStringExtra("CAR_DETAIL_ENTITY_OWNERMOBILE");
            ownerName = intent.getStringExtra("CAR_DETAIL_ENTITY_OWNERNAME");
        } else if (weiZhangFlag != null && weiZhangFlag.equals("3")) {
            // Amounts arrive already as doubles, under the keys openOwnerInfo writes; a missing
            // key reads as 0.
            recordIds = intent.getStringExtra("record_id_string_builder");
            scoreType = intent.getStringExtra("score_Type");
            carNo = intent.getStringExtra("car.che_pai");
            serviceFee = intent.getDoubleExtra("service_fee", 0);
            totalPrice = intent.getDoubleExtra("total_price", 0);
            serviceFeeJm = intent.getDoubleExtra("service_fee_jm", 0);
            ownerMobile = intent.getStringExtra("CAR_DETAIL_ENTITY_OWNERMOBILE");
            ownerName = intent.getStringExtra("CAR_DETAIL_ENTITY_OWNERNAME");
            userOrderIds = intent.getStringExtra("user_order_ids");
            orderIds = intent.getStringExtra("order_ids");
        } else if (weiZhangFlag != null && weiZhangFlag.equals("4")) {
            // The item supplies the plate, score type and amounts; the upload entity supplies both
            // order-id strings.
            CheWeiZhangItemEntity.ListBean itemEntity = intent.getParcelableExtra("car_wei_zhang_item_entity");
            UpLoadFilesEntity upLoadFilesEntity = intent.getParcelableExtra("up_load_files_entity");
            recordIds = intent.getStringExtra("record_id_string_builder");
            scoreType = String.valueOf(itemEntity.getScoreType());
            carNo = itemEntity.getCarNo();
            serviceFee = Double.parseDouble(itemEntity.getServiceFee().isEmpty() ? "0" : itemEntity.getServiceFee());
            totalPrice = Double.parseDouble(itemEntity.getMoney().isEmpty() ? "0" : itemEntity.getMoney());
            serviceFeeJm = Double.parseDouble(itemEntity.getServiceFee_JM().isEmpty() ? "0" : itemEntity.getServiceFee_JM());
            ownerMobile = intent.getStringExtra("CAR_DETAIL_ENTITY_OWNERMOBILE");
            ownerName = intent.getStringExtra("CAR_DETAIL_ENTITY_OWNERNAME");
            userOrderIds = upLoadFilesEntity.getUserOrderIds();
            orderIds = upLoadFilesEntity.getOrderids();
        } else {
            // The owner comes from the dai-jiao entity, and the score type comes from a stored
            // preference instead of the intent.
            recordIds = intent.getStringExtra("record_id_string_builder");
            carNo = intent.getStringExtra("car.che_pai");
            daiJiaoEntity = intent.getParcelableExtra("car_wei_zhang_dai_jiao_entity");

            serviceFee = intent.getDoubleExtra("service_fee", 0);
            totalPrice = intent.getDoubleExtra("total_price", 0);
            serviceFeeJm = intent.getDoubleExtra("service_fee_jm", 0);

            ownerMobile = daiJiaoEntity.getOwnermobile();
            ownerName = daiJiaoEntity.getOwnername();
            userOrderIds = intent.getStringExtra("user_order_ids");
            orderIds = intent.getStringExtra("order_ids");
            scoreType = SpUtils.getString("score_Type");
        }

        // 金额保留两位小数
        totalPrice = new BigDecimal(totalPrice).setScale(2, 4).doubleValue();
        serviceFee = new BigDecimal(serviceFee).setScale(2, 4).doubleValue();

        try {
            // Amount used in the offer text; it falls back to 5 when the stored value cannot be
            // parsed.
            vipDiscountPerItem = Double.valueOf(SpUtils.getString("service_fee_one_jm"));
        } catch (Exception e) {
            vipDiscountPerItem = 5;
        }

        binding.tvUsernameUserphone.setText(ownerName + "(" + ownerMobile + ")");
        binding.tvCarPaiNo.setText(carNo);
        binding.tvOrderNo.setText(orderIds);
        binding.tvFaKuan.setText("￥" + totalPrice);
        binding.tvFuWuFei.setText("￥" + serviceFee);
        // Example: a fine of 200.0 plus a fee of 20.0 gives 220.0, shown as "￥220.0" because plain
        // double concatenation keeps one decimal.
        orderTotal = totalPrice + serviceFee;

        // 先隐藏，拿到 VIP 信息后再显示对应区域
        binding.llJm.setVisibility(View.GONE);
        binding.llIsvip.setVisibility(View.GONE);

        // onNext first updates and persists the stored user, with a null vip or expire time stored
        // as "". It posts bus code 20021 with the vip value, then picks the layout from the
        // refreshed user.
        IntegralConfig.getVipInfo(this.context)
                .subscribe(new Subscriber<VipInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(VipInfo vipInfo) {
                        UserInfo userInfo = UserInfoStatusConfig.getUser();
                        userInfo.setVip(vipInfo.getVip() == null ? "" : vipInfo.getVip());
                        userInfo.setExpireTime(vipInfo.getExpireTime() != null ? vipInfo.getExpireTime() : "");
                        userInfo.setVipgrade(vipInfo.getVipGrade());
                        UserInfoStatusConfig.persistUser(userInfo);
                        RxBus.getDefault().post(0, new RxBusBaseMessage(20021, vipInfo.getVip()));

                        // Members get the per-order reduction directly. Example: 220.0 − 5.0 shows
                        // "￥215.0" in both total fields.
                        if (userInfo.isVip()) {
                            binding.tvJmfwf.setText("-￥" + serviceFeeJm);
                            binding.llJm.setVisibility(View.VISIBLE);
                            binding.llIsvip.setVisibility(View.GONE);
                            binding.tvZongZhifu.setText("￥" + (orderTotal - serviceFeeJm));
                            binding.tvXuZhiFu.setText("￥" + (orderTotal - serviceFeeJm));
                        } else {
                            binding.llJm.setVisibility(View.GONE);
                            binding.llIsvip.setVisibility(View.VISIBLE);
                            String text = "<font color='#000000'>开通后每个违章减" + vipDiscountPerItem + "元，本单立减</font>" +
                                    "<font color='#ff0000'>" + serviceFeeJm + "</font><font color='#000000'>元</font>";
                            binding.tvInfoMsg.setText(Html.fromHtml(text));
                            binding.tvZongZhifu.setText("￥" + orderTotal);
                            binding.tvXuZhiFu.setText("￥" + orderTotal);
                        }
                    }
                });

    }

    @Override
    protected void initListener() {
        // Each clickable view maps to one handler. The llIsvip row drives the checkbox, whose
        // state becomes insteadFlag at submit time.
        RxViewUtils.setOnClick(binding.UiTitle.backIcon, this::goBack);
        RxViewUtils.setOnClick(binding.tvFuWuXieYi, this::openAgreement);
        RxViewUtils.setOnClick(binding.ivFuWuXieYi, this::toggleAgreement);
        RxViewUtils.setOnClick(binding.llZhiFuBaoZhiFu, this::selectAlipay);
        RxViewUtils.setOnClick(binding.llWeiXinZhiFu, this::selectWeChat);
        RxViewUtils.setOnClick(binding.llZhifu, this::submitPayment);
        RxViewUtils.setOnClick(binding.llCheZhuXinXi, this::openOwnerInfo);
        RxViewUtils.setOnClick(binding.llIsvip, this::toggleVipDiscount);
    }

    @Override
    protected void initData() {
        // Built here and passed by reference to both pay calls, so it must exist before the first
        // submitPayment.
        payStatusCallBack = new AppPayManager.OnPayStatusCallBack() {
            @Override
            public void onPaySuccess() {
                // Posts bus codes 406 and 10222 before opening the success page with the plate,
                // then closes this page.
                RxBus.getDefault().post(0, 406);
                RxBus.getDefault().post(0, 10222);
                new IntentUtils.Builder(context)
                        .putString("car.che_pai", carNo)
                        .setClass(ZhiFuChengGongActivity.class)
                        .build()
                        .start(true);
                closeActivity();
            }

            @Override
            public void onPayFailed() {
                // This page stays open, so closing the failure page returns here for another
                // attempt.
                new IntentUtils.Builder(context)
                        .setClass(ZhiFuShiBaiActivity.class)
                        .build()
                        .start(true);
            }
        };
    }

    @Override
    protected void loadData() {

    }

    /** 底部「去支付」按钮入口；按 payType 分流到支付宝 / 微信下单 */
    private void submitPayment(View v) {
        // Order of checks: agreement first, then a pay method must be chosen, then the WeChat
        // installed check on that path.
        if (agreementAccepted) {
            // "1" when the VIP add-on checkbox is ticked; it is sent to both order endpoints.
            String insteadFlag = binding.checkbox.isChecked() ? "1" : "0";
            if (payType == 0) {
                ToastUtils.show("请选择支付方式");
            } else if (payType == 1) {
                weiZhangViewModel
                        .payAlipayFine(userToken, userOrderIds, insteadFlag)
                        .subscribe(new Subscriber<AlipayWzdjEntity>() {
                            @Override
                            public void onCompleted() {
                                hideLoading();
                            }

                            @Override
                            public void onError(Throwable e) {
                                hideLoading();
                                ToastUtils.show("订单生成失败");
                            }

                            @Override
                            public void onNext(AlipayWzdjEntity alipayWzdjEntity) {
                                // On "suc" the msg field is the signed order string passed to
                                // aliPay; on any other result it is shown as a toast.
                                payOrderInfo = alipayWzdjEntity.getMsg();
                                switch (alipayWzdjEntity.getResult()) {
                                    case "suc":
                                        AppPayManager.getInstance().aliPay((Activity) context, payOrderInfo, payStatusCallBack);
                                        break;
                                    default:
                                        ToastUtils.show(payOrderInfo);
                                }
                            }

                            @Override
                            public void onStart() {
                                super.onStart();
                                showLoading("订单生成中");
                            }
                        });
            } else if (payType == 2) {
                if (!wxApi.isWXAppInstalled()) {
                    ToastUtils.show("您没有安装微信...");
                } else {
                    if (!wxApi.isWXAppInstalled()) {
                        ToastUtils.show("当前版本不支持支付功能...");
                    } else {
                        weiZhangViewModel
                                .payWechatFine(userToken, userOrderIds, insteadFlag)
                                .subscribe(new Subscriber<WeChatPayEntity>() {
                                    @Override
                                    public void onCompleted() {
                                        hideLoading();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        hideLoading();
                                        ToastUtils.show("订单生成失败");
                                    }

                                    @Override
                                    public void onNext(WeChatPayEntity weChatPayEntity) {
                                        switch (weChatPayEntity.getStatus()) {
                                            case "suc":
                                                // Only the prepay id, package, sign, timestamp and
                                                // nonce are copied into a fresh entity for weChatPay
                                                // with the WEBGAME_PAY flag.
                                                WeChatPayEntity weChatPayEntity2 = new WeChatPayEntity();
                                                weChatPayEntity2.setPrepayId(weChatPayEntity.getPrepayId());
                                                weChatPayEntity2.setPackageX(weChatPayEntity.getPackageX());
                                                weChatPayEntity2.setPaySign(weChatPayEntity.getPaySign());
                                                weChatPayEntity2.setTimeStamp(weChatPayEntity.getTimeStamp());
                                                weChatPayEntity2.setNonceStr(weChatPayEntity.getNonceStr());
                                                AppPayManager.getInstance().weChatPay(context, weChatPayEntity2, AppPayManager.WeChatPayFlag.WEBGAME_PAY, payStatusCallBack);
                                                break;
                                            // Statuses other than "suc" and "fail" produce no
                                            // message; only the loading dialog is hidden on
                                            // completion.
                                            case "fail":
                                                ToastUtils.show(weChatPayEntity.getMsg());
                                                break;
                                        }
                                    }

                                    @Override
                                    public void onStart() {
                                        super.onStart();
                                        showLoading("订单生成中");
                                    }
                                });
                    }
                }
            }
        } else {
            ToastUtils.show("必须同意服务协议");
        }
    }

    /** 选车主回填 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null result intent is ignored whatever the codes are.
        if (data == null) return;

        // Only a successful return from the owner page started with code 10 replaces the owner
        // shown.
        if (resultCode == RESULT_OK && requestCode == 10) {
            ownerMobile = data.getStringExtra("CAR_DETAIL_ENTITY_OWNERMOBILE");
            ownerName = data.getStringExtra("CAR_DETAIL_ENTITY_OWNERNAME");
            binding.tvUsernameUserphone.setText(ownerName + "(" + ownerMobile + ")");
        }
    }

    /**
     * 上报支付宝支付结果到后端。
     */
    private void reportPayResult(String userToken, String userOrderId, String rxdtWapDaicPayResponseBeanStatus, String toJson) {
        // The backend's suc or fail answer changes nothing on the page; errors are only logged.
        weiZhangViewModel.confirmAlipayPayment(userToken, userOrderId, rxdtWapDaicPayResponseBeanStatus, toJson)
                .subscribe(new Subscriber<AlipayWzdjEntity>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("getWzdjPayOk--->" + e);
                    }

                    @Override
                    public void onNext(AlipayWzdjEntity alipayWzdjEntity) {
                        switch (alipayWzdjEntity.getResult()) {
                            case "suc":
                                break;
                            case "fail":
                                break;
                        }
                    }
                });
    }

    /**
     * 支付宝返回处理：把返回的各字段拼成 JSON 字符串，再连同结果状态上报给后端。
     */
    private void handleAlipayResult(String resultInfo, String resultStatus) {
        // Parses the Alipay result JSON and reads the ten fields of its trade-pay response bean.
        Gson gson = new Gson();
        AlipayTradeAppPayResponse alipayTradeAppPayResponse = gson.fromJson(resultInfo, AlipayTradeAppPayResponse.class);
        AlipayTradeAppPayResponse.AlipayTradeAppPayResponseBean rxdtWapDaicPayResponseBean = alipayTradeAppPayResponse.getAlipayTradeAppPayResponse();
        String rxdtWapDaicPayResponseBeanAppId = rxdtWapDaicPayResponseBean.getAppId();
        String rxdtWapDaicPayResponseBeanAuthAppId = rxdtWapDaicPayResponseBean.getAuthAppId();
        String rxdtWapDaicPayResponseBeanCharset = rxdtWapDaicPayResponseBean.getCharset();
        String rxdtWapDaicPayResponseBeanCode = rxdtWapDaicPayResponseBean.getCode();
        String rxdtWapDaicPayResponseBeanMsg = rxdtWapDaicPayResponseBean.getMsg();
        String rxdtWapDaicPayResponseBeanOutTradeNo = rxdtWapDaicPayResponseBean.getOutTradeNo();
        String rxdtWapDaicPayResponseBeanSellerId = rxdtWapDaicPayResponseBean.getSellerId();
        String rxdtWapDaicPayResponseBeanTimestamp = rxdtWapDaicPayResponseBean.getTimestamp();
        String rxdtWapDaicPayResponseBeanTotalAmount = rxdtWapDaicPayResponseBean.getTotalAmount();
        String rxdtWapDaicPayResponseBeanTradeNo = rxdtWapDaicPayResponseBean.getTradeNo();

        // Re-emits the fields under snake_case keys as alternating key/value arguments; the order
        // of pairs is the order written.
        String toJson = RetrofitUtils.getInstance().buildJsonStringObject(
                "app_id", rxdtWapDaicPayResponseBeanAppId,
                "auth_app_id", rxdtWapDaicPayResponseBeanAuthAppId,
                "charset", rxdtWapDaicPayResponseBeanCharset,
                "code", rxdtWapDaicPayResponseBeanCode,
                "msg", rxdtWapDaicPayResponseBeanMsg,
                "out_trade_no", rxdtWapDaicPayResponseBeanOutTradeNo,
                "seller_id", rxdtWapDaicPayResponseBeanSellerId,
                "timestamp", rxdtWapDaicPayResponseBeanTimestamp,
                "total_amount", rxdtWapDaicPayResponseBeanTotalAmount,
                "trade_no", rxdtWapDaicPayResponseBeanTradeNo
        );

        Logger.e("resultInfo->" + resultInfo + "<-resultStatus->" + resultStatus + "<--toJson-->" + toJson);
        // Sends the userOrderIds field of the activity together with the raw result status.
        reportPayResult(userToken, userOrderIds, resultStatus, toJson);
    }
}
