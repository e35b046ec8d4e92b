/*
 * Collects a user's period length, cycle length and, unless it is hidden, the date of the last
 * period, then saves them. onResume prepares a date picker and two option pickers through
 * DateViewModel, and each picker's result fills a text view. The save button checks those text
 * views and sends the values through PeriodViewModel. When the save replies, handleSaveResult
 * stores the values in SpUtils. On the full path it also records start and end calendar entries
 * and opens PeriodDetailActivity. When the page was opened from the detail screen, it returns the
 * values with result code 103 instead.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.safetyPeriod;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityPeriodSettingBinding;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.CalendarEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.utils.ui.StatusBarUtils;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.PeriodViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DateViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.Calendar;

import org.joda.time.LocalDate;

/**
 * 经期设置
 */

public class PeriodSettingActivity extends BaseBindingActivity<ActivityPeriodSettingBinding> {

    /**
     * ViewModel
     */
    private DateViewModel dateViewModel;
    /**
     * Supplies the phone number sent with the save request.
     */
    private UserInfoViewModel userInfoViewModel;
    /**
     * Sends the save request; its LiveData reply drives handleSaveResult.
     */
    private PeriodViewModel periodViewModel;
    /**
     * 选择器
     */
    private TimePickerView.Builder timePickerBuilder;
    /**
     * The builders stay null until the init methods in onResume create them. A non-null builder
     * means its observer is already registered.
     */
    private OptionsPickerView.Builder lengthPickerBuilder;
    private OptionsPickerView.Builder cyclePickerBuilder;
    /**
     * 选项数据源
     */
    private ArrayList<String> lengthOptions = new ArrayList<>();
    /**
     * Both option lists hold labels ending in 天. A picker index is read straight back into them,
     * so index and label must stay aligned.
     */
    private ArrayList<String> cycleOptions = new ArrayList<>();
    private String unusedText;
    /**
     * These hold the last chosen or saved labels, including the 天 suffix.
     */
    private String cycleDays;
    private String lengthDays;

    /**
     * 选择开始日期
     */
    private void initStartDatePicker() {
        // onResume runs again after every pause, so this guard keeps the observer from being added
        // a second time.
        if (timePickerBuilder == null) {
            // Dates picked in the picker arrive here as strings and are checked by
            // onStartDateSelected.
            dateViewModel.getDateByType(2).observe(this, this::onStartDateSelected);
            timePickerBuilder = dateViewModel.getTimePickerBuilder();
        }
    }

    /**
     * 选择经期时间
     */
    private void initLengthPicker() {
        if (lengthPickerBuilder == null) {
            dateViewModel.getSelectedTime().observe(this, this::onLengthSelected);
            lengthPickerBuilder = dateViewModel.getOptionsBuilder();
        }
    }

    /**
     * 选择周期时间
     */
    private void initCyclePicker() {
        if (cyclePickerBuilder == null) {
            dateViewModel.getSelectedTime().observe(this, this::onCycleSelected);
            cyclePickerBuilder = dateViewModel.getOptionsBuilder();
        }
    }

    /**
     * 选择开始时间
     *
     */
    private void showStartDatePicker(View view) {
        // Only year, month and day columns are shown; the range runs from 1900 to the current year.
        timePickerBuilder
                .setRange(1900, Calendar.getInstance().get(Calendar.YEAR))
                .setType(new boolean[]{true, true, true, false, false, false})
                .build()
                .show();
    }

    /**
     * 选择经期时长
     * @param view view
     */
    private void showLengthPicker(View view) {
        OptionsPickerView pickerView = lengthPickerBuilder.build();
        pickerView.setPicker(lengthOptions);
        // Extras carry bare numbers, so 天 is appended before the lookup. For example, "5" becomes
        // "5天", which is index 3. A value outside 2 to 14 gives indexOf -1.
        if (getIntent().getStringExtra("length") != null) {
            pickerView.setSelectOptions(lengthOptions.indexOf(getIntent().getStringExtra("length")+"天"));
        }
        pickerView.show();
    }

    /**
     * 选择经期周期
     * @param view view
     */
    private void showCyclePicker(View view) {
        OptionsPickerView pickerView = cyclePickerBuilder.build();
        pickerView.setPicker(cycleOptions);
        // Preselects the cycle the same way: "28" becomes "28天", which is index 13 of the 15 to
        // 100 list.
        if (getIntent().getStringExtra("zhouqi") != null) {
            pickerView.setSelectOptions(cycleOptions.indexOf(getIntent().getStringExtra("zhouqi")+"天"));
        }
        pickerView.show();
    }

