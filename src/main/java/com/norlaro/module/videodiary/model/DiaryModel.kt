/*
 * Keeps a user's diaries in step between the diary web service and the local database, and reads,
 * saves and uploads diary content. Server lists are merged into local rows matched by rijiid, and
 * each EditItem gets its EditData children looked up by the local item id. Saving an edit derives
 * a title for new diaries, writes the item, posts bus event -6001 and starts an upload when the
 * network is reachable. Each server request puts all its parameters into one value built by
 * encryptStrings, and each response is mapped through RetrofitUtils.mapAesEntityToEntity.
 */
package com.norlaro.module.videodiary.model

import android.app.Application
import cn.garnetro.library.mvvmbase.base.BaseModel
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage
import cn.garnetro.library.mvvmbase.bus.rx.retry.RetryWithDelay
import cn.garnetro.library.mvvmbase.kttop.encryptStrings
import cn.garnetro.library.mvvmbase.kttop.ioScheduler
import cn.garnetro.library.mvvmbase.kttop.isNetworkAvailable as isNetConnect
import cn.garnetro.library.mvvmbase.kttop.logDebug
import cn.garnetro.library.mvvmbase.kttop.createService as netService
import cn.garnetro.library.mvvmbase.kttop.ioMainSchedulers as rxApplyThread
import cn.garnetro.library.mvvmbase.kttop.postEvent as rxBusPost
import cn.garnetro.library.mvvmbase.kttop.justOnIo as rxJust
import cn.garnetro.library.mvvmbase.net.RetrofitUtils
import cn.garnetro.userinfo.config.UserInfoStatusConfig.getAllMoble as userAllPhone
import cn.garnetro.userinfo.config.UserInfoStatusConfig.getUserId as userId
import cn.garnetro.userinfo.config.UserInfoStatusConfig.getMoble as userPhone
import cn.garnetro.userinfo.config.UserInfoStatusConfig.getTokenUser as userToken
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.norlaro.module.videodiary.model.api.VideoDiaryService
import com.norlaro.module.videodiary.model.dispatch.DiaryUploadController
import com.norlaro.module.videodiary.model.pojo.DiaryAliyunUrlsEntity
import com.norlaro.module.videodiary.model.pojo.DiaryRecordUploadEntity
import com.norlaro.module.videodiary.model.pojo.diary.DiaryListEntity
import com.norlaro.recordvoice.record.RecordConfig
import com.bradalio.db.EditData
import com.bradalio.db.EditItem
import com.bradalio.util.EditDataItemDbUtils
import java.io.File
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import rx.Observable
import rx.Subscriber

open class DiaryModel(app: Application) : BaseModel(app) {

    /**
     * 根据服务器的数据保存日记到本地
     */
    fun saveServerDiaries(
        serverList: List<EditItem>,
        mobile: String
    ): List<EditItem> {
        //本地已存在的日记rijiid列表
        val localRijiIds = mutableListOf<String>()
        // Collects the rijiid of every stored item for this mobile; each server item below is
        // checked against this list with a linear contains.
        EditDataItemDbUtils.INSTANCE.findItemListWithMobile(mobile).run {
            forEach { localRijiIds.add(it.rijiid) }
        }

        // The server items are changed in place: a new rijiid is saved and takes the new row's id,
        // and a known one takes the id of the existing local row.
        serverList.forEach {
            if (!localRijiIds.contains(it.rijiid)) {
                //不存在则添加到本地
                it.id = EditDataItemDbUtils.INSTANCE.saveDiaryFromServer(it, mobile).id
            } else {
                //存在则取本地的id
                it.id = EditDataItemDbUtils.INSTANCE.findOneItemByRijiid(it.rijiid).id
            }
            // The children come from the local database under the resolved id, so the returned
            // items carry local EditData rather than any server content.
            it.editDatas = EditDataItemDbUtils.INSTANCE.findOneItemDataListByItemId(it.id)
        }

        // This is the same list passed in, now holding local ids and children.
        return serverList
    }

    /**
     * 从本地数据库查询所有日记
     */
    fun getLocalDiaryList(): Observable<List<EditItem>> {
        // The null seed only triggers the map; all database work happens inside it, on whatever
        // scheduler rxApplyThread sets up.
        return rxJust<Void?>(null)
            .map {
                //userAllPhone为空则使用userPhone
                val mobile = userAllPhone().run { if (isEmpty()) userPhone() else this }

                // The mobile falls back to userPhone only when userAllPhone returns an empty
                // string.
                EditDataItemDbUtils.INSTANCE.findItemListWithMobile(mobile).let {
                    it.forEach { item ->
                        item.editDatas = EditDataItemDbUtils.INSTANCE
                            .findOneItemDataListByItemId(item.id)
                    }

                    it
                }
            }.compose(rxApplyThread())
    }

