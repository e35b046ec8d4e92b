/*
 * Shows bookkeeping statistics as a monthly income/expense line chart plus a per-month breakdown,
 * with a picker for changing the month. The first onResume loads the data once through
 * AccountViewModel. A "suc" result fills monthlyEntries, monthLabels and monthBeans, which
 * showMonth, updateChart and the picker all read by the same month index. It then shows the last
 * month and scrolls the chart there. Only after that load does the screen start observing
 * DateViewModel's selected time, so a picked month updates the title, figures and chart position.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.jizhang;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityAccountTongjiBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountStastisticsEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.AccountViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DateViewModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.bigkoo.pickerview.OptionsPickerView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

/**
 * <p>Description  :记账统计界面.</p>
 */
public class AccountStastisticsActivity extends BaseBindingActivity<ActivityAccountTongjiBinding> {


    /**
     * Month names from the "|"-separated month list; index i here is read together with index i of
     * monthBeans, so both lists must stay the same length and order.
     */
    private String[] monthLabels;
    private OptionsPickerView.Builder pickerBuilder;
    private List<AccountStastisticsEntity.RowsBean.ListBean> monthlyEntries;
    private List<AccountStastisticsEntity.RowsBean.MListBean> monthBeans;
    private AccountViewModel accountViewModel ;

    private void loadStatistics() {
        // onResume calls this on every resume, but the view model is assigned before subscribing,
        // so the request is made once per activity instance and a failed request is not retried.
        if (accountViewModel == null) {
            accountViewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
            accountViewModel.getAccountChart()
                            .compose(bindToLifecycle())
                            .subscribe(new Subscriber<AccountStastisticsEntity.RowsBean>() {

                                @Override
                                public void onStart() {
                                    super.onStart();
                                    showLoading();
                                }

                                @Override
                                public void onCompleted() {
                                    hideLoading();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Logger.d("e : " + e);
                                    hideLoading();
                                }

                                @Override
                                public void onNext(AccountStastisticsEntity.RowsBean bean) {

                                    // Any result other than "suc" leaves every data field null, so
                                    // showMonthPicker keeps returning early.
                                    if (bean.getResult().equals("suc")) {
                                        monthlyEntries = bean.getList();
                                        String months = bean.getMonthList();
                                        monthBeans = bean.getMList();
                                        // String.split takes a regex, so the bar is escaped;
                                        // "A|B|C" gives three labels with indexes 0 to 2.
                                        monthLabels = months.split("\\|");
                                        // Starts on the last entry of the month-bean list.
                                        showMonth(monthBeans.size() - 1);
                                        updateChart();
                                        // The date observer is registered only now because its
                                        // callback indexes monthLabels, which is filled just
                                        // above.
                                        observeDateChanges();
                                    }

                                }
                            });
        }

    }