    /**
     * 保存用户经期设置
     */
    private void saveSettings() {
        // Nothing is sent unless every visible field is filled in.
        if (validateInput()) {
            // 获取输入
            cycleDays = binding.tvWeekPeriod.getText().toString();
            lengthDays = binding.tvTimePeriod.getText().toString();
            // Arguments go in the order phone, cycle, last date, length. The day counts lose their
            // 天 suffix, so "28天" is sent as "28".
            periodViewModel.savePeriodCycle(
                    userInfoViewModel.getPhone(),
                    binding.tvWeekPeriod.getText().toString().replace("天", ""),
                    binding.tvLastTime.getText().toString(),
                    binding.tvTimePeriod.getText().toString().replace("天", "")
                    ).observe(this, this::handleSaveResult);
        }
    }

    /**
     * <p>返回</p>
     */
    private void onBackClick(View view) {closeActivity();}

    /**
     * 设置最近一次日期
     * @param string 时间
     */
    private void onStartDateSelected(String string) {
        // Compares the chosen date with today in yyyy-MM-dd form. A result of 0 or 1 is refused
        // with a toast, and any other value is shown as the last date.
        int i = dateViewModel.getDayDifferenceByFormat(string, "yyyy-MM-dd");
        if (i == 0 || i == 1) {
            ToastUtils.showShort("开始时间不能大于当前时间");
        } else {
            binding.tvLastTime.setText(string);
        }
    }

    /**
     * 设置经期时长
     * @param string 时长
     */
    private void onLengthSelected(String string) {
        try {
            // The text before the first "-" is read as an index into lengthOptions. For example,
            // "3" gives "5天". A parse failure or out-of-range index is caught and only a retry
            // toast is shown.
            String[] split = string.split("-");
            binding.tvTimePeriod.setText(lengthOptions.get(Integer.valueOf(split[0])));
            lengthDays = lengthOptions.get(Integer.valueOf(split[0]));
        } catch (Exception e) {
            ToastUtils.showShort("请重新设置");
        }
    }

    /**
     * 设置经期的周期的数量
     * @param string 数量
     */
    private void onCycleSelected(String string) {
        try {
            String[] split = string.split("-");
            // Same parsing against cycleOptions, where index 13 gives "28天".
            binding.tvWeekPeriod.setText(cycleOptions.get(Integer.valueOf(split[0])));
            cycleDays = cycleOptions.get(Integer.valueOf(split[0]));
        } catch (Exception e) {
            ToastUtils.showShort("请重新设置");
        }
    }

