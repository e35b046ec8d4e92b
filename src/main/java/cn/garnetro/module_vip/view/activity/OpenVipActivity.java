/*
 * Serves as the entry screen for opening a membership: a tier card pager plus a web page
 * describing the tier shown. The buy button stays hidden while a page loads. The label bound
 * through the view model follows the current card. When the view model emits a UI event with code
 * 1, it opens the purchase screen at the card currently shown.
 */
package cn.garnetro.module_vip.view.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.module_vip.BR;
import cn.garnetro.module_vip.R;
import cn.garnetro.module_vip.databinding.VipActivityOpenVipBinding;
import cn.garnetro.module_vip.view.adapter.VipViewPagerAdapter;
import cn.garnetro.module_vip.viewModel.OpenViewViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;

/**
 * 开通vip入口页
 */
@Route(path = "/vip_activity/open_vip")
public class OpenVipActivity extends BaseActivity<VipActivityOpenVipBinding, OpenViewViewModel> {

    private VipViewPagerAdapter pagerAdapter;
    /**
     * Starting tier read from the "position" intent extra; 0 when absent.
     */
    private int position;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.vip_activity_open_vip;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        position = getIntent().getIntExtra("position", 0);
        // The page for the starting position loads first, until a scroll triggers
        // the listener; the buy button stays hidden until a page finishes loading.
        binding.x5WebView.loadUrl(position == 1 ? "https://vip.example/html/vip/vip_h.html"
                : position >= 2 ? "https://vip.example/html/vip/vip_z.html"
                : "https://vip.example/html/vip/vip_q.html");
        // The loading indicator and hidden button are undone only by onPageFinished below, so each
        // later loadUrl from a scroll also ends by showing the button again.
        showLoading();
        binding.btnBuyVip.setVisibility(View.GONE);
        binding.x5WebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                dismissLoading();
                // Shows the buy button once any page, including one loaded after a scroll,
                // finishes loading.
                binding.btnBuyVip.setVisibility(View.VISIBLE);
            }
        });
        // The drawable order sets pager indexes 0, 1 and 2 to bronze, gold and diamond, matching
        // the URL and label choices.
        ArrayList<Integer> list = new ArrayList<>();
        list.add(R.drawable.bronze3x);
        list.add(R.drawable.gold3x);
        list.add(R.drawable.diamonds3x);
        // card height keeps the 975:494 aspect of the artwork
        int height = (context.getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(context, 50)) * 494 / 975;
        binding.viewpager.setLayoutParams(new LinearLayout.LayoutParams(context.getResources().getDisplayMetrics().widthPixels, height));
        binding.viewpager.setPageMargin(DensityUtils.dp2px(context, 10));
        binding.viewpager.setOffscreenPageLimit(list.size());
        pagerAdapter = new VipViewPagerAdapter(list, context);
        binding.viewpager.setAdapter(pagerAdapter);
        binding.viewpager.setOffscreenPageLimit(3);
        binding.viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Reads the current item on every scroll state change, so the same page may be
                // reloaded several times during one swipe.
                int currentItem = binding.viewpager.getCurrentItem();
                if (currentItem == 0) {
                    viewModel.mObservableField.set("开通青铜会员");
                    binding.x5WebView.loadUrl("https://vip.example/html/vip/vip_q.html");
                } else if (currentItem == 1) {
                    viewModel.mObservableField.set("开通黄金会员");
                    binding.x5WebView.loadUrl("https://vip.example/html/vip/vip_h.html");
                } else {
                    viewModel.mObservableField.set("开通黑钻会员");
                    binding.x5WebView.loadUrl("https://vip.example/html/vip/vip_z.html");
                }
            }
        });
        // Unlike the purchase screen, the listener is attached before this call.
        binding.viewpager.setCurrentItem(position);
        // Only positions 0 to 2 set the label. Any other value leaves it at whatever the view
        // model holds, though the pager and page still show a card.
        switch (position) {
            case 0:
                viewModel.mObservableField.set("开通青铜会员");
                break;
            case 1:
                viewModel.mObservableField.set("开通黄金会员");
                break;
            case 2:
                viewModel.mObservableField.set("开通黑钻会员");
                break;
        }
        viewModel.getUiEvent().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Assumes every UI event value is an RxBusBaseMessage; other codes are ignored.
                RxBusBaseMessage msg = (RxBusBaseMessage) o;
                if (msg.getCode() == 1) {
                    RouterManager.getInstance().build2("/vip_activity/buy_vip")
                            .withString("view.Title", "会员中心")
                            .withInt("position", binding.viewpager.getCurrentItem())
                            .navigation();
                }
            }
        });
    }
}
