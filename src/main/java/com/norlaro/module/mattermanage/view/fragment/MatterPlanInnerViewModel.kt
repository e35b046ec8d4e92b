/*
 * Backs one plan list tab: setupByFlag records the tab flag and creates the adapter, then
 * getMatterData fetches that flag's items from MatterDataModel and either fills the adapter, shows
 * an empty view, or toasts on a null result. Loaded items of the flag "0" tab are also written as
 * calendar reminders once calendar permission is granted. Deleting a row removes it locally and
 * asks the server to delete it; on success the view model posts bus event 6102, which it also
 * listens for and answers with a reload, as it does for event 6101. Pull-to-refresh goes through
 * the companion onRefresh, which keeps the first RefreshLayout so that each load's completion can
 * stop its animation.
 */
package com.norlaro.module.mattermanage.view.fragment

import android.Manifest
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import cn.garnetro.library.mvvmbase.base.BaseViewModel
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand
import cn.garnetro.library.mvvmbase.bus.rx.RxBus
import cn.garnetro.library.mvvmbase.bus.rx.RxSubscriptions
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity
import cn.garnetro.library.mvvmbase.utils.RxPermissionUtils
import cn.garnetro.library.mvvmbase.utils.RxUtils
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils

import com.norlaro.module.mattermanage.R
import com.norlaro.module.mattermanage.model.MatterDataModel
import com.norlaro.module.mattermanage.model.pojo.MatterBaseEntity
import com.norlaro.module.mattermanage.model.util.CalendarUtils
import com.norlaro.module.mattermanage.view.adapter.MatterAdapterStatus
import com.norlaro.module.mattermanage.view.adapter.MatterItemAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout

import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers

/**
 * @描述： @页面inner的viewModel
 */
class MatterPlanInnerViewModel constructor(app: Application) : BaseViewModel<MatterDataModel>(app) {
    /**
     * Created by setupByFlag; it stays null if the flag is neither "0" nor "1".
     */
    var adapter: MatterItemAdapter? = null
    /**
     * Taken from the first pull-to-refresh and reused after that; until then it is null, so loads
     * not started by a pull have no animation to stop.
     */
    var refreshLayout: RefreshLayout? = null
    /**
     * Sent with getMatterData's query and checked before reminders are written; it is empty until
     * setupByFlag runs.
     */
    var flag: String = ""// 0:未完成 1：已结束
    
    // 刷新
    var refreshCommand = BindingCommand<RefreshLayout> { layout: RefreshLayout -> onRefresh(this, layout) }
    
    /**
     * 显示空布局
     */
    private fun showEmptyView() {
        // A new empty view is inflated on each call and handed to the adapter.
        val view =
            View.inflate(getContext(), R.layout.matter_empty_view, null) as LinearLayout
        adapter?.setEmptyView(view)
    }
    
    /**
     * 添加本地提醒通知
     */
    private fun addCalendarReminders(tipMatterList: List<MatterBaseEntity>) {
        // Both calendar permissions are requested together, and nothing is written unless the
        // combined result is true; errors reach the empty handler and are dropped.
        RxPermissionUtils.requestPermission(
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
        )
            .subscribe({ result ->
                if (result) {
                    // The reminder loop runs on the io scheduler. Only the flag "0" tab writes
                    // reminders, so the flag "1" tab still requests permission but adds nothing.
                    Observable.just(tipMatterList)
                        .subscribeOn(Schedulers.io())
                        .subscribe({ list ->
                            if (flag == "0") {
                                if (list.isNotEmpty()) {
                                    // Each item's reminder is added unless the calendar already
                                    // holds it (addCalendarReminder looks for the same title,
                                    // description and start), so repeated loads do not duplicate events.
                                    for (item in list) {
                                        val title = item.title
                                        val tipTime = item.tipTime
                                        val note = item.note
                                        val endTime = item.endTime
                                        // tipFrequency arrives as text and is converted here. With
                                        // 0, the end-time branch below is skipped: millisSto stays
                                        // null and endTimeFinal stays empty.
                                        val tipFrequency = item.tipFrequency.toInt()
                                        var secondSto = 0L
                                        var millisSto: Long? = null
                                        var endTimeFinal = ""
                                        // The start value is parsed from tipTime; it also serves
                                        // as the end value whenever no end time applies.
                                        secondSto =
                                            CalendarUtils.parseDateTimeMinute(tipTime)
                                        // An end is used only when endTime is non-empty and the
                                        // frequency is non-zero. Otherwise the call below gets
                                        // secondSto for both start and end, plus an empty end
                                        // string.
                                        if (endTime.isNotEmpty() && tipFrequency != 0) {
                                            millisSto =
                                                CalendarUtils.parseDateMillis(
                                                    endTime
                                                )
                                            // Strips slashes and dashes, keeps the text before the
                                            // first space and appends a fixed suffix, so
                                            // "yyyy/MM/dd HH:mm" becomes "yyyyMMddT000000Z". The
                                            // length check is always true here, because the outer
                                            // if already required a non-empty endTime.
                                            endTimeFinal =
                                                if (endTime.length > 0) endTime.replace(
                                                    "/",
                                                    ""
                                                ).replace(
                                                    "-",
                                                    ""
                                                ).split(
                                                    " "
                                                )[0] + "T000000Z" else "" // RRULE到期时间  固定格式：20180725T000000Z
                                        }
                                        // millisSto ?: secondSto falls back to the start value
                                        // when no end time was parsed.
                                        CalendarUtils.addCalendarReminder(
                                            getContext(), title, note, secondSto, millisSto ?: secondSto,
                                            10, tipFrequency, endTimeFinal, null
                                        )
                                    }
                                }
                            }
                        }, { e ->
                        
                        })
                }
            }, { e ->
            
            })
    }
    
