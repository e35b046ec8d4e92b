/*
 * Exports bookkeeping records between two chosen dates as a CSV file and hands that file to the
 * system share sheet. Two date pickers built from DateViewModel fill tvStartTime and tvEndTime; an
 * end date is accepted only once a start date is set and only when it falls after it. exportData
 * checks both fields, asks BookKeepViewModel for the rows in that range, writes them through
 * WriteData2CSVThread and, in its finish callback, turns the file path into a Uri for Share2. The
 * loading dialog opened by exportData is closed by the finish callback, onCompleted or onError.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity.ExcelEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.utils.FileUtil;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.utils.Share2;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.utils.WriteData2CSVThread;
import cn.garnetro.rongxie.rx99dai.bookkeeping.viewmodel.BookKeepViewModel;
import cn.garnetro.rongxie.rx99dai.databinding.ActImportExcelBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountListEntity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DateViewModel;
import cn.garnetro.rongxie.rx99dai.utils.filerelated.FileUtils;
import cn.garnetro.rongxie.rx99dai.utils.sysrelated.CustomUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.bigkoo.pickerview.TimePickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class ImportExcelActivity extends BaseBindingActivity<ActImportExcelBinding> {
  private ArrayList<AccountListEntity.RowsBean.ListBean> accountList = new ArrayList<>();
  private List<List<Map<String, Object>>> dataSheets = new ArrayList<>();

  /**
   * Request code passed to Share2 for the share activity; onActivityResult does not branch on it.
   */
  private static final int REQUEST_CODE_SHARE = 120;
  /**
   * Set in the CSV finish callback and read right after through getSharedUri for the share intent.
   */
  private Uri sharedUri = null;
  private TextView messageView;
  private BookKeepViewModel bookKeepViewModel;
  private DateViewModel dateViewModel;
  private TimePickerView.Builder startDatePickerBuilder;
  private TimePickerView.Builder endDatePickerBuilder;

  @Override
  protected int getLayoutId() {
    return R.layout.act_import_excel;
  }

  @Override
  protected void initData() {
    // Both view models come from ViewModelProviders scoped to this activity, so they live as long
    // as the activity, across configuration changes.
    bookKeepViewModel =
            ViewModelProviders.of(ImportExcelActivity.this).get(BookKeepViewModel.class);
    dateViewModel =
            ViewModelProviders.of(ImportExcelActivity.this).get(DateViewModel.class);
    binding.titleBar.titleText.setText("导出数据");
    // An export file already at this path is only marked with deleteOnExit, which removes it when
    // the VM exits, not now.
    File f = new File(FileUtils.getAppDir() + "麦丘记账.csv");
    if (f.exists()) {
      f.deleteOnExit();
    }
  }

  @Override
  protected void initListener() {
    RxViewUtils.setOnClick(binding.startTimeItem, this::showStartDatePicker);
    RxViewUtils.setOnClick(binding.endTimeItem, this::showEndDatePicker);
    RxViewUtils.setOnClick(binding.titleBar.backIcon, this::goBack);
    RxViewUtils.setOnClick(binding.btnExport, this::exportData);
  }

  @Override
  protected void initView() {

  }

  @Override
  protected void onResume() {
    super.onResume();
    // onResume runs repeatedly; the null checks make each builder, and the observer registered
    // alongside it, be set up once.
    if (startDatePickerBuilder == null) {
      dateViewModel.getDateByType(0b10).observe(this, str -> setStartDate(str));
      startDatePickerBuilder = dateViewModel.getTimePickerBuilder();
    }
    if (endDatePickerBuilder == null) {
      dateViewModel.getDateByType(0b10).observe(this, str -> setEndDate(str));
      endDatePickerBuilder = dateViewModel.getTimePickerBuilder();
    }
  }

  private void showStartDatePicker() {
    // Only the year, month and day columns are shown, and years run from 2010 to the year after
    // the current one.
    startDatePickerBuilder.setType(new boolean[] { true, true, true, false, false, false })
            .setRange(2010, Calendar.getInstance().get(Calendar.YEAR) + 1)
            .build()
            .show();
  }

  private void showEndDatePicker() {
    String starTime = binding.tvStartTime.getText().toString();
    // The end picker will not open until a start date exists, since setEndDate compares against
    // it.
    if (starTime.isEmpty()) {
      ToastUtils.showToast("请先选择开始时间");
      return;
    }
    endDatePickerBuilder.setType(new boolean[] { true, true, true, false, false, false })
            .setRange(2010, Calendar.getInstance().get(Calendar.YEAR) + 1)
            .build()
            .show();
  }

  private void goBack() {
    closeActivity();
  }

  private void exportData() {
    // Nothing is requested or shown unless both dates are set.
    if (!validateDates()) return;
    showLoading("正在导出数据");
    bookKeepViewModel.getExportData(binding.tvStartTime.getText().toString(), binding.tvEndTime.getText().toString())
            .subscribe(new Subscriber<List<ExcelEntity.ExcelBean>>() {
              @Override
              public void onNext(List<ExcelEntity.ExcelBean> excelBeans) {
                // Each emitted list becomes one CSV file; the listener receives its path once
                // writing ends.
                WriteData2CSVThread thread = new WriteData2CSVThread(excelBeans, "麦丘记账");
                thread.setOnFinishListener(csvPath -> {
                  // The share intent takes a Uri, so the file path is converted through FileUtil
                  // with the activity context first.
                  sharedUri = FileUtil.getUriForFile(context, null, new File(csvPath));
                  new Share2.Builder(ImportExcelActivity.this)
                          .setContentType("*/*")
                          .setShareFileUri(getSharedUri())
                          .setTitle("麦丘记账")
                          .setRequestCode(REQUEST_CODE_SHARE)
                          .build()
                          .shareBySystem();
                  hideLoading();
                });
                thread.run();
              }

              @Override
              public void onCompleted() {
                hideLoading();
              }

              @Override
              public void onError(Throwable e) {
                // Errors only close the loading dialog; no message is shown.
                hideLoading();
              }
            });
  }

  private void setStartDate(String str) {
    dateViewModel.getDayDifferenceByFormat(str, "yyyy-MM-dd");
    binding.tvStartTime.setText(str);
  }

  private void setEndDate(String str) {
    dateViewModel.getDayDifferenceByFormat(str, "yyyy-MM-dd");
    // An end date not after the start date is rejected with a toast and the field keeps its
    // previous value; changing the start date later does not recheck an end date already set.
    if (CustomUtils.isDateAfter(str, binding.tvStartTime.getText().toString())) {
      binding.tvEndTime.setText(str);
    } else {
      ToastUtils.showToast("结束时间必须大于开始时间");
    }
  }

  public Uri getSharedUri() {
    if (sharedUri == null) {
      messageView.setText("Please choose a file to share.");
    }

    return sharedUri;
  }

  /**
   * Checks only that both fields are non-empty; their order is enforced earlier, in setEndDate.
   */
  private boolean validateDates() {
    if (TextUtils.isEmpty(binding.tvStartTime.getText().toString())) {
      ToastUtils.showToast("请选择开始时间");
      return false;
    }
    if (TextUtils.isEmpty(binding.tvEndTime.getText().toString())) {
      ToastUtils.showToast("请选择结束时间");
      return false;
    }
    return true;
  }

  @Override
  protected void releaseResources() {

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only delegates to the superclass; the share request's result is not used here.
    super.onActivityResult(requestCode, resultCode, data);
  }
}
