/*
 * Holds the state of the express-tracking home screen: the tracking number typed into search and
 * the list of saved express records, both kept as LiveData. refresh fills the list through a
 * ToolsModel that is created lazily. deleteExpress asks the model to delete a record and then
 * removes the matching entries from the local list. onSearchClick checks the input and runs a
 * query. The result either shows a status toast or plays a full-screen video ad and then opens the
 * detail page. The loading indicator wraps the delete and query requests and is dismissed on error
 * or completion.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import cn.garnetro.library.mvvmbase.base.BaseViewModel
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils
import cn.garnetro.rongxie.rx99dai.entity.base.BaseToolsResult
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.ToolsModel
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express.ExpressEntity
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express.ExpressListEntity
import cn.garnetro.thirdlib.ad.AdManagerHelper

class ExpressHomeViewModel(application: Application) : BaseViewModel<ToolsModel>(application) {

    /**
     * Creates the ToolsModel on first use and caches it in the inherited model field, so every
     * request below shares one instance; go through this method rather than reading model, which
     * may still be null.
     */
    fun getToolsModel(): ToolsModel {
        if (model == null) {
            model = ToolsModel()
        }

        return model as ToolsModel
    }

    /**
     * The search input; onSearchClick reads its current value when the search is triggered.
     */
    val expressNo = MutableLiveData<String>()

    /**
     * The records shown on the home screen; a successful load replaces the list, and a delete
     * rewrites it.
     */
    val data = MutableLiveData<List<ExpressEntity>>()

    fun refresh() {
        loadExpressList()
    }

    /**
     * Errors and completion are both ignored, so a failed load leaves data unchanged and shows no
     * message or loading indicator.
     */
    private fun loadExpressList() {
        getToolsModel()
            .queryExpressList(1, -2)
            .subscribe(this::onExpressListLoaded, this::ignoreError, this::ignoreComplete)
    }

    private fun onExpressListLoaded(entity: ExpressListEntity) {
        data.value = entity.expressInfoList
    }

    private fun ignoreError(e: Throwable) {

    }

    private fun ignoreComplete() {

    }

    /**
     * A null or blank id returns before any loading indicator or request; after this check
     * expressId is a non-null String inside the callbacks.
     */
    fun deleteExpress(expressId: String?) {
        if (expressId.isNullOrBlank()) return

        showLoading()

        getToolsModel()
            .deleteExpress(expressId)
            .subscribe(
                { result ->
                    onExpressDeleted(expressId, result)
                }, {
                    onDeleteError(it)
                }, {
                    onDeleteComplete()
                }
            )
    }

    private fun onExpressDeleted(expressId: String, result: BaseToolsResult<String>) {
        ToastUtils.showToast(result.msg)

        // A null list is treated as empty. The iterator walk drops every entry whose id matches,
        // not only the first: with ids [a, b, a], deleting a leaves [b].
        val value = (data.value ?: mutableListOf()) as MutableList<ExpressEntity>
        value.iterator().apply {
            while (hasNext()) {
                if (next().expressId == expressId) {
                    remove()
                }
            }
        }
        // Assigning the list back is what notifies observers; changing the list in place does not.
        data.value = value
    }

    private fun onDeleteComplete() {
        dismissLoading()
    }

    /**
     * The error path dismisses the loading indicator itself and shows the error's message.
     */
    private fun onDeleteError(e: Throwable) {
        dismissLoading()
        ToastUtils.showToast(e.message)
    }

    fun openExpressRecord() {
        RouterManager.getInstance().build2("/main/page_express_record")
            .navigation()
    }

    /**
     * Empty or null input shows a toast and stops before any request or loading indicator.
     */
    fun onSearchClick() {
        if (TextUtils.isEmpty(expressNo.value)) {
            ToastUtils.showToast("快递单号不能为空")
            return
        }

        queryExpress(expressNo.value)
    }

    /**
     * This is public, so callers can query a number directly without the empty check in
     * onSearchClick; errors only dismiss the loading indicator and show no message.
     */
    fun queryExpress(expressNo: String?) {
        getToolsModel()
            .queryExpress(expressNo)
            .subscribe(this::onExpressQueried, this::onQueryError, this::onExpressQueryComplete)

        showLoading()
    }

    private fun onQueryError(e: Throwable) {
        dismissLoading()
    }

    private fun onExpressQueryComplete() {
        dismissLoading()
    }

    private fun onExpressQueried(entity: ExpressEntity) {
        when {
            // statuses 1 and 7 only show the status text instead of the detail page
            entity.expressStatus == 1 ||
                    entity.expressStatus == 7 -> {
                ToastUtils.showToast(entity.expressStatusContent)
            }
            else -> {
                AdManagerHelper.loadFullVideoAd(getContext() as Activity) {
                    RouterManager.getInstance().build2("/main/page_express_detail")
                        .withParcelable("key_expres_detail", entity)
                        .navigation()
                }
            }
        }
    }
}
