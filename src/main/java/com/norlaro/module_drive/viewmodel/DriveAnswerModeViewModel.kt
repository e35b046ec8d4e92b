/*
 * Drives the answer screen's question paging and answer submission. loadQuestions requests one
 * page at a time and keeps page, the shared DriveDataManager.currentPage and recordTime in step.
 * It fills both DriveDataManager.questionList and the adapter. The load-more command keeps the
 * RefreshLayout it receives, so each request's completion or error can stop its animation.
 * submitAnswer (when queModel is 4) and submitTest read testId from the shared question list,
 * falling back to an empty string until a page has loaded.
 */
package com.norlaro.module_drive.viewmodel

import android.app.Application

import androidx.databinding.ObservableInt

import cn.garnetro.library.mvvmbase.base.BaseViewModel
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand
import cn.garnetro.library.mvvmbase.binding.command.BindingConsumer
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber
import cn.garnetro.library.mvvmbase.utils.RxUtils

import com.norlaro.module_drive.model.DriveDataManager
import com.norlaro.module_drive.model.DriveModel
import com.norlaro.module_drive.model.pojo.Question
import com.norlaro.module_drive.model.pojo.QuestionList
import com.norlaro.module_drive.view.adapter.DriveProgressListAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout

import java.util.HashMap

class DriveAnswerModeViewModel (app: Application): BaseViewModel<DriveModel>(app) {
    /**
     * testMode only affects submitTest: any value other than 1 doubles the submitted score.
     */
    var testMode = 0
    /**
     * queModel picks the extra request fields: 5 adds TestId and 2 adds ErrorDayType to
     * loadQuestions, and 4 adds testId to submitAnswer.
     */
    var queModel = 0
    /**
     * page counts pages requested; starting at 0 means the first loadQuestions call asks for page
     * 1, and onError steps it back.
     */
    var page = 0
    var total = 0
    /**
     * Held from the first load-more event so later request callbacks can end its animation; it
     * stays null until the first load-more.
     */
    private var refreshLayout: RefreshLayout? = null
    private var loadMore = false

    init {
        initModel()
    }

    var configId = ""
    /**
     * recordTime from the last response, sent with every page after the first; a null value in the
     * response is stored as an empty string.
     */
    var recordTime = ""
    var testId = ""
    var errorDayType = 1 // 从哪个错题列表进入-->1 今日错题 2 全部错题
    var answerFirst = ""
    var answerSecond = ""
    var answerThird = ""
    var answerFourth = ""

    var score = ObservableInt(0) // 得分
    var totalScore = ObservableInt(0) // 总分
    var progress = ObservableInt(0)
    var errorCount = ObservableInt(0)
    var totalCount = ObservableInt(0) // 题目总数

    var cancelCommand: BindingCommand<Unit> = BindingCommand(::onCancel)
    var confirmCommand: BindingCommand<Unit> = BindingCommand(::onConfirm)

    var hasMore = true
    /**
     * Stores the first RefreshLayout seen, then either loads the next page or, when hasMore is
     * false, finishes the load-more at once; the !! holds because the field is set just above when
     * null.
     */
    var loadMoreCommand = BindingCommand<RefreshLayout>(BindingConsumer {
        loadMore = true
        if (refreshLayout == null) {
            refreshLayout = it
        }
        if (hasMore) {
            loadMore = false
            // loadQuestions overwrites currentPage with its own incremented page, so the page
            // actually requested comes from page, not from this increment.
            DriveDataManager.currentPage++
            loadQuestions { }
        } else {
            refreshLayout!!.finishLoadMore()
        }
    })

    var adapter = DriveProgressListAdapter()

    ///////////////////////////////////////////////////////////////////////////
    // View Action
    ///////////////////////////////////////////////////////////////////////////

    private fun onCancel() {
    }

    private fun onConfirm() {

    }

    ///////////////////////////////////////////////////////////////////////////
    // Data
    ///////////////////////////////////////////////////////////////////////////

