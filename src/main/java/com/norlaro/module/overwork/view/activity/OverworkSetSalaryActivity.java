/*
 * Lets the user enter a monthly base salary, turns it into an hourly wage, previews overtime pay
 * at three multipliers and submits both values with an attendance start date. Two text watchers
 * form a chain: editing the monthly field rewrites the hourly field, and any change to the hourly
 * field rewrites the three income labels. initView sets the default date and registers the
 * listeners, and initData may prefill both fields from the server. onResume creates the date
 * picker builder once. onSubmitClick validates the input, posts it, and on success returns the
 * hourly wage to the caller.
 */
package com.norlaro.module.overwork.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.TimeUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.system.AppSystemUtils;
import cn.garnetro.library.mvvmbase.utils.ui.PickerViewUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.jaeger.library.StatusBarUtil;
import com.norlaro.module.overwork.R;
import com.norlaro.module.overwork.databinding.OverworkActivityBasicSalaryBinding;
import com.norlaro.module.overwork.model.api.OverworkNetService;
import com.norlaro.module.overwork.model.pojo.OverworkYueGetYueXinEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Reachable through this ARouter path. The layout comes from initContentView, and the view model
 * is the plain BaseViewModel.
 */
@Route(path = "/overwork/pager_salary")
public class OverworkSetSalaryActivity extends BaseActivity<OverworkActivityBasicSalaryBinding, BaseViewModel> {

    /**
     * Passed unchanged to setSheding as the salary id on submit.
     */
    private String salaryId = "";
    /**
     * Created on the first onResume and reused for every picker opening; onTimePickerClick relies
     * on it already being set.
     */
    private TimePickerView.Builder timePickerBuilder;
    private List<String> options = new ArrayList<>();
    private OptionsPickerView.Builder optionsPickerBuilder;
    private int optionIndex = 1;
    private String shiXinText = "";
    private String beiShuText = "";
    private String dateText = "";
    /**
     * Last value computed by the monthly watcher as monthly / 174.0, kept unrounded; the hourly
     * field shows it rounded to two places.
     */
    private Double hourlySalary;
    private String typeCode = "1";

    @Override
    protected void initStatusBar() {
      // On API 23 and above the status bar gets the primary dark color at alpha 1 plus light mode;
      // older versions fall back to a translucent bar with alpha 68.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        StatusBarUtil.setColor(
                this,
                ContextCompat.getColor(context, R.color.base_colorPrimaryDark),
                1);

