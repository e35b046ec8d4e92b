/*
 * Backs a month-by-month list of overtime records in two modes, hourly work and days off, chosen
 * by fragmentFlag. moveMonth and setSelectedDate set currentDate and derive yearMonth and the
 * title. loadData then sends yearMonth to the matching network call, whose success fills the
 * shared observable fields and creates one adapter on recyclerView. Clicks on child views of a row
 * either open OverworkRecordsActivity for that row or delete it, and a successful delete reloads
 * the month. Callers must set recyclerView and fragmentFlag and call moveMonth or setSelectedDate
 * before loadData, or the request carries a null yearMonth.
 */
package com.norlaro.module.overwork.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import cn.garnetro.library.mvvmbase.base.BaseViewModel
import cn.garnetro.library.mvvmbase.binding.command.BindingAction
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity
import cn.garnetro.library.mvvmbase.utils.IntentUtils
import cn.garnetro.library.mvvmbase.utils.LogUtils
import cn.garnetro.library.mvvmbase.utils.RxUtils
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils
import cn.garnetro.thirdlib.ad.AdManagerHelper

import com.chad.library.adapter.base.BaseQuickAdapter
import com.norlaro.module.overwork.R
import com.norlaro.module.overwork.model.OverworkModel
import com.norlaro.module.overwork.model.pojo.OverworkDayoffEntity
import com.norlaro.module.overwork.model.pojo.OverworkDayoffListEntity
import com.norlaro.module.overwork.model.pojo.OverworkHourEntity
import com.norlaro.module.overwork.model.pojo.OverworkHourListEntity
import com.norlaro.module.overwork.view.activity.OverworkRecordsActivity
import com.norlaro.module.overwork.view.adapter.kt.OverworkDayoffAdapter
import com.norlaro.module.overwork.view.adapter.kt.OverworkHourAdapter
import com.norlaro.module.overwork.view.fragment.kt.FragmentFlag

import java.util.Calendar
import java.util.Date

import org.joda.time.LocalDate

class OverworkHourViewModel(application: Application) : BaseViewModel<OverworkModel>(application) {

    /**
     * Must be set before the first non-empty load, because the adapter is attached only at the
     * moment it is created.
     */
    @SuppressLint("StaticFieldLeak")
    var recyclerView: RecyclerView? = null
    var hourAdapter: OverworkHourAdapter? = null
    var dayoffAdapter: OverworkDayoffAdapter? = null
    /**
     * Built by moveMonth without zero padding, so month 3 gives "<year>-3", and it stays null
     * until moveMonth runs.
     */
    var yearMonth: String? = null // 格式为 年-月
    var year: Int = 0
    var month: Int = 0
    /**
     * Selects the loader, adapter, bundle key and id field. Any value other than HOUR or DAYOFF
     * makes loadData do nothing and deleteRecord send an empty id.
     */
    var fragmentFlag: FragmentFlag = FragmentFlag.HOUR
    var title: ObservableField<String> = ObservableField("")
    var emptyHintVisibility: ObservableInt = ObservableInt(View.GONE) // 是否显示下方的空视图（无内容提示
    var listVisibility: ObservableInt = ObservableInt(View.GONE) // 是否显示内容列表

    var recordsVisibility: ObservableInt = ObservableInt(View.GONE)
    /**
     * Only the day-off load sets this to visible, and the hour load never hides it again.
     */
    var summaryVisibility: ObservableInt = ObservableInt(View.GONE) // 是否显示调休和时长统计

    // 通用字段：不同模式下会有不同含义
    var primaryValue: ObservableField<String> = ObservableField()
    /**
     * Hour mode sets only primaryValue and primaryLabel of this pair of slots. secondaryValue and
     * secondaryLabel keep whatever an earlier day-off load put there.
     */
    var primaryLabel: ObservableField<String> = ObservableField()
    var secondaryValue: ObservableField<String> = ObservableField()
    val secondaryLabel: ObservableField<String> = ObservableField()
    var monthHour: ObservableField<String> = ObservableField()
    var monthHourText: ObservableField<String> = ObservableField()


