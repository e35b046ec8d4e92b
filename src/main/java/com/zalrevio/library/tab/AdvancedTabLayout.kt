package com.zalrevio.library.tab

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import cn.garnetro.library.mvvmbase.widget.tab.SlidingTabLayout

/**
 * Tab strip of the fanli screens: the base library's sliding tabs, with title lists and access to
 * each tab's title view.
 */
class AdvancedTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SlidingTabLayout(context, attrs) {

    fun setTabData(titles: List<String>) = setTabDataWithNoViewPager(titles)

    /** The title view of the tab at the position, null if there is none. */
    fun getTitleView(position: Int): TextView? = (getChildAt(0) as LinearLayout).getChildAt(position) as? TextView

    /** Scrolls the strip so the selected tab shows. */
    fun scrollToCurrentTab() = setCurrentTab(currentTab)
}
