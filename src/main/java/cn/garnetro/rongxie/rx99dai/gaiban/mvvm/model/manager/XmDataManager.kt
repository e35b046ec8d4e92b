package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager

import android.app.Application
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import cn.garnetro.library.mvvmbase.bus.rx.RxBus
import cn.garnetro.library.mvvmbase.config.AppManager
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.XiMaRecentSearch
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.XmTrackPlayHistoryEntity
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.GridHolder
import com.ximalaya.ting.android.opensdk.datatrasfer.AccessTokenManager
import com.ximalaya.ting.android.opensdk.model.album.Album
import com.ximalaya.ting.android.opensdk.model.metadata.Attributes
import com.ximalaya.ting.android.opensdk.model.metadata.ChildMetadata
import com.ximalaya.ting.android.opensdk.model.tag.Tag
import com.ximalaya.ting.android.opensdk.model.track.Track
import com.ximalaya.ting.android.opensdk.model.word.HotWord
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager
import com.ximalaya.ting.android.sdkdownloader.XmDownloadManager
import com.ximalaya.ting.android.sdkdownloader.downloadutil.IDoSomethingProgress
import com.ximalaya.ting.android.sdkdownloader.exception.BaseRuntimeException
import org.litepal.LitePal
import org.litepal.LitePalApplication
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The audio screens' shared state (current album, play list, one-click channels, hot and searched words, paid
 * tracks), playing and downloading through the Ximalaya SDK, and the formats the lists show.
 */
object XmDataManager {
    private const val MAX_SEARCH_WORDS = 10

    /** "-1": the play list is the album's (local player), else the one-click channel being played. */
    var channelId: String = "-1"
    var currentAlbum: Album? = null
    var downLoadAlbum: Album? = null
    var isCurrentAlbumIsInvertedOrder = false
    var isHasAlbumBrownUi = false
    var oneClickAlbumId: String? = null
    var payTrackIds: List<Long>? = null
    var categoryAttributes: List<Attributes>? = null
    var hotWords: List<HotWord>? = null
    var playTrackList: List<Track>? = null

    /** Whether the listener's Ximalaya token is valid; null until checked (after a sign-in), cleared on sign-out. */
    var tokenStateChange: Boolean? = null
        private set

    /** Makes the player ready for the audio screens (main process). */
    fun initXmPlayerSdk(application: Application) {
        XmPlayerManager.getInstance(application)
    }

    /**
     * Signs the app's user in to Ximalaya. The SDK here has no account service (sign-in is not rebuilt), so the
     * user stays a guest listener; the token check below records that.
     */
    fun authXmThirdLogin() {
        tokenStateChange = null
    }

    fun checkXmTokenStatus() {
        tokenStateChange = AccessTokenManager.getInstanse().accessToken != null
    }

    fun xmThirdLogout() {
        tokenStateChange = null
    }

    /** One-click tracks by channel. */
    val oneClickListenTracks: MutableMap<Int, List<Track>> = HashMap()

    fun setOneClickListenTracks(channelId: Int, tracks: List<Track>) {
        oneClickListenTracks[channelId] = tracks
    }

    fun clearCategoryAttributes() {
        categoryAttributes = null
    }

    fun getOneRandomHotWord(): HotWord? {
        val words = hotWords
        return if (words.isNullOrEmpty()) null else words.random()
    }

    /** Plays the album's list from index. */
    fun playMusic(tracks: List<Track>, index: Int) {
        channelId = "-1"
        XmPlayerManager.getInstance(LitePalApplication.getContext()).playList(tracks, index)
    }

    /** Plays a one-click channel's list from index. */
    fun playMusic(channelId: Int, tracks: List<Track>, index: Int) {
        this.channelId = channelId.toString()
        XmPlayerManager.getInstance(LitePalApplication.getContext()).playList(tracks, index)
    }

    /**
     * Downloads a track; the lists learn of it on RxBus 606 (0 started, 1 done, 2 failed, the track as object).
     * A paid track that is not bought is refused.
     */
    fun downloadMusic(trackId: Long, isAuthorized: Boolean) {
        val track = playTrackList?.firstOrNull { it.dataId == trackId }
        if (track != null && track.isPaid && !track.isFree && !isAuthorized) {
            ToastUtils.showToast("购买后才能下载")
            return
        }
        XmDownloadManager.getInstance().downloadSingleTrack(trackId, object : IDoSomethingProgress<BaseRuntimeException> {
            override fun begin() {
                post(0, trackId)
            }

            override fun success() {
                post(1, trackId)
            }

            override fun fail(exception: BaseRuntimeException) {
                post(2, trackId)
                ToastUtils.showToast(exception.message)
            }
        })
    }

    fun downloadMusics(trackIds: List<Long>, isAuthorized: Boolean) {
        for (id in trackIds) downloadMusic(id, isAuthorized)
    }

    private fun post(code: Int, trackId: Long) {
        val manager = XmDownloadManager.getInstance()
        val track = manager.getDownloadInfo(trackId, code == 1) ?: manager.getDownloadInfo(trackId, code != 1)
            ?: playTrackList?.firstOrNull { it.dataId == trackId }
        RxBus.getDefault().post(606, RxBusBaseMessage(code, track))
    }

    /** Played tracks, newest first. */
    fun getHistroyPlayedTracks(): List<XmTrackPlayHistoryEntity> =
        LitePal.order("currentTime desc").find(XmTrackPlayHistoryEntity::class.java)

