/*
 * Delegates date text, day differences and picker building to the DateModel from getInstance. The
 * String getters emit LiveData produced by the model method each one calls, so go by that method
 * rather than by the getter's name. The picker builders are returned for the caller to configure
 * and show. The picker result methods return LiveData that carries the selection.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import cn.garnetro.rongxie.rx99dai.entity.notextbase.WannianliEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.widget.CustomerOptionsPickerView;
import cn.garnetro.rongxie.rx99dai.mvvm.model.DateModel;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;

public class DateViewModel extends ViewModel {

    private DateModel dateModel;

    public DateViewModel() {
        this.dateModel = DateModel.getInstance();
    }

    /**
     * Returns the int from compareWithNow for the date string. getDayDifferenceByFormat also
     * passes a format, through compareWithNowFormat.
     */
    public int getDayDifference(String date1) {
        return dateModel.compareWithNow(date1);
    }

    public int getDayDifferenceByFormat(String date1, String format) {
        return dateModel.compareWithNowFormat(date1, format);
    }

    public CustomerOptionsPickerView.Builder getCustomOptionsBuilder() {
        return dateModel.getCustomerOptionsBuilder();
    }

    public LiveData<String> getCurrentDate() {
        return dateModel.getDay();
    }

    /**
     * Emits the value the model's getMonth produces.
     */
    public LiveData<String> getLunarDate() {
        return dateModel.getMonth();
    }

    /**
     * Emits the model's getMonthWeekText value.
     */
    public LiveData<String> getWeekDay() {
        return dateModel.getMonthWeekText();
    }

    public OptionsPickerView.Builder getOptionsBuilder() {
        return dateModel.getOptionsPickerBuilder();
    }

    public TimePickerView.Builder getTimePickerBuilder() {
        return dateModel.getTimePickerBuilder();
    }

    public LiveData<String> getCurrentTime() {
        // Emits the model's getDateDashed value.
        return dateModel.getDateDashed();
    }

    public LiveData<WannianliEntity> getWannianli() {
        return dateModel.observeAlmanac();
    }

    public LiveData<String> getYearMonth() {
        // Emits the model's getWeekday value.
        return dateModel.getWeekday();
    }

    public LiveData<String> getYearText() {
        return dateModel.getYear();
    }

    /**
     * The listener goes to createCustomOptionsPicker for cancellation. Chosen values arrive
     * through the returned LiveData.
     */
    public LiveData<String> getCustomOptionsResult(CustomerOptionsPickerView.OnOptionCancelListener listener) {
        return dateModel.createCustomOptionsPicker(listener);
    }

    public LiveData<String> getSelectedTime() {
        return dateModel.observeOptionsPicker();
    }

    public LiveData<String> getDateByType(int type) {
        // type is handed to observeTimePicker unchanged, and the chosen date comes back as
        // LiveData.
        return dateModel.observeTimePicker(type);
    }
}
