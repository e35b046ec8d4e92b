/*
 * Runs a driving-test question screen. Routed arguments pick the mode and config, and the view
 * model loads pages of questions into its adapter. The fragment shows one question at a time,
 * chosen by a 1-based progress index into that adapter's data. Choice taps fill the view model's
 * four answer-letter slots: queType 3 toggles letters until submit, and the other types submit on
 * the first tap. Each answer or move writes the counts and index back to
 * DriveDataManager.questionList, which restoreProgress reads to rebuild the screen. Finishing
 * submits the elapsed time and routes to the result page.
 */
package com.norlaro.module_drive.view.fragment

import android.net.Uri
import android.os.Bundle
import android.media.MediaPlayer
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxbinding.view.RxView
import com.norlaro.module_drive.BR
import com.norlaro.module_drive.R
import com.norlaro.module_drive.databinding.DialogDriveModeBinding
import com.norlaro.module_drive.databinding.FragmentDriveTestBinding
import com.norlaro.module_drive.model.DriveDataManager
import com.norlaro.module_drive.model.pojo.Question
import com.norlaro.module_drive.view.activity.DriveTestActivity
import com.norlaro.module_drive.viewmodel.DriveAnswerModeViewModel
import com.norlaro.module_drive.widget.DialogUtils

import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmField

@Route(path = "/diver/test")
class DriveTestFragment : BaseFragment<FragmentDriveTestBinding, DriveAnswerModeViewModel>() {

    /**
     * Routed under "kMType". It becomes viewModel.testMode and is passed on unchanged to the
     * result page.
     */
    @JvmField
    @Autowired(name = "kMType")
    var driveType: Int = 0

    /**
     * Picks how initData positions the first question: 1 resumes at the stored queIndex, and any
     * other value starts at question 1. The result page is always opened with 4.
     */
    @JvmField
    @Autowired(name = "queModel")
    var queModel: Int = 0
    var questionLimit: Int = 0

    /**
     * Set true once an interstitial's callback runs, and reset to false on each prev or next move.
     */
    var adShown: Boolean = false

    @JvmField
    @Autowired(name = "configId")
    var configId: String = ""

    /**
     * Built on the first showDriveModeDialog call and reused after that, so the answer sheet is
     * inflated only once.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    var dialogBinding: DialogDriveModeBinding? = null

    /**
     * Playback offset saved in onPause. -1 means there is nothing to resume, which is the case
     * when the question is not a video (urlType 2).
     */
    var videoPosition: Int = -1

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        // Fills the @Autowired fields from the route's arguments; initView and initData then copy
        // them into the view model.
        RouterManager.getInstance().inject2(this)
        return R.layout.fragment_drive_test
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun onPause() {
        val question = binding.question
        if (question?.urlType == 2) {
            // Saves the offset before pausing so that onStart can seek back to it. Non-video
            // questions store -1 to skip the resume.
            videoPosition = binding.videoView.currentPosition
            binding.videoView.pause()
        } else {
            videoPosition = -1
        }
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        if (videoPosition >= 0) {
            val question = binding.question
            if (question?.urlType == 2) {
                // Video only. The type is checked again because the bound question may have
                // changed since the pause.
                binding.videoView.seekTo(videoPosition)
                binding.videoView.start()
            }
        }
    }

