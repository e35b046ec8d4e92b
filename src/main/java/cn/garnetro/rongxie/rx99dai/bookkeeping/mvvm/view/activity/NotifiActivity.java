/*
 * Manages daily bookkeeping reminders kept as system calendar events. initData lists existing
 * events from CalendarUtils in a swipe-menu list, and each row's delete action removes the event
 * from the calendar and then from the list. onResume wires the time picker once: DateViewModel's
 * type-4 stream feeds setRemindAlarm. setRemindAlarm turns the picked HH:mm into today at that
 * time, adds a calendar event and appends it on success. showTimePicker needs timePickerBuilder,
 * which only onResume creates.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity.MyCalendarEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.utils.CalendarUtils;
import cn.garnetro.rongxie.rx99dai.bookkeeping.viewmodel.BookKeepViewModel;
import cn.garnetro.rongxie.rx99dai.databinding.ActNotifiBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DateViewModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.widget.mdui.SwipeMenuLayout;

import com.bigkoo.pickerview.TimePickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class NotifiActivity extends BaseBindingActivity<ActNotifiBinding> {
    private DateViewModel dateViewModel;
    private TimePickerView.Builder timePickerBuilder;
    /**
     * Shared by the adapter and both calendar callbacks; it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private ArrayList<MyCalendarEntity> calendarEntities = new ArrayList<>();
    private CommonAdapter<MyCalendarEntity> calendarAdapter;
    private BookKeepViewModel bookKeepViewModel;


    @Override
    protected int getLayoutId() {
        return R.layout.act_notifi;
    }

    @Override
    protected void initData() {
        bookKeepViewModel = ViewModelProviders.of(this).get(BookKeepViewModel.class);
        binding.titleBar.titleText.setText("定时提醒");
        dateViewModel = ViewModelProviders.of(this).get(DateViewModel.class);
        calendarAdapter = new CommonAdapter<MyCalendarEntity>(context, R.layout.layout_item_notify, calendarEntities) {
            @Override
            protected void convert(ViewHolder holder, final MyCalendarEntity myCalendarEntity, int position) {
                // Shows the entity's dtstart string as stored.
                holder.setText(R.id.tv_time, myCalendarEntity.getDtstart());
                RxViewUtils.setOnClick(holder.getView(R.id.tv_delete), () -> deleteCalendarEvent(myCalendarEntity));
            }

            private void deleteCalendarEvent(final MyCalendarEntity entity) {
                // The entity keeps its calendar id as a String, which is parsed to an int for the
                // delete call.
                CalendarUtils.deleteEvent(context, Integer.valueOf(entity.getCeId()), new CalendarUtils.onCalendarRemindListener() {
                    @Override
                    public void onSuccess(String reminderId) {
                        ToastUtils.show("删除成功");
                        // Closes the cached open swipe menu before the row is removed, then drops
                        // the entity and refreshes. A failed delete leaves the list unchanged.
                        SwipeMenuLayout.getViewCache().closeMenu();
                        calendarEntities.remove(entity);
                        calendarAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Status error_code) {

                    }
                });
            }
        };
        binding.rvNotify.setLayoutManager(new LinearLayoutManager(context));
        binding.rvNotify.setAdapter(calendarAdapter);
        // Events are loaded after the adapter is attached, then the whole list is refreshed.
        calendarEntities.addAll(CalendarUtils.getCalendarEvents(context));
        calendarAdapter.notifyDataSetChanged();

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.titleBar.backIcon, () -> onRemindClick());
        RxViewUtils.setOnClick(binding.btnAddRemind, () -> showTimePicker());
    }

    /**
     * 返回
     */
    private void onRemindClick() {
        closeActivity();
    }

    /**
     * 展示时间选择
     */
    private void showTimePicker() {
        // The picker's type flags are year, month, day, hour, minute and second in order, so only
        // the hour and minute wheels show.
        timePickerBuilder.setType(new boolean[]{false, false, false, true, true, false})
                .build()
                .show();

    }


    /**
     * 设置每日记账提醒
     */
    private void setRemindAlarm(String dateString) {
        // Parsing "HH:mm" yields a Date on the epoch day with only the time set. The next lines
        // move it to today, with setYear taking years since 1900. For example, "21:30" becomes
        // today at 21:30 local time.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        Date date = null;
        try {
            date = formatter.parse(dateString);
            date.setYear(Calendar.getInstance().get(Calendar.YEAR) - 1900);
            date.setMonth(Calendar.getInstance().get(Calendar.MONTH));
            date.setDate(Calendar.getInstance().get(Calendar.DATE));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The same millisecond value is used as both start and end of the event.
        final long time = date.getTime();
        final String remindText = "麦丘记账提醒您：记账时间到了，赶快记一笔吧！";
        CalendarUtils.addCalendarEvent(context, remindText, "", time, time, 10, 1, "", new CalendarUtils.onCalendarRemindListener() {
            @Override
            public void onSuccess(String reminderId) {
                // The new row records the reminder text, the millis as a string and the id
                // returned by the calendar, which later deletes use.
                MyCalendarEntity entity = new MyCalendarEntity(remindText, String.valueOf(time), reminderId);
                calendarEntities.add(entity);
                calendarAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Status error_code) {
            }
        });
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs only on the first resume, so later resumes do not register another observer or
        // replace the builder.
        if (timePickerBuilder == null) {
            dateViewModel.getDateByType(4)
                    .observe(this, new Observer<String>() {
                        @Override
                        public void onChanged(@Nullable String dateString) {
                            // Each emitted value is parsed as an "HH:mm" string.
                            setRemindAlarm(dateString);
                        }
                    });

            timePickerBuilder = dateViewModel.getTimePickerBuilder();
            timePickerBuilder.setTitleText("每天");
        }

    }
}