    /**
     * 获取服务器日记列表
     */
    fun getServerDiaryList(): Observable<DiaryListEntity> {
        // Unlike the other network calls here, no scheduler is composed onto this observable.
        return VideoDiaryNetService.INSTANCE.diaryList
    }

    /**
     * 同步服务器日记，并获取最新的本地数据
     */
    fun syncAndLoadDiaries(
        serverList: List<EditItem>,
        mobile: String
    ): List<EditItem> {
        //本地已存在的日记rijiid列表
        val localRijiIds = mutableListOf<String>()
        // Same rijiid lookup as saveServerDiaries, but server items are only saved, never given
        // ids or children.
        EditDataItemDbUtils.INSTANCE.findItemListWithMobile(mobile).run {
            forEach { localRijiIds.add(it.rijiid) }
        }

        // Rijiids already stored are skipped, so a diary already stored locally is not saved a
        // second time.
        serverList.forEach {
            if (!localRijiIds.contains(it.rijiid)) {
                //不存在则添加到本地
                EditDataItemDbUtils.INSTANCE.saveDiaryFromServer(it, mobile)
            }
        }

        //更新本地数据
        val localList = EditDataItemDbUtils.INSTANCE.findItemListWithMobile(mobile)
        // The list is queried again after the inserts, so it includes newly saved rows and also
        // diaries that exist only locally.
        localList.forEach {
            it.editDatas = EditDataItemDbUtils.INSTANCE
                .findOneItemDataListByItemId(it.id)
        }
        return localList
    }

    /**
     * 保存日记编辑
     */
    fun saveDiaryEdit(
        editDatas: Observable<List<EditData>>,
        totalTime: String,
        editItem: EditItem? //传过来则是编辑已有日记
    ): Observable<EditItem?> {
        // Every list that editDatas emits causes a separate save, bus post and possible upload.
        return editDatas
            .map { list: List<EditData>? ->
                saveEditItem(editItem, this@DiaryModel, totalTime, list)
            }.compose(rxApplyThread())
    }

    /**
     * The companion has no access to an instance, so saveEditItem takes the model as a parameter
     * to reach the private deriveTitle.
     */
    companion object {

        private fun saveEditItem(
            item: EditItem?,
            diaryModel: DiaryModel,
            totaltime: String,
            list: List<EditData>?
        ): EditItem? {
            // A new diary keeps these defaults: an empty rijiid and the current time in
            // milliseconds as its timestamp.
            var rijiid = ""
            var timeStamp: String = Date().time.toString()
            val title: String

            if (item != null) {//编辑操作
                // An edit keeps the item's original timestamp instead of the current time.
                timeStamp = item.timeStamp.toString()
                rijiid = item.rijiid.toString()

                //rijiid为空时从数据库中重新获取
                if (rijiid.isEmpty()) {
                    // The stored row is fetched by the item's id only when the passed item carries
                    // no rijiid.
                    EditDataItemDbUtils.INSTANCE.findOneItemByItemid(item.id.toString())
                        .rijiid
                        .let { rijiid = it }
                }

                title = item.title
            } else {//新日记
                // Only new diaries get a derived title; edits keep the title they already had.
                title = diaryModel.deriveTitle(list)
            }

            // This runs before the save and before uploadOneDiary below, so for an edit the
            // controller is released for this timestamp ahead of the new upload.
            if (item != null) {
                DiaryUploadController.INSTANCE.releaseUploadDiary(item.timeStamp)
            }

            // When list is null nothing is saved, and one stays null for the bus event and the
            // upload call below.
            val one = list?.let {
                EditDataItemDbUtils.INSTANCE.saveOrUpdateItem(
                    it,
                    timeStamp,
                    rijiid,
                    "2",
                    userAllPhone(),
                    "-1",
                    "0",
                    false,
                    false,
                    "",
                    "默认笔记本",
                    title,
                    totaltime
                )
            }

            //如果是编辑更新
            val msgId: Int = if (item == null) 0 else 1//是否为编辑操作
            // msgId is 0 for a new diary and 1 for an edit, so subscribers to event -6001 can tell
            // the two apart.
            rxBusPost(-6001, RxBusBaseMessage(msgId, one))

            // The upload is attempted only when isNetConnect reports a connection at save time.
            if (isNetConnect()) DiaryUploadController.INSTANCE.uploadOneDiary(one)

            return one
        }

    }