    /**
     * 更新月份图表数据等
     */
    private void updateChart() {
        List<String> incomes = new ArrayList<>();
        List<String> expenses = new ArrayList<>();
        List<String> months = new ArrayList<>();
        // Builds three parallel lists in entry order (month, getZhichu, getShouru), so position i
        // in each array describes the same chart point.
        for (int i = 0; i < monthlyEntries.size(); i++) {
            AccountStastisticsEntity.RowsBean.ListBean entry = monthlyEntries.get(i);
            String monthLabel = entry.getMonth();
            String expenseValue = entry.getZhichu();
            String incomeValue = entry.getShouru();
            months.add(monthLabel);
            expenses.add(expenseValue);
            incomes.add(incomeValue);
        }

        // Pre-sized arrays let toArray fill and return them without allocating new ones.
        String[] incomeValues = new String[incomes.size()];
        String[] expenseValues = new String[expenses.size()];
        String[] monthValues = new String[months.size()];

        expenseValues = expenses.toArray(expenseValues);
        incomeValues = incomes.toArray(incomeValues);
        monthValues = months.toArray(monthValues);

        binding.monthIncomeLineView.setMonthArray(monthValues);
        binding.monthIncomeLineView.setIncomeValues(incomeValues);
        binding.monthIncomeLineView.setPayValues(expenseValues);
        binding.monthIncomeLineView.setVisibility(View.VISIBLE);
        binding.monthIncomeLineView.postInvalidate();
        // RxJava 1's delay emits on a background scheduler, so the scroll is posted to the scroll
        // view to run on the UI thread 300 ms later; bindToLifecycle drops it if the activity ends
        // first.
        Observable.just(null)
                .delay(300, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        binding.scrollView.post(() -> scrollChartTo(monthBeans.size() - 1));
                    }
                });

    }

    /**
     * 监听月份选择状态
     */
    private void observeDateChanges() {
        // A non-null pickerBuilder marks the observer as already registered, so repeated
        // successful loads do not add more observers.
        if (pickerBuilder == null) {
            DateViewModel dateViewModel = ViewModelProviders.of(this)
                                                            .get(DateViewModel.class);
            dateViewModel.getSelectedTime()
                         .observe(this, new Observer<String>() {
                             @Override
                             public void onChanged(@Nullable String s) {
                                 // The selected value's text before the first "-" is taken as the
                                 // month index, e.g. "3-x" selects monthLabels[3] and
                                 // monthBeans[3].
                                 int index = Integer.parseInt(s.split("-")[0]);
                                 binding.monthTitleText.setText(monthLabels[index]);
                                 showMonth(index);
                                 scrollChartTo(index);
                             }
                         });
            // Kept for showMonthPicker; each click builds a new dialog from this one builder.
            pickerBuilder = dateViewModel.getOptionsBuilder();
        }
    }


    /**
     * 指定月份数据展示
     *
     * @param index 月份指数位置
     */
    @SuppressLint("SetTextI18n")
    private void showMonth(int index) {
        // index must be valid for both monthLabels and monthBeans.
        String monthLabel = monthLabels[index];
        AccountStastisticsEntity.RowsBean.MListBean monthBean = monthBeans.get(index);
        binding.monthTitleText.setText(monthLabel + "");
        String one_expense = monthBean.getYzzc();
        String one_income = monthBean.getYzsr();
        String one_total = monthBean.getYzye();
        String two_expense = monthBean.getRczc();
        String two_income = monthBean.getRcsr();
        String two_total = monthBean.getRcye();
        String three_expense = monthBean.getRqzc();
        String three_income = monthBean.getRqsr();
        String three_total = monthBean.getRqye();
        String four_expense = monthBean.getJdzc();
        String four_income = monthBean.getJdsr();
        String four_total = monthBean.getJdye();
        // Each of the four groups shows expense with a "-" prefix, income with a "+" prefix and
        // the balance as received.
        binding.yzExpenseText.setText("-" + one_expense);
        binding.yzIncomeText.setText("+" + one_income);
        binding.yzBalanceText.setText(one_total);
        binding.rcExpenseText.setText("-" + two_expense);
        binding.rcIncomeText.setText("+" + two_income);
        binding.rcBalanceText.setText(two_total);
        binding.rqExpenseText.setText("-" + three_expense);
        binding.rqIncomeText.setText("+" + three_income);
        binding.rqBalanceText.setText(three_total);
        binding.jdExpenseText.setText("-" + four_expense);
        binding.jdIncomeText.setText("+" + four_income);
        binding.jdBalanceText.setText(four_total);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Triggers the one-time data load; later resumes reach loadStatistics but skip it.
        loadStatistics();
    }

    /**
     * 返回事件
     */
    private void onBackClicked(View v) {
        closeActivity();
    }


    @Override
    protected void releaseResources() {
        if (pickerBuilder != null) {
            pickerBuilder = null;
        }
    }

    @Override
    protected void initView() {
        binding.titleBar.backIcon.setOnClickListener(this::onBackClicked);
        binding.titleBar.titleText.setText("统计");
    }


    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.monthTitleText, 1, this::showMonthPicker);
        RxViewUtils.setOnClick(binding.arrowImage, 1, this::showMonthPicker);
    }

    @Override
    protected void initData() {
        // Enables smooth scrolling on the scroll view that scrollChartTo moves.
        binding.scrollView.setSmoothScrollingEnabled(true);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_tongji;
    }

    /**
     * 根据屏幕宽度将图表滚动到指定月份
     *
     * @param index 月份位置
     */
    private void scrollChartTo(int index) {
        // Screen width picks the pixels per month step: above 1080 px 220, 721–1080 px 190,
        // 481–720 px 140, up to 480 px 100. In every bucket an index above 2 is first lowered by
        // 2, e.g. index 11 on a 1080-px screen scrolls to 9 × 190 = 1710 px, while indexes 0–2
        // scroll to index × step.
        int width = resources.getDisplayMetrics().widthPixels;
        if (width <= 1080 && width > 720) {
            if (index > 2) {
                index -= 2;
            }
            binding.scrollView.scrollTo(index * 190, 0);
        } else if (width <= 720 && width > 480) {
            if (index > 2) {
                index -= 2;
            }
            binding.scrollView.scrollTo(index * 140, 0);
        } else if (width <= 480) {
            if (index > 2) {
                index -= 2;
            }
            binding.scrollView.scrollTo(index * 100, 0);
        } else {
            if (index > 2) {
                index -= 2;
            }
            binding.scrollView.scrollTo(index * 220, 0);
        }
    }

    /**
     * 展示月份选择对话框
     */
    private void showMonthPicker() {
        // Does nothing until a "suc" load; before that pickerBuilder and monthLabels are null.
        if (pickerBuilder == null || monthLabels == null) {
            return;
        }
        // A fresh dialog is built on each click and given the current labels.
        OptionsPickerView optionsPickerView = pickerBuilder.build();
        optionsPickerView.setPicker(Arrays.asList(monthLabels), null, null);
        String currentMonth = binding.monthTitleText.getText()
                                                    .toString();
        // Preselects the label equal to the title text, falling back to the first month when none
        // matches.
        int index = 0;
        for (int i = 0; i < monthLabels.length; i++) {
            if (currentMonth.equals(monthLabels[i])) {
                index = i;
                break;
            }
        }
        optionsPickerView.setSelectOptions(index);
        optionsPickerView.show();

    }
}
