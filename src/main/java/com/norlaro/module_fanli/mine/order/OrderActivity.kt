/*
 * Shows the user's orders as five tabs, each backed by an OrderInnerFragment that receives a
 * status code derived from its tab title. initView builds the fragments in the same order as
 * tabTitles, so each page index matches its tab index, then binds them to a ViewPager2 through an
 * AdvancedTabLayout. The third tab's title gets a right-side icon. A touch on that icon opens an
 * explanatory dialog through showYuguDialog.
 */
package com.norlaro.module_fanli.mine.order

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrevio.library.tab.AdvancedTabLayout
import com.zalrevio.mvvm.base.BaseActivity
import com.zalrevio.mvvm.binding.Direction
import com.zalrevio.mvvm.binding.bindViewPager2
import com.zalrevio.mvvm.binding.setDrawable
import cn.garnetro.library.mvvmbase.kttop.logInfo
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils
import com.norlaro.module_fanli.BR
import com.norlaro.module_fanli.R
import com.norlaro.module_fanli.databinding.ActivityOrderBinding

@Route(path = "/cash_back/pager_order", extras = 2333)
class OrderActivity : BaseActivity<ActivityOrderBinding, OrderViewModel>() {

    /**
     * The order here fixes the page order, and index 2 is the title that initView gives the icon.
     */
    val tabTitles = listOf("全部", "已付款", "预估结算", "已结算到余额", "已失效")

    /**
     * Filled once in initView with one fragment per title, at the same index as the title.
     */
    val fragments = arrayListOf<Fragment>()

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_order
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getNavigationIcon(): Int {
        return R.mipmap.icon_backb
    }

    override fun getTitleText(): CharSequence? {
        return "我的订单"
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        for (title in tabTitles) {
            val f = OrderInnerFragment()
            // The first tab maps to an empty code, which OrderInnerFragment passes on unchanged.
            // The else branch also yields "", but it is only reached for a title outside
            // tabTitles.
            val status = when(title) {
                "全部" -> ""
                "已付款" -> "0"
                "预估结算" -> "1"
                "已结算到余额" -> "2"
                "已失效" -> "3"
                else -> ""
            }
            // The key is named TITLE_KEY but carries the status code; OrderInnerFragment reads it
            // back with the same key.
            f.arguments = bundleOf(OrderInnerFragment.TITLE_KEY to status)
            fragments.add(f)
        }
        val page = findViewById<ViewPager2>(R.id.view_pager2)!!
        // A limit of 5 with five pages means every page stays created once it has been reached.
        page.offscreenPageLimit = 5
        val tabLayout = findViewById<AdvancedTabLayout>(R.id.tab_layout)!!
        tabLayout.bindViewPager2(page, this, fragments, tabTitles)
        // Index 2 is the third tab. It may be null, so the icon and the listener are only attached
        // when it exists.
        val wenhaoText : TextView? = tabLayout.getTitleView(2)
        if (wenhaoText != null) wenhaoText.setDrawable(R.drawable.fanli_icon_wenhao, Direction.RIGHT)
        wenhaoText?.setOnTouchListener(object : View.OnTouchListener{
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                logInfo("event?.action -> " + event?.action)
                // Index 2 of compoundDrawables is the right drawable, which is the one set on the
                // line above.
                val drawable = wenhaoText.compoundDrawables[2]
                //如果右边没有图片，不再处理
                if (drawable != null && event != null) {
                    // Only ACTION_DOWN is tested. The icon counts as hit when x lies past width
                    // minus right padding minus icon width; for example, with width 300, padding
                    // 10 and icon 40, any x above 250 opens the dialog.
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        //只监听按下事件
                        if (event.x > wenhaoText.width - wenhaoText.paddingRight
                            - drawable.intrinsicWidth
                        ) {
                            //点击右侧图标时弹出预估说明
                            showYuguDialog()
                            // Consuming the down here keeps the touch from reaching the tab's
                            // normal handling.
                            return true
                        }
                    }
                }
                // Touches elsewhere on the title fall through to the view's default handling, so
                // the tab still works.
                return false
            }

        })
    }

    /**
     * The dialog width is capped at 211dp and its lifetime is tied to this activity. The back key
     * can cancel it, but cancelOnTouchOutside(false) stops outside taps from closing it.
     */
    private fun showYuguDialog() {
        MaterialDialog(this, MaterialDialog.DEFAULT_BEHAVIOR)
            .maxWidth(null, DensityUtils.dp2px(this, 211f))
            .cornerRadius(5f)
            .cancelable(true)
            .lifecycleOwner(this)
            .show {
                // Shows the layout without scrolling and with no extra vertical padding.
                customView(R.layout.fanli_view_yugu_des, null, false, true)
                this.cancelOnTouchOutside(false)
            }
    }
}
