/*
 * Shows a saved voice diary entry handed over by the router, where the user can play or pause its
 * recording, edit its title and save, and open a dialog to move, delete or continue recording.
 * dataItem is filled from the router extras in initContentView, and the view model and views then
 * read that same object. Once storage permission is granted, the view model syncs the record files
 * and its editDatasEvent passes the data to the voice view. Saving hands the view model a
 * main-thread Observable that completes the voice view. The title bar switches between the
 * more-actions icon and a save button based on voice-view status, keyboard visibility and save
 * success.
 */
package com.norlaro.module.videodiary.view.activity

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import cn.garnetro.library.mvvmbase.base.BaseActivity
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage
import cn.garnetro.library.mvvmbase.kttop.buildPostcardPath
import cn.garnetro.library.mvvmbase.kttop.injectRouter
import cn.garnetro.library.mvvmbase.kttop.mainScheduler
import cn.garnetro.library.mvvmbase.kttop.postEvent
import cn.garnetro.library.mvvmbase.kttop.justOnIo as rxJust
import cn.garnetro.library.mvvmbase.kttop.showToast
import cn.garnetro.library.mvvmbase.utils.RxPermissionUtils
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.norlaro.module.videodiary.BR
import com.norlaro.module.videodiary.R
import com.norlaro.module.videodiary.databinding.DiaryActivityRecordPlayBinding
import com.norlaro.module.videodiary.util.SoftKeyBoardListener
import com.norlaro.module.videodiary.view.widget.DiaryRecordMoreUi
import com.norlaro.recordvoice.view.RecordVoiceView
import com.bradalio.db.EditItem
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 *
 * 功能：场景 - 语音日记播放界面
 *
 */
@Route(path = "/diary/pager_record_play")
class DiaryRecordPlayActivity : BaseActivity<DiaryActivityRecordPlayBinding, DiaryRecordPlayViewModel>() {
    /**
     * Filled by injectRouter from the "data_item_parcelable" extra and null if none is given.
     * Every use here goes through a safe call or passes it on as nullable.
     */
    @Autowired(name = "data_item_parcelable")
    @JvmField
    var dataItem: EditItem? = null
    /**
     * These getters read binding on each access, so they only work once the binding exists.
     */
    private val rv_view get() = binding.voiceView
    private val iv_play get() = binding.playButton
    private val tv_time get() = binding.timeText
    private val et_title get() = binding.titleInput
    private val scroll_view get() = binding.scrollView
    private val mTitleBarBinding get() = binding.titleBar

    /**
     * Fills dataItem from the router extras. initViewModel and initView both read dataItem and
     * rely on this having run first.
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        injectRouter(this)
        return R.layout.diary_activity_record_play
    }

    override fun initVariableId(): Int = BR.viewModel

    /**
     * The view model gets the dataItem reference held at this moment, so a null here stays null
     * there.
     */
    override fun initViewModel(): DiaryRecordPlayViewModel =
        DiaryRecordPlayViewModel(cn.garnetro.library.mvvmbase.kttop.getApplication(), dataItem)

    @SuppressLint("SetTextI18n")
    override fun initView() {
        initTitle()

        // With a null item the template prints "null null".
        tv_time.text = "${dataItem?.date} ${dataItem?.week}"
        et_title.setText(dataItem?.title)
        // If playback is running, this pauses it. Otherwise it starts playback only when the view
        // reports canPlay, and shows a toast if it cannot. The icon is swapped to match each
        // state.
        iv_play.onClick {
            if (rv_view.isPlaying()) {
                rv_view.pausePlay()
                iv_play.setImageResource(R.drawable.diary_rjgl_bf)
            } else {
                if (rv_view.canPlay()) {
                    rv_view.startPlay()
                    iv_play.setImageResource(R.drawable.diary_rjgl_zt)
                } else {
                    showToast("无法播放音频")
                }
            }
        }
        // Keeps the icon in step when playback state changes inside the voice view. EDIT_CONTENT
        // swaps the more icon for the save button, and other statuses are ignored.
        rv_view.setStatusCallBack { status ->
            when (status) {
                RecordVoiceView.Status.EDIT_CONTENT -> {
                    mTitleBarBinding.tvLiulanqi.visibility = View.GONE
                    mTitleBarBinding.tvAddMore.visibility = View.VISIBLE
                }
                RecordVoiceView.Status.PLAYING -> {
                    iv_play.setImageResource(R.drawable.diary_rjgl_zt)
                }
                RecordVoiceView.Status.PLAY_PAUSE -> {
                    iv_play.setImageResource(R.drawable.diary_rjgl_bf)
                }
                else -> {
                }
            }
        }


        // Record files are synced only after the permission is granted. A denial shows a toast,
        // and an error is dropped, so no sync runs.
        RxPermissionUtils
            .requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe({ isGranted ->
                if (isGranted) {
                    viewModel.syncRecordFiles(dataItem)
                } else {
                    showToast("权限被拒绝，无法显示内容")
                }
            }, {
                //权限申请出错
            })
    }

