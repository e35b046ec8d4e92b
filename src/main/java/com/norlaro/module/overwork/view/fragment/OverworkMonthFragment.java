package com.norlaro.module.overwork.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.base.BaseFragment;
import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.bus.rx.RxSubscriptions;

import com.norlaro.module.overwork.R;
import com.norlaro.module.overwork.databinding.OverworkFragmentMonthBinding;
import com.norlaro.module.overwork.model.OverworkStatisticsFlag;
import com.norlaro.module.overwork.model.pojo.OverworkJiaBanSelEntity;
import com.norlaro.module.overwork.view.adapter.OverworkMonthAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * 按月统计的一页：月加班(天数、时长、加班费及每日明细)或月工资(基本工资 + 加班工资)
 */
public class OverworkMonthFragment extends BaseFragment<OverworkFragmentMonthBinding, BaseViewModel> {
    private static final String MONTH_ENTITY_KEY = "overtime_month_jiaban";

    private OverworkStatisticsFlag flag;
    private final List<OverworkJiaBanSelEntity.JiabanriBean> days = new ArrayList<>();
    private OverworkMonthAdapter adapter;
    private Subscription busSubscription;

    public static OverworkMonthFragment newInstance(OverworkStatisticsFlag flag, OverworkJiaBanSelEntity monthEntity) {
        OverworkMonthFragment fragment = new OverworkMonthFragment();
        Bundle args = new Bundle();
        args.putSerializable(OverworkStatisticsFlag.OVERTIME_STATISTICS_FLAG, flag);
        args.putParcelable(MONTH_ENTITY_KEY, monthEntity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.overwork_fragment_month;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        flag = (OverworkStatisticsFlag) getArguments().getSerializable(OverworkStatisticsFlag.OVERTIME_STATISTICS_FLAG);
        boolean overtime = flag == OverworkStatisticsFlag.MONTH_OVERTIME;
        binding.titleText.setText(overtime ? "月加班费(元)" : "月收入(元)");
        binding.currencySalaryText.setVisibility(overtime ? View.VISIBLE : View.GONE);
        binding.monthOvertimeLayout.setVisibility(overtime ? View.VISIBLE : View.GONE);
        binding.monthSalaryLayout.setVisibility(overtime ? View.GONE : View.VISIBLE);
        binding.monthOvertimeLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new OverworkMonthAdapter(getContext(), R.layout.overwork_adapter_month, days);
        binding.monthOvertimeLayout.setAdapter(adapter);
    }

    @Override
    public void initData() {
        show(getArguments().getParcelable(MONTH_ENTITY_KEY));
        // 切换月份后按月统计页发来新月份的数据
        busSubscription = RxBus.getDefault().toObservable(4000, RxBusBaseMessage.class)
                .subscribe(message -> show((OverworkJiaBanSelEntity) message.getObject()));
        RxSubscriptions.add(busSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(busSubscription);
    }

    private void show(OverworkJiaBanSelEntity monthEntity) {
        days.clear();
        if (monthEntity == null || monthEntity.getTongji() == null) {
            adapter.notifyDataSetChanged();
            return;
        }
        OverworkJiaBanSelEntity.TongjiBean tongji = monthEntity.getTongji();
        double jiabanMoney = parse(tongji.getJiaban_money());
        double yuexin = parse(tongji.getYuexin());
        DecimalFormat format = new DecimalFormat("0.00");
        if (flag == OverworkStatisticsFlag.MONTH_OVERTIME) {
            binding.overtimeHourText.setText(format.format(jiabanMoney));
        } else {
            binding.overtimeHourText.setText(format.format(yuexin + jiabanMoney));
        }
        binding.basicSalaryText.setText(tongji.getTian());
        binding.overtimeSalaryText.setText(tongji.getShichang());
        binding.monthStatsText.setText(format.format(yuexin));
        binding.overtimeDayText.setText(format.format(jiabanMoney));
        if (monthEntity.getJiabanri() != null) {
            days.addAll(monthEntity.getJiabanri());
        }
        adapter.notifyDataSetChanged();
    }

    private static double parse(String number) {
        return number == null || number.isEmpty() ? 0 : Double.parseDouble(number);
    }
}
