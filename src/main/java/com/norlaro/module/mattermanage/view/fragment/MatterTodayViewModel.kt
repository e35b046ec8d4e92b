/*
 * Loads one date's matters and splits them between two MatterItemAdapter instances, one for
 * today's items and one for the list. loadTodayMatters remembers the date, fetches data through
 * the model, and either fills both adapters (adding headers and a footer spacer once) or clears
 * them and shows an inflated empty view on todayAdapter. onReady subscribes to bus events 6101 and
 * 6102, which both reload currentDate, and onFinish removes those subscriptions. Deleting a row
 * updates its adapter at once, then sends the delete request; a successful delete from
 * todayAdapter posts 6102, which reloads the data.
 */
package com.norlaro.module.mattermanage.view.fragment

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import cn.garnetro.library.mvvmbase.base.BaseViewModel
import cn.garnetro.library.mvvmbase.bus.rx.RxBus
import cn.garnetro.library.mvvmbase.bus.rx.RxSubscriptions
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity
import cn.garnetro.library.mvvmbase.utils.RxUtils
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils

import com.norlaro.module.mattermanage.R
import com.norlaro.module.mattermanage.model.MatterDataModel
import com.norlaro.module.mattermanage.model.pojo.MatterBaseEntity
import com.norlaro.module.mattermanage.model.pojo.MatterTodayEntity
import com.norlaro.module.mattermanage.view.adapter.MatterAdapterStatus
import com.norlaro.module.mattermanage.view.adapter.MatterItemAdapter

import rx.Subscription

/**
 * 事项管理-今日事项控制层
 */
class MatterTodayViewModel(app: Application) : BaseViewModel<MatterDataModel>(app) {

    /**
     * Last date given to loadTodayMatters, reused by both bus subscriptions for their reloads; it
     * stays empty until the first load.
     */
    var currentDate = ""

    // 今日事项适配器
    var todayAdapter :MatterItemAdapter = MatterItemAdapter(MatterAdapterStatus.TODAY)

    // 清单列表适配器
    var listAdapter :MatterItemAdapter = MatterItemAdapter(MatterAdapterStatus.TODAY)

    /**
     * Kept so onFinish can remove exactly the subscriptions that onReady registered.
     */
    private var todayRefreshSubscription: Subscription? = null

    private var listRefreshSubscription: Subscription? = null

    /**
     * Must run before onFinish, because onFinish only removes subscriptions that are stored here.
     */
    override fun onReady() {
        //初始化事件
        todayRefreshSubscription = subscribeTodayRefresh()
        listRefreshSubscription = subscribeListRefresh()
        RxSubscriptions.add(todayRefreshSubscription)
        RxSubscriptions.add(listRefreshSubscription)
    }

    /**
     * 今日事项刷新事件订阅
     */
    private fun subscribeTodayRefresh(): Subscription? {
        // Any Int posted under 6101 triggers a reload; the posted value itself is ignored.
        return RxBus.getDefault().toObservable(6101, Int::class.javaObjectType)
            .subscribe {
                loadTodayMatters(currentDate)
            }
    }

    /**
     * 清单列表刷新事件订阅
     */
    private fun subscribeListRefresh(): Subscription? {
        // Posted by deleteMatter after a successful delete from todayAdapter, so the list is
        // refetched.
        return RxBus.getDefault().toObservable(6102, Int::class.javaObjectType)
            .subscribe {
                loadTodayMatters(currentDate)
            }
    }

