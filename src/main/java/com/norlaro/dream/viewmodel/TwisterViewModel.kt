/*
 * Drives a paged list of riddles. loadRiddles builds query parameters from the selected type id,
 * code, page and keyword, then fetches through the model. On success it numbers the new items and
 * adds a type-1 filler entry after every fifth riddle before handing them to the adapter.
 * loadMoreData advances pageIndex from the refresh layout's load-more command, and a response for
 * page 1 clears the list and adapter first. riddlesList keeps the plain fetched items while the
 * adapter holds the numbered, padded copies, so positions differ between them.
 */
package com.norlaro.dream.viewmodel

import android.app.Application
import android.util.Log
import android.view.View

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import cn.garnetro.library.mvvmbase.base.BaseViewModel
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand
import cn.garnetro.library.mvvmbase.binding.command.BindingAction
import cn.garnetro.library.mvvmbase.bus.event.SingleLiveEvent
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber
import cn.garnetro.library.mvvmbase.utils.RxUtils

import com.norlaro.dream.model.DreamModel
import com.norlaro.dream.model.RiddlesInfoManager
import com.norlaro.dream.model.dao.TwisterSearchDao
import com.norlaro.dream.model.pojo.RiddlesInfo
import com.norlaro.dream.model.pojo.RiddlesInfoEntity
import com.norlaro.dream.model.pojo.RiddlesTypeEntity
import com.norlaro.dream.view.adapter.TwisterListAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout

import org.litepal.LitePal

class TwisterViewModel(application: Application) : BaseViewModel<DreamModel>(application) {
    ///////////////////////////////////////////////////////////////////////////
    // 分页相关
    ///////////////////////////////////////////////////////////////////////////
    var totalPage:Int = 0

    /**
     * Assigned from outside; every call through it is null-safe, so loading works without a layout
     * attached.
     */
    var refreshLayout: RefreshLayout? = null

    var uiEvents = SingleLiveEvent<Unit>()

    var riddlesCode = ""
    /**
     * Used only when selectedRiddlesId holds null; its initial value is "", which is sent as is.
     */
    var defaultRiddlesId = ""
    var selectedRiddlesId = MutableLiveData<String>("")

    /** 当前使用的code */
    var riddlesCodeLiveData = MutableLiveData<String>("")

    /** 当前使用的关键字 */
    var keyWordLiveData = MutableLiveData<String>("")

    var pageIndex = 1
    var pageSize = 20

    /** 是否显示末尾文本 */
    var mNodataViewVisible = ObservableInt(View.GONE)

    /**
     * Holds the riddles as fetched, without numbering or filler entries, in fetch order across all
     * loaded pages.
     */
    var riddlesList = arrayListOf<RiddlesInfo>()

    //搜索
    var onSearchClick = BindingCommand<Unit>(BindingAction {
        // Nothing happens until a type id has been selected; the query page always opens with an
        // empty keyword.
        if (selectedRiddlesId.value.isNullOrEmpty()) return@BindingAction
        RouterManager.getInstance().build2("/twister/PagerQuery").withString("selectRiddlesId", selectedRiddlesId.value ?: "").withString("keyWord", "")
            .navigation()
    })

    var adapter = TwisterListAdapter().apply {
        // Snapshots the current paging state and list into RiddlesInfoManager so the detail page
        // can continue the same query. Copying riddlesList keeps later loads from changing the
        // snapshot.
        setOnItemClickListener { adapter, view, i ->
            RiddlesInfoManager.selectedIndex = pageIndex
            RiddlesInfoManager.maxCount = totalPage
            RiddlesInfoManager.riddlesInfoList = ArrayList(riddlesList)
            //此时要同步相关参数
            val queryParams = hashMapOf<String, Any>().apply {
                put("riddlesId", selectedRiddlesId.value?: defaultRiddlesId)
                put("riddlesCode", riddlesCode)
                put("pageIndex", pageIndex)
                put("pageSize", pageSize)
                put("keyWord", keyWordLiveData.value ?: "")
            }
            RiddlesInfoManager.queryParams = queryParams
            RouterManager.getInstance().build2("/twister/PagerDetail")
                .withInt("clickPosition", i - i / 6).navigation()//这里要特殊处理一下，防止位置错位
        }
    }

    //历史搜索
    var keywordList = MutableLiveData<List<String>>(loadKeywords())

    //刷新
    var onLoadMoreCommand = BindingCommand<RefreshLayout>(BindingAction {
        loadMoreData();
    })

    init {
        // Cleared by dismissLoading when the first request completes or fails.
        showLoading()
    }

