/*
 * A fragment that shows driving-test questions one at a time, with the correct answer and
 * explanation visible right away. initView copies the injected route arguments into the view model
 * and wires the previous, next and list-item handlers. Every move changes the view model's 1-based
 * progress, writes it to DriveDataManager's questionList.queIndex and calls showQuestion with the
 * matching adapter item. showQuestion binds the question, resets the choice images and media, then
 * calls updateChoices. onPause stores the video position and onStart restores it.
 */
package com.norlaro.module_drive.view.fragment

import android.net.Uri
import android.os.Bundle
import android.text.Html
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
import com.norlaro.module_drive.databinding.FragmentDriveRememberBinding
import com.norlaro.module_drive.model.DriveDataManager
import com.norlaro.module_drive.model.pojo.Question
import com.norlaro.module_drive.viewmodel.DriveAnswerModeViewModel

@Route(path = "/diver/remember")
class DriveRememberFragment : BaseFragment<FragmentDriveRememberBinding, DriveAnswerModeViewModel>() {

    /**
     * Route argument read under INIT_FLAG_KEY; initView copies it into viewModel.testMode.
     */
    @JvmField @Autowired(name = INIT_FLAG_KEY)
    var initFlag = 0

    @JvmField @Autowired(name = "configId")
    var configId: String = ""

    @JvmField @Autowired(name = "queModel")
    var queModel: Int = 0

    @JvmField @Autowired(name = "testId")
    var testId: String = ""

    @JvmField @Autowired(name = "errorDayType")
    var errorDayType: Int = 0

