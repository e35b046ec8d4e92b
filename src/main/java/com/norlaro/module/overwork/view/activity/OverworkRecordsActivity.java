/*
 * Lets the user create or edit one record in one of three modes: overtime, hourly work or day-off.
 * The mode comes from the "fragment_flag" extra. A six-column grid picks a duration from 0.5 to 24
 * hours, and in overtime mode a bottom sheet picks a multiplier. Each change recomputes the
 * per-hour and total amounts from duration, multiplier and hourWage and writes them into the bound
 * text views. Those text views are the state that submitRecord later reads back and sends to the
 * server. initView builds the grid adapter that initData then selects into. onResume creates the
 * date picker, and each accepted date reloads the monthly rates. A save or delete that the server
 * answers with "suc" finishes the screen with a result.
 */
package com.norlaro.module.overwork.view.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.TextviewTextChangeListener;
import cn.garnetro.library.mvvmbase.utils.system.AppSystemUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DialogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.PickerViewUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.MultiItemTypeAdapter;
import cn.garnetro.library.mvvmbase.widget.dialog.LikeIosDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.TimePickerView;
import com.google.android.material.textfield.TextInputEditText;
import com.jaeger.library.StatusBarUtil;
import com.norlaro.module.overwork.R;
import com.norlaro.module.overwork.databinding.OverworkActivityRecordsBinding;
import com.norlaro.module.overwork.model.OverworkModel;
import com.norlaro.module.overwork.model.api.OverworkNetService;
import com.norlaro.module.overwork.model.pojo.OverworkDateIsJiaBan;
import com.norlaro.module.overwork.model.pojo.OverworkDayoffEntity;
import com.norlaro.module.overwork.model.pojo.OverworkHourEntity;
import com.norlaro.module.overwork.model.pojo.OverworkJiaBanSelEntity;
import com.norlaro.module.overwork.model.pojo.OverworkYueGetYueXinEntity;
import com.norlaro.module.overwork.model.util.TimeUtils;
import com.norlaro.module.overwork.view.adapter.OverworkRecordsAdapter;
import com.norlaro.module.overwork.view.adapter.OverworkRecordsBottomAdapter;
import com.norlaro.module.overwork.view.fragment.kt.FragmentFlag;
import com.norlaro.module.namecard.widget.mindcard.ButtomDialogView;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Subscriber;
import rx.functions.Action1;

@Route(path = "/overwork/pager_record")
public class OverworkRecordsActivity extends BaseActivity<OverworkActivityRecordsBinding, BaseViewModel> {


    /**
     * Mode read from the intent in initView. Every branch in this class compares against OVERWORK,
     * HOUR or DAYOFF.
     */
    private FragmentFlag flag;

    /**
     * Grid adapter over multipleList, created in initMultipleList; initData calls selectPosition
     * on it, so initView must have run first.
     */
    private OverworkRecordsAdapter adapter;

    /**
     * Created on first opening of the bottom sheet; addCustomMultiple can only be reached from
     * that sheet, so it exists by then.
     */
    private OverworkRecordsBottomAdapter bottomAdapter;
    /* 时长列表 */
    private List<Double> multipleList = new ArrayList<>();
    /* 当前时长 */
    private Double multiple;

    /**
     * Built once in onResume; showDatePicker relies on that having happened before the date label
     * can be tapped.
     */
    private TimePickerView.Builder pickerBuilder;

    /**
     * Lazily created by getOverworkModel; read that method rather than this field.
     */
    private OverworkModel model;
    /**
     * Date as "yyyy-MM-dd", taken from the "overtime_time" extra, the picker, or today in overtime
     * mode. Overtime submission and the monthly-rate lookup use it, while hour and day-off
     * submission read the date label text instead.
     */
    private String date;

    /**
     * Built on first show and reused afterwards, so the adapter and listeners inside it are wired
     * only once.
     */
    private ButtomDialogView bottomDialog;
    /**
     * Built on first show and reused, so the input field it wraps keeps the same instance between
     * openings.
     */
    private AlertDialog customDialog;
    /**
     * Multipliers listed in the bottom sheet. The same list object is handed to bottomAdapter, so
     * entries appended here show up after notifyDataSetChanged. Only overtime mode seeds it, with
     * 1.0, 1.5, 2.0 and 3.0.
     */
    private List<Double> customMultiples = new ArrayList<>();

    /**
     * Holds the multiplier text of an edited overtime record; it is written into tvBeiShu.
     */
    private String multiplierText = "1";
    /**
     * Month figure sent along with an overtime save; it comes from the list bean, the edited
     * record or the monthly-rate response.
     */
    private String monthRate = "";

