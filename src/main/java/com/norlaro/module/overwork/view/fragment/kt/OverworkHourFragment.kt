/*
 * Shows a list of hour or dayoff entries, chosen by the FragmentFlag in its arguments, through a
 * view model that loads the data. initView gives the flag and the list view to the view model
 * before the first loadData, then sets up a year-month picker on the title. Picking a date,
 * clicking the back icon or receiving a successful activity result each call loadData again. The
 * companion's private helpers take the fragment as an explicit parameter.
 */
package com.norlaro.module.overwork.view.fragment.kt

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.garnetro.library.mvvmbase.base.BaseFragment
import cn.garnetro.library.mvvmbase.utils.ui.PickerViewUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.TimePickerView
import com.norlaro.module.overwork.BR
import com.norlaro.module.overwork.R
import com.norlaro.module.overwork.databinding.OverworkFragmentHourBinding
import com.norlaro.module.overwork.viewmodel.OverworkHourViewModel
import java.util.Calendar
import java.util.Date

@Route(path = "/overworkf/pager_hour")
class OverworkHourFragment : BaseFragment<OverworkFragmentHourBinding, OverworkHourViewModel>() {

    /**
     * Created on the first initPicker call; each showPicker call builds a new picker from it.
     */
    private var pickerBuilder: TimePickerView.Builder? = null

    companion object {
        const val FRAGMENT_FLAG_KEY = "fragment_flag"
        const val HOUR_ENTITY_KEY = "hour_entity"
        const val DAYOFF_ENTITY_KEY = "dayoff_entity"

        /**
         * Stores the flag under FRAGMENT_FLAG_KEY, where initView reads it back.
         */
        fun newInstance(flag: FragmentFlag): OverworkHourFragment {
            val fragment = OverworkHourFragment()
            val args = Bundle()
            args.putSerializable(FRAGMENT_FLAG_KEY, flag)
            fragment.arguments = args
            return fragment
        }

        private fun initPicker(fragment: OverworkHourFragment) {
            // The null check keeps the builder and the title click listener from being set up
            // twice.
            if (fragment.pickerBuilder == null) {
                fragment.pickerBuilder = PickerViewUtils.getTimePickerBuilder(fragment.context) {
                    date, _ -> onDateSelected(fragment, date)
                }
                fragment.binding.titleText.setOnClickListener { view -> showPicker(fragment, view) }
            }
        }

        private fun showPicker(fragment: OverworkHourFragment, view: View) {
            // The year range ends at the current year and starts ten years before it, so year Y
            // gives Y−10 to Y. The type array turns on only the first two fields, year and month.
            fragment.pickerBuilder?.setRange(Calendar.getInstance()[Calendar.YEAR] - 10, Calendar.getInstance()[Calendar.YEAR])
                    ?.setType(booleanArrayOf(true, true, false, false, false, false))
                    ?.build()
                    ?.show()
        }

        private fun onDateSelected(fragment: OverworkHourFragment, date: Date) {
            fragment.viewModel.setSelectedDate(date)
            fragment.viewModel.loadData()
        }

        private fun onRefreshClick(fragment: OverworkHourFragment, view: View) {
            fragment.viewModel.loadData()
        }
    }

    override fun initView() {
        // A click on the back icon reloads the data for the date already selected.
        binding.backIcon.setOnClickListener {view-> onRefreshClick(this, view)}

        viewModel.moveMonth(0)

        // Uses the same key as FRAGMENT_FLAG_KEY; if the argument is missing, this cast fails.
        val flag: FragmentFlag = arguments?.getSerializable("fragment_flag") as FragmentFlag

        viewModel.fragmentFlag = flag
        viewModel.recyclerView = binding.hourList
        // The flag and the list view are set first, so this first load already has them.
        viewModel.loadData()
        initPicker(this@OverworkHourFragment)
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?) = R.layout.overwork_fragment_hour

    override fun initVariableId() = BR.viewModel

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only on success; OverworkMainActivity forwards results here when this fragment
        // is the one shown.
        if (resultCode == Activity.RESULT_OK) {
            viewModel.loadData()
        }
    }

}