    ///////////////////////////////////////////////////////////////////////////
    // 刷新
    ///////////////////////////////////////////////////////////////////////////
    /**
     * 加载更多数据
     */
    fun loadMoreData(){
        // The page number is raised before the request and is rolled back if the request
        // fails.
        pageIndex++
        loadRiddles(){}
    }

    /**
     * 获取数据
     */
    fun loadRiddles(callback: (RiddlesInfoEntity) -> Unit){
        val queryParams = hashMapOf<String, Any>().apply {
            put("riddlesId", selectedRiddlesId.value?: defaultRiddlesId)
            put("riddlesCode", riddlesCode)
            put("pageIndex", pageIndex)
            put("pageSize", pageSize)
            put("keyWord", keyWordLiveData.value ?: "")
        }
        model.getRiddlesInfo(queryParams)
            .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
            .subscribe(object : NetWorkSubscriber<RiddlesInfoEntity>(){
                override fun onSuccess(entity: RiddlesInfoEntity) {
                    Log.i("TwisterLog", "onResult")
                    totalPage = entity.totalPage
                    // Page 1 replaces any earlier results, so numbering restarts at 1.
                    if (pageIndex == 1){
                        riddlesList.clear()
                        adapter.data.clear()
                    }

                    when{
                        entity.riddlesInfo.isNullOrEmpty() -> {
                            // An empty first page shows the no-data text, while an empty later
                            // page tells the refresh layout that nothing more can be loaded.
                            if (pageIndex == 1){
                                mNodataViewVisible.set(View.VISIBLE)
                                adapter.notifyDataSetChanged()
                            } else{
                                mNodataViewVisible.set(View.GONE)
                                refreshLayout?.finishLoadMoreWithNoMoreData()
                            }
                        }
                        else -> {
                            //添加分页显示
                            mNodataViewVisible.set(View.GONE)
                            entity.riddlesInfo?.let {
                                // Must run before addAll, because numbering continues from the
                                // size riddlesList had before this page.
                                val newList = numberRiddles(it)
                                riddlesList.addAll(it)
                                adapter.addData(insertAds(newList))
                            }
                        }
                    }

                    // Called on every successful response, including an empty one.
                    callback(entity)
                }

                override fun onCompleted() {
                    super.onCompleted()
                    dismissLoading()
                    refreshLayout?.finishLoadMore() //加载完成
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // The guard keeps pageIndex from dropping below 1 when the first page fails.
                    if (pageIndex > 1) pageIndex--
                    dismissLoading()
                    refreshLayout?.finishLoadMore() //加载完成
                }

            })
    }

    /**
     * Fetches the riddle types with a fixed code. The callback runs only on success, while loading
     * is dismissed on both completion and error.
     */
    fun loadRiddlesTypes(callback: (RiddlesTypeEntity) -> Unit){
        //获取脑筋急转弯分类
        val typeParams = hashMapOf<String, Any>().apply {
            put("riddlesCode", 4)
        }
        model.getRiddlesTypeList(typeParams)
            .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
            .subscribe(object : NetWorkSubscriber<RiddlesTypeEntity>(){
                override fun onSuccess(entity: RiddlesTypeEntity) {
                    callback(entity)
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

    /**
     * Prefixes each title with its running number. With 20 riddles already loaded and 3 new ones,
     * the titles become "21.", "22." and "23.". Analysis and answer are copied into new objects.
     */
    fun numberRiddles(data: List<RiddlesInfo>): List<RiddlesInfo> {
        val ret = arrayListOf<RiddlesInfo>()
        val rawDataSize = riddlesList.size
        for (i in 0 until data.size){
            ret.add(RiddlesInfo(data[i].analysis, data[i].answer, "${rawDataSize + i + 1}.${data[i].title}"))
        }
        return ret
    }

    fun insertAds(oriList: List<RiddlesInfo>, span: Int = 5): List<RiddlesInfo>{
        val ret = arrayListOf<RiddlesInfo>()
        //先计算数据长度
        var realIdx = 0
        // Counts the riddles (item type 0) already in the adapter, modulo span, so the new batch
        // continues the same rhythm. With 23 riddles loaded, realIdx is 3 and the filler comes
        // after the second new riddle.
        adapter.data.forEach {
            if (it.itemType == 0){
                realIdx++
                if (realIdx == span){
                    realIdx = 0
                }
            }
        }
        oriList.forEach { riddle ->
            ret.add(riddle)
            realIdx++
            if (realIdx == span){
                // Filler entry with empty texts and item type 1.
                ret.add(RiddlesInfo("", "", "", 1))
                realIdx = 0
            }
        }

        return ret
    }

    fun loadKeywords(): List<String>{
        // Maps a null keyword to "" and reverses the order in which LitePal returns the rows.
        return LitePal.findAll(TwisterSearchDao::class.java).reversed().map { it.keyword?:"" }.toList()
    }
}