    override fun initView() {
        Log.i("devuser", "initView")
        viewModel.testMode = driveType
        viewModel.configId = configId
        viewModel.queModel = queModel
        questionLimit = if (driveType==1) 10 else 5
        with(binding) {
            layoutChoiceA.setOnClickListener { onChoiceAClick(it) }
            layoutChoiceB.setOnClickListener { onChoiceBClick(it) }
            layoutChoiceC.setOnClickListener { onChoiceCClick(it) }
            layoutChoiceD.setOnClickListener { onChoiceDClick(it) }
            tvSubmit.setOnClickListener { onSubmitClick(it) }
            // Clicks within one second of the last accepted one are dropped, so a double tap loads
            // only one interstitial.
            RxView.clicks(tvHandPaper).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                onShowAdClick(it)
            }
            tvAnswerSheet.setOnClickListener { onDriveModeClick(it) }
            tvPrev.setOnClickListener { onPrevClick(it) }
            tvNext.setOnClickListener { onNextClick(it) }
        }
        // Answer-sheet taps jump to that question and close the bottom sheet.
        viewModel.adapter.setOnItemClickListener { adapter, view, position ->
            onQuestionItemClick(adapter, view, position)
        }
    }

    override fun initData() {
        Log.i("devuser", "initData $driveType: $configId:$queModel}")
        // Copies the stored counts into the observable fields. totalScore holds the wrong-answer
        // count here and in answerQuestion.
        viewModel.loadQuestions { questionList ->
            viewModel.score.set(questionList.correctCount ?: 0)
            viewModel.totalScore.set(questionList.errorCount ?: 0)
            viewModel.progress.set(questionList.queIndex ?: 0)
            viewModel.totalCount.set(questionList.totalCount ?: 0)
            binding.executePendingBindings()
            when (viewModel.queModel) {
                1 -> {
                    // progress is 1-based, so progress 3 maps to list index 2. A stored index
                    // below 1 resumes at the first question.
                    if (viewModel.progress.get() < 1) {
                        viewModel.progress.set(1)
                        questionList.queIndex = 1
                    }
                    val current = viewModel.progress.get() - 1
                    // The saved question may lie past the pages loaded so far. For example,
                    // progress 25 with 20 loaded goes through loadMoreData instead of indexing the
                    // list.
                    if (viewModel.progress.get() > viewModel.adapter.data.size) {
                        loadMoreData()
                    } else {
                        bindQuestion(questionList.questions?.get(current))
                    }
                }
                else -> {
                    // Modes other than 1 ignore the saved position and reset both the view model
                    // and the stored queIndex to the first question.
                    viewModel.progress.set(1)
                    questionList.queIndex = 1
                    bindQuestion(questionList.questions?.get(0))
                }
            }
        }
    }

    /**
     * Keeps calling loadQuestions while progress is still beyond the adapter's item count. Once it
     * is covered, it hides the loading indicator and binds item progress-1. With progress 25, 20
     * loaded and pages of 10, it makes one more call and then binds index 24.
     */
    private fun loadMoreData() {
        showLoading("加载中")
        viewModel.loadQuestions {
            when (viewModel.progress.get() > viewModel.adapter.data.size) {
                true -> {
                    loadMoreData()
                }
                else -> {
                    dismissLoading()
                    val current = viewModel.progress.get() - 1
                    bindQuestion(viewModel.adapter.data[current])
                }
            }
        }
    }

    /**
     * Loads once, then binds progress-1 from the adapter. goToNextQuestion calls this when the
     * index has just passed the end of the loaded data.
     */
    private fun loadNextPage() {
        viewModel.loadQuestions {
            val current = viewModel.progress.get() - 1
            bindQuestion(viewModel.adapter.data[current])
        }
    }

    /**
     * Puts the screen back to an unanswered state: choices enabled, plain letter icons, answer
     * panel hidden. It then refills the four answer slots from the stored userAnswer code. If that
     * code is non-zero, the question was answered before, so showAnswerStates redraws the result
     * and locks the choices again.
     */
    private fun bindQuestion(question: Question?) {
        with(binding) {
            setQuestion(question)
            executePendingBindings()
            layoutChoices.isEnabled = true
            layoutChoiceA.isEnabled = true
            layoutChoiceB.isEnabled = true
            layoutChoiceC.isEnabled = true
            layoutChoiceD.isEnabled = true
            ivChoiceA.setImageResource(R.drawable.drive_answer_a)
            ivChoiceB.setImageResource(R.drawable.drive_answer_b)
            ivChoiceC.setImageResource(R.drawable.drive_answer_c)
            ivChoiceD.setImageResource(R.drawable.drive_answer_d)
            // codeToAnswer turns the stored numeric code into letters. Each slot keeps its letter
            // only if that letter appears, so "AC" fills the first and third slots.
            val answer = DriveDataManager.codeToAnswer(question?.userAnswer ?: 0)
            viewModel.answerFirst = if (answer.contains("A")) "A" else ""
            viewModel.answerSecond = if (answer.contains("B")) "B" else ""
            viewModel.answerThird = if (answer.contains("C")) "C" else ""
            viewModel.answerFourth = if (answer.contains("D")) "D" else ""
            layoutAnswer.visibility = View.GONE
            tvSubmit.isEnabled = true
            if (question != null) {
                if (question.urlType == 1) {
                    // urlType 1 loads a picture into ivQuestionImage, and urlType 2 plays a video.
                    // Any other urlType leaves both untouched.
                    Glide.with(this@DriveTestFragment).load(question.url)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(ivQuestionImage)
                } else if (question.urlType == 2) {
                    playVideo(question.url ?: "")
                }
                // The title is prefixed with eight spaces.
                tvTitle.text = "        ${question.title}"
                // queType 1 and 3 have their own icon and label. Every other value gets the
                // single-choice ones.
                when(question.queType) {
                    1 -> ivQuestionType.setImageResource(R.drawable.drive_mode_two)
                    3 -> ivQuestionType.setImageResource(R.drawable.drive_mode_multi)
                    else -> ivQuestionType.setImageResource(R.drawable.drive_mode_single)
                }
                root.findViewById<TextView>(R.id.tvQuestionType).text = when (question.queType) { 1 -> "判断"; 3 -> "多选"; else -> "单选" }
                tvExplain.text = Html.fromHtml(question.explain)
                if (question.userAnswer != 0) {
                    showAnswerStates()
                }
            }
        }
        when (viewModel.queModel) {

            // Only mode 1 marks the question through the view model. Other modes skip this step.
            1 -> viewModel.markQuestion(question)
        }
    }

    private fun playVideo(url: String, ) {
        binding?.apply {
            // Stops the previous clip before the new URI is set.
            videoView.stopPlayback()
            videoView.setVideoURI(Uri.parse(url))
            // The first pass plays once. On completion, playLooping turns looping on and restarts,
            // so later passes repeat without going through this listener again.
            videoView.setOnCompletionListener(::playLooping)
            videoView.requestFocus()
            videoView.start()
        }
    }
    private fun playLooping(mp: MediaPlayer) {
        mp.isLooping = true
        mp.start()
    }

    private fun answerQuestion() {
        // Sends the answer to the view model, whose callback shows the answer states. It then
        // encodes the selected letters and adds one to either the correct or the wrong count. Both
        // counts are written to DriveDataManager so restoreProgress can show them later.
        binding.question?.let {
            viewModel.submitAnswer(it) {
                showAnswerStates()
            }
            it.userAnswer =
                DriveDataManager.answerToCode(viewModel.answerFirst + viewModel.answerSecond + viewModel.answerThird + viewModel.answerFourth)
            val userAnswer = it.userAnswer
            // A question with a null answer always counts as wrong.
            if (it.answer != null && userAnswer == it.answer) {
                viewModel.score.set(viewModel.score.get() + 1)
                DriveDataManager.questionList?.correctCount = viewModel.score.get()
            }else {
                viewModel.totalScore.set(viewModel.totalScore.get() + 1)
                DriveDataManager.questionList?.errorCount = viewModel.totalScore.get()
            }
            // Refreshes the answer sheet so the question just answered shows its new state.
            viewModel.adapter.notifyDataSetChanged()
        }
    }

    /**
     * Marks one choice icon. For a letter the user did not pick, the icon turns correct only if
     * the letter is in the correct answer. A picked letter turns correct or error. With correct
     * "AC" and picks A and B: A is correct, B is error, C is correct, and D keeps its plain icon.
     */
    private fun highlightChoice(
        answerCorret: String,
        answer: String?,
        type: String,
        view: AppCompatImageView
    ) {
        if (answer.isNullOrEmpty()){
            if (answerCorret.contains(type)) {
                view.setImageResource(R.drawable.drive_answer_correct)
            }
        } else {
            if(answerCorret.contains(answer)) {
                view.setImageResource(R.drawable.drive_answer_correct)
            }else {
                view.setImageResource(R.drawable.drive_answer_error)
            }
        }

    }

    private fun showAnswerStates() {
        // A null answer falls back to code 0 before it is decoded into letters.
        val answer = binding.question?.answer ?: 0
        val answerCorret = DriveDataManager.codeToAnswer(answer)
        // 高亮显示用户答案和正确答案
        highlightChoice(answerCorret, viewModel.answerFirst, "A", binding.ivChoiceA)
        highlightChoice(answerCorret, viewModel.answerSecond, "B", binding.ivChoiceB)
        highlightChoice(answerCorret, viewModel.answerThird, "C", binding.ivChoiceC)
        highlightChoice(answerCorret, viewModel.answerFourth, "D", binding.ivChoiceD)
        with(binding) {
            // Disabling the choice views and the submit button stops further taps until
            // bindQuestion enables them again.
            layoutChoices.isEnabled = false
            layoutChoiceA.isEnabled = false
            layoutChoiceB.isEnabled = false
            layoutChoiceC.isEnabled = false
            layoutChoiceD.isEnabled = false
            tvSubmit.isEnabled = false

            // 显示答案状态
            tvCorrectAnswer.text = answerCorret
            tvUserAnswer.text =
                viewModel.answerFirst + viewModel.answerSecond + viewModel.answerThird + viewModel.answerFourth
            layoutAnswer.visibility = View.VISIBLE
        }
    }

    private fun goToNextQuestion() {
        // The new index is saved to DriveDataManager so it can be restored. For example, with 20
        // loaded, progress 20 becomes 21, current is 20 (not below 20), and the next page is
        // loaded.
        viewModel.progress.set(viewModel.progress.get() + 1)
        DriveDataManager.questionList?.queIndex = viewModel.progress.get()
        val current = viewModel.progress.get() - 1
        if (current >= viewModel.adapter.data.size) {
            loadNextPage()
        } else {
            val question = viewModel.adapter.data[current]
            bindQuestion(question)
        }
    }

    private fun onQuestionItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val question = adapter.data[position] as Question
        // Adapter positions start at 0 and progress starts at 1, so position 4 becomes progress 5.
        viewModel.progress.set(position + 1)
        DriveDataManager.questionList?.queIndex = viewModel.progress.get()
        bindQuestion(question)
        bottomSheetDialog?.dismiss()
    }

    private fun onChoiceAClick(view: View) {
        // Non-multiple-choice types record the tapped letter and submit at once if the question is
        // still unanswered (userAnswer 0). Multiple choice (queType 3) only toggles the letter and
        // its icon, and submission waits for the submit button. The same pattern repeats for B, C
        // and D.
        if (binding.question?.queType != 3) {
            viewModel.answerFirst = "A"
            binding.ivChoiceA.setImageResource(R.drawable.drive_answer_correct)
            if (binding.question?.queType != 3 && binding.question?.userAnswer == 0) {
                answerQuestion()
            }
        } else {
            if (TextUtils.isEmpty(viewModel.answerFirst)) {
                viewModel.answerFirst = "A"
                binding.ivChoiceA.setImageResource(R.drawable.drive_answer_correct)
            } else {
                viewModel.answerFirst = ""
                binding.ivChoiceA.setImageResource(R.drawable.drive_answer_a)
            }
        }
    }

    private fun onChoiceBClick(view: View) {
        if (binding.question?.queType != 3) {
            viewModel.answerSecond = "B"
            binding.ivChoiceB.setImageResource(R.drawable.drive_answer_correct)
            if (binding.question?.queType != 3 && binding.question?.userAnswer == 0) {
                answerQuestion()
            }
        } else {
            if (TextUtils.isEmpty(viewModel.answerSecond)) {
                viewModel.answerSecond = "B"
                binding.ivChoiceB.setImageResource(R.drawable.drive_answer_correct)
            } else {
                viewModel.answerSecond = ""
                binding.ivChoiceB.setImageResource(R.drawable.drive_answer_b)
            }
        }
    }

    private fun onChoiceCClick(view: View) {
        if (binding.question?.queType != 3) {
            binding.ivChoiceC.setImageResource(R.drawable.drive_answer_correct)
            viewModel.answerThird = "C"
            if (binding.question?.queType != 3 && binding.question?.userAnswer == 0) {
                answerQuestion()
            }
        } else {
            if (TextUtils.isEmpty(viewModel.answerThird)) {
                viewModel.answerThird = "C"
                binding.ivChoiceC.setImageResource(R.drawable.drive_answer_correct)
            } else {
                viewModel.answerThird = ""
                binding.ivChoiceC.setImageResource(R.drawable.drive_answer_c)
            }
        }
    }

    private fun onChoiceDClick(view: View) {
        if (binding.question?.queType != 3) {
            viewModel.answerFourth = "D"
            binding.ivChoiceD.setImageResource(R.drawable.drive_answer_correct)
            if (binding.question?.queType != 3 && binding.question?.userAnswer == 0) {
                answerQuestion()
            }
        } else {
            if (TextUtils.isEmpty(viewModel.answerFourth)) {
                viewModel.answerFourth = "D"
                binding.ivChoiceD.setImageResource(R.drawable.drive_answer_correct)
            } else {
                viewModel.answerFourth = ""
                binding.ivChoiceD.setImageResource(R.drawable.drive_answer_d)
            }
        }
    }

    private fun onSubmitClick(view: View) {
        // At least one letter must be selected. Otherwise a toast is shown and nothing is
        // submitted.
        if ((viewModel.answerFirst + viewModel.answerSecond + viewModel.answerThird + viewModel.answerFourth).isEmpty()) {
            ToastUtils.showShort("请选择答案")
        } else {
            binding.tvSubmit.visibility = View.GONE
            answerQuestion()
        }
    }

    private fun onShowAdClick(it: Void?) {
        requireActivity().let { activity ->
            AdManagerHelper.loadInterstitialAd(activity) {
                adShown = true
                showHandPagerDialog()
            }
        }
    }

    private fun onDriveModeClick(view: View) {
        showDriveModeDialog()
    }

    private fun onPrevClick(view: View) {
        // Does nothing on the first question. Otherwise it moves back one, saves the index and
        // binds the previous loaded item.
        if (viewModel.progress.get() > 1) {
            adShown = false
            viewModel.progress.set(viewModel.progress.get() - 1)
            DriveDataManager.questionList?.queIndex = viewModel.progress.get()
            val current = viewModel.progress.get() - 1
            val question = viewModel.adapter.data[current]
            bindQuestion(question)
        }
    }

    private fun onNextClick(view: View) {
        // Stops at totalCount. viewModel.total counts each forward step, so steps 5, 10, 15 and so
        // on move only through the interstitial's callback.
        if (viewModel.progress.get() < viewModel.totalCount.get()) {
            adShown = false
            viewModel.total++
            // an interstitial ad is shown on every fifth step forward
            val isAD = viewModel.total > 0 && viewModel.total % 5 == 0
            if (isAD) {
                requireActivity().let { activity ->
                    AdManagerHelper.loadInterstitialAd(activity) {
                        adShown = true
                        goToNextQuestion()
                    }
                }
            } else {
                goToNextQuestion()
            }
        }
    }

    fun showHandPagerDialog() {
        val correctCount = viewModel.score.get()
        val errCount = viewModel.totalScore.get()
        // For example, a total of 100 with 30 correct and 5 wrong gives 35 answered and 65
        // unanswered. The cancel action does nothing.
        val answeredCount = correctCount + errCount
        val unansweredCount = viewModel.totalCount.get() - answeredCount
        DialogUtils.showHandPagerDialog(
            requireContext(), answeredCount, unansweredCount, {
               // The time taken, in whole seconds, as the countdown's end reports its full 2700.
               finishTest(DriveTestActivity.elapsedTimeMillis() / 1000)
            }, { }
        )
    }

    /**
     * hasMore is set false before the sheet's binding takes the view model.
     */
    fun showDriveModeDialog() {
        if (bottomSheetDialog == null) {
            dialogBinding = DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.dialog_drive_mode,
                null,
                false
            )
            viewModel.hasMore = false
            dialogBinding?.vm = viewModel
            dialogBinding?.executePendingBindings()
            bottomSheetDialog =
                BottomSheetDialog(requireActivity(), R.style.BottomDialog)
            bottomSheetDialog?.setContentView(dialogBinding?.root!!)
            bottomSheetDialog?.setCanceledOnTouchOutside(true)
            val view =
                bottomSheetDialog?.findViewById<View>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(view!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // The peek height is 60% of the screen height, so a 2000 px screen gives 1200 px. The
            // sheet still opens fully expanded.
            val peekHigh = (DensityUtils.getScreenHeight(activity) * 0.6).toInt()
            behavior.peekHeight = peekHigh
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(view: View, i: Int) {
                    if (i == BottomSheetBehavior.STATE_HIDDEN) {
                        bottomSheetDialog?.dismiss()
                        // The hidden sheet is dismissed and reset to collapsed, so the reused
                        // dialog does not reopen in the hidden state.
                        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }

                override fun onSlide(view: View, v: Float) {}
            })
        }
        dialogBinding?.let {
            // Each time the sheet opens, it scrolls to the current question. The index is checked
            // against the loaded data first.
            val index = viewModel.progress.get() - 1
            if (index >= 0 && index < viewModel.adapter.data.size) {
                it.recyclerView.scrollToPosition(index)
            }
        }
        bottomSheetDialog?.show()
    }

    fun finishTest(time: Long) {
        // Once the view model reports the test submitted, it opens the result page with the same
        // kMType and configId. It then finishes the activity so that Back does not return to the
        // test.
        viewModel.submitTest(time) {
            RouterManager.getInstance().build2("/drive/testResult")
                .withInt("kMType", driveType)
                .withInt("queModel", 4)
                .withString("configId", configId)
                .navigation()
            activity?.finish()
        }
    }

    fun onViewCreatedHook() {
    }

    fun restoreProgress(position: Int) {
        // Rebuilds the screen from DriveDataManager's stored list: page, counts, index and total.
        // The adapter is cleared and refilled with the stored questions, and the question at
        // queIndex-1 is bound.
        DriveDataManager.questionList?.let { questionList ->
            // 更新进度信息
            viewModel.page = DriveDataManager.currentPage
            viewModel.score.set(questionList.correctCount ?: 0)
            viewModel.totalScore.set(questionList.errorCount ?: 0)
            viewModel.progress.set(questionList.queIndex ?: 0)
            viewModel.totalCount.set(questionList.totalCount ?: 0)

            // 更新数据绑定
            binding.executePendingBindings()

            // 清空适配器数据并重新设置
            viewModel.adapter.data.clear()
            questionList.questions?.let { questions ->
                viewModel.adapter.addData(questions)
            }

            // 重新绑定当前问题
            val currentQuestion = questionList.questions?.get(viewModel.progress.get() - 1)
            bindQuestion(currentQuestion)
        }
    }



}
