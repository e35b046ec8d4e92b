/*
 * Runs a screen with two bottom tabs and an overlay for adding entries. initView builds both tab
 * fragments once but attaches only the first. onClick then shows and hides fragments by index, so
 * each fragment is added at most once and is kept while hidden. currentIndex links the selected
 * tab to the fragment on screen. The add icon first runs a full-screen video ad, and only in its
 * callback do three option items fan out of the overlay. Each option opens a route, two of them
 * only after a permission grant. Close or back animates the items home before the overlay is
 * hidden.
 */
package com.norlaro.module.videodiary.view.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import cn.garnetro.library.mvvmbase.base.BaseActivity
import cn.garnetro.library.mvvmbase.base.BaseFragment
import cn.garnetro.library.mvvmbase.kttop.buildFragment2
import cn.garnetro.library.mvvmbase.kttop.buildPostcardPath
import cn.garnetro.library.mvvmbase.kttop.isApi23OrAbove
import cn.garnetro.library.mvvmbase.kttop.postEvent
import cn.garnetro.library.mvvmbase.kttop.showToast
import cn.garnetro.library.mvvmbase.utils.RxPermissionUtils
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils
import cn.garnetro.thirdlib.ad.AdManagerHelper

import com.alibaba.android.arouter.facade.annotation.Route
import com.jaeger.library.StatusBarUtil
import com.norlaro.module.videodiary.R
import com.norlaro.module.videodiary.databinding.DiaryActivityMainBinding
import com.norlaro.module.videodiary.view.fragment.DiaryNewestFragment
import com.norlaro.module.videodiary.view.fragment.DiaryNoteFragment
import com.norlaro.module.videodiary.view.fragment.DiaryPageFlag

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.support.v4.withArguments

/**
 * 首页
 */
@Route(path = "/diary/pager_main", extras = 1)
class DiaryMainActivity : BaseActivity<DiaryActivityMainBinding, DiaryMainViewModel>(), View.OnClickListener {

    /**
     * Order matters: position 0 is the newest tab and 1 is the note tab, matching the values
     * onClick picks for each bottom layout.
     */
    private val fragments = ArrayList<BaseFragment<*, *>>()
    /**
     * Set in initFragments and force-unwrapped in onClick, so initView must run before any tab is
     * clicked.
     */
    private var fragmentManager: FragmentManager? = null
    /**
     * Index into fragments of the fragment now shown; onClick hides fragments[currentIndex] before
     * moving this to the new position.
     */
    private var currentIndex = 0

    /**
     * Pixel distance the add items travel on each axis, recomputed from 110dp every time the
     * overlay opens.
     */
    private var addViewOffset: Float = 0f

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.diary_activity_main

    override fun initVariableId(): Int = 0

    override fun initView() {
        initFragments()
        bindClickListeners()
    }

    /**
     * Only fragments[0] is added here; the note fragment is added the first time its tab is
     * picked. Each fragment is tagged with its index as a string.
     */
    private fun initFragments() {
        fragmentManager = supportFragmentManager
        // The newest fragment gets page_flag NEWEST as an argument; the cast throws if the route
        // returns another type.
        val fragment0 = buildFragment2("/diaryf/pager_newest")
            .withArguments("page_flag" to DiaryPageFlag.NEWEST) as DiaryNewestFragment
        val fragment1 = buildFragment2("/diaryf/pager_note") as DiaryNoteFragment
        fragments.add(fragment0)
        fragments.add(fragment1)
        fragmentManager?.beginTransaction()
            ?.add(binding.contentLayout.id, fragments[currentIndex], currentIndex.toString())?.commitAllowingStateLoss()
        binding.bottomMain.newestLayout.isSelected = true
        currentIndex = 0
    }