    /**
     * 获取【待办】事件数据
     */
    fun getMatterData() {
        // The model is created here if none exists yet.
        if (model == null) {
            model = MatterDataModel(getApplication())
        }
        (model ?: return).getMatterTipList(flag)
            .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
            .subscribe(object : NetWorkSubscriber<List<MatterBaseEntity>>() {
                // A null list counts as a failure and only shows a toast. An empty list first
                // clears any rows left from an earlier load, then shows the empty view.
                override fun onSuccess(tipMatterList: List<MatterBaseEntity>?) {
                    if (tipMatterList != null) {
                        if (tipMatterList.isEmpty()) {
                            // Old rows are cleared only if present, so they do not linger under
                            // the empty view. This line needs the adapter created by setupByFlag.
                            if (adapter?.data?.isNotEmpty()!!) {
                                adapter?.data?.clear()
                                adapter?.notifyDataSetChanged()
                            }
                            showEmptyView()
                        } else {
                            // setList replaces the shown rows with a mutable copy of the response.
                            adapter?.setList(tipMatterList.toMutableList())
                            // The delete callback is installed on the first non-empty load and
                            // kept on later reloads.
                            if (adapter?.deleteCallback == null) {
                                adapter?.deleteCallback = object : MatterItemAdapter.OnDeleteCallback{
                                    override fun onDelete(item: MatterBaseEntity, position: Int) {
                                        deleteMatter(item, position)
                                    }
                                }
                            }
                            // A 20dp blank footer is added only while the adapter has no footer,
                            // so repeated reloads do not stack spacers.
                            if (adapter?.footerLayoutCount == 0) {
                                //增加底部分割线
                                val view = View(getContext())
                                view.layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    DensityUtils.dp2px(getContext(), 20f)
                                )
                                adapter?.addFooterView(view)
                            }
                            //添加本地日历记事提醒
                            addCalendarReminders(tipMatterList)
                        }
                    } else {
                        ToastUtils.show("获取数据失败")
                    }
                }
                
                // Stops the refresh animation when the load completes, but only once a pull has
                // set refreshLayout.
                override fun onCompleted() {
                    super.onCompleted()
                    refreshLayout?.finishRefresh()
                }
            })
    }
    
    /**
     * Kept so that removeRxBus removes exactly the subscriptions registerRxBus added.
     */
    private var updateSubscription: Subscription? = null
    private var deleteSubscription: Subscription? = null
    
    /**
     * Both bus listeners reload the list, and both are tracked globally through RxSubscriptions.
     */
    override fun registerRxBus() {
        updateSubscription = subscribeUpdateEvent()
        deleteSubscription = subscribeDeleteEvent()
        RxSubscriptions.add(updateSubscription)
        RxSubscriptions.add(deleteSubscription)
    }
    
    override fun removeRxBus() {
        // The subscriptions added at register time are removed here.
        updateSubscription?.let { RxSubscriptions.remove(it) }
        deleteSubscription?.let { RxSubscriptions.remove(it) }
        // Clearing the fields means a second removeRxBus call removes nothing.
        updateSubscription = null
        deleteSubscription = null
    }
    
    /**
     * 根据事件类型 flag 去实例化不同的adapter
     */
    fun setupByFlag(flag: String) {
        // Any value other than "0" or "1" still stores the flag but leaves the adapter as it was.
        this.flag = flag
        when (this.flag) {
            "0" -> adapter = MatterItemAdapter(MatterAdapterStatus.UNDERWAY)
            "1" -> adapter = MatterItemAdapter(MatterAdapterStatus.COMPLETE)
        }
    }
    
    /**
     * 删除待办事件走此处
     */
    private fun deleteMatter(itemData: MatterBaseEntity, position: Int) {
        // The row is removed from the list first, without waiting for the server; it returns only
        // if a later reload brings it back.
        adapter?.removeAt(position)
        if (adapter?.data?.isEmpty()!!) showEmptyView()
        // On a "suc" result, posting code 6102 reaches subscribeDeleteEvent, so a successful
        // delete ends in a full reload from the server.
        model.deleteMatterTip(itemData.ID)
            .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
            .subscribe(object : NetWorkSubscriber<BaseEntity<*>?>() {
                override fun onSuccess(baseResponse: BaseEntity<*>?) {
                    if ("suc" == baseResponse?.result) {
                        RxBus.getDefault()
                            .post(6102, 0)
                    }
                }
            })
    }

    companion object{
        /**
         * Only the first RefreshLayout is kept, but every refresh, first or later, starts a new
         * load.
         */
        private fun onRefresh(model: MatterPlanInnerViewModel, layout: RefreshLayout) {
            if (model.refreshLayout == null) model.refreshLayout = layout
            model.getMatterData()
        }
    }
    
    private fun subscribeUpdateEvent(): Subscription {
        // Any event with code 6101 and an Int payload triggers a reload; the payload is ignored.
        return RxBus.getDefault().toObservable(6101, Int::class.javaObjectType).subscribe{ code ->
            //Rxbus刷新事件
            getMatterData()
        }
    }
    private fun subscribeDeleteEvent(): Subscription {
        // Fires for this view model's own post from deleteMatter, as well as for any other post
        // with code 6102.
        return RxBus.getDefault().toObservable(6102, Int::class.javaObjectType).subscribe {
            //删除事件回调
            getMatterData()
        }
    }

}
