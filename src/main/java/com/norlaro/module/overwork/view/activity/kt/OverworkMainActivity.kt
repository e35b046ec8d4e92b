/*
 * Hosts three fragments in one container and switches between them from a bottom bar of three
 * layouts. initView fills the fragments list once, in the order record, hour, dayoff, so the list
 * position, the bottom-bar index and the fragment tag ("0", "1", "2") all match. A click picks an
 * index, and switchFragment shows that fragment and hides the one at currentIndex. Results
 * returned to the activity are passed on to the fragment at currentIndex.
 */
package com.norlaro.module.overwork.view.activity.kt

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import cn.garnetro.library.mvvmbase.base.BaseActivity
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.jaeger.library.StatusBarUtil
import com.norlaro.module.overwork.R
import com.norlaro.module.overwork.databinding.OverworkActivityMainBinding
import com.norlaro.module.overwork.view.fragment.kt.FragmentFlag
import com.norlaro.module.overwork.view.fragment.kt.OverworkHourFragment
import com.norlaro.module.overwork.view.fragment.kt.OverworkRecordFragment

@Route(path = "/overwork/pager_main", extras = 1)
class OverworkMainActivity: BaseActivity<OverworkActivityMainBinding, OverworkMainViewModel>(), View.OnClickListener {
    /**
     * Set in initFragments and nullable, so every transaction call below goes through a safe call.
     */
    private var fragmentManager: FragmentManager? = null
    /**
     * Position in fragments of the fragment now shown; it starts at 0 because initFragments shows
     * record first, and it changes only after a switch is committed.
     */
    private var currentIndex = 0
    /**
     * Filled once by initFragments; position i holds the fragment that is added under tag i.
     */
    private val fragments = ArrayList<Fragment>()

    override fun initView() {
        initFragments()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.mainBottom.overworkLayout.setOnClickListener(this)
        binding.mainBottom.hourLayout.setOnClickListener(this)
        binding.mainBottom.dayoffLayout.setOnClickListener(this)
    }

    /**
     * 往集合中添加Fragment，然后将第一个Fragment显示
     */
    private fun initFragments() {
        fragmentManager = supportFragmentManager

        // A recreated activity takes back the fragments the manager restored under their tags.
        val recordFragment = (fragmentManager?.findFragmentByTag("0") ?: RouterManager.getInstance().createFragment("/overworkf/pager_record")) as OverworkRecordFragment
        // Hour and dayoff use one fragment class; only the flag put in their arguments tells them
        // apart.
        val hourFragment = fragmentManager?.findFragmentByTag("1") ?: OverworkHourFragment.newInstance(FragmentFlag.HOUR)
        val dayoffFragment = fragmentManager?.findFragmentByTag("2") ?: OverworkHourFragment.newInstance(FragmentFlag.DAYOFF)

        fragments.add(recordFragment)
        fragments.add(hourFragment)
        fragments.add(dayoffFragment)

        // 添加第一个Fragment，默认显示record
        val transaction = fragmentManager?.beginTransaction()
        // At first start only record is added, and hour and dayoff stay unattached until first
        // selected. After recreation the manager may already hold them as added, so they are
        // hidden to keep record as the only visible fragment, matching currentIndex 0.
        if (recordFragment.isAdded) transaction?.show(recordFragment) else transaction?.add(binding.flContent.id, recordFragment, "0")
        if (hourFragment.isAdded) transaction?.hide(hourFragment)
        if (dayoffFragment.isAdded) transaction?.hide(dayoffFragment)
        // Lets the commit run even after state has been saved, but the change is lost if the
        // activity is then restored.
        transaction?.commitAllowingStateLoss()
        // Marks the record tab selected to match the fragment shown.
        binding.mainBottom.overworkLayout.isSelected = true
    }

    /**
     * 将指定的Fragment显示，然后隐藏上一个Fragment
     */
    private fun switchFragment(index: Int) {
        val fragment = fragments[index]
        val transaction = fragmentManager?.beginTransaction()

        if (fragment.isAdded) {
            transaction?.show(fragment)
        } else {
            // The tag is the index as a string, so initFragments finds this fragment under the
            // same tag after recreation.
            transaction?.add(binding.flContent.id, fragment, "" + index)
            transaction?.show(fragment)
        }

        transaction?.setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        // Hides the old fragment in the same transaction, so both changes apply together; if index
        // equalled currentIndex, this would hide the fragment just shown, which is why onClick
        // returns early.
        transaction?.hide(fragments[currentIndex])
        transaction?.commitAllowingStateLoss()

        currentIndex = index
    }

    override fun initStatusBar() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(context, R.color.base_colorPrimaryDark), 0)

    }

    fun getToolbarId() = 0

    override fun initVariableId() = 0

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Only successful results are passed on, and only to the visible fragment; an hour or
            // dayoff fragment reloads its data on them.
            fragments[currentIndex].onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.overwork_activity_main

    /**
     * Clears all three selected states first, so only the clicked tab ends up selected.
     */
    override fun onClick(v: View?) {
        binding.mainBottom.overworkLayout.isSelected = false
        binding.mainBottom.hourLayout.isSelected = false
        binding.mainBottom.dayoffLayout.isSelected = false

        // Stays 0 for any id not matched below.
        var index = 0
        when (v?.id) {
            R.id.ll_overwork -> {
                index = 0
                binding.mainBottom.overworkLayout.isSelected = true
            }
            R.id.ll_hour -> {
                index = 1
                binding.mainBottom.hourLayout.isSelected = true
            }
            R.id.ll_dayoff -> {
                index = 2
                binding.mainBottom.dayoffLayout.isSelected = true
            }
        }
        // A repeat click on the current tab only refreshes the selected state and never reaches
        // switchFragment.
        if (index == currentIndex) {
            return
        }
        switchFragment(index)
    }
}
