/*
 * Shows the payment-failure page opened by the order page's failure callback. Both the back icon
 * and the retry text only close this page, which returns to the still-open order page. The "my
 * orders" link is hidden in initView; when it is shown, it opens MyOrderActivity and closes this
 * page.
 */
package cn.garnetro.rongxie.rx99dai.activity.gongju.chaweizhang;

import android.view.View;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityZhiFuShiBaiBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

/**
 * 「支付失败」界面。
 *
 * <p>支付失败回调时打开，可关闭返回或查看订单。
 */
public class ZhiFuShiBaiActivity extends BaseBindingActivity<ActivityZhiFuShiBaiBinding> {

    /** 标题栏返回：关闭本页 */
    private void onRetryClick(View view) {
        closeActivity();
    }

    /** 关闭本页 */
    private void onCloseClick(View view) {
        closeActivity();
    }

    /** 跳「我的订单」页 */
    private void onViewOrdersClick(View view) {
        new IntentUtils.Builder(context)
                .setClass(MyOrderActivity.class)
                .build()
                .start(true);
        closeActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhi_fu_shi_bai;
    }

    @Override
    protected void initView() {
        // Hidden at start, so only the two close actions can be reached.
        binding.myOrderText.setVisibility(View.GONE);
        binding.titleBar.titleText.setText("支付失败");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.titleBar.backIcon, this::onRetryClick);
        RxViewUtils.setOnClick(binding.chongXinZhiFuText, this::onCloseClick);
        RxViewUtils.setOnClick(binding.myOrderText, this::onViewOrdersClick);
    }

    @Override
    protected void loadData() {

    }
}
