/*
 * Shows one month of overtime records and pay totals, fetched month by month from
 * OverworkNetService.jiabanSel using the yearMonth key. The shown month lives in currentDate, and
 * year, monthOfYear and yearMonth are derived from it. The arrow buttons and the year-month picker
 * all move it and then call loadData. loadData refills the shared dayRecords list, stores the
 * response entity and its statistics, and keeps the response code in resultCode. The click
 * handlers read resultCode either to ask for a base salary (code 401) or to open the records,
 * month, calendar and salary screens. Coming back from the records or salary screen with result
 * data loads the month again.
 */
package com.norlaro.module.overwork.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DialogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.PickerViewUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.MultiItemTypeAdapter;
import cn.garnetro.library.mvvmbase.widget.dialog.LikeIosDialog;

import com.bigkoo.pickerview.TimePickerView;
import com.jaeger.library.StatusBarUtil;
import com.norlaro.module.overwork.R;
import com.norlaro.module.overwork.databinding.OverworkActivityHomeBinding;
import com.norlaro.module.overwork.model.api.OverworkNetService;
import com.norlaro.module.overwork.model.pojo.OverworkJiaBanSelEntity;
import com.norlaro.module.overwork.model.util.TimeUtils;
import com.norlaro.module.overwork.view.adapter.OverworkHomeAdapter;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.LocalDate;

import rx.Subscriber;

public class OverworkHomeActivity extends BaseActivity<OverworkActivityHomeBinding, BaseViewModel> {

    /**
     * Backing list handed to OverworkHomeAdapter. loadData clears and refills it in place and
     * never reassigns it, so the adapter and the item click handler always read the same list
     * object.
     */
    private List<OverworkJiaBanSelEntity.JiabanriBean> dayRecords = new ArrayList<>();

    private OverworkHomeAdapter adapter;

    /**
     * Statistics of the last loaded month, used for the pay texts and passed to the records
     * screen. It stays null until a successful response with a code other than 401 arrives.
     */
    private OverworkJiaBanSelEntity.TongjiBean statistics;

    /**
     * Month currently shown. It starts at today, and only its year and month feed yearMonth.
     */
    private LocalDate currentDate = new LocalDate();

    private int year;
    private int monthOfYear;

    /**
     * Holds the server code from the last "suc" response. The click handlers ignore a click
     * while it is still null, i.e. before any load has succeeded.
     */
    private String resultCode;
    /**
     * Month key sent to jiabanSel. The arrow handlers write the month without padding (3), while
     * the picker keeps the padding from its yyyy-MM-dd string (03).
     */
    private String yearMonth;
    private String title;

    /**
     * First ds entry of the last successful non-401 response, forwarded whole to the month and
     * calendar screens.
     */
    private OverworkJiaBanSelEntity overtimeEntity;

    /**
     * Built lazily in onResume, which runs before the user can tap anything, so onPickDateClick
     * finds it set.
     */
    private TimePickerView.Builder timePickerBuilder;


    @Override
    protected void initStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    /**
     * 添加记录
     */
    private void openAddRecord() {
        openRecords(null);
    }

    /**
     * 打开加班记录界面
     */
    private void openRecords(OverworkJiaBanSelEntity.JiabanriBean jiabanriBean) {
        // A null bean means a new record. overtime_time joins the shown yearMonth with today's day
        // of the month, so a key ending in -3 with today being the 15th gives ...-3-15. Request
        // code 131 sends the result back to onActivityResult.
        new IntentUtils.Builder(context)
                .putParcelable("overtime_tongji_bean", statistics)
                .putParcelable("overtime_add_or_updata_jiaban", jiabanriBean)
                .putString("overtime_time", yearMonth + "-" + Calendar.getInstance().get(Calendar.DATE))
                .setClass(OverworkRecordsActivity.class)
                .build()
                .startForResult(131);
    }

    /**
     * 打开设置底薪界面
     */
    private void openSetSalary(String hasSalary) {
        // hasSalary is "401" when no base salary is set yet and empty otherwise. Request code 132
        // sends the result back to onActivityResult so the month can be reloaded.
        new IntentUtils.Builder(context)
                .setClass(OverworkSetSalaryActivity.class)
                .putString("overtime_is_di_xin",hasSalary)
                .build()
                .startForResult(132);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.overwork_activity_home;
    }

    @Override
    public int getExtraLayoutId() {
        return 0;
    }

