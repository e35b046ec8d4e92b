/*
 * Supplies the current date as LiveData strings read from a calendar set to GMT+8. It also sets up
 * three picker builders whose selection callbacks push formatted results into the LiveData
 * returned when each builder is created, compares date strings with the current moment, and
 * fetches one day's WannianliEntity over the network. The date getters each replace the shared
 * calendar field before reading it, and the composite getters simply call them in turn. The
 * builder fields stay null until the matching observe or create method runs, so that method must
 * be called before its getter. Every LiveData here is set with setValue, so callers must be on the
 * main thread.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.model;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.entity.notextbase.WannianliEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseModel;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.widget.CustomerOptionsPickerView;
import cn.garnetro.rongxie.rx99dai.net.RetrofitUtils;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DateModel extends BaseModel {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile DateModel instance;

    private DateModel() {
    }

    public static DateModel getInstance() {
        if (instance == null) {
            synchronized (DateModel.class) {
                if (instance == null) {
                    instance = new DateModel();
                }
            }
        }
        return instance;
    }

    /**
     * Reassigned by each date getter just before it reads fields, so no value carries over from
     * one call to the next.
     */
    private Calendar calendar;

    /**
     * 获取当前年份
     *
     * @return 返回当前年份
     */
    public LiveData<String> getYear() {
        calendar = Calendar.getInstance();
        // Calendar.getInstance uses the device zone, and switching to GMT+8 recomputes the fields,
        // so a device at 20:00 UTC already reads the following day here.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));

        MutableLiveData<String> yearMutableLiveData = new MutableLiveData<>();
        // setValue stores the value at once, so getValue on the returned LiveData is non-null
        // straight after this call; LiveData only allows setValue on the main thread.
        yearMutableLiveData.setValue(String.valueOf(calendar.get(Calendar.YEAR)));

        return yearMutableLiveData;
    }

    /**
     * 获取当前月份
     *
     * @return 返回当前月份
     */
    public LiveData<String> getMonth() {
        calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));

        MutableLiveData<String> monthMutableLiveData = new MutableLiveData<>();
        // Calendar.MONTH counts from 0, so index 2 becomes "3", and no zero padding is added.
        monthMutableLiveData.setValue(String.valueOf(calendar.get(Calendar.MONTH) + 1));

        return monthMutableLiveData;
    }

    public LiveData<String> getDay() {
        calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));

        MutableLiveData<String> dayMutableLiveData = new MutableLiveData<>();
        dayMutableLiveData.setValue(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));

        return dayMutableLiveData;
    }

    public LiveData<String> getWeekday() {
        calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));

        MutableLiveData<String> weekDayMutableLiveData = new MutableLiveData<>();
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and the chain below turns that
        // number into one Chinese weekday character, e.g. 3 becomes "二".
        String weekDay = String.valueOf(calendar.get(Calendar.DAY_OF_WEEK));

        if ("1".equals(weekDay)) weekDay = "日";
        else if ("2".equals(weekDay)) weekDay = "一";
        else if ("3".equals(weekDay)) weekDay = "二";
        else if ("4".equals(weekDay)) weekDay = "三";
        else if ("5".equals(weekDay)) weekDay = "四";
        else if ("6".equals(weekDay)) weekDay = "五";
        else if ("7".equals(weekDay)) weekDay = "六";

        weekDayMutableLiveData.setValue(weekDay);

        return weekDayMutableLiveData;
    }

    public LiveData<String> getDateChinese() {
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        // Reads the clock three times through separate getters and joins the unpadded parts, so
        // month 3, day 5 gives the year followed by "年3月5日".
        mutableLiveData.setValue(getYear().getValue() + "年" + getMonth().getValue() + "月" + getDay().getValue() + "日");

        return mutableLiveData;
    }

    public LiveData<String> getDateDashed() {
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        // Joins the same unpadded parts with dashes, so month 3, day 5 ends in "-3-5".
        mutableLiveData.setValue(getYear().getValue() + "-" + getMonth().getValue() + "-" + getDay().getValue());

        return mutableLiveData;
    }

    public LiveData<String> getMonthWeekText() {
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        // Month and day are followed by two spaces, then "周" and the weekday character, so a
        // Tuesday on month 3, day 5 reads "3-5  周二".
        mutableLiveData.setValue(getMonth().getValue() + "-" + getDay().getValue() + "  周" + getWeekday().getValue());

        return mutableLiveData;
    }

    /**
     * These builders stay null until observeOptionsPicker, observeTimePicker or
     * createCustomOptionsPicker assigns them. Each new call replaces the builder, and the LiveData
     * from the earlier call then gets no further values.
     */
    private OptionsPickerView.Builder optionsPickerBuilder;
    private TimePickerView.Builder timePickerBuilder;
    private CustomerOptionsPickerView.Builder customerOptionsBuilder;

    public OptionsPickerView.Builder getOptionsPickerBuilder() {
        return optionsPickerBuilder;
    }

    /**
     * 选项选择器
     *
     * @return 选中项 "options1-options2-options3"
     */
    public LiveData<String> observeOptionsPicker() {
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        // The selection callback joins the three selected indices, so picking the first, third and
        // second rows yields "0-2-1", and callers map these indices back to their own option
        // lists. Linked columns, no wrapping and an initial selection of 0,0,0 are configured
        // here.
        optionsPickerBuilder = new OptionsPickerView.Builder(getContext(), (options1, options2, options3, v) ->
                mutableLiveData.setValue(options1 + "-" + options2 + "-" + options3))
                .setSubmitText("确定")
                .setCancelText("取消")
                .setSubCalSize(16)
                .setTitleSize(18)
                .setTitleColor(getResources().getColor(R.color.colorText34))
                .setSubmitColor(getResources().getColor(R.color.colorPrimaryDark))
                .setCancelColor(getResources().getColor(R.color.colorText6))
                .setContentTextSize(18)
                .setLinkage(true)
                .setCyclic(false, false, false)
                .setSelectOptions(0, 0, 0)
                .isCenterLabel(false)
                .setOutSideCancelable(true)
                .isDialog(false);

        return mutableLiveData;
    }

    /**
     * 创建自定义选项选择器
     *
     * @param listener OnOptionCancelListener
     * @return 选中项 "options1-options2-options3"
     */
    public LiveData<String> createCustomOptionsPicker(CustomerOptionsPickerView.OnOptionCancelListener listener) {
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        // Uses the same index-joining callback as observeOptionsPicker, with the cancel button
        // labelled "清除" and the caller's listener passed to setOnOptionCancelListener. The three
        // column labels are ".", "kg" and an empty one, but the result still carries only indices,
        // e.g. "60-5-0".
        customerOptionsBuilder = new CustomerOptionsPickerView.Builder(getContext(), (options1, options2, options3, v) ->
                mutableLiveData.setValue(options1 + "-" + options2 + "-" + options3))
                .setSubmitText("确定")
                .setCancelText("清除")
                .setSubCalSize(16)
                .setTitleSize(18)
                .setTitleColor(getResources().getColor(R.color.colorText34))
                .setSubmitColor(getResources().getColor(R.color.colorPrimaryDark))
                .setCancelColor(getResources().getColor(R.color.colorText6))
                .setContentTextSize(18)
                .setLinkage(true)
                .setOnOptionCancelListener(listener)
                .isCenterLabel(false)
                .setLabels(".", "kg", "")
                .setCyclic(false, false, false)
                .setSelectOptions(0, 0, 0)
                .setOutSideCancelable(true)
                .isDialog(false);

        return mutableLiveData;
    }

    public CustomerOptionsPickerView.Builder getCustomerOptionsBuilder() {
        return customerOptionsBuilder;
    }

    /**
     * @param formatType 1: dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
     *                   2: dateFormat = new SimpleDateFormat("yyyy-MM-dd");
     *                   3: dateFormat = new SimpleDateFormat("yyyy-MM");
     *                   4: dateFormat = new SimpleDateFormat("HH:mm");
     * @return 按格式化后的所选时间
     */
    @SuppressLint("SimpleDateFormat")
    public LiveData<String> observeTimePicker(int formatType) {
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        // Picks a pattern from formatType when the user confirms, and callers must pass 1 to 4,
        // the only values that select a pattern. A new SimpleDateFormat in the device time zone is
        // built on each confirm, so type 3 keeps only year and month. All six columns, year
        // through second, are shown, though none of the four patterns prints seconds.
        timePickerBuilder = new TimePickerView.Builder(getContext(), (date, v) -> {
            SimpleDateFormat dateFormat = null;
            switch (formatType) {
                case 1:
                    dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    break;
                case 2:
                    dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    break;
                case 3:
                    dateFormat = new SimpleDateFormat("yyyy-MM");
                    break;
                case 4:
                    dateFormat = new SimpleDateFormat("HH:mm");
                    break;
            }
            String format = dateFormat.format(date);
            mutableLiveData.setValue(format);
        })
                .setType(new boolean[]{true, true, true, true, true, true})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentSize(18)
                .setTitleSize(18)
                .setSubCalSize(16)
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(getResources().getColor(R.color.colorText34))
                .setSubmitColor(getResources().getColor(R.color.colorPrimaryDark))
                .setCancelColor(getResources().getColor(R.color.colorText6))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false);

        return mutableLiveData;
    }

    public TimePickerView.Builder getTimePickerBuilder() {
        return timePickerBuilder;
    }

    /**
     * 与当前时间比较
     *
     * @param someDate 需要比较的时间
     * @return 1:晚于当前时间,0:等于当前时间或解析失败,-1:早于当前时间
     */
    public int compareWithNow(String someDate) {
        int compareResult = 0;
        // The pattern has minute precision, so the parsed time falls on a whole minute while now
        // carries milliseconds and exact equality is rare; a string one minute ahead returns 1.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        try {
            Date d = format.parse(someDate);//String转date
            Date now = new Date();
            if (d.getTime() > now.getTime())
                compareResult = 1;
            else if (d.getTime() < now.getTime())
                compareResult = -1;
        } catch (Exception e) {
            // Any exception from parsing, including one from a null string, is only logged, so the
            // result stays 0.
            e.printStackTrace();
        }

        return compareResult;
    }

    /**
     * 与当前时间比较
     *
     * @param someDate 需要比较的时间
     * @return 1:晚于当前时间,0:等于当前时间或解析失败,-1:早于当前时间
     */
    public int compareWithNowFormat(String someDate, String formatStr) {
        int compareResult = 0;
        // The pattern comes from the caller, and an invalid one throws IllegalArgumentException
        // here, before the try, so it reaches the caller instead of returning 0.
        SimpleDateFormat format = new SimpleDateFormat(formatStr);

        try {
            Date d = format.parse(someDate);//String转date
            Date now = new Date();
            if (d.getTime() > now.getTime())
                compareResult = 1;
            else if (d.getTime() < now.getTime())
                compareResult = -1;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return compareResult;
    }

    /**
     * 获取当日万年历数据
     */
    public LiveData<WannianliEntity> observeAlmanac() {
        MutableLiveData<WannianliEntity> observeAlmanac = new MutableLiveData<>();
        // The request is subscribed on the io scheduler and results are delivered on the main
        // thread, where setValue is allowed.
        RetrofitUtils.getInstance().wannianli(RetrofitUtils.getInstance().buildParams("type", "one_day"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WannianliEntity>() {
                    // Nothing to do on completion, since onNext has already posted the value.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure observers still receive a value: a new entity with net_error
                        // set to "0", which they can check to tell it apart from a real response.
                        ToastUtils.showToast("网络未连接,请检查网络!");
                        final WannianliEntity wannianliEntity = new WannianliEntity();
                        wannianliEntity.setNet_error("0");
                        observeAlmanac.setValue(wannianliEntity);
                    }

                    @Override
                    public void onNext(WannianliEntity wannianliEntity) {
                        observeAlmanac.setValue(wannianliEntity);
                    }
                });

        return observeAlmanac;
    }

}
