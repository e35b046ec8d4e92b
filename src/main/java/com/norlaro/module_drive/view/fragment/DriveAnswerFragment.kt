/*
 * Shows driving-test questions one at a time in a routed fragment. It takes the mode, config,
 * error-day type and test id from router arguments and hands them to the view model in initView.
 * initData loads questions through the view model and picks a starting question; progress is a
 * 1-based index into the adapter's list, and moving past the loaded items fetches more before
 * showing. Option taps and submit build a letter string from four view-model fields, which
 * answerQuestion encodes and scores and showAnswerResult renders. The current index and counts are
 * written to DriveDataManager.questionList, which restoreProgress reads back; a lazily built
 * bottom sheet allows jumping between questions.
 */
package com.norlaro.module_drive.view.fragment

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import cn.garnetro.library.mvvmbase.base.BaseFragment
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils
import cn.garnetro.thirdlib.ad.AdManagerHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norlaro.module_drive.BR
import com.norlaro.module_drive.R
import com.norlaro.module_drive.databinding.DialogDriveModeBinding
import com.norlaro.module_drive.databinding.FragmentDriveAnswerBinding
import com.norlaro.module_drive.model.DriveDataManager
import com.norlaro.module_drive.model.pojo.Question
import com.norlaro.module_drive.viewmodel.DriveAnswerModeViewModel
import kotlin.jvm.JvmField

@Route(path = "/diver/answer")
class DriveAnswerFragment : BaseFragment<FragmentDriveAnswerBinding, DriveAnswerModeViewModel>() {
    /**
     * Copied into viewModel.testMode in initView.
     */
    @JvmField
    @Autowired(name = INIT_FLAG_KEY)
    var initFlag: Int = 0

    /**
     * A value of 1 makes initData resume at the stored index and makes showQuestion call
     * markQuestion; other values start at question 1.
     */
    @JvmField
    @Autowired(name = "queModel")
    var queModel: Int = 0

    @JvmField
    @Autowired(name = "configId")
    var configId: String = ""

    @JvmField
    @Autowired(name = "errorDayType")
    var errorDayType: Int = 0

    // 错题日期

    @JvmField
    @Autowired(name = "testId")
    var testId = ""

    /**
     * Created on the first showModeDialog call and reused after that; an adapter item click
     * dismisses it.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Inflated together with the dialog and bound to the same view model as the fragment.
     */
    var dialogBinding: DialogDriveModeBinding? = null;

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        // Fills the @Autowired fields from the route arguments before they are read.
        RouterManager.getInstance().inject2(this)
        return R.layout.fragment_drive_answer
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    /**
     * 播放视频
     * @param url 播放的视频地址
     */
    private fun playVideo(url: String) {
        // The previous clip is stopped before the new URI is set, so moving between video
        // questions switches source; the completion listener enables looping after the first run.
        binding?.apply {
            videoView.stopPlayback()
            videoView.setVideoURI(Uri.parse(url))
            videoView.setOnCompletionListener { mp -> loopPlayback(mp) }
            videoView.requestFocus()
            videoView.start()
        }
    }

    /**
     * 视频播放完成后的循环播放
     * @param mp 播放器
     */
    private fun loopPlayback(mp: MediaPlayer) {
        // Looping is only turned on after the first playback completes, so the player is restarted
        // here by hand.
        mp.isLooping = true
        mp.start()
    }

    /**
     * Playback position in milliseconds saved in onPause; -1 means there is nothing to resume.
     */
    var videoPosition = -1
    override fun onPause() {
        binding.let {
            val data = it.question
            // Only video questions (urlType 2) record a position; any other type resets it to -1,
            // so onStart does not seek.
            if (data?.urlType != null && data.urlType == 2) {
                videoPosition = it.videoView.currentPosition
                it.videoView.pause()
            } else {
                videoPosition = -1
            }
        }
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        binding.let {
            // Resumes only if onPause saved a position and the bound question is still a video.
            if (videoPosition >= 0) {
                val data = it.question
                if (data?.urlType != null && data.urlType == 2) {
                    it.videoView.seekTo(videoPosition)
                    it.videoView.start()
                }
            }
        }
    }