    /**
     * 获取日记列表
     */
    fun getDiaryListById(id: String): Observable<DiaryListEntity?> =
        netService(VideoDiaryService::class.java)
            .postForm(
                hashMapOf(
                    "d" to encryptStrings(
                        "type", "listinrijiben",
                        "token", userToken(),
                        "rijibenid", id
                    )
                )
            )
            .map(RetrofitUtils.mapAesEntityToEntity(DiaryListEntity::class.java))
            .compose(rxApplyThread())

    /**
     * 获取日记文件的阿里云地址
     */
    fun getDiaryAliyunUrls(rijiId: String?): Observable<DiaryAliyunUrlsEntity?> =
        netService(VideoDiaryService::class.java)
            .postForm(
                hashMapOf(
                    "d" to encryptStrings(
                        "type", "getfileurls",
                        "token", userToken(),
                        "rijiid", (rijiId ?: "")
                    )
                )
            )
            .map(RetrofitUtils.mapAesEntityToEntity(DiaryAliyunUrlsEntity::class.java))
            .compose(rxApplyThread())

    /**
     * The download goes to the file-download library with no Rx chain, and its progress and result
     * reach the caller only through callBack.
     */
    @Deprecated("vivo oppo 手机使用该方法无法下载文件，弃用")
    fun downloadMedia(data: EditData, callBack: FileDownloadListener) {
        val encode = encryptStrings(
            "type",
            "downloadmedia",
            "vid",
            data.vid ?: "",
            "token",
            userToken()
        )

        // All request parameters travel in the encoded value of the single d query parameter.
        val url = "https://diary.example/shipinriji/getdata?d=$encode"
        logDebug("downloadurl -> $url")

        // The target name is built from the record date, for example a date of abc gives
        // RECORD_FILE_PATH followed by Y_abc.wav.
        val path = RecordConfig.RECORD_FILE_PATH + "Y_" + data.date + ".wav"

        FileDownloader.getImpl()
            .create(url)
            .setPath(path)
            .setListener(callBack)
            .start()
    }

    /**
     * 上传录音文件
     */
    fun uploadRecordFile(data: EditData) {
        // The whole local file at androidLocalPath is sent; vid may be empty for a recording not
        // yet known to the server.
        val file = File(data.androidLocalPath)
        val encode = encryptStrings(
            "type", "uploadmedia",
            "vid", data.vid ?: "",
            "userid", userId(),
            "rijiid", data.rijiid,
            "token", userToken()
        )

        // The file goes out as a single multipart part named File1 under its own file name.
        val requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        val filePart = MultipartBody.Part.createFormData("File1", file.name, requestBody)

        // The class subscribes itself, so the caller gets no result; retries go through
        // RetryWithDelay(3, 5).
        netService(VideoDiaryService::class.java)
            .postMultipart(encode, filePart)
            .map(RetrofitUtils.mapAesEntityToEntity(DiaryRecordUploadEntity::class.java))
            .subscribeOn(ioScheduler())
            .unsubscribeOn(ioScheduler())
            .retryWhen(RetryWithDelay(3, 5))
            .subscribe(object : Subscriber<DiaryRecordUploadEntity?>() {
                override fun onCompleted() {}

                // onError is empty, so a request that fails for good leaves the EditData
                // unchanged.
                override fun onError(e: Throwable?) {}

                override fun onNext(t: DiaryRecordUploadEntity?) {
                    // Only a result of suc changes the record, storing the server's vid and rijiid
                    // and marking isupload as 1.
                    if (t?.result == "suc") {
                        logDebug("uploadRecordFile suc -> ${t.vid}")
                        data.vid = t.vid
                        data.isupload = "1"
                        data.rijiid = t.rijiid
                        data.save()
                    }
                }
            })
    }

    /**
     * Walks the entries in order and returns text from the first one whose word gives a non-empty
     * result; entries with a null word are skipped.
     */
    private fun deriveTitle(list: List<EditData>?): String {
        list?.forEach { editData: EditData ->
            editData.word?.let {
                //获取第一个逗号之前的内容
                var one = it.split("，")[0]
                //获取第一个句号之前的内容
                one = one.split("。")[0]
                //如果有问号感叹号也截断
                one = one.split("？")[0]
                // The text is cut at the first full-width comma, full stop, question mark and
                // exclamation mark in turn, so 今天天气很好，我们去公园。 becomes 今天天气很好.
                one = one.split("！")[0]

                //太长可以再截取一下
                if (one.length > 15) one = one.substring(0, 15)

                // Anything longer than 15 characters has already been cut to its first 15; an
                // empty cut, such as a word that starts with a comma, moves on to the next entry.
                if (one.isNotEmpty()) return one
            }
        }

        // The fixed default title is used when the list is null or no entry gives any text.
        return "语音速记"
    }
}
