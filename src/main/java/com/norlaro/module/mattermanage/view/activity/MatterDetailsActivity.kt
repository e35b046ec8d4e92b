/*
 * Shows one matter's details. The entity from the launching intent supplies the ID that the view
 * model loads, and each detail result is copied back into that entity before updateView redraws
 * the status, title, start time, repeat text and note. The title bar's more button opens the view
 * model's popup. A share event captures the content area, showing llEwm only while the capture
 * runs, and hands the bitmap to the share builder. An edit result of RESULT_OK for
 * REQUEST_CODE_EDIT reloads the details and runs the same copy-and-redraw path.
 */
package com.norlaro.module.mattermanage.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import cn.garnetro.library.mvvmbase.base.BaseActivity
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import cn.garnetro.library.mvvmbase.utils.TimeUtils
import cn.garnetro.library.mvvmbase.utils.system.AppSystemUtils
import cn.garnetro.library.mvvmbase.utils.ui.CaptureUtils
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils
import cn.garnetro.thirdlib.utils.UmShareUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.norlaro.module.mattermanage.BR
import com.norlaro.module.mattermanage.R
import com.norlaro.module.mattermanage.databinding.MatterActivityDetailsBinding
import com.norlaro.module.mattermanage.model.pojo.MatterBaseEntity
import com.norlaro.module.mattermanage.viewmodel.MatterDetailsViewModel

@Route(path = "/mattermanage/pager_details")
class MatterDetailsActivity : BaseActivity<MatterActivityDetailsBinding, MatterDetailsViewModel>() {

    companion object {
        /**
         * Matched in onActivityResult, where a RESULT_OK under this code reloads the details.
         */
        const val REQUEST_CODE_EDIT = 119
        const val DETAILS_KEY = "matter_details"
    }

    /**
     * If the extra is missing, the injector only logs. The screen then loads with an empty ID, and
     * every entity?. assignment in the detail observer does nothing.
     */
    @Autowired(name = DETAILS_KEY, required = true)
    @JvmField
    var entity: MatterBaseEntity? = null

    /**
     * Indexed by the numeric tipFrequency in updateView: "0" gives 永不, "2" gives 每周.
     */
    val repeatOptions = listOf("永不", "每天", "每周", "每月", "每年")
    val backgrounds = listOf(
        R.drawable.matter_bg1,
        R.drawable.matter_bg2,
        R.drawable.matter_bg3,
        R.drawable.matter_bg4
    )
    /**
     * Holds the full end-time string with the 上午/中午/下午 markers removed; empty means no end time,
     * which affects the ended checks in updateView.
     */
    var endTime = ""

    override fun initVariableId() = BR.viewModel

    override fun initContentView(savedInstanceState: Bundle?): Int {
        RouterManager.getInstance().inject2(this)
        return R.layout.matter_activity_details
    }

    override fun initData() {
        setupTitleBar()
        setupBackground()
    }

    private fun setupTitleBar() {
        // 标题处理
        binding.titleBar.tvTitlebarTitle.setText("详情")
        binding.titleBar.tvTitlebarTitle.setTextColor(ContextCompat.getColor(context, R.color.base_colorText34))

        // 右侧菜单
        with(binding.titleBar) {
            llShare.visibility = View.VISIBLE
            ivShare.apply {
                setImageResource(R.drawable.matter_gengduo)
                setPadding(18, 10, 18, 10)
                setOnClickListener { viewModel.showMorePopup(this) }
            }
        }
    }

    private fun setupBackground() {
        // 计算图片尺寸
        val screenWidth = AppSystemUtils.getScreenWidth(context)

        // 保持870:1239比例
        val imageWidth = screenWidth - DensityUtils.dp2px(context, 40f) * 2
        // The card keeps 870:1239 with integer math. A 1080 px screen at density 3 gives a width
        // of 1080 - 2*120 = 840 and a height of 840*1239/870 = 1196.
        val imageHeight = imageWidth * 1239 / 870

        val layoutParams = binding.rlBg.layoutParams
        layoutParams.width = imageWidth
        layoutParams.height = imageHeight
        binding.rlBg.layoutParams = layoutParams

        // 随机加载背景图
        binding.ivBg.setImageResource(backgrounds[(0..3).random()])
    }

