/*
 * Copies the user's ongoing habit reminders into the system calendar when asked. The sync command
 * first requests calendar read and write permissions. startSync then fetches the clock list from
 * the model. checkAndSyncCalendar queries existing calendar events on a computation thread and
 * decides whether anything is new. syncPunchesToCalendar inserts one event per unsynced time and
 * records the returned ids in the local TargetCalendarDb table. The public isSyncing flag links
 * these steps: it is set when the fetch subscribes and cleared by the no-data, success and error
 * handlers, so a tap during a run only shows a toast.
 */
package cn.garnetro.module.target.viewmodel;

import android.Manifest;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.binding.command.BindingAction;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.RxPermissionUtils;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.TimeUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.module.target.calendar.CalendarConstantData;
import cn.garnetro.module.target.calendar.CalendarTools;
import cn.garnetro.module.target.calendar.SystemCalendarController;
import cn.garnetro.module.target.calendar.entity.CalendarEventPojo;
import cn.garnetro.module.target.model.TargetModel;
import cn.garnetro.module.target.model.dao.TargetCalendarDb;
import cn.garnetro.module.target.model.pojo.TargetPunchEntity;
import cn.garnetro.module.target.model.pojo.TargetXgEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Description: 习惯设置，将打卡提醒同步到系统日历
 */

public class TargetSetViewModel extends BaseViewModel<TargetModel> {

    /**
     * Read by the sync command before starting. It is set in startSync's onStart and reset in
     * onNoDataToSync, onSyncSuccess and both error handlers, some of which run off the main
     * looper.
     */
    public boolean isSyncing = false; // 是否正在同步