    private void handleSaveResult(BaseBean baseBean) {
        // A visible last-date row means this is the full setup path. A hidden row means the page
        // was opened from the detail screen.
        if (binding.linearLastTime.getVisibility() == View.VISIBLE) {
            SpUtils.putString("jq_length", binding.tvTimePeriod.getText().toString().replace("天", ""));
            SpUtils.putString("jq_zhouqi", binding.tvWeekPeriod.getText().toString().replace("天", ""));
            SpUtils.putString("jq_time", binding.tvLastTime.getText().toString());

            // Marks the last date as a period start. The end entry falls length − 1 days later, so
            // a start on day D with length 5 ends on day D+4.
            final CalendarEntity startDateEntity = new CalendarEntity(new LocalDate(binding.tvLastTime.getText().toString()));
            startDateEntity.setmKaishi("1");
            startDateEntity.saveThrows();
            final CalendarEntity endDateEntity = new CalendarEntity(startDateEntity.getDate().plusDays(Integer.valueOf(binding.tvTimePeriod.getText().toString().replace("天", "")) - 1));
            endDateEntity.setmZanTing("1");
            endDateEntity.saveThrows();

            // The extras use the same keys and stripped values as the stored preferences.
            IntentUtils builder = new IntentUtils.Builder(context)
                    .setTargetClass(PeriodDetailActivity.class)
                    .putExtra("jq_length", binding.tvTimePeriod.getText().toString().replace("天", ""))
                    .putExtra("jq_zhouqi", binding.tvWeekPeriod.getText().toString().replace("天", ""))
                    .putExtra("jq_time", binding.tvLastTime.getText().toString())
                    .build();
            builder.start(true);
        } else {
            // This path has no last date to store. It saves only the two lengths and hands them
            // back to the caller.
            SpUtils.putString("jq_length", binding.tvTimePeriod.getText().toString().replace("天", ""));
            SpUtils.putString("jq_zhouqi", binding.tvWeekPeriod.getText().toString().replace("天", ""));
            Intent intent = new Intent();
            intent.putExtra("jq_length", binding.tvTimePeriod.getText().toString().replace("天", ""));
            intent.putExtra("jq_zhouqi", binding.tvWeekPeriod.getText().toString().replace("天", ""));
            // The caller receives result code 103 with the two day counts, without the 天 suffix.
            setResult(103, intent);
            closeActivity();
        }
    }
    /**
     * 初始化view
     */
    @Override
    protected void initView() {
        binding.tvTitlebarTitle.setText("经期设置");

        // The init methods run from onResume and use dateViewModel, so it must be assigned before
        // the first onResume.
        dateViewModel = ViewModelProviders.of(this).get(DateViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        periodViewModel = ViewModelProviders.of(this).get(PeriodViewModel.class);
        // 经期长度数据
        for (int i = 2; i <= 14; i++) {
            // Index k holds k+2 days, giving 13 entries from 2天 to 14天.
            lengthOptions.add(i + "天");
        }
        // 周期长度数据
        for (int i = 15; i <= 100; i++) {
            // Index k holds k+15 days, giving 86 entries from 15天 to 100天.
            cycleOptions.add(i + "天");
        }
        // 经期详情跳转过来的
        if (getIntent().getStringExtra("flag") != null && getIntent().getStringExtra("flag").equals("periodDetail")) {
            binding.linearLastTime.setVisibility(View.GONE);
            binding.linearLastMiaoshu.setVisibility(View.GONE);
            binding.buttonSave.setText("保存设置");
        }

        // The two fields are prefilled only when both extras are present. The extras are bare
        // numbers, so 天 is added here.
        if (getIntent().getStringExtra("zhouqi") != null && getIntent().getStringExtra("length") != null) {
            binding.tvWeekPeriod.setText(getIntent().getStringExtra("zhouqi") + "天");
            binding.tvTimePeriod.setText(getIntent().getStringExtra("length") + "天");
        }

    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.linearLastTime, this::showStartDatePicker);
        RxViewUtils.setOnClick(binding.linearTimePeriod, this::showLengthPicker);
        RxViewUtils.setOnClick(binding.linearWeekPeriod, this::showCyclePicker);
        // saveSettings takes no View, unlike the other handlers.
        RxViewUtils.setOnClick(binding.buttonSave, this::saveSettings);
        RxViewUtils.setOnClick(binding.ivBack, this::onBackClick);
    }

    @Override
    protected void loadData() {}

    @Override
    protected void onResume() {
        super.onResume();

        // All three set-up steps depend on dateViewModel from initView. The guards make repeated
        // resumes do nothing.
        initStartDatePicker();
        initLengthPicker();
        initCyclePicker();
    }

    @Override
    protected void releaseResources() {
        // Clearing the builders makes the null checks in the init methods build them again on the
        // next resume.
        if (timePickerBuilder != null) {
            timePickerBuilder = null;
        }
        if (lengthPickerBuilder != null) {
            lengthPickerBuilder = null;
        }
    }

    /**
     * 设置填写的数据是否完成
     *
     * @return 如若都完成则返回true,反之返回false
     */
    private boolean validateInput() {
        // The checks run in the order length, cycle, last date. Only the first missing value gets
        // a toast, and the last date is required only while its row is visible.
        if (binding.tvTimePeriod.getText().toString().isEmpty()) {
            ToastUtils.showShort("请设置经期长度");
            return false;
        }
        if (binding.tvWeekPeriod.getText().toString().isEmpty()) {
            ToastUtils.showShort("请设置周期长度");
            return false;
        }
        if (binding.linearLastTime.getVisibility() == View.VISIBLE) {
            if (binding.tvLastTime.getText().toString().isEmpty()) {
                ToastUtils.showShort("请设置最近一次月经日期");
                return false;
            }
        }
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_period_setting;
    }

    @Override
    protected void initStatusBar() {
        // On API 23 and above the white color set next takes over, with dark status bar icons.
        // Below that the bar is made translucent with alpha 68.
        StatusBarUtil.setColor(this, resources.getColor(R.color.color0072ff), 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, resources.getColor(R.color.colorWhite), 0);
            StatusBarUtils.setLightMode(this);
        } else {
            StatusBarUtil.setTranslucent(this, 68);
        }
    }
}