    private fun initTitle() {
        mTitleBarBinding.tvLiulanqi.visibility = View.VISIBLE
        mTitleBarBinding.tvLiulanqi.setImageResource(R.drawable.diary_rjgl_gdcz)
        mTitleBarBinding.tvLiulanqi.setOnClickListener {
            showMoreDialog(this@DiaryRecordPlayActivity, it)
        }

        // tvAddMore is reused as the save button. setPadding takes pixels.
        mTitleBarBinding.tvAddMore.text = "保存"
        mTitleBarBinding.tvAddMore.textSize = 16f
        mTitleBarBinding.tvAddMore.setTextColor(ContextCompat.getColor(this, R.color.diary_color_primary))
        mTitleBarBinding.tvAddMore.setPadding(15, 15, 15, 15)
        mTitleBarBinding.tvAddMore.onClick {
            // The trimmed title is written back into dataItem before saving so that saveRecord
            // sees it.
            dataItem?.title = et_title.text.toString().trim()
            // Playback is paused before the recording is completed.
            rv_view.pausePlay()
            // Nothing runs until the view model subscribes. The map then calls rv_view.complete()
            // on the main scheduler, so the view is only touched on the UI thread.
            val singleObservable = rxJust(null)
                .subscribeOn(mainScheduler())
                .observeOn(mainScheduler())
                .map {
                    rv_view.complete()
                }
            // Total time is passed as a string, and a null item gives "null".
            viewModel.saveRecord(singleObservable, "" + dataItem?.totaltime, dataItem)
        }
    }

    /**
     * Each dialog action is delegated to the view model. Continue opens the recording page with
     * the same item and finishes this activity only on arrival, so a failed navigation leaves this
     * screen open.
     */
    private fun showMoreDialog(activity: DiaryRecordPlayActivity, view: View) {
        val ui: DiaryRecordMoreUi = DiaryRecordMoreUi.show(activity.supportFragmentManager)
        ui.callback = object : DiaryRecordMoreUi.OnClickCallback {
            override fun onMove() {
                viewModel.moveToNoteList(dataItem?.rijiid)
            }

            override fun onDelete() {
                viewModel.showDeleteDialog(dataItem)
            }

            override fun onContinue() {
                buildPostcardPath("/diary/pager_record_voice")
                    .withParcelable("data_item_parcelable", dataItem)
                    .navigation(context, object : NavCallback() {
                        override fun onArrival(postcard: Postcard?) {
                            finish()
                        }
                    })
            }
        }

    }

    override fun initViewObservable() {
        viewModel.editDatasEvent.observe(this, Observer {
            // setData runs only when totaltime is non-null, but the loading indicator is dismissed
            // either way.
            dataItem?.totaltime?.let { totalTime ->
                rv_view.setData(it, totalTime)
            }
            dismissLoading()
        })
        viewModel.toastEvent.observe(this, Observer {
            showToast(it)
            dismissLoading()
        })

        viewModel.saveSuccessEvent.observe(this, Observer {
            // After a successful save, the more icon comes back and the save button is hidden.
            mTitleBarBinding.tvLiulanqi.visibility = View.VISIBLE
            mTitleBarBinding.tvAddMore.visibility = View.GONE

        })

        // Keyboard changes are posted on the bus with code -32666, using 0 for shown and 1 for
        // hidden, together with the height. Showing the keyboard also brings up the save button.
        SoftKeyBoardListener.attach(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun onKeyBoardHidden(height: Int) {
                postEvent(-32666, RxBusBaseMessage(1, height))
            }

            override fun onKeyBoardShown(height: Int) {
                postEvent(-32666, RxBusBaseMessage(0, height))
                mTitleBarBinding.tvLiulanqi.visibility = View.GONE
                mTitleBarBinding.tvAddMore.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Playback stops while the activity is in the background.
     */
    override fun onPause() {
        super.onPause()
        if (rv_view.isPlaying()) {
            rv_view.pausePlay()
            iv_play.setImageResource(R.drawable.diary_rjgl_bf)
        }
    }

    override fun onResume() {
        super.onResume()
        // Playback restarts for any paused status, including a pause the user chose before
        // leaving.
        if (rv_view.status == RecordVoiceView.Status.PLAY_PAUSE) {
            rv_view.startPlay()
            iv_play.setImageResource(R.drawable.diary_rjgl_zt)
        }

        // Focus moves to the scroll view, away from the title input.
        scroll_view.requestFocus()
    }


    override fun onDestroy() {
        // The voice view is released before the base teardown runs.
        rv_view.release()
        super.onDestroy()
    }

}