    override fun initView() {
        Log.i("zhangsan","initView")
        viewModel.testMode = initFlag
        viewModel.configId = configId
        viewModel.queModel = queModel
        testId?.let { viewModel.testId = it }
        viewModel.errorDayType = errorDayType
        binding.let {
            // For multi-choice questions (queType 3) each tap toggles the letter and its icon and
            // waits for submit; for other types a tap selects the letter and answers at once if
            // the question has no stored answer (userAnswer 0).
            it.layoutChoiceA.setOnClickListener { v ->
                if (binding.question?.queType==3){
                    if (TextUtils.isEmpty(viewModel.answerFirst)){
                        viewModel.answerFirst = "A"
                        it.ivChoiceA.setImageResource(R.drawable.drive_answer_correct)
                    }else{
                        viewModel.answerFirst = ""
                        it.ivChoiceA.setImageResource(R.drawable.drive_answer_a)
                    }
                }else{
                    viewModel.answerFirst = "A"
                    it.ivChoiceA.setImageResource(R.drawable.drive_answer_correct)
                    // The userAnswer check keeps a question that already has an answer code from
                    // being scored again.
                    if (binding.question?.queType!=3 && binding.question?.userAnswer==0){
                        answerQuestion()
                    }
                }
            }

            it.layoutChoiceB.setOnClickListener { v ->
                if (binding.question?.queType==3){
                    if (TextUtils.isEmpty(viewModel.answerSecond)){
                        viewModel.answerSecond = "B"
                        it.ivChoiceB.setImageResource(R.drawable.drive_answer_correct)
                    }else{
                        viewModel.answerSecond = ""
                        it.ivChoiceB.setImageResource(R.drawable.drive_answer_b)
                    }
                }else{
                    viewModel.answerSecond = "B"
                    it.ivChoiceB.setImageResource(R.drawable.drive_answer_correct)
                    if (binding.question?.queType!=3 && binding.question?.userAnswer==0){
                        answerQuestion()
                    }
                }
            }

            it.layoutChoiceC.setOnClickListener { v ->
                if (binding.question?.queType==3){
                    if (TextUtils.isEmpty(viewModel.answerThird)){
                        viewModel.answerThird = "C"
                        it.ivChoiceC.setImageResource(R.drawable.drive_answer_correct)
                    }else{
                        viewModel.answerThird = ""
                        it.ivChoiceC.setImageResource(R.drawable.drive_answer_c)
                    }
                }else{
                    it.ivChoiceC.setImageResource(R.drawable.drive_answer_correct)
                    viewModel.answerThird = "C"
                    if (binding.question?.queType!=3 && binding.question?.userAnswer==0){
                        answerQuestion()
                    }
                }
            }

            it.layoutChoiceD.setOnClickListener { v ->
                if (binding.question?.queType==3){
                    if (TextUtils.isEmpty(viewModel.answerFourth)){
                        viewModel.answerFourth = "D"
                        it.ivChoiceD.setImageResource(R.drawable.drive_answer_correct)
                    }else{
                        viewModel.answerFourth = ""
                        it.ivChoiceD.setImageResource(R.drawable.drive_answer_d)
                    }
                }else{
                    viewModel.answerFourth = "D"
                    it.ivChoiceD.setImageResource(R.drawable.drive_answer_correct)
                    if (binding.question?.queType!=3 && binding.question?.userAnswer==0){
                        answerQuestion()
                    }
                }
            }
            // Example: with A and C ticked the fields join to "AC"; if all four are empty a toast
            // is shown and nothing is submitted.
            it.btnSubmit.setOnClickListener { v ->
                val answer = viewModel.answerFirst + viewModel.answerSecond + viewModel.answerThird + viewModel.answerFourth
                if (answer.isEmpty()){
                    ToastUtils.showToast("请选择答案")
                }else{
                    it.btnSubmit.visibility = View.GONE
                    answerQuestion()
                }

            }
            // 打开模式对话框
            it.tvMode.setOnClickListener { v ->
                showModeDialog()
            }
            // 上一题
            it.tvPrevious.setOnClickListener {
                // 当进度大于1时，才能点击上一题
                if (viewModel.progress.get() > 1) {
                    // Progress is 1-based, so the question shown is at adapter index progress-1;
                    // queIndex mirrors progress in the shared list.
                    viewModel.progress.set(viewModel.progress.get() - 1)
                    DriveDataManager.questionList?.queIndex = viewModel.progress.get()
                    val question =
                        viewModel.adapter.data[viewModel.progress.get() - 1]
                    showQuestion(question)
                }
            }
            //下一题
            it.tvNext.setOnClickListener {
                // Stops at totalCount, which can be larger than the number of loaded items;
                // showNextQuestion loads more when needed.
                if (viewModel.progress.get() < viewModel.totalCount.get()) {
                    // total counts forward moves; when it reaches 5, 10, 15 and so on, the next
                    // question is shown from the interstitial ad callback, otherwise straight
                    // away.
                    viewModel.total++
                    // 每切换五题请求插屏广告
                    if (viewModel.total > 0 && viewModel.total % 5 == 0) {
                        AdManagerHelper.loadInterstitialAd(requireActivity()){
                            showNextQuestion()
                        }
                    }else{
                        showNextQuestion()
                    }
                }
            }

            // Adapter positions are 0-based, so tapping position 4 sets progress to 5.
            viewModel.adapter.setOnItemClickListener { adapter, view, position ->
                // 根据点击位置获取对应的题目
                val question = adapter.data[position] as Question
                // 展示题目
                viewModel.progress.set(position+1)
                DriveDataManager.questionList?.queIndex = viewModel.progress.get()
                showQuestion(question)
                // 隐藏题目对话框
                bottomSheetDialog?.dismiss()
            }
        }
    }

