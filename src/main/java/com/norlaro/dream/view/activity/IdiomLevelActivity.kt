/*
 * Shows the idiom levels as swipeable tabs, one page per level, and opens on the user's current
 * level. Each onStart asks the view model for the level list. The first reply builds one
 * IdiomLevelFragment per non-null level and binds the pages and titles to the tab layout and view
 * pager. Because fragments and titles live on the activity, later replies skip the build and only
 * move the selected tab. The top bar's back button calls goBack. Its more-menu is hidden but still
 * routes to the answer screen if clicked.
 */
package com.norlaro.dream.view.activity

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import cn.garnetro.library.mvvmbase.base.BaseActivity
import cn.garnetro.library.mvvmbase.component.router.RouterManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.jaeger.library.StatusBarUtil
import com.norlaro.dream.BR
import com.norlaro.dream.R
import com.norlaro.dream.databinding.ActivityIdiomLevelBinding
import com.norlaro.dream.model.pojo.IdiomLevelInfo
import com.norlaro.dream.view.fragment.IdiomLevelFragment
import com.norlaro.dream.viewmodel.IdiomLevelViewModel

/**
 *Description:闯关界面
 */
@Route(path = "/idiom/PagerLevel")
class IdiomLevelActivity : BaseActivity<ActivityIdiomLevelBinding, IdiomLevelViewModel>() {

    /**
     * Filled once on the first level-list reply and kept in step with titles by index. Both back
     * the pager, so they are never cleared.
     */
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    /**
     * Passes the level id and title to the page through its arguments Bundle. The cast throws
     * ClassCastException if the router returns another fragment type.
     */
    private fun createLevelFragment(level: String, levelName:String): Fragment {
        val fragment = RouterManager.getInstance().createFragment("/idiom/level") as IdiomLevelFragment
        val arg = Bundle()
        arg.putString("levelName", levelName)
        arg.putString("level", level)
        fragment.arguments = arg

        return fragment
    }

    override fun initStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null)
    }

    /**
     * Hides the keyboard only while the input method is active, using the given view's window
     * token.
     */
    override fun hideSoftInput(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        if (imm.isActive) {
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }


    }


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_idiom_level
    }

    /**
     * Scans the level list in order and returns the position of the first entry whose id equals
     * userLevelId, or -1 if none matches. For example, if userLevelId equals the second entry's
     * id, it returns 1.
     */
    private fun indexOfUserLevel(levelInfo: IdiomLevelInfo): Int {
        for ((idx, qrade) in levelInfo.bdcyQradeList.withIndex()) {
            if (qrade?.id == levelInfo.userLevelId){
                return idx
            }
        }

        return -1

    }

    fun initOptional() {

    }

    override fun onStart() {
        super.onStart()
        // Runs again on every return to the screen, so the selected tab follows the user's level.
        viewModel.getQradeList{
            // Both lists are empty only before the first successful reply, which stops a second
            // onStart from adding duplicate tabs.
            if (titles.isEmpty()) {
                if (fragments.isEmpty()) {
                    for (qrade in it.bdcyQradeList.filterNotNull()) {
                        fragments.add(createLevelFragment(qrade.id, qrade.title))
                        titles.add(qrade.title)
                    }
                    binding.slidingTabLayout.setViewPager(binding.viewPager, titles.toTypedArray(), this, fragments)
                }
            }

            var i = indexOfUserLevel(it)
            // Leaves the current tab unchanged when the user's level is not in the list.
            if (i >= 0 ) {
                binding.slidingTabLayout.currentTab = i
            }
        }

    }

    override fun initView() {
        val topLayout = binding.layoutTop
        topLayout.findViewById<ImageView>(R.id.topBack).setOnClickListener {
            goBack()
        }

        topLayout.findViewById<TextView>(R.id.title).text = ""
        topLayout.findViewById<ImageView>(R.id.moreMenu).visibility = View.GONE

        // Hidden on the line above, so this click normally never fires.
        topLayout.findViewById<ImageView>(R.id.moreMenu).setOnClickListener {
            Log.d("devtag", "mMoreClickEvent")
            RouterManager.getInstance().build2("/idiom/PagerMain").navigation()
        }
    }


    override fun initViewObservable() {



    }

    override fun initVariableId() = BR.viewModel

    override fun initData() {
    }


}
