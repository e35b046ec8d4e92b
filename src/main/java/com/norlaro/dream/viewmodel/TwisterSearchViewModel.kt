package com.norlaro.dream.viewmodel

import android.app.Application
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import cn.garnetro.library.mvvmbase.base.BaseViewModel
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand
import cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer
import cn.garnetro.library.mvvmbase.bus.event.SingleLiveEvent
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import cn.garnetro.library.mvvmbase.kttop.showToast
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber
import cn.garnetro.library.mvvmbase.utils.RxUtils
import com.norlaro.dream.model.DreamModel
import com.norlaro.dream.model.RiddlesInfoManager
import com.norlaro.dream.model.dao.TwisterSearchDao
import com.norlaro.dream.model.pojo.RiddlesInfo
import com.norlaro.dream.model.pojo.RiddlesInfoEntity
import com.norlaro.dream.view.adapter.TwisterListAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.litepal.LitePal

class TwisterSearchViewModel(
    application: Application
) : BaseViewModel<DreamModel>(application) {

    var totalPage = 0
    var refreshLayout: RefreshLayout? = null
    var event: SingleLiveEvent<*> = SingleLiveEvent<Any>()

    var riddlesCode = ""
    var defaultRiddlesId = ""
    var riddlesIdLiveData = MutableLiveData<String>("")
    var keywordLiveData = MutableLiveData<String>("")
    var keyword: MutableLiveData<String> = MutableLiveData("")
    var pageIndex = 1
    var pageSize = 20
    var noDataVisibility = ObservableInt(View.GONE)
    lateinit var adapter: TwisterListAdapter

    val resultLiveData = MutableLiveData<String?>()
    val resetLiveData = MutableLiveData<String?>()

    var riddlesList = arrayListOf<RiddlesInfo>()

    init {
        adapter = TwisterListAdapter()
        adapter.j { _, _, position ->
            // 设置当前页的索引与总页数到 RiddlesInfoManager
            RiddlesInfoManager.setSelectedIndex(pageIndex)
            RiddlesInfoManager.setMaxCount(totalPage)
            RiddlesInfoManager.setRiddlesInfoList(riddlesList)
            // 组装查询参数
            val params = HashMap<String, Any>()
            params["riddlesId"] = riddlesIdLiveData.value ?: defaultRiddlesId
            params["riddlesCode"] = riddlesCode
            params["pageIndex"] = pageIndex
            params["pageSize"] = pageSize
            params["keyWord"] = keyword.value ?: ""
            RiddlesInfoManager.setQueryParams(params)

            // 点击跳转时使用广告适配后的 position（减去占位项）
            val target = position - position / 6
            RouterManager.getInstance().build2("/twister/PagerDetail")
                .withInt("clickPosition", target)
                .navigation()
        }
    }

    var selectCommand = BindingCommand<String>{
        keyword.value = it
    }

    val searchConsumer = BindConsumer<Any?>(this::searchFromBinding)

    private fun searchFromBinding(o: Any?) {
        search()
    }

    val searchCommand = BindingCommand<Unit> {
        search()
    }

    private fun search() {
        // A null or empty keyword stops the search before any save or navigation.
        if (keyword.value.isNullOrEmpty()) {
            showToast("请先输入关键字")
            return
        }
        GlobalScope.launch(Dispatchers.IO){
            historyList.value?.apply {
                // A keyword already in the history list is not saved again.
                if (!any { it == keyword.value }) {
                    TwisterSearchDao(keyword.value).save()
                }
            }
            // The rest runs on the main thread because resetLiveData is set directly and
            // historyVisibility feeds the UI.
            withContext(Dispatchers.Main){
                historyVisibility.set(View.VISIBLE)
                resultLiveData.postValue(keyword.value)
                resetLiveData.value = ""
                RouterManager.getInstance().build2("/twister/PagerQueryResult")
                    .withString("selectRiddlesId", riddlesIdLiveData.value ?: "")
                    .withString("keyWord", keyword.value ?: "")
                    .navigation()
            }
        }
    }

    /**
     * Declared above the second init block, which runs after this initializer and so sees the
     * loaded history.
     */
    var historyList = MutableLiveData<MutableList<String>?>(loadHistory())
    val historyVisibility = ObservableInt(View.VISIBLE)

    var loadMoreCommand = BindingCommand<RefreshLayout> { refreshLayout ->
        loadMore()
    }

    val clearCommand = BindingCommand<Unit> {
        // Removes every stored keyword, then empties the in-memory list so both stay in step.
        LitePal.deleteAll(TwisterSearchDao::class.java)
        historyList.value?.apply { clear() }
        historyVisibility.set(View.GONE)
        resultLiveData.postValue(null)
    }

    init {
        // The history section stays hidden when nothing is stored.
        if (historyList.value?.isEmpty() == true) {
            historyVisibility.set(View.GONE)
        }
        initModel()
    }

    val historyField = ObservableField<List<String>?>()

    val queryConsumer = BindConsumer<String> {
        toQueryResult(it)
    }

    fun toQueryResult(title: String?) {
        RouterManager.getInstance().build2("/twister/PagerQueryResult")
            .withString("selectRiddlesId", riddlesIdLiveData.value ?: "")
            .withString("keyWord", title ?: "")
            .navigation()
    }

    fun loadData(callback: (RiddlesInfoEntity) -> Unit) {
        val params = HashMap<String, Any>()
        params["riddlesId"] = riddlesIdLiveData.value ?: defaultRiddlesId// 精选谜语ID
        params["riddlesCode"] = riddlesCode//专题code
        params["pageIndex"] = pageIndex
        params["pageSize"] = pageSize
        params["keyWord"] = ""
        model.getRiddlesInfo(params)
            .compose(RxUtils.bindProviderLifecycle(lifecycleProvider))
            .subscribe(object : NetWorkSubscriber<RiddlesInfoEntity>() {
                override fun onSuccess(t: RiddlesInfoEntity) {
                    Log.i("zhangsan", "onResult")
                    totalPage = t.totalPage
                    // The first page replaces both riddlesList and the adapter rows instead of
                    // appending.
                    if (pageIndex == 1) {
                        riddlesList.clear()
                        adapter.k0().clear()
                    }
                    if (t.riddlesInfo.isNullOrEmpty()) {
                        // The empty-data view shows only when the first page is empty; an empty
                        // later page only updates the refresh layout.
                        if (pageIndex == 1) {
                            //更新界面
                            noDataVisibility.set(View.VISIBLE)
                            adapter.notifyDataSetChanged()
                        } else {
                            noDataVisibility.set(View.GONE)
                            refreshLayout?.X()
                        }
                    } else {
                        noDataVisibility.set(View.GONE)
                        t.riddlesInfo?.let { list ->
                            riddlesList.addAll(list)
                            val items = copyRiddles(list)
                            adapter.O(insertAdSpacing(items))
                        }
                    }
                    callback(t)
                }

                override fun onCompleted() {
                    super.onCompleted()
                    onBackPressed()
                    refreshLayout?.P()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    onBackPressed()
                    refreshLayout?.P()
                }
            })
    }

    fun loadMore() {
        // The page number goes up before the request, and loadData sends the new value.
        pageIndex++
        loadData {

        }
    }

    fun copyRiddles(data: List<RiddlesInfo>): List<RiddlesInfo> {
        val newData = ArrayList<RiddlesInfo>()
        val existingCount = adapter.k0().size
        for (i in data.indices) {
            newData.add(RiddlesInfo(data[i].analysis, data[i].answer, data[i].title.toString()))
        }
        return newData
    }

    // 在数据列表中每隔 span 条插入广告位占位项（itemType=1）
    fun insertAdSpacing(oriList: List<RiddlesInfo>, span: Int = 5): List<RiddlesInfo> {
        val out = ArrayList<RiddlesInfo>()
        var count = 0

        // 先按 adapter 中已有的普通项计数，使本次插入的广告位与已有的间隔衔接
        for (item in adapter.k0()) {
            if (item.itemType == 0) {
                count++
                if (count == span) {
                    count = 0
                }
            }
        }

        for (item in oriList) {
            out.add(item)
            count++
            if (count == span) {
                val adItem = RiddlesInfo("", "", "", 1)
                out.add(adItem)
                count = 0
            }
        }
        return out
    }

    fun loadHistory(): MutableList<String> {
        // Null keywords become empty strings, and the stored order is reversed before display.
        return LitePal.findAll(TwisterSearchDao::class.java)
            .map { it.keyword ?: "" }
            .reversed()
            .toMutableList()
    }

}
