/*
 * Shows a month calendar of overtime records, marks the days that have a record and shows the
 * selected day's details or an add prompt. Data comes first from the launching intent in initData,
 * then from jiabanSel whenever the visible month changes or an edit screen returns a result.
 * onOvertimeLoaded replaces overtimeDays and statistics, rebuilds markedDates for the painter and
 * calls refreshSelectedDay. The calendar listener, the month arrows and the year picker all write
 * the shared currentMonth and selectedDate fields that the loader and refreshSelectedDay read.
 */
package com.norlaro.module.overwork.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DialogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.PickerViewUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.TimePickerView;
import com.jaeger.library.StatusBarUtil;
import com.norlaro.module.overwork.R;
import com.norlaro.module.overwork.databinding.OverworkActivityCalendarBinding;
import com.norlaro.module.overwork.model.api.OverworkNetService;
import com.norlaro.module.overwork.model.pojo.OverworkJiaBanSelEntity;
import com.norlaro.module.overwork.model.util.TimeUtils;
import com.norlaro.module.overwork.view.fragment.kt.FragmentFlag;
import com.norlaro.module.overwork.view.widget.CustomPainter;
import com.necer.entity.NDate;
import com.necer.listener.OnCalendarChangedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 加班日历界面
 */
@Route(path = "/overwork/pager_calendar")
public class OverworkCalendarActivity extends BaseActivity<OverworkActivityCalendarBinding, BaseViewModel> {
    /**
     * Holds the date strings of overtimeDays for the painter to mark; getMarkedDates appends to
     * it, so a reload must clear it first.
     */
    private List<String> markedDates = new ArrayList<>();
    private OverworkJiaBanSelEntity overtimeEntity;
    private List<OverworkJiaBanSelEntity.JiabanriBean> overtimeDays = new ArrayList<>();
    private OverworkJiaBanSelEntity.TongjiBean statistics;
    /**
     * Month key sent to jiabanSel. The calendar listener builds it without zero padding (March
     * gives year-"3"), while the year picker keeps the formatted "03".
     */
    private String currentMonth = "";
    /**
     * Stored as yyyy-MM-dd (LocalDate's toString or formatMillisAsDate) so it can be compared by
     * string equality with each entry's getDate().
     */
    private String selectedDate;
    private String selectedDayDate;
    private CustomPainter painter;
    /**
     * Assigned on every pass of refreshSelectedDay's loop, so when no entry matches it still holds
     * the last entry scanned, or its earlier value if the list is empty.
     */
    private OverworkJiaBanSelEntity.JiabanriBean selectedDay;

    private TimePickerView.Builder timePickerBuilder;
    /**
     * 记录月份是否被主动切换过
     */
    private boolean monthChangedByUser = false;

