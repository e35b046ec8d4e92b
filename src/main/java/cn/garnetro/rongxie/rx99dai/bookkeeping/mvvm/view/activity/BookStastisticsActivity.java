/*
 * Statistics screen with two BookkeepFragment instances, "支出" (tag "0") and "收入" (tag "1"),
 * switched by tab buttons through show and hide in one frame. It also shows tvAddMore only while
 * UserInfoViewModel reports a login, rechecks this when an RxBus message with code 20021 arrives
 * on channel 0, and opens FoldingTrendActivity from that view. initView registers the click
 * listeners and the bus subscription itself.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.fragment.BookkeepFragment;
import cn.garnetro.rongxie.rx99dai.databinding.FragBookkeepStatisticBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import java.util.ArrayList;

public class BookStastisticsActivity extends BaseBindingActivity<FragBookkeepStatisticBinding> {
    private ArrayList<BookkeepFragment> fragments = new ArrayList<>();
    /**
     * Index into fragments of the visible fragment; it is also that fragment's tag, so it must
     * stay 0 or 1.
     */
    private int currentIndex = 0;
    private FragmentManager fragmentManager;
    private UserInfoViewModel userInfoViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_bookkeep_statistic;
    }

    @Override
    protected void initView() {
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);

        binding.btnZhichu.setSelected(true);
        binding.btnShouru.setSelected(false);

        fragmentManager = getSupportFragmentManager();
        BookkeepFragment restoredZhichu = (BookkeepFragment) fragmentManager.findFragmentByTag("0");
        BookkeepFragment restoredShouru = (BookkeepFragment) fragmentManager.findFragmentByTag("1");
        // Restored fragments are reused so recreation does not create a second pair under the same
        // tags.
        BookkeepFragment zhichureportForm = restoredZhichu != null ? restoredZhichu : BookkeepFragment.newInstance("支出");
        BookkeepFragment shouruReportForm = restoredShouru != null ? restoredShouru : BookkeepFragment.newInstance("收入");
        fragments.add(zhichureportForm);
        fragments.add(shouruReportForm);

        // Only the expense fragment is added at start; the income fragment is added on the first
        // switch in selectTab.
        if (restoredZhichu == null) {
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(binding.frameLayout.getId(), zhichureportForm, "0").commitAllowingStateLoss();
        }
        // A restored, visible income fragment means income was active before recreation, so the
        // index and button state follow it.
        if (restoredShouru != null && !restoredShouru.isHidden()) {
            currentIndex = 1;
            binding.btnZhichu.setSelected(false);
            binding.btnShouru.setSelected(true);
        }

        // Listeners are registered directly from initView.
        initListener();
        // Login state sets tvAddMore's first visibility; the bus message below updates it later.
        if (userInfoViewModel.isLogin()) {
            binding.tvAddMore.setVisibility(View.VISIBLE);
        } else {
            binding.tvAddMore.setVisibility(View.GONE);
        }
        subscribeMessages();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.btnZhichu, this::onExpenseTabClick);
        RxViewUtils.setOnClick(binding.ivBack, this::onBackClick);
        RxViewUtils.setOnClick(binding.btnShouru, this::onIncomeTabClick);
        RxViewUtils.setOnClick(binding.tvAddMore, this::openFoldingTrend);
    }

    /**
     * Tab types run from 1, and selectTab maps type 1 to index 0.
     */
    private void onExpenseTabClick() {
        selectTab(1);
    }

    private void onBackClick() {
        closeActivity();
    }

    /**
     * Type 2 maps to index 1, the income fragment.
     */
    private void onIncomeTabClick() {
        selectTab(2);
    }

    /**
     * Converts a tab type to a fragment index: type 1 gives 0, type 2 gives 1, and any other value
     * gives 0 with neither button selected. It then shows the target and hides the current
     * fragment in one transaction.
     */
    private void selectTab(int type) {
        binding.btnShouru.setSelected(false);
        binding.btnZhichu.setSelected(false);
        int index = 0;
        switch (type) {
            case 1:
                binding.btnZhichu.setSelected(true);
                break;
            case 2:
                index = 1;
                binding.btnShouru.setSelected(true);
                break;
        }
        // Reselecting the active tab returns after the button states are restored, with no
        // transaction.
        if (currentIndex == index) {
            return;
        }
        BookkeepFragment toFragment = fragments.get(index);
        String toTag = "" + index;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        //先判断是否被add过
        if (toFragment.isAdded()) {
            fragmentTransaction.show(toFragment);
        } else {
            //隐藏当前的fragment，add下一个到Activity中
            fragmentTransaction.add(binding.frameLayout.getId(), toFragment, toTag);
            fragmentTransaction.show(toFragment);
        }
        fragmentTransaction.setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // The current fragment is hidden in the same transaction, so both changes commit together.
        fragmentTransaction.hide(fragments.get(currentIndex));
        fragmentTransaction.commitAllowingStateLoss();
        // currentIndex is set after the commit so the next switch hides the right fragment.
        currentIndex = index;
    }

    private void openFoldingTrend() {
        new IntentUtils.Builder(context)
                .toClass(FoldingTrendActivity.class)
                .build()
                .start(true);
    }

    /**
     * 订阅消息
     */
    private void subscribeMessages() {
        // Listens on channel 0 for RxBusBaseMessage. The subscription is registered through
        // addSubscription rather than being kept here.
        addSubscription(RxBus.getDefault().toObservable(0, RxBusBaseMessage.class)
                .subscribe(rxBusBaseMessage -> handleBusMessage(rxBusBaseMessage)));
    }

    /**
     * 处理消息
     */
    private void handleBusMessage(RxBusBaseMessage message) {
        // Only code 20021 is acted on; it rechecks the login and sets tvAddMore's visibility to
        // match. All other codes are ignored.
        switch (message.getCode()) {
            case 20021:
                if (userInfoViewModel.isLogin()) {
                    binding.tvAddMore.setVisibility(View.VISIBLE);
                } else {
                    binding.tvAddMore.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

}
