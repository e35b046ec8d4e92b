/*
 * Shows one habit's detail with a month calendar. Tapping today's date sends a punch request, and
 * a successful punch marks the calendar. The view model's UI events drive the calendar: codes 1
 * and 2 page it, code 3 delivers the detail and redraws the marks, and code 4 opens the mood list.
 * RxBus subscriptions made in initData re-request the detail or change the count text, and
 * onDestroy removes them. The punch-success dialog is skipped for clock ids stored in
 * TargetNotShowDialogDB.
 */
package cn.garnetro.module.target.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.database.LitePalManager;
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.module.target.BR;
import cn.garnetro.module.target.R;
import cn.garnetro.module.target.databinding.TargetActivityTargetDetailBinding;
import cn.garnetro.module.target.model.dao.TargetNotShowDialogDB;
import cn.garnetro.module.target.model.pojo.BaseTargetEntity;
import cn.garnetro.module.target.model.pojo.TargetDetailEntity;
import cn.garnetro.module.target.model.pojo.TargetPunchEntity;
import cn.garnetro.module.target.view.utils.CommonUtils;
import cn.garnetro.module.target.view.widget.PunchClockSuccessDialog;
import cn.garnetro.module.target.viewmodel.TargetDetailViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.necer.entity.NDate;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.InnerPainter;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.joda.time.LocalDate;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The caller must supply a parcelable "targetEntity" extra. Its name fills the title and its clock
 * id is used by every detail and punch request.
 */
