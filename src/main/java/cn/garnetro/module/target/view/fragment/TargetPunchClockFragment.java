/*
 * Shows a calendar and the punch records that TargetPunchClockViewModel loads for the selected
 * day. initData attaches the calendar listener and asks the view model to request calendar
 * permission. onLazyLoad then loads the current date's records, and every later date change loads
 * that day's records.
 */
package cn.garnetro.module.target.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.garnetro.library.mvvmbase.base.BaseFragment;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.TimeUtils;
import cn.garnetro.module.target.BR;
import cn.garnetro.module.target.R;
import cn.garnetro.module.target.databinding.TargetFragmentPunchClockBinding;
import cn.garnetro.module.target.viewmodel.TargetPunchClockViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.necer.entity.NDate;
import com.necer.listener.OnCalendarChangedListener;

@Route(path = "/targetf/PagerPunchClock")
public class TargetPunchClockFragment extends BaseFragment<TargetFragmentPunchClockBinding, TargetPunchClockViewModel> {
    private void bindCalendar() {
        binding.calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarDateChanged(NDate date, boolean isClick) {
                LogUtils.d("date :" + date + " isClick:" + isClick);

                // Only changes not made by a tap rewrite the header, as year and month without
                // padding, so month 3 shows as "/3" after the year.
                if (!isClick) {
                    binding.dateText.setText(date.localDate.getYear() + "/" + date.localDate.getMonthOfYear());
                }
                // Loads on every change, tapped or not; the key is unpadded, so month 3, day 7
                // becomes the year followed by "-3-7".
                viewModel.loadPunchList(date.localDate.getYear() + "-" + date.localDate.getMonthOfYear() + "-" + date.localDate.getDayOfMonth());
            }

            @Override
            public void onCalendarStateChanged(boolean isMonthSate) {
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.target_fragment_punch_clock;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        bindCalendar();
        viewModel.requestCalendarPermission();
    }

    @Override
    protected void onLazyLoad() {
        viewModel.loadPunchList(TimeUtils.getCurrentDate());
    }
}
