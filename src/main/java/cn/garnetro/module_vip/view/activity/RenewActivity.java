/*
 * Shows the renewal screen for the current member's tier. It reads the stored membership info,
 * hides the open-now layout and the button container, and shows the renew text. It asks the shared
 * purchase view model for upgrade prices. The grade string chooses the card title, artwork and
 * tier page, and hides buy buttons for tiers at or below the current one. Tapping the renew text
 * opens the renewal purchase route.
 */
package cn.garnetro.module_vip.view.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.net.pojo.VipInfo;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.module_vip.BR;
import cn.garnetro.module_vip.R;
import cn.garnetro.module_vip.databinding.VipActiRenewVipBinding;
import cn.garnetro.module_vip.viewModel.BuyVipViewModel;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 续费页
 */
@Route(path = "/vip_activity/renew_vip")
public class RenewActivity extends BaseActivity<VipActiRenewVipBinding, BuyVipViewModel> {

    /**
     * Loaded once from the stored user status at the start of initData.
     */
    private VipInfo vipInfo;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.vip_acti_renew_vip;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        vipInfo = UserInfoStatusConfig.getVipInfo();
        binding.viewTypeBinding.ljktLayout.setVisibility(View.GONE);
        binding.viewTypeBinding.xufeiText.setVisibility(View.VISIBLE);
        binding.buttonContainer.setVisibility(View.GONE);
        // Reuses the purchase screen's view model, but loads upgrade prices instead of the tier
        // lists.
        viewModel.loadUpgradePrices();
        // Unlike the pager screens, the card itself is screen width minus 50 dp, centred, not full
        // width.
        int width = context.getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(context, 50);
        // card height keeps the 975:494 aspect of the artwork
        int height = width * 494 / 975;
        LinearLayout.LayoutParams par = new LinearLayout.LayoutParams(width, height);
        par.gravity = Gravity.CENTER;
        binding.viewTypeBinding.rootLayout.setLayoutParams(par);
        // Grades are compared as strings "0", "1" and "2". Any other value leaves the title,
        // artwork and page unset, and hides no buy buttons.
        if (vipInfo.getVipGrade().equals("0")) {
            binding.viewTypeBinding.titleText.setText("青铜会员");
            binding.viewTypeBinding.contentText.setText(vipInfo.getExpireTime());
            binding.viewTypeBinding.rootLayout.setBackgroundResource(R.drawable.bronze3x);
            binding.webView.loadUrl("https://vip.example/html/vip/vip_q.html");
        } else if (vipInfo.getVipGrade().equals("1")) {
            binding.viewTypeBinding.titleText.setText("黄金会员");
            binding.viewTypeBinding.contentText.setText(vipInfo.getExpireTime());
            // A gold member only hides the gold buy button.
            binding.buyHjButton.setVisibility(View.GONE);
            binding.viewTypeBinding.rootLayout.setBackgroundResource(R.drawable.gold3x);
            binding.webView.loadUrl("https://vip.example/html/vip/vip_h.html");
        } else if (vipInfo.getVipGrade().equals("2")) {
            binding.viewTypeBinding.titleText.setText("黑钻会员");
            binding.viewTypeBinding.contentText.setText(vipInfo.getExpireTime());
            // A diamond member hides both the gold and the diamond buy buttons, so no upgrade
            // button is left.
            binding.buyHjButton.setVisibility(View.GONE);
            binding.buyHtButton.setVisibility(View.GONE);
            binding.webView.loadUrl("https://vip.example/html/vip/vip_z.html");
            binding.viewTypeBinding.rootLayout.setBackgroundResource(R.drawable.diamonds3x);
        }
        RxViewUtils.setOnClick(binding.viewTypeBinding.xufeiText, () -> {
            // The "flag" extra is the string "1", not an int.
            RouterManager.getInstance().build2("/vip_activity/renew_buy_vip")
                    .withString("view.Title", "立即续费")
                    .withString("flag", "1")
                    .navigation();
        });
    }
}