    var emptyText: ObservableField<String> = ObservableField() // 无内容提示文字
    /**
     * Defaults to today, but year, month and yearMonth are not derived from it until moveMonth or
     * setSelectedDate is called.
     */
    var currentDate: LocalDate = LocalDate() // 当前显示的月份

    var leftClickCommand: BindingCommand<Any> // 上一月
    var rightClickCommand: BindingCommand<Any> // 下一月
    var addClickCommand: BindingCommand<Any> // 记录按钮

    /**
     * Each command calls a private handler with this view model. The handlers then reach fields
     * through that argument instead of through this.
     */
    init {
        leftClickCommand = BindingCommand(BindingAction {
            previousMonthClick(this)
        })
        rightClickCommand = BindingCommand(BindingAction {
            nextMonthClick(this)
        })
        addClickCommand = BindingCommand(BindingAction {
            recordBtnClick(this)
        })
        initModel()
    }



    private fun loadDayoffData() {
        model.getDayoffList(yearMonth)
            .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
            .subscribe(object : NetWorkSubscriber<OverworkDayoffListEntity>() {

                override fun onSuccess(t: OverworkDayoffListEntity?) {
                    // A null body or a result other than "suc" leaves every field unchanged, so
                    // neither the list nor the empty hint is updated.
                    if (t == null || "suc" != t.result) return

                    // 填充通用顶部块
                    val yueTx = t.yue_tx
                    val dayTx = t.day_tx
                    val yueShichang = t.yue_shichang
                    // The day count goes in the primary slot and the hour count in the secondary
                    // slot, matching the two labels set below.
                    primaryValue.set(dayTx)
                    secondaryValue.set(yueTx)
                    monthHour.set(yueShichang)
                    primaryLabel.set("月调休(天)")
                    secondaryLabel.set("月调休(时)")
                    monthHourText.set("月加班时长")
                    summaryVisibility.set(View.VISIBLE)

                    // 加班记录部分
                    val list = t.ds
                    if (!list.isEmpty()) { // 有数据
                        emptyHintVisibility.set(View.GONE)
                        listVisibility.set(View.VISIBLE)
                        recordsVisibility.set(View.VISIBLE)
                        // Created once, on the first non-empty result. The child-click listener is
                        // registered and the adapter is attached at that point, and later loads
                        // reuse it.
                        if (dayoffAdapter == null) {
                            dayoffAdapter = OverworkDayoffAdapter()
                            setDayoffItemClickListener()
                            recyclerView?.adapter = dayoffAdapter
                        }
                        // Clearing first makes the month's rows replace the previous month's rows
                        // instead of being appended to them.
                        dayoffAdapter?.data?.clear()
                        dayoffAdapter?.addData(list)
                    }  else { // 无数据
                        // The adapter keeps its old rows here; they are only hidden behind
                        // listVisibility.
                        emptyHintVisibility.set(View.VISIBLE)
                        listVisibility.set(View.GONE)
                        recordsVisibility.set(View.GONE)
                        emptyText.set("点我记调休")
                    }
                }

                override fun onCompleted() {
                    super.onCompleted()
                    dismissLoading()
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    dismissLoading()
                }

            })
    }

