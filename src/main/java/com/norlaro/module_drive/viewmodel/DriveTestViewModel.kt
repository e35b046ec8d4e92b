/*
 * Loads paged question lists for a drive test, submits answers and review requests, and exposes
 * progress counters and commands for data binding. Each page request goes through the model; the
 * result is merged into DriveDataManager's shared questionList and into the adapter, so both hold
 * the same questions in the same order. Page position lives in two places, the local page and
 * DriveDataManager.currentPage, which loadQuestions keeps equal and rolls back together on error.
 * recordTime returned by one response is sent with the next request, and configId and queModel
 * should be set before any request is made.
 */
package com.norlaro.module_drive.viewmodel

import android.app.Application
import androidx.databinding.ObservableInt
import cn.garnetro.library.mvvmbase.base.BaseViewModel
import cn.garnetro.library.mvvmbase.binding.command.BindingAction
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber
import cn.garnetro.library.mvvmbase.utils.RxUtils
import com.norlaro.module_drive.model.DriveDataManager
import com.norlaro.module_drive.model.DriveModel
import com.norlaro.module_drive.model.pojo.Question
import com.norlaro.module_drive.model.pojo.QuestionList
import com.norlaro.module_drive.view.adapter.DriveProgressListAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout

class DriveTestViewModel(application: Application) : BaseViewModel<DriveModel>(application) {

    companion object {
        const val BLANK = "        "
    }

    init {
        initModel()
    }

    var configId = ""
    var queModel = 0

    var selectedIndex = 0

    var recordTime = ""

    /**
     * The four answer parts are joined in this order (first to fourth) to form the user answer
     * sent by answerQuestion.
     */
    var answerFirst = ""
    var answerSecond = ""
    var answerThird = ""
    var answerFourth = ""

    /**
     * 已做题目数量
     */
    var doneCount = ObservableInt(0)

    /**
     * 未做题目数量
     */
    var undoneCount = ObservableInt(0)

    /**
     * 错题题目数量
     */
    var errorCount = ObservableInt(0)

    /**
     * 题目总数
     */
    var totalCount = ObservableInt(0)

    /**
     * 交卷
     */
    var handPagerCommand = BindingCommand<Unit?>(BindingAction { })

    /**
     * 继续
     */
    var continueCommand = BindingCommand<Unit?>(BindingAction { })

    /**
     * Number of the last page requested; it is incremented before each request, so the first call
     * asks for page 1.
     */
    var page = 0
    private var refreshLayout: RefreshLayout? = null
    private var loadingMore = false

    private val canLoadMore = true


    /**
     * Keeps the first RefreshLayout it receives so later responses can end the load-more animation
     * on it.
     */
    var onLoadMoreCommand = BindingCommand<RefreshLayout>({ layout ->
        loadingMore = true
        if (refreshLayout == null) refreshLayout = layout
        if (canLoadMore) {
            loadingMore = false
            val dataManager = DriveDataManager
            // This increment is overwritten when loadQuestions assigns page to currentPage, so the
            // local page decides which page is fetched.
            dataManager.currentPage += 1
            loadQuestions { }
        } else {
            refreshLayout!!.finishLoadMore()
        }
    })

    /**
     * Advances page, requests that page with the current config, mode and recordTime, then merges
     * the result. For example, from page 0 the call sends Page=1, which clears the adapter and
     * replaces the shared list; the next call sends Page=2, which appends to both.
     */
    fun loadQuestions(callback:(questionList: QuestionList)-> Unit){
        page++
        val map: HashMap<String, Any> = HashMap()
        map["ConfigId"] = configId
        map["QueModel"] = queModel
        map["RecordTime"] = recordTime
        map["Page"] = page
        DriveDataManager.currentPage = page
        model.getQuestionList2(map)
            .compose(RxUtils.bindProviderLifecycle<QuestionList>(getLifecycleProvider()))
            .subscribe(object :
                NetWorkSubscriber<QuestionList>() {
                override fun onSuccess(entity: QuestionList) {
                    val dataManager = DriveDataManager
                    // Page 1 means a fresh list, so old adapter rows are dropped and the shared
                    // list is replaced rather than appended to.
                    if (dataManager.currentPage == 1 ){
                        adapter.data.clear()
                        dataManager.questionList = entity
                        val list = dataManager.questionList?.questions
                        list?.let {
                            adapter.addData(it)
                        }
                    }else{
                        val list = entity.questions
                        list?.run {
                            // Appends to the shared list in place so it matches the adapter rows;
                            // nothing is appended if no page-1 list exists yet.
                            dataManager.questionList?.questions?.addAll(this)
                            adapter.addData(this)

                        }
                    }
                    // Saved so the next page request carries the server's recordTime; a missing
                    // value becomes an empty string.
                    recordTime = entity.recordTime?:""
                    callback.invoke(entity)
                    
                }

                override fun onCompleted() {
                    super.onCompleted()
                    // refreshLayout is only set by onLoadMoreCommand, so this does nothing after
                    // an initial load.
                    refreshLayout?.finishLoadMore()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    val dataManager = DriveDataManager
                    // Rolls back both the shared counter and page, so the next call requests the
                    // page that failed again.
                    dataManager.currentPage-=1
                    page-=1
                    dismissDialog()
                    refreshLayout?.finishLoadMore()
                }
            })
    }

    /**
     * 复看题目
     */
    fun reviewQuestion(question: Question?){

        val map: HashMap<String, Any> = HashMap()
        map["configId"] = configId
        // A null question sends an empty queId.
        map["queId"] = question?.queId ?: ""
        model.reviewQuestion2(map).compose(RxUtils.bindProviderLifecycle<Any>(getLifecycleProvider()))
            .subscribe(object : NetWorkSubscriber<Any?>() {
                override fun onSuccess(entity: Any?) {
                    // The response body is cast to Boolean, so any other type throws here.
                    onResult( entity as Boolean)
                }

                open fun onResult(entity: Boolean) {}
                override fun onCompleted() {
                    super.onCompleted()
                    dismissDialog()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    dismissDialog()
                }
            })
    }

    /**
     * 答题
     */
    fun answerQuestion(question: Question, callback:(boolean: Boolean)-> Unit){
        val map: HashMap<String, Any> = HashMap()
        map["configId"] = configId
        map["queModel"] = queModel
        map["queId"] = question.queId?:""
        // The question's stored answer is sent with it, defaulting to 0 when absent.
        map["answer"] = question.answer?:0
        map["userAnswer"] = DriveDataManager.answerToCode("$answerFirst$answerSecond$answerThird$answerFourth")
        // The progress dialog shown here is closed on completion or on error.
        showDialog("获取中")
        model.answerQuestion2(map).compose(RxUtils.bindProviderLifecycle<Any>(getLifecycleProvider()))
            .subscribe(object : NetWorkSubscriber<Any?>() {
                override fun onSuccess(entity: Any?) {
                    onResult(entity as Boolean)
                }

                open fun onResult(entity: Boolean) {
                    callback.invoke(entity)
                }

                override fun onCompleted() {
                    super.onCompleted()
                    dismissDialog()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    dismissDialog()
                }
            })
    }

    /**
     * Kotlin initializes properties in declaration order, so this adapter is created after the
     * init block's initModel call.
     */
    var adapter = DriveProgressListAdapter()
}
