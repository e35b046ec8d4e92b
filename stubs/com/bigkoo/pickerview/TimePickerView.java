// Stand-in for Android-PickerView 3.x (not served): a date/time picker with a wheel for each of year, month, day, hour, minute and second that setType turns on.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView extends BasePickerView {
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder extends BasePickerView.Params<Builder> {
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private int startYear = 1900, endYear = 2100;
        private Calendar date;
        private boolean cyclic;

        public Builder(Context context, OnTimeSelectListener listener) {
            super(context);
            this.listener = listener;
        }

        /** Which of year, month, day, hour, minute, second get a wheel. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder setRange(int startYear, int endYear) {
            this.startYear = startYear;
            this.endYear = endYear;
            return this;
        }

        /** The date the wheels start on; now when unset. */
        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setContentSize(int sp) {
            contentSize = sp;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY,
            Calendar.MINUTE, Calendar.SECOND};
    private final Builder builder;
    private final WheelView[] wheel = new WheelView[6];

    private TimePickerView(Builder builder) {
        super(builder);
        this.builder = builder;
        Calendar start = builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            wheel[i] = addWheel(builder.labels[i]);
            wheel[i].setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
            wheel[i].setCyclic(builder.cyclic);
        }
        wheel[0].setAdapter(new ArrayWheelAdapter<>(numbers(builder.startYear, builder.endYear)));
        wheel[1].setAdapter(new ArrayWheelAdapter<>(numbers(1, 12)));
        wheel[3].setAdapter(new ArrayWheelAdapter<>(numbers(0, 23)));
        wheel[4].setAdapter(new ArrayWheelAdapter<>(numbers(0, 59)));
        wheel[5].setAdapter(new ArrayWheelAdapter<>(numbers(0, 59)));
        wheel[0].setCurrentItem(start.get(Calendar.YEAR) - builder.startYear);
        wheel[1].setCurrentItem(start.get(Calendar.MONTH));
        fillDays();
        wheel[2].setCurrentItem(start.get(Calendar.DAY_OF_MONTH) - 1);
        for (int i = 3; i < 6; i++) {
            wheel[i].setCurrentItem(start.get(FIELDS[i]));
        }
        wheel[0].setOnItemSelectedListener(index -> fillDays());
        wheel[1].setOnItemSelectedListener(index -> fillDays());
    }

    private static List<Integer> numbers(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }

    /** The day wheel holds the days of the chosen month. */
    private void fillDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(builder.startYear + wheel[0].getCurrentItem(), wheel[1].getCurrentItem(), 1);
        wheel[2].setAdapter(new ArrayWheelAdapter<>(numbers(1, month.getActualMaximum(Calendar.DAY_OF_MONTH))));
    }

    /** Starts the wheels on this date. */
    public void setDate(Calendar date) {
        wheel[0].setCurrentItem(date.get(Calendar.YEAR) - builder.startYear);
        wheel[1].setCurrentItem(date.get(Calendar.MONTH));
        fillDays();
        wheel[2].setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
        for (int i = 3; i < 6; i++) {
            wheel[i].setCurrentItem(date.get(FIELDS[i]));
        }
    }

    @Override
    protected void returnData() {
        if (builder.listener == null) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(builder.startYear + wheel[0].getCurrentItem(), wheel[1].getCurrentItem(), wheel[2].getCurrentItem() + 1,
                wheel[3].getCurrentItem(), wheel[4].getCurrentItem(), wheel[5].getCurrentItem());
        builder.listener.onTimeSelect(c.getTime(), clickView);
    }
}