    /**
     * 答题
     */
    private fun answerQuestion() {
        // submitAnswer receives the question and calls showAnswerResult through its callback; the
        // lines below set userAnswer and the counters on the same question object.
        binding.question?.let {
            viewModel.submitAnswer(it
            ) { showAnswerResult() }
            val answer = viewModel.answerFirst + viewModel.answerSecond + viewModel.answerThird + viewModel.answerFourth
            it.userAnswer =DriveDataManager.answerToCode(answer)
            // totalScore counts wrong answers and is copied to errorCount, score counts correct
            // ones and goes to correctCount; the encoded answers are compared, e.g. the code for
            // "A" against the code for "AC" adds one error.
            if (it.userAnswer != it.answer) {
                viewModel.totalScore.set(viewModel.totalScore.get() + 1)
                DriveDataManager.questionList?.errorCount = viewModel.totalScore.get()
            } else {
                viewModel.score.set(viewModel.score.get() + 1)
                DriveDataManager.questionList?.correctCount = viewModel.score.get()
            }
            // Redraws the adapter's items after userAnswer has changed.
            viewModel.adapter.notifyDataSetChanged()
        }
    }
    /**
     *校验选择答案是否正确
     */
    private fun showChoiceResult(
        realResult: String,
        userChoice: String?,
        option: String,
        imageView: AppCompatImageView
    ) {
        // Sets one option's icon. Example: correct "AC", user picked A and B: A gets correct, B
        // gets error, C was not picked but is correct so it also gets correct, and D keeps its
        // letter icon.
        if (userChoice.isNullOrEmpty()) {
            if (realResult.contains(option)) {
                imageView.setImageResource(R.drawable.drive_answer_correct)
            }
        } else if (realResult.contains(userChoice)) {
            imageView.setImageResource(R.drawable.drive_answer_correct)
        } else {
            imageView.setImageResource(R.drawable.drive_answer_error)
        }
    }

    /**
     *展示答題結果，
     */
    private fun showAnswerResult() {
        val question = binding.question
        // A null question or a missing answer is decoded as code 0.
        val correctResult = DriveDataManager.codeToAnswer(question?.answer ?: 0)

        showChoiceResult(correctResult, viewModel.answerFirst, "A", binding.ivChoiceA)
        showChoiceResult(correctResult, viewModel.answerSecond, "B", binding.ivChoiceB)
        showChoiceResult(correctResult, viewModel.answerThird, "C", binding.ivChoiceC)
        showChoiceResult(correctResult, viewModel.answerFourth, "D", binding.ivChoiceD)

        binding.apply {
            // Disabling the options and submit locks the question; showQuestion enables them again
            // for the next question shown.
            layoutChoices.isEnabled = false
            layoutChoiceA.isEnabled = false
            layoutChoiceB.isEnabled = false
            layoutChoiceC.isEnabled = false
            layoutChoiceD.isEnabled = false
            btnSubmit.isEnabled = false
            tvCorrectAnswer.text = correctResult
            tvUserAnswer.text = viewModel.answerFirst + viewModel.answerSecond + viewModel.answerThird + viewModel.answerFourth
            layoutResult.visibility = View.VISIBLE
        }
    }


