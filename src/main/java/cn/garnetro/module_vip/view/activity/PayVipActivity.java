/*
 * Runs the payment step for a chosen price. It reads the price bean and charge type from the
 * intent and shows either a term-and-amount summary or an upgrade summary with the current expiry.
 * It then hands both values to the view model. When the view model publishes a payment payload,
 * the activity starts either the weChatPay or the aliPay flow, depending on the view model's
 * wxSelected flag. On success it posts an event on the default RxBus and closes; on failure it
 * does nothing.
 */
package cn.garnetro.module_vip.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.module_vip.BR;
import cn.garnetro.module_vip.R;
import cn.garnetro.module_vip.databinding.VipActPayVipBinding;
import cn.garnetro.module_vip.model.poje.PrciceEntity;
import cn.garnetro.module_vip.viewModel.PayVipViewModel;
import cn.garnetro.thirdlib.manager.AppPayManager;
import cn.garnetro.thirdlib.pojo.WeChatPayEntity;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 开通vip支付页面
 */
@Route(path = "/vip_activity/pay_vip")
public class PayVipActivity extends BaseActivity<VipActPayVipBinding, PayVipViewModel> {
    /**
     * May be null when the caller sends no "pricebean"; the summary fields are then left
     * untouched.
     */
    private PrciceEntity.PriceBean priceBean;
    /**
     * Charge type from the "cz_type" extra, passed on to the view model unchanged.
     */
    private String czType;
    /**
     * Shared by both payment flows, so success handling is the same whichever channel is used.
     */
    private AppPayManager.OnPayStatusCallBack payStatusCallback;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.vip_act_pay_vip;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        priceBean = getIntent().getParcelableExtra("pricebean");
        if (priceBean != null) {
            // A bean with a non-empty months value is a timed purchase. A null or empty months
            // value is shown as an upgrade, with the current expiry time and the upgrade-amount
            // label.
            if (priceBean.getMonths() != null && !priceBean.getMonths().isEmpty()) {
                binding.timeText.setText(priceBean.getMonths() + "个月");
                binding.moneyText.setText("￥" + priceBean.getMoney() + "元");
                binding.dqTimeLayout.setVisibility(View.GONE);
            } else {
                binding.dqTimeLayout.setVisibility(View.VISIBLE);
                binding.dqTimeText.setText(UserInfoStatusConfig.getExpireTime());
                binding.timeText.setText("升级金额");
                binding.moneyText.setText("￥" + priceBean.getMoney() + "元");
            }
        }
        czType = getIntent().getStringExtra("cz_type");
        // Called even when the bean or charge type is null; the view model receives them as they
        // are.
        viewModel.setPayInfo(priceBean, czType);
        payStatusCallback = new AppPayManager.OnPayStatusCallBack() {
            @Override
            public void onPaySuccess() {
                // Code 1010106 with payload 0 is posted before closing, so any subscriber to that
                // code can react to the completed payment.
                RxBus.getDefault().post(0, 1010106);
                goBack();
            }

            @Override
            public void onPayFailed() {

            }
        };
        viewModel.payResultEvent.observe(this, new Observer<WeChatPayEntity>() {
            @Override
            public void onChanged(@Nullable WeChatPayEntity weChatPayEntity) {
                // The channel is chosen when the payload arrives, so the user's selection at that
                // moment decides the flow.
                if (viewModel.wxSelected.get()) {
                    AppPayManager.getInstance().weChatPay(context, weChatPayEntity, AppPayManager.WeChatPayFlag.JIFEN_PAY, payStatusCallback);
                } else {
                    // The aliPay branch uses only the entity's msg field, while the weChatPay
                    // branch takes the whole entity.
                    AppPayManager.getInstance().aliPay(PayVipActivity.this, weChatPayEntity.getMsg(), payStatusCallback);
                }
            }
        });
    }
}
