/*
 * Shows one month's overtime and payroll statistics in two tabs, each an OverworkMonthFragment
 * built from the entity handed over in the intent. The yyyy-MM-dd date in overtime_time sets
 * currentDate. The arrows and the year-month picker then move it, rebuild yearMonth and call
 * loadMonthData. A successful response replaces monthEntity and is posted on RxBus under code
 * 4000; the fragments are not handed the new entity directly here. yearMonth is set only by those
 * handlers, so nothing is requested when the screen opens.
 */
package com.norlaro.module.overwork.view.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DialogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.PickerViewUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.TimePickerView;
import com.jaeger.library.StatusBarUtil;
import com.norlaro.module.overwork.R;
import com.norlaro.module.overwork.databinding.OverworkActivityMonthBinding;
import com.norlaro.module.overwork.model.OverworkStatisticsFlag;
import com.norlaro.module.overwork.model.api.OverworkNetService;
import com.norlaro.module.overwork.model.pojo.OverworkJiaBanSelEntity;
import com.norlaro.module.overwork.model.util.TimeUtils;
import com.norlaro.module.overwork.view.fragment.OverworkMonthFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * 按月统计
 */
@Route(path = "/overwork/pager_month")
public class OverworkMonthActivity extends BaseActivity<OverworkActivityMonthBinding, BaseViewModel> {

    /**
     * 加班详情
     */
    private OverworkJiaBanSelEntity monthEntity;
    private int year;
    private int monthOfYear;
    private String yearMonth;
    private LocalDate currentDate = new LocalDate();
    private String[] tabTitles = new String[]{"月加班", "月工资"};
    private TimePickerView.Builder timePickerBuilder;

    @Override
    protected void initStatusBar() {
        // Light status-bar icons need API 23 (M). Older devices get a translucent bar with alpha
        // 68 instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, ContextCompat.getColor(context, R.color.base_colorPrimaryDark), 1);
            StatusBarUtil.setLightMode(this);
        } else {
            StatusBarUtil.setTranslucent(this, 68);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.overwork_activity_month;
    }

