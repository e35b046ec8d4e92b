/*
 * A ViewPager whose swiping is off until setScroll(true); programmatic page changes are
 * unaffected.
 */
package com.norlaro.module_drive.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 不可滑动的ViewPager
 */
class NoScrollViewPager : ViewPager {

    private var scrollEnabled = false

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?) : super(context!!)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev);
    }

    fun setScroll(scroll: Boolean) {
        scrollEnabled = scroll
    }

    fun resetScroll() {
    }

    /**
     * When swiping is off it never intercepts, so child views still get their touches.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollEnabled) {
            super.onInterceptTouchEvent(ev)
        } else false
    }

    /**
     * When swiping is off it reports the touch as consumed without paging.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollEnabled) {
            super.onTouchEvent(ev)
        } else true
    }
}