    override fun initViewObservable() {
        // Loading starts here instead of in initData; with a null entity, an empty ID is sent.
        viewModel.loadDetail(entity?.ID ?: "")

        viewModel.shareEvent.observe(this) {
            binding.llEwm.visibility = View.VISIBLE
            // Posting delays the capture until llEwm has been laid out. It is hidden right after,
            // so it only appears in the shared bitmap.
            binding.llContent.post {
                val bitmap = CaptureUtils.captureView(binding.llContent)
                binding.llEwm.visibility = View.GONE
                UmShareUtils.Builder(this).setBitmap(bitmap).setPlatforms(UmShareUtils.getDefaultPlatforms())
                    .build().share()
            }
        }

        viewModel.detailLiveData.observe(this) {
            entity?.frequency = it?.frequencyDesc ?: ""
            entity?.title = it?.title
            entity?.tipTimes = it?.tTime ?: ""
            entity?.tipFrequency = it?.frequency ?: ""
            // Keeps only the text before the first space, the date part, which updateView compares
            // with TimeUtils.getCurrentDate().
            entity?.tEndTime = it?.tEndTime?.split(" ")?.get(0) ?: ""
            entity?.switch = it?.switch ?: "0"
            entity?.tipTime = it?.tipTime ?: "0"
            entity?.note = it?.note ?: ""
            endTime = it?.tEndTime ?: ""
            if (endTime.isNotEmpty()) {
                endTime = endTime.replace("上午", "").replace("中午", "").replace("下午", "")
            }
            updateView()
        }
    }

    /**
     * The when branches are tested in order, and the first match wins. For example, a switch of
     * "1" shows 已关闭 even if the end time has passed.
     */
    private fun updateView() {
        viewModel.matterEntity = entity

        val frequency = entity?.tipFrequency
        val timeVal = entity?.tipTime

        // 显示状态或剩余天数
        when {
            "1" == entity?.switch -> {
                binding.tvDays.text = "已关闭"
                binding.tvDays.setTextColor(ContextCompat.getColor(context, R.color.base_colorText6))
                binding.tvDays.textSize = 30f
            }

            // This branch means ended: an end time exists, its date part is not today, and the
            // parsed end lies in the past. An end falling earlier today still skips this branch.
            endTime.isNotEmpty() &&
                    TimeUtils.getCurrentDate() != entity?.tEndTime &&
                    TimeUtils.parseToMillis(endTime, null) < System.currentTimeMillis() -> {
                binding.tvDays.text = "已结束"
                binding.tvDays.setTextColor(ContextCompat.getColor(context, R.color.base_colorText6))
                binding.tvDays.textSize = 30f
            }

            // A non-repeating matter (frequency "0") without an end time counts as ended once its
            // tipTime, parsed to the minute, is past.
            frequency == "0" && endTime.isEmpty() &&
                    TimeUtils.parseToMillis(timeVal, TimeUtils.FormatType.YEAR_TO_MINUTE) < System.currentTimeMillis() -> {
                binding.tvDays.text = "已结束"
                binding.tvDays.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.base_colorText6
                    )
                )
                binding.tvDays.textSize = 30f
            }

            // Reached only when switch starts with "1" but is not exactly "1". Only the text
            // changes, so the color and size stay as previously set.
            entity?.switch?.startsWith("1") == true -> {
                binding.tvDays.text = "已关闭"
            }

            else -> {
                // 显示剩余天数
                val elements = entity?.frequency?.split("|")
                // The frequency description is split on "|". For example, "5|月" shows 5 with unit
                // 月, while a plain "5" shows 5 with the default unit 天.
                binding.tvDays.text = elements?.get(0)
                when {
                    elements?.size != 2 -> binding.tvFre.text = "天"
                    else -> binding.tvFre.text = elements?.get(1)
                }
                binding.tvDays.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.base_colorWhite
                    )
                )
                binding.tvDays.textSize = 60f
            }
        }

        // 标题
        binding.tvContent.text = entity?.title

        // 日期
        binding.tvStartTime.text = entity?.tipTimes

        // 频率描述
        val frequencyIndex = frequency?.toIntOrNull()
        var endTimeStr = entity?.tEndTime?.split(" ")?.get(0)


        if (endTimeStr != null && endTimeStr.isNotEmpty()) {
            endTimeStr = "${endTimeStr}停止重复"
        }

        // A null or out-of-range index falls back to 永不. For example, frequency "1" with no end
        // date reads 每天重复 followed by the end suffix.
        binding.tvRepo.text = "${repeatOptions.getOrElse(frequencyIndex ?: 0) { repeatOptions[0] }}重复  $endTimeStr"

        binding.tvDes.text = entity?.note
    }

    /**
     * Only an edit returning RESULT_OK triggers a reload; any other request code or result is
     * ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_EDIT -> {
                when (resultCode) {
                    RESULT_OK -> {
                        viewModel.loadDetail(entity?.ID ?: "")
                    }
                }
            }
        }
    }
}
