/*
 * Binds diary entries (EditItem) into a two-layout list: type 1 rows show date, title, a text
 * excerpt and either up to three image/video thumbnails or a voice icon, and type 2 rows show
 * date, title and a recording length. convert routes each row by view type. The image-text path
 * binds text and then thumbnails through bindCellContent, and then sizes the row in
 * adjustItemHeight from the visibility those two passes left behind. Thumbnail taps are forwarded
 * through imgClickCallback and videoClickCallBack, which the host replaces through the update
 * methods.
 */
package com.norlaro.module.videodiary.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import cn.garnetro.library.mvvmbase.kttop.logDebug
import cn.garnetro.library.mvvmbase.utils.TimeUtils
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norlaro.module.videodiary.R
import com.bradalio.db.EditData
import com.bradalio.db.EditItem
import com.bradalio.richtext.EditType
import com.bradalio.util.StringUtils

import java.io.File
import kotlin.math.max

class DiaryNewListAdapter(data: MutableList<EditItem>?) :
    BaseMultiItemQuickAdapter<EditItem, BaseViewHolder>(data) {

    /**
     * Receives the tapped row's index in the data list (layout position minus header count); it
     * does nothing until replaced.
     */
    var imgClickCallback: (Int) -> Unit = {}
    /**
     * Receives the row index and the tapped video's EditData; it must be set through
     * updateVideoClickCallBack before any video thumbnail is tapped, since reading an unset
     * lateinit throws.
     */
    lateinit var videoClickCallBack: (Int, EditData) -> Unit

    init {
        // View type 1 binds through bindImageTextItem and type 2 through bindRecordItem, as chosen
        // in convert.
        addItemType(1, R.layout.diary_item_image_text)
        addItemType(2, R.layout.diary_item_record)
        addChildClickViewIds(R.id.rl_img_video1)
    }

    /**
     * 按标记绑定文本内容("0")或缩略图("1")
     */
    private fun bindCellContent(holder: BaseViewHolder, editDatas: List<EditData>, itemViewFlag: String): EditType {
        // Stays NONE when no cell matches the requested flag; the caller ignores the result of the
        // text pass.
        var editType = EditType.NONE
        when (itemViewFlag) {
            "0" -> {
                // Cleared and hidden first so a recycled holder shows no stale text when the entry
                // has no text cell.
                holder.setText(R.id.tv_content, "")
                    .setGone(R.id.tv_content, true)
                for (i in 0 until editDatas.size) {
                    val cell = editDatas[i]
                    // Only the first text cell is shown; the loop breaks after it.
                    if (cell.cellType == "1") {
                        var inputStr = StringUtils.urlDecode(cell.inputStr)
                            .replace("\n", "")
                            .replace("\r", "")
                            .replace("\t", "")

                        // Text of 200 or more characters is cut to its first 200, so a
                        // 350-character note shows characters 0 to 199, after line breaks and tabs
                        // are removed.
                        if (!inputStr.isNullOrEmpty() && inputStr.length >= 20) {
                            if (inputStr.length >= 200) inputStr = inputStr.substring(0, 200)
                        }

                        holder.setText(R.id.tv_content, inputStr)
                            .setGone(R.id.tv_content, inputStr.isNullOrEmpty())
                        editType = EditType.TEXT
                        break
                    }
                }
            }
            "1" -> {
                // Walks the cells in order; the first image, video or voice cell decides which
                // thumbnail form the row gets, and each of those branches breaks out.
                for (i in 0 until editDatas.size) {
                    val editData = editDatas[i]
                    //类型 0:图片 1：文本 2：视频 3：录音
                    if (editData.cellType == "0") {
                        val datas = mutableListOf<DataType>()
                        val showEditDatas = mutableListOf<EditData>()
                        // Collects image and video cells from the start of the list; once a video
                        // has been taken, the next media cell ends the scan, so a video can only
                        // be the last entry. For example, [image, video, image] yields [image,
                        // video].
                        i@ for (j in 0 until editDatas.size) {
                            val ed = editDatas[j]
                            when (ed.cellType) {
                                "0", "2" -> {
                                    if (datas.size > 0 && (datas[datas.size-1].type == EditType.VIDEO)) break@i

                                    // Prefers the local copy when it names an existing file,
                                    // otherwise uses the remote imageUrl.
                                    val realImageUrl = if (File(ed.androidLocalImageUrl ?: "").exists()) {
                                        ed.androidLocalImageUrl
                                    } else {
                                        ed.imageUrl
                                    }
                                    datas.add(DataType(realImageUrl, if (ed.cellType == "0") EditType.IMAGE else EditType.VIDEO))
                                    showEditDatas.add(ed)
                                }
                            }
                        }

                        logDebug("image size -> ${datas.size}")

                        // datas holds at least one entry here, because cell i is an image and no
                        // earlier cell was media.
                        if (datas.size == 1) {

                            loadImage(datas[0].path, holder.getView(R.id.iv_image1))
                            holder.setGone(R.id.iv_play1, true)
                                .setGone(R.id.rl_img_video2, true)
                                .setGone(R.id.rl_img_video3, true)
                            // Each handler computes the position when tapped, not when bound, so
                            // it stays correct after rows shift.
                            holder.getView<RelativeLayout>(R.id.rl_img_video1).setOnClickListener { imgClickCallback(holder.layoutPosition - headerLayoutCount) }

                        } else if (datas.size == 2) {

                            loadImage(datas[0].path, holder.getView(R.id.iv_image1))
                            loadImage(datas[1].path, holder.getView(R.id.iv_image2))
                            // With two entries only the second can be a video, so only its play
                            // icon may show.
                            holder.setGone(R.id.iv_play1, true)
                                .setGone(R.id.rl_img_video2, false)
                                .setGone(R.id.iv_play2, datas[1].type != EditType.VIDEO)
                                .setGone(R.id.rl_img_video3, true)

                            //显示item2
                            if (datas[1].type == EditType.VIDEO) {
                                holder.getView<RelativeLayout>(R.id.rl_img_video2)
                                    .setOnClickListener { videoClickCallBack(holder.layoutPosition - headerLayoutCount, showEditDatas[1]) }
                                holder.getView<RelativeLayout>(R.id.rl_img_video1).setOnClickListener { imgClickCallback(holder.layoutPosition - headerLayoutCount) }

                            } else {
                                holder.getView<RelativeLayout>(R.id.rl_img_video1).setOnClickListener { imgClickCallback(holder.layoutPosition - headerLayoutCount) }
                                holder.getView<RelativeLayout>(R.id.rl_img_video2).setOnClickListener { imgClickCallback(holder.layoutPosition - headerLayoutCount) }

                            }
                        } else {  //超过3张以上只显示前三张

                            loadImage(datas[0].path, holder.getView(R.id.iv_image1))
                            loadImage(datas[1].path, holder.getView(R.id.iv_image2))
                            loadImage(datas[2].path, holder.getView(R.id.iv_image3))
                            // With three or more entries the first two are always images, so slot
                            // 2 never gets a play icon; only slot 3 can be a video, and only the
                            // first three entries are shown.
                            holder.setGone(R.id.iv_play1, true)
                                .setGone(R.id.rl_img_video2, false)
                                .setGone(R.id.iv_play2, true)
                                .setGone(R.id.rl_img_video3, false)
                                .setGone(R.id.iv_play3, datas[2].type != EditType.VIDEO)

                            holder.getView<RelativeLayout>(R.id.rl_img_video1).setOnClickListener { imgClickCallback(holder.layoutPosition - headerLayoutCount) }
                            holder.getView<RelativeLayout>(R.id.rl_img_video2).setOnClickListener { imgClickCallback(holder.layoutPosition - headerLayoutCount) }
                            //显示item3
                            if (datas[2].type == EditType.VIDEO) {
                                holder.getView<RelativeLayout>(R.id.rl_img_video3)
                                    .setOnClickListener { videoClickCallBack(holder.layoutPosition - headerLayoutCount, showEditDatas[2]) }
                            } else {
                                holder.getView<RelativeLayout>(R.id.rl_img_video3).setOnClickListener { imgClickCallback(holder.layoutPosition - headerLayoutCount) }
                            }
                        }

                        // Reported as IMAGE even when a video is among the thumbnails; the caller
                        // treats both the same way.
                        editType = EditType.IMAGE
                        break
                    } else if (editData.cellType == "2") {
                        //绑定视频
                        val realImageUrl = if (File(editData.androidLocalImageUrl ?: "").exists()) {
                            editData.androidLocalImageUrl
                        } else {
                            editData.imageUrl
                        }

                        // A leading video gets a single thumbnail with its play icon and hides the
                        // other two slots.
                        loadImage(realImageUrl, holder.getView(R.id.iv_image1))
                        holder.setGone(R.id.iv_play1, false)
                            .setGone(R.id.rl_img_video2, true)
                            .setGone(R.id.rl_img_video3, true)
                        holder.getView<RelativeLayout>(R.id.rl_img_video1).setOnClickListener {
                            videoClickCallBack(holder.layoutPosition - headerLayoutCount, editData)
                        }
                        editType = EditType.VIDEO
                        break
                    } else if (editData.cellType == "3") { //录音
                        // A leading voice cell binds no thumbnail; the caller shows the voice icon
                        // instead.
                        editType = EditType.VOICE
                        break
                    }
                }
            }
        }

        return editType
    }

    /**
     * Turns "year-month-day time" into "month.year.day", with the month converted by TimeUtils.getMonthName,
     * so callers can split on ".". For example "2019-11-05 10:00" gives TimeUtils.getMonthName("11") +
     * ".2019.05".
     */
    private fun formatDate(date: String?): String {
        return if (date?.contains("-") == true) {
            val tolTimes = date.split(" ")[0]
            val dates = tolTimes.split("-")
            TimeUtils.getMonthName(dates[1]) + "." + dates[0] + "." + dates[2]
        } else {
            // A null date falls back to a fixed three-part value; a non-null date without a dash
            // is returned unchanged and must already contain two dots.
            date ?: "Nov.2019.11"
        }
    }

    private fun bindImageTextItem(helper: BaseViewHolder, item: EditItem?){
        // Indexes 0 to 2 of the split are read, so formatDate must return at least three
        // dot-separated parts.
        val showDate = formatDate(item?.date).split(".")
        // Dereferenced with !! below, so every image-text item must carry a non-null editDatas
        // list.
        val editDatas = item?.editDatas
        // view_line is hidden only on the first data row, the one directly after any headers.
        helper.setText(R.id.tv_date, "${showDate[0]}.${showDate[1]}")
            .setText(R.id.tv_day, showDate[2])
            .setText(R.id.tv_title, item?.title)
            .setGone(R.id.tv_title, item?.title.isNullOrEmpty())
            .setVisible(R.id.view_line, helper.layoutPosition != headerLayoutCount)

        //渲染文本内容
        bindCellContent(helper, editDatas!!, "0")
        //渲染缩略图
        val viewType = bindCellContent(helper, editDatas, "1")

        // The thumbnail strip shows for IMAGE or VIDEO and the voice icon only for VOICE;
        // text-only or empty entries show neither.
        helper.setGone(R.id.ll_img_video, viewType != EditType.IMAGE && viewType != EditType.VIDEO)
        helper.setGone(R.id.iv_voice, viewType != EditType.VOICE)

        // Must run after both bindCellContent passes, because it sizes the row from tv_title and
        // tv_content visibility.
        adjustItemHeight(helper, viewType)
    }

    /**
     * 绑定录音数据
     */
    private fun bindRecordItem(helper: BaseViewHolder, item: EditItem?){
        val showDate = formatDate(item?.date).split(".")
        // A missing title gets a fixed default label, and a missing totaltime shows as 00:00.
        helper.setText(R.id.tv_date, "${showDate[0]}.${showDate[1]}")
            .setText(R.id.tv_day, showDate[2])
            .setText(R.id.tv_title, item?.title ?: "语音速记")
            .setText(R.id.tv_record_time, formatDuration(item?.totaltime ?: 0))
            .setVisible(R.id.view_line, helper.layoutPosition != headerLayoutCount)
    }

    private fun loadImage(path: String?, imgView: ImageView) {
        // Centre-crops into imgView and shows img_load_fail as the placeholder while loading.
        Glide.with(context)
            .load(path)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .placeholder(R.drawable.img_load_fail)
            .centerCrop()
            .into(imgView)

    }

    /**
     * 重置Item高度
     */
    private fun adjustItemHeight(helper: BaseViewHolder, mType: EditType) {
        val params = helper.itemView.layoutParams
        //动态调整Item的高度
        var totalHeight = 0
        // Height is summed in dp: 35 for a visible title, 2×18 for text, and 62 for thumbnails or
        // 50 for the voice icon; 5 is then added, with a floor of 62. For example, title + text +
        // image gives 138dp, and text alone gives 41dp, which is raised to 62dp.
        if ((helper.getView<AppCompatTextView>(R.id.tv_title)).visibility == View.VISIBLE) {
            totalHeight += DensityUtils.dp2px(context, 35f)
        }

        if (helper.getView<AppCompatTextView>(R.id.tv_content).visibility == View.VISIBLE) {
            totalHeight += (2 * DensityUtils.dp2px(context, 18f))
        }

        totalHeight += when (mType) {
            EditType.IMAGE, EditType.VIDEO -> {
                DensityUtils.dp2px(context, 62f)
            }
            EditType.VOICE -> {
                DensityUtils.dp2px(context, 50f)
            }
            else -> {
                0
            }
        }

        totalHeight = max(totalHeight + DensityUtils.dp2px(context, 5f), DensityUtils.dp2px(context, 62f))
        params.height = totalHeight

        // View.height is the size from the last layout pass and is 0 before the first one, so on a
        // first bind the down line takes the full row height.
        val lineHeight = (helper.getView<View>(R.id.view_line)).height
        val nodeHeight = (helper.getView<AppCompatImageView>(R.id.iv_node)).height
        val downParams = (helper.getView<View>(R.id.view_line_down)).layoutParams
        downParams.height = totalHeight - lineHeight - nodeHeight
    }


    /**
     * 格式化时长为 00:00
     */
    private fun formatDuration(totalTime: Int): String {
        // totalTime is in seconds and minutes are not rolled into hours: 125 gives "02:05" and
        // 3725 gives "62:05".
        val second = totalTime % 60.toLong()
        val minute: Long = (totalTime / 60).toLong()

        val timeStr = "${if (minute < 10) {
            "0$minute"
        } else minute}:"

        return timeStr + "${if (second < 10) {
            "0$second"
        } else second}"
    }

    override fun convert(helper: BaseViewHolder, item: EditItem) {
        // Any other view type binds nothing.
        when (helper.itemViewType) {
            1 -> bindImageTextItem(helper, item)
            2 -> bindRecordItem(helper, item)
        }
    }

    fun updateImgClickCallback(e: (Int) -> Unit) {
        imgClickCallback = e
    }

    fun updateVideoClickCallBack(e: (Int, EditData) -> Unit){
        videoClickCallBack = e
    }
}
