/*
 * Holds the state of the parcel-record page and fetches its data through ToolsModel. A single
 * query routine loads one page for the current pageNum and statusFilter. It then publishes the
 * page size, the server's total count and the merged list as separate LiveData. Filtering and
 * refresh go back to page 1 and replace the list, while load-more moves to the next page and
 * appends to it. Searching first goes through a full-screen video ad and then either routes to the
 * detail page or shows the status text.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.record

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import cn.garnetro.library.mvvmbase.base.BaseViewModel
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.ToolsModel
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express.ExpressEntity
import cn.garnetro.thirdlib.ad.AdManagerHelper

class ExpressRecordViewModel(application: Application) : BaseViewModel<ToolsModel>(application) {

    val keywordLiveData = MutableLiveData<String>()

    /**
     * The accumulated rows from every page loaded since the last replace; appended pages are added
     * in place to this same list.
     */
    val expressList = MutableLiveData<MutableList<ExpressEntity>?>()
    private var pageNum = 1
    val expressCountLiveData = MutableLiveData<Int?>()
    val totalCountLiveData = MutableLiveData<Int?>()

    /**
     * The status code from the activity's tabs; -2 is the initial value and is sent to the server
     * as it is.
     */
    private var statusFilter = -2

    private fun queryExpressList(replaceAll: Boolean = false, onError: () -> Unit = {}) {
        obtainToolsModel().queryExpressList(pageNum, statusFilter).subscribe({
            // The page size is published before the list, so the load-more state is settled first;
            // null here on error signals failure to the activity.
            expressCountLiveData.value = it.expressInfoList?.size
            totalCountLiveData.value = it.count
            // With replaceAll set, the list is replaced even by a null or empty page. Otherwise a
            // page is appended only when it has rows, so an empty last page leaves the list
            // unchanged.
            if (replaceAll) {
                expressList.value = it.expressInfoList?.toMutableList()
            } else if ((it.expressInfoList?.size ?: 0) > 0) {
                val value = expressList.value ?: mutableListOf()

                value.addAll(it.expressInfoList!!)
                // The mutated list is set again so observers are notified of the appended rows.
                expressList.value = value
            }
        }, {
            onError()
            expressCountLiveData.value = null
        }, {

        })
    }

    private fun obtainToolsModel(): ToolsModel {
        // Falls back to a new ToolsModel when the base class has no model.
        return model ?: ToolsModel()
    }

    fun filterByStatus(status: Int) {
        pageNum = 1
        statusFilter = status
        queryExpressList(true)
    }

    fun loadMore() {
        // The page counter moves forward before the request and is rolled back on error, so a
        // retry fetches the same page again. For example, if page 3 fails, pageNum returns to 2
        // and the next loadMore asks for 3 again.
        pageNum++
        queryExpressList {
            pageNum--
        }
    }

    fun refresh() {
        pageNum = 1
        queryExpressList(true)
    }

    fun searchExpress() {
        val expressQuery: () -> Unit = {
            showLoading()
            obtainToolsModel().queryExpress(keywordLiveData.value)
                .subscribe(
                    {
                        // Both checks reduce to "status is neither 1 nor 7". A null status also
                        // opens the detail page, while 1 and 7 only show expressStatusContent as a
                        // toast.
                        if ((null == it.expressStatus || 1 != it.expressStatus) &&
                            (null == it.expressStatus || 7 != it.expressStatus)
                        ) {
                            RouterManager.getInstance()
                                .build2("/main/page_express_detail")
                                .withParcelable("key_expres_detail", it)
                                .navigation()
                        } else {
                            ToastUtils.showToast(it.expressStatusContent)
                        }
                    }, {
                        dismissLoading()
                    }, {
                        dismissLoading()
                    }
                )
        }
        // The query runs only when AdManagerHelper calls back after its full-screen video ad step,
        // and the loading indicator is shown at that point. The context is cast to Activity for
        // the ad call.
        AdManagerHelper.loadFullVideoAd(getContext() as Activity) {
            expressQuery()
        }
    }

}
