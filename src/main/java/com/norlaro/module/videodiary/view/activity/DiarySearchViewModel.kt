/*
 * Holds the state behind the diary search screen: visibility flags for the history and result
 * panels, the result list adapter, and history keywords sent to the activity through
 * historyLiveData. search sends a keyword through DiarySearchModel, stores successful results
 * locally and swaps the history panel for the result list. loadHistory and clearSearchHistory
 * drive the history tags, the more button and the empty state. Taps on result items open the
 * write, voice playback or video pages by router path. The adapter is created in a property
 * initializer and wired in init, so declaration order matters.
 */
package com.norlaro.module.videodiary.view.activity

import android.Manifest
import android.app.Application
import android.util.SparseArray
import android.view.View
import android.widget.ImageView

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import cn.garnetro.library.mvvmbase.base.BaseViewModel
import cn.garnetro.library.mvvmbase.binding.command.BindingAction
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand
import cn.garnetro.library.mvvmbase.bus.event.SingleLiveEvent
import cn.garnetro.library.mvvmbase.kttop.bindToLifecycleProvider
import cn.garnetro.library.mvvmbase.kttop.buildPostcardPath
import cn.garnetro.library.mvvmbase.kttop.showToast
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber
import cn.garnetro.library.mvvmbase.utils.RxPermissionUtils
import cn.garnetro.library.mvvmbase.utils.RxUtils

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norlaro.module.videodiary.R
import com.norlaro.module.videodiary.model.db.DiaryHistorySearchWord
import com.norlaro.module.videodiary.model.manager.AliVideoPlayerManager
import com.norlaro.module.videodiary.model.pojo.diary.DiaryListEntity
import com.norlaro.module.videodiary.view.adapter.DiaryNewListAdapter
import com.bradalio.db.EditData
import com.bradalio.db.EditItem
import com.bradalio.util.FileUtils
import com.bradalio.util.VoiceAnimUtils

