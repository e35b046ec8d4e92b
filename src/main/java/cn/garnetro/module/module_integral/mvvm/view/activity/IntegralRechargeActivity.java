/*
 * Recharge screen. initData passes the intent's GameRechargeEntity to the view model. It then
 * sizes the main views in proportion to screen width on a 752-unit grid, has the view model load
 * the recharge list and bind item clicks, and finally subscribes to the RxBus. A bus Integer equal
 * to 1010106 closes the screen. onDestroy releases the subscription so no event reaches a
 * destroyed activity.
 */
package cn.garnetro.module.module_integral.mvvm.view.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.net.pojo.GameRechargeEntity;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.module.module_integral.BR;
import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.databinding.IntegralActivityRechargeBinding;
import cn.garnetro.module.module_integral.mvvm.viewModel.IntegralRechargeViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;

import rx.Subscription;

@Route(path = "/integral/pager_integral_recharge")
public class IntegralRechargeActivity extends BaseActivity<IntegralActivityRechargeBinding, IntegralRechargeViewModel> {

    private GameRechargeEntity rechargeEntity;
    /**
     * Set by subscribeRxBus during initData; null until then.
     */
    private Subscription rxSubscription;

    private void subscribeRxBus() {
        // Listens for Integer events posted under code 0 on the default bus.
        rxSubscription = RxBus.getDefault().toObservable(0,
                Integer.class)
                .subscribe(integer -> handleRechargeEvent(integer));
    }

    private void handleRechargeEvent(Integer integer) {
        // Only this exact value closes the screen; every other Integer is ignored.
        if (integer.intValue() == 1010106) {
            goBack();
        }
    }

    /**
     * 配置充值选项的布局
     */
    private void layoutItemViews(LinearLayout bannerlayout, TextView bannertitle, Button buttonPay, boolean isRightMargin) {
        // Each item box is 216 x 320 units of a 752-unit screen width. On a 1080 px screen that is
        // 310 x 459 px, because integer division truncates.
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int width = 216 * screenWidth / 752;
        int height = 320 * screenWidth / 752;
        LinearLayout.LayoutParams bannerlayoutParams = new LinearLayout.LayoutParams(width, height);
        // Only items flagged with isRightMargin get the 10 dp gap after them.
        if (isRightMargin) {
            bannerlayoutParams.rightMargin = DensityUtils.dp2px(context, 10);
        }
        bannerlayout.setLayoutParams(bannerlayoutParams);
        //banner字体
        LinearLayout.LayoutParams bannerMoney = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Pushes the title 180 units down inside the box, 258 px on a 1080 px screen.
        bannerMoney.topMargin = 180 * screenWidth / 752;
        bannerMoney.gravity = Gravity.CENTER;
        bannertitle.setLayoutParams(bannerMoney);
        // Pay button height is 53 units (75 px at 1080 px wide). Its horizontal margins are fixed
        // at 15 dp rather than scaled.
        int payButtonHeight = screenWidth * 53 / 752;
        LinearLayout.LayoutParams buttonPayLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, payButtonHeight);
        buttonPayLayout.topMargin = 10 * screenWidth / 752;
        buttonPayLayout.leftMargin = DensityUtils.dp2px(context, 15);
        buttonPayLayout.rightMargin = DensityUtils.dp2px(context, 15);
        buttonPay.setLayoutParams(buttonPayLayout);
    }

    /**
     * 布局主控件
     */
    private void layoutMainViews() {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Content box is 688/752 of the screen width, e.g. 988 px on a 1080 px screen; both pay
        // options share optionWidth with a gap only after the first.
        int width = screenWidth * 688 / 752;
        // Height is 428 units, 614 px on a 1080 px screen.
        int height = screenWidth * 428 / 752;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        layoutParams.topMargin = screenWidth * 50 / 752;
        layoutParams.gravity = Gravity.CENTER;
        binding.firstLayout.setLayoutParams(layoutParams);
        //游戏名称
        LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        imageLayoutParams.gravity = Gravity.CENTER;
        imageLayoutParams.topMargin = screenWidth * 80 / 752;
        binding.imageLayout.setLayoutParams(imageLayoutParams);
        //布局两个支付选项
        int optionWidth = screenWidth * 264 / 752;
        int optionHeight = screenWidth * 240 / 752;
        LinearLayout.LayoutParams leftOptionParams = new LinearLayout.LayoutParams(optionWidth, optionHeight);
        leftOptionParams.rightMargin = screenWidth * 60 / 752;
        binding.image2000View.setLayoutParams(leftOptionParams);
        LinearLayout.LayoutParams rightOptionParams = new LinearLayout.LayoutParams(optionWidth, optionHeight);
        binding.imageHf2yView.setLayoutParams(rightOptionParams);

        //底部按钮
        int buttonWidth = screenWidth * 260 / 752;
        int buttonHeight = screenWidth * 62 / 752;
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(buttonWidth, buttonHeight);
        buttonParams.gravity = Gravity.CENTER;
        buttonParams.topMargin = screenWidth * 20 / 752;
        binding.buyButton.setLayoutParams(buttonParams);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null check covers a destroy before initData subscribed. Unsubscribing stops
        // handleRechargeEvent from calling goBack afterwards.
        if (rxSubscription != null) {
            rxSubscription.unsubscribe();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.integral_activity_recharge;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        //充值响应实体
        GameRechargeEntity entity = getIntent().getParcelableExtra("GameRechargeEntity");
        // The entity may be null if the extra is missing. It is set first so loadRechargeList and
        // bindItemClicks run with it in place. The bus subscription is made last.
        viewModel.setGameRechargeEntity(entity);
        //布局控件
        layoutMainViews();
        //2.获取充值列表
        viewModel.loadRechargeList();
        //3.游戏登录
        viewModel.bindItemClicks();
        //4.注册RxBus
        subscribeRxBus();
    }
}
