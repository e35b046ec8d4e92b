/*
 * This activity records voice for a diary entry. A record button starts and pauses the voice view,
 * and the Save button in the title bar passes the finished recording to the view model. The
 * optional editItem comes from the route's extras and, when present, preloads earlier wave data so
 * an existing entry can be continued. Clicks and bus events show the pause state, which sets
 * canComplete after three seconds to gate saving, while saved and editItem decide in onDestroy
 * whether the recording is deleted. A status notification is created on the first start and
 * updated on each later pause or resume.
 */
package com.norlaro.module.videodiary.view.activity

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import cn.garnetro.library.mvvmbase.base.BaseActivity
import cn.garnetro.library.mvvmbase.kttop.injectRouter
import cn.garnetro.library.mvvmbase.kttop.mainScheduler
import cn.garnetro.library.mvvmbase.kttop.observeEvent as rxBusObservable
import cn.garnetro.library.mvvmbase.kttop.justOnIo as rxJust
import cn.garnetro.library.mvvmbase.kttop.showToast as toastI
import cn.garnetro.library.mvvmbase.utils.TimeUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.norlaro.module.videodiary.BR
import com.norlaro.module.videodiary.R
import com.norlaro.module.videodiary.databinding.DiaryActivityRecordVoiceBinding
import com.norlaro.module.videodiary.model.notify.RecordNotification
import com.bradalio.db.EditItem
import com.bradalio.util.EditDataItemDbUtils
import kotlin.jvm.JvmField
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColor
import rx.Subscription

@Route(path = "/diary/pager_record_voice")
class DiaryRecordVoiceActivity :
    BaseActivity<DiaryActivityRecordVoiceBinding, DiaryRecordVoiceViewModel>() {
    /**
     * Becomes true only in the delayed callback of showPauseState, and nothing sets it back to
     * false.
     */
    private var canComplete = false

    /**
     * Set as soon as completeRecording passes its check, so onDestroy keeps the recording even if
     * the save later fails.
     */
    private var saved = false

    private var notification: RecordNotification? = null
    private val rv_view get() = binding.voiceView
    private val tv_record get() = binding.recordText
    private val voice_wave get() = binding.waveLayout
    private val mTitleBarBinding get() = binding.titleBar
    private var rxSubscription: Subscription? = null

    @Autowired(name = "data_item_parcelable")
    @JvmField
    var editItem: EditItem? = null

    /**
     * Shows the pause label but disables the button for 3000 ms. A recording therefore cannot be
     * paused or saved within its first three seconds. Each call queues its own delayed re-enable.
     */
    private fun showPauseState() {
        tv_record.text = "暂停"
        tv_record.backgroundResource = R.drawable.record_start_pause_noclick_bg
        tv_record.isClickable = false
        tv_record.postDelayed({
            tv_record.backgroundResource = R.drawable.record_start_pause_click_bg
            tv_record.isClickable = true
            canComplete = true
        }, 3000)
    }


    /**
     * Refuses to save until canComplete is true. Otherwise it builds an observable whose map calls
     * rv_view.complete() only when the model subscribes. It then hands that observable and the
     * total time, as a string, to the view model.
     */
    private fun completeRecording() {
        if (!canComplete) {
            toastI("无法保存，请确保录制三秒以上")
            return
        }
        saved = true
        val observable =
            rxJust(null).map { rv_view.complete() }
        viewModel.saveRecording(observable, rv_view.totalTime().toString() + "")
    }

    private fun subscribeRecordEvent() {
        // Every Integer event under code -6006 moves the button into the pause state on the main
        // scheduler. The subscription is kept so that onDestroy can drop it.
        rxSubscription = rxBusObservable(-6006, java.lang.Integer::class.java)
            .observeOn(mainScheduler())
            .subscribe {
                showPauseState()
            }
    }

    @SuppressLint("SetTextI18n")
    private fun initTitleBar() {
        // Single-line mode is off, so the date followed by the weekday may wrap onto several
        // lines.
        mTitleBarBinding.tvTitlebarTitle.isSingleLine = false
        mTitleBarBinding.tvTitlebarTitle.text = TimeUtils.getCurrentDate() + " 周" + TimeUtils.getCurrentWeekDay() + ""
        mTitleBarBinding.tvTitlebarTitle.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.base_colorText34
            )
        )
        mTitleBarBinding.tvTitlebarTitle.textSize = 18f
        mTitleBarBinding.tvTitlebarTitle.typeface = Typeface.DEFAULT_BOLD
        mTitleBarBinding.tvAddMore.visibility = View.VISIBLE
        mTitleBarBinding.tvAddMore.text = "保存"
        mTitleBarBinding.tvAddMore.textSize = 16f
        mTitleBarBinding.tvAddMore.textColor = ContextCompat.getColor(this, R.color.diary_color_primary)
        mTitleBarBinding.tvAddMore.setPadding(20, 10, 20, 10)
        // The title bar's extra button serves as the save action.
        mTitleBarBinding.tvAddMore.onClick { completeRecording() }
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        // Fills editItem from the intent extras. Both initViewModel and initView read that field.
        injectRouter(this)
        return R.layout.diary_activity_record_voice
    }

    override fun initViewModel(): DiaryRecordVoiceViewModel {
        return DiaryRecordVoiceViewModel(cn.garnetro.library.mvvmbase.kttop.getApplication(), editItem)
    }

    override fun initView() {
        initTitleBar()
        subscribeRecordEvent()
        // For an existing item, its wave data is loaded into the voice view together with its
        // total time. If the item carries no data, the data is read from the database by item id
        // in ascending order.
        editItem?.let {
            var waveDatas = it.editDatas
            if (waveDatas == null || waveDatas.isEmpty()) {
                waveDatas = EditDataItemDbUtils.INSTANCE.findOneItemDataListByItemIdWithAsc(it.id)
            }
            rv_view.setData(
                waveDatas,
                it.totaltime
            )
        }

        tv_record.onClick {
            // Toggles between states: a running recording is paused, the notification is marked
            // paused, and the record label returns. Otherwise recording starts.
            if (rv_view.isRecording()) {
                // 暂停
                rv_view.pause()
                notification?.showPaused()
                tv_record.text = "录音"
                tv_record.backgroundResource = R.drawable.record_start_bg
            } else {
                // record start
                rv_view.start()
                // The notification is built only on the first start. Later starts just switch it
                // back to the recording state.
                if (notification == null) {
                    notification = RecordNotification(
                        context,
                        DiaryRecordVoiceActivity::class.java
                    )
                    notification?.refresh()
                } else {
                    notification?.showRecording()
                }

                // Starting also disables the button for another three seconds. Once canComplete is
                // true, it stays true.
                showPauseState()
            }
        }
    }

    override fun onDestroy() {
        // A new recording that has no editItem and was never saved is deleted. Recordings that
        // belong to an existing item are kept either way.
        if (!saved && editItem == null) {
            rv_view.deleteRecord()
        }
        if (rv_view != null) {
            rv_view.release()
        }
        if (voice_wave != null) {
            voice_wave.release()
        }

        // The notification is cancelled and the bus subscription dropped before super.onDestroy,
        // so no event reaches the views after this point.
        if (notification != null) {
            notification?.cancel()
            notification = null
        }
        if (rxSubscription != null) {
            rxSubscription?.unsubscribe()
            rxSubscription = null
        }
        super.onDestroy()
    }

}
