/*
 * Backs the dream home screen. requestMainData loads DreamMainEntity through DreamModel, fills the
 * category adapter and the hot-title list, and stores the result in a companion property. Category
 * taps, hot-title taps and the companion navigateToQuery all route to the query page with a
 * keyword, a category id and a category name. The loading indicator shown at construction is
 * dismissed when the request completes or fails.
 */
package com.norlaro.dream.viewmodel

import android.app.Application
import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import cn.garnetro.library.mvvmbase.base.BaseViewModel
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand
import cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer
import cn.garnetro.library.mvvmbase.bus.event.SingleLiveEvent
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber
import cn.garnetro.library.mvvmbase.utils.RxUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norlaro.dream.model.DreamModel
import com.norlaro.dream.model.pojo.DreamMainEntity
import com.norlaro.dream.model.pojo.DreamTypeBean
import com.norlaro.dream.view.adapter.DreamTypeAdapter

class DreamViewModel(
    app: Application
) : BaseViewModel<DreamModel>(app) {

    init {
        showLoading()
    }

    var searchEvent: SingleLiveEvent<Any> = SingleLiveEvent()

    var collapseStatus = ObservableBoolean(false)

    // 标题
    var title = MutableLiveData("蛇")

    // 类型适配器
    var typeAdapter = DreamTypeAdapter().apply {
        setOnItemClickListener { adapter, view, position ->
            onTypeItemClick(this@apply, adapter, view, position)
        }
    }

    // 绑定命令
    var titleCommand = BindingCommand<String>(::onTitleCommand)

    // 热门搜索词列表，使用 ObservableField 存储
    val flowHotTitles = ObservableField<List<String>>()  // 使用 ObservableField 来存储动态数据

    // 定义属性，接收外部搜索关键字
    val titleConsumer = object : BindConsumer<String> {
        override fun accept(t: String) {
            navigateToSearch(t)
        }
    }

    companion object {
        /**
         * Kept in the companion, so it is shared by every instance and holds the latest successful
         * result. Reading it before the first success throws UninitializedPropertyAccessException.
         */
        lateinit var dreamMainEntity: DreamMainEntity
        /**
         * 跳转到查询页面
         */
        fun navigateToQuery(
            searchCode: String = "", parentCategoryId: String = "",
            parentCategoryName: String = ""
        ) {
            // Empty parentCategoryId and parentCategoryName are passed on as empty strings. An
            // empty searchCode is replaced with the same literal used as the initial title.
            RouterManager.getInstance()
                .buildWithAnim("/dream/PagerQuery", true)
                .withString("parentCategoryId", parentCategoryId)
                .withString("parentCategoryName", parentCategoryName)
                .withString("searchCode", searchCode.ifEmpty { "蛇" })
                .navigation()
        }
    }


    private fun onTypeItemClick(
        source: DreamTypeAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val bean = adapter.data[position] as DreamTypeBean
        // Types without a categoryName are ignored. A missing categoryId is sent as an empty
        // string, and the name doubles as the search keyword.
        bean.categoryName?.let { text ->
            navigateToQuery(
                searchCode = text,
                parentCategoryId = bean.categoryId ?: "",
                parentCategoryName = text
            )
        }
    }

    private fun onTitleCommand(newTitle: String) {
        // 更新标题
        title.value = newTitle
    }

    /**
     * 跳转到查询页面
     */
    fun navigateToSearch(title: String) {
        // Hot-title taps carry no category, so the id is empty and the title fills both the
        // keyword and the category name.
        navigateToQuery(
            searchCode = title,
            parentCategoryId = "",
            parentCategoryName = title
        )

    }

    /**
     * 获取解梦首页数据
     * @param block 成功回调
     */
    fun requestMainData(block: (DreamMainEntity) -> Unit) {
        model.getDreamMain()
            .compose(
                RxUtils.bindProviderLifecycle(getLifecycleProvider())
            )
            .subscribe(object : NetWorkSubscriber<DreamMainEntity>() {
                override fun onSuccess(result: DreamMainEntity) {
                    Log.i("xiaoming", "onResult")
                    // The companion field is written first, so the callback and later readers see
                    // this result. mainData is appended to typeAdapter rather than replacing
                    // earlier items.
                    dreamMainEntity = result
                    // oftenMeng is a comma-separated list, for example "a,b" becomes [a, b]. If it
                    // is null, flowHotTitles is set to null.
                    flowHotTitles.set(result.oftenMeng?.split(",")?.toMutableList())

                    // 分类
                    result.mainData?.apply { typeAdapter.addData(this) }
                    // 成功回调
                    block.invoke(result)
                }

                override fun onCompleted() {
                    super.onCompleted()
                    dismissDialog()
                }

                // Both completion and error dismiss the loading indicator, so it is hidden however
                // the request ends.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    dismissDialog()
                }
            })
    }


}
