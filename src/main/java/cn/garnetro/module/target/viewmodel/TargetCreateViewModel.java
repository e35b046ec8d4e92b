/*
 * Backs a screen that creates or edits a recurring clock-in item. Form fields and adapters are
 * bound to the view, and save() turns them into one addclock or updateclock request on the model.
 * The form is filled either from RxBus messages (a chosen classify entry or a changed situation
 * list) or by fillDetail after loadTargetDetail, and setting targetDetail is what switches save
 * from create to update. Week, month and situation choices live in the selected state of the
 * adapters' item views, which save reads back. After a successful save with isAll true, calendar
 * permission is requested and system calendar events are written on background schedulers, with
 * their ids kept in TargetCalendarDb rows.
 */
package cn.garnetro.module.target.viewmodel;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.binding.command.BindingAction;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.bus.event.SingleLiveEvent;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.bus.rx.RxSubscriptions;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.database.LitePalManager;
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.RxPermissionUtils;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.TimeUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.module.target.R;
import cn.garnetro.module.target.calendar.CalendarConstantData;
import cn.garnetro.module.target.calendar.SystemCalendarController;
import cn.garnetro.module.target.model.TargetModel;
import cn.garnetro.module.target.model.dao.TargetCalendarDb;
import cn.garnetro.module.target.model.pojo.BaseTargetEntity;
import cn.garnetro.module.target.model.pojo.TargetClassifyEntity;
import cn.garnetro.module.target.model.pojo.TargetDetailEntity;
import cn.garnetro.module.target.model.pojo.TargetSituationEntity;
import cn.garnetro.module.target.view.activity.TargetAddSituationActivity;
import cn.garnetro.module.target.view.adapter.TargetCreateMonthRepetitionAdapter;
import cn.garnetro.module.target.view.adapter.TargetCreateSetTimeAdapter;
import cn.garnetro.module.target.view.adapter.TargetCreateSituationAdapter;
import cn.garnetro.module.target.view.adapter.TargetCreateWeekRepetitionAdapter;
import cn.garnetro.module.target.view.utils.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Form state lives in ObservableFields and list adapters. The time and situation adapters keep an
 * empty placeholder as their last entry to act as an add item, so loops over real entries stop one
 * short of size.
 */