    @Override
    protected void initStatusBar() {
        // On API 23 and above the status bar gets the primary dark color with light-mode icons;
        // older versions only get a translucent bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, ContextCompat.getColor(context,
                    R.color.base_colorPrimaryDark), 1);
            StatusBarUtil.setLightMode(this);
        } else { //6.0以下
            StatusBarUtil.setTranslucent(this, 0x44);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.overwork_activity_calendar;
    }

    public int getExtraLayoutId() {
        return 0;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * Must run after the painter is set in initData, because the calendar listener immediately
     * depends on painter and the loaded fields.
     */
    protected void bindListeners() {
        binding.backImage.setOnClickListener(this::onBackClick);
        binding.yueShangImage.setOnClickListener(this::onPrevMonthClick);
        binding.yueXiaImage.setOnClickListener(this::onNextMonthClick);
        RxViewUtils.setOnClick(binding.addJiaBanButton, this::onAddClick);
        RxViewUtils.setOnClick(binding.adapterCalendarBinding.btnEdit, this::onEditClick);
        //月份滑动联动
        binding.calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarDateChanged(NDate date, boolean isClick) {
                binding.titleText.setText(date.localDate.getYear() + "年" + date.localDate.getMonthOfYear() + "月");
                currentMonth = date.localDate.getYear() + "-" + date.localDate.getMonthOfYear();
                selectedDate = date.localDate + "";
                // A tapped day only switches the detail panel using the month already loaded. A
                // page change, swipe or jump fetches the new month's data.
                if (isClick) {
                    monthChangedByUser = true;
                    refreshSelectedDay();
                } else {
                    loadOvertimeData();
                }
            }

            @Override
            public void onCalendarStateChanged(boolean isMonthSate) {

            }
        });

        //日历选择年份，月份
        RxViewUtils.setOnClick(binding.titleText, this::onPickYearClick);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes are accepted, although startOvertimeEdit launches only with 131. A
        // null data intent counts as "nothing changed", so no reload or bus event happens.
        if (requestCode == 131 || requestCode == 132) {
            if (null != data) {
                loadOvertimeData();
                RxBus.getDefault().post(4001, new RxBusBaseMessage(0, ""));
            }
        }
    }

    @Override
    public void initData() {
        // The launching screen may pass the current month's entity; without it, marks and totals
        // stay empty until the first onCalendarDateChanged triggers a load.
        overtimeEntity = getIntent().getParcelableExtra("overtime_month_jiaban");
        if (null != overtimeEntity) {
            statistics = overtimeEntity.getTongji();
            overtimeDays = overtimeEntity.getJiabanri();
            binding.moneyText.setText(statistics.getJiaban_money());
            binding.overTimeText.setText(statistics.getShichang());
            getMarkedDates();
        }
        painter = new CustomPainter(this);
        binding.calendar.setCalendarPainter(painter);
        //标记日历
        painter = (CustomPainter) binding.calendar.getCalendarPainter();
        painter.setMarkedDates(markedDates);
        //绑定监听器
        bindListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The picker builder is created once and reused across resumes; until then onPickYearClick
        // does nothing.
        if (null == timePickerBuilder) {
            timePickerBuilder = PickerViewUtils.createTimePickerBuilder(context, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    try {
                        //显示月份，年份
                        String ymd = new SimpleDateFormat("yyyy-MM-dd").format(date);
                        String[] year = ymd.split("-");
                        Date parseDate = TimeUtils.parseDate(ymd);
                        Date currentDate = new Date(System.currentTimeMillis());
                        // The picked date is parsed at midnight, so any day after today is
                        // rejected with a dialog and the calendar stays where it was.
                        if (parseDate.getTime() > currentDate.getTime()) {
                            DialogUtils.createConfirmIosDialog(context, "未来时间不可设置,请重新设置", "确定").show();
                            return;
                        }
                        binding.calendar.jumpDate(ymd);
                        // year[1] is the zero-padded month from the yyyy-MM-dd string, e.g. "03".
                        currentMonth = year[0] + "-" + year[1];
                        LogUtils.log("选择月份--->>>" + currentMonth);
                        binding.titleText.setText(year[0] + "年" + year[1] + "月");
                        loadOvertimeData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * 获取需要标记的日期
     */
    private void getMarkedDates() {
        // Duplicate dates in overtimeDays are added as-is.
        for (int i = 0; i < overtimeDays.size(); i++) {
            markedDates.add(overtimeDays.get(i).getDate());
        }
    }

    /**
     * 获取加班入口
     *
     * @param date !=null编辑加班 ==null新增加班
     */
    private void startOvertimeEdit(OverworkJiaBanSelEntity.JiabanriBean date) {
        // A null bean means adding a record, and a non-null bean means editing it. The selected
        // date and the month statistics travel with it, and the result comes back through
        // onActivityResult with code 131.
        new IntentUtils.Builder(context)
                .putParcelable("overtime_tongji_bean", statistics)
                .putParcelable("overtime_add_or_updata_jiaban", date)
                .putString("overtime_time", selectedDate)
                .putSerializable("fragment_flag", FragmentFlag.OVERWORK)
                .setTargetClass(OverworkRecordsActivity.class)
                .build()
                .startForResult(131);
    }

    private void loadOvertimeData() {
        // The subscription is bound to the activity lifecycle, so no response is delivered after
        // the activity is gone. Errors are only printed, leaving the previous month's data on
        // screen.
        OverworkNetService.INSTANCE.jiabanSel(currentMonth)
                .compose(bindToLifecycle())
                .subscribe(beans -> onOvertimeLoaded(beans), Throwable::printStackTrace);
    }

    private void refreshSelectedDay() {
        // Linear scan for the entry whose date equals selectedDate. On a match its multiplier,
        // hourly wage, money and duration fill the record panel and the add button is hidden. With
        // no match, the empty panel and the add button are shown.
        boolean isRest = true;
        for (int i = 0; i < overtimeDays.size(); i++) {
            selectedDay = overtimeDays.get(i);
            selectedDayDate = selectedDay.getDate();
            if (!selectedDayDate.equals(selectedDate)) {
                continue;
            }
            binding.hasRecordLayout.setVisibility(View.VISIBLE);
            binding.noRecordLayout.setVisibility(View.GONE);
            binding.addJiaBanButton.setVisibility(View.GONE);
            binding.adapterCalendarBinding.tvMultiple.setText(selectedDay.getBei());
            binding.adapterCalendarBinding.tvHourlyWage.setText(selectedDay.getShixin());
            binding.adapterCalendarBinding.tvMoney.setText(selectedDay.getMoney());
            binding.adapterCalendarBinding.tvDuration.setText(selectedDay.getShichang());
            isRest = false;
            break;
        }
        if (isRest) {
            binding.hasRecordLayout.setVisibility(View.GONE);
            binding.noRecordLayout.setVisibility(View.VISIBLE);
            binding.addJiaBanButton.setVisibility(View.VISIBLE);
        }
    }

    private void onOvertimeLoaded(BaseEntity beans) {
        switch (beans.getResult()) {
            case "suc":
                List<OverworkJiaBanSelEntity> testDs = (List<OverworkJiaBanSelEntity>) beans.getDs();
                // Only the first element of ds is used, so a successful response is expected to
                // contain at least one entity.
                overtimeEntity = testDs.get(0);
                overtimeDays = overtimeEntity.getJiabanri();
                statistics = overtimeEntity.getTongji();
                binding.moneyText.setText(statistics.getJiaban_money());
                binding.overTimeText.setText(statistics.getShichang());
                markedDates.clear();
                getMarkedDates();
                //<editor-fold desc="如果月份没有被主动切换过则设置当前系统日期为选中日期">
                if (!monthChangedByUser) {
                    selectedDate = TimeUtils.formatMillisAsDate(System.currentTimeMillis());
                }
                //</editor-fold>
                //刷新选中日期布局
                refreshSelectedDay();
                //重新标记日期
                painter.setMarkedDates(markedDates);
                // Needed so the painter redraws with the rebuilt markedDates.
                binding.calendar.notifyCalendar();
                break;
            // Any result other than "suc" is ignored, and the existing data stays displayed.
            default:
                break;
        }
    }

    private void onBackClick(View v) {
        goBack();
    }

    private void onPrevMonthClick(View v) {
        // The page turn triggers onCalendarDateChanged with isClick false, which reloads the data
        // for the new month.
        monthChangedByUser = true;
        binding.calendar.toLastPager();
    }

    private void onNextMonthClick(View v) {
        monthChangedByUser = true;
        binding.calendar.toNextPager();
    }

    private void onAddClick(View v) {
        startOvertimeEdit(null);
    }

    private void onEditClick(View v) {
        startOvertimeEdit(selectedDay);
    }

    private void onPickYearClick(View v) {
        // Limits the picker to the last ten years up to the current year and shows only the year
        // and month columns.
        if (null != timePickerBuilder)
            timePickerBuilder.setRange(Calendar.getInstance().get(Calendar.YEAR) - 10, Calendar.getInstance().get(Calendar.YEAR))//设置年份范围
                    .setType(new boolean[]{true, true, false, false, false, false}).build().show();
    }
}
