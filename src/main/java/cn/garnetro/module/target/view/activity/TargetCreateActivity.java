package cn.garnetro.module.target.view.activity;

import android.os.Bundle;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.utils.TimeUtils;
import cn.garnetro.library.mvvmbase.utils.ui.PickerViewUtils;
import cn.garnetro.module.target.BR;
import cn.garnetro.module.target.R;
import cn.garnetro.module.target.databinding.TargetActivityCreateBinding;
import cn.garnetro.module.target.model.pojo.TargetClassifyEntity;
import cn.garnetro.module.target.model.pojo.TargetDetailEntity;
import cn.garnetro.module.target.viewmodel.TargetCreateViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.OptionsPickerView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 新建/编辑习惯：名称、备注、情境、重复周期、提醒时间、结束日期，保存时写入系统日历提醒。
 * 路由参数：classify_entity(习惯库中选中的习惯)、TargetDetailEntity(详情页编辑)、clockid(列表编辑)、view.Title
 */
@Route(path = "/target/PagerCreateTarget")
public class TargetCreateActivity extends BaseActivity<TargetActivityCreateBinding, TargetCreateViewModel> {
    private static final List<String> REPEAT_TYPES = Arrays.asList("每天", "每周", "每月");

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.target_activity_create;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        String title = getIntent().getStringExtra("view.Title");
        binding.titleBar.tvTitlebarTitle.setText(title == null ? "新的习惯" : title);
        viewModel.bindSituationClick();
        viewModel.bindWeekAdapterClick();
        viewModel.bindMonthAdapterClick();
        viewModel.bindTimeAdapterClick();
        TargetClassifyEntity classify = getIntent().getParcelableExtra(TargetClassifyActivity.EXTRA_CLASSIFY_ENTITY);
        if (classify != null) {
            viewModel.imageUrl.set(classify.getImg_url());
            viewModel.title.set(classify.getName());
            viewModel.note.set(classify.getDesc());
        }
        TargetDetailEntity detail = getIntent().getParcelableExtra("TargetDetailEntity");
        String clockId = getIntent().getStringExtra("clockid");
        if (detail != null) {
            viewModel.fillDetail(detail);
        } else if (clockId != null) {
            viewModel.loadTargetDetail(clockId, new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date()));
        }
        viewModel.loadSituations();
    }

    @Override
    public void initListener() {
        binding.titleBar.ivBack.setOnClickListener(v -> finish());
        binding.tvRepeat.setOnClickListener(v -> pickRepeatType());
        binding.tvSave.setOnClickListener(v -> viewModel.save(true));
    }

    @Override
    public void initViewObservable() {
        viewModel.closeEvent.observe(this, o -> finish());
        viewModel.timePickerEvent.observe(this, o -> pickEndDate());
        viewModel.addItemEvent.observe(this, this::pickReminderTime);
    }

    private void pickRepeatType() {
        OptionsPickerView<String> picker = PickerViewUtils.createOptionsPickerBuilder(this,
                (options1, options2, options3, v) -> viewModel.repeatType.set(REPEAT_TYPES.get(options1))).build();
        picker.setPicker(REPEAT_TYPES);
        picker.show();
    }

    private void pickEndDate() {
        PickerViewUtils.createTimePickerBuilder(this,
                        (date, v) -> viewModel.endTime.set(TimeUtils.formatDate(TimeUtils.FormatType.YEAR_TO_DAY, date)))
                .setType(new boolean[]{true, true, true, false, false, false})
                .build().show();
    }

    /**
     * 新增(add)或修改所点的提醒时间：列表里是"HH:mm"，reminderDates 里是今天这个时刻
     */
    private void pickReminderTime(boolean add) {
        PickerViewUtils.createTimePickerBuilder(this, (date, v) -> {
                    String time = new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
                    Date today = new Date(TimeUtils.parseToMillis(TimeUtils.getCurrentDate() + " " + time, TimeUtils.FormatType.YEAR_TO_MINUTE));
                    if (add) {
                        viewModel.timeAdapter.addData(viewModel.timeAdapter.getData().size() - 1, time);
                        viewModel.reminderDates.add(today);
                    } else {
                        viewModel.timeAdapter.setData(viewModel.selectedTimePosition, time);
                        viewModel.reminderDates.set(viewModel.selectedTimePosition, today);
                    }
                })
                .setType(new boolean[]{false, false, false, true, true, false})
                .build().show();
    }
}