class DiarySearchViewModel(app: Application) :
    BaseViewModel<DiarySearchModel>(app) {

    var editItems: ArrayList<EditItem> = ArrayList()

    var pageIndex: Int = 0

    var adapter: DiaryNewListAdapter = DiaryNewListAdapter(editItems)

    val searchTextObservable: ObservableField<String> = ObservableField("")
    /**
     * historyBarVisible and searchDataViewVisible are set as a pair, one VISIBLE and one GONE, so
     * either history or results show.
     */
    val historyBarVisible: ObservableInt = ObservableInt(View.VISIBLE)
    val searchDataViewVisible: ObservableInt = ObservableInt(View.GONE)
    val historyLayoutVisible: ObservableInt = ObservableInt(View.GONE)
    val noHistroyVisible: ObservableInt = ObservableInt(View.GONE)
    val historyMoreVisible: ObservableInt = ObservableInt(View.GONE)

    /**
     * A null value means history was cleared and the activity empties its tags; the full list is
     * posted only through the more command.
     */
    val historyLiveData: SingleLiveEvent<List<DiaryHistorySearchWord>?> = SingleLiveEvent()
    /**
     * Filled only when history exceeds HISTORY_LIMIT, the same case in which the more button is
     * shown.
     */
    private val allHistoryWords: MutableList<DiaryHistorySearchWord> = ArrayList()



    val searchTextChangedCommand: BindingCommand<String> = BindingCommand { text: String ->
        searchTextObservable.set(text)
        // Clearing the text brings back the history panel; typing alone never shows results, only
        // a finished search does.
        if (text.isEmpty()) {
            historyBarVisible.set(View.VISIBLE)
            searchDataViewVisible.set(View.GONE)
        }
    }
    /**
     * Only resets searchTextObservable; it does not change any panel flag itself.
     */
    val clearCommand: BindingCommand<Unit> = BindingCommand(BindingAction { searchTextObservable.set("") })
    val historyTitleCommand: BindingCommand<Unit> = BindingCommand(BindingAction {
        loadHistory()
    })
    val deleteCommand: BindingCommand<Unit> = BindingCommand(BindingAction { this.clearSearchHistory() })
    val moreCommand: BindingCommand<Unit> = BindingCommand(BindingAction { showHistory() })

    var viewHolders: SparseArray<BaseViewHolder>? = SparseArray()

    /**
     * -1 means no voice item is selected, so stopVoiceAnim skips stopping the frame animation.
     */
    var selectedPosition: Int = -1


    /**
     * Runs after every property initializer above it, so adapter already exists when its listeners
     * are attached.
     */
    init {

        bindListAdapterClicks()
    }

    private fun playDiaryVideo(position: Int, editData: EditData) {
        // Stops and tears down the inline player and any voice animation before leaving for the
        // player page.
        stopVoiceAnim()
        val editItem = adapter.data[position]
        val localPath = editData.androidLocalPath
        // A set path whose file exists on disk plays locally; otherwise the video plays from the
        // cloud by VID.
        if (localPath != null && FileUtils.isFileExists(localPath)) {
            // 本地视频：直接播放本地路径
            buildPostcardPath("/diary/pager_play_video")
                .withString("video_view_jump_flag", "1")
                .withString("video_view_source_type", "localSource")
                .withString("video_view_source_url", localPath)
                .navigation()
        } else {
            // 云端视频：构建 vidsts 类型播放参数，传入 VID
            val vid = editItem.vid
            // The item's vid takes priority; only a null or empty one falls back, e.g. vid "" with
            // editData.vid "abc" sends "abc".
            val vidsts: String? = if (vid.isNullOrEmpty()) editData.vid else vid
            buildPostcardPath("/diary/pager_play_video")
                .withString("video_view_jump_flag", "1")
                .withString("video_view_img_url", editData.imageUrl)
                .withString("video_view_source_type", "vidsts")
                .withString("video_view_source_url", vidsts)
                .navigation()
        }

    }

    private fun bindListAdapterClicks() {
        adapter.setOnItemClickListener { _, _, position ->
            val editItem = adapter.data[position]
            // Type "2" items need RECORD_AUDIO and WRITE_EXTERNAL_STORAGE before the record
            // playback page opens; a refusal shows a toast and a request error is ignored.
            if (editItem.type == "2") { // 语音速记

                RxPermissionUtils.requestPermission(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe({granted : Boolean?->
                    if (granted!!) {
                        buildPostcardPath("/diary/pager_record_play")
                            .withParcelable("data_item_parcelable", adapter.data[position])
                            .withString("view.Title", "语音速记")
                            .navigation(context)
                    } else {
                        showToast("权限被拒绝")
                    }
                },{e : Throwable ->

                })

                // Returning here keeps a voice item from falling through to the write page.
                return@setOnItemClickListener
            }

            buildPostcardPath("/diary/pager_write")
                .withParcelable("data_item_parcelable", adapter.data[position])
                .navigation(context)
        }
        adapter.updateVideoClickCallBack {position: Int, editData: EditData -> playDiaryVideo(position,editData) }
    }

    fun search(keyword: String) {
        model.searchDiaries(keyword)
            .doOnNext { listEntity -> // 数据存储
                if (listEntity != null && listEntity.result == "suc") {
                    val items = listEntity.list
                    if (!items.isEmpty()) {
                        model.saveServerDiaries(listEntity.list,listEntity.mobile)
                    }
                }
            }
            .compose(bindToLifecycleProvider(lifecycleProvider))
            .subscribe(object : NetWorkSubscriber<DiaryListEntity>() {
                override fun onSuccess(t: DiaryListEntity?) {
                    // A null or failed response shows the server's msg, which may itself be null,
                    // and leaves both panels as they were.
                    if (t == null || t.result != "suc") {
                        showToast(t?.msg)
                        return
                    }
                    val list: List<EditItem> = t.list
                    // An empty result keeps the history panel visible and tells the user nothing
                    // was found.
                    if (list.isEmpty()) {
                        historyBarVisible.set(View.VISIBLE)
                        searchDataViewVisible.set(View.GONE)
                        showToast("暂无搜索数据")
                    } else {
                        historyBarVisible.set(View.GONE)
                        searchDataViewVisible.set(View.VISIBLE)
                        editItems.clear()
                        adapter.setList(list)
                    }
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // The loading indicator opened in onStart is closed on both completion and error.
                override fun onCompleted() {
                    super.onCompleted()
                    dismissLoading()
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    dismissLoading()
                }
            })
    }


    /**
     * 显示全部历史记录
     */
    private fun showHistory() {
        // Posts the cached full list, which has more than HISTORY_LIMIT words, then hides the more
        // button until a later load needs it again.
        historyLiveData.setValue(allHistoryWords)
        // 显示后隐藏查看更多按钮
        historyMoreVisible.set(View.GONE)
    }

    /**
     * 清除所有历史记录
     */
    private fun clearSearchHistory() {
        model.clearSearchHistory()
            .compose(RxUtils.bindProviderLifecycle<Unit>(lifecycleProvider))
            .subscribe({unit ->
                historyLayoutVisible.set(View.GONE)
                historyMoreVisible.set(View.GONE)
                noHistroyVisible.set(View.VISIBLE)
                allHistoryWords.clear()
                // Posting null makes the activity empty its tag list; a failed delete is ignored
                // and leaves the panels unchanged.
                historyLiveData.setValue(null)
            },{throwable ->
            })
    }

    /**
     * 停止语音播放动画
     */
    private fun stopVoiceAnim() {
        AliVideoPlayerManager.INSTANCE.onStop()
        AliVideoPlayerManager.INSTANCE.destroyView()
        if (selectedPosition != -1) {
            VoiceAnimUtils.INSTANCE.stopFramAnim(
                viewHolders?.get(selectedPosition)?.getView<ImageView>(
                    R.id.iv_voice_level
                )
            )
        }
    }


    /**
     * 加载历史记录
     */
    fun loadHistory() {
        // Load errors are ignored, leaving the panels as they were.
        model.loadSearchHistory()
            .compose(bindToLifecycleProvider(lifecycleProvider))
            .subscribe({ words ->
                if (words.isNullOrEmpty()) {
                    historyLayoutVisible.set(View.GONE)
                    historyMoreVisible.set(View.GONE)
                    noHistroyVisible.set(View.VISIBLE)
                } else {
                    historyLayoutVisible.set(View.VISIBLE)
                    noHistroyVisible.set(View.GONE)
                    // Above the limit, every word is cached for the more command and only the
                    // first 12 are posted: with 15 words, indices 0 to 11 show and the more button
                    // appears.
                    if (words.size > HISTORY_LIMIT) {
                        historyMoreVisible.set(View.VISIBLE)
                        allHistoryWords.clear()
                        allHistoryWords.addAll(words)
                        historyLiveData.setValue(words.subList(0, HISTORY_LIMIT))
                    } else {
                        historyLiveData.setValue(words)
                    }
                }
            }, { })
    }

    companion object {
        /**
         * Number of history tags shown before the more button is needed.
         */
        const val HISTORY_LIMIT = 12
    }
}
