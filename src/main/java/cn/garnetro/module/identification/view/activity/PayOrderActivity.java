/*
 * Shows the price of an ID photo order, lets the user add a one-month VIP purchase, and pays with
 * Alipay or WeChat. The "flag" extra picks one of two modes: "1" pays an existing unpaid order id
 * from OrderDetailActivity, anything else submits a new order from photo codes and a size. The
 * view model drives the flow through event codes: 2 creates or pays the order, 4 and 5 hand the
 * response to the payment SDK, and 6 returns the paid order. The shared payment callback then
 * updates the order on success or broadcasts 3501 on failure.
 */
package cn.garnetro.module.identification.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.net.pojo.VipInfo;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.module.identification.BR;
import cn.garnetro.module.identification.R;
import cn.garnetro.module.identification.databinding.IdphotoActivityPayOrderBinding;
import cn.garnetro.module.identification.model.entity.PayEntity;
import cn.garnetro.module.identification.model.entity.PriceEntity;
import cn.garnetro.module.identification.model.entity.SizeEntity;
import cn.garnetro.module.identification.viewmodel.PayOrderViewModel;
import cn.garnetro.module.module_integral.mvvm.model.IntegralConfig;
import cn.garnetro.thirdlib.manager.AppPayManager;
import cn.garnetro.thirdlib.pojo.WeChatPayEntity;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;
import cn.garnetro.userinfo.pojo.UserInfo;

import com.alibaba.android.arouter.facade.annotation.Route;

import rx.Subscriber;
import rx.Subscription;

@Route(path = "/idphoto/PagerIdphotoPayOrder")
public class PayOrderActivity extends BaseActivity<IdphotoActivityPayOrderBinding, PayOrderViewModel> {

    private Subscription busSubscription;

    /**
     * Both amounts are parsed in initData, from PriceEntity when present, otherwise from the
     * "price" and "jianmian" extras.
     */
    private double originalPrice = 0;//原价钱
    private double discount = 0;//优惠金额
    /**
     * Price of one VIP month, read from shared preferences; it falls back to 18 when the value is
     * missing or not numeric.
     */
    private double vipMonthPrice;

    /**
     * Only set in new-order mode, where case 2 reads its name when submitting, so a new order
     * needs the SizeEntity extra.
     */
    private SizeEntity sizeEntity;//规格

