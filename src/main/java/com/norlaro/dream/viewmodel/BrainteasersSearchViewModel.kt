/*
 * Drives a brainteaser search screen: it takes a typed keyword, stores new keywords as LitePal
 * history rows, and routes to the query-result pager. It also pages riddles from the model into
 * two lists, riddlesList and the adapter's data, which share pageIndex and totalPage as state.
 * loadNextPage raises pageIndex before requesting, and a failed request lowers it again. Tapping
 * an item hands the loaded list and query state to RiddlesInfoManager, and the detail pager gets
 * the tapped position. The view must assign refreshLayout for load-more completion calls to reach
 * it.
 */
package com.norlaro.dream.viewmodel

import android.app.Application
import android.util.Log
import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import cn.garnetro.library.mvvmbase.base.BaseViewModel
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand
import cn.garnetro.library.mvvmbase.binding.command.BindingConsumer
import cn.garnetro.library.mvvmbase.binding.command.BindingAction
import cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer
import cn.garnetro.library.mvvmbase.bus.event.SingleLiveEvent
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import cn.garnetro.library.mvvmbase.kttop.showToast
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber
import cn.garnetro.library.mvvmbase.utils.RxUtils

import com.norlaro.dream.model.DreamModel
import com.norlaro.dream.model.RiddlesInfoManager
import com.norlaro.dream.model.dao.BrainteasersSearchDao
import com.norlaro.dream.model.pojo.RiddlesInfo
import com.norlaro.dream.model.pojo.RiddlesInfoEntity
import com.norlaro.dream.view.adapter.BrainteasersListAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.litepal.LitePal

