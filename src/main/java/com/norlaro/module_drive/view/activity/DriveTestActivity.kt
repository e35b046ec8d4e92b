/*
 * Runs a timed mock exam with a 45-minute limit, hosting a DriveTestFragment that the router
 * builds with the exam arguments. The time left is kept in the companion's totalTimeMillis, which
 * every instance shares. initView resets it, and each tick updates it, so the timer rebuilt in
 * each onStart resumes from the last tick. onStop cancels the timer and sets paused. The next
 * onStart then either shows a dialog with answered and remaining counts and restarts the timer
 * when that dialog calls back, or restarts the timer at once if the fragment reports an ad was
 * shown. Both the system back button and the top-bar arrow trigger the fragment's hand-in view.
 */
package com.norlaro.module_drive.view.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.widget.ImageView

import androidx.fragment.app.FragmentManager

import cn.garnetro.library.mvvmbase.base.BaseActivity
import cn.garnetro.library.mvvmbase.component.router.RouterManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding.view.RxView
import com.norlaro.module_drive.BR
import com.norlaro.module_drive.R
import com.norlaro.module_drive.databinding.ActivityDriveTestBinding
import com.norlaro.module_drive.view.fragment.DriveTestFragment
import com.norlaro.module_drive.viewmodel.DriveAnswerViewModel
import com.norlaro.module_drive.widget.DialogUtils

import java.util.concurrent.TimeUnit

/**
 * 模拟考试
 * */
@Route(path = "/drive/test")
class DriveTestActivity : BaseActivity<ActivityDriveTestBinding, DriveAnswerViewModel>() {
    /**
     * queModel, kMType and configId are filled by router injection and passed on unchanged to the
     * fragment.
     */
    @Autowired(name = "queModel")
    @JvmField
    var queModel = 0

    @Autowired(name = "kMType")
    @JvmField
    var kMType = 0
    private var fragmentManager: FragmentManager? = null
    lateinit var testFragment: DriveTestFragment
    /**
     * paused is set in onStop and cleared only on the resume-dialog path of onStart.
     */
    var paused = false
    /**
     * dialog is non-null while the resume dialog is open, which stops a second dialog from being
     * created.
     */
    var dialog: Dialog? = null


    /**
     * totalTimeMillis starts at 2,700,000 ms. For example, with 40:00 left, elapsedTimeMillis
     * returns 300,000 ms, which is 5 minutes.
     */
    companion object {
        // 剩余考试时间（毫秒）
        var totalTimeMillis = 45 * 60 * 1000L

        /** 已用考试时间（毫秒） */
        fun elapsedTimeMillis() = 45 * 60 * 1000L - totalTimeMillis
    }

    @Autowired(name = "configId")
    @JvmField
    var configId: String = ""

    lateinit var countTimer: CountDownTimer


    /**
     * Formats a number of seconds as zero-padded minutes and seconds. For example, 125 gives min 2
     * and sec 5, which become "02:05".
     */
    private fun formatCountdown(second: Long): String {
        val min = second / 60
        val sec = second % 60

        var minStr = min.toString()
        var secStr = sec.toString()
        if (min < 10) {
            minStr = "0$minStr"
        }
        if (sec < 10) {
            secStr = "0$secStr"
        }
        return "$minStr:$secStr";
    }

    /**
     * Back never closes the activity directly; it clicks the fragment's hand-in view instead.
     */
    override fun onBackPressed() {
        testFragment.binding.tvHandPaper.callOnClick()
    }

    override fun onStart() {
        super.onStart()
        // A new timer is built on every start from the current remaining time. For example, with
        // 1,812,000 ms left it counts down from 30:12.
        countTimer = object : CountDownTimer(totalTimeMillis, 1000) {
            override fun onFinish() {
                // finishTest receives the full exam length in seconds, which is 2,700.
                testFragment.finishTest(45 * 60L)
            }

            override fun onTick(millisUntilFinished: Long) {
                // Saving the remaining time keeps the resume point and elapsedTimeMillis up to
                // date.
                totalTimeMillis = millisUntilFinished
                val second = millisUntilFinished / 1000
                binding?.let {
                    it.tvCountTime.text = "倒计时 ${formatCountdown(second)}"
                }
            }
        }

        // On the first onStart, paused is false, so the timer starts straight away in the else
        // branch.
        if (paused && !testFragment.adShown) {
            // 返回时过滤掉广告
            paused = false
            if (dialog == null) {
                // The timer stays stopped until the dialog's callback runs. That callback also
                // clears dialog, so a later resume can show it again.
                dialog = DialogUtils.showCountDownTimeDialog(
                    this,
                    testFragment.viewModel.answeredCount().get(),
                    testFragment.viewModel.remainingCount().get(),
                    formatCountdown(totalTimeMillis / 1000)
                ) {
                    dialog = null
                    countTimer.start()
                }
            }
        } else {
            // adShown is cleared here, so the next stop and start goes through the dialog path.
            testFragment.adShown = false

            //广告消失后继续打开倒计时
            countTimer.start()
        }
    }

    override fun onStop() {
        super.onStop()
        paused = true
        countTimer.cancel()
    }


    override fun initContentView(savedInstanceState: Bundle?): Int {
        // Fills the @Autowired fields from the extras of the route that launched this screen.
        RouterManager.getInstance().inject2(this)
        return R.layout.activity_drive_test
    }

    override fun initVariableId() = BR.viewModel

    @SuppressLint("CheckResult")
    override fun initView() {
        // The limit is reset to 45 minutes, so a new exam never inherits time left over from an
        // earlier one.
        totalTimeMillis = 45 * 60 * 1000L
        viewModel.titleText.value = configId
        // throttleFirst ignores any further taps within one second of the first.
        RxView.clicks(
            binding.layoutTop.findViewById<ImageView>(R.id.ivBack)
        )
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                onBackPressed()
            }
        fragmentManager = supportFragmentManager
        // The cast throws ClassCastException if navigation returns anything other than a
        // DriveTestFragment.
        testFragment = RouterManager.getInstance()
            .build2("/diver/test")
            .withInt("kMType", kMType)
            .withString("configId", configId)
            .withInt("queModel", queModel)
            .navigation() as DriveTestFragment
        // commitAllowingStateLoss commits the transaction even if the activity's state has already
        // been saved.
        fragmentManager!!.beginTransaction()
            .replace(binding.flContent.id, testFragment, "0").commitAllowingStateLoss()
    }

    override fun initData() {
        Log.i("devuser", "flag: $configId")
    }

    override fun initViewObservable() {

    }
}
