/*
 * Shows the screen for renewing or upgrading a membership. It reads a flag from the launching
 * intent and the stored VIP info, asks the view model for prices, and sizes the membership card to
 * the screen width. It then picks the card's title, background, button text and the web page shown
 * below the card. A loading indicator goes up before any page loads, and the WebViewClient takes
 * it down when a page finishes. Flag "1" renews the current grade; "2" and "3" show the gold and
 * diamond upgrades.
 */
package cn.garnetro.module_vip.view.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.net.pojo.VipInfo;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.module_vip.BR;
import cn.garnetro.module_vip.R;
import cn.garnetro.module_vip.databinding.VipActRenewBuyVipBinding;
import cn.garnetro.module_vip.viewModel.RenewBuyVipViewModel;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/vip_activity/renew_buy_vip")
public class RenewBuyVipActivity extends BaseActivity<VipActRenewBuyVipBinding, RenewBuyVipViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.vip_act_renew_buy_vip;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    private String flag;
    private VipInfo vipInfo;
    @Override
    public void initData() {
        super.initData();
        // Null when the intent carries no "flag" extra; the branch at the end then leaves the
        // layout as inflated.
        flag = getIntent().getStringExtra("flag");
        vipInfo = UserInfoStatusConfig.getVipInfo();
        viewModel.loadPrices(flag, vipInfo.getVipGrade());

        // Only onPageFinished below dismisses this, and pages are loaded only inside the flag
        // branches, so the indicator stays up until one of them loads a URL.
        showLoading();
        // card keeps the 975:494 ratio of its background
        int w = context.getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(context, 50.0F);
        // Multiplying before dividing keeps precision: on a 1080 px wide screen where 50 dp is 150
        // px, w = 930 and h = 930 * 494 / 975 = 471 after integer division.
        int h = w * 494 / 975;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(w, h);
        layoutParams.gravity = Gravity.CENTER;
        binding.viewTypeBinding.rootLayout.setLayoutParams(layoutParams);

        // Set before any loadUrl call below, so the finish of the first page is caught.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissLoading();
            }
        });

        // Comparing the literal against the non-null flag; any value other than "1", "2" or "3"
        // changes nothing.
        if (flag!=null) {
            // Renewal keeps the user's current grade, so the card is chosen from vipInfo rather
            // than from the flag.
            if (flag.equals("1")) {
                binding.buyButton.setText("立即续费");
                binding.viewTypeBinding.ljktLayout.setVisibility(View.GONE);
                // Grades "0", "1" and "2" pick the bronze, gold and diamond card and page; any
                // other grade leaves the title, background and page as inflated.
                if (vipInfo.getVipGrade().equals("0")) {
                    binding.viewTypeBinding.titleText.setText("青铜会员");
                    binding.viewTypeBinding.rootLayout.setBackgroundResource(R.drawable.bronze3x);
                    binding.webView.loadUrl("https://service.example/html/vip/vip_q.html");
                }else if (vipInfo.getVipGrade().equals("1")){
                    binding.viewTypeBinding.titleText.setText("黄金会员");
                    binding.viewTypeBinding.rootLayout.setBackgroundResource(R.drawable.gold3x);
                    binding.webView.loadUrl("https://service.example/html/vip/vip_h.html");
                }else if (vipInfo.getVipGrade().equals("2")){
                    binding.viewTypeBinding.titleText.setText("黑钻会员");
                    binding.viewTypeBinding.rootLayout.setBackgroundResource(R.drawable.diamonds3x);
                    binding.webView.loadUrl("https://service.example/html/vip/vip_z.html");
                }
                // Runs for every grade in the renewal case, replacing the card's content text with
                // the expiry time.
                binding.viewTypeBinding.contentText.setText(vipInfo.getExpireTime());
                binding.viewTypeBinding.xufeiText.setVisibility(View.GONE);
            }else if (flag.equals("2")){
                binding.viewTypeBinding.titleText.setText("黄金会员");
                binding.viewTypeBinding.rootLayout.setBackgroundResource(R.drawable.gold3x);
                binding.webView.loadUrl("https://service.example/html/vip/vip_h.html");
                binding.buyButton.setText("升级黄金会员");
            }else if (flag.equals("3")){
                binding.viewTypeBinding.rootLayout.setBackgroundResource(R.drawable.diamonds3x);
                binding.buyButton.setText("升级黑钻会员");
                binding.viewTypeBinding.titleText.setText("黑钻会员");
                binding.webView.loadUrl("https://service.example/html/vip/vip_z.html");
            }
        }

    }
}