class BrainteasersSearchViewModel(
     app: Application,
) : BaseViewModel<DreamModel>(app) {

     var uiEvents: SingleLiveEvent<*> = SingleLiveEvent<Any>()

     /**
      * Fallback for the riddlesId request parameter, used only when riddlesIdLiveData holds null;
      * that LiveData starts as "", so the fallback applies only after null is set.
      */
     var riddlesId = ""
     var riddlesIdLiveData: MutableLiveData<String> = MutableLiveData("")
     var riddlesCode = ""
     var tipLiveData: MutableLiveData<String> = MutableLiveData("")
     var keyWordLiveData: MutableLiveData<String> = MutableLiveData("")

     /**
      * One-based page number; a successful response while it is 1 clears both lists before adding
      * rows.
      */
     var pageIndex = 1
     var pageSize = 20
     /**
      * Overwritten by every successful response, and copied into RiddlesInfoManager.maxCount on
      * item click.
      */
     var totalPage = 0

     /**
      * Set to VISIBLE only when page 1 returns no riddles; every other successful response sets it
      * to GONE.
      */
     var mNodataViewVisible = ObservableInt(View.GONE)
     /**
      * Holds the numbered copies built by numberTitles, while the adapter holds the original
      * objects with the question prefix added to their titles.
      */
     var riddlesList = arrayListOf<RiddlesInfo>()
     /**
      * While null, the finishLoadMore calls in loadRiddles do nothing.
      */
     var refreshLayout: RefreshLayout? = null
     var adapter = BrainteasersListAdapter().apply {
          // Before opening the detail pager, this copies the current page, total pages, a copy of
          // the list and query parameters into RiddlesInfoManager.
          setOnItemClickListener { bAdapter, _, position ->
               RiddlesInfoManager.selectedIndex = pageIndex
               // maxCount gets the total page count, while selectedIndex above gets the page
               // index, not the tapped position.
               RiddlesInfoManager.maxCount = totalPage
               // Copying means later pages appended to riddlesList do not change the list the
               // pager already holds.
               RiddlesInfoManager.riddlesInfoList = ArrayList(riddlesList)
               val params = HashMap<String, Any>()
               params["riddlesId"] = riddlesIdLiveData.value ?: riddlesId
               params["riddlesCode"] = riddlesCode
               params["pageIndex"] = pageIndex
               params["pageSize"] = pageSize
               params["keyWord"] = ""
               RiddlesInfoManager.queryParams = params
               RouterManager.getInstance().build2("/brainteasers/PagerDetail")
                    .withInt("clickPosition", position)
                    .navigation()
          }
     }

     val searchTrigger = MutableLiveData<String?>()
     val searchText = MutableLiveData<String?>()
     /**
      * Each text change overwrites keyWordLiveData, which search then reads.
      */
     var textChangecommand = BindingCommand<String>(BindingConsumer { keyWordLiveData.value = it })

     val keyboardSearchconsumer = object : BindConsumer<Any> {
          override fun accept(t: Any) {
               search()
          }
     }

     val onReLoadcommand = BindingCommand<Unit>(BindingAction {
          search()
     })

     private fun search() {
          // A null or empty keyword shows a toast and stops here, so nothing is saved and no
          // navigation happens.
          if (keyWordLiveData.value.isNullOrEmpty()) {
               showToast("请先输入关键字")
               return
          }
          GlobalScope.launch(Dispatchers.IO) {
               // The keyword is saved only when the history loaded into flowTitles does not
               // already contain it; if flowTitles holds null, nothing is saved.
               flowTitles.value?.let {
                    if (!it.contains(keyWordLiveData.value)) {
                         BrainteasersSearchDao(keyWordLiveData.value).save()
                    }
               }
               withContext(Dispatchers.Main) {
                    // Shows the history area again, which deletecommand or an empty history at
                    // startup may have hidden.
                    histroyObs.set(View.VISIBLE)
                    searchTrigger.postValue(keyWordLiveData.value)
                    searchText.value = ""
                    RouterManager.getInstance().build2("/brainteasers/PagerQueryResult")
                         .withString("selectRiddlesId", riddlesIdLiveData.value ?: "")
                         .withString("keyWord", keyWordLiveData.value ?: "")
                         .navigation()
               }
          }
     }

     fun loadNextPage() {
          // The page number rises before the request, and onError lowers it again so a retry asks
          // for the same page.
          pageIndex++
          loadRiddles { _ -> }
     }

     fun loadRiddles(onResult: (RiddlesInfoEntity) -> Unit) {
          val params = HashMap<String, Any>()
          params["riddlesId"] = riddlesIdLiveData.value ?: riddlesId
          params["riddlesCode"] = riddlesCode
          params["pageIndex"] = pageIndex
          params["pageSize"] = pageSize
          // Paged loading always sends an empty keyword, as do the detail-pager parameters.
          params["keyWord"] = ""
          model.getRiddlesInfo(params)
               .compose(RxUtils.bindProviderLifecycle(lifecycleProvider))
               .subscribe(object : NetWorkSubscriber<RiddlesInfoEntity>() {
                    override fun onSuccess(entity: RiddlesInfoEntity) {
                         Log.i("zhangsan", "onResult")
                         // Stored before the empty check, so even an empty page updates the total.
                         totalPage = entity.totalPage
                         if (pageIndex == 1) {
                              riddlesList.clear()
                              adapter.data.clear()
                         }
                         // A null or empty result on page 1 shows the no-data view. On a later
                         // page it marks the refresh layout as having no more data.
                         if (entity.riddlesInfo.isNullOrEmpty()) {
                              if (pageIndex == 1) {
                                   mNodataViewVisible.set(View.VISIBLE)
                                   adapter.notifyDataSetChanged()
                              } else {
                                   mNodataViewVisible.set(View.GONE)
                                   refreshLayout?.finishLoadMoreWithNoMoreData()
                              }
                         } else {
                              mNodataViewVisible.set(View.GONE)
                              // 合并list，递增题号
                              entity.riddlesInfo?.let {
                                   // This must run before adapter.addData, because numberTitles takes
                                   // the adapter's current size as the numbering base.
                                   riddlesList.addAll(numberTitles(it))
                                   // Adds the same objects numberTitles read, with "题目：" prefixed
                                   // to their titles. The numbered copies in riddlesList were
                                   // built before this and keep the unprefixed titles.
                                   adapter.addData(it.map { info ->
                                        info.title = "题目：${info.title}"
                                        info
                                   })
                              }
                         }
                         // Runs only on success, after the lists and totalPage are updated;
                         // loadNextPage passes a no-op.
                         onResult.invoke(entity)
                    }

                    // onCompleted and onError both dismiss the loading shown in init and end the
                    // load-more animation.
                    override fun onCompleted() {
                         super.onCompleted()
                         dismissLoading()
                         refreshLayout?.finishLoadMore()
                    }

                    override fun onError(e: Throwable) {
                         super.onError(e)
                         // Page 1 is never lowered, so pageIndex stays at least 1.
                         if (pageIndex > 1) {
                              pageIndex--
                         }
                         dismissLoading()
                         refreshLayout?.finishLoadMore()
                    }
               })
     }

     /**
      * Also used by history taps through flowTitleget, where the tapped history keyword is passed
      * as the keyWord extra.
      */
     fun navigateToQueryResult(title: String?) {
          RouterManager.getInstance().build2("/brainteasers/PagerQueryResult")
               .withString("selectRiddlesId", riddlesIdLiveData.value ?: "")
               .withString("keyWord", title ?: "")
               .navigation()
     }

     /**
      * With 20 rows already in the adapter and 3 new items titled a, b and c, this returns copies
      * titled "21.a", "22.b" and "23.c". Only analysis, answer and title are carried into the
      * copies.
      */
     fun numberTitles(data: List<RiddlesInfo>): List<RiddlesInfo> {
          val newList = ArrayList<RiddlesInfo>()
          val base = adapter.data.size
          data.forEachIndexed { index, item ->
               newList.add(RiddlesInfo(item.analysis, item.answer, "${base + index + 1}.${item.title}"))
          }
          return newList
     }

     /**
      * 历史搜索记录
      */
     var flowTitles = MutableLiveData(loadSearchHistory())
     val histroyObs = ObservableInt(View.VISIBLE)
     /**
      * Clears the history in three places: it deletes every stored row, empties the in-memory list
      * and hides the history area. It then posts null to searchTrigger, where search posts the
      * keyword.
      */
     val deletecommand = BindingCommand<Unit>(BindingAction {
          LitePal.deleteAll(BrainteasersSearchDao::class.java)
          flowTitles.value?.clear()
          histroyObs.set(View.GONE)
          searchTrigger.postValue(null)
     })

     fun loadSearchHistory(): MutableList<String> {
          // The rows are reversed from the order findAll returns, and a row with a null keyword
          // becomes an empty string.
          val list = LitePal.findAll(BrainteasersSearchDao::class.java)
          return list.reversed().map { it.keyword.orEmpty() }.toMutableList()
     }

     val historyItems = ObservableField<List<String>>()

     val flowTitleget = object : BindConsumer<String> {
          override fun accept(t: String) {
               navigateToQueryResult(t)
          }
     }

     // 加载更多
     var onRefreshcommand = BindingCommand<RefreshLayout>(BindingAction {
          // Although this is named as a refresh command, it loads the next page and does not
          // reload page 1.
          loadNextPage()
     })

     /**
      * Properties initialize in declaration order, so flowTitles is already loaded when this
      * block runs.
      */
     init {
          // Hides the history area at startup when no stored keywords were loaded.
          flowTitles.value?.let {
               if (it.isEmpty()) {
                    histroyObs.set(View.GONE)
               }
          }
          // Loading is shown as soon as the view model is built, and only the completion or error
          // callbacks of loadRiddles dismiss it.
          showLoading()
     }
}
