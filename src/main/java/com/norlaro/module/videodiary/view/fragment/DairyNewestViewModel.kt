/*
 * Backs a diary list screen that shows either a paged newest feed or a full list, depending on
 * pageFlag. loadData reads local diaries into sourceItems and copies the current page into
 * pageItems. It then always hands off to fetchServerList, which merges server results and records
 * in dataSource where the data came from. RxBus events for adding, editing, deleting, recording a
 * video and scrolling to top change the adapter directly, and registerRxBus must run before
 * removeRxBus. Once isLocalDataLoaded is true, loadData only appends the next page.
 */
package com.norlaro.module.videodiary.view.fragment

import android.Manifest
import android.app.Application
import android.media.ThumbnailUtils
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ObservableInt
import cn.garnetro.library.mvvmbase.base.BaseViewModel
import cn.garnetro.library.mvvmbase.bus.event.SingleLiveEvent
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage
import cn.garnetro.library.mvvmbase.kttop.addSubscription
import cn.garnetro.library.mvvmbase.kttop.bindToLifecycleProvider as bindToLifecycle
import cn.garnetro.library.mvvmbase.kttop.buildPostcardPath
import cn.garnetro.library.mvvmbase.kttop.dipToPx
import cn.garnetro.library.mvvmbase.kttop.justOnIo
import cn.garnetro.library.mvvmbase.kttop.logDebug
import cn.garnetro.library.mvvmbase.kttop.observeEvent
import cn.garnetro.library.mvvmbase.kttop.postEvent
import cn.garnetro.library.mvvmbase.kttop.removeSubscription
import cn.garnetro.library.mvvmbase.kttop.ioMainSchedulers as schedulersTransformer
import cn.garnetro.library.mvvmbase.kttop.showToast
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber
import cn.garnetro.library.mvvmbase.utils.RxPermissionUtils
import cn.garnetro.library.mvvmbase.utils.TimeUtils
import cn.garnetro.library.mvvmbase.utils.system.NetWorkStateUtils
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils
import cn.garnetro.userinfo.config.UserInfoStatusConfig
import com.norlaro.module.videodiary.R
import com.norlaro.module.videodiary.model.DiaryModel
import com.norlaro.module.videodiary.model.dispatch.DiaryUploadController
import com.norlaro.module.videodiary.model.manager.AliVideoPlayerManager
import com.norlaro.module.videodiary.model.pojo.diary.DiaryListEntity
import com.norlaro.module.videodiary.view.activity.diary.VideoRecordActivity
import com.norlaro.module.videodiary.view.adapter.DiaryNewListAdapter
import com.bradalio.db.EditData
import com.bradalio.db.EditItem
import com.bradalio.util.EditDataItemDbUtils
import com.bradalio.util.FileUtils
import org.jetbrains.anko.sdk27.coroutines.onClick
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import java.util.Date

