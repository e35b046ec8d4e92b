package cn.garnetro.library.mvvmbase.utils.ui;

import android.content.Context;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;

/**
 * 滚轮选择器的统一样式(中文单位、不循环)
 */
public class PickerViewUtils {

    public static TimePickerView.Builder createTimePickerBuilder(Context context, TimePickerView.OnTimeSelectListener listener) {
        return new TimePickerView.Builder(context, listener)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCyclic(false);
    }

    public static TimePickerView.Builder createTimePicker(Context context, TimePickerView.OnTimeSelectListener listener) {
        return createTimePickerBuilder(context, listener);
    }

    public static TimePickerView.Builder getTimePickerBuilder(Context context, TimePickerView.OnTimeSelectListener listener) {
        return createTimePickerBuilder(context, listener);
    }

    public static OptionsPickerView.Builder createOptionsPickerBuilder(Context context, OptionsPickerView.OnOptionsSelectListener listener) {
        return new OptionsPickerView.Builder(context, listener)
                .setCyclic(false, false, false);
    }
}