    @Override
    public void initData() {

        binding.backButton.setImageResource(R.drawable.overwork_arrow_left);

        //拿到不同的月份日期
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        //取得当前Calendar对象
        Calendar calendar = Calendar.getInstance();
        //获得月份-一般默认为当前月
        calendar.add(Calendar.MONTH, 0);
        //得到不同月份时间
        String firstMonth = format.format(calendar.getTime());
        yearMonth = firstMonth;
        LogUtils.debug("===============first:" + yearMonth);

        year = currentDate.getYear();
        monthOfYear = currentDate.getMonthOfYear();
        binding.monthText.setText(year + "年" + monthOfYear + "月");

        // Replaces the yyyy-MM value built above, so only this unpadded form reaches loadData. For
        // example, monthOfYear 3 gives a key ending in -3, not -03.
        yearMonth = year + "-" + monthOfYear;
        LogUtils.debug("点击上一月--->>>" + yearMonth);

        bindListeners();
    }

    /**
     * 绑定监听事件
     */
    protected void bindListeners() {

        // The back button and the two month arrows use plain listeners. The other views register
        // through RxViewUtils.setOnClick.
        binding.backButton.setOnClickListener(this::onBackClick);//返回
        RxViewUtils.setOnClick(binding.salaryLayout, this::onSalaryClick);//设置底薪
        RxViewUtils.setOnClick(binding.addButton, this::onAddClick);//添加记录
        RxViewUtils.setOnClick(binding.recordsButton, this::onRecordsClick);//记录
        RxViewUtils.setOnClick(binding.monthStatsButton, this::onMonthClick);//按月统计
        RxViewUtils.setOnClick(binding.calendarButton, this::onCalendarClick);//日历
        binding.prevMonthButton.setOnClickListener(this::onPrevMonthClick);//上一月
        binding.nextMonthButton.setOnClickListener(this::onNextMonthClick);//下一月
        RxViewUtils.setOnClick(binding.monthText, this::onPickDateClick);//选择日期
    }

    private void onBackClick(View v) {
        goBack();
    }

    /**
     * 点击设置底薪
     */
    private void onSalaryClick(View v) {

        // A null resultCode means no load has succeeded yet, so the tap is ignored.
        if (resultCode == null) return;
        // Code 401 is passed on so the salary screen knows that no salary exists yet. Any other
        // code passes an empty string.
        if (resultCode.equals("401")) {
            openSetSalary("401");
        } else {
            openSetSalary("");
        }

    }

    /**
     * 点击添加记录
     */
    private void onAddClick(View v){

            // Code 401 means no base salary, so the user is asked to set one before any record can
            // be added.
            if (resultCode == null) return;
            if (resultCode.equals("401")) {
                showSalaryDialog();
                return;
            }

        openAddRecord();

    }

    /**
     * 点击记录
     */
    private void onRecordsClick(View v) {

        if (resultCode == null) return;
        if (resultCode.equals("401")) {
            showSalaryDialog();
            return;
        }

        // Opens the same records screen as the add button, with no record selected.
        openAddRecord();
    }

    private void onMonthClick(View v) {
        //按月统计
        if (resultCode == null) return;
        if (resultCode.equals("401")) {
            showSalaryDialog();
            return;
        }

        // currentDate.toString gives the ISO yyyy-MM-dd form, which OverworkMonthActivity parses
        // back with new LocalDate.
        new IntentUtils.Builder(context)
                .putParcelable("overtime_month_jiaban", overtimeEntity)
                .putString("overtime_time", currentDate.toString())
                .setClass(OverworkMonthActivity.class)
                .build()
                .start(true);

    }


    private void onCalendarClick(View v) {
        if (resultCode == null) return;
        if (resultCode.equals("401")) {
            showSalaryDialog();
            return;
        }

        // The calendar screen gets only the loaded entity, with no date extra.
        new IntentUtils.Builder(context)
                .putParcelable("overtime_month_jiaban", overtimeEntity)
                .setClass(OverworkCalendarActivity.class)
                .build()
                .start(true);

    }

    /**
     * 点击上一个月
     */
    private void onPrevMonthClick(View v) {
        // Joda's plusMonths carries the year over, so stepping back from January gives December of
        // the year before. It also clamps the day to the length of the new month.
        currentDate = currentDate.plusMonths(-1);
        year = currentDate.getYear();
        monthOfYear = currentDate.getMonthOfYear();
        binding.monthText.setText(year + "年" + monthOfYear + "月");

        yearMonth = year + "-" + monthOfYear;
        LogUtils.debug("点击上一月--->>>" + yearMonth);
        loadData();
    }