    public int getExtraLayoutId() {
        return 0;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {

        // The entity and date come from OverworkHomeActivity's month-statistics click.
        monthEntity = getIntent().getParcelableExtra("overtime_month_jiaban");

        String time = getIntent().getStringExtra("overtime_time");//得到当前年月

        // Expects the ISO yyyy-MM-dd string made by LocalDate.toString. Only its year and month
        // are shown in the title.
        currentDate = new LocalDate(time);
        year = currentDate.getYear();
        monthOfYear = currentDate.getMonthOfYear();

        binding.tvTitlebarTitle.setText(year + "年" + monthOfYear + "月");
    }

    @Override
    public void initViewObservable() {
        // itemFlag picks the starting tab: 0 for monthly overtime and 1 for monthly payroll. A
        // missing extra means 0.
        int itemFlag = getIntent().getIntExtra("itemFlag", 0);

        ArrayList<Fragment> mFragments = new ArrayList<>();

        // Both fragments get the same entity and differ only by their statistics flag.
        Fragment monthJiaBanFm = OverworkMonthFragment.newInstance(OverworkStatisticsFlag.MONTH_OVERTIME, monthEntity);
        Fragment monthGongZiFm = OverworkMonthFragment.newInstance(OverworkStatisticsFlag.MONTH_PAYROLL, monthEntity);

        mFragments.add(monthJiaBanFm);
        mFragments.add(monthGongZiFm);

        // Tab titles pair with mFragments by index, so their order has to match.
        binding.slidingTabLayout.setViewPager(binding.viewPager, tabTitles, this, mFragments);

        binding.viewPager.setCurrentItem(itemFlag);

        bindListeners();
    }

    /**
     * 绑定监听事件
     */
    protected void bindListeners() {
        binding.ivBack.setOnClickListener(this::onBackClick);//返回
        binding.ivYueShang.setOnClickListener(this::onPrevMonthClick);//上一月
        binding.ivYueXia.setOnClickListener(this::onNextMonthClick);//下一月
        RxViewUtils.setOnClick(binding.tvTitlebarTitle, this::onPickDateClick);//选择日期
    }

    private void onBackClick(View v) {
        goBack();
    }

    /**
     * 点击上一个月
     */
    private void onPrevMonthClick(View v) {
        currentDate = currentDate.plusMonths(-1);
        year = currentDate.getYear();
        monthOfYear = currentDate.getMonthOfYear();
        binding.tvTitlebarTitle.setText(year + "年" + monthOfYear + "月");

        // yearMonth gets its first value here or in the picker, so it is null before any
        // navigation.
        yearMonth = year + "-" + monthOfYear;
        LogUtils.debug("点击上一月--->>>" + yearMonth);
        loadMonthData();
    }

    /**
     * 点击下一个月
     */
    private void onNextMonthClick(View v) {
        currentDate = currentDate.plusMonths(1);
        year = currentDate.getYear();
        monthOfYear = currentDate.getMonthOfYear();
        binding.tvTitlebarTitle.setText(year + "年" + monthOfYear + "月");

        yearMonth = year + "-" + monthOfYear;
        LogUtils.debug("点击下一月--->>>" + yearMonth);
        loadMonthData();
    }

    /**
     * 点击选择日期
     */
    private void onPickDateClick(View v) {
        // Same range and columns as on the home screen: the last ten years through the current
        // year, year and month only.
        timePickerBuilder.setRange(Calendar.getInstance().get(Calendar.YEAR) - 10, Calendar.getInstance().get(Calendar.YEAR))
                .setType(new boolean[]{true, true, false, false, false, false})
                .build()
                .show();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Built lazily on the first resume and reused afterwards. onPickDateClick depends on it
        // being set.
        if (timePickerBuilder == null) {
            timePickerBuilder = PickerViewUtils.createTimePicker(context, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    try {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        String format = simpleDateFormat.format(date);
                        String[] split = format.split("-");

                        Date parseDate = TimeUtils.parseDate(format);
                        Date now = new Date(System.currentTimeMillis());
                        // A date later than now is refused with a dialog, and the month stays
                        // unchanged.
                        if (parseDate.getTime() > now.getTime()) {
                            DialogUtils.createConfirmIosDialog(context, "未来时间不可设置,请重新设置", "确定").show();
                            return;
                        }

                        //将选择的时间renew
                        currentDate = new LocalDate(format);


                        //组装日期
                        yearMonth = split[0] + "-" + split[1];
                        LogUtils.debug("选择月份--->>>" + yearMonth);

                        // split[1] keeps its leading zero here, unlike the unpadded month written
                        // by the arrow handlers.
                        binding.tvTitlebarTitle.setText(split[0] + "年" + split[1] + "月");

                        loadMonthData();

                    } catch (Exception e) {
                        // A parse or format failure is printed and the pick is dropped.
                        e.printStackTrace();
                    }
                }
            });
        }

    }

    /**
     * A request failure is printed and otherwise ignored.
     */
    private void loadMonthData() {
        OverworkNetService.INSTANCE.jiabanSel(yearMonth)
                .compose(bindToLifecycle())
                .subscribe(entity -> onDataLoaded(entity), Throwable::printStackTrace);
    }

    /**
     * Takes a raw BaseEntity, so getDs is assigned to the typed list without a check. Only a "suc"
     * result changes anything; other results are dropped with no message.
     */
    private void onDataLoaded(BaseEntity beans) {
        switch (beans.getResult()) {
            case "suc":
                List<OverworkJiaBanSelEntity> list= beans.getDs();
                monthEntity = list.get(0);

                // Posts the new entity under bus code 4000 with message code 0. This screen does
                // not update its fragments itself.
                RxBusBaseMessage message = new RxBusBaseMessage(0, monthEntity);
                RxBus.getDefault().post(4000, message);
                break;

            default:
        }
    }
}
