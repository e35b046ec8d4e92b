/*
 * Switches a statistics area between an expense page and an income page, both BookkeepFragment
 * instances placed in one frame. initData builds both pages but adds only the expense page, then
 * wires the two toggle buttons and the bus subscription. selectTab adds the income page on its
 * first use and afterwards only shows and hides pages. The fragments list and currentIndex are
 * shared by these steps, and currentIndex must always match the visible page. A bus code toggles
 * the add-more link by login state, and that link opens the trend screen.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.FoldingTrendActivity;
import cn.garnetro.rongxie.rx99dai.databinding.FragBookkeepStatisticBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import java.util.ArrayList;

import rx.functions.Action1;

/**
 * 记账本Tab 收支统计部分
 */
public class BookKeepStatisticFragment extends BaseBindingFragment<FragBookkeepStatisticBinding> {
    private UserInfoViewModel userInfoViewModel;
    /**
     * Taken from getFragmentManager(), so both pages sit in the manager that holds this fragment,
     * not in its child manager.
     */
    private FragmentManager fragmentManager;

    /**
     * Index 0 is the expense page and index 1 the income page; selectTab reads pages in this
     * order.
     */
    private ArrayList<BookkeepFragment> fragments = new ArrayList<>();
    /**
     * Starts at 0 because initData shows the expense page first; selectTab uses it to hide the old
     * page and to skip re-selecting the same one.
     */
    private int currentIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_bookkeep_statistic;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void initData() {
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        // On API 19 and above the title bar gets a height of 50 + 17 + 0 = 67 dp and a top padding
        // of 22 dp; below that the layout's own sizes stay.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout
                    .LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 50 + 17 + 0));
            binding.rlTitle.setLayoutParams(layoutParams);
            binding.rlTitle.setPadding(0, DensityUtils.dp2px(context, 22), 0, 0);
        }
        binding.btnZhichu.setSelected(true);
        binding.btnShouru.setSelected(false);
        // Both pages are created now so their list indices are fixed, but only the expense page is
        // added, and its tag "0" matches its index.
        BookkeepFragment expenseFragment = BookkeepFragment.newInstance("支出");
        BookkeepFragment incomeFragment = BookkeepFragment.newInstance("收入");

        fragments.add(expenseFragment);
        fragments.add(incomeFragment);
        fragmentManager = getFragmentManager();

        fragmentManager.beginTransaction()
                .add(binding.frameLayout.getId(), expenseFragment, "0")
                .commitAllowingStateLoss();
        bindClicks();
        subscribeBus();
    }

    private void bindClicks() {
        RxViewUtils.setOnClick(binding.btnZhichu, () -> showExpenseTab());

        RxViewUtils.setOnClick(binding.btnShouru, () -> showIncomeTab());

        RxViewUtils.setOnClick(binding.tvAddMore, () -> openFoldingTrend());
    }

    /**
     * 订阅总线消息
     */
    private void subscribeBus() {
        addSubscription(RxBus.getDefault().toObservable(0, RxBusBaseMessage.class)
                .subscribe(new Action1<RxBusBaseMessage>() {
                    @Override
                    public void call(RxBusBaseMessage rxBusBaseMessage) {
                        handleBusMessage(rxBusBaseMessage);
                    }
                }));
    }

    /**
     * 处理总线消息
     */
    private void handleBusMessage(RxBusBaseMessage rxBusBaseMessage) {
        switch (rxBusBaseMessage.getCode()) {
            //登录状态改变 更新页面
            case 20021:
                // Only tvAddMore reacts: it is visible when logged in and gone otherwise.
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

    /**
     * 显示支出统计
     */
    private void showExpenseTab() {
        selectTab(1);
    }

    /**
     * 显示收入统计
     */
    private void showIncomeTab() {
        selectTab(2);
    }


    /**
     * Turns a button number into a list index: 1 (expense) gives 0, 2 (income) gives 1, and
     * anything else gives 0. Example: on the expense page, tapping income gives index 1, which
     * differs from currentIndex 0. The income page is added with tag "1" on first use and shown,
     * the expense page is hidden, and currentIndex becomes 1.
     */
    private void selectTab(int index) {

        // Both buttons are cleared and one is reselected before the early return, so a repeated
        // tap still leaves the right button highlighted.
        binding.btnShouru.setSelected(false);
        binding.btnZhichu.setSelected(false);

        switch (index) {
            case 1:
                index = 0;
                binding.btnZhichu.setSelected(true);
                break;
            case 2:
                index = 1;
                binding.btnShouru.setSelected(true);
                break;
            default:
                index = 0;
                break;
        }

        // A tap on the page already shown ends here, so no empty transaction is committed.
        if (currentIndex == index) {
            return;
        }
        BookkeepFragment fragment = fragments.get(index);
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        // A page that is already added is only shown; adding the same fragment again would fail.
        if (fragment.isAdded()) {
            beginTransaction.show(fragment);
        } else {

            beginTransaction.add(binding.frameLayout.getId(), fragment, index + "");
            beginTransaction.show(fragment);
        }
        beginTransaction.setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        beginTransaction.hide(fragments.get(currentIndex));//隐藏上个Fragment
        beginTransaction.commitAllowingStateLoss();
        // Updated once the transaction is queued, so the next switch hides this page.
        currentIndex = index;
    }

    /**
     * 打开趋势页面
     */
    private void openFoldingTrend() {
        new IntentUtils.Builder(context)
                .setClass(FoldingTrendActivity.class)
                .build()
                .start(true);
    }

}