@Route(path = "/target/TargetDetail")
public class TargetDetailActivity extends BaseActivity<TargetActivityTargetDetailBinding, TargetDetailViewModel> {
    // 弹窗打卡成功
    private PunchClockSuccessDialog punchSuccessDialog;
    // bus
    private Subscription intSubscription;
    /**
     * Both subscriptions are kept in fields only so onDestroy can unsubscribe them.
     */
    private Subscription punchSubscription;
    private Subscription messageSubscription;
    // data
    private TargetPunchEntity punchEntity;
    /**
     * Stays null until the first UI event with code 3 arrives. openEditTarget and the mood-list
     * navigation pass it as it stands.
     */
    private TargetDetailEntity detailEntity;
    // 选中日期是否在当前显示的月份内
    private boolean isCurrentMonth;
    // 详情数据是否已加载
    private boolean detailLoaded;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Injection runs before the layout id is returned, so routed fields are ready before
        // binding.
        ARouter.getInstance().inject(this);
        return R.layout.target_activity_target_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    // 初始化
    @Override
    public void initData() {
        // subscribeBus runs before any view setup, so bus messages posted after this point reach
        // the handlers.
        super.initData();
        subscribeBus();
        // 基本信息设置
        binding.setEntity(new TargetDetailEntity());
        // Read without a null check; the title, punching and every bus handler dereference it.
        punchEntity = getIntent().getParcelableExtra("targetEntity");

        // 日历设置
        binding.calendar.setScroll(false);

        // 导航相关设置
        binding.titleBar.tvTitlebarTitle.setText(punchEntity.getName());
        // Reuses the shared title bar's add area as an "edit" button with its own icon;
        // initViewObservable attaches the click handler.
        binding.titleBar.linearAdd.setVisibility(View.VISIBLE);
        binding.titleBar.tvAddCar.setText("编辑");
        binding.titleBar.ivAddcar.setPadding((int) getResources().getDimension(R.dimen.base_dip_2),
                (int) getResources().getDimension(R.dimen.base_dip_2),
                (int) getResources().getDimension(R.dimen.base_dip_2),
                (int) getResources().getDimension(R.dimen.base_dip_2));
        binding.titleBar.ivAddcar.setBackgroundResource(R.drawable.target_bianji3x);
        binding.titleBar.tvAddCar.setVisibility(View.VISIBLE);
        binding.titleBar.ivAddcar.setVisibility(View.VISIBLE);

        // 监听 VM 消息
        viewModel.getUiEvent().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Every UI event is cast to RxBusBaseMessage, so the view model must post only
                // that type.
                RxBusBaseMessage baseBusMessage = (RxBusBaseMessage) o;
                switch (baseBusMessage.getCode()) {
                    // Codes 1 and 2 only page the calendar. The month change then reaches
                    // onCalendarDateChanged, which fetches that month's detail.
                    case 1:
                        // 刷新日历
                        binding.calendar.toNextPager();
                        break;
                    case 2:
                        binding.calendar.toLastPager();
                        break;
                    case 3:
                        // detailLoaded gates punching. Until the first detail arrives, tapping
                        // today only shows a toast.
                        detailLoaded = true;
                        detailEntity = (TargetDetailEntity) baseBusMessage.getObject();
                        binding.setEntity(detailEntity);
                        binding.clockTypeText.setText(CommonUtils.getRepeatText(detailEntity.getClocktype()));
                        // 添加标记
                        if (!isCurrentMonth) {
                            renderCalendar((TargetDetailEntity) baseBusMessage.getObject());
                        }
                        break;
                    // Opens the mood list with the latest detail entity; this is the last case, so
                    // no break is needed.
                    case 4:
                        RouterManager.getInstance()
                                .build2("/target/MoodList")
                                .withString("view.Title","心情记录")
                                .withParcelable("targetEntity", detailEntity)
                                .navigation(context);
                }
            }
        });

        // 日历绑定
        binding.calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {

            @Override
            public void onCalendarStateChanged(boolean dateChooseGetOrSetLast) {
            }

            // Runs for every selection change, including those caused by paging. selectedMonth
            // becomes "year-MM" with a zero-padded month: month 3 gives "Y-03" and month 11 gives
            // "Y-11".
            @Override
            public void onCalendarDateChanged(NDate date, boolean localDate) {
                // 更新当前选中的月份
                viewModel.selectedMonth = date.localDate.getYear()
                        + "-"
                        + (date.localDate.getMonthOfYear() < 10 ?
                        "0" + date.localDate.getMonthOfYear() : "" + date.localDate.getMonthOfYear());

                // 是否显示当前日历月，取当前月和项标题月
                if ((date.localDate.getYear() + "年" + date.localDate.getMonthOfYear() + "月")
                        .equals(binding.dateText.getText().toString())) {
                    // dateText holds "Y年M月" without padding. A match means the selection stayed
                    // inside the month already shown and fetched.
                    isCurrentMonth = true;
                    // 点击今天时打卡
                    if (date.localDate.equals(new LocalDate())) {
                        // 是否加载完详情数据
                        if (detailLoaded) {
                            // 今日未打卡
                            if (!((InnerPainter) binding.calendar.getCalendarPainter()).getHolidayList()
                                    .contains(new LocalDate())) {
                                // Sends the clock id and today's date as Joda's ISO string
                                // "yyyy-MM-dd".
                                viewModel.punchClock(punchEntity.getClockid(),
                                        new LocalDate().toString())
                                        .subscribe(new NetWorkSubscriber<BaseTargetEntity>() {
                                            @Override
                                            public void onSuccess(BaseTargetEntity result) {
                                                // Only the literal "suc" counts as success. It marks
                                                // today locally, redraws the month, and posts 3406
                                                // on bus id 0 so handleBusCode re-fetches the
                                                // detail. The dialog check runs afterwards.
                                                if (result.getRuselt().equals("suc")) {
                                                    // 更新当前打卡状态
                                                    punchEntity.setColckcurrentdate("1");
                                                    // 更新日历标记
                                                    ((InnerPainter) binding.calendar.getCalendarPainter())
                                                            .addHoliday(new LocalDate());
                                                    binding.calendar.getCurrentMonthView().invalidate();
                                                    // 通知刷新详情
                                                    RxBus.getDefault().post(0, 3406);
                                                    // 打卡结束是否显示弹窗
                                                    showPunchDialogIfNeeded(result, punchEntity);
                                                } else {
                                                    // Any other result shows the server message and
                                                    // leaves the calendar unchanged.
                                                    ToastUtils.show(result.getMsg());
                                                }
                                            }
                                        });
                            }
                        } else {
                            // Shown when today is tapped before the first detail has loaded.
                            ToastUtils.show("操作太频繁，请稍后再试");
                        }
                    }
                } else {
                    // A different month: the header text is updated first so later taps compare
                    // against the new month. The detail request's code 3 reply then renders marks,
                    // because isCurrentMonth is false.
                    isCurrentMonth = false;
                    binding.dateText
                            .setText(date.localDate.getYear()
                                    + "年" + date.localDate.getMonthOfYear() + "月");
                    viewModel.requestDetail(punchEntity.getClockid(), viewModel.selectedMonth);
                }
            }
        });
    }

    // 日历渲染详情
    private void renderCalendar(TargetDetailEntity detailEntity) {
        // Both detail fields are comma-separated date lists. Clock dates become the painter's
        // holiday (punched) list and no-clock dates its workday list, and then the month view is
        // invalidated so it redraws.
        ArrayList<String> clockDates = new ArrayList<>();
        ArrayList<String> noClockDates = new ArrayList<>();
        Collections.addAll(clockDates, detailEntity.getClockdate().split(","));
        Collections.addAll(noClockDates, detailEntity.getNoclockdate().split(","));
        ((InnerPainter) binding.calendar.getCalendarPainter()).setHolidayAndWorkdayList(clockDates, noClockDates);
        binding.calendar.getCurrentMonthView().invalidate();
    }

    // 打卡结束是否显示弹窗
    private void showPunchDialogIfNeeded(final BaseTargetEntity result, final TargetPunchEntity dialogData) {
        // The database lookup runs on the io thread (immediate keeps the map on it). The result is
        // delivered on the main thread, and the chain is bound to the activity's lifecycle. The
        // map yields true unless some TargetNotShowDialogDB row has this clock id, so an empty
        // table means the dialog is shown.
        Observable.just(null)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .compose(RxUtils.<Object>bindContextLifecycle(context))
                .map(new Func1<Object, Boolean>() {
                    @Override
                    public Boolean call(Object o) {
                        // Starts as true and flips to false on the first matching clock id, which
                        // ends the scan.
                        boolean hasClockId = true;
                        LitePalManager manager = LitePalManager.getInstance();
                        List<TargetNotShowDialogDB> all = manager.findAll(TargetNotShowDialogDB.class);
                        Iterator<TargetNotShowDialogDB> iterator = all.iterator();
                        while (iterator.hasNext()) {
                            if (iterator.next().getClockid().equals(dialogData.getClockid())) {
                                hasClockId = false;
                                break;
                            }
                        }
                        return hasClockId;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean showDialog) {
                        // True shows the success dialog. False shows the server message as a toast
                        // instead, so the user still gets feedback.
                        if (showDialog) {
                            // 打卡显示弹窗
                            showPunchDialog(dialogData);
                        } else {
                            // 打卡不显示弹窗
                            ToastUtils.show(result.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors are only logged, so neither the dialog nor the toast appears.
                        LogUtils.d("throwable -> " + throwable.getMessage());
                    }
                });
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The edit button in the title bar opens the habit editor.
        binding.titleBar.linearAdd.setOnClickListener(this::openEditTarget);
    }

    // 编辑当前习惯
    private void openEditTarget(View view) {
        // Reuses the create-habit page with an edit title and passes the currently loaded detail
        // entity under "TargetDetailEntity".
        RouterManager.getInstance()
                .build2("/target/PagerCreateTarget")
                .withString("view.Title","编辑习惯")
                .withParcelable("TargetDetailEntity", detailEntity)
                .navigation(context);
    }

    // 订阅事件
    public void subscribeBus() {
        // Two streams share bus id 0 and are split by type. Integer codes go to handleBusCode, and
        // RxBusBaseMessage objects go to handleCountDecrement. Id 30013 always triggers a refresh.
        intSubscription = RxBus.getDefault().toObservable(0, Integer.class)
                .subscribe(code -> handleBusCode(code));
        punchSubscription = RxBus.getDefault().toObservable(30013, RxBusBaseMessage.class)
                .subscribe(msg -> refreshPunchData(msg));
        messageSubscription = RxBus.getDefault().toObservable(0, RxBusBaseMessage.class)
                .subscribe(msg -> handleCountDecrement(msg));
    }

    private void handleBusCode(Integer code) {
        // 3406 re-fetches the detail for the selected month, as posted after a punch. 3401 adds
        // one to the count text, so "5" becomes "6"; the text must hold a plain integer.
        switch (code) {
            //打卡完成刷新数据
            case 3406:
                viewModel.requestDetail(punchEntity.getClockid(), viewModel.selectedMonth);
                break;
            case 3401:
                binding.xqNumText
                        .setText((Integer.valueOf(binding.xqNumText.getText().toString()) + 1) + "");
                break;
        }
    }

    private void refreshPunchData(RxBusBaseMessage msg) {
        // The message content is ignored; any post on id 30013 reloads the selected month.
        viewModel.requestDetail(punchEntity.getClockid(), viewModel.selectedMonth);
    }

    private void handleCountDecrement(RxBusBaseMessage msg) {
        // Only code 3402 is handled. It subtracts the message's integer object from the count, so
        // "5" with object 2 becomes "3".
        if (msg.getCode() == 3402) {
            binding.xqNumText
                    .setText((Integer.valueOf(binding.xqNumText.getText().toString()) - (int) msg.getObject()) + "");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Image-picker results for the punch dialog's request code are forwarded as path lists on
        // bus id 30012; cancelled or empty results are dropped.
        super.onActivityResult(requestCode, resultCode, data);
        // 将选择的图片结果发送到总线
        if (requestCode == PunchClockSuccessDialog.requestCode && resultCode == RESULT_OK
                && data != null) {
            RxBus.getDefault().post(30012,
                    new RxBusBaseMessage(0, Matisse.obtainPathResult(data)));
        }
    }

    private void showPunchDialog(TargetPunchEntity punchEntity) {
        // The dialog is built once and then reset with new data on later punches, so one instance
        // is kept for the activity's lifetime.
        if (punchSuccessDialog == null) {
            punchSuccessDialog = new PunchClockSuccessDialog(context, viewModel.getModel(), punchEntity);
            punchSuccessDialog.show();
        } else {
            punchSuccessDialog.reset(punchEntity);
            punchSuccessDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops bus posts from reaching a destroyed activity. The null checks allow
        // for destroy before initData subscribed.
        super.onDestroy();
        // 取消订阅
        if (intSubscription != null)
            intSubscription.unsubscribe();
        if (messageSubscription != null)
            messageSubscription.unsubscribe();
        if (punchSubscription != null)
            punchSubscription.unsubscribe();
    }
}