    private fun bindClickListeners() {
        binding.bottomMain.newestLayout.setOnClickListener(this)
        binding.bottomMain.noteLayout.setOnClickListener(this)
        binding.bottomMain.addIcon.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The add icon never changes tabs; it returns before any selection state is touched.
        if (v?.id == R.id.iv_add) {
            AdManagerHelper.loadFullVideoAd(this) {
                showAddView()
            }
            return
        }
        // Runs whenever the newest tab was selected before this click, including a repeat click on
        // that same tab.
        if (binding.bottomMain.newestLayout.isSelected) {
            postEvent(-6007, 1)
        }

        // Both tabs are cleared first so at most one is selected after the when below; an unknown
        // id leaves neither selected and maps to position 0.
        binding.bottomMain.newestLayout.isSelected = false
        binding.bottomMain.noteLayout.isSelected = false

        //页面下标
        val position = when (v?.id) {
            R.id.ll_newest -> {
                binding.bottomMain.newestLayout.isSelected = true
                0
            }
            R.id.ll_note -> {
                binding.bottomMain.noteLayout.isSelected = true
                1
            }
            else -> 0
        }
        //已是当前页面则不切换
        if (position == currentIndex) return
        // Example: on the note tab (1) with newest clicked, fragment 0 is already added, so it is
        // shown and fragment 1 hidden in one transaction, then currentIndex becomes 0.
        val fragment = fragments[position]
        val transaction = fragmentManager!!.beginTransaction()
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(binding.contentLayout.id, fragment, position.toString())
            transaction.show(fragment)
        }
        transaction.setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        // Hiding instead of removing keeps the previous fragment's view and state for the next
        // switch.
        transaction.hide(fragments[currentIndex])
        transaction.commitAllowingStateLoss()
        currentIndex = position
    }

    override fun initStatusBar() {
        if (isApi23OrAbove()) {
            StatusBarUtil.setTransparentForImageView(this, null)
            StatusBarUtil.setLightMode(this)
        } else {
            // Below API 23 the status bar is colored white, with 68 passed as the alpha argument,
            // instead of using light mode.
            StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.base_colorWhite), 68)
        }
    }

    /**
     * 展开添加布局
     */
    private fun showAddView() {
        findViewById<View>(R.id.view_add)!!.visibility = View.VISIBLE
        val addRoot: View = findViewById<View>(R.id.view_add)!!
        //拦截遮罩层的点击
        addRoot.onClick {
        }
        val llCreate: LinearLayout = addRoot.findViewById<LinearLayout>(R.id.ll_create)!!
        val llVideo: LinearLayout = addRoot.findViewById<LinearLayout>(R.id.ll_video)!!
        val llVoice: LinearLayout = addRoot.findViewById<LinearLayout>(R.id.ll_voice)!!
        // Example: at density 3 this is 330 px; create moves up and left, video straight up, and
        // voice up and right by that amount over 200 ms.
        addViewOffset = DensityUtils.dp2px(context, 110f).toFloat()
        llCreate.animate().translationX(-addViewOffset).translationY(-addViewOffset).setDuration(200).start()
        llVideo.animate().translationX(0f).translationY(-addViewOffset).setDuration(200).start()
        llVoice.animate().translationX(addViewOffset).translationY(-addViewOffset).setDuration(200).start()
        // These item listeners are set again every time the overlay opens, replacing the earlier
        // ones.
        llCreate.onClick {
            buildPostcardPath("/diary/pager_write").navigation(context)
            findViewById<View>(R.id.view_add)!!.visibility = View.GONE
        }
        llVideo.onClick {
            // Navigation and hiding happen only when the result is true; on denial a toast shows
            // and the overlay stays open, and the error callback does nothing.
            RxPermissionUtils.requestPermission("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE").subscribe(
                {
                    if (it) {
                        //开始录制
                        buildPostcardPath("/diary/pager_video_record")
                            .navigation(context)
                        findViewById<View>(R.id.view_add)!!.visibility = View.GONE
                    } else {
                        showToast("权限宝贝拒绝，无法开启录音功能")
                    }
                },
                {
                }
            )
        }
        llVoice.onClick {
            // Same flow as the video item, but it requests audio recording and opens the voice
            // recording route.
            RxPermissionUtils.requestPermission("android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE").subscribe(
                {
                    if (it) {
                        //开始录制
                        buildPostcardPath("/diary/pager_record_voice")
                            .navigation(context)
                        findViewById<View>(R.id.view_add)!!.visibility = View.GONE
                    } else {
                        showToast("权限宝贝拒绝，无法开启录音功能")
                    }
                },
                {
                }
            )
        }
        // Close uses the same collapse path that onBackPressed uses.
        addRoot.findViewById<AppCompatImageView>(R.id.iv_close)!!.onClick {
            collapseAddItems(llCreate, llVideo, llVoice)
        }
    }

    /**
     * 关闭添加布局
     */
    private fun collapseAddItems(llCreate: LinearLayout, llVideo: LinearLayout, llVoice: LinearLayout) {
        // Uses the same 200 ms duration as the delay below, and returns the items to their resting
        // position.
        llCreate.animate().translationX(0f).translationY(0f).setDuration(200).start()
        llVideo.animate().translationX(0f).translationY(0f).setDuration(200).start()
        llVoice.animate().translationX(0f).translationY(0f).setDuration(200).start()
        // The overlay stays visible while the items slide back and is hidden only after the delay.
        // This runs on Main because it touches views.
        GlobalScope.launch(Dispatchers.Main) {
            delay(200)
            findViewById<View>(R.id.view_add)!!.visibility = View.GONE
        }
    }

    /**
     * While the overlay is visible, back only collapses it; the default handling runs only when
     * the overlay is gone or missing.
     */
    override fun onBackPressed() {
        val addRoot: View? = findViewById(R.id.view_add)
        if (addRoot != null && addRoot.visibility == View.VISIBLE) {
            //添加布局展开时先收起
            val llCreate: LinearLayout = addRoot.findViewById<LinearLayout>(R.id.ll_create)!!
            val llVideo: LinearLayout = addRoot.findViewById<LinearLayout>(R.id.ll_video)!!
            val llVoice: LinearLayout = addRoot.findViewById<LinearLayout>(R.id.ll_voice)!!
            collapseAddItems(llCreate, llVideo, llVoice)
        } else {
            super.onBackPressed()
        }
    }
}