    /**
     * Follows the same path as loadDayoffData but fills the hour adapter. It sets income and month
     * length, not the secondary slot.
     */
    private fun loadHourData() {
        model.getHourList(yearMonth)
            .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
            .subscribe(object : NetWorkSubscriber<OverworkHourListEntity>() {

                override fun onSuccess(t: OverworkHourListEntity?) {
                    if (t == null || "suc" != t.result) return

                    // 填充通用顶部块
                    val yueShouru = t.yue_shouru
                    val yueShichang = t.yue_shichang
                    primaryValue.set(yueShouru)
                    monthHour.set(yueShichang)
                    primaryLabel.set("月收入")
                    monthHourText.set("月时长")

                    // 加班记录部分
                    val list = t.ds
                    if (!list.isEmpty()) { // 有数据
                        emptyHintVisibility.set(View.GONE)
                        listVisibility.set(View.VISIBLE)
                        recordsVisibility.set(View.VISIBLE)
                        if (hourAdapter == null) {
                            hourAdapter = OverworkHourAdapter()
                            setHourItemClickListener()
                            recyclerView?.adapter = hourAdapter
                        }
                        hourAdapter?.data?.clear()
                        hourAdapter?.addData(list)
                    } else { // 无数据
                        emptyHintVisibility.set(View.VISIBLE)
                        listVisibility.set(View.GONE)
                        recordsVisibility.set(View.GONE)
                        emptyText.set("点我记小时工")
                    }
                }

                override fun onCompleted() {
                    super.onCompleted()
                    dismissLoading()
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    dismissLoading()
                }

            })
    }