    /**
     * Empty for a new record. When editing it holds the record id, and after the user confirms a
     * same-date conflict it holds the server's existing id, so the save becomes an update. Delete
     * also uses it.
     */
    private String jbId = "";
    /**
     * Taken from the statistics bean in overtime mode and passed through unchanged on save.
     */
    private String jbSdId = "";
    /**
     * Last rounded total computed by the grid, sheet or rate paths; the etIncome listener writes
     * tvZongMoney without updating this field.
     */
    private Double totalMoney = (double) 0;
    /**
     * Hourly wage used in every multiplier calculation; it starts at 0 until a bean, the rate
     * response or the salary screen sets it.
     */
    private Double hourWage = (double) 0;

    /**
     * Fills multipleList with 48 durations, 0.5, 1.0, … 24.0. Halves are exact in binary, so the
     * repeated addition produces exact values, and indexOf can match a value such as 2.5 parsed
     * from the server.
     */
    public OverworkRecordsActivity() {
        double multipleValue = 0.5;

        // 0.5 到 24 小时，步长 0.5
        for (int index = 0; index < 48; index++) {
            multipleList.add(multipleValue);
            multipleValue += 0.5;
        }

        multiple = (double) 0;
        date = "";
    }

    private void dismissBottomDialog(View view) {
        bottomDialog.dismiss();
    }

    private void dismissCustomDialog(View view) {
        customDialog.dismiss();
    }

    /**
     * Validates the typed multiplier, rejects duplicates, then selects it and recomputes. Example:
     * input "2.5", hourWage 40, tvOvertime "2.0" gives a per-hour amount of 100.0 and a total of
     * 200.0.
     */
    private void addCustomMultiple(TextInputEditText etBeiShu, View view) {
        String inputText = etBeiShu.getText().toString().trim();

        if (inputText.isEmpty()) {
            ToastUtils.showShort("请输入倍数");
            return;
        }

        // Text that does not parse as a number, such as ".", is rejected here. tvBeiShu is only
        // set once the value is accepted.
        double customValue;
        try {
            customValue = Double.parseDouble(inputText);
        } catch (NumberFormatException e) {
            ToastUtils.showShort("请输入倍数");
            return;
        }

        // Compares unboxed doubles, so "2" and "2.0" both count as the preset 2.0 and are
        // rejected.
        for (int index = 0; index < customMultiples.size(); index++) {
            if (customValue == customMultiples.get(index)) {
                ToastUtils.showShort("已经定义过了");
                return;
            }
        }

        // Shows the text as typed, for example "2.50", whereas picking a row in the sheet shows
        // Double.toString of the value.
        binding.tvBeiShu.setText(inputText);
        customMultiples.add(customValue);
        bottomAdapter.notifyDataSetChanged();
        // The new entry is last in the list, so this highlights it in the sheet.
        bottomAdapter.selectPosition(customMultiples.size() - 1);

        Double perHourMoney = roundToTwoDecimals(customValue * hourWage);
        String overtimeText = binding.tvOvertime.getText().toString()
                .isEmpty() ? "0"
                : binding.tvOvertime.getText().toString();
        // tvOvertime holds either a Double.toString value from the grid or text copied from a
        // record, and both parse here.
        Double overtimeHours = Double.parseDouble(overtimeText);
        totalMoney = roundToTwoDecimals(overtimeHours * perHourMoney);
        binding.tvMeiHourMoney.setText(perHourMoney.toString());
        binding.tvZongMoney.setText(totalMoney.toString());

        // Clears the field for the next opening, then closes both the input dialog and the sheet
        // beneath it, returning to the form.
        etBeiShu.setText("");
        customDialog.dismiss();
        bottomDialog.dismiss();
    }

    /**
     * Inflates and wires the input dialog only on the first call. The confirm lambda captures this
     * dialog's etBeiShu, which stays the same instance afterwards.
     */
    private void showCustomMultipleDialog(View view) {
        if (customDialog == null) {
            View dialogView = getLayoutInflater().inflate(R.layout.overwork_dialog_jjb_dialog_zidingyi_beishu,
                    null);

            TextInputEditText etBeiShu = dialogView.findViewById(R.id.etBeiShu);
            TextView tvCancel = (AppCompatTextView) dialogView.findViewById(R.id.tvCancel);
            TextView tvConfirm = (AppCompatTextView) dialogView.findViewById(R.id.tvConfirm);


            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(dialogView);
            customDialog = builder.create();
            // Neither an outside tap nor the back key closes it, so only the cancel and confirm
            // buttons end it.
            customDialog.setCanceledOnTouchOutside(false);
            customDialog.setCancelable(false);

            tvCancel.setOnClickListener(v -> dismissCustomDialog(v));

            tvConfirm.setOnClickListener(v -> addCustomMultiple(etBeiShu, v));
        }

        customDialog.show();
    }

