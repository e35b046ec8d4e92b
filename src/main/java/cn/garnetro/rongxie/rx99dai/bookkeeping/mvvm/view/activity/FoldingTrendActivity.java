/*
 * Shows one year's income and expense statistics as a month list and as a horizontally scrollable
 * chart, and lets the user pick another year. The text in tvYear is the query key: loadStatistics
 * sends it to BookKeepViewModel.getStatistics and rebuilds rows (months with activity, bound to
 * the adapter), displayRows (every month, drawn by bindChart) and yearList (the years the picker
 * offers). Picking a year in the picker writes it back to tvYear and reloads. onNext calls
 * notifyDataSetChanged on the adapter made in initRecyclerView, so initView has to have run by the
 * time a result arrives.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity;

import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.BookKeepStatisticEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.viewmodel.BookKeepViewModel;
import cn.garnetro.rongxie.rx99dai.databinding.ActFoldingTrendBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DateViewModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.bigkoo.pickerview.OptionsPickerView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

public class FoldingTrendActivity extends BaseBindingActivity<ActFoldingTrendBinding> {

  /**
   * Months with nonzero income or pay; it is the adapter's backing list, so it is cleared and
   * refilled in place rather than replaced.
   */
  private ArrayList<BookKeepStatisticEntity.RowsBean> rows = new ArrayList<>();
  /**
   * Year labels from the last response; the picker shows them, and the selection index from
   * DateViewModel is read as a position in this list.
   */
  private ArrayList<String> yearList = new ArrayList<>();
  private CommonAdapter<BookKeepStatisticEntity.RowsBean> adapter;
  private OptionsPickerView.Builder pickerBuilder;
  private BookKeepViewModel viewModel;
  /**
   * Every month of the response in order, empty ones included; this list feeds the chart.
   */
  private List<BookKeepStatisticEntity.RowsBean> displayRows = new ArrayList<>();

  @Override
  protected int getLayoutId() {
    return R.layout.act_folding_trend;
  }

  @Override
  protected void initData() {
    binding.titleBar.backIcon.setOnClickListener(this::onBackClicked);
    binding.titleBar.titleText.setText("趋势");
    // The first query uses the current calendar year with a suffix appended to the number.
    binding.tvYear.setText(Calendar.getInstance().get(Calendar.YEAR) + "年");
    viewModel = new BookKeepViewModel();
    loadStatistics();
  }

  @Override
  protected void initListener() {
    RxViewUtils.setOnClick(binding.tvYear, 1, this::showDatePicker);
    RxViewUtils.setOnClick(binding.ivSelectYear, 1, this::showDatePicker);
  }

  @Override
  protected void initView() {
    binding.hsvChart.setSmoothScrollingEnabled(true);
    initRecyclerView();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on each resume, but the builder and its observer are created only while pickerBuilder
    // is null.
    initDatePicker();
  }

  private void initDatePicker() {
    if (pickerBuilder == null) {
      DateViewModel dateViewModel = new DateViewModel();
      dateViewModel.getSelectedTime().observe(this, new Observer<String>() {
        @Override
        public void onChanged(@Nullable String spinner) {
          // The part of the selection string before the first '-' is the position in yearList; a
          // string starting "2-" shows the third year.
          int selectedIndex = Integer.parseInt(spinner.split("-")[0]);
          binding.tvYear.setText(yearList.get(selectedIndex));
          // Reloads with the chosen year's text as the query key.
          loadStatistics();
        }
      });
      pickerBuilder = dateViewModel.getOptionsBuilder();
    }
  }

  private void loadStatistics() {
    viewModel.getStatistics(binding.tvYear.getText().toString())
            .compose(bindToLifecycle())
            .subscribe(new Subscriber<BookKeepStatisticEntity>() {
              @Override
              public void onStart() {
                super.onStart();
                showLoading();
              }

              @Override
              public void onNext(BookKeepStatisticEntity bean) {
                // All three lists are emptied first so a reload never appends to the previous
                // year's data.
                displayRows.clear();
                rows.clear();
                yearList.clear();
                // With no months the empty view replaces both list and chart; yearList stays empty
                // in this branch, so the picker then has no years to offer.
                if (bean.getList().size() <= 0) {
                  binding.recyclerView.setVisibility(View.GONE);
                  binding.emptyView.setVisibility(View.VISIBLE);
                  binding.chartView.setVisibility(View.GONE);
                  adapter.notifyDataSetChanged();
                } else {
                  displayRows.clear();
                  rows.clear();
                  for (int i = 0; i < bean.getList().size(); i++) {
                    // A month with no income value gets "0.00" for all three amounts and goes only
                    // to the chart, so neither the list nor the chart reads a null there.
                    if (bean.getList().get(i).getIncome() == null) {
                      bean.getList().get(i).setBalance("0.00");
                      bean.getList().get(i).setIncome("0.00");
                      bean.getList().get(i).setPay("0.00");
                      displayRows.add(bean.getList().get(i));
                      continue;
                    }
                    // Months whose income and pay are both exactly "0.00" go to the chart but not
                    // the list; any other text counts as activity.
                    if (bean.getList().get(i).getIncome().equals("0.00")
                            && bean.getList().get(i).getPay().equals("0.00")) {
                      displayRows.add(bean.getList().get(i));
                      continue;
                    }
                    rows.add(bean.getList().get(i));
                    displayRows.add(bean.getList().get(i));
                    // Evaluated after each kept month, so once one month reaches rows the list is
                    // shown; if no month reaches this point, the visibility left by an earlier
                    // load stays.
                    if (rows.size() > 0) {
                      binding.recyclerView.setVisibility(View.VISIBLE);
                      binding.emptyView.setVisibility(View.GONE);
                    } else {
                      binding.recyclerView.setVisibility(View.GONE);
                      binding.emptyView.setVisibility(View.VISIBLE);
                    }
                  }
                  // bindChart reads displayRows, so it runs after the loop has filled it.
                  bindChart();
                  for (BookKeepStatisticEntity.YearBean yearBean : bean.getYearList()) {
                    yearList.add(yearBean.getYear());
                  }
                  adapter.notifyDataSetChanged();
                }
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
            });
  }

  private void initRecyclerView() {
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
    // The adapter holds rows itself, so onNext only changes rows and then calls
    // notifyDataSetChanged.
    adapter = new CommonAdapter<BookKeepStatisticEntity.RowsBean>(
            context, R.layout.layout_item_fold_trend, rows) {

      @Override
      protected void convert(ViewHolder holder, BookKeepStatisticEntity.RowsBean listBean, int position) {
        holder.setText(R.id.tv_month, listBean.getMonth());
        holder.setText(R.id.tv_shouru, listBean.getIncome());
        holder.setText(R.id.tv_zhichu, listBean.getPay());
        holder.setText(R.id.tv_jieyu, listBean.getBalance());
      }
    };
    binding.recyclerView.setAdapter(adapter);
  }

  private void showDatePicker() {
    pickerBuilder.setTitleText("选择日期");
    final OptionsPickerView build = pickerBuilder.build();

    // The picker is rebuilt from the current yearList on every open, so it offers the years of the
    // last loaded response.
    build.setPicker(yearList, null, null);
    int selectedIndex = 0;
    String selectedYear = binding.tvYear.getText().toString();
    // Preselects the entry equal to tvYear's text; if none matches, the first entry stays
    // preselected.
    for (int i = 0; i < yearList.size(); i++) {
      if (selectedYear.equals(yearList.get(i))) {
        selectedIndex = i;
        break;
      }
    }
    build.setSelectOptions(selectedIndex);
    build.show();
  }

  private void onBackClicked(View v) {
    closeActivity();
  }

  @Override
  protected void releaseResources() {
    // Clearing the builder means a later onResume would create a new one and register another
    // observer.
    if (pickerBuilder != null) {
      pickerBuilder = null;
    }
  }

  private void bindChart() {
    // Three parallel lists, one entry per displayRows item in the same order, so index i in each
    // refers to the same month.
    ArrayList<String> month = new ArrayList<>();
    ArrayList<String> pays = new ArrayList<>();
    ArrayList<String> incomes = new ArrayList<>();
    for (int i = 0; i < displayRows.size(); i++) {
      BookKeepStatisticEntity.RowsBean data = displayRows.get(i);
      String currMonth = data.getMonth();
      String currPay = data.getPay();
      String currIncome = data.getIncome();
      month.add(currMonth);
      pays.add(currPay);
      incomes.add(currIncome);
    }

    String[] pay = pays.toArray(new String[pays.size()]);
    String[] income = incomes.toArray(new String[incomes.size()]);
    String[] monthInfo = month.toArray(new String[month.size()]);
    binding.chartView.setMonthArray(monthInfo);

    binding.chartView.setIncomeValues(income);
    binding.chartView.setPayValues(pay);
    binding.chartView.setVisibility(View.VISIBLE);
    binding.chartView.requestLayout();
    binding.chartView.postInvalidate();

    // The scroll waits 300 ms and then for the next frame of hsvChart via post, giving the chart
    // time to take its new data; bindToLifecycle drops the callback if the activity ends first.
    Observable.just(null)
            .delay(300, TimeUnit.MILLISECONDS)
            .compose(bindToLifecycle())
            .subscribe(new Action1<Object>() {
              @Override
              public void call(Object o) {
                // Calendar.MONTH is 0-based, so March gives 2 + 1 = 3, padded to "03" and looked
                // up among the chart's month labels; indexOf gives -1 when that label is absent.
                int monthIndex = Calendar.getInstance().get(Calendar.MONTH) + 1;
                String currMonth = monthIndex < 10 ? "0" + monthIndex : String.valueOf(monthIndex);
                int currIndex = month.indexOf(currMonth);
                binding.hsvChart.post(() -> scrollChartTo(currIndex));
              }
            });
  }

  private void scrollChartTo(int currIndex) {
    DisplayMetrics dm = resources.getDisplayMetrics();
    int screenWidth = dm.widthPixels;
    // Indices above 2 move back by two positions, e.g. 5 becomes 3, while 0 to 2 stay as they are.
    currIndex = currIndex > 2 ? currIndex - 2 : currIndex;
    // scroll step per month depends on the screen width
    if (screenWidth <= 1080 && screenWidth > 720) {
      // For widths from 721 to 1080 px each position is 190 px, so index 3 scrolls to x = 570.
      binding.hsvChart.scrollTo(currIndex * 190, 0);
    } else if (screenWidth <= 720 && screenWidth > 480) {
      binding.hsvChart.scrollTo(currIndex * 140, 0);
    } else if (screenWidth <= 480) {
      binding.hsvChart.scrollTo(currIndex * 100, 0);
    } else {
      // Screens wider than 1080 px use 220 px per position.
      binding.hsvChart.scrollTo(currIndex * 220, 0);
    }
  }
}