    // 打开记录编辑界面，带上所点条目
    private fun openRecordDetail(position: Int) {
        // The position indexes the current adapter's data. The date sent is today's day of month
        // appended to the displayed month, so viewing month 3 on the 20th sends "<year>-3-20".
        if (fragmentFlag == FragmentFlag.HOUR) {
            val hourEntity: OverworkHourEntity? = run {
                hourAdapter?.data?.get(position)
            }
            // The cast assumes the lifecycle provider is a Fragment; any other provider throws
            // here.
            val fragment = getLifecycleProvider() as Fragment
            val dayOfMonth = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) // 只取日期，如20
            // All three launches in this class use request code 131 and pass fragmentFlag, so the
            // target screen knows which mode it serves.
            IntentUtils.Builder(fragment.context)
                .putString("overtime_time", "$yearMonth-$dayOfMonth")
                .putSerializable("fragment_flag", fragmentFlag)
                .putParcelable("hour_entity", hourEntity)
                .setTargetClass(OverworkRecordsActivity::class.java).build().startActivityForResult(131)
        } else if (fragmentFlag == FragmentFlag.DAYOFF) {
            // The day-off row is passed under "dayoff_entity", not "hour_entity".
            val dayoffEntity: OverworkDayoffEntity? = run {
                dayoffAdapter?.data?.get(position)
            }
            val fragment = getLifecycleProvider() as Fragment
            IntentUtils.Builder(fragment.context)
                .putString("overtime_time", "${yearMonth}-${Calendar.getInstance().get(Calendar.DAY_OF_MONTH)}")
                .putSerializable("fragment_flag", fragmentFlag)
                .putParcelable("dayoff_entity", dayoffEntity)
                .setTargetClass(OverworkRecordsActivity::class.java).build().startActivityForResult(131)
        }
    }

    // 上一月
    private fun previousMonthClick(model: OverworkHourViewModel) {
        // moveMonth has to run first because loadData reads the yearMonth it recomputes.
        model.moveMonth(-1)
        model.loadData()
    }

    // 下一月
    private fun nextMonthClick(model: OverworkHourViewModel) {
        model.moveMonth(1)
        model.loadData()
    }

    // 记录按钮
    private fun recordBtnClick(model: OverworkHourViewModel) {
        LogUtils.d("recordBtnClick")
        // The activity launch happens only inside the callback given to loadFullVideoAd, and
        // nothing happens when the fragment has no activity.
        val fragment = model.getLifecycleProvider() as Fragment
        fragment.activity?.let {
            AdManagerHelper.loadFullVideoAd(it) {
                val dayOfMonth = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) // 只取日期，如20
                IntentUtils.Builder(fragment.context)
                    .putString("overtime_time", "${model.yearMonth}-$dayOfMonth")
                    .putSerializable("fragment_flag", model.fragmentFlag)
                    .setTargetClass(OverworkRecordsActivity::class.java).build().startActivityForResult(131)
            }
        }
    }


    /**
     * Registers a child-view click listener, not a row click listener, so only child views the
     * adapter reports are dispatched.
     */
    private fun setHourItemClickListener() {
        val adapter = hourAdapter
            adapter?.setOnItemChildClickListener { adapter, view, position ->
                // 子 view 点击
                onHourItemClick(this, adapter, view, position)
            }
    }

    /**
     * rl_item and tv_edit both open the editor for the row, tv_del deletes it, and any other id is
     * ignored.
     */
    private fun onHourItemClick(model: OverworkHourViewModel, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(view.id) {
            R.id.rl_item -> {
                model.openRecordDetail(position)
            }
            R.id.tv_edit -> {
                model.openRecordDetail(position)
            }
            R.id.tv_del -> {
                model.deleteRecord(position)
            }
        }
    }

    private fun setDayoffItemClickListener() {
        val adapter = dayoffAdapter
            adapter?.setOnItemChildClickListener { adapter, view, position ->
                // 子 view 点击
                onDayoffItemClick(this, adapter, view, position)
            }
    }

    private fun onDayoffItemClick(model: OverworkHourViewModel, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(view.id) {
            R.id.rl_item -> {
                model.openRecordDetail(position)
            }
            R.id.tv_edit -> {
                model.openRecordDetail(position)
            }
            R.id.tv_del -> {
                model.deleteRecord(position)
            }
        }
    }

    /**
     * Picks the server id of the clicked row, jb_id for hours and tx_id for days off. The !!
     * throws before any request if the adapter is missing or the id is null.
     */
    private fun deleteRecord(position: Int) {
        val targetId: String = when(fragmentFlag) {
            FragmentFlag.HOUR -> {
                val entity: OverworkHourEntity? = run {
                    hourAdapter?.data?.get(position)
                }
                entity?.jb_id!!
            }
            FragmentFlag.DAYOFF -> {
                val entity: OverworkDayoffEntity? = run {
                    dayoffAdapter?.data?.get(position)
                }
                entity?.tx_id!!
            }
            else -> ""
        }
        // The request is bound to the lifecycle provider. The dialog shows in onStart and is
        // dismissed on completion or error.
        model.deleteRecord(fragmentFlag, targetId)
            .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
            .subscribe(object : NetWorkSubscriber<BaseEntity<*>>() {

                override fun onSuccess(t: BaseEntity<*>) {
                    // Only a "suc" result reloads the displayed month, which refreshes both the
                    // list and the summary.
                    if ("suc" == t.result) {
                        loadData()
                    }
                    // The server message is shown whether or not the delete succeeded.
                    ToastUtils.show(t.msg)
                }

                override fun onCompleted() {
                    super.onCompleted()
                    dismissLoading()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    dismissLoading()
                }

                override fun onStart() {
                    super.onStart()
                    showDialog("删除中")
                }

            })
    }
    /**
     * An offset of 0 only recomputes the derived fields. plusMonths handles the year change, so
     * December plus 1 yields the next year's month 1.
     */
    fun moveMonth(monthOffset: Int) {
        if (monthOffset != 0) {
            currentDate = currentDate.plusMonths(monthOffset)
        }
        year = currentDate.year
        // Joda's monthOfYear is 1-based, so the title and yearMonth need no adjustment.
        month = currentDate.monthOfYear
        yearMonth = "$year-$month"
        title.set("${year}年${month}月")
    }

    /**
     * Converts the Date through Joda's LocalDate constructor. It only updates the month fields and
     * title, so the caller still has to call loadData.
     */
    fun setSelectedDate(date: Date) {
        currentDate = LocalDate(date)
        moveMonth(0) // 更新标题
    }

    /**
     * Each mode loads into its own adapter, so switching fragmentFlag alone does not change which
     * adapter recyclerView shows.
     */
    fun loadData() {
        when(fragmentFlag) {
            FragmentFlag.HOUR -> loadHourData()
            FragmentFlag.DAYOFF -> loadDayoffData()
            else -> {}
        }
    }
}
