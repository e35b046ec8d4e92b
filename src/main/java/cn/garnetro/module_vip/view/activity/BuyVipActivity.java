/*
 * Shows the membership purchase screen: a pager of three tier cards (bronze, gold, diamond), a web
 * page describing the selected tier, and a price list held by the view model. The starting tier
 * comes from the "position" intent extra, which sets the card, the page, the button label and the
 * first price load. Later scrolls re-read the pager's current item and swap the page, the label
 * and the adapter's price list. That swap uses the view model's per-tier price lists.
 */
package cn.garnetro.module_vip.view.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.module_vip.BR;
import cn.garnetro.module_vip.R;
import cn.garnetro.module_vip.databinding.VipActBuyVipBinding;
import cn.garnetro.module_vip.view.adapter.VipViewPagerAdapter;
import cn.garnetro.module_vip.viewModel.BuyVipViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;

/**
 * 购买会员页面
 */
@Route(path = "/vip_activity/buy_vip")
public class BuyVipActivity extends BaseActivity<VipActBuyVipBinding, BuyVipViewModel> {

    /**
     * Adapter for the tier cards, built once in initData from the three drawables in bronze, gold,
     * diamond order.
     */
    private VipViewPagerAdapter pagerAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.vip_act_buy_vip;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The order here fixes pager indexes: 0 is bronze, 1 is gold and 2 is diamond, matching
        // the if chains below.
        ArrayList<Integer> list = new ArrayList<>();
        list.add(R.drawable.bronze3x);
        list.add(R.drawable.gold3x);
        list.add(R.drawable.diamonds3x);
        // Defaults to 0 (bronze) when the caller passes no "position".
        int position = getIntent().getIntExtra("position", 0);
        // card height keeps the 975:494 aspect of the artwork
        int height = (context.getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(context, 50)) * 494 / 975;
        // The pager spans the full screen width, while its height comes from the narrower card
        // width above.
        binding.viewPager.setLayoutParams(new LinearLayout.LayoutParams(context.getResources().getDisplayMetrics().widthPixels, height));
        binding.viewPager.setPageMargin(DensityUtils.dp2px(context, 10));
        binding.viewPager.setOffscreenPageLimit(list.size());
        pagerAdapter = new VipViewPagerAdapter(list, context);
        binding.viewPager.setAdapter(pagerAdapter);
        // This is set before the listener is attached, so the initial tier is applied by the if
        // chain below rather than by the listener.
        binding.viewPager.setCurrentItem(position);
        if (position == 0) {
            binding.x5WebView.loadUrl("https://vip.example/html/vip/vip_q.html");
            viewModel.buttonText.set("开通青铜会员");
        } else if (position == 1) {
            binding.x5WebView.loadUrl("https://vip.example/html/vip/vip_h.html");
            viewModel.buttonText.set("开通黄金会员");
        } else {
            binding.x5WebView.loadUrl("https://vip.example/html/vip/vip_z.html");
            viewModel.buttonText.set("开通黑钻会员");
        }
        // Fetches the price lists starting from the selected tier. The listener later copies them
        // from bronzePrices, goldPrices and diamondPrices.
        viewModel.loadPrices(position);
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Uses the pager's current item rather than the callback's state, so it repeats
                // the same work for every scroll state change.
                int currentItem = binding.viewPager.getCurrentItem();
                if (currentItem == 0) {
                    viewModel.buttonText.set("开通青铜会员");
                    binding.x5WebView.loadUrl("https://vip.example/html/vip/vip_q.html");
                    // The adapter's own list is cleared and refilled in place, so the tier's price
                    // list held by the view model stays intact.
                    viewModel.priceAdapter.getData().clear();
                    viewModel.priceAdapter.getData().addAll(viewModel.bronzePrices);
                    // The selected bean is re-pointed only when the new list is non-empty. It
                    // keeps the adapter's current select position as the index, so the same slot
                    // stays chosen across tiers.
                    if (viewModel.priceAdapter.getData().size() > 0)
                        viewModel.priceAdapter.setSelectBean(viewModel.priceAdapter.getData().get(viewModel.priceAdapter.getSelectPosition()));
                    // Without this refresh the list would keep showing the previous tier's prices
                    // after the in-place change.
                    viewModel.priceAdapter.notifyDataSetChanged();
                } else if (currentItem == 1) {
                    viewModel.buttonText.set("开通黄金会员");
                    binding.x5WebView.loadUrl("https://vip.example/html/vip/vip_h.html");
                    viewModel.priceAdapter.getData().clear();
                    viewModel.priceAdapter.getData().addAll(viewModel.goldPrices);
                    if (viewModel.priceAdapter.getData().size() > 0)
                        viewModel.priceAdapter.setSelectBean(viewModel.priceAdapter.getData().get(viewModel.priceAdapter.getSelectPosition()));
                    viewModel.priceAdapter.notifyDataSetChanged();
                } else {
                    viewModel.buttonText.set("开通黑钻会员");
                    binding.x5WebView.loadUrl("https://vip.example/html/vip/vip_z.html");
                    viewModel.priceAdapter.getData().clear();
                    viewModel.priceAdapter.getData().addAll(viewModel.diamondPrices);
                    if (viewModel.priceAdapter.getData().size() > 0)
                        viewModel.priceAdapter.setSelectBean(viewModel.priceAdapter.getData().get(viewModel.priceAdapter.getSelectPosition()));
                    viewModel.priceAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
