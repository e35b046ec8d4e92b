/*
 * Shows statistics for one entry type, expense or income, received through newInstance, with week,
 * month and year tabs that swap StatisticsFragment children inside its frame. onCreate reads the
 * type first. initData then builds the three children, adds only the week child, wires the tabs
 * and the bus, and decides whether the empty placeholder shows. selectTab shares currentIndex and
 * the children list with initData and adds the month and year children on their first use. Bus
 * codes show or hide the placeholder, most of them only for a matching page type, and tapping the
 * placeholder image opens the login route.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.FragmentBaoxianBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import java.util.ArrayList;

import rx.functions.Action1;

/**
 * 记账本收支详情页
 */
public class BookkeepFragment extends BaseBindingFragment<FragmentBaoxianBinding> {

    private UserInfoViewModel userInfoViewModel;
    /**
     * A child manager, so the period pages live inside this fragment and not beside it in the
     * parent's manager.
     */
    private FragmentManager childFragmentManager;


    private ArrayList<StatisticsFragment> fragments = new ArrayList<>();
    private int currentIndex = 0;
    /**
     * Holds the expense or income label from the arguments. updateEmptyState compares it with
     * those labels, and it is passed down to every period page.
     */
    private String type = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_baoxian;
    }

    /**
     * onCreate expects the "type" argument this factory stores, so create the page through this
     * method.
     */
    public static BookkeepFragment newInstance(String type) {

        BookkeepFragment f = new BookkeepFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        f.setArguments(args);
        return f;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void releaseResources() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments().getString("type");
    }

    @Override
    protected void initData() {
        // The week tab is highlighted before the isAdded check, so it is selected even when setup
        // stops early.
        binding.tvWeek.setSelected(true);
        // When the fragment is not attached, setup stops here: no children, clicks or bus
        // subscription are created.
        if (!isAdded()) {
            return;
        }
        childFragmentManager = getChildFragmentManager();
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        // Each child gets its period label plus this page's type. Only the week child is added
        // now, with tag "0" taken from currentIndex.
        StatisticsFragment weekFragment = StatisticsFragment.newInstance("周", type);
        StatisticsFragment monthFragment = StatisticsFragment.newInstance("月", type);
        StatisticsFragment yearFragment = StatisticsFragment.newInstance("年", type);

        childFragmentManager.beginTransaction()
                .add(binding.frameLayout.getId(), weekFragment, currentIndex + "")
                .commitAllowingStateLoss();
        fragments.add(weekFragment);
        fragments.add(monthFragment);
        fragments.add(yearFragment);
        bindClicks();

        subscribeMessages();

        // Without a token the placeholder shows the not-logged-in prompt. With a token it stays
        // hidden until a bus code shows it.
        if (UserInfoStatusConfig.hasToken()) {
            binding.llNodata.setVisibility(View.GONE);
        } else {
            binding.llNodata.setVisibility(View.VISIBLE);
            binding.tvNodata.setText("还未登录，请登录后记账");
        }
    }

    private void bindClicks() {
        RxViewUtils.setOnClick(binding.tvWeek, () -> showWeekTab());

        RxViewUtils.setOnClick(binding.tvMonth, () -> showMonthTab());

        RxViewUtils.setOnClick(binding.tvYear, () -> showYearTab());

        RxViewUtils.setOnClick(binding.ivNodata, () -> openRouterPage());
    }

    private void subscribeMessages() {

        addSubscription(RxBus.getDefault().toObservable(0, Integer.class)
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer type) {
                        handleBusMessage(type);
                    }
                }));
    }

    /**
     * Passes only the five codes that updateEmptyState handles; every other code is ignored.
     */
    private void handleBusMessage(Integer type) {
        switch (type) {
            case 2:
            case 20014:
            case 20015:
            case 20018:
            case 20019:
                updateEmptyState(type);
                break;
        }
    }

    private void openRouterPage() {
        RouterManager.getInstance().navigateToLogin(context);
    }

    /**
     * The Integer parameter shadows the field, hence this.type. Codes 20014 and 20018 act only on
     * the expense page, and 20015 and 20019 only on the income page. 20014 and 20015 hide the
     * placeholder, 20018 and 20019 show the no-data prompt, and 2 shows the not-logged-in prompt
     * on both pages.
     */
    private void updateEmptyState(Integer type) {
        switch (type) {
            case 20014:
                if (this.type.equals("支出")) {
                    binding.llNodata.setVisibility(View.GONE);
                }
                break;
            case 20015:
                if (this.type.equals("收入")) {
                    binding.llNodata.setVisibility(View.GONE);
                }
                break;
            case 20018:
                if (this.type.equals("支出")) {
                    binding.llNodata.setVisibility(View.VISIBLE);
                    binding.tvNodata.setText("还没数据,赶快来记一笔吧");
                }
                break;
            case 20019:
                if (this.type.equals("收入")) {
                    binding.llNodata.setVisibility(View.VISIBLE);
                    binding.tvNodata.setText("还没数据,赶快来记一笔吧");
                }
                break;
            case 2:
                binding.llNodata.setVisibility(View.VISIBLE);
                binding.tvNodata.setText("还未登录，请登录后记账");
                break;
        }
    }

    private void showWeekTab() {
        selectTab(1);
    }

    private void showMonthTab() {
        selectTab(2);
    }

    private void showYearTab() {
        selectTab(3);
    }

    /**
     * Maps tab numbers 1, 2 and 3 to indices 0, 1 and 2, and anything else to 0, then swaps pages
     * through the child manager. Example: on the week tab, tapping year gives index 2. The year
     * child is added with tag "2" if it is new and shown, the week child is hidden, and
     * currentIndex becomes 2.
     */
    private void selectTab(int index) {
        binding.tvWeek.setSelected(false);
        binding.tvMonth.setSelected(false);
        binding.tvYear.setSelected(false);

        switch (index) {
            case 1:
                binding.tvWeek.setSelected(true);
                index = 0;
                break;
            case 2:
                index = 1;
                binding.tvMonth.setSelected(true);
                break;
            case 3:
                index = 2;
                binding.tvYear.setSelected(true);
                break;
            default:
                index = 0;
                break;
        }


        // A tap on the tab already shown stops here, after its highlight has been restored.
        if (currentIndex == index) {
            return;
        }


        StatisticsFragment fragment = fragments.get(index);
        FragmentTransaction beginTransaction = childFragmentManager.beginTransaction();

        if (fragment.isAdded()) {
            beginTransaction.show(fragment);
        } else {

            beginTransaction.add(binding.frameLayout.getId(), fragment, index + "");
            beginTransaction.show(fragment);
        }


        beginTransaction.setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        beginTransaction.hide(fragments.get(currentIndex));//隐藏上个Fragment
        beginTransaction.commitAllowingStateLoss();
        currentIndex = index;
    }


}
