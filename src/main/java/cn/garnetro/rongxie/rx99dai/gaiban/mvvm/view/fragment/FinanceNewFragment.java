/*
 * Shows a bookkeeping screen: a monthly spending and income header when userInfoViewModel.isVip()
 * is true or a login banner when it is false, above a list of finance tools that may include an
 * advert row. Setup obtains three view models, fills the header, loads the tool list from the
 * cached copy or the network, and listens on the RxBus for events that redraw the header. The
 * shared financeList is cleared and refilled in place, then refreshAdapter inserts the banner row
 * and either builds or notifies the adapter. Pull-to-refresh sets the refreshing flag, which
 * forces a network load of the list; the header code clears the flag and stops the spinner.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.databinding.FragmentCaiwuGaiBinding;
import cn.garnetro.rongxie.rx99dai.entity.extbase.advert.AdvertEntity;
import cn.garnetro.module.module_integral.mvvm.model.entity.BannerEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.TotalToolListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountHomeEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.UtilJumpManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.gaiban.UiFlag;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.util.UtilHasBannerAdapter;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.AccountViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.base.BaseBindingFragment;
import cn.garnetro.rongxie.rx99dai.mvvm.model.LoanUrilsModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DatabaseViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 记账
 */
public class FinanceNewFragment extends BaseBindingFragment<FragmentCaiwuGaiBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_caiwu_gai;
    }

    UserInfoViewModel userInfoViewModel ;
    AccountViewModel accountViewModel ;
    DatabaseViewModel databaseViewModel ;
    private UtilHasBannerAdapter adapter;
    /**
     * Holds the result of isVip(), read in initData and again on RxBus events 1 and 2;
     * updateAccountSummary uses it to choose between the summary header and the login banner.
     */
    boolean loggedIn;

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        accountViewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        databaseViewModel = ViewModelProviders.of(this).get(DatabaseViewModel.class);
        loggedIn = userInfoViewModel.isVip();
        updateAccountSummary();
        loadFinanceList();
        subscribeRxEvents();
    }

    /**
     * True only between a pull-to-refresh and the end of the next updateAccountSummary, which
     * resets it and calls finishRefresh; while true, loadFinanceList skips the cache.
     */
    boolean refreshing = false ;
    /**
     * Backing list for the adapter, always changed in place (cleared and refilled) rather than
     * replaced.
     */
    List<UtilListEntity> financeList = new ArrayList<>();
    /**
     * With no refresh in progress, a non-null cached TotalToolListEntity is shown directly and no
     * request is made; a null cache or an active refresh both go to requestToolList.
     */
    final void loadFinanceList(){

        if (!refreshing) {
            TotalToolListEntity mTotalToolListEntity = accountViewModel.getToolList();
            if (mTotalToolListEntity != null) {
                List<UtilListEntity> allProductsList = mTotalToolListEntity.getFinance();

                // Clearing first drops the previous items and any banner row from an earlier
                // refreshAdapter, so refilling never duplicates entries.
                financeList.clear();
                financeList.addAll(allProductsList);
                refreshAdapter();
            } else {
                requestToolList();
            }
        } else {
            requestToolList();
        }

    }

    /**
     * 获取页面数据
     */
    private void requestToolList() {
        // Saving to both caches happens on the io scheduler. Swapping the list contents and the
        // adapter refresh run on the main thread. Errors are swallowed, so a failed request
        // leaves the old list and adapter unchanged.
        Observable<TotalToolListEntity> totalToolListEntityObservable =
                accountViewModel.loadToolList();
        totalToolListEntityObservable
                .compose(bindToLifecycle())
                .observeOn(Schedulers.io())
                .map(totalToolListEntity -> {
                    accountViewModel.setTotalToolList(totalToolListEntity);
                    databaseViewModel.saveToolList(totalToolListEntity);
                    return totalToolListEntity.getFinance();
                }).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(financeNewEntities -> {
                    // Same clear-then-addAll as the cached path in loadFinanceList, so
                    // refreshAdapter starts from a list without a leftover banner row.
                    financeList.clear();
                    financeList.addAll(financeNewEntities);
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(o -> {
            refreshAdapter();
        }, throwable -> {

        });
    }

    final void refreshAdapter(){
        // The layout manager and adapter are set only on the first call; later calls reuse them
        // and just notify after financeList has been changed in place.
        if (adapter == null) {
            // The banner row is inserted before the adapter is built or notified, so it is part of
            // the data shown in the same pass.
            addBannerEntry();
            adapter =   new UtilHasBannerAdapter(context, financeList,UiFlag.FINANCE_FRAGMENT);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setAdapter(adapter);
        } else {
            addBannerEntry();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 添加广告条
     */
    private void addBannerEntry(){
        AdvertEntity tempBanner = LoanUrilsModel.getInstance().getAdvertEntity();
        // A banner row is added only when the shared advert entity exists and its finance_centre
        // list has at least one entry; otherwise the list shows only tools.
        if (tempBanner != null && tempBanner.getFinance_centre() != null) {
            List<BannerEntity> tempBannerEntityList = tempBanner.getFinance_centre();
            if (tempBannerEntityList != null && tempBannerEntityList.size() >= 1) {
                UtilListEntity utilListEntity = new UtilListEntity();
                utilListEntity.setBanner(true);
                utilListEntity.setAdvertEntity(tempBanner);
                // The banner goes second when possible: with 3 tools it lands at index 1 after the
                // first tool, and with an empty list Math.min gives index 0.
                financeList.add(Math.min(1, financeList.size()), utilListEntity);
            }
        }
    }



    /**
     * Logged-in users see the monthly summary and logged-out users see the login banner. The
     * refresh spinner is stopped in this request's completion or error callbacks, or at once if
     * the user is logged out.
     */
    final void  updateAccountSummary(){
        // The two branches toggle the same pair of views in opposite directions, so exactly one of
        // the login banner and the summary block is visible.
        if (loggedIn) {
            binding.ivNologinBanner.setVisibility(View.GONE);
            binding.rlJizhang.setVisibility(View.VISIBLE);

            accountViewModel.getAccountHome("rc")
                    .compose(bindToLifecycle())
                    .subscribe(new Subscriber<AccountHomeEntity.RowsBean>() {
                        @Override
                        public void onNext(AccountHomeEntity.RowsBean rowsBean) {
                            showMonthSummary(rowsBean);
                        }

                        @Override
                        public void onCompleted() {
                            if (refreshing) {
                                refreshing = false;
                                binding.rootLayout.finishRefresh();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any failure, whatever its cause, dismisses the loading dialog and
                            // shows the network toast before ending a pending refresh.
                            Logger.e("e :" + e.getMessage());
                            dismissLoadingDialog();
                            ToastUtils.showToast("网络未连接,请检查网络!");
                            if (refreshing) {
                                refreshing = false;
                                binding.rootLayout.finishRefresh();
                            }
                        }

                        public void  showMonthSummary(AccountHomeEntity.RowsBean rowsBean){
                            // getList().getThisMonth() and both amounts are dereferenced without
                            // null checks, so the response must carry this month's figures.
                            AccountHomeEntity.RowsBean.ListBean.ThisMonthBean thi = rowsBean.getList().getThisMonth();
                            String pay = thi.getPay();//本月支出
                            String income = thi.getIncome();//本月收入

                            // Compares the text exactly, so only the literal "0.00" counts as
                            // zero; for pay "0.00" and income "0.00" the empty-state view shows
                            // and the three amount texts are blanked.
                            if (pay.equals("0.00") && income.equals("0.00")) {
                                binding.tvNoShouzhi.setVisibility(View.VISIBLE);
                                binding.tvZhichuMiaoshu.setText("");
                                binding.tvBenyueZhichu.setText("");
                                binding.tvBenyueShouru.setText("");

                            } else {
                                // For example, pay "12.50" and income "0.00" hide the empty-state
                                // view and show "-12.50" and "本月收入 +0.00".
                                binding.tvNoShouzhi.setVisibility(View.GONE);
                                binding.tvZhichuMiaoshu.setText("本月支出");
                                binding.tvBenyueZhichu.setText("-" + pay);
                                binding.tvBenyueShouru.setText("本月收入 +" + income);
                            }
                        }
                    });
        } else {
            binding.ivNologinBanner.setVisibility(View.VISIBLE);
            binding.rlJizhang.setVisibility(View.GONE);
            if (refreshing) {
                refreshing = false;
                binding.rootLayout.finishRefresh();
            }
        }
    }




    /**
     *  接收事件
     */
    private void subscribeRxEvents(){
        Subscription s =  RxBus.getDefault().toObservable(0, Integer.class)
                .subscribe(eventResult -> {
                    // Events 1 and 2 reload user status and re-read isVip() before redrawing the
                    // header, while 29 and 41 only redraw it with the current loggedIn; any other
                    // value is ignored.
                    switch (eventResult) {
                        case 1:
                            RxApplication.getInstance().initUserStatus();
                            loggedIn = userInfoViewModel.isVip();
                            updateAccountSummary();
                            break;
                        case 2:
                            RxApplication.getInstance().initUserStatus();
                            loggedIn = userInfoViewModel.isVip();
                            updateAccountSummary();
                            break;
                        case 29:
                            updateAccountSummary();
                            break;
                        case 41:
                            updateAccountSummary();
                            break;
                    }
                });
        // Registered with the base fragment's subscription holder rather than bound to the
        // lifecycle like the network requests.
        addSubscription(s);
    }


    @Override
    protected void initListener() {
        // Tapping the bookkeeping block opens the page identified by "2001" through
        // UtilJumpManager with fixed arguments.
        RxViewUtils.setOnClick(binding.flJizhang, 1, () -> {
            //跳到记账
            UtilJumpManager.INSTANCE.jump2Page(context, "2001", "记账", "", 0, null, null, null);
        });
        binding.rootLayout
                .setOnRefreshListener(refreshLayout -> {
                    // Must be set before loadFinanceList so that the cache is bypassed. It is
                    // reset by updateAccountSummary, so that runs after loadFinanceList.
                    refreshing = true;
                    loadFinanceList();
                    updateAccountSummary();
                });

    }




    @Override
    protected void releaseResources() {

    }
}
