/*
 * Lets tab listeners override only onTabSelected; reselect and unselect events are ignored.
 */
package cn.garnetro.library.mvvmbase.base

import com.google.android.material.tabs.TabLayout

abstract class SimpleOnTabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }
}
