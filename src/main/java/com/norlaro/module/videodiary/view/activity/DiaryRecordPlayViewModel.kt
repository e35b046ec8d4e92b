/*
 * Loads the audio segments (EditData) of one recorded diary entry, downloads any segment files not
 * on disk, and then publishes the full list through editDatasEvent for playback. syncRecordFiles
 * reads the segments from the local database, the item's JSON content or the server detail call,
 * and hands them to queueDownloads. queueDownloads fills pendingDownloads with batches, and each
 * finished batch calls downloadNextBatch until the queue is empty. The same ViewModel saves, moves
 * and deletes the entry, and keeps editItem.rijiid filled from a bus event that onCreate
 * subscribes to and onDestroy releases.
 */
package com.norlaro.module.videodiary.view.activity

import android.app.Application
import android.view.View
import cn.dreamtobe.filedownloader.OkHttp3Connection
import cn.garnetro.library.mvvmbase.base.BaseViewModel
import cn.garnetro.library.mvvmbase.bus.event.SingleLiveEvent
import cn.garnetro.library.mvvmbase.kttop.addSubscription
import cn.garnetro.library.mvvmbase.kttop.bindToLifecycleProvider as bindLifecycle
import cn.garnetro.library.mvvmbase.kttop.ioScheduler
import cn.garnetro.library.mvvmbase.kttop.logDebug
import cn.garnetro.library.mvvmbase.kttop.mainScheduler
import cn.garnetro.library.mvvmbase.kttop.observeEvent
import cn.garnetro.library.mvvmbase.kttop.postEvent
import cn.garnetro.library.mvvmbase.kttop.removeSubscription
import cn.garnetro.library.mvvmbase.kttop.ioMainSchedulers as schedulersTransformer
import cn.garnetro.library.mvvmbase.kttop.showToast
import cn.garnetro.library.mvvmbase.net.HttpsSecurityUtils
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber
import cn.garnetro.library.mvvmbase.net.ServerAddress
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity
import cn.garnetro.library.mvvmbase.utils.GsonUtil
import cn.garnetro.library.mvvmbase.utils.LogUtils
import cn.garnetro.library.mvvmbase.utils.ui.DialogUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloadQueueSet
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.util.FileDownloadLog
import com.norlaro.module.videodiary.model.DiaryModel
import com.norlaro.module.videodiary.model.VideoDiaryNetService
import com.norlaro.module.videodiary.model.dispatch.DiaryUploadController
import com.norlaro.module.videodiary.model.pojo.DiaryNoteListEntity
import com.norlaro.module.videodiary.model.pojo.diary.DiaryDetailEntity
import com.norlaro.module.videodiary.util.chunkEvenly
import com.norlaro.module.videodiary.view.fragment.DiaryNoteModel
import com.norlaro.module.videodiary.view.widget.DiaryNoteListDialog
import com.norlaro.recordvoice.record.RecordConfig
import com.norlaro.recordvoice.util.FileUtils
import com.bradalio.db.EditData
import com.bradalio.db.EditItem
import com.bradalio.util.EditDataItemDbUtils
import java.util.Collections
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import rx.Observable
import rx.Subscriber
import rx.Subscription

/**
 * editItem is the entry this screen shows; syncRijiId and fillRijiIdFromDb write its rijiid in
 * place, and deleteDiary later reads that value to decide on remote deletion.
 */