    /**
     * 保存加班记录
     */
    private void saveOvertimeRecord(String recordDate, String overtimeMultiplier,
                                    String overtimeDuration, String workContent,
                                    String totalMoney) {
        // Sends the form values together with the record ids, the current hourWage and monthRate.
        // bindToLifecycle ties the request to this activity's lifecycle.
        OverworkNetService.INSTANCE.jiaBanAddUpdate(jbSdId, jbId, recordDate,
                        overtimeDuration, overtimeMultiplier, totalMoney,
                        workContent, hourWage.toString(), monthRate)
                .compose(bindToLifecycle())
                .subscribe(new NetWorkSubscriber<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        String result = baseEntity.getResult();
                        // On "suc" the activity finishes with a result so the caller can refresh.
                        // The server message is toasted in every case.
                        if ("suc".equals(result)) {
                            new IntentUtils.Builder(context).build().setResultAndFinish();
                        }
                        ToastUtils.showShort(baseEntity.getMsg());
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();    //让基类的方法执行完后执行下面代码
                        // The loading indicator shown in onStart is hidden here on normal
                        // completion and again in onError on failure.
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoading();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("记录中");
                    }
                });
    }

    /**
     * 检查日期是否在未来
     */
    private boolean isFutureDate(String dateString) {
        try {
            Date parsedDate = TimeUtils.parseDate(dateString);
            Date currentDate = new Date(System.currentTimeMillis());

            if (parsedDate.getTime() > currentDate.getTime()) {
                ToastUtils.showShort("不可记录未来时间");
                return true;
            }
            return false;
        } catch (Exception e) {
            ToastUtils.showShort("时间格式错误，请重新设置");
            return true;
        }
    }


    /**
     * Overtime records are deleted through the service directly with a plain Subscriber: no
     * loading indicator, errors only logged, and the server message toasted either way. The other
     * modes go through the model, passing flag, with the usual loading handling.
     */
    private void deleteRecord() {
        if (flag == FragmentFlag.OVERWORK) {
            OverworkNetService.INSTANCE.jiabanDel(jbId)
                    .compose(bindToLifecycle())
                    .subscribe(new Subscriber<BaseEntity>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.error("jiabanDel--->" + e);
                        }

                        @Override
                        public void onNext(BaseEntity baseBean) {
                            String result = baseBean.getResult();
                            if ("suc".equals(result)) {
                                new IntentUtils.Builder(context).build().setResultAndFinish();
                                ToastUtils.showShort(baseBean.getMsg());
                            } else {
                                ToastUtils.showShort(baseBean.getMsg());
                            }
                        }
                    });
        } else {
            getOverworkModel().deleteRecord(flag, jbId)
                    .compose(RxUtils.bindContextLifecycle(context))
                    .subscribe(new NetWorkSubscriber<BaseEntity<?>>() {
                        @Override
                        public void onSuccess(BaseEntity<?> baseEntity) {
                            String result = baseEntity.getResult();
                            if ("suc".equals(result)) {
                                new IntentUtils.Builder(context).build().setResultAndFinish();
                            }
                            ToastUtils.showShort(baseEntity.getMsg());
                        }

                        @Override
                        public void onCompleted() {
                            super.onCompleted();    //让基类的方法执行完后执行下面代码
                            dismissLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dismissLoading();
                        }

                        @Override
                        public void onStart() {
                            super.onStart();
                            showLoading("删除中");
                        }
                    });
        }
    }

    /**
     * Validates and sends the form for the current mode. Each branch reads its values from the
     * bound views, not from fields, except that overtime uses the date field.
     */
    private void submitRecord() {
        if (flag == FragmentFlag.OVERWORK) {
            // These values are captured now, so anything edited while the conflict dialog is open
            // is not sent.
            String beiShu = binding.tvBeiShu.getText().toString();
            String overtime = binding.tvOvertime.getText().toString();
            String beiZhu = binding.etBeiZhu.getText().toString();
            String zongMoney = binding.tvZongMoney.getText()
                    .toString();

            // Checks the date field, which the picker keeps in sync, rather than the label text.
            if (isFutureDate(date)) {
                return;
            }

            // Asks the server whether this date already holds overtime. An empty jb_id means none,
            // and the record is saved as is. Otherwise the server message is shown, and confirming
            // adopts that id so the save overwrites the existing record. A result other than "suc"
            // leads to neither save nor dialog.
            OverworkNetService.INSTANCE.dateIsJiaBan(date)
                    .compose(bindToLifecycle())
                    .subscribe(new NetWorkSubscriber<OverworkDateIsJiaBan>() {
                        @Override
                        public void onSuccess(OverworkDateIsJiaBan entity) {
                            String status = entity.getResult();

                            if ("suc".equals(status)) {
                                if (entity.getJb_id().isEmpty()) {
                                    saveOvertimeRecord(date, beiShu, overtime, beiZhu, zongMoney);
                                } else {
                                    String message = entity.getMsg();
                                    LikeIosDialog.Builder builder = DialogUtils.createIosDialogBuilder(context,
                                            message);
                                    builder.setPositiveButton("确定", (dialog, view1) -> {
                                        dialog.dismiss();
                                        jbId = entity.getJb_id();
                                        saveOvertimeRecord(date, beiShu, overtime, beiZhu, zongMoney);
                                    });
                                    builder.setNegativeButton("取消", (dialog, view1) -> {
                                        dialog.dismiss();
                                    });

                                    Dialog iosDialog = builder.create();
                                    // Dims the form behind the dialog by half and blocks back-key
                                    // dismissal, so the user must choose one of the two buttons.
                                    iosDialog.getWindow().setDimAmount(0.5f);
                                    iosDialog.setCancelable(false);
                                    iosDialog.show();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dismissLoading();
                        }

                        @Override
                        public void onCompleted() {
                            super.onCompleted();    //让基类的方法执行完后执行下面代码
                            dismissLoading();
                        }

                        @Override
                        public void onStart() {
                            super.onStart();
                            showLoading("获取中");
                        }
                    });
        } else if (flag == FragmentFlag.HOUR) {
            // Hour mode takes its date from the label text and requires a wage before checking the
            // date.
            String workWage = binding.etIncome.getText()
                    .toString()
                    .trim();
            String workDate = binding.tvKaoQinTime.getText()
                    .toString();
            String overtime = binding.tvOvertime.getText()
                    .toString();
            String beiZhu = binding.etBeiZhu.getText()
                    .toString()
                    .trim();
            String zongMoney = binding.tvZongMoney.getText()
                    .toString()
                    .trim();


            // Rejected before the date check, so an empty wage and a future date show only this
            // message.
            if (workWage.isEmpty()) {
                ToastUtils.showShort("请输入小时工资");
                return;
            }

            if (isFutureDate(workDate)) {
                return;
            }

            getOverworkModel().saveHourRecord(jbId, workWage, workDate, overtime, beiZhu, zongMoney)
                    .compose(RxUtils.bindContextLifecycle(context))
                    .subscribe(new NetWorkSubscriber<BaseEntity<?>>() {
                        @Override
                        public void onSuccess(BaseEntity<?> baseEntity) {
                            String result = baseEntity.getResult();
                            if (result.equals("suc")) {
                                new IntentUtils.Builder(context).build().setResultAndFinish();
                            }
                            ToastUtils.showShort(baseEntity.getMsg());
                        }

                        @Override
                        public void onCompleted() {
                            super.onCompleted();    //让基类的方法执行完后执行下面代码
                            dismissLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dismissLoading();
                        }

                        @Override
                        public void onStart() {
                            super.onStart();
                            showLoading("记录中");
                        }
                    });
        } else {
            // Day-off mode sends the selected grid duration from tvOvertime and the hours typed
            // into etDayoffHour; no amount is involved.
            if (flag == FragmentFlag.DAYOFF) {
                String tiaoXiuDate = binding.tvKaoQinTime.getText()
                        .toString();
                String tiaoXiuBeiLv = binding.tvOvertime.getText()
                        .toString();
                String tiaoXiuShiChang = binding.etDayoffHour.getText()
                        .toString()
                        .trim();
                String beiZhu = binding.etBeiZhu.getText()
                        .toString()
                        .trim();

                // The typed day-off hours are required; the grid value always has a default from
                // initData.
                if (tiaoXiuShiChang.isEmpty()) {
                    ToastUtils.showShort("请输入调休时长");
                    return;
                }

                if (isFutureDate(tiaoXiuDate)) {
                    return;
                }

                getOverworkModel().saveDayoffRecord(jbId, tiaoXiuDate, tiaoXiuBeiLv, tiaoXiuShiChang, beiZhu)
                        .compose(RxUtils.bindContextLifecycle(context))
                        .subscribe(new NetWorkSubscriber<BaseEntity<?>>() {
                            @Override
                            public void onSuccess(BaseEntity<?> baseEntity) {
                                String result = baseEntity.getResult();
                                if (result.equals("suc")) {
                                    new IntentUtils.Builder(context).build().setResultAndFinish();
                                }
                                ToastUtils.showShort(baseEntity.getMsg());
                            }

                            @Override
                            public void onCompleted() {
                                super.onCompleted();    //让基类的方法执行完后执行下面代码
                                dismissLoading();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                dismissLoading();
                            }

                            @Override
                            public void onStart() {
                                super.onStart();
                                showLoading("记录中");
                            }
                        });
            }
        }
    }

    /**
     * Fetches the rates for the date field and passes them to applyMonthRates. Errors and
     * completion are ignored, so a failed lookup leaves the current wage and texts untouched. It
     * is called from initData in overtime mode and after every accepted date pick, in any mode.
     */
    private void loadMonthlyRates() {
        String recordDate = date;
        OverworkNetService.INSTANCE.yueGetYueXin(recordDate)
                .compose(bindToLifecycle())
                .subscribe(entity -> {
                    applyMonthRates(entity);
                }, e -> {
                }, () -> {
                });
    }

    /**
     * 初始化时长选择列表
     */
    private void initMultipleList() {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 6);
        binding.recyclerView.setLayoutManager(
                layoutManager);

        // Starts with multiple still 0, which matches no entry; initData highlights the real
        // position later through selectPosition.
        adapter = new OverworkRecordsAdapter(context, R.layout.overwork_adapter_records,
                multipleList, multiple);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                multiple = multipleList.get(position);
                binding.tvOvertime.setText(multiple.toString());
                adapter.selectPosition(position);

                if (flag == FragmentFlag.OVERWORK) {
                    String beiShuText = binding.tvBeiShu.getText()
                            .toString();
                    Double multiplier = Double.parseDouble(
                            beiShuText.isEmpty() ? "0" : beiShuText);

                    // Overtime example: tvBeiShu "1.5" and hourWage 30 give 45.0 per hour, and a
                    // 2.0-hour tap gives a total of 90.0. The per-hour value is not rounded on
                    // this path, unlike in the sheet and rate paths.
                    Double perHourMoney = multiplier * hourWage;
                    binding.tvMeiHourMoney.setText(
                            perHourMoney.toString());

                    totalMoney = roundToTwoDecimals(multiple * perHourMoney);
                    binding.tvZongMoney.setText(
                            totalMoney.toString());
                } else {
                    if (flag == FragmentFlag.HOUR) {
                        String wageText = binding.etIncome.getText()
                                .toString()
                                .trim();
                        double wage = Double.parseDouble(wageText.isEmpty() ? "0" : wageText);

                        // Hour mode example: 3.5 hours at a typed wage of "20" gives 70.0. The
                        // wage comes from etIncome, not from hourWage.
                        totalMoney = roundToTwoDecimals(multiple * wage);
                        binding.tvZongMoney.setText(
                                String.valueOf(totalMoney));
                    } else if (flag == FragmentFlag.DAYOFF) {
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
    }

    /**
     * Adopts the server's hourly and monthly rates and recomputes from the current duration and
     * multiplier texts. Example: shixin "25", tvOvertime "2.0" and tvBeiShu "1.5" give 37.5 per
     * hour and a total of 75.0.
     */
    private void applyMonthRates(OverworkYueGetYueXinEntity bean) {
        // 更新时薪和月薪
        hourWage = Double.valueOf(bean.getShixin());
        monthRate = bean.getYuexin();

        // 计算并更新总金额
        String overtimeText = binding.tvOvertime.getText().toString()
                .isEmpty() ? "0"
                : binding.tvOvertime.getText().toString();
        Double overtimeHours = Double.parseDouble(overtimeText);

        String beiShuText = binding.tvBeiShu.getText()
                .toString()
                .isEmpty() ? "0" : binding.tvBeiShu.getText()
                .toString();
        Double perHourMoney = Double.parseDouble(beiShuText) * hourWage;

        perHourMoney = roundToTwoDecimals(perHourMoney);
        totalMoney = roundToTwoDecimals(overtimeHours * perHourMoney);
        binding.tvMeiHourMoney.setText(String.valueOf(perHourMoney));
        binding.tvZongMoney.setText(String.valueOf(totalMoney));

        // 设置工资
        binding.etIncome.setText(bean.getShixin());
        binding.etIncome.setEnabled(false);
    }

    private void onBackClick(View view) {
        goBack();
    }

    /**
     * Builds the multiplier sheet on first use only. The adapter receives hourWage and the
     * tvBeiShu text as they are at that moment; later changes reach the adapter only through
     * selectPosition and the shared list.
     */
    private void showBottomMultipleDialog(View view) {
        if (bottomDialog == null) {
            View dialogView = getLayoutInflater().inflate(
                    R.layout.overwork_dialog_jjb_bottom_bei_shu_details, null);
            bottomDialog = new ButtomDialogView(context, dialogView, true, true);

            RecyclerView recyclerView = dialogView.findViewById(
                    R.id.recyclerView);
            AppCompatTextView tvCustom = dialogView.findViewById(
                    R.id.tvZiDingYi);
            TextView tvCancel = (AppCompatTextView) dialogView.findViewById(R.id.tvCancel);

            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            bottomAdapter =
                    new OverworkRecordsBottomAdapter(context, R.layout.overwork_adapter_jjb_select_bottom,
                            customMultiples, hourWage,
                            binding.tvBeiShu.getText().toString());
            recyclerView.setAdapter(bottomAdapter);

            tvCancel.setOnClickListener(v -> dismissBottomDialog(v));

            bottomAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                    // Unlike the grid, this path rounds the per-hour value before multiplying.
                    // Example: 2.0 times hourWage 30 gives 60.0, and 1.5 hours gives a total of
                    // 90.0.
                    bottomAdapter.selectPosition(position);

                    Double selectedMultiplier = customMultiples.get(position);

                    String overtimeText = binding.tvOvertime.getText()
                            .toString()
                            .isEmpty() ? "0" : binding.tvOvertime.getText()
                            .toString();
                    Double overtimeHours = Double.parseDouble(overtimeText);
                    binding.tvBeiShu.setText(
                            selectedMultiplier.toString());

                    Double perHourMoney = selectedMultiplier * hourWage;
                    perHourMoney = roundToTwoDecimals(perHourMoney);
                    totalMoney = roundToTwoDecimals(overtimeHours * perHourMoney);
                    binding.tvMeiHourMoney.setText(
                            perHourMoney.toString());
                    binding.tvZongMoney.setText(
                            totalMoney.toString());

                    bottomDialog.dismiss();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                    return false;
                }
            });

            // Opens the custom input dialog above the still-open sheet; addCustomMultiple closes
            // both after a value is accepted.
            RxViewUtils.setOnClick(tvCustom,
                    v -> showCustomMultipleDialog(v));
        }

        bottomDialog.show();
    }

    private void onSubmitClick(View view) {
        submitRecord();
    }

    private void onDeleteClick(View view) {
        deleteRecord();
    }

    /**
     * Hides the keyboard first so it does not cover the picker. Years run from ten before the
     * current year to the current year, and the flags show only the year, month and day columns.
     */
    private void showDatePicker(View view) {
        AppSystemUtils.hideKeyboard(binding.tvKaoQinTime);
        pickerBuilder.setRange(Calendar.getInstance().get(Calendar.YEAR) - 10,
                Calendar.getInstance().get(Calendar.YEAR))
                .setType(new boolean[]{true, true, true, false, false, false})
                .build()
                .show();
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void initStatusBar() {
        // From API 23, draws a solid primary-dark bar with dark status icons; older versions get a
        // translucent bar with alpha 68.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, ContextCompat.getColor(context,
                    R.color.base_colorPrimaryDark), 1);
            StatusBarUtil.setLightMode(this);
        } else {
            StatusBarUtil.setTranslucent(this, 68);
        }
    }

    /**
     * new BigDecimal(double) uses the exact binary value, so half-up applies to that. 0.125
     * becomes 0.13, but 1.005 is stored slightly below and becomes 1.0.
     */
    public double roundToTwoDecimals(double value) {
        BigDecimal bigDecimal = new BigDecimal(value);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Created on first use with the application context, then reused by save and delete.
     */
    public OverworkModel getOverworkModel() {
        if (model == null) {
            model = new OverworkModel(getApplication());
        }

        return model;
    }

    /**
     * Connects the title bar, the multiplier row, save, delete, the date label, the wage field and
     * the salary edit icon to their handlers.
     */
    @SuppressLint("SetTextI18n")
    protected void initListeners() {
        binding.titleBar.ivBack.setOnClickListener(view -> onBackClick(view));
        RxViewUtils.setOnClick(binding.rlBeiShu, view -> showBottomMultipleDialog(view));

        RxViewUtils.setOnClick(binding.btBaoCun,
                view -> onSubmitClick(view));

        RxViewUtils.setOnClick(binding.btDel,
                view -> onDeleteClick(view));

        RxViewUtils.setOnClick(binding.tvKaoQinTime,
                view -> showDatePicker(view));

        RxViewUtils.textChanges(binding.etIncome, 0,
                new TextviewTextChangeListener() {
                    @Override
                    public void onTextChanged(String input) {
                        // Empty text is ignored, which leaves the previous total shown while the
                        // field is cleared.
                        if (input.isEmpty()) {
                            return;
                        }

                        // 以小数点开头时补成 "0."
                        if (input.startsWith(".")) {
                            // Turns a lone leading "." into "0." and places the caret after it, so
                            // the next digit continues the decimal. The return skips computing on
                            // the bare dot.
                            binding.etIncome.setText("0.");
                            binding.etIncome.setSelection(2);
                            return;
                        }

                        // The total is duration times wage. For overtime it is also multiplied by
                        // the multiplier shown in tvBeiShu, or by 1 when none is shown.
                        double baseAmount = Double.parseDouble(input) * multiple;

                        if (flag == FragmentFlag.OVERWORK) {
                            String beiShuText = binding.tvBeiShu.getText()
                                    .toString();
                            double finalAmount = baseAmount * Double.parseDouble(
                                    beiShuText.isEmpty() ? "1" : beiShuText);
                            binding.tvZongMoney.setText(String.valueOf(finalAmount));
                        } else if (flag == FragmentFlag.HOUR) {
                            binding.tvZongMoney.setText(String.valueOf(baseAmount));
                        } else if (flag == FragmentFlag.DAYOFF) {
                        }
                    }
                });

        RxViewUtils.clicks(binding.ivEdit, 1)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Opens the salary setting screen with request code 132; onActivityResult
                        // picks up the returned salary.
                        new IntentUtils.Builder(context).setClass(
                                OverworkSetSalaryActivity.class).putExtra("overtime_is_di_xin",
                                "").build().startActivityForResult(132);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from request 132 is handled. The returned salary becomes both
        // hourWage and the per-hour text, without applying any multiplier.
        if (requestCode == 132 && resultCode == RESULT_OK) {
            String salaryValue = data.getStringExtra("salary");
            binding.etIncome.setText(salaryValue);
            hourWage = Double.parseDouble(salaryValue);
            binding.tvMeiHourMoney.setText(salaryValue);
        }
    }

    /**
     * Creates the picker once, on the first resume. The listener's parameter named date hides the
     * field, so the field is reached through OverworkRecordsActivity.this.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (pickerBuilder == null) {
            pickerBuilder = PickerViewUtils.createTimePicker(context,
                    new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            try {
                                SimpleDateFormat dateFormat = new SimpleDateFormat(
                                        "yyyy-MM-dd");
                                // The picked date is formatted as "yyyy-MM-dd" and parsed back, so
                                // the comparison uses the same parsing as isFutureDate.
                                OverworkRecordsActivity.this.date = dateFormat.format(date);

                                Date parsedDate = TimeUtils.parseDate(OverworkRecordsActivity.this.date);
                                Date currentDate = new Date(System.currentTimeMillis());

                                // A future pick shows a confirm dialog and leaves the label and
                                // rates unchanged; any other pick updates the label and reloads
                                // the rates for that date.
                                if (parsedDate.getTime() > currentDate.getTime()) {
                                    DialogUtils.createConfirmIosDialog(context, "未来时间不可设置" +
                                            ",请重新设置", "确定").show();
                                    return;
                                }

                                binding.tvKaoQinTime.setText(
                                        OverworkRecordsActivity.this.date);
                                loadMonthlyRates();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.overwork_activity_records;
    }

    /**
     * Reads the mode, styles the title bar and hides the sections a mode does not use. Hour mode
     * drops the multiplier row and the salary icon; day-off mode drops wage, multiplier and total
     * and shows the hours input. The date extra may be null, which initData fills only in overtime
     * mode. It ends by building the grid and listeners that initData depends on.
     */
    @Override
    public void initView() {
        flag = (FragmentFlag) getIntent().getSerializableExtra("fragment_flag");

        binding.titleBar.ivBack.setImageResource(R.drawable.overwork_arrow_left);
        binding.titleBar.rlTitlebar.setBackgroundResource(R.color.base_colorPrimaryDark);
        binding.titleBar.tvTitlebarTitle.getPaint().setFakeBoldText(true);

        if (flag == FragmentFlag.OVERWORK) {
            binding.titleBar.tvTitlebarTitle.setText("记加班");
        } else if (flag == FragmentFlag.HOUR) {
            binding.titleBar.tvTitlebarTitle.setText("记小时工");
            binding.rlBeiShu.setVisibility(View.GONE);
            binding.tvZonge.setText("总额");
            binding.tvShichang.setText("请选择工作时长");
            binding.ivEdit.setVisibility(View.GONE);
        } else if (flag == FragmentFlag.DAYOFF) {
            binding.titleBar.tvTitlebarTitle.setText("记调休");
            binding.rlIncome.setVisibility(View.GONE);
            binding.rlBeiShu.setVisibility(View.GONE);
            binding.llDayoffHour.setVisibility(View.VISIBLE);
            binding.rlZonge.setVisibility(View.GONE);
        }

        binding.titleBar.tvTitlebarTitle.setTextColor(getResources().getColor(R.color.base_colorWhite));

        date = getIntent().getStringExtra("overtime_time");
        binding.tvKaoQinTime.setText(date);

        initMultipleList();
        initListeners();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // Overtime mode takes an optional record to edit and an optional statistics bean. The
        // statistics bean supplies jbSdId and, for a new record, the starting wage and month
        // figure.
        if (flag == FragmentFlag.OVERWORK) {
            OverworkJiaBanSelEntity.JiabanriBean jiabanBean =
                    getIntent().getParcelableExtra("overtime_add_or_updata_jiaban");
            OverworkJiaBanSelEntity.TongjiBean tongjiBean =
                    getIntent().getParcelableExtra("overtime_tongji_bean");

            if (tongjiBean != null) {
                jbSdId = tongjiBean.getJb_sd_id();
            }

            // 添加预设倍数
            customMultiples.add(1.0);
            customMultiples.add(1.5);
            customMultiples.add(2.0);
            customMultiples.add(3.0);

            if (jiabanBean == null) {
                // 新建加班记录
                if (tongjiBean != null) {
                    String shixinText = tongjiBean.getShixin();
                    hourWage = Double.parseDouble(shixinText.isEmpty() ? "0" : shixinText);
                    monthRate = tongjiBean.getYuexin();
                }

                jbId = "";
                if (date == null) {
                    // Without a date extra, today's date is used for both the field and the label.
                    String currentDate = TimeUtils.formatMillisAsDate(System.currentTimeMillis());
                    date = currentDate;
                    binding.tvKaoQinTime.setText(date);
                }

                // 初始化默认时长
                multiple = multipleList.get(0);
                totalMoney = roundToTwoDecimals(multiple * hourWage);
                binding.tvOvertime.setText(multiple.toString());
                binding.tvMeiHourMoney.setText(
                        hourWage.toString());
                binding.tvZongMoney.setText(
                        totalMoney.toString());
                binding.btDel.setVisibility(
                        View.GONE);

                multiple = multipleList.get(0);
                // Resolves to index 0, so the first grid cell is highlighted.
                int position = multipleList.indexOf(multiple);

                if (position != -1) {
                    adapter.selectPosition(position);
                }
            } else {
                // 编辑已有加班记录
                multiplierText = jiabanBean.getBei();
                String moneyText = jiabanBean.getMoney();
                String durationText = jiabanBean.getShichang();

                jbId = jiabanBean.getJb_id();
                String hourWageText = jiabanBean.getShixin();
                hourWage = Double.parseDouble(hourWageText.isEmpty() ? "0" : hourWageText);
                monthRate = jiabanBean.getYuexin();

                binding.tvOvertime.setText(durationText);
                binding.tvBeiShu.setText(multiplierText);
                binding.tvMeiHourMoney.setText(
                        hourWage.toString());
                binding.tvZongMoney.setText(
                        moneyText);
                multiple = Double.parseDouble(durationText.isEmpty() ? "0" : durationText);
                binding.btDel.setVisibility(
                        View.VISIBLE);

                String remark = jiabanBean.getBeizhu();
                binding.etBeiZhu.setText(remark);

                int position = multipleList.indexOf(multiple);
                if (position != -1) {
                    adapter.selectPosition(position);
                }
            }

            // Runs for both new and edited overtime records; a successful response replaces
            // hourWage and monthRate and recomputes the amount texts from the views.
            loadMonthlyRates();
        } else if (flag == FragmentFlag.HOUR) {
            // Editing an hour record copies the wage, duration, total and remark into the form.
            // indexOf matches through Double.equals, so only exact half-hour values are
            // highlighted.
            OverworkHourEntity hourEntity = getIntent().getParcelableExtra("hour_entity");

            if (hourEntity != null) {
                String recordDate = hourEntity.getJb_date();
                jbId = hourEntity.getJb_id();
                double wageAmount = hourEntity.getJb_money();
                double multiplier = hourEntity.getShichang();
                double hourlyRate = hourEntity.getShixin();
                String remark = hourEntity.getBeizhu();

                multiple = multiplier;
                int position = multipleList.indexOf(multiple);
                if (position != -1) {
                    adapter.selectPosition(position);
                }

                binding.tvKaoQinTime.setText(recordDate);
                binding.etIncome.setText(
                        String.valueOf(hourlyRate));
                binding.tvOvertime.setText(
                        String.valueOf(multiplier));
                binding.tvZongMoney.setText(
                        String.valueOf(wageAmount));
                binding.etBeiZhu.setText(remark);
                binding.btDel.setVisibility(
                        View.VISIBLE);
            } else {
                // 新建小时工记录
                multiple = multipleList.get(0);
                int position = multipleList.indexOf(multiple);
                if (position != -1) {
                    adapter.selectPosition(position);
                }
                // hourWage is still 0 in hour mode at this point, so totalMoney becomes 0.0. The
                // total text is not set here; it changes once a wage is typed or a cell is tapped.
                totalMoney = roundToTwoDecimals(multiple * hourWage);
                binding.tvOvertime.setText(multiple.toString());
            }
        } else if (flag == FragmentFlag.DAYOFF) {
            // Editing a day-off record restores its date, grid duration, typed hours and remark. A
            // new one only defaults the grid to 0.5 hours.
            OverworkDayoffEntity dayoffEntity = getIntent().getParcelableExtra("dayoff_entity");

            if (dayoffEntity != null) {
                String recordDate = dayoffEntity.getTx_date();
                double dayoffHours = dayoffEntity.getTx_shichang();
                jbId = dayoffEntity.getTx_id();
                double overtimeMultiplier = dayoffEntity.getShichang();
                String remark = dayoffEntity.getBeizhu();

                multiple = overtimeMultiplier;
                int position = multipleList.indexOf(multiple);
                if (position != -1) {
                    adapter.selectPosition(position);
                }

                binding.tvKaoQinTime.setText(recordDate);
                binding.tvOvertime.setText(
                        String.valueOf(overtimeMultiplier));
                binding.etDayoffHour.setText(
                        String.valueOf(dayoffHours));
                binding.etBeiZhu.setText(remark);
                binding.btDel.setVisibility(
                        View.VISIBLE);
            } else {
                // 新建调休记录
                multiple = multipleList.get(0);
                int position = multipleList.indexOf(multiple);
                if (position != -1) {
                    adapter.selectPosition(position);
                }
                binding.tvOvertime.setText(multiple.toString());
            }
        }
    }
}
