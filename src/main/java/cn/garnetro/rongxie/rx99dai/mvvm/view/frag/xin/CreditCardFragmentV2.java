/*
 * Shows a credit-card home screen. It loads index data for the stored city, fills a four-column
 * bank grid and a hot-card list, and sends taps to card categories, web tools or a nearby-bank
 * search. initData gets the view models, calls loadData and subscribes to the bus. loadData also
 * runs on pull-to-refresh and on some bus messages. The refreshing flag is set by the refresh
 * listener and cleared by the load callbacks. Each successful load replaces the bank and hot
 * lists, and hotPage keeps the paging position of the hot list.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.frag.xin;

import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.creditcard.CreditCardActivity;
import cn.garnetro.rongxie.rx99dai.activity.gongju.loanutil.BaiduSerchPoiActivity;
import cn.garnetro.rongxie.rx99dai.adapter.craditcard.CreditCardBankAdapter;
import cn.garnetro.rongxie.rx99dai.adapter.craditcard.CreditCardHotAdapter;
import cn.garnetro.rongxie.rx99dai.databinding.FragXykV2Binding;
import cn.garnetro.rongxie.rx99dai.entity.notextbase.CreCardIndexEntity;
import cn.garnetro.rongxie.rx99dai.mvvm.base.BaseBindingFragment;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.GongjuLinkWebViewActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.LocationActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.CreditCardViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.rongxie.rx99dai.net.RetrofitNetListener;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.rongxie.rx99dai.utils.uirelated.MdDialogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.rongxie.rx99dai.widget.mdui.CatchBugGridLayoutManager;
import cn.garnetro.rongxie.rx99dai.widget.mdui.CatchBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 信用卡首页
 */

public class CreditCardFragmentV2 extends BaseBindingFragment<FragXykV2Binding> {

    /**
     * Created in initData, so anything that calls loadData must run after initData.
     */
    private CreditCardViewModel creditCardViewModel;
    /**
     * Read by the repayment-reminder click to add the user id to the URL.
     */
    UserInfoViewModel userInfoViewModel;

    private List<CreCardIndexEntity.YinhangBean> bankList = new ArrayList<>();
    private List<CreCardIndexEntity.XinyongkaBean> hotList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.frag_xyk_v2;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // Both view models are scoped to this fragment, so they live as long as it does.
        creditCardViewModel = ViewModelProviders.of(this).get(CreditCardViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        loadData();
        registerRxBus();
    }

    private void registerRxBus() {
        // Listens for Integer messages on bus tag 0; message codes other than 6 and 29 are
        // ignored.
        addSubscription(RxBus.getDefault().toObservable(0, Integer.class)
                .subscribe(msgType -> {
                    switch (msgType) {
                        case 6:
                            loadData();
                            break;
                        case 29:
                            // Reloads only when no banks are shown yet, for example after an
                            // earlier load failed or was never made.
                            if (visibleBanks.size() == 0)
                                loadData();//银行卡的数据空，刷新下数据
                            break;
                    }
                }));
    }

    /**
     * Set only by the pull-to-refresh listener, so the refresh indicator is stopped and error
     * toasts are shown only for user-started refreshes.
     */
    boolean refreshing = false;

    final void loadData() {
        String city = SpUtils.getString("city");
        // When no city has been chosen, no request is sent; a pending refresh is ended on
        // rootLayout and the user is asked to pick a city.
        if (city.equals("请选择")) {
            if (refreshing) {
                refreshing = false;
                binding.rootLayout.n();
            }
            showCitySelectDialog();
        } else {
            creditCardViewModel.getCreditCardIndex(city, new RetrofitNetListener<CreCardIndexEntity>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onComplete() {
                    if (refreshing) {
                        refreshing = false;
                        binding.rootLayout.n();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (refreshing) {
                        refreshing = false;
                        binding.rootLayout.n();
                        ToastUtils.showToast("网络未连接,请检查网络!");
                    }
                }

                @Override
                public void success(CreCardIndexEntity data) {
                    // Both lists are replaced by the response lists, and both adapters are rebuilt
                    // from scratch.
                    bankList = data.getYinhang();
                    hotList = data.getXinyongka();
                    setupBankList();
                    setupHotList();
                }
            });
        }
    }

    /**
     * The banks the grid shows: either a view of the first eight banks or the whole bankList plus
     * one placeholder.
     */
    List<CreCardIndexEntity.YinhangBean> visibleBanks = new ArrayList<>();

    private void setupBankList() {
        binding.recyclerViewBank.setLayoutManager(new CatchBugGridLayoutManager(context, 4, false));
        // By this point bankList already holds the new data, so this clears the list built from
        // the previous load.
        visibleBanks.clear();
        // Eight items fill two rows of the four-column grid. With 12 banks, items 0 to 7 are
        // shown; with 5 banks, an empty placeholder is added and 6 items are shown.
        if (bankList.size() >= 8) visibleBanks = bankList.subList(0, 8);
        else {
            //添加占位项
            CreCardIndexEntity.YinhangBean moreItem = new CreCardIndexEntity.YinhangBean();
            // This adds to the list from the response, so that list must accept additions.
            bankList.add(moreItem);
            visibleBanks = bankList;
        }

        // The adapter gets both the shown items and the full list.
        final CreditCardBankAdapter adapter = new CreditCardBankAdapter(context, R.layout.item_sykindex_bank, visibleBanks, bankList);
        binding.recyclerViewBank.setAdapter(adapter);
    }

