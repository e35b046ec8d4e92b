/*
 * Backs the screen for adding or editing a matter: every field is seeded from the optional entity,
 * where null means a new matter. The layout writes into these fields through the binding commands,
 * and the picker and dialog commands change them too. The time picker, frequency picker and level
 * dialog are built lazily once and then reused. pickerMode, set by a command just before the
 * picker is shown, tells the single time-picker listener which field to fill. Saving starts at
 * checkPermissionAndSave, which asks for calendar permission only when reminders are on; save then
 * validates, sends the matter to the model, writes a system calendar event on an I/O thread after
 * a "suc" result, and closes the screen.
 */
package com.norlaro.module.mattermanage.viewmodel

import android.Manifest
import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import cn.garnetro.library.mvvmbase.base.BaseViewModel
import cn.garnetro.library.mvvmbase.binding.command.BindingAction
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand
import cn.garnetro.library.mvvmbase.binding.command.BindingConsumer
import cn.garnetro.library.mvvmbase.bus.event.SingleLiveEvent
import cn.garnetro.library.mvvmbase.bus.rx.RxBus
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity
import cn.garnetro.library.mvvmbase.utils.RxPermissionUtils
import cn.garnetro.library.mvvmbase.utils.RxUtils
import cn.garnetro.library.mvvmbase.utils.TimeUtils
import cn.garnetro.library.mvvmbase.utils.ui.PickerViewUtils
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils
import com.bigkoo.pickerview.OptionsPickerView
import com.bigkoo.pickerview.TimePickerView
import com.norlaro.module.mattermanage.model.MatterDataModel
import com.norlaro.module.mattermanage.model.pojo.MatterBaseEntity
import com.norlaro.module.mattermanage.model.util.CalendarUtils
import com.norlaro.module.mattermanage.view.widget.LevelDialog
import java.util.Calendar
import java.util.Date
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class MatterAddViewModel(app: Application, var entity: MatterBaseEntity?) : BaseViewModel<MatterDataModel>(app) {
    // 标题
    var title = ObservableField(entity?.title ?: "")
    // 是否提醒
    var calendarSwitch = ObservableBoolean(entity?.switch?.let { "0" == it } ?: true)
    /**
     * Both switches start from the same value. A stored switch of "0" turns them on, any other
     * stored value turns them off, and a missing entity or null switch turns them on. "0" is also
     * the flag save sends when reminding.
     */
    var remindSwitch = ObservableBoolean(entity?.switch?.let { "0" == it } ?: true)
    // 提醒开始时间，默认两小时后
    var startTime = ObservableField(entity?.tipTime?.replace("/", "-") ?: TimeUtils.formatDate(TimeUtils.FormatType.YEAR_TO_MINUTE, Date(System.currentTimeMillis() + 7200000)))
    // 事项周期
    var frequencyOptions = listOf("永不", "每天", "每周" + TimeUtils.getCurrentWeekDay(), "每月" + TimeUtils.getCurrentDay(false) + "日", "每年" + TimeUtils.getCurrentMonth(false) + "月" + TimeUtils.getCurrentDay(false) + "日")
    /**
     * A stored tipFrequency is used as an index into the five options, so it must be "0" to "4";
     * any other number throws when the screen is created, and a non-numeric string shows "永不".
     */
    var frequency = ObservableField(entity?.tipFrequency?.toIntOrNull()?.let { frequencyOptions[it] } ?: "永不")
    // 预估结束时间
    var endTime = ObservableField(
        when {
            // A stored endTime keeps only the part before the first space, with slashes turned
            // into dashes, so "yyyy/MM/dd HH:mm" shows as "yyyy-MM-dd". A null or empty value
            // shows "永不", which save turns back into an empty string.
            entity?.endTime.isNullOrEmpty() -> "永不"
            else -> entity?.endTime.let { it?.split(" ")?.get(0)?.replace("/", "-") }
        }
    )
    /**
     * 重新设置时，如果选择永不，则不重复提醒
     */
    // 是否重复提醒，默认关
    var repeatEnabled = ObservableBoolean(
        when {
            // 添加事项时赋默认值false
            entity?.tipFrequency == null -> false
            // 更新时要根据值判断
            entity?.tipFrequency == "0" -> false
            // Only null, "0" and "" give false; any other stored code, such as "3", turns
            // repeating on.
            entity?.tipFrequency == "" -> false
            else -> true
        }
    )
    // 事项等级
    var sort = ObservableField(entity?.sort ?: "I")
    // 备注
    var note = ObservableField(entity?.note ?: "")

    // -------------------------------- 绑定命令 --------------------------------
    var titleChangeCommand = BindingCommand<String>(BindingConsumer { title.set(it) })
    var noteChangeCommand = BindingCommand<String>(BindingConsumer { note.set(it) })
    /**
     * Turning the switch off leaves repeatEnabled as it was; only turning it on recomputes it from
     * the current frequency text.
     */
    var switchChangeCommand = BindingCommand<Boolean>(BindingConsumer {
        // 主动关闭日历添加提醒和关闭同步时
        calendarSwitch.set(it)
        remindSwitch.set(it)

        if (it) {
            // 要判断当前周期是否为永不，永不时，重复提醒不能打开
            repeatEnabled.set(frequency.get() != "永不")
        }
    })
    /**
     * pickerMode must be set before showTimePicker because the shared listener reads it when a
     * date is picked, not when the builder is made.
     */
    var startTimeCommand = BindingCommand<Any>(BindingAction { pickerMode = 0; showTimePicker() })
    var frequencyCommand = BindingCommand<Any>(BindingAction { showFrequencyPicker() })
    var endTimeCommand = BindingCommand<Any>(BindingAction { pickerMode = 1; showTimePicker() })
    var levelCommand = BindingCommand<Any>(BindingAction { showLevelDialog() })

    var timePickerBuilder: TimePickerView.Builder? = null
    var pickerMode = 0 // 0-设置时间 1-设置预计时间

    var frequencyPicker: OptionsPickerView<String>? = null
    var levelDialog: LevelDialog? = null

    // 事项状况
    private fun showLevelDialog() {
        if (levelDialog == null) {
            // The cast assumes the lifecycle provider is a FragmentActivity and throws otherwise.
            // The dialog is created only once; later calls just refresh its level from sort.
            levelDialog = LevelDialog.newInstance((getLifecycleProvider() as FragmentActivity).supportFragmentManager)
            levelDialog?.setOnSubmitCallBack { sort.set(it) }
        }
        levelDialog?.setLevel(sort.get())
        uiEvent.call()
    }

    // 周期选择器
    private fun showFrequencyPicker() {
        if (frequencyPicker == null) {
            frequencyPicker = PickerViewUtils.createOptionsPickerBuilder(
                getContext(),
                OptionsPickerView.OnOptionsSelectListener { options1, option2, options3, _ ->
                    frequency.set(frequencyOptions[options1])
                    repeatEnabled.set(options1 != 0)  // 如果不为"永不"，则重复提醒更改为true
                }
            ).build()
        }
        // setPicker runs on every show, not only when the picker is built, because picking a new
        // start time replaces frequencyOptions with new weekday, month and day suffixes.
        frequencyPicker?.setPicker(frequencyOptions)
        frequencyPicker?.show()
        uiEvent.call()
    }

    // 弹出时间选择器
    private fun showTimePicker() {
        if (timePickerBuilder == null) {
            // The builder is made once, so its range, from the current year to the next, is fixed
            // at first use.
            timePickerBuilder = PickerViewUtils.createTimePickerBuilder(
                getContext(),
                TimePickerView.OnTimeSelectListener { date, view ->
                    if (pickerMode == 0) {
                        startTime.set(TimeUtils.formatDate(TimeUtils.FormatType.YEAR_TO_MINUTE, date))
                        val week = TimeUtils.getWeekDay(date)
                        val month = TimeUtils.getMonth(false, date)
                        val day = TimeUtils.getDay(false, date)
                        // Rebuilding the options keeps the week, month and day suffixes in step
                        // with the new start time. The frequency field is moved to the option at the
                        // same position in the rebuilt list.
                        val picked = frequencyOptions.indexOf(frequency.get())
                        frequencyOptions = listOf("永不", "每天", "每周$week", "每月${day}日", "每年${month}月${day}日")
                        // picked is -1 only when the current text is not in the old list; in that
                        // case frequency is left unchanged.
                        if (picked >= 0) frequency.set(frequencyOptions[picked])
                    } else if (pickerMode == 1) {
                        // Only the date part is kept here; save later adds " 23:59" when
                        // repeating.
                        endTime.set(TimeUtils.formatDate(TimeUtils.FormatType.YEAR_TO_DAY, date))
                    }
                })
                .setRange(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.YEAR) + 1)
        }
        if (pickerMode == 0) {
            // The six flags choose the year, month, day, hour, minute and second columns. The
            // start time is picked down to the minute, while the end date is picked only to the
            // day.
            timePickerBuilder?.setType(booleanArrayOf(true, true, true, true, true, false))
        } else {
            timePickerBuilder?.setType(booleanArrayOf(true, true, true, false, false, false))
        }
        timePickerBuilder?.build()?.show()
        uiEvent.call()
    }

    // 检查日历授权情况
    fun checkPermissionAndSave() {
        // When reminders are off, no permission is asked and save runs at once. If permission is
        // denied, save is not called, and the permission error callback does nothing.
        if (calendarSwitch.get()) {
            RxPermissionUtils.requestPermission(
                Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_CALENDAR
            )
                .subscribe(
                    {
                        if (it) {
                            save()
                        } else {
                            ToastUtils.show("申请日历权限失败，可关闭提醒按钮不再提醒")
                        }
                    },
                    {
                    }
                )
        } else {
            save()
        }
    }

    // 保存事项
    private fun save() {
        val title = title.get()
        // A title made only of whitespace counts as empty.
        if (title.isNullOrEmpty() || title.trim().isEmpty()) {
            ToastUtils.show("请输入事项")
            return
        }
        if (title.contains("/\\")) {
            ToastUtils.show("请去掉/\\符号")
            return
        }
        val switch = calendarSwitch.get()  // 是否提醒
        val start = startTime.get()  // 提醒开始日期
        val frequency = frequency.get()  // 提醒周期
        // Position of the chosen text in the current option list, sent as the frequency code. The
        // chosen text is kept in step when a new start time rebuilds the option list.
        val i = frequencyOptions.indexOf(frequency)
        // i is the index of the shown frequency text, from 0 for "永不" to 4 for yearly, and it is
        // sent as a string. An end time goes out only when repeating, as "yyyy-MM-dd 23:59".
        val endTime = if (endTime.get() == "永不") "" else endTime.get()  // 预估结束日期
        val sort = sort.get()
        val note = note.get()  // 备注

        val id = entity?.ID ?: ""  // 如果是新增操作，id就是""
        val remindFlag = when {
            switch -> "0"
            else -> "1"
        }   // 如果不提醒，就是1， 提醒就是0
        // 如果frequency选的不是永不，并且结束提醒日期 不为空，则结束时间+23:59作为预估结束时间，否则不传
        val end = if (i != 0 && endTime?.isNotEmpty() == true) "${endTime}" + " 23:59" else ""
        (model as MatterDataModel)
            .addMatterTip(id, title, remindFlag, start, i.toString(), end, note, sort)
            .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))  // 使用 Rxlifecycle,使subscription和Activity一起销毁
            .observeOn(Schedulers.io())
            .doOnNext {
                // 服务端保存成功后同步到系统日历
                if ("suc" == it?.result) {
                    // This block runs on the I/O thread because of the observeOn(Schedulers.io())
                    // above, and it acts only when the server answered "suc" and reminders were
                    // on.
                    if (switch) {
                        // 根据状态删除添加日历
                        val startMillis = CalendarUtils.parseDateTimeMinute(start)
                        // Any event with the same title, note and start is removed before the new
                        // one is added.
                        CalendarUtils.removeCalendarReminder(getContext(), title, note, startMillis, null)
                        // 有结束日期且重复时，计算结束时间和重复规则的截止日期，否则结束时间取开始时间
                        val repeatEnd = when {
                            // Example: i = 2 with an endTime of "yyyy-MM-dd" gives that date's
                            // millis and the rule end "yyyyMMddT000000Z". With i = 0 or no end
                            // date, the pair is (null, ""), and the event below ends at
                            // startMillis.
                            endTime?.isNotEmpty() == true && i != 0 -> {
                                // 重复规则的截止日期，格式如 yyyyMMddT000000Z
                                val eTime = CalendarUtils.parseDateMillis(endTime)
                                // Slashes and dashes are stripped, and only the part before any
                                // space is kept.
                                val rTime = endTime.replace("/", "").replace("-", "").split(" ")[0] + "T000000Z"
                                Pair(eTime, rTime)
                            }
                            else -> Pair(null, "")
                        }
                        // The same index i that was sent to the server is passed here along with
                        // the rule end string.
                        CalendarUtils.addCalendarReminder(getContext(), title, note, startMillis, repeatEnd.first ?: startMillis, 10, i, repeatEnd.second, null)
                    }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NetWorkSubscriber<BaseEntity<*>?>() {
                // This runs on the main thread. A result other than "suc" shows the server's msg
                // and keeps the screen open.
                override fun onSuccess(t: BaseEntity<*>?) {
                    if ("suc" == t?.result) {
                        ToastUtils.show("添加成功")
                        RxBus.getDefault().post(6101, 0)
                        finish()
                    } else {
                        ToastUtils.show(t?.msg)
                    }
                }

                // The loading dialog shown in onStart is dismissed on completion here and also on
                // error below.
                override fun onCompleted() {
                    super.onCompleted()
                    dismissDialog()
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    dismissDialog()
                }

                // The dialog appears when the subscription starts, before any network result
                // arrives.
                override fun onStart() {
                    super.onStart()
                    showDialog("添加中")
                }
            })
    }
}
