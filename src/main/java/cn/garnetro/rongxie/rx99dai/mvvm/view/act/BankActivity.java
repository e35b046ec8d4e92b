/*
 * Shows a swipeable banner of banks that comes from the bank list LiveData of LoanUtilsViewModel,
 * and acts on whichever bank's page is selected. The banner's page listener stores the selected
 * index in currentPage, and each of six tiles reads bankList at that index. The branch and ATM
 * tiles open BaiduSerchPoiActivity with a title and a search keyword. The service tile opens the
 * dialer with the bank's phone number, and the three remaining tiles open
 * GongjuLinkWebViewActivity with a URL from the bank entry. Until the first list arrives, bankList
 * is empty and every tile only shows a loading toast. The title-bar action opens the same search
 * screen with a fixed keyword.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.act;

import androidx.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.net.Uri;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.gongju.loanutil.BaiduSerchPoiActivity;
import cn.garnetro.rongxie.rx99dai.adapter.loan.BankBannerHolder;
import cn.garnetro.rongxie.rx99dai.databinding.ActBankBinding;
import cn.garnetro.rongxie.rx99dai.entity.notextbase.BankEntity;
import cn.garnetro.rongxie.rx99dai.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.LoanUtilsViewModel;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.rongxie.rx99dai.widget.convenientbanner.ConvenientBanner;
import cn.garnetro.rongxie.rx99dai.widget.convenientbanner.holder.CBViewHolderCreator;

import java.util.ArrayList;
import java.util.List;

public class BankActivity extends BaseBindingActivity<ActBankBinding> {

    /**
     * Starts as an empty list rather than null, so the size checks in the click handlers work
     * before any data arrives. Each emission from the view model replaces it wholesale.
     */
    List<BankEntity.DsBean> bankList = new ArrayList<>();
    private LoanUtilsViewModel viewModel;
    /**
     * Toast text shown when a tile is tapped while bankList is still empty. It is assigned once,
     * in the constructor.
     */
    String loadingTip;
    /**
     * Index of the banner page selected most recently, starting at 0. Banner pages and bankList
     * come from the same list, so this index picks the matching bank entry for every tile.
     */
    int currentPage;

    public BankActivity() {
        loadingTip = "数据获取中,请耐心等待..";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_bank;
    }

    @Override
    protected void initView() {
        // The back icon closes the screen through the base class's transition finish.
        RxViewUtils.setOnClick(binding.titlebarBack.backIcon, 1, () -> BankActivity.this.finishWithTransition());
        binding.titlebarBack.addMoreText.setVisibility(View.VISIBLE);
        binding.titlebarBack.addMoreText.setVisibility(View.VISIBLE);
        // Labels the extra title-bar action; its click handler is set up in initListener.
        binding.titlebarBack.addMoreText.setText("附近银行");
        binding.titlebarBack.titleText.setText("银行");
    }

    @Override
    protected void initData() {
        // Activity-scoped view model; its bank list LiveData feeds both bankList and the banner.
        viewModel = ViewModelProviders.of(this).get(LoanUtilsViewModel.class);
        // Each emission is cast to the bank entry list, stored for the click handlers, and then
        // used to rebuild the banner pages.
        viewModel.getBankList().observe(this, o -> {
            List<BankEntity.DsBean> list = (List<BankEntity.DsBean>) o;
            bankList = list;
            setupBanner(list);
        });
    }

    /**
     * Binds one BankBannerHolder per page through the holder creator and adds a centred
     * two-drawable dot indicator. The page listener only records the selected index.
     */
    private void setupBanner(List<BankEntity.DsBean> list) {
        binding.banner.setPages(new CBViewHolderCreator() {
                    @Override
                    public Object createHolder() {
                        return createBankHolder();
                    }

                    public BankBannerHolder createBankHolder() {
                        return new BankBannerHolder();
                    }
                }
                , list)
                .setPageIndicator(new int[]{R.drawable.dot_normal, R.drawable.dot_focus})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                // The only place currentPage changes; scroll callbacks are ignored.
                currentPage = i;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void initListener() {
        // Searches with a fixed keyword, so unlike the other tiles it does not need bankList to be
        // loaded.
        RxViewUtils.setOnClick(binding.titlebarBack.addMoreText, 1, () -> {
            new IntentUtils.Builder(context)
                    .setClass(BaiduSerchPoiActivity.class)
                    .putExtra("baidu.local.title", "附近银行")
                    .putExtra("baidu.local.poi", "银行")
                    .build()
                    .startActivity(true);
        });
        // Branch search: the title is the bank name plus "网点", and the search keyword is the bare
        // name. For a bank named X, the title is "X网点" and the keyword is "X".
        RxViewUtils.setOnClick(binding.wangdianLayout, 1, () -> {
            if (bankList.size() == 0) {
                ToastUtils.show(loadingTip);
                return;
            }
            new IntentUtils.Builder(context)
                    .setClass(BaiduSerchPoiActivity.class)
                    .putExtra("baidu.local.title", bankList.get(currentPage).getBankname() + "网点")
                    .putExtra("baidu.local.poi", bankList.get(currentPage).getBankname())
                    .build()
                    .startActivity(true);
        });
        // ATM search: the bank name plus "取款机" is the title, and the bank name plus "ATM" is the
        // search keyword.
        RxViewUtils.setOnClick(binding.qukuanjiLayout, 1, () -> {
            if (bankList.size() == 0) {
                ToastUtils.show(loadingTip);
                return;
            }
            new IntentUtils.Builder(context)
                    .setClass(BaiduSerchPoiActivity.class)
                    .putExtra("baidu.local.title", bankList.get(currentPage).getBankname() + "取款机")
                    .putExtra("baidu.local.poi", bankList.get(currentPage).getBankname() + "ATM")
                    .build()
                    .startActivity(true);
        });
        // ACTION_DIAL opens the dialer with the bank's number pre-filled but does not place the
        // call. The number is joined after the "tel:" scheme.
        RxViewUtils.setOnClick(binding.rengongfuwuLayout, 1, () -> {
            if (bankList.size() == 0) {
                ToastUtils.show(loadingTip);
                return;
            }
            new IntentUtils.Builder(context)
                    .setAction(Intent.ACTION_DIAL)
                    .setData(Uri.parse("tel:" + bankList.get(currentPage).getBankcall()))
                    .build()
                    .startActivity(false);
        });
        // Opens the bank's deposit-rate URL in the web view screen, with the title built from the
        // bank name and "gongju.NEED_CITY" set to "0".
        RxViewUtils.setOnClick(binding.cunkuanlilvLayout, 1, () -> {
            if (bankList.size() == 0) {
                ToastUtils.show(loadingTip);
                return;
            }
            new IntentUtils.Builder(context)
                    .setClass(GongjuLinkWebViewActivity.class)
                    .putExtra("gongju.TITLE", bankList.get(currentPage).getBankname() + "存款利率")
                    .putExtra("gongju.URL", bankList.get(currentPage).getC_lilv_url())
                    .putExtra("gongju.NEED_CITY", "0")
                    .build()
                    .startActivity(true);
        });
        // Same pattern as the deposit tile, but uses the bank's loan-rate URL.
        RxViewUtils.setOnClick(binding.daikuanlilvLayout, 1, () -> {
            if (bankList.size() == 0) {
                ToastUtils.show(loadingTip);
                return;
            }
            new IntentUtils.Builder(context)
                    .setClass(GongjuLinkWebViewActivity.class)
                    .putExtra("gongju.TITLE", bankList.get(currentPage).getBankname() + "贷款利率")
                    .putExtra("gongju.URL", bankList.get(currentPage).getD_lilv_url())
                    .putExtra("gongju.NEED_CITY", "0")
                    .build()
                    .startActivity(true);
        });
        // Same pattern, but opens the bank's homepage URL with the bank name plus "官网" as the
        // title.
        RxViewUtils.setOnClick(binding.gongsiguanwangLayout, 1, () -> {
            if (bankList.size() == 0) {
                ToastUtils.show(loadingTip);
                return;
            }
            new IntentUtils.Builder(context)
                    .setClass(GongjuLinkWebViewActivity.class)
                    .putExtra("gongju.TITLE", bankList.get(currentPage).getBankname() + "官网")
                    .putExtra("gongju.URL", bankList.get(currentPage).getGuanwang())
                    .putExtra("gongju.NEED_CITY", "0")
                    .build()
                    .startActivity(true);
        });
    }


    /**
     * Nothing to release; the LiveData observer is tied to this activity's lifecycle.
     */
    @Override
    protected void releaseResources() {

    }
}