        StatusBarUtil.setLightMode(this);
        } else {
        StatusBarUtil.setTranslucent(this,68);

        }
    }

    /**
     * Called from initView; calling it again would stack a second pair of text watchers on the
     * same fields.
     */
    protected void initListeners() {
        binding.titleBar.ivBack.setOnClickListener(this::onBackClick);
        RxViewUtils.setOnClick(binding.selectTimeLayout, this::onTimePickerClick);
        RxViewUtils.setOnClick(binding.confirmButton, this::onSubmitClick);
        binding.yueXinEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence seq, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence seq, int start, int before, int count) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                LogUtils.log("月薪-->" + s);
                String yue = s.toString();
                // Empty monthly input puts both fields back to start gravity with RTL text
                // direction. Clearing the hourly field then fires its own watcher, which resets
                // all three incomes to 0.
                if (yue.isEmpty()) {
                    binding.shiXinEditText.setGravity(Gravity.START | Gravity.CENTER);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        binding.shiXinEditText.setTextDirection(View.TEXT_DIRECTION_RTL);
                    }
                    binding.yueXinEditText.setGravity(Gravity.START | Gravity.CENTER);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        binding.yueXinEditText.setTextDirection(View.TEXT_DIRECTION_RTL);
                    }
                    binding.shiXinEditText.setText("");
                } else {
                    // Non-empty input right-aligns both fields with LTR direction before the
                    // hourly wage is derived.
                    double monthlySalary = 0.0;
                    binding.shiXinEditText.setGravity(Gravity.END | Gravity.CENTER);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        binding.shiXinEditText.setTextDirection(View.TEXT_DIRECTION_LTR);
                    }
                    binding.yueXinEditText.setGravity(Gravity.END | Gravity.CENTER);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        binding.yueXinEditText.setTextDirection(View.TEXT_DIRECTION_LTR);
                    }
                    //处理 .999等
                    //小数点前位的删除
                    if (yue.startsWith(".")) {
                        // A leading dot is replaced by "0.", so ".5" becomes "0.". This setText
                        // re-enters this watcher with "0.", and moving the cursor to the end lets
                        // typing continue after the dot.
                        binding.yueXinEditText.setText("0.");
                        binding.yueXinEditText.setSelection(binding.yueXinEditText.length());
                        yue = "0.";
                    }
                    // "0." parses as 0.0. Worked example: 3480 gives 3480 / 174.0 = 20.0, shown as
                    // "20.00", which the hourly watcher turns into 30.00, 40.00 and 60.00.
                    monthlySalary = Double.parseDouble(yue);
                    hourlySalary = monthlySalary / 174.0;

                    //四舍五入取整到两位
                    String hourlySalaryText = String.format(Locale.US, "%.2f", hourlySalary);
                    // Locale.US keeps a dot as the decimal separator, so the hourly watcher can
                    // parse the text back with Double.parseDouble.
                    binding.shiXinEditText.setText(hourlySalaryText);
                }
            }
        });
        binding.shiXinEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence seq, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence seq, int start, int before, int count) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                String shi = s.toString();
                // An empty hourly field shows 0 for all three incomes.
                if (shi.isEmpty()) {
                    binding.income1Text.setText("0");
                    binding.income2Text.setText("0");
                    binding.income3Text.setText("0");
                } else {
                    // The incomes are hourly × 1.5, × 2 and × 3, each formatted to two places.
                    // Text that does not parse, such as a lone ".", makes all three show 0.
                    try {
                        binding.income1Text.setText(String.valueOf(String.format("%.2f", (Double.parseDouble(shi) * 1.5))));
                        binding.income2Text.setText(String.valueOf(String.format("%.2f", (Double.parseDouble(shi) * 2))));
                        binding.income3Text.setText(String.valueOf(String.format("%.2f", (Double.parseDouble(shi) * 3))));
                    } catch (NumberFormatException e) {
                        binding.income1Text.setText("0");
                        binding.income2Text.setText("0");
                        binding.income3Text.setText("0");
                    }
                }
            }
        });
    }

    /**
     * 点击返回的监听
     */
    private void onBackClick(View view) {
        goBack();
    }

    /**
     * 时间滚轮
     */
    private void onTimePickerClick(View view) {
        // Hides the keyboard first so it does not cover the picker. Each tap builds a new picker
        // from the shared builder, ranging from ten years back to fifty years ahead, opening on
        // today and showing only year, month and day.
        AppSystemUtils.hideSoftInput(binding.selectTimeLayout);
        timePickerBuilder.setRange(
                Calendar.getInstance().get(Calendar.YEAR) - 10,
                Calendar.getInstance().get(Calendar.YEAR) + 50)
                .setDate(Calendar.getInstance())
                .setType(new boolean[]{true, true, true, false, false, false})
                .build()
                .show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Later resumes keep the existing builder. The chosen date is written to
        // kaoQinStartTimeText as yyyy-MM-dd, the same shape as the default set in initView.
        if (timePickerBuilder == null) {
            timePickerBuilder = PickerViewUtils.createTimePickerBuilder(context, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    try {
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                        String dateStr = formatter.format(date);
                        binding.kaoQinStartTimeText.setText(dateStr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

    }


    /**
     * 提交数据
     */
    private void onSubmitClick(View view) {
        // The checks stop at the first failure, in this order: empty monthly value, monthly value
        // below 1000, empty hourly value.
        String yue = binding.yueXinEditText.getText().toString().trim();
        if (yue.isEmpty()) {
            ToastUtils.showToast("请输入底薪");
            return;
        }
        // Compares the parsed number, so 999.99 is rejected and 1000 passes.
        if (Double.parseDouble(yue) < 1000) {
            ToastUtils.showToast("月基本工资不能小于1000元");
            return;
        }
        String shi = binding.shiXinEditText.getText().toString().trim();
        if (shi.isEmpty()) {
            ToastUtils.showToast("请输入时薪");
            return;
        }
        // Sent as displayed, so it is the first of the current month unless the picker changed it.
        String kaoqinDate = binding.kaoQinStartTimeText.getText().toString();
        //提交数据
        OverworkNetService.INSTANCE.setSheding(yue, shi, salaryId, "1", kaoqinDate)
                .compose(bindToLifecycle())
                .subscribe(new NetWorkSubscriber<BaseEntity>() {

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        // Only a "suc" result returns the hourly text to the caller under "salary"
                        // and finishes the screen; the server message is toasted whatever the
                        // result.
                        if ("suc".equals(baseEntity.getResult())) {
                            IntentUtils.Builder builder = new IntentUtils.Builder(context);
                            builder.putString("salary", binding.shiXinEditText.getText().toString());
                            builder.build().setResultAndFinish();
                        }
                        ToastUtils.showToast(baseEntity.getMsg());
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        dismissLoading();
                    }

                    @Override
                    public void onStart() {
                        // Shows the loading dialog before the request runs; onCompleted or onError
                        // dismisses it.
                        super.onStart();
                        showLoading("设置中");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoading();
                    }
                });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.overwork_activity_basic_salary;
    }

    @Override
    public void initView() {
        //设置返回键图片
        binding.titleBar.ivBack.setImageResource(R.drawable.overwork_arrow_left);
        //标题栏颜色
        binding.titleBar.rlTitlebar.setBackgroundResource(R.color.base_colorPrimaryDark);
        //text文字加粗
        binding.titleBar.tvTitlebarTitle.getPaint().setFakeBoldText(true);
        //设置标题文字
        binding.titleBar.tvTitlebarTitle.setText("工资设定");
        //文字颜色
        binding.titleBar.tvTitlebarTitle.setTextColor(getResources().getColor(R.color.base_colorWhite));
        // The default attendance date is year-month-01. initData uses this same text for its
        // query.
        String year = TimeUtils.getCurrentYear();
        String month = TimeUtils.getCurrentMonth(true);
        //设置默认
        binding.kaoQinStartTimeText.setText(year + "-" + month + "-01");
        initListeners();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Any non-empty "overtime_is_di_xin" extra skips the server prefill entirely.
        String tagIntent = intent.getStringExtra("overtime_is_di_xin");
        if (tagIntent != null && !tagIntent.isEmpty()) {
            return;
        }
        // Queries with whatever date kaoQinStartTimeText currently shows.
        OverworkNetService.INSTANCE.yueGetYueXin(binding.kaoQinStartTimeText.getText().toString())
                .compose(RxUtils.bindContextLifecycle(context))
                .subscribe(new NetWorkSubscriber<OverworkYueGetYueXinEntity>() {
                    @Override
                    public void onSuccess(OverworkYueGetYueXinEntity entity) {
                        if (!"suc".equals(entity.getResult())) {
                            return;
                        }
                        String shi = entity.getShixin();
                        String yue = entity.getYuexin();
                        // Setting the monthly text fires its watcher, which fills the hourly field
                        // with monthly / 174.0. The server's hourly value is then written over it,
                        // so the server value is what drives the income labels.
                        binding.yueXinEditText.setText(yue);
                        binding.yueXinEditText
                                .setSelection(yue.length() >= 9?9:yue.length());
                        binding.shiXinEditText.setText(shi);
                        binding.shiXinEditText
                                .setSelection(shi.length() < 9? shi.length():9);
                    }

                });
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