    /**
     * 点击下一个月
     */
    private void onNextMonthClick(View v) {
        // Same steps as the previous-month handler, one month forward. Going past December moves
        // to January of the next year.
        currentDate = currentDate.plusMonths(1);
        year = currentDate.getYear();
        monthOfYear = currentDate.getMonthOfYear();
        binding.monthText.setText(year + "年" + monthOfYear + "月");

        yearMonth = year + "-" + monthOfYear;
        LogUtils.debug("点击上一月--->>>" + yearMonth);
        loadData();
    }


    /**
     * 点击选择日期
     */
    private void onPickDateClick(View v) {

        // Allows the ten years before the current year through the current year. The type array
        // enables only the first two columns, year and month.
        timePickerBuilder.setRange(Calendar.getInstance().get(Calendar.YEAR) - 10, Calendar.getInstance().get(Calendar.YEAR))
                .setType(new boolean[]{true, true, false, false, false, false})
                .build()
                .show();


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Inside this method resultCode is the int parameter, not the field. Only the records
        // (131) and salary (132) screens cause a reload, and only when they returned data.
        if ((requestCode == 131 || requestCode == 132)) {
            if (data != null) {
                loadData();  //添加记录或修改记录后重新请求网络
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();


        // Created only once, on the first resume, and reused for every later pick.
        if (timePickerBuilder == null) {
            timePickerBuilder = PickerViewUtils.createTimePicker(context, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The picked date is formatted to yyyy-MM-dd both to compare it with now and
                    // to split out its year and month.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    String format = simpleDateFormat.format(date);
                    try {
                        String[] split = format.split("-");
                        Date parseDate = TimeUtils.parseDate(format);
                        Date date1 = new Date(System.currentTimeMillis());
                        // A date later than the current moment is refused with a dialog, and the
                        // month stays unchanged.
                        if (parseDate.getTime() > date1.getTime()) {
                            DialogUtils.createConfirmIosDialog(context, "未来时间不可设置,请重新设置", "确定").show();
                            return;
                        }

                        //将选择的时间renew
                        currentDate = new LocalDate(format);

                        //组装日期
                        yearMonth = split[0] + "-" + split[1];
                        LogUtils.debug("选择月份--->>>" + yearMonth);

                        // split[1] keeps its leading zero, so the title reads 03月 after a pick but
                        // 3月 after an arrow click.
                        binding.monthText.setText(split[0] + "年" + split[1] + "月");


                        loadData();

                    } catch (Exception e) {
                        // Any parse or format failure is printed and the pick is dropped, so the
                        // month and the data stay as they were.
                        e.printStackTrace();
                    }
                }
            });
        }


    }

    /**
     * 展示设置底薪对话框
     */
    private void showSalaryDialog() {

        LikeIosDialog.Builder builder = DialogUtils.createIosDialogBuilder(context, "请设置底薪");

        // Confirming closes this dialog and opens the salary screen in its no-salary mode.
        builder.setPositiveButton("确定", (dialog, view) -> onConfirmSalaryDialog(dialog, view));
        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());

        Dialog dialog = builder.create();
        dialog.getWindow().setDimAmount(0.5f);
        // Not cancelable, so a back press or a tap outside cannot close it. Only the two buttons
        // do.
        dialog.setCancelable(false);