class DairyNewestViewModel(app: Application, pageFlag: DiaryPageFlag) :
    BaseViewModel<DiaryModel>(app) {

    /**
     * Decides which list the adapter is built over. After a delete empties the list, it also
     * decides whether the empty state is the background image or an empty view.
     */
    var pageFlag = pageFlag
    /**
     * When true, the server callbacks leave the loading dialog alone and loadData does not open
     * its "获取中" dialog.
     */
    var isLoading = false
    /**
     * While false, loadData runs the full local-then-server load; once true, loadData only appends
     * the next page from sourceItems.
     */
    var isLocalDataLoaded = false

    /**
     * Records which load filled the list: "0" is local, "1" is server data into an empty local
     * list, and "2" is server items beyond the local count. It stays "-1" only if none of those
     * ran, which fetchServerList shows as the empty background.
     */
    var dataSource = "-1"
    var sourceItems = arrayListOf<EditItem>()
    /**
     * Holds only the slice or slices appended by fillPageItems, ten items per page; the NEWEST
     * page's adapter is built over it.
     */
    var pageItems = arrayListOf<EditItem>()
    /**
     * One-based page index with ten items per page, so page 2 covers sourceItems indices 10 to 19.
     */
    var page = 1

    /**
     * Built over pageItems for the NEWEST page and over sourceItems otherwise; every refill of
     * those lists is followed by a notify call on this adapter.
     */
    var adapter = DiaryNewListAdapter(if (pageFlag == DiaryPageFlag.NEWEST) {
        pageItems
    } else {
        sourceItems
    })

    /**
     * Set to VISIBLE when the newest page has nothing to show, and back to GONE whenever items
     * arrive.
     */
    var imageBgVisible = ObservableInt(View.GONE)

    /**
     * Fired after an add or edit event and on the scroll-to-top event, so the observing view can
     * scroll the list.
     */
    var recyclerViewScroller = SingleLiveEvent<Unit>()

    /**
     * The four subscriptions are lateinit and are assigned only in registerRxBus, so calling
     * removeRxBus first throws UninitializedPropertyAccessException.
     */
    private lateinit var editSubscription: Subscription
    private lateinit var deleteSubscription: Subscription
    private lateinit var videoAddSubscription: Subscription
    private lateinit var toTopSubscription: Subscription

    /**
     * Fired when a load ends, whether it succeeded or failed; loadData also fires it as soon as
     * non-empty local items are shown.
     */
    var loadFinished = SingleLiveEvent<Unit>()
    /**
     *  控制上拉更多和显示闲暇时刻显示
     * */
    var hasMore = SingleLiveEvent<Boolean>()

    /**
     * The init block runs after the property initializers above it, so adapter already exists when
     * the callbacks are attached.
     */
    init {
        // 初始化需要注册的adapter事件回调
        registerAdapterCallbacks()
    }

    /**
     * Appends the sourceItems entries for the current page to pageItems without clearing it, so
     * callers that reload clear pageItems first. The bound check stops at the end of sourceItems:
     * with 23 items and page 3, indices 20 to 29 are tried and only 20, 21 and 22 are added.
     */
    private fun fillPageItems() {
        // 将当前页的数据加入分页列表
        for (i in (page - 1) * 10 until page * 10) {
            if (sourceItems.size > i) {
                val item = sourceItems[i]
                pageItems.add(item)
            }
        }
        logDebug("page count -> ${pageItems.size}")
    }

    /**
     * Stops the shared player and destroys its view before a video screen is opened.
     */
    private fun releasePlayer() {
        AliVideoPlayerManager.INSTANCE.onStop()
        AliVideoPlayerManager.INSTANCE.destroyView()
    }
    /**
     * Fetches the server list and merges it with what loadData already put in sourceItems. The
     * merge runs in doOnNext, before the scheduler transformer, and reaches onSuccess through
     * loadedItems. When the result is not "suc", or the server has no more items than the local
     * list, loadedItems stays null and the lists are left alone.
     */
    private fun fetchServerList() {
        var loadedItems: Collection<EditItem>? = null
        model.getServerDiaryList()
            .doOnNext { result ->
                if ("suc" == result.result) {
                    val netListData = result.list
                    val mobile = result.mobile
                    if (sourceItems.isNotEmpty()) {
                        // 本地有数据，取出网络新增的数据，刷新UI
                        if (netListData.size > sourceItems.size) {
                            val subList =
                                netListData.subList(0, netListData.size - sourceItems.size)
                            // Treats the leading server entries as the new ones: with 15 on the
                            // server and 12 local, the first 3 are synced. onSuccess then replaces
                            // sourceItems with whatever syncAndLoadDiaries returns.
                            val diffList = model.syncAndLoadDiaries(subList, mobile)
                            dataSource = "2"
                            loadedItems = diffList
                        }
                    } else {
                        // 本地数据为空，直接刷新UI
                        if (netListData.isNotEmpty()) {
                            val mergedList = model.syncAndLoadDiaries(netListData, mobile)
                            dataSource = "1"
                            loadedItems = mergedList
                        }
                    }
                    if (sourceItems.isNotEmpty()) {
                        if (sourceItems.size > netListData.size) {
                        }
                    }
                }
            }
            .compose(schedulersTransformer())
            .subscribe(object : NetWorkSubscriber<DiaryListEntity>() {

                override fun onSuccess(t: DiaryListEntity?) {
                    // sourceItems is replaced, and pageItems is cleared and refilled with only the
                    // current page's slice.
                    loadedItems?.let {
                        sourceItems.clear()
                        sourceItems.addAll(it)
                        pageItems.clear()
                        fillPageItems()
                    }
                    // A "0" left by a successful local load falls to the empty else branch, so the
                    // list stays as loadData drew it.
                    when (dataSource) {
                        "-1" -> { // 网络获取失败，本地没有数据

                            imageBgVisible.set(View.VISIBLE)
                        }
                        "1" -> { // 网络获取成功，本地无数据，网络数据刷新
                            // Header and footer are guarded, so calling them again after the local
                            // load adds nothing.
                            addNewestHeader()
                            addNewestFooter()
                            adapter.notifyDataSetChanged()
                            imageBgVisible.set(View.GONE)
                            logDebug("adapter size server->${adapter.data.size}")
                        }
                        "2" -> { // 网络获取成功，本地有数据，网络新增的数据刷新UI
                            addNewestHeader()
                            addNewestFooter()
                            adapter.notifyDataSetChanged()
                            imageBgVisible.set(View.GONE)
                            logDebug("adapter size server->${adapter.data.size}")
                        }
                        else -> {

                        }
                    }
                }

                // Completion and error both dismiss the dialog only when isLoading is false, and
                // both fire loadFinished.
                override fun onCompleted() {
                    if (!isLoading) {
                        dismissLoading()
                    }
                    loadFinished.call()
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    if (!isLoading) {
                        dismissLoading()
                    }
                    loadFinished.call()
                }

            })
    }

    /**
     * position indexes adapter.data. Items of type "2" open the voice playback page, but only
     * after audio and storage permissions are granted; every other type opens the write page.
     */
    private fun onItemClick(position: Int) {
        if (adapter.data[position].type == "2") {
            // 跳转到语音记录播放
            RxPermissionUtils.requestPermission(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
                .subscribe({
                    if (it) {
                        buildPostcardPath("/diary/pager_record_play")
                            .withParcelable(
                                "data_item_parcelable",
                                adapter.data[position]
                            )
                            .withString("view.Title", "语音速记")
                            .navigation(context)
                    } else {
                        showToast("权限被拒绝")
                    }
                }, {})
            // Returns so that a type "2" item never also opens the write page.
            return
        }
        buildPostcardPath("/diary/pager_write")
            .withParcelable(
                "data_item_parcelable",
                adapter.data[position]
            )
            .navigation(context)
    }

    /**
     * Plays the local file when it exists. Otherwise it plays by vid, taking the list item's vid
     * and falling back to videoData.vid when that vid is null or empty.
     */
    private fun playVideo(position: Int, videoData: EditData) {
        releasePlayer()
        if (videoData.androidLocalPath != null && FileUtils.isFileExists(videoData.androidLocalPath!!)
        ) {
            buildPostcardPath(
                "/diary/pager_play_video"
            ).withString("video_view_jump_flag", "1")
                .withString("video_view_source_type", "localSource")
                .withString("video_view_source_url", videoData.androidLocalPath).navigation()
        } else {
            val vid = adapter.data[position].vid
            val vedioId = if (vid.isNullOrEmpty()) {
                videoData.vid
            } else {
                vid
            }
            buildPostcardPath("/diary/pager_play_video")
                .withString("video_view_jump_flag", "1")
                .withString("video_view_img_url", videoData.imageUrl)
                .withString("video_view_source_type", "vidsts")
                .withString("video_view_source_url", vedioId)
                .navigation()
        }
    }

    /**
     * 注册adapter callback
     * */
    private fun registerAdapterCallbacks() {
        // Row clicks and image clicks both go to onItemClick with the same position, while video
        // clicks need storage permission before playVideo runs.
        adapter.setOnItemClickListener { _, _, position ->
            onItemClick(position)
        }
        adapter.updateImgClickCallback {
            onItemClick(it)
        }
        adapter.updateVideoClickCallBack { position, videoData ->
            RxPermissionUtils.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe({
                    if (it) {
                        playVideo(position, videoData)
                    } else {
                        showToast("权限被拒绝")
                    }
                }, {})
        }
    }

    /**
     * The footerLayoutCount check means repeated calls add at most one footer.
     */
    private fun addNewestFooter() {
        // 添加底部加载
        if (adapter.footerLayoutCount != 0) {
            return
        }
        // 添加底部加载
        val footer = View.inflate(context, R.layout.diary_newest_footer, null)
        adapter.addFooterView(footer)
    }

    /**
     * Adds the header at most once, with a search button and today's date shown as the day plus
     * "month.year".
     */
    private fun addNewestHeader() {
        // 已添加过头部则不再添加
        if (adapter.headerLayoutCount != 0) {
            return
        }
        val header = View.inflate(context, R.layout.diary_newest_header, null)
        val ivSearch = header.findViewById<View>(R.id.iv_search)!!
        ivSearch.onClick {
            buildPostcardPath("/diary/pager_search").navigation(context)
        }
        val tvDay = header.findViewById<AppCompatTextView>(R.id.tv_day)!!
        val day = TimeUtils.getCurrentDay()
        tvDay.text = day
        val year = TimeUtils.getCurrentYear()
        val date = TimeUtils.getMonthName(TimeUtils.getCurrentMonth(true))
        val tvDate = header.findViewById<AppCompatTextView>(R.id.tv_date)!!
        tvDate.text = "$date.$year"
        adapter.addHeaderView(header)
        header.findViewById<AppCompatImageView>(R.id.iv_bg)!!.layoutParams.apply {
            height = DensityUtils.dip2px(context, 150f)
        }
        // These height changes come after addHeaderView because a root inflated with a null parent
        // has no layout params until it is attached.
        header.layoutParams.apply {
            height = DensityUtils.dip2px(context, 180f)
        }
    }
    
    /**
     * Saves a new diary made of two cells: a video cell (cellType "2") holding the local video and
     * thumbnail paths, and an empty text cell (cellType "1"). The diary is keyed by the current
     * time in milliseconds, and the stored item is returned.
     */
    private fun saveVideoItem(videoImageFilePath: String, videoFilePath: String): EditItem {
        logDebug("video_image_file_path :$videoImageFilePath")
        val imageData = EditData()
        imageData.cellType = "2"
        imageData.androidLocalPath = videoFilePath
        imageData.androidLocalImageUrl = videoImageFilePath

        val textData = EditData()
        textData.cellType = "1"
        textData.inputStr = ""

        val arr = arrayListOf<EditData>()
        arr.add(imageData)
        arr.add(textData)

        val timeStamp = Date().time
        return EditDataItemDbUtils.INSTANCE.saveItemByTimeStamp(
            arr,
            timeStamp.toString(),
            "1",
            UserInfoStatusConfig.getAllMoble(),
            "-1",
            false,
            false,
            "",
            "默认笔记本",
            "",
            "0"
        )
    }

    /**
     * Subscribes to four RxBus codes. The -6004 handler ends by posting -6001 with code 0, which
     * the first subscription here handles, so a recorded video reaches the top of the list by the
     * same path as any new diary.
     */
    override fun registerRxBus() {
        editSubscription = observeEvent(-6001, RxBusBaseMessage::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { message ->
                val editItem = message.`object`
                // Messages whose object is not an EditItem are ignored.
                if (editItem !is EditItem) {
                    return@subscribe
                }
                when (message.code) {
                    0 -> { // 新增
                        // Code 0 inserts at the top, and header and footer are added the first
                        // time, when the adapter had none.
                        adapter.addData(0, editItem)
                        if (adapter.headerLayoutCount == 0) {
                            addNewestHeader()
                            addNewestFooter()
                        }
                    }
                    1 -> { // 编辑后刷新
                        // 确定编辑前后item在数据列表的位置
                        val list = adapter.data
                        // An item matches if either its id or its rijiid equals the edited one.
                        // The first match is removed and the edited item is reinserted at position
                        // 0, so an edit moves the diary to the top; with no match it is simply
                        // inserted.
                        val oldItemPos = list.find {
                            it.id == editItem.id || it.rijiid == editItem.rijiid
                        }?.let {
                            list.indexOf(it)
                        } ?: -1

                        if (oldItemPos != -1) {
                            adapter.remove(oldItemPos)
                        }
                        adapter.addData(0, editItem)
                    }
                    else -> {

                    }
                }

                // Rebinds adapter position 1, which is the first data row when a header holds
                // position 0.
                if (sourceItems.size > 1) {
                    adapter.notifyItemChanged(1)
                }
                imageBgVisible.set(View.GONE)
                recyclerViewScroller.call()
            }
        // Uses the same id-or-rijiid match as editing; if nothing matches, only the empty check
        // below runs.
        deleteSubscription = observeEvent(-6002, EditItem::class.java)
            .subscribe { deletedItem ->
                // 删除某个item
                val list = adapter.data
                val oldItemPos = list.find {
                    it.id == deletedItem.id || it.rijiid == deletedItem.rijiid
                }?.let {
                    list.indexOf(it)
                } ?: -1

                if (oldItemPos != -1) {
                    adapter.remove(oldItemPos)

                    // The new first item is refreshed only when the removed item was first and
                    // items remain; it follows the header row, which is not rebound.
                    if (adapter.data.isNotEmpty()) {
                        if (oldItemPos == 0)
                        // 删除第一个item 刷新新的第一个item
                            adapter.notifyItemChanged(adapter.headerLayoutCount)
                    }
                }
                // 判断是否全部为空
                if (adapter.data.isEmpty()) {
                    // 添加空视图
                    if (pageFlag == DiaryPageFlag.NEWEST) {
                        // An emptied NEWEST page shows the background image and an emptied LIST
                        // page gets an inflated empty view; any other flag gets neither.
                        imageBgVisible.set(View.VISIBLE)
                    } else if (pageFlag == DiaryPageFlag.LIST) {
                        val emptyView =
                            View.inflate(context, R.layout.diary_empty_view, null)
                        adapter.setEmptyView(emptyView)
                    }
                }
            }
        // The message object must be a VideoRecordActivity.VideoPath, since it is cast without a
        // check.
        videoAddSubscription =
            observeEvent(-6004, RxBusBaseMessage::class.java)
                .subscribe {
                    val video = it.`object` as VideoRecordActivity.VideoPath
                    val absoluteImagePath = video.imagePath
                    val absoluteVideoPath = video.videoPath
                    // Writes a full-screen thumbnail of the video to the image path, saves the
                    // item, and starts an upload only when the network is connected. Each step is
                    // placed before schedulersTransformer, and the stream is bound to the
                    // lifecycle.
                    justOnIo(null)
                        .doOnNext {
                            // 生成缩略图
                            val thumbnail = ThumbnailUtils.createVideoThumbnail(
                                absoluteVideoPath,
                                MediaStore.Video.Thumbnails.FULL_SCREEN_KIND
                            )
                            // 保存缩略图
                            FileUtils.saveBitmap(thumbnail, absoluteImagePath)
                        }
                        .map {
                            saveVideoItem(absoluteImagePath, absoluteVideoPath)
                        }
                        .doOnNext {
                            if (NetWorkStateUtils.isNetworkConnected(context)) {
                                DiaryUploadController.INSTANCE.uploadOneDiary(it)
                            }
                        }
                        .compose(bindToLifecycle(lifecycleProvider))
                        .compose(schedulersTransformer())
                        .subscribe(object : Subscriber<EditItem>() {
                            override fun onStart() {
                                showDialog("保存中")
                            }

                            // Posting -6001 with code 0 hands the saved item to the edit
                            // subscription above, which inserts it at the top.
                            override fun onNext(t: EditItem?) {
                                // 插入数据源成功，刷新列表
                                postEvent(
                                    -6001,
                                    RxBusBaseMessage(
                                        0,
                                        t
                                    )
                                )
                            }

                            override fun onCompleted() {
                                dismissLoading()
                            }

                            override fun onError(e: Throwable?) {
                                dismissLoading()
                                showToast("保存失败，请重试")
                            }
                        })
                }
        // Accepts any payload and only fires the scroll event.
        toTopSubscription = observeEvent(-6007, Any::class.java)
            .subscribe {
                recyclerViewScroller.call()
            }

        // Each subscription added here is removed again in removeRxBus.
        addSubscription(editSubscription)
        addSubscription(deleteSubscription)
        addSubscription(videoAddSubscription)
        addSubscription(toTopSubscription)
    }

    override fun removeRxBus() {
        removeSubscription(editSubscription)
        removeSubscription(deleteSubscription)
        removeSubscription(videoAddSubscription)
        removeSubscription(toTopSubscription)
    }

    /**
     * Loads the diaries for one id into sourceItems without paging. doOnNext first stores
     * non-empty server lists through saveServerDiaries. onSuccess then shows the list, adding a
     * blank header 15dp tall only once, shows an empty view for an empty list, and toasts the
     * message for any non-"suc" result.
     */
    fun fetchListById(id: String) {
        model.getDiaryListById(id)
            .doOnNext {
                if (it != null && "suc" == it.result) {
                    if (it.list.isNotEmpty()) {
                        val netListData = it.list
                        val mobile = it.mobile
                        model.saveServerDiaries(netListData, mobile)
                    }
                }
            }
            .subscribe(object : NetWorkSubscriber<DiaryListEntity>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun onSuccess(t: DiaryListEntity?) {
                    if (t != null && "suc" == t.result) {
                        val netListData = t.list
                        if (netListData.isEmpty()) {
                            // 添加空视图
                            val emptyView =
                                View.inflate(context, R.layout.diary_empty_view, null)
                            adapter.setEmptyView(emptyView)
                        } else {
                            sourceItems.clear()
                            sourceItems.addAll(netListData)
                            adapter.notifyDataSetChanged()
                            if (adapter.headerLayoutCount == 0) {
                                val header = View(context)
                                adapter.addHeaderView(header)
                                // layoutParams is read after addHeaderView, once the view is
                                // attached and has params.
                                header.layoutParams = header.layoutParams.apply {
                                    width = ViewGroup.LayoutParams.MATCH_PARENT
                                    height = dipToPx(context, 15f)
                                }
                            }
                        }
                    } else {
                        showToast(t?.msg)
                    }
                }

                override fun onCompleted() {
                    super.onCompleted()
                    dismissLoading()
                    loadFinished.call()
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    dismissLoading()
                    loadFinished.call()
                }
            })
    }

    /**
     * On the first load, local diaries are shown as soon as they arrive, and onCompleted or
     * onError then starts fetchServerList, so the server fetch follows whether or not the local
     * read worked. A non-empty local result replaces sourceItems and rebuilds the current page. An
     * empty one changes nothing and leaves the dialog for fetchServerList to dismiss.
     */
    fun loadData() {
        if (!isLocalDataLoaded) {
            model.getLocalDiaryList()
                .subscribe(object : Subscriber<List<EditItem>>() {
                    override fun onNext(t: List<EditItem>?) {
                        if (t != null && t.isNotEmpty()) {
                            addNewestHeader()
                            addNewestFooter()
                            dataSource = "0"
                            sourceItems.clear()
                            sourceItems.addAll(t)
                            pageItems.clear()
                            fillPageItems()
                            adapter.notifyDataSetChanged()
                            logDebug("adapter size local->${adapter.data.size}")
                            dismissLoading()
                            loadFinished.call()
                        }
                    }

                    override fun onCompleted() {
                        fetchServerList()
                    }

                    override fun onError(e: Throwable?) {
                        fetchServerList()
                    }

                    override fun onStart() {
                        if (!isLoading) {
                            showDialog("获取中")
                        }
                    }
                })
        } else {
            // On this paging path, page must already point at the next page, since fillPageItems
            // appends that page's slice. hasMore is true while items remain beyond it: with 23
            // items, page 2 gives true and page 3 gives false.
            fillPageItems()
            adapter.notifyDataSetChanged()
            hasMore.postValue(sourceItems.size > page * 10)
        }
    }

}