    fun loadTodayMatters(date: String) {
        currentDate = date
        model?.getTodayMatterTips(date)
            ?.compose(RxUtils.bindProviderLifecycle(lifecycleProvider))
            ?.subscribe(object : NetWorkSubscriber<MatterTodayEntity>() {
                override fun onSuccess(t: MatterTodayEntity?) {
                    // A null response or any result other than "suc" leaves the adapters as they
                    // are.
                    if (null == t || "suc" != t.result) return

                    val matterToday = t.today
                    val matterList = t.list

                    // The empty state needs both lists non-null and empty; if either one is null,
                    // neither branch runs and nothing changes.
                    if (matterToday != null && matterToday.isEmpty() && matterList != null && matterList.isEmpty()) {
                        showEmptyState()
                    } else if (matterToday != null && matterList != null) {

                        if (!matterToday.isEmpty()) {
                            // The header count check means the header is added only once, so
                            // repeated reloads keep a single header.
                            if (todayAdapter.headerLayoutCount == 0) {
                                val todayHeader: TextView = createTodayHeader()
                                todayHeader.text = "今日事项"
                                todayAdapter.addHeaderView(todayHeader)
                            }

                            todayAdapter.setList(matterToday.toMutableList())
                            // The callback is created once and reused on reloads; it passes
                            // todayAdapter so deleteMatter knows which adapter to update.
                            if (todayAdapter.deleteCallback == null) {
                                todayAdapter.deleteCallback = object : MatterItemAdapter.OnDeleteCallback {
                                    override fun onDelete(
                                        entity: MatterBaseEntity,
                                        position: Int
                                    ) {
                                        deleteMatter(entity, position, todayAdapter)
                                    }

                                }
                            }
                        } else {
                            clearToday()
                        }
                        if (!matterList.isEmpty()) {
                            if (listAdapter.headerLayoutCount == 0) {
                                val listHeader: TextView = createListHeader()
                                listHeader.text = "清单列表"
                                listAdapter.addHeaderView(listHeader)
                            }
                            // A 20dp blank view is added as the footer, once, to give the end of
                            // the list some space.
                            if (listAdapter.footerLayoutCount == 0) {
                                val space = View(context)
                                val layoutParams =
                                    FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                        DensityUtils.dp2px(context,20F))
                                space.layoutParams = layoutParams
                                listAdapter.addFooterView(space)
                            }
                            listAdapter.setList(matterList)
                            if (listAdapter.deleteCallback == null) {
                                listAdapter.deleteCallback = object : MatterItemAdapter.OnDeleteCallback {
                                    override fun onDelete(
                                        entity: MatterBaseEntity,
                                        position: Int
                                    ) {
                                        deleteMatter(entity, position, listAdapter)
                                    }

                                }
                            }

                            // 今日事项为空时清除其空布局
                            if (matterToday.isEmpty() && todayAdapter.hasEmptyView()) {
                                // If an earlier empty state left its view on todayAdapter, it is
                                // cleared here so it is not shown above list items.
                                todayAdapter.emptyLayout?.removeAllViews()
                            }
                        } else {
                            clearList()
                        }
                    }
                }
            })
    }

    /** Clears today's rows and its header. */
    private fun clearToday() {
        // notifyDataSetChanged only runs when there were rows to clear, so an already empty
        // adapter is not redrawn.
        if (todayAdapter.data.isNotEmpty()) {
            todayAdapter.data.clear()
            todayAdapter.notifyDataSetChanged()
        }

        if (todayAdapter.headerLayoutCount != 0) {
            todayAdapter.removeAllHeaderView()
        }
    }

    /** Clears the list's rows, its header and its footer. */
    private fun clearList() {
        if (listAdapter.data.isNotEmpty()) {
            listAdapter.data.clear()
            listAdapter.notifyDataSetChanged()
        }

        if (listAdapter.headerLayoutCount != 0) {
            listAdapter.removeAllHeaderView()
        }

        if (listAdapter.footerLayoutCount != 0) {
            listAdapter.removeAllFooterView()
        }
    }

    /**
     * Both adapters are cleared first, so no header or footer stays next to the empty view.
     */
    private fun showEmptyState() {
        clearToday()
        clearList()

        val emptyView = View.inflate(context, R.layout.matter_empty_view, null) as LinearLayout
        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The empty view fills the parent with a 100dp top margin, and it is attached only to
        // todayAdapter.
        layoutParams.topMargin = DensityUtils.dp2px(context, 100F)
        emptyView.layoutParams = layoutParams

        todayAdapter.setEmptyView(emptyView)
    }

    /**
     * The row is removed locally before the delete request is sent, so the UI does not wait for
     * the server.
     */
    private fun deleteMatter(entity: MatterBaseEntity, position: Int, adapter: MatterItemAdapter) {
        // 位置包含头布局，需减一
        adapter.removeAt(position - 1)

        // When the last row is gone its header is removed; if both adapters are then empty, the
        // shared empty state is shown.
        if (adapter.data.isEmpty()) {
            if (adapter.headerLayoutCount != 0) {
                adapter.removeAllHeaderView()
            }
            if (todayAdapter.data.isEmpty() && listAdapter.data.isEmpty()) {
                showEmptyState()
            }
        }

        // Sends the delete by entity.ID; only a response whose result is "suc" continues to the
        // check below.
        model.deleteMatterTip(entity.ID)
            .compose(RxUtils.bindProviderLifecycle(lifecycleProvider))
            .subscribe(object : NetWorkSubscriber<BaseEntity<*>>() {
                override fun onSuccess(t: BaseEntity<*>?) {
                    if (null != t && "suc" == t.result) {
                        // Only deletes from todayAdapter post 6102; deletes from listAdapter post
                        // nothing.
                        if (adapter == todayAdapter) {
                            RxBus.getDefault().post(6102,0)
                        }
                    }
                }
            })
    }

    /**
     * Both header factories inflate the same matter_header layout; the callers then set different
     * text.
     */
    private fun createTodayHeader(): AppCompatTextView {
        return View.inflate(context, R.layout.matter_header, null) as AppCompatTextView
    }

    private fun createListHeader(): AppCompatTextView {
        return View.inflate(context, R.layout.matter_header, null) as AppCompatTextView
    }

    /**
     * Each stored subscription is removed from RxSubscriptions if onReady set it.
     */
    override fun onFinish() {
        todayRefreshSubscription?.let { RxSubscriptions.remove(it) }
        listRefreshSubscription?.let { RxSubscriptions.remove(it) }
    }
}