    /**
     * 下一题展示
     */
    private fun showNextQuestion() {
        // Progress moves first and is then checked against the loaded data; e.g. progress 20 with
        // 20 items loaded becomes 21, index 20 is out of range, so a page is loaded.
        viewModel.progress.set(viewModel.progress.get() + 1)
        DriveDataManager.questionList?.queIndex = viewModel.progress.get()
        // 当前题目尚未加载时，加载下一页
        if (viewModel.progress.get() - 1 >= viewModel.adapter.data.size) {
            loadNextPage()
        } else {
            val question =
                viewModel.adapter.data[viewModel.progress.get() - 1]
            showQuestion(question)
        }
    }

    /**
     * 加载数据，直到当前进度的题目已加载
     */
    private fun loadMoreData() {
        showLoading("加载中")
        // After each load it checks again; the indicator is dismissed and the question shown only
        // once the adapter holds at least progress items, otherwise another load starts.
        viewModel.loadQuestions {
            if (viewModel.progress.get() > viewModel.adapter.data.size){
                loadMoreData()
            }else{
                dismissLoading()
                val question =
                    viewModel.adapter.data[viewModel.progress.get() - 1]
                showQuestion(question)
            }
        }
    }

    /**
     * 加载下一页数据/下一题
     */
    private fun loadNextPage() {
        // Relies on one load being enough to reach the new index, unlike loadMoreData, which
        // repeats.
        viewModel.loadQuestions {
            val question =
                viewModel.adapter.data[viewModel.progress.get() - 1]
            showQuestion(question)
        }
    }

    /**
     * 主要展示题目
     * @param data 题目信息
     */
    private fun showQuestion(data: Question?) {
        binding.let {
            // executePendingBindings applies the new question to the bound views immediately,
            // before the manual resets below overwrite icons and enabled states.
            it.setQuestion(data)
            it.executePendingBindings()
            // 重置当前题目状态,选项都设置为可点击
            it.layoutChoices.isEnabled = true
            it.layoutChoiceA.isEnabled = true
            it.layoutChoiceB.isEnabled = true
            it.layoutChoiceC.isEnabled = true
            it.layoutChoiceD.isEnabled = true
            // Reset img
            it.ivChoiceA.setImageResource(R.drawable.drive_answer_a)
            it.ivChoiceB.setImageResource(R.drawable.drive_answer_b)
            it.ivChoiceC.setImageResource(R.drawable.drive_answer_c)
            it.ivChoiceD.setImageResource(R.drawable.drive_answer_d)
            // 按题目已作答的答案恢复选项
            val answerCode = DriveDataManager.codeToAnswer(data?.userAnswer ?: 0)
            viewModel.answerFirst = if (answerCode.contains("A")) "A" else ""
            viewModel.answerSecond = if (answerCode.contains("B")) "B" else ""
            viewModel.answerThird = if (answerCode.contains("C")) "C" else ""
            viewModel.answerFourth = if (answerCode.contains("D")) "D" else ""
            it.layoutResult.visibility = View.GONE
            it.btnSubmit.isEnabled = true
            if (data != null) {
                // urlType 1 loads an image and 2 plays a video; any other value shows neither.
                if (data.urlType != null && data.urlType == 1) {
                    // 展示图片
                    Glide.with(this@DriveAnswerFragment)
                        .load(data.url)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(it.ivQuestionImage)
                } else if (data.urlType != null && data.urlType == 2) {
                    // 播放视频
                    playVideo(data.url ?: "")
                }
                // Update View
                it.tvTitle.text = "        ${data.title}"
                // queType 1 is true/false, 3 is multi-choice and any other value is single choice;
                // the icon and the label below follow the same mapping.
                when (data.queType) {
                    1 -> it.ivQueType.setImageResource(R.drawable.drive_mode_two)
                    3 -> it.ivQueType.setImageResource(R.drawable.drive_mode_multi)
                    else -> it.ivQueType.setImageResource(R.drawable.drive_mode_single)
                }
                it.root.findViewById<TextView>(R.id.tvQueType).text = when (data.queType) { 1 -> "判断"; 3 -> "多选"; else -> "单选" }
                it.tvExplain.text = Html.fromHtml(data.explain)
                // A non-zero userAnswer means the question was already answered, so the result is
                // shown and the options stay locked.
                if (data.userAnswer != 0) {
                    showAnswerResult()
                }
            }
            // Only in queModel 1 is the shown question, possibly null, passed to markQuestion.
            if (viewModel.queModel == 1) {
                viewModel.markQuestion(
                    data
                )
            }
        }
    }