    public TargetSetViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    /*
    同步系统日历指令
     */
    public BindingCommand syncCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //检查授权
            RxPermissionUtils.requestPermission(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR).subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean aBoolean) {
                    // aBoolean is the permission result. When it is granted, the flag check stops
                    // a second fetch, because the flag stays true from the fetch's subscription
                    // until one of the end handlers runs.
                    if (aBoolean) {
                        LogUtils.d("checkPermission thread -> " + Thread.currentThread());
                        // 检查是否正在同步
                        if (isSyncing) {
                            ToastUtils.show("正在同步");
                            return;
                        }
                        // 请求获取用户坚持数据
                        startSync();
                    } else {
                        ToastUtils.show("无法同步，缺少权限");
                    }
                }
            }, throwable -> LogUtils.d("insertCalendarAndRemind error -> " + throwable.getMessage()));
        }
    });

    /**
     * 同步到系统日历
     */
    private void syncPunchesToCalendar(List<CalendarEventPojo> calendarEventPojoList, ArrayList<TargetPunchEntity> serverdatas) {
        // 如果有已处理的日历，则移除这些数据
        if (calendarEventPojoList != null && !calendarEventPojoList.isEmpty()) {
            // Every punch is compared against the stored calendar events; a punch is dropped only
            // when every one of its times matches an event's start time, so punches with any
            // unsynced time are left to sync.
            CalendarTools.removeSyncedPunches(serverdatas, calendarEventPojoList);
        }

        // 判断是否还有需要同步的数据
        if (serverdatas.isEmpty()) {
            // This method runs inside checkAndSyncCalendar's computation-thread body, so closing
            // the dialog and showing the toast are posted to the main looper.
            new Handler(Looper.getMainLooper()).post(() -> onNoDataToSync());
            return;
        }

        // Each remaining punch may carry several times; each time becomes its own calendar event.
        for (int i = 0; i < serverdatas.size(); i++) {
            TargetPunchEntity entity = serverdatas.get(i);
            // A null or empty timestamp adds nothing. String.split already drops trailing empty
            // pieces, so the empty check below covers leading or doubled commas.
            if (entity.getTimestamp() != null && !entity.getTimestamp().isEmpty()) {
                String[] split = entity.getTimestamp().split(",");
                for (String s : split) {
                    if (s.isEmpty() || CalendarTools.isSyncedTime(calendarEventPojoList, s)) {
                        continue;
                    }
                    // The piece is divided by 1000 to get the seconds insertEvent takes, and each
                    // event lasts two minutes: for s = "5000000" the event runs from 5000 to 5120.
                    // A non-numeric piece throws NumberFormatException, which stops the loop and
                    // reaches checkAndSyncCalendar's error action.
                    long startTimeInMillis = Long.parseLong(s) / 1000;
                    long endTimeInMillis = startTimeInMillis + 2 * 60;

                    int freq;
                    // clocktype 1, 2 and 3 choose the daily, weekly-by-day and monthly repeat
                    // constants; any other value passes 6.
                    switch (entity.getClocktype()) {
                        case 1:
                            freq = CalendarConstantData.REPEAT_DAILY;
                            break;
                        case 2:
                            freq = CalendarConstantData.REPEAT_WEEKLY_BY_DAY;
                            break;
                        case 3:
                            freq = CalendarConstantData.REPEAT_MONTHLY_BY_DAY_MONTH;
                            break;
                        default:
                            freq = 6;
                            break;
                    }
                    // 设置循环的日期
                    List<Integer> eWeek = CalendarConstantData.parseDayIndexes(entity.getClocktypevalue());
                    // The status and ids are read from the returned listener right after the call,
                    // and the time values passed are in seconds.
                    SystemCalendarController.OnCalendarListener listener = SystemCalendarController.insertEvent(
                            getApplication(),
                            entity.getName(),                                      //标题
                            CalendarConstantData.REMINDER_DESCRIPTION, //描述
                            startTimeInMillis,                                //开始时间(单位:秒)
                            endTimeInMillis,                                  //结束时间(单位:秒)
                            0,
                            freq,                                             //重复频率
                            entity.getDesc(),                                 //备注
                            null,
                            0L,
                            eWeek);
                    SystemCalendarController.OnCalendarListener.Status status = listener.getStatus();
                    // Only a successful insert is recorded. Any other status is only logged and
                    // the loop moves on to the next time.
                    if (status == SystemCalendarController.OnCalendarListener.Status._SUCCESS) {
                        // 成功 处理列表
                        List<SystemCalendarController.OnCalendarListener.EventIdAndReminderId> ids = listener.getEventIdAndReminderIds();
                        // One row is saved per event/reminder id pair. Each row is built from the
                        // entity's full timestamp string (all its comma-separated times) and that
                        // pair's ids.
                        for (int j = 0; j < ids.size(); j++) {
                            SystemCalendarController.OnCalendarListener.EventIdAndReminderId t = ids.get(j);
                            long eventId = t.getEventId();
                            long reminderId = t.getReminderId();
                            TargetCalendarDb calendarDb = new TargetCalendarDb(String.valueOf(entity.getTimestamp()), eventId, reminderId);
                            calendarDb.save();
                        }
                    }
                    LogUtils.d(" sync status  -> " + status + " title : " + entity.getName());
                }
            }
        }

        // Reached after the loop whether or not each insert succeeded, so the success toast means
        // the pass finished.
        new Handler(Looper.getMainLooper()).post(() -> onSyncSuccess());
    }

    // 判断是否有新的数据需要同步
    private void checkAndSyncCalendar(TargetXgEntity entity) {
        // subscribeOn(computation) moves the calendar query and inserts off the main thread.
        // observeOn(immediate) keeps the callbacks on that same thread, which is why every UI step
        // is posted to the main looper.
        Observable.just(null).subscribeOn(Schedulers.computation()).observeOn(Schedulers.immediate())
                .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        Calendar calendar = Calendar.getInstance();
                        // Calendar months start at 0, so 0 means January and 4 means May; the query
                        // covers January 1 of this year up to May 1 of next year, with the time of
                        // day taken from the current moment.
                        calendar.set(Integer.parseInt(TimeUtils.getCurrentYear()), 0, 1);
                        // Both bounds are converted to seconds before the query.
                        long startTime = calendar.getTimeInMillis() / 1000;
                        calendar.set(Integer.parseInt(TimeUtils.getCurrentYear()) + 1, 4, 1);
                        long endTime = calendar.getTimeInMillis() / 1000;

                        List<CalendarEventPojo> calendarEventPojoList = SystemCalendarController.queryEvents(getApplication(),
                                0L, startTime, endTime);

                        // clockids holds each existing event's start time as a decimal string, so
                        // it can be compared directly with punch timestamp strings.
                        List<String> clockids = new ArrayList<>();

                        // A null query result leaves clockids empty, so any punch starts a sync.
                        // The null list is still passed on, and the removal step there is skipped
                        // for it.
                        if (calendarEventPojoList != null) {
                            for (int i = 0; i < calendarEventPojoList.size(); i++) {
                                clockids.add(String.valueOf(calendarEventPojoList.get(i).getStartTime()));
                            }
                        }

                        ArrayList<TargetPunchEntity> data_ing = entity.getData_ing();
                        // 判断是否有需要同步的数据
                        if (data_ing.isEmpty()) {
                            new Handler(Looper.getMainLooper()).post(() -> onNoDataToSync());
                            return;
                        }

                        // 只要有一个打卡点不在已添加的日历中，就开始同步
                        for (int i = 0; i < data_ing.size(); i++) {
                            // The whole timestamp string is compared. One that joins several times
                            // with commas can never equal a single start time, so such a punch
                            // always triggers syncPunchesToCalendar, whose per-time checks then
                            // skip times already present.
                            if (!clockids.contains(data_ing.get(i).getTimestamp())) {
                                // The full data_ing list is handed over, not just the unmatched
                                // punch; filtering happens there.
                                syncPunchesToCalendar(calendarEventPojoList, data_ing);
                                return;
                            }
                        }
                        // 所有打卡点都已在日历中
                        new Handler(Looper.getMainLooper()).post(() -> onNoDataToSync());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.d("throwable -> " + throwable.getMessage());
                        // Exceptions thrown in the body above, including those from
                        // syncPunchesToCalendar, arrive here.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            dismissDialog();
                            ToastUtils.show("同步失败");
                        });
                        // The flag is cleared directly on this thread, before the posted dialog
                        // and toast run.
                        isSyncing = false;  // 更新同步状态
                    }
                });
    }

    /**
     * 没有数据需要同步时的处理 UI
     */
    private void onNoDataToSync() {
        // Callers post this to the main looper. It closes the dialog opened in startSync's onStart
        // and clears the flag so the command can run again.
        dismissDialog();
        ToastUtils.show("暂无同步数据");
        isSyncing = false;  // 更新同步状态
    }

    /**
     * 同步成功的处理
     */
    private void onSyncSuccess() {
        // Reached only through the post at the end of syncPunchesToCalendar.
        dismissDialog();
        ToastUtils.show("同步成功");
        isSyncing = false;  // 更新同步状态
    }

    // 开始同步
    private void startSync() {
        TargetModel model = this.model;
        // 开始同步，获取数据
        model.getClockList()
                .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                .subscribe(new NetWorkSubscriber<TargetXgEntity>() {
                    // The flag is not cleared here; checkAndSyncCalendar's end handlers clear it.
                    @Override
                    public void onSuccess(TargetXgEntity targetXgEntity) {
                        // 获取成功，判断是否有新数据需要同步
                        checkAndSyncCalendar(targetXgEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber's handling runs first. The UI steps are posted
                        // because this callback's thread is not fixed here.
                        super.onError(e);
                        new Handler(Looper.getMainLooper()).post(() -> {
                            dismissDialog();
                            ToastUtils.show("同步失败");
                        });
                        isSyncing = false;  // 更新同步状态
                    }

                    @Override
                    public void onStart() {
                        // onStart runs when the subscription is made, before the request, so the
                        // dialog and flag are set before any result can arrive.
                        super.onStart();
                        showDialog("同步中");
                        isSyncing = true;  // 更新同步状态
                    }
                });
    }
}