public class TargetCreateViewModel extends BaseViewModel<TargetModel> {
    public ObservableField<String> imageUrl = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> note = new ObservableField<>("");
    public ObservableField<String> startTime = new ObservableField<>(TimeUtils.getCurrentDate());
    /**
     * Index of the last tapped reminder-time row. bindTimeAdapterClick sets it before addItemEvent
     * fires; it equals the placeholder index when the add item was tapped.
     */
    public int selectedTimePosition;
    public SingleLiveEvent closeEvent = new SingleLiveEvent();
    /**
     * Starts as the no-limit label. save compares endTime with the same string resource and sends
     * an empty end time while it still matches.
     */
    public ObservableField<String> endTime = new ObservableField<>(getApplication().getString(R.string.target_no_limit));
    public SingleLiveEvent timePickerEvent = new SingleLiveEvent();
    public SingleLiveEvent dismissEvent = new SingleLiveEvent();
    /**
     * save compares this text with '每周' and '每月' to pick repeat code 2 or 3. Any other text,
     * including this default, gives code 1.
     */
    public ObservableField<String> repeatType = new ObservableField<>("每天");
    /**
     * save collects the zero-based positions of the chosen labels for the calendar insert, so
     * picking the first and third labels gives [0, 2].
     */
    public TargetCreateWeekRepetitionAdapter weekAdapter = new TargetCreateWeekRepetitionAdapter(Arrays.asList(new String[]{"周一", "周二", "周三", "周四", "周五", "周六", "周日"}));
    /**
     * Offers days 1 to 28 only. As with the week adapter, save collects positions, so day "5" is
     * passed on as 4.
     */
    public TargetCreateMonthRepetitionAdapter monthAdapter = new TargetCreateMonthRepetitionAdapter(Arrays.asList(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28"}));
    private Subscription classifySubscription;
    public TargetCreateSituationAdapter situationAdapter = new TargetCreateSituationAdapter();
    private Subscription situationChangeSubscription;
    /**
     * -1 means no situation is chosen. onSituationMessage resets it, and so does a second tap on
     * the selected item.
     */
    public int selectedSituationPosition = -1;
    public ObservableField<String> music = new ObservableField<>("轻音乐");
    public SingleLiveEvent musicEvent = new SingleLiveEvent();
    /**
     * Null while creating. fillDetail sets it; after that, save sends updateclock with its clock
     * id and loadSituations shows its situation.
     */
    private TargetDetailEntity targetDetail;
    private Subscription situationSelectSubscription;
    public TargetCreateSetTimeAdapter timeAdapter;
    /**
     * Dates behind the reminder times. save reads them by index and insertCalendarEvents reads
     * them in order, so they must stay aligned with the real rows of timeAdapter.
     */
    public List<Date> reminderDates;
    /**
     * Dates loaded from an existing clock. They are used only to find the TargetCalendarDb rows
     * and system events to delete before new ones are inserted.
     */
    public List<Date> originalReminderDates;
    /**
     * Fires true when the trailing add item of the time list is tapped and false for any existing
     * time row.
     */
    public SingleLiveEvent<Boolean> addItemEvent;
    public BindingCommand<String> titleChangeCommand;
    public BindingCommand<String> noteChangeCommand;
    public BindingCommand cancelCommand;
    public BindingCommand timeCommand;
    public BindingCommand dismissCommand;
    public BindingCommand classifyCommand;
    public BindingCommand musicCommand;
    private Subscription situationUpdateSubscription;

    /**
     * The time list starts holding only the "" add placeholder. initModel() runs last so every
     * field and command is already set up.
     */
    public TargetCreateViewModel(@NonNull Application application) {
        super(application);
        timeAdapter = new TargetCreateSetTimeAdapter();
        timeAdapter.addData("");
        reminderDates = new ArrayList();
        originalReminderDates = new ArrayList();
        addItemEvent = new SingleLiveEvent();
        titleChangeCommand = new BindingCommand<>(s -> setTitle(s));
        noteChangeCommand = new BindingCommand<>(s -> setNote(s));
        cancelCommand = new BindingCommand<>(() -> requestClose());
        timeCommand = new BindingCommand<>(() -> requestPickTime());
        dismissCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                dismissEvent.call();
            }
        });
        classifyCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Casts the lifecycle provider to Activity for navigation, so this command works
                // only while the provider is an Activity.
                RouterManager.getInstance().build2("/target/PagerClassify").withString("view.Title", "习惯库").navigation((Activity) TargetCreateViewModel.this.getLifecycleProvider());
            }
        });
        musicCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                musicEvent.call();
            }
        });
        initModel();
    }

    private void setNote(String des) {
        note.set(des);
    }

    private void requestClose() {
        closeEvent.call();
    }

    private void requestPickTime() {
        timePickerEvent.call();
    }

    /**
     * Shared handler for three bus codes. It clears the selected look of each visible situation
     * view, replaces the adapter content with the received list plus a trailing placeholder, and
     * drops any selection.
     */
    private void onSituationMessage(RxBusBaseMessage message) {
        for (int i = 0; i < situationAdapter.getData().size(); i++) {
            View view = situationAdapter.getViewByPosition(i, R.id.fl_situation);
            if (view != null) {
                view.setSelected(false);
            }
        }
        // The message object must be a List of TargetSituationEntity; an object that is not a List
        // throws ClassCastException at this cast.
        List<TargetSituationEntity> updateList = (List<TargetSituationEntity>) message.getObject();
        situationAdapter.getData().clear();
        // Notifies the adapter after the clear so the RecyclerView is back in step before addData
        // appends the new rows.
        situationAdapter.notifyDataSetChanged();
        updateList.add(new TargetSituationEntity());
        situationAdapter.addData(updateList);
        // The field and the adapter's own selected position are reset together, so neither keeps
        // an index into the old list.
        selectedSituationPosition = -1;
        situationAdapter.setSelectedPosition(-1);
    }

    /**
     * Writes system calendar events for each reminder date, off the main thread: subscribeOn puts
     * the emission on io, and observeOn runs the action on a computation thread. repeatValue comes
     * from save as "1", "2" or "3". selectedWeekDays holds the zero-based positions that save
     * collected. Errors that reach the second action are only logged.
     */
    private void insertCalendarEvents(final String repeatValue, final List<Integer> selectedWeekDays) {
        Observable.just(null)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        LogUtils.d("insert calendar thread -> " + Thread.currentThread());
                        // 插入/更新 日历事件和提醒
                        for (int i = 0; i < reminderDates.size(); i++) {
                            Date reminderDate = reminderDates.get(i);
                            // Event times go to the calendar in seconds. For example, a reminder
                            // at 1,700,000,000,000 ms starts at 1,700,000,000 and ends 120 seconds
                            // later, at 1,700,000,120.
                            long start = reminderDate.getTime() / 1000;
                            long end = start + 120;

                            int repeatRule;
                            // Maps save's repeat code to a CalendarConstantData rule;
                            // Integer.valueOf throws NumberFormatException on text that is not a
                            // number.
                            switch (Integer.valueOf(repeatValue)) {
                                case 1:
                                    repeatRule = CalendarConstantData.REPEAT_DAILY;
                                    break;
                                case 2:
                                    repeatRule = CalendarConstantData.REPEAT_WEEKLY_BY_DAY;
                                    break;
                                case 3:
                                    repeatRule = CalendarConstantData.REPEAT_MONTHLY_BY_DAY_MONTH;
                                    break;
                                default:
                                    repeatRule = 6;
                                    break;
                            }

                            // This runs once per reminder date, but the old rows are removed only
                            // on the first pass, so rows saved by earlier passes are kept.
                            List<TargetCalendarDb> calendarDbList = LitePalManager.getInstance().findAllWhere(TargetCalendarDb.class);
                            for (int j = 0; i == 0 && j < calendarDbList.size(); j++) {
                                TargetCalendarDb targetCalendarDb = calendarDbList.get(j);
                                String starttime = targetCalendarDb.getStarttime();
                                // starttime holds millisecond text, written by the save below.
                                // Date.equals compares milliseconds, so a row matches when its
                                // time equals a date that fillDetail loaded.
                                Date date = new Date(Long.parseLong(starttime));
                                if (originalReminderDates.contains(date)) {
                                    // 更新 && 移除掉数据库中有,并且也有其在list中的event,避免重复插入
                                    long oldEventId = targetCalendarDb.getEventid();
                                    long oldRemindId = targetCalendarDb.getRemindid();
                                    // The system event is removed by id first, and the local row
                                    // is deleted only after deleteEvent returns without throwing.
                                    SystemCalendarController.deleteEvent(getApplication(), String.valueOf(oldEventId));
                                    targetCalendarDb.delete();
                                }
                            }
                            // Takes title and note as they are when this runs, not as they were
                            // when save was tapped. selectedWeekDays is passed whatever the repeat
                            // rule is.
                            SystemCalendarController.OnCalendarListener controller = SystemCalendarController.insertEvent(getApplication(), title.get(), "来自<示例应用>的提醒", start, end, 0, repeatRule, note.get(), null, 0L, selectedWeekDays);
                            SystemCalendarController.OnCalendarListener.Status status = controller.getStatus();
                            // Only a _SUCCESS status leads to saved rows; on any other status no
                            // row is kept for this reminder date.
                            if (status == SystemCalendarController.OnCalendarListener.Status._SUCCESS) {
                                List<SystemCalendarController.OnCalendarListener.EventIdAndReminderId> calendar_map = controller.getEventIdAndReminderIds();
                                for (int j = 0; j < calendar_map.size(); j++) {
                                    SystemCalendarController.OnCalendarListener.EventIdAndReminderId eventIdAndReminderId = calendar_map.get(j);
                                    // Keeps one row per event and reminder pair, keyed by the
                                    // reminder's millisecond time, so the deletion loop above can
                                    // match it on a later save.
                                    TargetCalendarDb calendarDb = new TargetCalendarDb(String.valueOf(reminderDate.getTime()), eventIdAndReminderId.getEventId(), eventIdAndReminderId.getReminderId());
                                    calendarDb.save();
                                }
                            }
                            LogUtils.d("status -> " + status);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.d("executeCalendar throwable -> " + throwable.getMessage());
                    }
                });
    }

    /**
     * Asks for calendar read and write permission together. Only a true result starts the insert,
     * so a denial skips the calendar writes without a message, after the save itself has already
     * succeeded.
     */
    private void checkPermissionAndInsert(final String repeatValue, final List<Integer> selectedWeekDays) {
        RxPermissionUtils.requestPermission(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            LogUtils.d("checkPermission thread -> " + Thread.currentThread());
                            insertCalendarEvents(repeatValue, selectedWeekDays);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.d("insertCalendarAndRemind error -> " + throwable.getMessage());
                    }
                });
    }

    private void setTitle(String name) {
        title.set(name);
    }

    @Override
    public void registerRxBus() {
        // Code 30010 delivers a TargetClassifyEntity whose image, name and description overwrite
        // imageUrl, title and note, replacing anything already typed.
        classifySubscription = RxBus.getDefault().toObservable(30010, TargetClassifyEntity.class).subscribe(new Action1<TargetClassifyEntity>() {
            @Override
            public void call(TargetClassifyEntity classifyEntity) {
                String img_url = classifyEntity.getImg_url();
                String name = classifyEntity.getName();
                String desc = classifyEntity.getDesc();
                imageUrl.set(img_url);
                title.set(name);
                note.set(desc);
            }
        });
        // Codes 30014, 30017 and 30015 all carry a situation list and share onSituationMessage.
        situationSelectSubscription = RxBus.getDefault().toObservable(30014, RxBusBaseMessage.class).subscribe(new Action1<RxBusBaseMessage>() {
            @Override
            public void call(RxBusBaseMessage message) {
                onSituationMessage(message);
            }
        });
        situationUpdateSubscription = RxBus.getDefault().toObservable(30017, RxBusBaseMessage.class).subscribe(new Action1<RxBusBaseMessage>() {
            @Override
            public void call(RxBusBaseMessage message) {
                onSituationMessage(message);
            }
        });

        situationChangeSubscription = RxBus.getDefault().toObservable(30015, RxBusBaseMessage.class).subscribe(new Action1<RxBusBaseMessage>() {
            @Override
            public void call(RxBusBaseMessage message) {
                onSituationMessage(message);
            }
        });
        // All four are added to RxSubscriptions, so removeRxBus can drop the same subscriptions;
        // the two methods must be called as a pair.
        RxSubscriptions.add(classifySubscription);
        RxSubscriptions.add(situationSelectSubscription);
        RxSubscriptions.add(situationUpdateSubscription);
        RxSubscriptions.add(situationChangeSubscription);
    }

    @Override
    public void removeRxBus() {
        RxSubscriptions.remove(classifySubscription);
        RxSubscriptions.remove(situationSelectSubscription);
        RxSubscriptions.remove(situationUpdateSubscription);
        RxSubscriptions.remove(situationChangeSubscription);
    }

    /**
     * @param id 打卡项id
     */
    public void loadTargetDetail(String id, String date) {
        // A reply whose getRuselt is "suc" is copied into the form by fillDetail. Any other reply
        // shows its message, and any error shows the network toast whatever its cause.
        model.getClockDetail(id, date).subscribe(new Subscriber<BaseTargetEntity<TargetDetailEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show("网络未连接,请检查网络!");
            }

            @Override
            public void onNext(BaseTargetEntity<TargetDetailEntity> data) {
                if (data.getRuselt().equals("suc")) {
                    TargetDetailEntity entity = data.getData();
                    fillDetail(entity);
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }
        });
    }

    /**
     * The view must call this before month days can be picked; without it, taps change nothing and
     * save reports that no day was chosen.
     */
    public void bindMonthAdapterClick() {
        monthAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Month days toggle only their view's selected state, and save later reads that
                // state back from the views.
                view.setSelected(!view.isSelected());
            }
        });
    }

    /**
     * The add placeholder is the last row, so a tap on index size-1 posts true and any earlier
     * index posts false. For example, with ["08:00", ""] a tap on index 1 posts true.
     */
    public void bindTimeAdapterClick() {
        timeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Set before the event fires so the observer can read which row was tapped.
                selectedTimePosition = i;
                if (baseQuickAdapter.getData().size() - 1 == i) {
                    addItemEvent.setValue(true);
                } else {
                    addItemEvent.setValue(false);
                }
            }
        });
    }

    /**
     * Like the month binding, this must be called before week days can be picked, because save
     * reads only the views' selected state.
     */
    public void bindWeekAdapterClick() {
        weekAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                view.setSelected(!view.isSelected());
            }
        });
    }

    /**
     * Copies a loaded clock into the form and keeps it in targetDetail, which makes save send an
     * update. Each call adds the stored timestamps to both date lists again without clearing them
     * first.
     */
    public void fillDetail(TargetDetailEntity detail) {
        this.targetDetail = detail;
        this.title.set(detail.getContent());
        this.note.set(detail.getNote());
        this.startTime.set(detail.getStartTime());
        this.endTime.set(detail.getEndTime());
        List<String> notifyTimes = new ArrayList<>();
        // Empty pieces are dropped, so "08:00,,12:30" gives ["08:00", "12:30"] before the
        // placeholder is appended.
        if (!detail.getNotifyTime().isEmpty()) {
            String[] times = detail.getNotifyTime().split(",");
            for (String time : times) {
                if (!time.isEmpty()) {
                    notifyTimes.add(time);
                }
            }
        }
        notifyTimes.add("");
        // Replacing the list instead of appending to it leaves exactly one trailing placeholder.
        timeAdapter.getData().clear();
        timeAdapter.addData(notifyTimes);
        timeAdapter.notifyDataSetChanged();
        this.music.set(detail.getMusic() == null ? "" : detail.getMusic());
        ArrayList<String> elements = new ArrayList<>();
        // getWeek holds the chosen labels separated by commas. They go to the week adapter for
        // clocktype "2" and to the month adapter for "3", and they are ignored for any other type.
        Collections.addAll(elements, detail.getWeek().split(","));
        if (detail.getClocktype().equals("2")) {
            weekAdapter.setSelectedItems(elements);
            weekAdapter.notifyDataSetChanged();
        } else if (detail.getClocktype().equals("3")) {
            monthAdapter.setSelectedItems(elements);
            monthAdapter.notifyDataSetChanged();
        }
        // This label must match the strings that save compares ('每周', '每月') for a reloaded clock
        // to keep its repeat code when it is saved again.
        this.repeatType.set(CommonUtils.getRepeatText(detail.getClocktype()));

        // Posts code 1 with the clock type on the UI event, for the view to observe.
        getUiEvent().postValue(new RxBusBaseMessage(1, detail.getClocktype()));
        String timestamp = detail.getTimestamp();
        // Each timestamp is milliseconds as text. The same Date is put in originalReminderDates,
        // which marks old calendar rows for deletion, and in reminderDates, which is used for new
        // inserts and for save.
        if (timestamp != null) {
            if (!timestamp.isEmpty()) {
                String[] split = timestamp.split(",");
                for (int j = 0; j < split.length; j++) {
                    String stamp = split[j];
                    if (!stamp.isEmpty()) {
                        Date date = new Date(Long.parseLong(stamp));
                        originalReminderDates.add(date);
                        reminderDates.add(date);
                    }
                }
            }
        }
    }

    /**
     * A tap on the trailing placeholder opens the add-situation page with the whole current list,
     * placeholder included. A tap on a real item toggles it as the single selection.
     */
    public void bindSituationClick() {
        situationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (baseQuickAdapter.getData().size() - 1 == i) {
                    RouterManager.getInstance().build2("/target/PagerAddSituation")
                            .withSerializable(TargetAddSituationActivity.EXTRA_SITUATION_ENTITY_LIST, (ArrayList) situationAdapter.getData())
                            .withString("view.Title", "习惯情境").navigation((Activity) TargetCreateViewModel.this.getLifecycleProvider());
                } else {
                    // Clears every visible real item first, so at most one situation view stays
                    // selected.
                    for (int j = 0; j < baseQuickAdapter.getData().size() - 1; j++) {
                        View situationView = baseQuickAdapter.getViewByPosition(j, R.id.fl_situation);
                        if (situationView != null) {
                            situationView.setSelected(false);
                        }
                    }
                    // A second tap on the selected item clears the choice. For example, tapping
                    // index 2 twice leaves -1.
                    if (i != situationAdapter.getSelectedPosition()) {
                        view.setSelected(true);
                        selectedSituationPosition = i;
                        situationAdapter.setSelectedPosition(i);
                    } else {
                        view.setSelected(false);
                        selectedSituationPosition = -1;
                        situationAdapter.setSelectedPosition(-1);
                    }
                }
            }
        });
    }

    /**
     * Checks title, start and end in that order and stops at the first empty one with a toast.
     * Nothing is sent when weekly or monthly repeat has no visible selected day. isAll decides
     * whether calendar events are written after a successful reply.
     */
    public void save(final Boolean isAll) {
        if (title.get().trim().isEmpty()) {
            ToastUtils.show("请输入标题");
        } else if (startTime.get().trim().isEmpty()) {
            ToastUtils.show("请输入开始时间");
        } else if (endTime.get().trim().isEmpty()) {
            ToastUtils.show("请输入结束时间");
        } else {
            final StringBuilder selectDays = new StringBuilder();
            final String repeat;
            boolean has = false;
            // Zero-based positions of the chosen days, passed on to the calendar insert.
            final List<Integer> integerList = new ArrayList<>();
            if (repeatType.get().equals("每周")) {
                int k = 0;
                while (k < weekAdapter.getData().size()) {
                    // Day choices come from view state; a position whose view getViewByPosition
                    // returns as null counts as unselected.
                    View view = weekAdapter.getViewByPosition(k, R.id.tv_content);
                    if (view != null) {
                        if (view.isSelected()) {
                            has = true;
                            integerList.add(k);
                            selectDays.append(weekAdapter.getData().get(k));
                            selectDays.append(k != weekAdapter.getData().size() - 1 ? "," : "");
                        }
                    }
                    k++;
                }
                if (!has) {
                    ToastUtils.show("请选择每周重复打卡周期");
                    return;
                } else {
                    repeat = "2";
                }
            } else if (repeatType.get().equals("每月")) {
                for (int k = 0; k < monthAdapter.getData().size(); k++) {
                    View view = monthAdapter.getViewByPosition(k, R.id.tv_content);
                    if (view != null) {
                        if (view.isSelected()) {
                            has = true;
                            integerList.add(k);
                            selectDays.append(monthAdapter.getData().get(k));
                            selectDays.append(k != monthAdapter.getData().size() - 1 ? "," : "");
                        }
                    }
                }
                if (!has) {
                    ToastUtils.show("请选择每月重复打卡周期");
                    return;
                } else {
                    repeat = "3";
                }
            } else {
                repeat = "1";
            }
            // The situation is read from view state, not from selectedSituationPosition. Without a
            // visible selected view, id "7" is sent, the same id that loadSituations preselects.
            int situation = -1;
            for (int j = 0; j < situationAdapter.getData().size() - 1; j++) {
                // 遍历所有情境,是否有选中的,找到了就退出遍历
                View view = situationAdapter.getViewByPosition(j, R.id.fl_situation);
                if (view != null) {
                    if (view.isSelected()) {
                        situation = j;
                        break;
                    }
                }
            }
            final StringBuilder times = new StringBuilder();
            StringBuilder timestamps = new StringBuilder();
            // Size 1 means only the placeholder, so times and timestamps stay empty. Otherwise the
            // last row is skipped: ["08:00", "12:30", ""] gives "08:00,12:30" and two millisecond
            // stamps from reminderDates 0 and 1. reminderDates therefore needs at least one Date
            // per real time row.
            if (timeAdapter.getData().size() != 1) {
                for (int k = 0; k < timeAdapter.getData().size() - 1; k++) {
                    times.append(timeAdapter.getData().get(k));
                    times.append(k != timeAdapter.getData().size() - 2 ? "," : "");
                    timestamps.append(reminderDates.get(k).getTime());
                    timestamps.append(k != timeAdapter.getData().size() - 2 ? "," : "");
                }
            }
            Observable<BaseEntity> observable;
            // targetDetail decides between create and update. Create passes an empty string where
            // update passes the clock id; both send an empty end time for the no-limit label.
            if (targetDetail == null) {
                observable = model.saveClock("addclock", title.get().trim(), note.get().trim(),
                        situation != -1 ? situationAdapter.getData().get(situation).getId() : "7", startTime.get().trim(), !endTime.get().equals(getApplication().getString(R.string.target_no_limit)) ? endTime.get().trim() : "",
                        repeat, selectDays.toString(), times.toString(), "", "", timestamps.toString());
            } else {
                observable = model.saveClock("updateclock", title.get().trim(), note.get().trim(),
                        situation != -1 ? situationAdapter.getData().get(situation).getId() : "7", startTime.get().trim(), !endTime.get().equals(getApplication().getString(R.string.target_no_limit)) ? endTime.get().trim() : "",
                        repeat, selectDays.toString(), times.toString(), "", targetDetail.getClockid(), timestamps.toString());
            }
            // doOnNext runs before onSuccess for every server reply, so calendar events are
            // written only when the result is "suc".
            observable.compose(RxUtils.bindProviderLifecycle(getLifecycleProvider())).doOnNext(new Action1<BaseEntity>() {
                @Override
                public void call(BaseEntity data) {
                    if (isAll && "suc".equals(data.getResult())) {
                        // repeat and integerList are the final values computed above, so the
                        // background insert uses this save's repeat settings.
                        TargetCreateViewModel.this.checkPermissionAndInsert(repeat, integerList);
                    }
                }
            }).subscribe(new NetWorkSubscriber<BaseEntity>() {
                @Override
                public void onCompleted() {
                    super.onCompleted();
                    // Completion and error both close the progress dialog opened in onStart.
                    TargetCreateViewModel.this.dismissDialog();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    TargetCreateViewModel.this.dismissDialog();
                }

                @Override
                public void onStart() {
                    super.onStart();
                    TargetCreateViewModel targetCreateViewModel = TargetCreateViewModel.this;
                    // The dialog text follows the same create-or-update choice as the request.
                    targetCreateViewModel.showDialog(targetCreateViewModel.targetDetail == null ? "创建中" : "更新中");
                }

                @Override
                public void onSuccess(BaseEntity data) {
                    // On "suc", posts code 30013 and closes the page; the server message is shown
                    // either way.
                    if (data.getResult().equals("suc")) {
                        RxBus.getDefault().post(30013, new RxBusBaseMessage());
                        TargetCreateViewModel.this.finish();
                    }
                    ToastUtils.show(data.getMsg());
                }
            });
        }
    }

    public void loadSituations() {
        // Appends the server list and a trailing placeholder to whatever the adapter already
        // holds. Which branch runs depends on whether fillDetail has already set targetDetail when
        // this reply arrives.
        model.getSituations().compose(RxUtils.bindProviderLifecycle(getLifecycleProvider())).subscribe(new NetWorkSubscriber<BaseEntity<TargetSituationEntity>>() {
            @Override
            public void onSuccess(BaseEntity<TargetSituationEntity> data) {
                if (data.getResult().equals("suc")) {
                    List<TargetSituationEntity> datas = data.getData();
                    datas.add(new TargetSituationEntity());
                    situationAdapter.addData(datas);
                    if (targetDetail == null) {
                        // Preselects the first item whose id is "7" and stops there; if no item
                        // has that id, nothing is preselected.
                        for (int j = 0; j < situationAdapter.getData().size(); j++) {
                            // 默认选中通用
                            if (situationAdapter.getData().get(j).getId().equals("7")) {
                                situationAdapter.setSelectedPosition(j);
                                situationAdapter.notifyItemChanged(j);
                                return;
                            }
                        }
                    } else {
                        // 在显示打卡详情页面时,使用这个打卡的情境展示
                        TargetSituationEntity situationEntity = new TargetSituationEntity();
                        // Builds an entity from the loaded clock's situation name and id and hands
                        // it to the adapter to show as selected.
                        situationEntity.setName(targetDetail.getSituation());
                        situationEntity.setId(targetDetail.getSituationid());
                        situationAdapter.setSelectedSituation(situationEntity);
                        situationAdapter.notifyDataSetChanged();
                    }
                } else {
                    // On failure only the placeholder is added, so the add item still appears.
                    situationAdapter.addData(new TargetSituationEntity());
                    ToastUtils.show(data.getMsg());
                }
            }
        });
    }
}