    /**
     * Created on the first showBottomSheet call and reused after that, together with
     * dialogBinding.
     */
    var bottomSheet: BottomSheetDialog? = null
    var dialogBinding: DialogDriveModeBinding? = null
    /**
     * Video position saved by onPause; -1 means onStart has nothing to restore.
     */
    var videoPosition = -1

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        RouterManager.getInstance().inject2(this)
        return R.layout.fragment_drive_remember
    }

    override fun initVariableId(): Int = BR.viewModel

    override fun initView() {
        viewModel.testMode = initFlag
        viewModel.configId = configId
        viewModel.queModel = queModel
        // testId is a non-null String, so this let block always runs.
        testId?.let { viewModel.testId = it }
        viewModel.errorDayType = errorDayType

        binding.btnQuestionList.setOnClickListener { showBottomSheet() }
        binding.btnPrevious.setOnClickListener {
            // Progress is 1-based, so nothing happens on the first question. Example: progress 3
            // becomes 2, and adapter.data[1] is shown.
            if (viewModel.progress.get() > 1) {
                viewModel.progress.set(viewModel.progress.get() - 1)
                DriveDataManager.instance.questionList?.queIndex = viewModel.progress.get()
                showQuestion(viewModel.adapter.data[viewModel.progress.get() - 1])
            }
        }
        binding.btnNext.setOnClickListener {
            // Stops at totalCount, which can be larger than the number of loaded items;
            // showNextQuestion then loads another page.
            if (viewModel.progress.get() < viewModel.totalCount.get()) {
                // Counts forward moves. On every fifth one (5, 10, ...) the question advances only
                // from the interstitial ad's callback.
                viewModel.total++

                if (viewModel.total > 0 && viewModel.total % 5 == 0) {
                    AdManagerHelper.loadInterstitialAd(requireActivity()) {
                        showNextQuestion()
                    }
                } else {
                    showNextQuestion()
                }
            }
        }
        viewModel.adapter.setOnItemClickListener { adapter, _, position ->
            val question = adapter.data[position] as Question
            // The adapter position is 0-based, so position 4 gives progress 5.
            viewModel.progress.set(position + 1)
            DriveDataManager.instance.questionList?.queIndex = viewModel.progress.get()
            showQuestion(question)
            bottomSheet?.dismiss()
        }
    }

    fun logState() {
        Log.i("testdev", "DriveModeFragment ${initFlag}: $configId:${queModel}}")
    }

    override fun onPause() {
        // urlType 2 is the video case in showQuestion. For any other type the saved position is
        // cleared, so onStart does not restart playback.
        if (binding.question?.urlType == 2) {
            videoPosition = binding.videoView.currentPosition
            binding.videoView.pause()
        } else {
            videoPosition = -1
        }
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        if (videoPosition>=0 && binding.question?.urlType == 2) {
            binding.videoView.seekTo(videoPosition)
            binding.videoView.start()
        }
    }

    fun showBottomSheet() {
        // The dialog is built only once. Each later call just scrolls the list and shows the
        // dialog again.
        if (bottomSheet == null) {
            dialogBinding = DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.dialog_drive_mode,
                null,
                false
            )
            dialogBinding?.vm = viewModel
            dialogBinding?.executePendingBindings()

            bottomSheet = BottomSheetDialog(requireActivity(), R.style.BottomDialog)
            bottomSheet?.setContentView(dialogBinding!!.root)
            bottomSheet?.setCanceledOnTouchOutside(true)

            // Looks up the dialog's internal sheet container. The !! on the next line throws if
            // the container is not found.
            val bottomSheetInternal = bottomSheet?.findViewById<View>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheetInternal!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // The peek height is 60% of the screen height. For example, a 2000 px screen gives
            // 1200.
            behavior.setPeekHeight((DensityUtils.getScreenHeight(activity) * 0.6).toInt())
            behavior.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Once the sheet is hidden, the dialog is dismissed and the behavior is set
                    // back to collapsed, so the next show does not open in the hidden state.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        bottomSheet.apply {
                            this@DriveRememberFragment.bottomSheet?.dismiss()
                            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }

        // 自动滚动到当前进度
        dialogBinding?.let {
            // Converts progress to a list index and checks it against the bounds, so a progress of
            // 0 or one beyond the loaded data does not scroll.
            val position = viewModel.progress.get() - 1
            if (position >= 0 && position < viewModel.adapter.data.size) {
                it.recyclerView.scrollToPosition(position)
            }
        }

        bottomSheet?.show()
    }

    fun onReleaseResources() {
    }

    private fun setChoiceImage(answerCorret:String,answer:String?,type:String,view:AppCompatImageView){
        // If the user has an answer, it is correct when the correct-answer string contains it. If
        // the user has no answer, the option letter is tested instead. Example: with correct "AC"
        // and no answer, A and C get the correct image and B keeps its letter image. With answer
        // "B", B gets the error image.
        val correct = if (!answer.isNullOrEmpty()) answerCorret.contains(answer) else answerCorret.contains(type)
        if (correct) {
            view.setImageResource(R.drawable.drive_answer_correct)
        }else if (answer.isNullOrEmpty().not()){
            view.setImageResource(R.drawable.drive_answer_error)
        }
    }

    /**
     * 下一题
     */
    private fun showNextQuestion() {
        // Progress moves forward before the check below, so the index compared is the new
        // position.
        viewModel.progress.set(viewModel.progress.get() + 1)
        DriveDataManager.instance.questionList?.queIndex = viewModel.progress.get()
        // True when the new progress points past the items the adapter has loaded.
        if (viewModel.progress.get() - 1 >= viewModel.adapter.data.size) {
            // 加载下一页
            loadNextPage()
        } else {
            showQuestion(viewModel.adapter.data[viewModel.progress.get() - 1])
        }
    }

    /**
     * 加载下一页数据
     */
    private fun loadNextPage() {
        // The callback indexes the adapter with the progress that was already advanced, so it
        // relies on loadQuestions having added that item.
        DriveDataManager.instance.currentPage = 1
        viewModel.loadQuestions {
            showQuestion(viewModel.adapter.data[viewModel.progress.get() - 1])
        }
    }

    private fun showQuestion(question: Question?) {
        binding.question = question
        binding.executePendingBindings()
        // The choices layout is disabled, so the user cannot tap the choices in this view.
        binding.layoutChoices.isEnabled = false
        binding.ivChoiceA.setImageResource(R.drawable.drive_answer_a)
        binding.ivChoiceB.setImageResource(R.drawable.drive_answer_b)
        binding.ivChoiceC.setImageResource(R.drawable.drive_answer_c)
        binding.ivChoiceD.setImageResource(R.drawable.drive_answer_d)
        // All four answers are cleared, so updateChoices sees no user answer. It marks only the
        // correct options and shows an empty "my answer".
        viewModel.answerFirst = ""
        viewModel.answerSecond = ""
        viewModel.answerThird = ""
        viewModel.answerFourth = ""
        question?.let {
            // 重置视图状态
            binding.videoView.stopPlayback()

            // 设置媒体内容
            when (it.urlType) {
                1 -> {
                    Glide.with(this).load(it.url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(binding.ivQuestionImage)
                }
                2 -> {
                    binding.videoView.setVideoURI(Uri.parse(it.url))
                    // 设置循环播放
                    binding.videoView.setOnCompletionListener { mediaPlayer ->
                        mediaPlayer.isLooping = true
                        mediaPlayer.start()
                    }
                    binding.videoView.requestFocus()
                    binding.videoView.start()
                }
            }

            // 设置题目信息
            binding.tvTitle.text = "        ${it.title}"
            // queType 1 is true/false and 3 is multiple choice. Any other value is treated as
            // single choice, for both the icon and the label below.
            when (it.queType) {
                1 -> binding.ivQuestionType.setImageResource(R.drawable.drive_mode_two)
                3 -> binding.ivQuestionType.setImageResource(R.drawable.drive_mode_multi)
                else -> binding.ivQuestionType.setImageResource(R.drawable.drive_mode_single)
            }
            binding.root.findViewById<TextView>(R.id.tvQuestionType).text = when (it.queType) { 1 -> "判断"; 3 -> "多选"; else -> "单选" }
            // The explanation is stored as HTML and rendered as styled text.
            binding.tvExplain.text = Html.fromHtml(it.explain)
        }

        // 更新选择结果显示
        updateChoices()

        // Marking happens only when queModel is 1, after the view has been updated.
        if (viewModel.queModel == 1) {
            viewModel.markQuestion(question)
        }
    }

    /**
     * 统一更新选项与答案显示的逻辑
     */
    private fun updateChoices() {
        // Converts the numeric answer code into the answer string that setChoiceImage checks
        // against. If no question is bound, code 0 is used.
        val realAnswer = DriveDataManager.instance.codeToAnswer(binding.question?.answer ?: 0)
        setChoiceImage(realAnswer, viewModel.answerFirst, "A", binding.ivChoiceA)
        setChoiceImage(realAnswer, viewModel.answerSecond, "B", binding.ivChoiceB)
        setChoiceImage(realAnswer, viewModel.answerThird, "C", binding.ivChoiceC)
        setChoiceImage(realAnswer, viewModel.answerFourth, "D", binding.ivChoiceD)
        binding.tvCorrectAnswer.text = realAnswer
        // The user's answer is the four choice answers joined in order A to D.
        binding.tvMyAnswer.text = "${viewModel.answerFirst}${viewModel.answerSecond}${viewModel.answerThird}${viewModel.answerFourth}"
        binding.layoutAnswer.visibility = View.VISIBLE
    }

    fun loadQuestions(position: Int) {
        val data = DriveDataManager.instance
        val questionList = data.questionList
        questionList?.let {
            viewModel.page = data.currentPage
            viewModel.score.set(it.correctCount ?: 0)
            viewModel.totalScore.set(it.errorCount ?: 0)
            // queIndex is clamped to at least 1, so a missing or zero index still shows the first
            // question.
            viewModel.progress.set((it.queIndex ?: 0).coerceAtLeast(1))
            viewModel.totalCount.set(it.totalCount ?: 0)
            // Appends the stored questions to the adapter, which the navigation handlers later
            // index.
            it.questions?.let { t -> viewModel.adapter.addData(t) }
            // Reads from the stored question list, not from the adapter, using the restored
            // progress minus one.
            val q = it.questions?.get(viewModel.progress.get() - 1)
            // 显示当前进度的题目
            showQuestion(q)
        }
    }

    companion object {
        const val INIT_FLAG_KEY = "init_flag"
    }
}
