/*
 * Calendar view of bookkeeping entries for one selected day. When the calendar reports a month
 * change, or the bus integer 20000 arrives on channel 0, the screen fetches that date's entries.
 * The result fills the list, the date line, the income and spending text and the calendar's marked
 * points. On the first onResume it starts observing a date string from DateViewModel, which moves
 * the title, the calendar and the date line, and it creates the shared year-and-month picker
 * builder. The list adapter is created in loadData, and the fetch callbacks rely on it already
 * existing.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.adapter.AccountlistAdapter;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity.DateEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.widget.jzCalendar.OnMonthCalendarChangedListener;
import cn.garnetro.rongxie.rx99dai.bookkeeping.viewmodel.BookKeepViewModel;
import cn.garnetro.rongxie.rx99dai.databinding.ActCalendarBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DateViewModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.bigkoo.pickerview.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;

import rx.Subscriber;

public class CalendarActivity extends BaseBindingActivity<ActCalendarBinding> {

    /**
     * Backing list of accountAdapter, cleared and refilled in place by each successful fetch.
     */
    private ArrayList<AccountEntity> accounts = new ArrayList<>();
    private AccountlistAdapter accountAdapter;
    private BookKeepViewModel bookKeepViewModel;
    private ArrayList<LocalDate> dates;
    /**
     * Null until the first onResume; showEarlierYearPicker and showLaterYearPicker both build from
     * it.
     */
    private TimePickerView.Builder pickerBuilder;
    private DateViewModel dateViewModel;
    
    @Override
    protected int getLayoutId() {
        return R.layout.act_calendar;
    }
    
    @Override
    protected void initData() {
        dates = new ArrayList<>();
        bookKeepViewModel = ViewModelProviders.of(this).get(BookKeepViewModel.class);
        dateViewModel = ViewModelProviders.of(this).get(DateViewModel.class);
        LocalDate localDate = new LocalDate();
        // The title starts at the current year and unpadded month until the calendar or the
        // observed date changes it.
        binding.titleBar.titleText.setText(localDate.getYear() + "年" + localDate.getMonthOfYear() + "月");
        binding.titleBar.addIcon.setVisibility(View.VISIBLE);
        // The icon opens the year and month picker: its placeholder and word say so.
        binding.titleBar.addIcon.setImageResource(R.drawable.jzb_bennian);
        TextView yearWord = binding.titleBar.titleLayout.findViewById(R.id.tv_add_icon_word);
        yearWord.setText("年月");
        yearWord.setVisibility(View.VISIBLE);
        binding.titleBar.addMoreText.setText(" 今天 ");
        binding.titleBar.addMoreText.setVisibility(View.VISIBLE);
        subscribeBusMessages();
    }
    
    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.titleBar.addMoreText,this::selectToday);
        binding.calendar.setOnMonthCalendarChangedListener(new OnMonthCalendarChangedListener() {
            @Override
            public void onMonthChanged(LocalDate localDate) {
                binding.titleBar.titleText.setText(localDate.getYear() + "年" + localDate.getMonthOfYear() + "月");
                // LocalDate.toString() yields the ISO yyyy-MM-dd form, which is what gets sent as
                // the date.
                bookKeepViewModel.getDateAccounts(localDate.toString()).subscribe(new Subscriber<DateEntity>() {
                    @Override
                    public void onNext(DateEntity dateEntity) {
                        // Only a "suc" result updates the screen. Any other result shows the
                        // returned message and leaves the previous list in place.
                        if (dateEntity.getResult().equals("suc")) {
                            accounts.clear();
                            accounts.addAll(dateEntity.getList());
                            accountAdapter.notifyDataSetChanged();
                            binding.timeText.setText(dateEntity.getDate() + " " + dateEntity.getWeek());
                            // Each total is added only when it is non-empty and not "0.00". For
                            // example, income 12.50 with pay 0.00 gives "收入: 12.50"; income 0.00
                            // with pay 8 gives " 支出: 8" with a leading space; both zero leave the
                            // text empty.
                            String totals = "";
                            if (!dateEntity.getIncome().isEmpty() && !dateEntity.getIncome().equals("0.00"))
                                totals = totals + "收入: " + dateEntity.getIncome();
                            if (!dateEntity.getPay().isEmpty() && !dateEntity.getPay().equals("0.00"))
                                totals = totals + " 支出: " + dateEntity.getPay();
                            binding.moneyText.setText(totals);
                            binding.calendar.setPointList(dateEntity.getListM());
                        } else {
                            ToastUtils.showShort(dateEntity.getMsg());
                        }
                    }
    
                    @Override
                    public void onCompleted() {
        
                    }
    
                    @Override
                    public void onError(Throwable e) {
        
                    }
                });
            }
        });
        RxViewUtils.setOnClick(binding.titleBar.backIcon,this::goBack);
        RxViewUtils.setOnClick(binding.titleBar.titleText,this::showLaterYearPicker);
        RxViewUtils.setOnClick(binding.titleBar.addIcon,this::showEarlierYearPicker);
        RxViewUtils.setOnClick(binding.floatButton,this::openWriteBook);
    }
    
    @Override
    protected void loadData() {
        // The adapter is created here; both fetch callbacks call notifyDataSetChanged on it.
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        accountAdapter = new AccountlistAdapter(context, R.layout.item_bookkeep_list, accounts,"1");
        binding.recycler.setAdapter(accountAdapter);
    }
    
    private void goBack() {
        closeActivity();
    }
    
    /**
     * Moves the calendar to today, passed as a yyyy-MM-dd string.
     */
    private void selectToday() {
        binding.calendar.setDate(new LocalDate().toString());
    }
    
    private void subscribeBusMessages() {
        addSubscription(RxBus.getDefault().toObservable(0, Integer.class)
                .subscribe(this::loadDayData));
    }
    
    private void openWriteBook() {
        new IntentUtils.Builder(context)
                .setClass(WriteBookActivity.class)
                .putString("flag", "1")
                .build()
                .start(true);
    }
    
    /**
     * In the picker's type array only the year and month columns are enabled; years run from 1970
     * through the current year.
     */
    private void showEarlierYearPicker() {
        pickerBuilder
                .setType(new boolean[]{true, true, false, false, false, false})
                .setRange(1970, Calendar.getInstance()
                        .get(Calendar.YEAR))
                .build()
                .show();
    }
    
    /**
     * The same year-and-month picker, with years from 2010 through the year after the current one.
     */
    private void showLaterYearPicker() {
        pickerBuilder.setType(new boolean[]{true, true, false, false, false, false})
                .setRange(2010, Calendar.getInstance()
                        .get(Calendar.YEAR) + 1)
                .build()
                .show();
    }
    
    @Override
    protected void releaseResources() {
    
    }
    
    /**
     * Only the value 20000 reloads, and it reloads for the calendar's current selected date; the
     * result is handled the same way as in onMonthChanged.
     */
    private void loadDayData(Integer integer) {
        if (integer.intValue() == 20000) {
            bookKeepViewModel.getDateAccounts(binding.calendar.getSelectDate().toString()).subscribe(new Subscriber<DateEntity>() {
                @Override
                public void onNext(DateEntity dateEntity) {
                    if (dateEntity.getResult().equals("suc")) {
                        accounts.clear();
                        accounts.addAll(dateEntity.getList());
                        accountAdapter.notifyDataSetChanged();
                        binding.timeText.setText(dateEntity.getDate() + " " + dateEntity.getWeek());
                        String totals = "";
                        if (!dateEntity.getIncome().isEmpty() && !dateEntity.getIncome().equals("0.00"))
                            totals = totals + "收入: " + dateEntity.getIncome();
                        if (!dateEntity.getPay().isEmpty() && !dateEntity.getPay().equals("0.00"))
                            totals = totals + " 支出: " + dateEntity.getPay();
                        binding.moneyText.setText(totals);
                        binding.calendar.setPointList(dateEntity.getListM());
                    } else {
                        ToastUtils.showShort(dateEntity.getMsg());
                    }
                }
    
                @Override
                public void onCompleted() {
    
                }
    
                @Override
                public void onError(Throwable e) {
    
                }
            });
        }
    }

    /**
     * 更新日期相关显示
     */
    private void updateDateHeader(String dateStr) {
        // 更新标题
        String[] splitStr = dateStr.split("-");
        // Expects year and month as the first two dash-separated parts; a string with fewer parts
        // throws here. The month is used as written, so "05" stays padded, unlike the unpadded
        // month set in onMonthChanged.
        String dateTitle = splitStr[0] + "年" + splitStr[1] + "月";
        binding.titleBar.titleText.setText(dateTitle);

        // 更新日历
        binding.calendar.setDate(dateStr);

        // 更新时间文本
        LocalDate selectedDate = binding.calendar.getSelectDate();
        // The selected date is read after setDate, so it reflects the calendar after that call.
        // Month and day appear as unpadded numbers.
        String monthDay = selectedDate.getMonthOfYear() + "月" +
                selectedDate.getDayOfMonth() + "号";
        String weekday = getWeekdayName(selectedDate.getDayOfWeek());

        binding.timeText.setText(monthDay + " " + weekday);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 只有在第一次进入页面时才设置监听器
        if (pickerBuilder == null) {
            // The null check on pickerBuilder makes this block run once. Without it, each resume
            // would add another observer and rebuild the picker.
            dateViewModel.getDateByType(3)
                    .observe(this, this::updateDateHeader);

            // 初始化时才创建picker
            pickerBuilder = dateViewModel.getTimePickerBuilder();
        }
    }

    /**
     * 获取星期中文名称
     */
    private String getWeekdayName(int dayOfWeek) {
        // Joda's getDayOfWeek returns 1 for Monday through 7 for Sunday, so each value maps to one
        // name; any other value gives "".
        switch (dayOfWeek) {
            case DateTimeConstants.MONDAY: return "星期一";
            case DateTimeConstants.TUESDAY: return "星期二";
            case DateTimeConstants.WEDNESDAY: return "星期三";
            case DateTimeConstants.THURSDAY: return "星期四";
            case DateTimeConstants.FRIDAY: return "星期五";
            case DateTimeConstants.SATURDAY: return "星期六";
            case DateTimeConstants.SUNDAY: return "星期日";
            default: return "";
        }
    }
}
