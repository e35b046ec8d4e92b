package com.zalrevio.mvvm.binding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zalrevio.library.tab.AdvancedTabLayout

fun AdvancedTabLayout.bindTabNames(names: List<String>?) {
    if (names != null) setTabData(names)
}

/** A tab selected passes its position to select, the selected tab tapped again to reselect. */
fun AdvancedTabLayout.bindTabSelect(select: BindConsumer<Int>?, reselect: BindConsumer<Int>?) {
    setOnTabSelectListener(object : OnTabSelectListener {
        override fun onTabSelect(position: Int) {
            select?.accept(position)
        }

        override fun onTabReselect(position: Int) {
            reselect?.accept(position)
        }
    })
}

/** Selects the tab without telling the listener. */
fun AdvancedTabLayout.setSelectedIndex(index: Int) {
    currentTab = index
}

/** Redraws the tabs for the selected one. */
fun AdvancedTabLayout.updateSelectedTab(index: Int) {
    if (currentTab != index) currentTab = index else scrollToCurrentTab()
}

/** One page a fragment, one tab a title; the tabs and the pages follow each other. */
fun AdvancedTabLayout.bindViewPager2(pager: ViewPager2, activity: FragmentActivity, fragments: List<Fragment>, titles: List<String>) {
    pager.adapter = object : FragmentStateAdapter(activity) {
        override fun getItemCount() = fragments.size

        override fun createFragment(position: Int) = fragments[position]
    }
    setTabData(titles)
    bindTabSelect(BindConsumer { pager.currentItem = it }, null)
    pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currentTab = position
        }
    })
}
