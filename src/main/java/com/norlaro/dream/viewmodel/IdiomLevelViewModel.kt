/*
 * Backs a list of idiom-level questions. getQradeList fetches the level list and stores it in the
 * companion's levelInfo, which every instance shares. loadPeriod fetches one period's questions
 * and replaces the adapter's contents with them. Tapping an unlocked item opens the question
 * screen for it. Both requests send the user id and are bound to the lifecycle provider; failures
 * go through NetWorkSubscriber's own onError.
 */
package com.norlaro.dream.viewmodel

import android.app.Application
import android.util.Log
import android.view.View
import androidx.databinding.ObservableInt
import cn.garnetro.library.mvvmbase.base.BaseViewModel
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand
import cn.garnetro.library.mvvmbase.binding.command.BindingAction
import cn.garnetro.library.mvvmbase.binding.command.BindingConsumer
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber
import cn.garnetro.library.mvvmbase.utils.RxUtils
import cn.garnetro.userinfo.config.UserInfoStatusConfig
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norlaro.dream.model.IdiomModel
import com.norlaro.dream.model.pojo.BdcyUserQuestion
import com.norlaro.dream.model.pojo.IdiomLevelInfo
import com.norlaro.dream.model.pojo.RiddlesInfo
import com.norlaro.dream.view.adapter.IdiomLevelListAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout

class IdiomLevelViewModel(app:Application) : BaseViewModel<IdiomModel>(app) {

    var selectedPosition = 0
    /**
     * Starts at 1 and only grows, through incrementPage.
     */
    var page = 1
    var pageSize = 20
    var visibility = ObservableInt(View.GONE)
    var riddles = arrayListOf<RiddlesInfo>()
    var retryCommand = BindingCommand<Unit>(BindingAction { ->
    })
    var adapter: IdiomLevelListAdapter
    var refreshCommand:BindingCommand<RefreshLayout>
    var refreshLayout:RefreshLayout?=null

    init {
        adapter = IdiomLevelListAdapter()
        adapter.setOnItemClickListener { baseAdapter, view, position ->
            onItemClick(adapter, baseAdapter, view, position)
        }
        // The layout is handed to onRefresh, which does nothing with it and only advances page.
        refreshCommand = BindingCommand<RefreshLayout>(BindingConsumer { layout ->
            onRefresh(layout)
        })
        initModel()
    }

    private fun onRefresh(it:RefreshLayout){
        incrementPage()
    }

    private fun onItemClick(levelAdapter: IdiomLevelListAdapter,adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // The cast requires the adapter's data to hold BdcyUserQuestion items, which is what
        // loadPeriod puts there; any other item type throws ClassCastException.
        val question = adapter.data[i] as BdcyUserQuestion
        // Only isLock "1" navigates; any other value, including null, ignores the tap.
        if(question.isLock=="1") {
            RouterManager.getInstance().build2("/idiom/PagerMain")
                .withString("questionIndex", question.questionIndex)
                .withString("questionId", question.questionId)
                .navigation()
        }
    }

    /**
     * Unlike loadPeriod, this call does not touch the adapter, and it shows no loading indicator.
     */
    fun getQradeList(callback:(IdiomLevelInfo)->Unit){
        val map = hashMapOf<String,Any>()
        map["Uid"] = UserInfoStatusConfig.getUserId()
        map["Comefrom"] = "app"
        model.getIdiomLevelList(map)
            .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
            .subscribe(object :NetWorkSubscriber<IdiomLevelInfo>(){
            override fun onSuccess(entity: IdiomLevelInfo) {
                // Written before the callback, so code that reads IdiomLevelViewModel.levelInfo
                // inside the callback sees this response.
                levelInfo = entity
                callback.invoke(entity)
            }

            override fun onCompleted() {
                super.onCompleted()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }
        })
    }

    fun loadPeriod(levelId:String,callback:(IdiomLevelInfo)->Unit){
        val map = hashMapOf<String, Any>()
        map["Uid"] = UserInfoStatusConfig.getUserId()
        // The level id is sent under the EncouragePeriodId key.
        map["EncouragePeriodId"] = levelId
        map["Comefrom"] = "app"
        model.getUserQuestionList2(map)
        .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
        .subscribe(object :NetWorkSubscriber<IdiomLevelInfo>(){
            override fun onSuccess(entity: IdiomLevelInfo) {
                Log.i("devuser","onResult")
                // Clearing first makes the result replace the previous period's questions instead
                // of appending to them.
                adapter.data.clear()
                adapter.addData(entity.bdcyUserQuestionList)
                callback.invoke(entity)
            }

            override fun onCompleted() {
                super.onCompleted()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }
        })
    }

    fun incrementPage() {
        page++
    }

    /** Index of the last unlocked question, 0 if none is unlocked. */
    fun findUnlockedIndex(entity: IdiomLevelInfo):Int {
        // Scans backwards; for isLock values ["1","0","1","0"] it returns 2.
        for (i in entity.bdcyUserQuestionList.size - 1 downTo 0) {
            if (entity.bdcyUserQuestionList[i]?.isLock == "1") {
                return i
            }
        }
        // Also returned for an empty list, so "none unlocked" and "only the first unlocked" both
        // give 0.
        return 0
    }

    companion object{
        /**
         * Holds an empty IdiomLevelInfo until getQradeList first succeeds; it is shared across all
         * instances.
         */
        var levelInfo = IdiomLevelInfo()
    }
}
