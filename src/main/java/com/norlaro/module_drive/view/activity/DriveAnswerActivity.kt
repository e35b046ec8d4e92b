/*
 * Shows one question set in a two-page ViewPager, with answer mode on page 0 and remember mode on
 * page 1. Both fragments are built through the router with the same test, bank, queModel and
 * errorDayType arguments. A page change, whether from a swipe or a header tap, hands the progress
 * of the page being left to the page being entered and then restyles the header through setMode.
 * setMode moves the ViewPager itself, so header taps reach the same page listener as swipes.
 */
package com.norlaro.module_drive.view.activity

import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import cn.garnetro.library.mvvmbase.base.BaseActivity
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.norlaro.module_drive.BR
import com.norlaro.module_drive.R
import com.norlaro.module_drive.databinding.ActivityDriveAnswerBinding
import com.norlaro.module_drive.view.adapter.DiverModeAdapter
import com.norlaro.module_drive.view.fragment.DriveAnswerFragment
import com.norlaro.module_drive.view.fragment.DriveRememberFragment
import com.norlaro.module_drive.viewmodel.DriveAnswerViewModel

@Route(path = "/drive/answer")
class DriveAnswerActivity :BaseActivity<ActivityDriveAnswerBinding, DriveAnswerViewModel>()  {

    @JvmField
    @Autowired(name = "configId")
    var configId = ""

    @JvmField
    @Autowired(name = "testId")
    var testId = ""

    @JvmField
    @Autowired(name = "queModel")
    var queModel = 0

    @JvmField
    @Autowired(name = "errorDayType")
    var errorDayType = 0

    /**
     * Both are assigned in initView before the page listener is registered, because that listener
     * reads both fragments.
     */
    lateinit var answerFragment: DriveAnswerFragment
    lateinit var rememberFragment: DriveRememberFragment


    override fun initContentView(savedInstanceState: Bundle?): Int {
        // Fills the @Autowired fields from the route extras. Without this, the fragments would
        // receive the fields' default values.
        RouterManager.getInstance().inject2(this@DriveAnswerActivity)
        return R.layout.activity_drive_answer
    }

    override fun initVariableId(): Int = BR.viewModel


    override fun initParam() {}


    override fun initData() {
        Log.i("drive_dev", "flag: $configId")
    }


    override fun initView() {

        viewModel.titleText.value = configId

        binding.titleLayout.findViewById<ImageView>(R.id.ivBack)
            .setOnClickListener {
                goBack()
            }

        binding.answerModeLayout.setOnClickListener {
            setMode(0)
        }

        binding.rememberModeButton.setOnClickListener {
            setMode(1)
        }

        val fragmentList: MutableList<Fragment> = ArrayList()
        // Both fragments get identical extras apart from init_flag, which is 0 here and 1 for
        // remember. The cast to the concrete type lets the listener call restoreProgress and reach
        // viewModel, and it throws if the route yields another class.
        answerFragment = RouterManager
            .getInstance()
            .build2("/diver/answer")
            .withInt("init_flag", 0)
            .withString("testId", testId)
            .withString("configId", configId)
            .withInt("queModel", queModel)
            .withInt("errorDayType", errorDayType)
            .navigation() as DriveAnswerFragment
        rememberFragment = RouterManager
            .getInstance()
            .build2("/diver/remember")
            .withInt("init_flag", 1)
            .withString("testId", testId)
            .withString("configId", configId)
            .withInt("queModel", queModel)
            .withInt("errorDayType", errorDayType)
            .navigation() as DriveRememberFragment
        // List order fixes page order. Index 0 must stay answerFragment, because onPageSelected and
        // setMode assume 0 means answer.
        fragmentList.add(answerFragment)
        fragmentList.add(rememberFragment)

        val titles = ArrayList<String>()
        titles.add("科目一")
        titles.add("科目四")

        val adapter = DiverModeAdapter(supportFragmentManager, fragmentList, titles)

        binding.viewPager.adapter = adapter
        binding.viewPager.setOnTouchListener(OnTouchListener { _: View?, _: MotionEvent? ->
            //如果不拦截事件，viewPager就能左右滑动
            return@OnTouchListener false
        })
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    // Example: leaving the remember page at progress 12 calls
                    // answerFragment.restoreProgress(12). Going the other way, loadQuestions
                    // receives the answer page's progress.
                    answerFragment.restoreProgress(rememberFragment.viewModel.progress.get())
                } else {
                    rememberFragment.loadQuestions(answerFragment.viewModel.progress.get())
                }
                // currentItem already equals position here, so this setMode call does not fire
                // onPageSelected again.
                setMode(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Index 0 styles answer mode, and any other value takes the remember branch. countData
     * receives the index for the layout bindings. For i = 1 the answer label is unbolded,
     * answerBar and rememberModeButton are hidden and rememberBar is shown. The remember button is
     * therefore only visible while in answer mode.
     */
    private fun setMode(i: Int) {
        viewModel.countData.value = i
        if (i == 0) {
            binding.answerModeText.typeface = Typeface.DEFAULT_BOLD
            binding.answerBar.visibility = View.VISIBLE
            binding.rememberBar.visibility = View.GONE
            binding.rememberModeButton.visibility = View.VISIBLE
        } else {
            binding.answerModeText.typeface = Typeface.DEFAULT
            binding.answerBar.visibility = View.GONE
            binding.rememberModeButton.visibility = View.GONE
            binding.rememberBar.visibility = View.VISIBLE
        }
        // This is set last because, if the page actually changes, ViewPager calls onPageSelected.
        // That call transfers progress and reruns setMode with the same index.
        binding.viewPager.currentItem = i
    }

}
