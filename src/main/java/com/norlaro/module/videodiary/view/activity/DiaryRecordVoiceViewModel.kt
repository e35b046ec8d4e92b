/*
 * This view model backs the voice recording screen. It shows a network warning dialog for bus
 * events under code -6009 and saves recordings through DiaryModel. saveRecording passes the model
 * the lazily evaluated observable of recorded data, the total time and the optional item being
 * edited. A successful result opens the playback route and finishes the screen.
 */
package com.norlaro.module.videodiary.view.activity

import android.app.Application
import cn.garnetro.library.mvvmbase.base.BaseViewModel
import cn.garnetro.library.mvvmbase.kttop.addSubscription
import cn.garnetro.library.mvvmbase.kttop.bindToLifecycleProvider as bindLifecycle
import cn.garnetro.library.mvvmbase.kttop.buildPostcardPath
import cn.garnetro.library.mvvmbase.kttop.removeSubscription
import cn.garnetro.library.mvvmbase.kttop.observeEvent as rxBusObservable
import cn.garnetro.library.mvvmbase.kttop.showToast as toastI
import cn.garnetro.library.mvvmbase.widget.dialog.LikeIosDialog
import com.norlaro.module.videodiary.model.DiaryModel
import com.bradalio.db.EditData
import com.bradalio.db.EditItem
import rx.Observable
import rx.Subscriber
import rx.Subscription

class DiaryRecordVoiceViewModel(app: Application, val editItem: EditItem?) :
    BaseViewModel<DiaryModel>(app) {

    /**
     * This is lateinit, so calling removeRxBus before registerRxBus has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dialogSubscription: Subscription

    override fun registerRxBus() {
        dialogSubscription = rxBusObservable(-6009, Any::class.java)
            .subscribe {
                LikeIosDialog.Builder(context)
                    .setTitle("提示")
                    .setMessage("您的网络出问题了！断网状态下，您可以照常录音，但无法实时转录文字。\n")
                    .setPositiveButton("确定") { dialog, _ -> dialog.dismiss() }
                    .setPositiveButtonSize(16).show()
            }
        addSubscription(dialogSubscription)
    }

    override fun removeRxBus() {
        removeSubscription(dialogSubscription)
    }

    /**
     * 保存录音，成功后跳转到播放页
     */
    fun saveRecording(observable: Observable<List<EditData>>, totaltime: String) {
        // The save is bound to the lifecycle provider so it stops with the screen. Loading shows
        // on start, and each emitted item opens the playback screen with that item. Completion
        // closes this screen. An error only hides the loading and shows a toast, which leaves the
        // screen open for another try.
        model.saveDiaryEdit(observable, totaltime, editItem).compose(bindLifecycle(lifecycleProvider))
            .subscribe(object : Subscriber<EditItem>() {
                override fun onNext(it: EditItem?) {
                    buildPostcardPath("/diary/pager_record_play")
                        .withParcelable("data_item_parcelable", it)
                        .withString("view.Title", "语音速记")
                        .navigation(context)
                }

                override fun onStart() {
                    showDialog("保存中")
                }

                override fun onCompleted() {
                    dismissLoading()
                    finish()
                }

                override fun onError(e: Throwable?) {
                    dismissLoading()
                    toastI("录音保存失败")
                }
            })
    }
}