class DiaryRecordPlayViewModel(app: Application, val editItem: EditItem?) :
    BaseViewModel<DiaryModel>(app) {

    // region 观察者

    val editDatasEvent = SingleLiveEvent<List<EditData>>()
    /**
     * Download and sync code posts to this from background threads, so it uses postValue rather
     * than setValue.
     */
    val toastEvent = SingleLiveEvent<String>()
    /**
     * Fired once from saveRecord's onNext with no payload.
     */
    val saveSuccessEvent = SingleLiveEvent<Any?>() // 保存成功

    // endregion

    var isDownloadFailed: Boolean = false

    // region 字段

    var editDatas: List<EditData>? = null
    /**
     * Created lazily on the first moveToNoteList call that has a non-empty id, then reused.
     */
    var noteModel: DiaryNoteModel? = null
    /**
     * Assigned in onCreate; onDestroy reads it, so onDestroy before onCreate would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var saveSub: Subscription

    /**
     * Replaced with a new set for every batch in startDownloads; it only ever refers to the batch
     * currently running.
     */
    private lateinit var queueSet: FileDownloadQueueSet

    /**
     * Holds the batches still waiting to download; downloadNextBatch polls one at a time, so
     * batches run strictly one after another.
     */
    private val pendingDownloads: LinkedBlockingQueue<List<EditData>> =
        LinkedBlockingQueue()

    // endregion


    private fun initDownloader() {
        // Runs before every batch in downloadNextBatch, so FileDownloader is configured again each
        // time with a fresh OkHttp builder: 30-second timeouts and at most 12 network threads.
        FileDownloadLog.NEED_LOG = false
        val httpsSSL = HttpsSecurityUtils.createDefault()
        val okHttpBuilder = OkHttpClient.Builder()
            .sslSocketFactory(httpsSSL.socketFactory, httpsSSL.trustManager)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .hostnameVerifier { s: String?, sslSession: SSLSession? -> this.verifyHostname(s, sslSession) }
        FileDownloader.setupOnApplicationOnCreate(cn.garnetro.library.mvvmbase.kttop.getApplication())
            .connectionCreator(OkHttp3Connection.Creator(okHttpBuilder))
            .maxNetworkThreadCount(12)
    }

    /**
     * Hands the check to the platform's default HostnameVerifier, so certificate host matching
     * follows the system rules.
     */
    private fun verifyHostname(s: String?, sslSession: SSLSession?): Boolean {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession)
    }

    /**
     * Decides whether any downloads are needed; when every file already exists, it skips the queue
     * and posts the list right away.
     */
    private fun queueDownloads(editDatas: List<EditData>?) {
        if (editDatas != null && editDatas.isNotEmpty()) {
            val missingFiles: MutableList<EditData> = ArrayList()
            var downloadFlag = true
            for (ed in editDatas) {
                if (!FileUtils.isFileExists(ed.androidLocalPath)) {
                    // A segment whose vid is non-null but empty is skipped, so it leaves
                    // downloadFlag true and gets no task; a null vid is still queued for download.
                    if (ed.vid != null && ed.vid!!.isEmpty()) continue
                    missingFiles.add(ed)
                    downloadFlag = false
                }
            }

            if (downloadFlag) {
                // Posts the field, not the parameter; every caller in this class passes the field,
                // so the two are the same list.
                editDatasEvent.postValue(this.editDatas)
            } else {
                // Each inner list from chunkEvenly becomes one batch in the queue, and
                // downloadNextBatch starts the first one.
                val dataLists: List<List<EditData>> =
                    chunkEvenly(missingFiles, 5)
                // 将批次添加到待处理队列
                pendingDownloads.addAll(dataLists)
                // 开始处理第一批
                downloadNextBatch()
            }
        } else {
            // A null or empty segment list ends here with a toast, and the loading dialog stays
            // open.
            toastEvent.postValue("未找到录音文件!")
        }
    }

    /**
     * Called once at the start and then by the listener each time a batch finishes, which forms a
     * loop that ends when the queue is empty.
     */
    private fun downloadNextBatch() {
        if (!pendingDownloads.isEmpty()) {
            // 从队列中取出并移除第一个批次
            initDownloader()
            val nextBatch = pendingDownloads.poll()
            startDownloads(nextBatch)
        } else {
            //所有批次处理完成
            dismissLoading()
            // Posted even when some tasks failed, so observers get the full list; failed entries
            // keep their old androidLocalPath.
            editDatasEvent.postValue(editDatas)
        }
    }

    /**
     * taskFinishCount is captured by the listener below, and this batch's listener alone uses it;
     * size is fixed at the batch length.
     */
    private fun startDownloads(editDatas: List<EditData>) {
        val size = editDatas.size
        var taskFinishCount = 0 // 批次完成计数
        queueSet = FileDownloadQueueSet(object : FileDownloadListener() {
            override fun warn(task: BaseDownloadTask?) {
            }

            override fun blockComplete(task: BaseDownloadTask?) {
                // Tag key 0 holds the EditData attached when the task was created below;
                // blockComplete runs before completed, so the new path is saved before the batch
                // counter moves.
                val ed = task?.getTag(0) as EditData
                ed.androidLocalPath = task!!.path
                ed.save()
            }

            // This callback and error advance the counter. The next batch is requested only when every
            // task in this batch has reached one of them.
            override fun completed(task: BaseDownloadTask?) {
                logDebug("onSuccess")
                task?.pause()
                // Example: a batch of 3 where two tasks complete and one errors takes the counter
                // 1, 2, 3; only the third callback, whichever kind it is, equals size and starts
                // the next batch.
                taskFinishCount++
                if (taskFinishCount == size) {
                    // 批次完成时发起新队列
                    downloadNextBatch()
                }
            }

            override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
            }

            override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
            }

            override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
            }

            override fun error(task: BaseDownloadTask?, e: Throwable?) {
                logDebug("error -> " + e?.message)
                // isDownloadFailed is never reset in this class, so the failure toast appears at
                // most once per ViewModel, however many tasks fail.
                if (!isDownloadFailed) {
                    isDownloadFailed = true
                    toastEvent.postValue("资源无法同步")
                }
                // The loading dialog closes on the first error, even though the remaining batches
                // keep downloading.
                dismissLoading()
                taskFinishCount++
                if (taskFinishCount == size) {
                    downloadNextBatch()
                }
            }
        })

        val taskList = ArrayList<BaseDownloadTask>()
        for (i in editDatas.indices) {
            val dataList = editDatas[i]
            // 配置下载路径和使用 FileDownloader
            val path = RecordConfig.RECORD_FILE_PATH + "Y_" + dataList.date + ".wav"
            val url = ServerAddress.of("https://media.example/shipinriji/downloadmedia2?vid=") + dataList.vid
            val task: BaseDownloadTask =
                FileDownloader.getImpl().create(url).setTag(0, dataList).setPath(path)
            taskList.add(task)
        }
        // With progress callbacks turned off, only completion and error events arrive;
        // downloadTogether runs the batch's tasks in parallel instead of in sequence.
        queueSet.disableCallbackProgressTimes()
        queueSet.downloadTogether(taskList)
        queueSet.start()
    }


    private fun onCancelClick(view: View?) {
    }


    // region RxBus 事件

    override fun onCreate() {
        // Listens on the bus for event code -6005 carrying an EditItem and merges its rijiid into
        // this screen's item.
        saveSub = observeEvent<EditItem?>(-6005,
            EditItem::class.java)
            .subscribe { editItem ->
                syncRijiId(
                    editItem
                )
            }
        addSubscription(saveSub)
    }

    override fun onDestroy() {
        removeSubscription(saveSub)
    }

    /**
     * 同步日记id
     */
    private fun syncRijiId(editItem: EditItem?) {
        if (editItem == null) return
        if (this.editItem == null) return
        // Copies rijiid only when the timestamps match and the current value is missing, so an id
        // that is already set is never overwritten.
        if (editItem.timeStamp == this.editItem.timeStamp && this.editItem.rijiid
                .isNullOrEmpty()
        ) {
            this.editItem.rijiid = editItem.rijiid
        }
    }


    /**
     * 兜底：从本地库补齐 rijiid。
     */
    private fun fillRijiIdFromDb() {
        // Any database exception is swallowed, so rijiid stays as it was; this runs only inside
        // the IO coroutine of syncRecordFiles.
        try {
            if (editItem == null) return
            if (!editItem.rijiid.isNullOrEmpty()) return
            val dbItem: EditItem? = EditDataItemDbUtils.INSTANCE.findOneItemByItemid(
                editItem.id.toString()
            )
            if (dbItem != null && dbItem.rijiid != null && !dbItem.rijiid.isEmpty()) {
                editItem.rijiid = dbItem.rijiid
            }
        } catch (e: Exception) {
        }
    }

    // endregion RxBus

    /**
     * 保存录音
     */
    fun saveRecord(
        observable: Observable<List<EditData>>,
        totaltime: String,
        editItem: EditItem?
    ) {
        // onStart shows the saving dialog before any emission; a successful item triggers a toast
        // plus saveSuccessEvent, and both completion and error close the dialog.
        model.saveDiaryEdit(observable, totaltime, editItem).subscribe(object :
            Subscriber<EditItem?>() {
            override fun onCompleted() {
                dismissLoading()
            }

            override fun onError(e: Throwable?) {
                LogUtils.d("onError -=>" + e?.message)
                dismissLoading()
                showToast("录音保存失败")
            }

            override fun onStart() {
                showDialog("保存中")
            }

            override fun onNext(item: EditItem?) {
                showToast("保存成功")
                saveSuccessEvent.call()
            }
        })
    }

    /**
     * b is the id passed to moveNote; a null or empty value stops here with a toast and makes no
     * network call.
     */
    fun moveToNoteList(b: String?) {
        if (b != null && !b.isEmpty()) {
            if (noteModel == null) {
                noteModel = DiaryNoteModel(cn.garnetro.library.mvvmbase.kttop.getApplication())
            }
            val observable = noteModel!!.loadNoteList()
            if (observable != null) {
                observable.compose(bindLifecycle<DiaryNoteListEntity?>(lifecycleProvider))
                    .subscribe(object : NetWorkSubscriber<DiaryNoteListEntity?>() {
                        override fun onSuccess(t: DiaryNoteListEntity?) {
                            if ("suc" == t?.result) {
                                // The dialog lists the loaded notes; picking one calls moveNote(b,
                                // noteid), and a "suc" result posts bus event -6003 with payload
                                // 0.
                                DiaryNoteListDialog(
                                    this@DiaryRecordPlayViewModel.context,
                                    t,
                                    "移动到"
                                ).onNoteIdClick = { noteid ->
                                    val observable = noteModel?.moveNote(b, noteid)
                                    if (observable != null) {
                                        observable.compose<BaseEntity<*>?>(bindLifecycle<BaseEntity<*>?>(lifecycleProvider))
                                            .subscribe(object : NetWorkSubscriber<BaseEntity<*>?>() {
                                                override fun onSuccess(t: BaseEntity<*>?) {
                                                    if ("suc" == t?.result) {
                                                        showToast(t.msg)
                                                        postEvent(
                                                            -6003,
                                                            0
                                                        )
                                                    } else {
                                                        showToast(t?.msg)
                                                    }
                                                }
                                            })
                                    }
                                }
                            } else {
                                showToast(t?.msg)
                            }
                        }
                    })
            }
        } else {
            showToast("暂时无法移动")
        }
    }

    /**
     * 资源同步
     */
    fun syncRecordFiles(editItem: EditItem?) {
        showDialog("资源同步中")
        // dataFlag "0" takes the local path: database first, then the item's stored JSON; any
        // other value, including a null item, fetches the detail from the server.
        if ("0" == editItem?.dataFlag) {
            GlobalScope.launch(Dispatchers.IO) { // 在后台线程执行查询
                fillRijiIdFromDb()// 尝试从数据库补齐 rijiid
                // If the database already has segments, they are used as returned and the JSON
                // fallback below is skipped.
                editDatas = EditDataItemDbUtils.INSTANCE.findOneItemDataListByItemIdWithAsc(editItem.id)
                if (editDatas != null && !(editDatas as MutableList<EditData>).isEmpty()) {
                    editItem.editDatas = editDatas
                    queueDownloads(editDatas)
                    return@launch
                }
                val contentJson = editItem.content
                if (contentJson != null && !contentJson.isEmpty()) {
                    editDatas =
                        GsonUtil.jsonToList(
                            contentJson,
                            EditData::class.java
                        )
                    // Sorts ascending by distance, so a segment at distance 10 plays before one at
                    // 25.
                    Collections.sort(editDatas) { a: EditData, b: EditData ->
                        a.distance.compareTo(b.distance)
                    }
                }
                editItem.editDatas = editDatas
                queueDownloads(editDatas)
            }
        } else {
            // The request runs on the IO scheduler and the callbacks run on the main scheduler, so
            // queueDownloads and its checks on this branch run on the main thread.
            VideoDiaryNetService.INSTANCE.getDiaryDetailData(editItem?.rijiid).compose(
                bindLifecycle<DiaryDetailEntity?>(lifecycleProvider))
                .subscribeOn(ioScheduler()) // 明确指定IO线程
                .observeOn(mainScheduler())
                .subscribe(object : NetWorkSubscriber<DiaryDetailEntity?>() {
                    override fun onSuccess(t: DiaryDetailEntity?) {
                        // A non-"suc" result shows the server's message and closes the dialog
                        // without touching editDatas.
                        if ("suc" != t?.result) {
                            toastEvent.postValue(t?.msg)
                            dismissLoading()
                            return
                        }
                        val contentJson = t.detail.content
                        if (contentJson == null || contentJson.isEmpty()) {
                            showToast("资源无法同步")
                            dismissLoading()
                            return
                        }
                        editDatas =
                            GsonUtil.jsonToList(
                                contentJson,
                                EditData::class.java
                            )
                        // 兜底：如果远端返回为空，尝试使用本地数据
                        if (editDatas == null || (editDatas as ArrayList<EditData>).isEmpty()) {
                            // When the server content parses to nothing, the list is looked up
                            // locally by rijiid instead.
                            editDatas = EditDataItemDbUtils.INSTANCE.findOneItemDataListByRijiIdWithAsc(editItem?.rijiid)
                        }
                        Collections.sort(editDatas) { a: EditData, b: EditData ->
                            a.distance.compareTo(b.distance)
                        }
                        editItem?.editDatas = editDatas
                        queueDownloads(editDatas)
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        toastEvent.postValue(e?.message)
                        dismissLoading()
                    }
                })
        }
    }

    fun showDeleteDialog(editItem: EditItem?) {
        DialogUtils.showConfirmDialog(this.context,
            "提示",
            "确定删除该录音吗？",
            "确定",
            "取消",
            { view: View? -> deleteDiary(editItem, view) },
            { view: View? -> this.onCancelClick(view) })
    }

    private fun deleteDiary(editItem: EditItem?, view: View?) {
        // All delete work runs inside doOnNext, so its thread comes from the composed transformer;
        // onNext fires only after the release, the local delete and the remote delete call return
        // without throwing.
        Observable.just<Void?>(null)
            .doOnNext {
                // Calls releaseUploadDiary with the entry's timestamp before the local and remote
                // deletes.
                DiaryUploadController.INSTANCE.releaseUploadDiary(editItem?.timeStamp)
                //本地删除
                EditDataItemDbUtils.INSTANCE.deleteOneItem(editItem)
                // 远程删除
                if (editItem != null && editItem.rijiid != null && !editItem.rijiid.isEmpty()
                ) {
                    // Remote deletion is attempted only when the entry has a non-empty rijiid;
                    // entries that never received one are removed only locally.
                    VideoDiaryNetService.INSTANCE.deleteDiary(editItem.rijiid)
                }
            }
            .compose(bindLifecycle<Void?>(lifecycleProvider))
            .compose(schedulersTransformer())
            .subscribe(object : Subscriber<Void?>() {
                override fun onStart() {
                    showDialog("删除中")
                }

                override fun onCompleted() {
                    dismissLoading()
                }

                override fun onNext(t: Void?) {
                    // Posts bus event -6002 with the deleted item, then closes the screen.
                    postEvent(-6002, editItem!!)
                    finish()
                }

                override fun onError(e: Throwable?) {
                    dismissLoading()
                    showToast("删除失败，请重试")
                }
            })
    }
}