    private PriceEntity priceEntity;//订单价格
    private String photoCode;//证件照
    private String printCode;//打印照
    private String watermarkImage;//无水印图
    /**
     * Read from the extra in existing-order mode; otherwise assigned from the payment response in
     * cases 4 and 5 before the SDK is called.
     */
    private String userOrderId;
    private String payFlag;//为"1"时表示从订单详情页发起支付

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.idphoto_activity_pay_order;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The VIP offer row toggles the checkbox. The row is hidden for VIP users, so for them the
        // box stays unchecked and "0" is sent when ordering.
        RxViewUtils.setOnClick(binding.llIsvip, this::toggleDiscount);
    }

    private void toggleDiscount() {
        // The box is flipped first and the total follows its new state. Example: price 20, VIP
        // month 18 and discount 5 show ￥33.0 when checked and ￥20.0 when unchecked, since the
        // values are doubles.
        binding.checkbox.setChecked(!binding.checkbox.isChecked());
        if (binding.checkbox.isChecked()) {
            binding.tvMoney.setText("\uffe5" + (originalPrice + vipMonthPrice - discount));
        } else {
            binding.tvMoney.setText("\uffe5" + originalPrice);
        }
    }

    @Override
    public void initData() {
        super.initData();
        //有PriceEntity时取其价格与减免金额，否则取传入的价格与减免金额
        priceEntity = getIntent().getParcelableExtra("PriceEntity");
        if (priceEntity != null) {
            // Double.valueOf throws on null or non-numeric strings, so whichever source is used
            // must hold numeric amounts.
            originalPrice = Double.valueOf(priceEntity.getPrice());
            discount = Double.valueOf(priceEntity.getJianmian());
        } else {
            originalPrice = Double.valueOf(getIntent().getStringExtra("price"));
            discount = Double.valueOf(getIntent().getStringExtra("jianmian"));
        }

        // The plain price shows at once; the VIP lookup below may replace it with the discounted
        // total.
        binding.tvMoney.setText("\uffe5" + originalPrice);
        String vipOneMonthPrice = SpUtils.getString("vip_one_month_price");

        try {
            vipMonthPrice = Double.valueOf(vipOneMonthPrice);
        } catch (Exception e) {
            vipMonthPrice = 18;
        }
        binding.tvPriceVip.setText(vipMonthPrice + "");

        // onError and onCompleted do nothing, so if the lookup fails no VIP-dependent view is
        // changed.
        IntegralConfig.getVipInfo(context).subscribe(new Subscriber<VipInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(VipInfo vipInfo) {
                // The stored user is refreshed from the response, with null VIP and expiry values
                // stored as empty strings. Code 20021 is then posted with the VIP value before the
                // views are updated.
                UserInfo userInfo = UserInfoStatusConfig.getUser();
                userInfo.setVip(vipInfo.getVip() == null ? "" : vipInfo.getVip());
                userInfo.setExpireTime(vipInfo.getExpireTime() != null ? vipInfo.getExpireTime() : "");
                userInfo.setVipgrade(vipInfo.getVipGrade());
                UserInfoStatusConfig.persistUser(userInfo);

                RxBus.getDefault().post(0, new RxBusBaseMessage(20021, vipInfo.getVip()));

                // VIP users get the discount applied directly. Example: price 20 and discount 5
                // show -￥5.0 and a total of ￥15.0. Non-VIP users instead see the offer text
                // quoting the discount.
                if (userInfo.isVip()) {
                    binding.tvJmfwf.setText("-\uffe5" + discount);//服务费减免
                    binding.llJm.setVisibility(View.VISIBLE);
                    binding.llIsvip.setVisibility(View.GONE);
                    binding.tvMoney.setText("\uffe5" + (originalPrice - discount));
                } else {
                    binding.llJm.setVisibility(View.GONE);
                    binding.llIsvip.setVisibility(View.VISIBLE);
                    String tvMsg = "<font color='#000000'>开通后每个证件照减" + discount + "元，本单立减</font><font color='#ff0000'>" + discount + "</font><font color='#000000'>元</font>";
                    binding.tvInfoMsg.setText(Html.fromHtml(tvMsg));
                }
            }
        });


        payFlag = getIntent().getStringExtra("flag");//判断订单是哪个页面跳入，如果=="1"代表从订单详情页面的支付按钮跳入，这个订单状态是未支付的
        // Existing-order mode shows the order number and the fail views; the photo codes and
        // SizeEntity stay null, because case 2 only needs userOrderId here.
        if (payFlag != null && payFlag.equals("1")) {
            userOrderId = getIntent().getStringExtra("userOrderId");
            watermarkImage = getIntent().getStringExtra("wushuiyin");
            binding.llFail.setVisibility(View.VISIBLE);
            binding.tvFail.setVisibility(View.VISIBLE);
            binding.tvUserid.setText(userOrderId);//订单号
        } else {
            binding.llFail.setVisibility(View.GONE);
            binding.tvFail.setVisibility(View.GONE);

            photoCode = getIntent().getStringExtra("zjz");
            printCode = getIntent().getStringExtra("zjzPrint");
            watermarkImage = getIntent().getStringExtra("wushuiyin");
            sizeEntity = getIntent().getParcelableExtra("SizeEntity");
        }


        // Alipay is preselected; event code 1 later switches between the two boxes.
        binding.checkboxZhifubao.setChecked(true);//默认支付宝支付

        AppPayManager.OnPayStatusCallBack callBack = new AppPayManager.OnPayStatusCallBack() {
            @Override
            public void onPaySuccess() {
                // Code 10222 is posted as a plain integer, not as an RxBusBaseMessage. New orders
                // pass "" to updateWatermarkUrl in place of the flag.
                RxBus.getDefault().post(0, 10222);
                if (payFlag != null && payFlag.equals("1")) {
                    viewModel.updateWatermarkUrl(watermarkImage, userOrderId, payFlag);
                } else {
                    viewModel.updateWatermarkUrl(watermarkImage, userOrderId, "");
                }
            }

            @Override
            public void onPayFailed() {
                // Code 3501 makes this page, MoreSizeActivity and IdPhotoMainActivity react as
                // their handlers show: the first two finish and the main page switches to its mine
                // tab. New orders then open OrderDetailActivity with only the order id, so it
                // loads the order itself.
                RxBus.getDefault().post(0, new RxBusBaseMessage(3501, userOrderId));
                if (payFlag != null && payFlag.equals("1")) {
                    goBack();
                } else {
                    RouterManager.getInstance()
                            .build2("/idphoto/PagerIdphotoOrderDetail")
                            .withString("userid", userOrderId)
                            .navigation(context);
                }
                ToastUtils.show("支付失败");
            }
        };

        viewModel.getUiEvent().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                RxBusBaseMessage rxBusBaseMessage = (RxBusBaseMessage) o;

                switch (rxBusBaseMessage.getCode()) {
                    case 1://选择支付方式
                        // A "WX" object selects WeChat; any other value selects Alipay.
                        if (rxBusBaseMessage.getObject().toString().equals("WX")) {
                            binding.checkboxZhifubao.setChecked(false);
                            binding.checkboxWeixin.setChecked(true);
                        } else {
                            binding.checkboxZhifubao.setChecked(true);
                            binding.checkboxWeixin.setChecked(false);
                        }
                        break;
                    case 2://创建订单
                        String flag = payFlag;
                        // The VIP add-on checkbox is sent as "1" or "0" in both modes. Existing
                        // orders are paid by id, and new ones are submitted with the photo codes,
                        // the watermark-free image and the size name.
                        if (flag != null && payFlag.equals("1")) {
                            String isChecked = binding.checkbox.isChecked() ? "1" : "0";
                            viewModel.payOrder(userOrderId, isChecked);
                        } else {
                            String isChecked = binding.checkbox.isChecked() ? "1" : "0";
                            viewModel.submitOrder(photoCode, printCode, watermarkImage, sizeEntity.getName(), isChecked);
                        }

                        break;
                    case 4://支付宝支付
                        PayEntity payEntity = (PayEntity) rxBusBaseMessage.getObject();
                        // userOrderId is taken from the response before paying, so both callbacks
                        // report the order just created or paid.
                        userOrderId = payEntity.getUserorderid();
                        AppPayManager.getInstance().aliPay(((Activity) context), payEntity.getMsg(), callBack);
                        break;
                    case 5://微信支付
                        PayEntity wxPayEntity = (PayEntity) rxBusBaseMessage.getObject();
                        userOrderId = wxPayEntity.getUserorderid();
                        // The response fields are copied one by one into the SDK entity, and
                        // status is filled from the prepay id.
                        WeChatPayEntity weChatPayEntity = new WeChatPayEntity();
                        weChatPayEntity.setNonceStr(wxPayEntity.getNonceStr());
                        weChatPayEntity.setPackageX(wxPayEntity.getPackageX());
                        weChatPayEntity.setPaySign(wxPayEntity.getPaySign());
                        weChatPayEntity.setPrepayId(wxPayEntity.getPrepayId());
                        weChatPayEntity.setStatus(wxPayEntity.getPrepayId());
                        weChatPayEntity.setTimeStamp(wxPayEntity.getTimeStamp());
                        AppPayManager.getInstance().weChatPay(context, weChatPayEntity, AppPayManager.WeChatPayFlag.IDPHOTO_PAY, callBack);
                        break;
                    case 6://从支付界面到已支付
                        Intent intent = new Intent();
                        // The paid order goes back as the result that OrderDetailActivity matches
                        // by RESULT_CODE_PAID, and 3502 is posted after goBack is called.
                        intent.putExtra("OrderEntity", (Parcelable) rxBusBaseMessage.getObject());
                        setResult(OrderDetailActivity.RESULT_CODE_PAID, intent);
                        goBack();
                        RxBus.getDefault().post(0, new RxBusBaseMessage(3502, ""));
                        break;
                    default:
                        break;
                }
            }
        });
        subscribeBus();
    }

    private void subscribeBus() {
        busSubscription = RxBus.getDefault().toObservable(0, RxBusBaseMessage.class).subscribe(
                this::onBusMessage
        );
    }

    //收到3501时关闭本页
    private void onBusMessage(RxBusBaseMessage rbbm) {
        if (rbbm.getCode() == 3501) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing keeps later 3501 messages from reaching this destroyed page.
        if (busSubscription != null) {
            busSubscription.unsubscribe();
        }
    }
}
