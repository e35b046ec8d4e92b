/*
 * Shows a calendar with the matters of the selected day. The first initData call loads today's
 * matters. After that, each date change the calendar reports loads that date's matters, and a
 * change not made by a tap also sets the title to the shown year and month. firstLoad ties the two
 * paths together: it allows the initial load only once and keeps the listener from loading until
 * that load has started.
 */
package com.norlaro.module.mattermanage.view.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.garnetro.library.mvvmbase.base.BaseFragment
import cn.garnetro.library.mvvmbase.utils.LogUtils
import cn.garnetro.library.mvvmbase.utils.TimeUtils

import com.alibaba.android.arouter.facade.annotation.Route
import com.norlaro.module.mattermanage.BR
import com.norlaro.module.mattermanage.R
import com.norlaro.module.mattermanage.databinding.MatterFragmentTodayBinding
import com.necer.entity.NDate
import com.necer.listener.OnCalendarChangedListener

@Route(path = "/mattermanagef/pager_today")
class MatterTodayFragment :
    BaseFragment<MatterFragmentTodayBinding, MatterTodayViewModel>() {
    private var firstLoad = true
    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.matter_fragment_today
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        binding.titleBar.apply {
            ivBack.visibility = View.GONE
            tvTitlebarTitle.textSize = 18f
        }

        if (firstLoad) {
            firstLoad = false
            viewModel.loadTodayMatters(
                TimeUtils.getTodayTime()
            )
        }
    }

    override fun initListener() {
        binding.calendar.setOnCalendarChangedListener(object : OnCalendarChangedListener {
            @SuppressLint("SetTextI18n")
            override fun onCalendarDateChanged(date: NDate, isClick: Boolean) {
                LogUtils.d("date :" + date + " isClick:" + isClick)
                // For changes not made by a tap, the title becomes year/month with no padding, so
                // month 7 shows as the year followed by "/7".
                if (!isClick) {
                    binding.titleBar.tvTitlebarTitle.text =
                        date.localDate.year.toString() + "/" + date.localDate.monthOfYear
                }
                if (!firstLoad)
                    // The date string is built without padding, so month 7, day 5 becomes the year
                    // followed by "-7-5".
                    viewModel.loadTodayMatters(
                        date.localDate.year.toString() + "-" + date.localDate.monthOfYear + "-" + date.localDate.dayOfMonth
                    )
            }

            override fun onCalendarStateChanged(isMonthSate: Boolean) {

            }
        })
    }

    override fun onLazyLoad() {
    }

}