    /**
     * Rebuilds view-model state from DriveDataManager.questionList (page, counts, progress,
     * total), replaces the adapter contents and shows the question at progress-1; does nothing
     * when the list is null.
     */
    fun restoreProgress(position: Int) {
        val questionList = DriveDataManager.questionList
        if (questionList != null) {
            viewModel.page = DriveDataManager.currentPage
            // 更新对应模式的数据
            viewModel.score.set(questionList.correctCount?:0)
            viewModel.totalScore.set(questionList.errorCount?:0)
            // A null or 0 queIndex gives progress 1, so progress-1 is never negative.
            viewModel.progress.set((questionList.queIndex?:0).coerceAtLeast(1))
            viewModel.totalCount.set(questionList.totalCount?:0)
            binding.executePendingBindings()
            viewModel.adapter.data.clear()
            questionList.questions?.let { viewModel.adapter.addData(it) }
            showQuestion(questionList.questions?.get(viewModel.progress.get() - 1))
        }
    }

    /**
     * 展示模式设置对话框
     */
    fun showModeDialog() {
        // The dialog, its binding and the sheet behaviour are set up only once; later calls reuse
        // them.
        if (bottomSheetDialog == null) {
            dialogBinding = DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.dialog_drive_mode,
                null,
                false
            )
            dialogBinding?.setVm(viewModel)
            dialogBinding?.executePendingBindings()
            bottomSheetDialog = BottomSheetDialog(
                requireActivity(), R.style.BottomDialog
            )
            bottomSheetDialog?.setContentView(dialogBinding?.root!!)
            bottomSheetDialog?.setCanceledOnTouchOutside(true)
            val view: View? = bottomSheetDialog?.findViewById(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(
                view!!
            )
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            // Peek height is 60% of the screen height, e.g. 1200 px on a 2000 px screen.
            behavior.peekHeight = (DensityUtils.getScreenHeight(activity) * 0.6).toInt()
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                // 设置一个回调函数
                override fun onStateChanged(view: View, i: Int) {
                    // When the sheet is hidden, the dialog is dismissed and the behaviour is set
                    // back to collapsed, so it is not still hidden when the dialog is shown again.
                    if (i == BottomSheetBehavior.STATE_HIDDEN) { // 监听如果是隐藏状态
                        bottomSheetDialog?.dismiss()
                        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }

                override fun onSlide(view: View, v: Float) {
                    // 这里是拖动中的回调，根据slideOffset可以做一些动画
                }
            })
        }
        dialogBinding?.let {
            // Each time the sheet opens, the list scrolls to the current question; indexes outside
            // the loaded data, such as progress 0, are skipped.
            val realIndex = viewModel.progress.get() - 1
            if (realIndex >= 0 && realIndex < viewModel.adapter.data.size) {
                it.recyclerView.scrollToPosition(realIndex)
            }
        }
        bottomSheetDialog?.show()
    }

    override fun initData() {
        Log.i("zhangsan","initData $initFlag: $configId:$queModel}")
        // The callback receives the loaded question list with its saved counters and index.
        viewModel.loadQuestions {
                viewModel.score.set(it.correctCount?:0)
                viewModel.totalScore.set(it.errorCount?:0)
                viewModel.progress.set((it.queIndex?:0).coerceAtLeast(1))
                viewModel.totalCount.set(it.totalCount?:0)
                binding.executePendingBindings()
                // In queModel 1 the saved index is resumed; e.g. queIndex 35 with 20 items loaded
                // calls loadMoreData until 35 items exist.
                if (viewModel.queModel==1){
                    val realIndex = viewModel.progress.get() - 1
                    if (viewModel.progress.get() > viewModel.adapter.data.size){
                        loadMoreData()
                    }else{
                        showQuestion(it.questions?.get(realIndex))
                    }
                }else{
                    // Other modes always start at the first question and write index 1 back to the
                    // loaded list.
                    viewModel.progress.set(1)
                    it.queIndex = 1
                    showQuestion(it.questions?.get(0))
                }
        }
    }

    companion object {
        /**
         * Router argument name for initFlag.
         */
        const val INIT_FLAG_KEY = "init_flag"
    }
}
