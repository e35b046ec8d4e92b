/*
 * Hosts two CategoryFragment tabs, expense and income, in one container and lets the user switch
 * between them. initData builds both fragments, picks the starting tab from the "flag" intent
 * extra and adds only that fragment. switchTab adds the other fragment on its first visit and
 * afterwards shows and hides the existing instances. The fragments list and selectedIndex share
 * one numbering, 0 for expense and 1 for income, and each fragment's tag is that same number.
 * Leaving by the back icon or by the system back key posts the same RxBus event before closing.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.fragment.CategoryFragment;
import cn.garnetro.rongxie.rx99dai.databinding.ActCategorySettingBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import java.util.ArrayList;

public class CategorySettingActivity extends BaseBindingActivity<ActCategorySettingBinding> {

  private ArrayList<CategoryFragment> fragments = new ArrayList<>();
  private FragmentManager fragmentManager;
  /**
   * Index of the fragment currently visible in flContainer; switchTab hides the fragment at this
   * index, so it must name a fragment that has already been added.
   */
  private int selectedIndex = 0;
  private String flag;

  @Override
  protected int getLayoutId() {
    return R.layout.act_category_setting;
  }

  @Override
  protected void initData() {
    flag = getIntent().getStringExtra("flag");
    binding.titleBar.titleText.setText("类别设置");
    CategoryFragment incomeFragment = CategoryFragment.newInstance("收入");
    CategoryFragment expenseFragment = CategoryFragment.newInstance("支出");

    // Position in this list is the tab index used by switchTab and selectedIndex, so the expense
    // fragment has to go in before the income one.
    fragments.add(expenseFragment);
    fragments.add(incomeFragment);

    fragmentManager = getSupportFragmentManager();
    // Flag "1" opens on income; "0", null or any other value opens on expense with selectedIndex
    // left at 0.
    if (flag != null && flag.equals("0")) {
      binding.tvExpense.setSelected(true);
      fragmentManager
              .beginTransaction()
              .add(binding.flContainer.getId(), expenseFragment,
                      String.valueOf(selectedIndex)).commitAllowingStateLoss();
    } else if (flag != null && flag.equals("1")) {
      // Set before the add so the fragment tag, String.valueOf(selectedIndex), becomes "1" and
      // matches the tag switchTab would use.
      selectedIndex = 1;
      binding.tvIncome.setSelected(true);
      fragmentManager
              .beginTransaction()
              .add(binding.flContainer.getId(), incomeFragment,
                      String.valueOf(selectedIndex)).commitAllowingStateLoss();
    } else {
      binding.tvExpense.setSelected(true);
      fragmentManager
              .beginTransaction()
              .add(binding.flContainer.getId(), expenseFragment,
                      String.valueOf(selectedIndex)).commitAllowingStateLoss();
    }
  }

  @Override
  protected void initListener() {
    RxViewUtils.setOnClick(binding.titleBar.backIcon, this::saveAndExit);

    RxViewUtils.setOnClick(binding.tvExpense, this::showExpenseTab);

    RxViewUtils.setOnClick(binding.tvIncome, this::showIncomeTab);
  }

  @Override
  protected void initView() {

  }

  @Override
  public void onBackPressed() {
    // Posts 0 with the code 20007 on the default RxBus, the same call saveAndExit makes, so either
    // way of leaving notifies subscribers before closing.
    RxBus.getDefault().post(0, 20007);
    closeActivity();
  }

  private void saveAndExit() {
    RxBus.getDefault().post(0, 20007);
    closeActivity();
  }

  private void showExpenseTab() {
    switchTab(0);
  }

  private void showIncomeTab() {
    switchTab(1);
  }

  private void switchTab(int index) {
    // Both labels are cleared and one reselected even when the index is unchanged, so tapping the
    // active tab still leaves exactly one label selected.
    binding.tvExpense.setSelected(false);
    binding.tvIncome.setSelected(false);

    if (index == 0) {
      binding.tvExpense.setSelected(true);
    } else if (index == 1) {
      binding.tvIncome.setSelected(true);
    }

    // Tapping the tab already shown stops here, and no transaction is built.
    if (index == selectedIndex) {
      return;
    }
    Fragment showFragment = fragments.get(index);

    FragmentTransaction transaction = fragmentManager.beginTransaction();
    // The fragment not chosen at start is added only on its first visit; later visits reuse the
    // added instance with show.
    if (showFragment.isAdded()) {
      transaction.show(showFragment);
    } else {
      transaction.add(binding.flContainer.getId(), showFragment, "" + index);
    }

    // hide reads selectedIndex before the next line updates it, so swapping these two steps would
    // hide the fragment just shown; commitAllowingStateLoss lets the switch commit even after the
    // activity state has been saved.
    transaction.hide(fragments.get(selectedIndex)).commitAllowingStateLoss();
    selectedIndex = index;
  }

  @Override
  protected void releaseResources() {

  }
}