    fun loadQuestions(callback: (QuestionList) -> Unit) {
        // Example: page 0 becomes 1, so no RecordTime is sent; the next call sends page 2 with the
        // recordTime saved from page 1's response.
        page++
        val map = HashMap<String, Any>()
        if (queModel == 5) map["TestId"] = testId
        if (queModel == 2) map["ErrorDayType"] = errorDayType
        map["ConfigId"] = configId
        map["QueModel"] = queModel
        if (page != 1) {
            map["RecordTime"] = recordTime
        }
        map["Page"] = page
        DriveDataManager.currentPage = page
        model.getQuestionList2(map)
            // 界面绑定
            .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
            .subscribe(object : NetWorkSubscriber<QuestionList>() {
                override fun onSuccess(entity: QuestionList) {
                    val dm = DriveDataManager
                    // Page 1 clears the adapter and replaces the shared list with this response
                    // rather than appending to it.
                    if (dm.currentPage == 1) {
                        adapter.data.clear()
                        dm.questionList = entity
                        dm.questionList!!.questions?.let {
                            adapter.addData(it)
                        }
                    } else {
                        // 数据列表
                        entity.questions?.let {
                            // Later pages are appended to both the shared list and the adapter, so
                            // the two stay in step. A failed load steps the page back, so this
                            // branch only runs after page 1 has filled the shared list.
                            dm.questionList!!.questions?.addAll(it)
                            adapter.addData(it)
                        }
                    }
                    // Saved for the next page's RecordTime field; the callback runs only on
                    // success.
                    recordTime = entity.recordTime ?: ""
                    callback.invoke(entity)
                }

                override fun onCompleted() {
                    super.onCompleted()
                    // 进度条
                    refreshLayout?.finishLoadMore()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // 重置页码
                    page -= 1
                    // Both counters step back together, so the next load-more retries the same
                    // page instead of skipping it.
                    DriveDataManager.currentPage -= 1
                    dismissLoading()
                    // 进度条
                    refreshLayout?.finishLoadMore()
                }
            })
    }

    fun markQuestion(question: Question?) {
        val map = HashMap<String, Any>()
        map["configId"] = configId
        // A null question sends an empty queId; the boolean result is ignored and only the loading
        // dialog is dismissed.
        map["queId"] = question?.queId ?: ""
        model.reviewQuestion2(map)
            // 界面绑定
            .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
            .subscribe(object : NetWorkSubscriber<Boolean>() {
                override fun onSuccess(entity: Boolean) {
                }

                override fun onCompleted() {
                    super.onCompleted()
                    dismissLoading()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    dismissLoading()
                }
            })
    }

    fun submitAnswer(question: Question, callback: (Boolean) -> Unit) {
        val map = HashMap<String, Any>()
        map["configId"] = configId
        map["queModel"] = queModel
        map["queId"] = question.queId ?: ""
        // testId is sent only for queModel 4 and stays empty until a question list has loaded; a
        // missing correct answer below is sent as 0.
        if (queModel == 4) map["testId"] = DriveDataManager.questionList?.testId ?: ""
        map["answer"] = question.answer ?: 0
        // The four answer parts are joined in order, first to fourth, before
        // DriveDataManager.answerToCode turns them into userAnswer.
        map["userAnswer"] = DriveDataManager.answerToCode(answerFirst + answerSecond + this.answerThird + answerFourth)
        showLoading("获取中")
        model.answerQuestion2(map)
            // 界面绑定
            .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
            .subscribe(object : NetWorkSubscriber<Boolean>() {
                override fun onSuccess(entity: Boolean) {
                    // The callback gets the server's boolean only on success; on error it is never
                    // called, and only the loading dialog closes.
                    callback.invoke(entity)
                }

                override fun onCompleted() {
                    super.onCompleted()
                    dismissLoading()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    dismissLoading()
                }
            })
    }

    fun submitTest(time: Long, callback: (Boolean) -> Unit = { }) {
        val map = HashMap<String, Any>()
        map["configId"] = configId
        // Example: a score of 45 sends 90 when testMode is 0 and sends 45 when testMode is 1.
        map["score"] = score.get() * if (testMode != 1) 2 else 1
        map["time"] = time
        map["testId"] = DriveDataManager.questionList?.testId ?: ""
        showLoading("加载中")
        model.submitTest2(map)
            // 界面绑定
            .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
            .subscribe(object : NetWorkSubscriber<Boolean>() {
                override fun onSuccess(entity: Boolean) {
                    callback.invoke(entity)
                }

                override fun onCompleted() {
                    super.onCompleted()
                    dismissLoading()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    dismissLoading()
                }
            })
    }

    /** 已答题数（答对加答错） */
    fun answeredCount() = ObservableInt(score.get() + totalScore.get())

    /** 未答题数 */
    fun remainingCount() = ObservableInt(totalCount.get() - score.get() - totalScore.get())

    companion object {
        const val SPACES = "        "
    }
}
