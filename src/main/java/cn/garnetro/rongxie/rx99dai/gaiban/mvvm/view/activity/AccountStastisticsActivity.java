/*
 * Shows a bookkeeping statistics screen: on resume it requests summary data through
 * AccountViewModel, fills a bar chart with one income and one expense value per month, and shows
 * the pay, income and balance of four groups for one selected month. After a successful response,
 * months, monthlyList and categoryList are filled and an observer is registered on DateViewModel's
 * selected-option LiveData. Each selected value is parsed to a month index that updates the detail
 * texts and scrolls the chart. The month label and month selector open an options picker built
 * from DateViewModel's builder, and they trigger a reload when data is still missing.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity;

import android.annotation.SuppressLint;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.View;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityAccountTongjiBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountStastisticsEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.AccountViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DateViewModel;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.ViewClicklistener;

import com.bigkoo.pickerview.OptionsPickerView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

public class AccountStastisticsActivity extends BaseBindingActivity<ActivityAccountTongjiBinding> {

    /**
     * Doubles as a load guard: non-null means a request is running or has succeeded, and it is
     * reset to null on error or on a non-"suc" result so a later resume or picker click requests
     * again.
     */
    private AccountViewModel viewModel;
    /**
     * One entry per chart bar; each supplies the month label, expense and income strings used in
     * updateChart.
     */
    private List<AccountStastisticsEntity.RowsBean.ListBean> categoryList;
    /**
     * Indexed in parallel with months, so picker index i selects both months[i] and
     * monthlyList.get(i).
     */
    private List<AccountStastisticsEntity.RowsBean.MListBean> monthlyList;
    /**
     * Built by splitting the response's month string on "|", e.g. "a|b|c" gives three labels.
     */
    private String[] months;
    /**
     * Set once observeDate has registered its observer; its non-null value stops a second observer
     * being added on a later successful load.
     */
    private OptionsPickerView.Builder pickerBuilder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_tongji;
    }

    @Override
    protected void initView() {
        binding.titleBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithTransition();
            }
        });
        binding.titleBar.titleText.setText("统计");
    }

    @Override
    protected void initData() {
        binding.chartScroll.setSmoothScrollingEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    /**
     * Called from every onResume, but the null check on viewModel means the request and its
     * subscription are made only on the first resume or after a failed load.
     */
    private void loadData() {
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
            viewModel.getStatistics().compose(bindToLifecycle())
                    .subscribe(new Subscriber() {

                                   @Override
                                   public void onStart() {
                                       super.onStart();
                                       showDefaultLoading();
                                   }

                                   @Override
                                   public void onCompleted() {
                                       dismissLoadingDialog();
                                   }

                                   @Override
                                   public void onError(Throwable e) {
                                       Logger.e("e : " + e);
                                       // Clearing the field lets the next onResume or picker click
                                       // start a fresh request.
                                       viewModel = null;
                                       dismissLoadingDialog();
                                       ToastUtils.showToast("网络未连接,请检查网络!");
                                   }

                                   @Override
                                   public void onNext(Object o) {
                                       handleResult((AccountStastisticsEntity.RowsBean) o);
                                   }

                                   public void handleResult(AccountStastisticsEntity.RowsBean o) {
                                       if (o.getResult().equals("suc")) {
                                           categoryList = o.getList();
                                           String monthResult = o.getMonthList();
                                           monthlyList = o.getMList();
                                           // The pipe is escaped because split takes a regular
                                           // expression, where a bare "|" is alternation.
                                           months = monthResult.split("\\|");
                                           // The initial detail view shows the last entry of
                                           // monthlyList.
                                           showMonthDetail(monthlyList.size() - 1);
                                           updateChart();
                                           // Registered only now, because the date handler indexes
                                           // months and monthlyList, which are filled just above.
                                           observeDate();
                                       } else {
                                           viewModel = null;
                                       }
                                   }
                               }
                    );
        }
    }

    private void updateChart() {
        // Three parallel lists are filled from categoryList, so index i in each describes the same
        // bar.
        List<String> incomeData = new ArrayList<>();
        List<String> payData = new ArrayList<>();
        List<String> monthData = new ArrayList<>();
        for (int i = 0; i < categoryList.size(); i++) {
            AccountStastisticsEntity.RowsBean.ListBean listBean = categoryList.get(i);
            String month = listBean.getMonth();
            String out = listBean.getZhichu();
            String shouru = listBean.getShouru();
            monthData.add(month);
            payData.add(out);
            incomeData.add(shouru);
        }
        String[] monthValues = new String[monthData.size()];
        String[] incomeValues = new String[incomeData.size()];
        String[] payValues = new String[payData.size()];
        //设置柱状图数据
        String[] incomeArray = incomeData.toArray(incomeValues);
        String[] payEntities = payData.toArray(payValues);
        String[] monthEntities = monthData.toArray(monthValues);
        binding.barChart.setMonthArray(monthEntities);
        binding.barChart.setIncomeValues(incomeArray);
        binding.barChart.setPayValues(payEntities);
        binding.barChart.setVisibility(View.VISIBLE);
        binding.barChart.postInvalidate();

        // Rx delay runs on a background scheduler, so after 300 ms the scroll is posted back to
        // the scroll view's UI thread; bindToLifecycle drops it if the activity has gone.
        Observable.just(null).delay(300, TimeUnit.MILLISECONDS).compose(bindToLifecycle())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        binding.chartScroll.post(() -> scrollToMonth(monthlyList.size() - 1));
                    }
                });
    }

    private void scrollToMonth(int position) {
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        int widthPixels = displayMetrics.widthPixels;
        // Positions above 2 are moved back by two bars, e.g. position 5 on a 1080-pixel-wide
        // screen scrolls to (5 - 2) * 190 = 570, while positions 0 to 2 scroll by their own index.
        if (position > 2) {
            position -= 2;
        }
        // Pixel step per bar depends on screen width: 721 to 1080 uses 190, 481 to 720 uses 140,
        // up to 480 uses 100, and wider than 1080 uses 220.
        if (widthPixels <= 1080 && widthPixels > 720) {
            binding.chartScroll.scrollTo(position * 190, 0);
        } else if (widthPixels <= 720 && widthPixels > 480) {
            binding.chartScroll.scrollTo(position * 140, 0);
        } else if (widthPixels <= 480) {
            binding.chartScroll.scrollTo(position * 100, 0);
        } else {
            binding.chartScroll.scrollTo(position * 220, 0);
        }
    }

    @SuppressLint("SetTextI18n")
    private void showMonthDetail(int position) {
        // The same position must be valid for both months and monthlyList.
        String month = months[position];
        AccountStastisticsEntity.RowsBean.MListBean mListBean = monthlyList.get(position);
        binding.monthText.setText(month + "");
        String yzzc = mListBean.getYzzc();
        String yzsr = mListBean.getYzsr();
        String yzye = mListBean.getYzye();
        //日常
        String rczc = mListBean.getRczc();
        String rcsr = mListBean.getRcsr();
        String rcye = mListBean.getRcye();
        //人情
        String rqzc = mListBean.getRqzc();
        String rqsr = mListBean.getRqsr();
        String rqye = mListBean.getRqye();
        //借贷
        String jdzc = mListBean.getJdzc();
        String jdsr = mListBean.getJdsr();
        String jdye = mListBean.getJdye();
        // Pay is prefixed with "-" and income with "+"; balances are shown as received.
        binding.yzPayText.setText("-" + yzzc);
        binding.yzIncomeText.setText("+" + yzsr);
        binding.yzBalanceText.setText(yzye);

        binding.rcPayText.setText("-" + rczc);
        binding.rcIncomeText.setText("+" + rcsr);
        binding.rcBalanceText.setText(rcye);

        binding.rqPayText.setText("-" + rqzc);
        binding.rqIncomeText.setText("+" + rqsr);
        binding.rqBalanceText.setText(rqye);

        binding.jdPayText.setText("-" + jdzc);
        binding.jdIncomeText.setText("+" + jdsr);
        binding.jdBalanceText.setText(jdye);
    }

    private void observeDate() {
        if (pickerBuilder == null) {
            DateViewModel dateViewModel = ViewModelProviders.of(this).get(DateViewModel.class);
            // Tied to this activity's lifecycle, so updates stop when it is destroyed.
            dateViewModel.getSelectedOption().observe(this, new Observer() {
                @Override
                public void onChanged(@Nullable Object o) {
                    handleDate((String) o);
                }

                public void handleDate(@Nullable String dateStr) {
                    assert dateStr != null;
                    // The part before the first "-" must be a numeric month index, e.g. "3-…"
                    // selects months[3]; a non-numeric prefix makes parseInt throw
                    // NumberFormatException.
                    String pos = dateStr.split("-")[0];
                    int position = Integer.parseInt(pos);
                    binding.monthText.setText(months[position]);
                    showMonthDetail(position);
                    scrollToMonth(position);
                }
            });
            pickerBuilder = dateViewModel.getPickerBuilder();
        }
    }

    @Override
    protected void initListener() {
        // The month label and the month selector both open the same picker.
        RxViewUtils.setOnClick(binding.monthText, 1, new ViewClicklistener() {
            @Override
            public void onClick() {
                showPicker();
            }
        });
        RxViewUtils.setOnClick(binding.monthSelect, 1, new ViewClicklistener() {
            @Override
            public void onClick() {
                showPicker();
            }
        });
    }

    /**
     * pickerBuilder and months are set only after a successful load; a click before that starts
     * a new load if none is running.
     */
    final void showPicker() {
        if (pickerBuilder == null || months == null) {
            loadData();
            return;
        }
        //条件选择器
        OptionsPickerView pickerView = pickerBuilder.build();
        //设置数据源
        pickerView.setPicker(Arrays.asList(months), null, null);
        pickerView.show();
    }

    @Override
    protected void releaseResources() {

    }
}