    private void setupHotList() {
        CatchBugLinearLayoutManager layoutManager = new CatchBugLinearLayoutManager(context);
        // The list cannot be scrolled by touch; it moves only through scrollHotList.
        layoutManager.setScrollEnabled(false);
        binding.recyclerView.setLayoutManager(layoutManager);
        CreditCardHotAdapter adapter = new CreditCardHotAdapter(context, R.layout.item_xkyindex_xyk, hotList);
        adapter.setEnabled(false);
        binding.recyclerView.setAdapter(adapter);
    }

    private void showCitySelectDialog() {
        MdDialogUtils.showConfirmDialog(context,
                "选择城市",
                "您当前还未选择城市,请先选择所在城市!",
                "确定",
                view -> new IntentUtils.Builder(context).setClass(LocationActivity.class).putExtra("isLocation", true).build().startActivityForResult(101));
    }

    @Override
    protected void initListener() {
        //下拉刷新
        binding.rootLayout.setOnRefreshListener(layout -> {
            // Must be set before loadData so that the callbacks know a refresh indicator needs
            // stopping.
            refreshing = true;
            loadData();
        });

        RxViewUtils.setOnClick(binding.tvGengduo, 1, () -> new IntentUtils.Builder(context).setClass(CreditCardActivity.class).build().startActivity(true));

        //卡种导向
        RxViewUtils.setOnClick(binding.rlDetixianka, 1, () -> openCardType("特色主题卡"));
        RxViewUtils.setOnClick(binding.rlChezhuka, 1, () -> openCardType("车主卡"));
        RxViewUtils.setOnClick(binding.rlGouwuka, 1, () -> openCardType("网络联名卡"));
        RxViewUtils.setOnClick(binding.rlShanglvka, 1, () -> openCardType("酒店/商旅卡"));

        //热卡换一批
        RxViewUtils.setOnClick(binding.btnHuanyipi, 0, () -> scrollHotList());
        //进度查询
        RxViewUtils.setOnClick(binding.llJinduChaxun, 1, () ->
                openWebPage("信用卡进度", "https://tools.example/xyk/xyklist.aspx?chaxuntype=kajindu"));

        //卡激活
        RxViewUtils.setOnClick(binding.llKaJihuo, 1, () ->
                openWebPage("信用卡激活", "https://tools.example/xyk/xyklist.aspx?chaxuntype=kajihuo"));

        //还款提醒
        RxViewUtils.setOnClick(binding.llHuankuanTixin, 1, () ->
                openWebPage("还款提醒", "https://tools.example/Reminder_PayBack/ReminderList?&apptype=android&uid=" + userInfoViewModel.getUid()));

        //附近银行
        RxViewUtils.setOnClick(binding.llFujinYinhang, 1, () ->
                new IntentUtils.Builder(context).setClass(BaiduSerchPoiActivity.class)
                        .putExtra("baidu.local.title", "附近银行")
                        .putExtra("baidu.local.poi", "银行")
                        .build().startActivity(true));
    }

    /**
     * Opens the shared web view screen, passing the title and URL under the keys it reads.
     */
    final void openWebPage(String title, String url) {
        new IntentUtils.Builder(context).setClass(GongjuLinkWebViewActivity.class)
                .putExtra("gongju.TITLE", title)
                .putExtra("gongju.URL", url)
                .build().startActivity(true);
    }

    @Override
    protected void releaseResources() {

    }

    /**
     * Opens the card list filtered by the given theme name.
     */
    final void openCardType(String type) {
        new IntentUtils.Builder(context).setClass(CreditCardActivity.class)
                .putExtra("xyk.zhuti_card", type)
                .build().startActivity(true);
    }


    /**
     * Counts pages of three hot cards. loadData does not reset it, so after a reload the next tap
     * continues from the old page.
     */
    private int hotPage = 0;

    final void scrollHotList() {
        int size = hotList.size();
        // Three or fewer cards fit on one page, so there is nothing more to show.
        if (size <= 3) {
            ToastUtils.showToast("暂无更多新品!");
            return;
        }

        hotPage++;
        if (size - hotPage * 3 > 0) {
            // The target is the last item of the page, limited to the last card. With size 10:
            // pages 1, 2 and 3 scroll to 5, 8 and 9, and page 4 resets to 0.
            binding.recyclerView.scrollToPosition(Math.min(3 * hotPage + 2, size - 1));
        } else {
            // With size 6, page 1 scrolls to position 5 and page 2 gives 6 - 6 = 0, so paging
            // wraps back to the top.
            hotPage = 0;
            binding.recyclerView.scrollToPosition(0);
        }

    }

}
