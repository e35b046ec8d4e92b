/*
 * Runs the punch-clock list screen. It loads one day's clocks into the adapter, reloads that list
 * on three RxBus events, and offers a one-time copy of the user's clocks into the device calendar.
 * The sync path goes from requestCalendarPermission to checkCalendarSync. That step fetches the
 * clock list, queries existing calendar events and, if a clock's timestamp is missing among them,
 * posts a confirmation dialog to the main thread. Confirming runs syncCalendarEvents, which
 * inserts events and saves each event and reminder id in TargetCalendarDb. The adapter holds the
 * current date that every reload reuses.
 */
package cn.garnetro.module.target.viewmodel;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.binding.command.BindingAction;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.bus.rx.RxSubscriptions;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.RxPermissionUtils;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.TimeUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.widget.dialog.LikeIosDialog;
import cn.garnetro.module.target.R;
import cn.garnetro.module.target.calendar.CalendarConstantData;
import cn.garnetro.module.target.calendar.CalendarTools;
import cn.garnetro.module.target.calendar.SystemCalendarController;
import cn.garnetro.module.target.calendar.entity.CalendarEventPojo;
import cn.garnetro.module.target.model.TargetModel;
import cn.garnetro.module.target.model.dao.TargetCalendarDb;
import cn.garnetro.module.target.model.pojo.TargetPunchEntity;
import cn.garnetro.module.target.model.pojo.TargetPunchListEntity;
import cn.garnetro.module.target.model.pojo.TargetXgEntity;
import cn.garnetro.module.target.view.adapter.TargetPunchListAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TargetPunchClockViewModel extends BaseViewModel<TargetModel> {

    /**
     * Built in the constructor after initModel, so the model it receives is already set.
     */
    public TargetPunchListAdapter adapter;
    /**
     * The three subscriptions below are created together in registerRxBus and removed together in
     * onDestroy.
     */
    private Subscription punchSubscription;
    private Subscription resultSubscription;
    private Subscription refreshSubscription;

    public TargetPunchClockViewModel(@NonNull Application application) {
        super(application);
        initModel();
        adapter = new TargetPunchListAdapter(model);
    }

    // 返回
    public BindingCommand addCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    // 设置
    public BindingCommand reduceCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            RouterManager.getInstance().build2("/target/set")
                    .withString("view.Title", "设置")
                    .navigation(getContext());
        }
    });

    /**
     * Skips the dialog when no lifecycle provider is attached. The dialog is built non-cancelable,
     * so the user must pick sync or cancel. Cancel only dismisses it, and because
     * checkCalendarSync has already stored its flag, the offer does not come back.
     */
    private void showSyncDialog(List<CalendarEventPojo> pojos, ArrayList<TargetPunchEntity> entities) {
        if (getLifecycleProvider() == null)
            return;
        Context context = getContext();
        new LikeIosDialog.Builder(context)
                .setMessage(R.string.target_sync_calendar)
                .setCancelable(false)
                .setPositiveButton("同步", (dialog, v) -> onSyncConfirmed(pojos, entities, dialog, v))
                .setNegativeButton("取消", ((dialog, v) -> {
                    dialog.dismiss();
                })).show();

    }

    /**
     * Takes raw List types from the dialog lambda and passes them on unchecked to
     * syncCalendarEvents.
     */
    private void onSyncConfirmed(final List pojos, final ArrayList entities, LikeIosDialog dialogInterface, View view) {
        dialogInterface.dismiss();
        syncCalendarEvents(pojos, entities);
    }

    private void syncCalendarEvents(List<CalendarEventPojo> pojos, ArrayList<TargetPunchEntity> entities) {
        // just(null) emits one item to run the work once on the computation scheduler.
        // observeOn(immediate) keeps doOnNext on that same thread, so calendar inserts and
        // database saves stay off the main thread.
        Observable.just(null).subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.immediate())
                .doOnNext(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        // Entities are removed in place, so the caller's list shrinks and later
                        // code sees only clocks with an unsynced time; a clock is dropped only
                        // when every one of its times is already an event.
                        if (pojos != null && !pojos.isEmpty()) {
                            //查重
                            CalendarTools.removeSyncedPunches(entities, pojos);
                        }

                        for (int i = 0; i < entities.size(); i++) {
                            final TargetPunchEntity punchEntity = entities.get(i);
                            String timestamp = punchEntity.getTimestamp();
                            if (timestamp == null || timestamp.isEmpty()) {
                                continue;
                            }
                            // A timestamp holds comma-separated millisecond times. Each non-empty
                            // piece that is not already an event becomes its own calendar event.
                            String[] split = timestamp.split(",");
                            for (String s : split) {
                                if (s.isEmpty() || CalendarTools.isSyncedTime(pojos, s))
                                    continue;
                                // Converts to seconds, for example "90000" gives 90 with an end of
                                // 210, which makes a two-minute event. A non-numeric piece throws
                                // here, ending the whole loop and reaching the error action, which
                                // only logs.
                                long startMillis = Long.parseLong(s) / 1000L;
                                long endMillis = startMillis + 2 * 60L;
                                // Clock types 1, 2 and 3 map to repeatRule values 1, 7 and 8; any
                                // other type keeps 6.
                                int repeatRule = 6;
                                switch (punchEntity.getClocktype()) {
                                    case 1:
                                        repeatRule = CalendarConstantData.REPEAT_DAILY;
                                        break;
                                    case 2:
                                        repeatRule = CalendarConstantData.REPEAT_WEEKLY_BY_DAY;
                                        break;
                                    case 3:
                                        repeatRule = CalendarConstantData.REPEAT_MONTHLY_BY_DAY_MONTH;
                                        break;
                                }
                                // The day indexes parsed from clocktypevalue go to insertEvent
                                // along with the repeat rule, and the returned listener reports
                                // status and ids.
                                List<Integer> list = CalendarConstantData.parseDayIndexes(punchEntity.getClocktypevalue());
                                SystemCalendarController.OnCalendarListener onCalendarListener = SystemCalendarController.insertEvent(getApplication(), punchEntity.getName(), CalendarConstantData.REMINDER_DESCRIPTION, startMillis, endMillis, 0, repeatRule, punchEntity.getDesc(), null, 0L, list);
                                SystemCalendarController.OnCalendarListener.Status status = onCalendarListener.getStatus();
                                // Only a success status saves records. Each returned event and
                                // reminder pair gets one TargetCalendarDb row keyed by the clock's
                                // full timestamp string rather than the single time s, so several
                                // rows can share that key.
                                if (status == SystemCalendarController.OnCalendarListener.Status._SUCCESS) {
                                    List<SystemCalendarController.OnCalendarListener.EventIdAndReminderId> eventIdAndReminderIds = onCalendarListener.getEventIdAndReminderIds();
                                    for (int j = 0; j < eventIdAndReminderIds.size(); j++) {
                                        SystemCalendarController.OnCalendarListener.EventIdAndReminderId eventIdAndReminderId = eventIdAndReminderIds.get(j);
                                        long eventId = eventIdAndReminderId.getEventId();
                                        long reminderId = eventIdAndReminderId.getReminderId();
                                        TargetCalendarDb db = new TargetCalendarDb(String.valueOf(punchEntity.getTimestamp()), eventId, reminderId);
                                        db.save();
                                    }

                                }
                                LogUtils.d(" sync status  -> " + status + " title : " +punchEntity.getName());
                            }
                        }
                    }
                }).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                LogUtils.d("throwable : " + throwable.getMessage());
            }
        });

    }

    private void checkCalendarSync() {
        // Returns at once when the stored flag is "1". This method writes that flag itself after
        // its first successful fetch, so the check runs only once while the flag stays stored.
        if (SpUtils.getString(CalendarConstantData.CALENDAR_NEED_SYNC_KEY).equals("1"))
            return;
        // Results are handled on the computation scheduler because the calendar query and loop run
        // inside the callback. The error action swallows failures, and since the flag is written
        // only on success, a failed fetch leaves a later call free to retry.
        model.getClockList().compose(RxUtils.bindProviderLifecycle(getLifecycleProvider())).observeOn(Schedulers.computation()).subscribe(new Action1<TargetXgEntity>() {
            @Override
            public void call(final TargetXgEntity targetXgEntity) {
                // Queries events from 1 January of this year to 1 May of next year, since
                // Calendar months start at zero; times are converted to seconds.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Integer.parseInt(TimeUtils.getCurrentYear()), 0, 1);
                long startMillis = calendar.getTimeInMillis() / 1000l;
                calendar.set(Integer.parseInt(TimeUtils.getCurrentYear()) + 1, 4, 1);
                long endMillis = calendar.getTimeInMillis() / 1000l;
                final List<CalendarEventPojo> pojos = SystemCalendarController.queryEvents(getApplication(), 0L, startMillis, endMillis);
                // Collects each event's start time as a string so it can be compared with clock
                // timestamps.
                List<String> items = new ArrayList<>();
                if (pojos != null) {
                    for (int i = 0; i < pojos.size(); i++) {
                        CalendarEventPojo pojo = pojos.get(i);
                        items.add(String.valueOf(pojo.getStartTime()));
                    }
                }
                final ArrayList<TargetPunchEntity> entities = targetXgEntity.getData_ing();
                int i = 0;
                for (; i < entities.size(); i++) {
                    // A clock's whole timestamp string must equal one event start time. The first
                    // clock that fails this posts the dialog on the main looper and breaks, so at
                    // most one dialog is queued per check.
                    if (!items.contains(entities.get(i).getTimestamp())) {
                        Handler mHandler = new Handler(Looper.getMainLooper());
                        mHandler.post(new Runnable() {

                            @Override
                            public void run() {
                                //这个run方法是在主线程执行的
                                showSyncDialog(pojos, entities);
                            }
                        });

                        break;
                    }
                }
                // Written whether or not a dialog was queued, and before the user answers it.
                SpUtils.putString(CalendarConstantData.CALENDAR_NEED_SYNC_KEY, "1");
            }
        }, throwable -> {
        });

    }

    public void requestCalendarPermission() {
        // Asks for both calendar read and write permissions. Only a true result continues to the
        // sync check; denial ends quietly, and errors are only logged.
        Observable observable = RxPermissionUtils.requestPermission(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        observable.subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    checkCalendarSync();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                LogUtils.d("insertCalendarAndRemind error -> " + throwable.getMessage());
            }
        });
    }

    @Override
    public void registerRxBus() {
        // All three handlers reload the list for the date the adapter last stored. The code 30013
        // and code 30016 handlers do so on every event, while the code 0 handler does so only for
        // the value 3406 and ignores all others.
        punchSubscription = RxBus.getDefault().toObservable(30013, RxBusBaseMessage.class)
                .subscribe(new Action1<RxBusBaseMessage>() {
                    @Override
                    public void call(RxBusBaseMessage o) {
                        String date = adapter.getDate();
                        loadPunchList(date);
                    }
                });
        resultSubscription = RxBus.getDefault().toObservable(0, Integer.class).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer num) {
                if (num == 3406) {
                    String date = adapter.getDate();
                    loadPunchList(date);
                }
            }
        });

        refreshSubscription = RxBus.getDefault().toObservable(30016, Integer.class).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                String date = adapter.getDate();
                loadPunchList(date);
            }
        });
        RxSubscriptions.add(punchSubscription);
        RxSubscriptions.add(resultSubscription);
        RxSubscriptions.add(refreshSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the adapter's success dialog before the subscriptions are removed, so it is
        // not left open past the screen.
        adapter.dismissSuccessDialog();
        RxSubscriptions.remove(punchSubscription);
        RxSubscriptions.remove(resultSubscription);
        RxSubscriptions.remove(refreshSubscription);
    }

    public void loadPunchList(String date) {
        // The date goes into the adapter before the request, so RxBus reloads reuse it even when
        // this request fails.
        adapter.setDate(date);
        model.getClocksByDate(date).compose(RxUtils.bindProviderLifecycle(getLifecycleProvider())).subscribe(new NetWorkSubscriber<BaseEntity<TargetPunchListEntity<TargetPunchEntity>>>() {
            @Override
            public void onSuccess(BaseEntity<TargetPunchListEntity<TargetPunchEntity>> result) {
                String request = result.getResult();
                // On "suc" the adapter data is cleared and refilled, which replaces the list
                // rather than appending. Any other result shows the result string itself as the
                // toast.
                if (request.equals("suc")) {
                    List<TargetPunchListEntity<TargetPunchEntity>> entities = result.getData();
                    adapter.getData().clear();
                    adapter.addData(entities);
                    // The 20dp spacer header is created and added once. If the context is null,
                    // the new data is still shown but no header is added, and the next successful
                    // load tries again.
                    if(headerView ==null) {
                        Context context = getContext();
                        if(context == null)
                            return;
                        headerView = new View(context);
                        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams
                                (ViewGroup.LayoutParams.MATCH_PARENT,
                                        DensityUtils.dip2px(context, 20.0F));
                        headerView.setLayoutParams(layoutParams);
                        adapter.addHeaderView(headerView);
                    }
                } else {
                    ToastUtils.showToast(result.getResult());
                }
            }
        });
    }

    /**
     * Stays null until the first successful load that has a context; holding it keeps the header
     * from being added twice.
     */
    private View headerView;
}