        dialog.show();
    }

    /**
     * 点击确定底薪dialog
     */
    private void onConfirmSalaryDialog(LikeIosDialog dialog, View v) {
        dialog.dismiss();
        openSetSalary("401");

    }



    @SuppressLint("SetTextI18n")
    @Override
    public void loadData() {

        // bindToLifecycle ties the request to the activity's lifecycle. The subscriber shows the
        // loading view in onStart and hides it in both onCompleted and onError.
        OverworkNetService.INSTANCE.jiabanSel(yearMonth)
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<BaseEntity<OverworkJiaBanSelEntity>>() {
                    @Override
                    public void onCompleted() {
                        getLoadingView().setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show("获取数据失败");
                        getLoadingView().setVisibility(View.GONE);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        getLoadingView().setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(BaseEntity<OverworkJiaBanSelEntity> beans) {
                        // Only the result string picks the branch. Inside a "suc" response, the
                        // code then chooses between the no-salary layout and the normal layout.
                        // Any other result shows the server message and leaves resultCode and the
                        // screen unchanged.
                        switch (beans.getResult()) {
                            case "suc":
                                resultCode = beans.getCode();

                                // Code 401 means no base salary. The salary button is styled as a
                                // prompt and the statistics block is replaced by the empty layout.
                                if (resultCode.equals("401")) {//未设置底薪

                                    binding.salaryText.getPaint().setFakeBoldText(true);
                                    binding.salaryText.setText("设置底薪");

                                    binding.salaryLayout.setBackground(getResources().getDrawable(R.drawable.overwork_bg_white_shape));
                                    binding.salaryText.setTextColor(getResources().getColor(R.color.base_colorPrimaryDark));

                                    binding.statisticsLayout.setVisibility(View.GONE);
                                    binding.emptyLayout.setVisibility(View.VISIBLE);

                                } else {//已设置底薪

                                    binding.salaryText.getPaint().setFakeBoldText(false);
                                    binding.salaryText.setText("修改底薪");
                                    binding.salaryLayout.setBackgroundResource(R.drawable.overwork_bg_line_shape_20);
                                    binding.salaryText.setTextColor(getResources().getColor(R.color.base_colorWhite));

                                    binding.statisticsLayout.setVisibility(View.VISIBLE);

                                    List<OverworkJiaBanSelEntity> dss = beans.getDs();
                                    // Only the first ds entry is read. Its day records and
                                    // statistics drive the rest of this branch.
                                    overtimeEntity = dss.get(0);

                                    List<OverworkJiaBanSelEntity.JiabanriBean> entities = overtimeEntity.getJiabanri();

                                    statistics = overtimeEntity.getTongji();

                                    // An empty money string counts as 0 before parsing. For
                                    // example, jiaban_money 150.5 and yuexin 3000 give a total of
                                    // 3150.5, shown below as 150.50 and 3150.50.
                                    double getHoursyueJiaBan = Double.parseDouble(statistics.getJiaban_money().isEmpty() ? "0" : statistics.getJiaban_money());
                                    String shichang = statistics.getShichang();
                                    double yuexin = Double.parseDouble(statistics.getYuexin().isEmpty() ? "0" : statistics.getYuexin());
                                    double total = getHoursyueJiaBan + yuexin;

                                    // Cleared and refilled rather than replaced, because the
                                    // adapter was built on this same list object.
                                    dayRecords.clear();
                                    dayRecords.addAll(entities);

                                    // With no records for the month, the list and the records
                                    // button are hidden and the empty layout is shown instead.
                                    if (dayRecords.isEmpty()) {
                                        binding.recordsButton.setVisibility(View.GONE);
                                        binding.recordsRecyclerView.setVisibility(View.GONE);
                                        binding.emptyLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.emptyLayout.setVisibility(View.GONE);
                                        binding.recordsButton.setVisibility(View.VISIBLE);

                                        binding.recordsRecyclerView.setVisibility(View.VISIBLE);

                                        binding.recordsRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                                        // The adapter is created on the first load that has
                                        // records. Later loads only notify it that the shared list
                                        // has changed.
                                        if (adapter == null) {
                                            adapter = new OverworkHomeAdapter(context, R.layout.overwork_adapter_home, dayRecords);

                                            binding.recordsRecyclerView.setAdapter(adapter);

                                            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                                    //打开加班记录页面
                                                    OverworkJiaBanSelEntity.JiabanriBean jiabanriBean = dayRecords.get(position);
                                                    // position indexes dayRecords directly, which is the
                                                    // list the adapter displays.
                                                    openRecords(jiabanriBean);
                                                }

                                                @Override
                                                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                                    // Returning false leaves long presses unconsumed.
                                                    return false;
                                                }
                                            });

                                        } else {
                                            adapter.notifyDataSetChanged();
                                        }

                                    }

                                    binding.durationText.setText(shichang);
                                    // Both amounts are always shown with two decimals, for example
                                    // 0 as 0.00.
                                    DecimalFormat format = new DecimalFormat("0.00");
                                    binding.overtimePayText.setText(format.format(getHoursyueJiaBan));
                                    binding.totalPayText.setText(format.format(total));
                                }

                                break;

                            default:
                                ToastUtils.show(beans.getMsg());
                        }
                    }
                });
    }

}
