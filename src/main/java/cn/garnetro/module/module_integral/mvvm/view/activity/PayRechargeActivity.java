/*
 * Payment screen for a recharge item. It reads a GameRechargeEntity and a RechargeEntity from the
 * intent, passes the first and the item's id to IntegralRechargeViewModel, and shows the item
 * amount. payTypeEvent keeps the Alipay and WeChat checkboxes mutually exclusive, and
 * payResultEvent starts the matching payment through AppPayManager. One shared callback reports
 * success to the view model and shows a toast on failure.
 */
package cn.garnetro.module.module_integral.mvvm.view.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.net.pojo.GameRechargeEntity;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.module.module_integral.BR;
import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.databinding.IntegralActivityPayRechargeBinding;
import cn.garnetro.module.module_integral.mvvm.model.entity.RechargeEntity;
import cn.garnetro.module.module_integral.mvvm.viewModel.IntegralRechargeViewModel;
import cn.garnetro.thirdlib.manager.AppPayManager;
import cn.garnetro.thirdlib.pojo.WeChatPayEntity;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/integral/pager_integral_pay_rechrage")
public class PayRechargeActivity extends BaseActivity<IntegralActivityPayRechargeBinding, IntegralRechargeViewModel> {
    private RechargeEntity rechargeEntity;
    private GameRechargeEntity gameRechargeEntity;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.integral_activity_pay_recharge;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        gameRechargeEntity = getIntent().getParcelableExtra("GameRechargeEntity");
        viewModel.setGameRechargeEntity(gameRechargeEntity);
        binding.zhifubaoCheckBox.setChecked(true);//默认选中支付宝
        // The extra named entity must be present, since its amount and id are read straight away.
        rechargeEntity = getIntent().getParcelableExtra("entity");
        binding.moneyText.setText(rechargeEntity.getHuafeinum());//设置支付的金额
        viewModel.setCzId(rechargeEntity.getCc_jd_id());

        //支付方式选择监听
        viewModel.payTypeEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                String flag = o.toString();
                if ("zfb".equals(flag)) {
                    binding.zhifubaoCheckBox.setChecked(true);
                    binding.weixinCheckBox.setChecked(false);
                } else if ("wx".equals(flag)) {
                    binding.zhifubaoCheckBox.setChecked(false);
                    binding.weixinCheckBox.setChecked(true);
                }
            }
        });
        // Both payment paths share this one callback, so every success ends in onRechargeSuccess
        // whichever SDK ran.
        final AppPayManager.OnPayStatusCallBack statusCallBack = new AppPayManager.OnPayStatusCallBack() {
            @Override
            public void onPaySuccess() {
                viewModel.onRechargeSuccess();
            }

            @Override
            public void onPayFailed() {
                ToastUtils.showToast("充值失败");
            }
        };
        //支付订单号
        viewModel.payResultEvent.observe(this, new Observer<WeChatPayEntity>() {
            @Override
            public void onChanged(@Nullable WeChatPayEntity weChatPayEntity) {
                // The path follows the view model's pay type when the order arrives, not the
                // checkbox state; Alipay gets only the msg string, WeChat gets the whole entity
                // with the JIFEN_PAY flag, and any other type starts nothing.
                if ("zfb".equals(viewModel.getPayType())) {
                    AppPayManager.getInstance().aliPay(PayRechargeActivity.this, weChatPayEntity.getMsg(), statusCallBack);
                } else if ("wx".equals(viewModel.getPayType())) {
                    AppPayManager.getInstance().weChatPay(context, weChatPayEntity, AppPayManager.WeChatPayFlag.JIFEN_PAY, statusCallBack);
                }
            }
        });
    }
}