    /** Searched words, newest first. */
    fun getHistroySearchWords(): List<XiMaRecentSearch> =
        LitePal.order("timeMillis desc").find(XiMaRecentSearch::class.java)

    /** Keeps a word once, newest first, at most ten. */
    fun saveHistorySearchWord(word: String?) {
        if (word.isNullOrBlank()) return
        LitePal.deleteAll(XiMaRecentSearch::class.java, "name = ?", word)
        val search = XiMaRecentSearch()
        search.name = word
        search.timeMillis = System.currentTimeMillis()
        search.save()
        val words = getHistroySearchWords()
        for (i in MAX_SEARCH_WORDS until words.size) words[i].delete()
    }

    fun clearHistorySearchWord() {
        LitePal.deleteAll(XiMaRecentSearch::class.java)
    }

    fun constructBoutiqueTagNames(tags: List<Tag>): List<String> = tags.map { it.tagName }

    /** A category's filters, one row each, every row led by "全部" (no value: the row adds no filter). */
    fun constructChoiceList(metaDatas: List<ChildMetadata>?): List<List<Attributes>> =
        metaDatas.orEmpty().mapNotNull { withAll(it.attributes) }

    /**
     * The filter rows a category tab shows: the "全部" tab (no tag) all rows; a tab of one first-row value ("key:value",
     * the tab [index] counts "全部" first) the rows under that value.
     */
    fun constructAttrsList(choices: List<List<Attributes>>, tagsName: String?, index: Int): List<List<Attributes>> {
        if (tagsName.isNullOrEmpty() || choices.isEmpty()) {
            return choices
        }
        val chosen = choices[0].getOrNull(index)?.takeIf { tagsName == "${it.attrKey}:${it.attrValue}" }
            ?: choices[0].firstOrNull { tagsName == "${it.attrKey}:${it.attrValue}" }
        return chosen?.childMetadatas.orEmpty().mapNotNull { withAll(it.attributes) }
    }

    private fun withAll(values: List<Attributes>?): List<Attributes>? {
        if (values.isNullOrEmpty()) {
            return null
        }
        val all = Attributes()
        all.attrKey = values[0].attrKey
        all.attrValue = ""
        all.displayName = "全部"
        return listOf(all) + values
    }

    /**
     * The page labels of an album's track list: "1~20", "21~40", ... ; in inverted order the first page holds the
     * last tracks ("100~81", ...).
     */
    fun getSelectionsList(trackCount: Int, pageSize: Int, invertedOrder: Boolean): List<String> {
        val names = ArrayList<String>()
        val pages = (trackCount + pageSize - 1) / pageSize
        for (page in 0 until pages) {
            val first = page * pageSize + 1
            val last = minOf((page + 1) * pageSize, trackCount)
            names.add(if (invertedOrder) "${trackCount - first + 1}~${trackCount - last + 1}" else "$first~$last")
        }
        return names
    }

    /** Picks a page of the track list. */
    fun interface OnSelectionsItemCallBack {
        fun onItemSelected(position: Int)
    }

    /**
     * The page labels in a grid dropped from the top of the current screen, offset pixels down; a tap hands its
     * zero-based page to the callback (the caller dismisses the dialog).
     */
    fun showSelectionDialog(
        trackCount: Int, pageSize: Int, invertedOrder: Boolean, offset: Int, currentPage: Int,
        callBack: OnSelectionsItemCallBack
    ): DialogPlus {
        val activity = AppManager.INSTANCE.currentActivity()
        val names = getSelectionsList(trackCount, pageSize, invertedOrder)
        val adapter = object : ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, names) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getView(position, convertView, parent) as TextView
                view.isSelected = position == currentPage
                view.setTextColor(if (position == currentPage) Color.parseColor("#FF9865") else Color.parseColor("#333333"))
                return view
            }
        }
        return DialogPlus.newDialog(activity)
            .setContentHolder(GridHolder(4))
            .setGravity(Gravity.TOP)
            .setCancelable(true)
            .setOutMostMargin(0, offset, 0, 0)
            .setAdapter(adapter)
            .setOnItemClickListener { _, _, _, position -> callBack.onItemSelected(position) }
            .create()
    }

    fun getTrackAscOrder(orderNum: Int, totalCount: Int): String = (orderNum + 1).toString()

    fun getTrackDescOrder(orderNum: Int, totalCount: Int): String = (totalCount - orderNum).toString()

    /** 9999 → "9999", 12345 → "1.2万", 123456789 → "1.2亿". */
    fun formatPlayCount(count: Long): String = when {
        count >= 100_000_000 -> clip(count / 100_000_000.0, 1) + "亿"
        count >= 10_000 -> clip(count / 10_000.0, 1) + "万"
        else -> count.toString()
    }

    /** Seconds as "mm:ss" (65 → "01:05"). */
    fun formatSecondToMinite(seconds: Int): String =
        String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60)

    /** Bytes as "12.3M" ("512K" below a megabyte). */
    fun formatSize(bytes: Long): String =
        if (bytes >= 1024 * 1024) clip(bytes / 1024.0 / 1024.0, 1) + "M" else (bytes / 1024).toString() + "K"

    /** A track's update time (ms) as "yyyy-MM-dd". */
    fun formatTrackTimestamp(time: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(time))

    fun clipDouble2Digit(value: Double): Double = BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toDouble()

    private fun clip(value: Double, digits: Int): String =
        BigDecimal(value).setScale(digits, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
}
