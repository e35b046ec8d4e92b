/*
 * Fetches the signed-in user's idiom level list and keeps the current question, so that a bound
 * command can open the level pager at that question. loadLevelInfo sends the user id and the "app"
 * source and shows a loading indicator until the request ends. On success it stores the last
 * unlocked question in userQuestion, then passes the whole response to the caller's callback.
 * levelCommand reads userQuestion only when it runs, so before a successful load it routes with
 * the fields of a freshly constructed BdcyUserQuestion.
 */
package com.norlaro.dream.viewmodel

import android.app.Application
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
import com.norlaro.dream.view.adapter.TwisterListAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout

class IdiomInitViewModel(app:Application) : BaseViewModel<IdiomModel>(app) {

    var userQuestion = BdcyUserQuestion()
    var visibility = ObservableInt(View.GONE)
    var riddles = arrayListOf<RiddlesInfo>()
    var levelCommand: BindingCommand<Unit>
    var adapter: TwisterListAdapter
    var refreshLayout:RefreshLayout?=null

    init {
        levelCommand = BindingCommand<Unit>(BindingAction { ->
            RouterManager.getInstance().build2("/idiom/PagerLevel")
                .withString("questionIndex", userQuestion.questionIndex)
                .withString("questionId", userQuestion.questionId)
                .navigation()
        })
        adapter = TwisterListAdapter()
        adapter.setOnItemClickListener { baseAdapter, view, position ->
            onItemClick(adapter, baseAdapter, view, position)
        }
        initModel()
    }

    /**
     * Declared after the init block, so it is assigned after initModel() runs, because Kotlin runs
     * property initializers and init blocks in source order.
     */
    var refreshCommand = BindingCommand<RefreshLayout>(BindingConsumer { _ ->
        reload()
    })

    fun reload(){
    }

    /** Returns the last unlocked question, or an empty one if none is unlocked. */
    fun findCurrentQuestion(entity:IdiomLevelInfo):BdcyUserQuestion{
        // Scans backwards, so the unlocked question with the highest index wins; for isLock values
        // ["1","1","0"] it returns the item at index 1. Null entries fail the safe-call comparison
        // and are skipped.
        for (i in entity.bdcyUserQuestionList.size - 1 downTo 0) {
            if (entity.bdcyUserQuestionList[i]?.isLock == "1") {
                return entity.bdcyUserQuestionList[i]!!
            }
        }
        // Reached for an empty list or when nothing is unlocked, so callers always get a non-null
        // question.
        return BdcyUserQuestion()
    }

    fun loadLevelInfo(callback:(IdiomLevelInfo)->Unit){
        val map = hashMapOf<String,Any>()
        map["Uid"] = UserInfoStatusConfig.getUserId()
        map["Comefrom"] = "app"
        // Both onCompleted and onError dismiss the indicator, because an Rx stream ends with one
        // or the other.
        showLoading()
        // The stream is bound to the lifecycle provider through RxUtils before subscribing.
        model.getIdiomLevelList(map)
        .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
            .subscribe(object :NetWorkSubscriber<IdiomLevelInfo>(){
                override fun onSuccess(entity: IdiomLevelInfo) {
                    // Updated before the callback so that, by the time the callback runs,
                    // levelCommand already targets the new question.
                    userQuestion = findCurrentQuestion(entity)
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

    private fun onItemClick(twisterAdapter:TwisterListAdapter,adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

}
