/*
 * Runs a bookkeeping home screen. It loads one month of account entries grouped by day into a
 * nested list, lets the user switch account books from a side drawer, pages between months by
 * pulling the list, and records spoken entries. Server calls go through the view models as RxJava
 * observables, and their subscriber callbacks update the bound views. Voice input is a chain:
 * permission request, recognizer start with a 100 ms timer thread, then a touch release that
 * either finishes or cancels. The recognized text comes back through a message handler and is
 * parsed on the server. An in-process event bus on channel 0 carries integer codes and messages
 * that make this screen reload, and this screen's own delete step posts one of those codes.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.net.pojo.VipInfo;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.bookkeeping.TallyUtils;
import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountHomeEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.adapter.BookKeepListAdapter;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity.ZbEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.viewmodel.BookKeepViewModel;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityBookkeepBinding;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.util.ItemTouchCallback;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.util.UtilItemTouchHelperCallback;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.CustomViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DateViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.rongxie.rx99dai.utils.uirelated.MdDialogUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.OnViewClick;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.widget.mdui.SwipeMenuLayout;
import cn.garnetro.thirdlib.ad.AdManagerHelper;
import cn.garnetro.thirdlib.baiduasr.control.BaiduAsrRecognizerManager;
import cn.garnetro.thirdlib.baiduasr.recognization.CommonRecogParams;
import cn.garnetro.thirdlib.baiduasr.recognization.IStatus;
import cn.garnetro.thirdlib.baiduasr.recognization.MessageStatusRecogListener;
import cn.garnetro.thirdlib.baiduasr.recognization.StatusRecogListener;
import cn.garnetro.thirdlib.baiduasr.recognization.online.OnlineRecogParams;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;
import cn.garnetro.userinfo.pojo.UserInfo;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jaeger.library.StatusBarUtil;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The fields below are state shared by the touch handler, the timer thread, the two handlers and
 * the network callbacks. The voice flags in particular are set in one of these places and read in
 * another.
 */
public class BookKeepActivity extends BaseBindingActivity<ActivityBookkeepBinding> implements OnViewClick {

    private BookKeepViewModel bookKeepViewModel;
    private UserInfoViewModel userInfoViewModel;
    private DateViewModel dateViewModel;
    /**
     * Assigned on the first onResume only. Its non-null value also marks that the month observer
     * on dateViewModel is already registered, and showDatePicker relies on it being set.
     */
    private TimePickerView.Builder pvCustomTime;
    public CustomViewModel customViewModel;
    private CommonAdapter<AccountHomeEntity.HomeBean> adapter;
    /**
     * Day groups backing the outer adapter. Month loads clear and refill it, and the delete
     * callback removes single groups from it in place.
     */
    private ArrayList<AccountHomeEntity.HomeBean> homebeans = new ArrayList<>();

    private Drawer drawer;
    /**
     * showFilterDialog reads this after the book list arrives and opens the drawer only if it is
     * still 1 then. loadBookList sets it back to 0 before it fetches.
     */
    protected int pendingDrawerAction = 0; // 0: none, 1: openDrawer
    /**
     * Volatile because the main thread writes it and the timer thread reads it in its loop.
     * Clearing it ends that loop within about one 100 ms sleep.
     */
    private volatile boolean isTimerRunning = false;//是否正在录音计时
    private int recordState = STATE_IDLE;
    /**
     * Recording length in seconds. Each timer tick adds 0.1, and resetRecordState and
     * ACTION_CANCEL set it back to 0.
     */
    private volatile float recordSeconds;
    /**
     * Receives the recognizer listener's messages. Both handlers hold the activity through a weak
     * reference, so messages still queued do not keep the activity alive. releaseResources nulls
     * both handlers.
     */
    private RecordMsgHandler recordMsgHandler = new RecordMsgHandler(this);
    private VoiceUiHandler voiceUiHandler = new VoiceUiHandler(this);
    /**
     * True from finishVoiceRecord until a result, a failure or the 30 s timeout. onVoiceTimeout
     * acts only while it is still true, so a result that arrives first stops the timeout from
     * showing the not-recognized state.
     */
    private boolean isRecordPending = false;

    /**
     * Drawer edit mode. It controls whether the delete, settings and sort icons show on book rows,
     * and while it is true tapping a row does not select the book.
     */
    private boolean isEditMode;
    /**
     * Set only in onRecordPermissionGranted, after recording has really started. An ACTION_UP
     * without it just resets the record state.
     */
    private boolean isPressed;


    protected CommonRecogParams recogParams;
    private StatusRecogListener listener;
    protected BaiduAsrRecognizerManager asrManager;
    protected int recogMode;


    //录音机相关

    private static final int STATE_RECORDING = 2;

    //取消
    private static final int STATE_CANCEL = 3;

    /**
     * Cancel-zone half width in pixels. isOutOfCancelRange overwrites it with a fifth of the
     * screen width on every call, so the initial 10 is replaced at the first finger move. The same
     * holds for the Y value with the screen height.
     */
    private static int cancelRangeX = 10;
    private static int cancelRangeY = 10;

    /** 空闲状态 */
    private static final int STATE_IDLE = 1;

    /**
     * VoiceUiHandler message codes. A start message launches the timer thread, the timer thread
     * sends the update code on each tick, and a reset message restores the idle record state.
     */
    private static final int MSG_START_RECORD = 0X110;

    /** 更新timer */
    private static final int MSG_UPDATE_TIMER = 0X111;

    /** 恢复UI */
    private static final int MSG_RESET_UI = 0X112;

    private CommonAdapter<ZbEntity.Bean> bookAdapter;
    private ArrayList<ZbEntity.Bean> bookBeans = new ArrayList<>();

    /**
     * Set by a drag in the drawer list and cleared when the drawer opens. finishEditMode uploads
     * the new order only while it is true.
     */
    private boolean isSortChanged = false;//是否进行了排序

    /**
     * Stops showVoicePanel from running twice and makes back close the panel first.
     * finishVoiceRecord shows the recognizing state only while it is true.
     */
    private boolean isVoicePanelShowing = false;
    private boolean isVoiceEnabled = true;


    /**
     * onClick gets past its early returns only when this is not 0.
     */
    private int listMode = 0;
    /**
     * Screen position of the scroll view, taken once in initView. Its Y entry is the end offset of
     * the list slide-in animation used by both paging methods.
     */
    private int[] listLocation = new int[2];

    /**
     * Handler that receives the recognizer listener's messages. The status is read from arg1 and
     * the recognized text from obj.
     */
    public static class RecordMsgHandler extends Handler {

        WeakReference<BookKeepActivity> activityWeakReference;

        private RecordMsgHandler(BookKeepActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            handleRecordMessage(msg);
        }

        private void handleRecordMessage(Message msg) {
            // The switch is on arg1, not what, because the status code travels in arg1. Any other
            // status is ignored.
            switch (msg.arg1) {
                case IStatus.STATUS_FINISHED:
                    // 识别出文字
                    LogUtils.d("handleMsg --> " + msg.obj.toString());
                    // Carriage returns and line feeds are removed so the server gets the text as
                    // one line, for example "a\r\nb" becomes "ab".
                    String str = msg.obj.toString().replace("\n", "");
                    str = str.replace("\r", "");
                    uploadRecognizedText(str);
                    break;
                case IStatus.STATUS_FAILED:
                    // 未识别到语音
                    activityWeakReference.get().hideLoading();
                    activityWeakReference.get().isRecordPending = false;
                    activityWeakReference.get().showVoiceNotRecognized();
                    activityWeakReference.get().isVoiceEnabled = false;
                    break;
                default:
                    break;
            }
        }

        /**
         * Maps the current book id to the type sent with the text. Only the daily book "1" and the
         * people book "2" pass their id through; any other book sends an empty type.
         */
        private void uploadRecognizedText(String str) {
            String bookType;
            switch (activityWeakReference.get().bookKeepViewModel.getBookId()) {
                case "1":
                    bookType = "1";
                    break;
                case "2":
                    bookType = "2";
                    break;
                default:
                    bookType = "";
                    break;
            }
            // The server turns the text into an account entity. The subscription ends when the
            // activity is destroyed.
            activityWeakReference.get().bookKeepViewModel.parseVoiceRecord(str, bookType)
                    .compose(activityWeakReference.get().bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Subscriber<AccountEntity>() {
                        @Override
                        public void onCompleted() {
                            // On completion the loading is hidden, the pending flag cleared and
                            // the voice panel closed half a second later.
                            activityWeakReference.get().hideLoading();
                            activityWeakReference.get().isRecordPending = false;
                            activityWeakReference.get().restoreVoiceUiDelayed(500L);
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.d("getBaiduAsrRecData error :" + e.getMessage());
                            activityWeakReference.get().hideLoading();
                            activityWeakReference.get().isRecordPending = false;
                            activityWeakReference.get().showVoiceNotRecognized();
                        }

                        @Override
                        public void onNext(AccountEntity accountEntity) {
                            // A result of "suc" opens the write page prefilled with the parsed
                            // account, with flag "1" and voice "0". "token" shows the
                            // login-expired dialog, and any other result shows the server's
                            // message.
                            String result = accountEntity.getResult();
                            if (result.equals("suc")) {
                                new IntentUtils.Builder(activityWeakReference.get().context)
                                        .setClass(WriteBookActivity.class)
                                        .putString("flag", "1")
                                        .putString("voice", "0")
                                        .putObject("account", accountEntity)
                                        .build().start(false);
                            } else if (result.equals("token")) {
                                MdDialogUtils.showLoginExpiredDialog(accountEntity.getMsg());
                            } else {
                                ToastUtils.showToast(accountEntity.getMsg());
                            }
                        }
                    });
        }
    }

    /**
     * Main-thread handler for the record timer. It acts only on the start and reset codes.
     */
    private static class VoiceUiHandler extends Handler {

        WeakReference<BookKeepActivity> activityWeakReference;

        public VoiceUiHandler(BookKeepActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BookKeepActivity activity = activityWeakReference.get();
            switch (msg.what) {
                case MSG_START_RECORD:
                    activity.isTimerRunning = true;
                    // Each start message launches a new thread running recordTimerTask. The thread
                    // ends once isTimerRunning is false.
                    new Thread(activity.recordTimerTask).start();
                    break;
                case MSG_RESET_UI:
                    activity.resetRecordState();
                    break;
            }

        }
    }

    @Override
    protected void initParams() {
        customViewModel = ViewModelProviders.of(this).get(CustomViewModel.class);
        initExtras();
    }

    /** 录音计时 */
    Runnable recordTimerTask = new Runnable() {
        @Override
        public void run() {
            try {
                while (isTimerRunning) {
                    Thread.sleep(100);
                    recordSeconds += 0.1F;
                    if (voiceUiHandler != null)
                        voiceUiHandler.sendEmptyMessage(MSG_UPDATE_TIMER);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bookkeep;
    }

    @Override
    protected void initView() {


        dateViewModel = ViewModelProviders.of(this).get(DateViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        bookKeepViewModel = ViewModelProviders.of(this).get(BookKeepViewModel.class);
        bookKeepViewModel.setBookId(SpUtils.getString("account_zhangben_id").isEmpty() ? "1" : SpUtils.getString("account_zhangben_id"));
        binding.bookNameText.setText(SpUtils.getString("account_zhangben").isEmpty() ? "日常账本" : SpUtils.getString("account_zhangben"));
        initRecognizer();
        initWaveView();
        if (UserInfoStatusConfig.hasToken()) {
            // The VIP refresh writes the VIP flag, expiry and grade into the stored user and
            // persists it. It then posts message 20021 so handleVipMessage updates the buttons.
            // Errors are ignored.
            userInfoViewModel.getVipInfo(userInfoViewModel.getRegion()).subscribe(new Subscriber<VipInfo>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable throwable) {
                }

                @Override
                public void onNext(VipInfo vipInfo) {
                    UserInfo info = userInfoViewModel.getUserInfo();
                    info.setVip(vipInfo.getVip() == null ? "" : vipInfo.getVip());
                    info.setExpireTime(vipInfo.getExpireTime() != null ? vipInfo.getExpireTime() : "");
                    info.setVipgrade(vipInfo.getVipGrade());
                    UserInfoStatusConfig.persistUser(info);
                    RxBus.getDefault().post(0, new RxBusBaseMessage(20021, vipInfo.getVip()));
                    syncVipState();
                }
            });
        }
        syncVipState();
        binding.scrollView.getLocationOnScreen(listLocation);
        // Calendar.MONTH counts from zero, hence the +1. The month is not zero-padded here, so
        // March gives "YYYY-3", while switching books writes "YYYY-03".
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        binding.dateText.setText(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + "-" + month));
        initListener();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setNestedScrollingEnabled(false);
        // Outer adapter. It shows one row per day group with a date and week header, income and
        // pay totals, and a nested list of that day's entries.
        adapter = new CommonAdapter<AccountHomeEntity.HomeBean>(context, R.layout.layout_item_bookkeep, homebeans) {

            // Closes any open swipe menu before opening the input page, so a revealed menu is not
            // left open behind the new screen.
            private void onAccountClick(String type, View view, AccountEntity accountEntity) {
                if (SwipeMenuLayout.getViewCache() != null) {
                    SwipeMenuLayout.getViewCache().smoothClose();
                }
                openInputPage(type, view, accountEntity);
            }

            @Override
            protected void convert(ViewHolder holder, AccountHomeEntity.HomeBean homeEntity, int position) {
                holder.setText(R.id.tv_time, homeEntity.getDate() + " " + homeEntity.getWeek());

                // The income label is hidden when the value is "0.00" or "0". Any other string
                // shows, for example "12.50" becomes "收入 +12.50". Pay follows the same rule.
                if (!homeEntity.getWeekIncome().equals("0.00") && !homeEntity.getWeekIncome().equals("0")) {
                    holder.setVisible(R.id.tv_shouru, true);
                    holder.setText(R.id.tv_shouru, "收入 +" + homeEntity.getWeekIncome());
                } else {
                    holder.setVisible(R.id.tv_shouru, false);
                }

                if (!homeEntity.getWeekPay().equals("0.00") && !homeEntity.getWeekPay().equals("0")) {
                    holder.setVisible(R.id.tv_zhichu, true);
                    holder.setText(R.id.tv_zhichu, "支出 -" + homeEntity.getWeekPay());
                } else {
                    holder.setVisible(R.id.tv_zhichu, false);
                }
                RecyclerView recyclerView = holder.getView(R.id.recycler);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                // The nested list gets a fresh list with a footer after every five entries. A new
                // adapter is created on each bind.
                List<AccountEntity> accountEntities = insertFooters(homeEntity.getList());
                BookKeepListAdapter bookKeepListAdapter = new BookKeepListAdapter(context, R.layout.item_bookkeep_list, accountEntities);
                recyclerView.setAdapter(bookKeepListAdapter);
                bookKeepListAdapter.setOnItemClickListener((s, view, accountEntity) -> onAccountClick(s, view, accountEntity));
                bookKeepListAdapter.setOnDelClickListener(new BookKeepListAdapter.OnDelClick() {
                    @Override
                    public void onDelete(int pos, String id) {
                        // Deletes the entry by id on the server. Errors are ignored, and a
                        // non-"suc" result only shows its message.
                        bookKeepViewModel.delete("delbookkeeping", id).subscribe(new Subscriber<BaseBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable throwable) {

                            }

                            @Override
                            public void onNext(BaseBean baseBean) {
                                if (baseBean.getResult().equals("suc")) {
                                    ToastUtils.showToast("删除成功");
                                    // The entry at its position in the displayed list is removed
                                    // from the group's source list, and the displayed list is rebuilt.
                                    homeEntity.getList().remove(accountEntities.get(pos));
                                    accountEntities.clear();
                                    accountEntities.addAll(insertFooters(homeEntity.getList()));
                                    // When the last entry of a day is deleted, the whole day group
                                    // is also removed from the outer list.
                                    if (homeEntity.getList().size() <= 0) {
                                        bookKeepListAdapter.notifyDataSetChanged();
                                        homebeans.remove(homeEntity);
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        bookKeepListAdapter.notifyDataSetChanged();
                                    }
                                    if (SwipeMenuLayout.getViewCache() != null) {
                                        SwipeMenuLayout.getViewCache().smoothClose();
                                    }
                                    // Code 20000 reaches this activity's own handleBusCode, which
                                    // reloads the month from the server so the totals include the
                                    // deletion.
                                    RxBus.getDefault().post(0, 20000);
                                } else {
                                    ToastUtils.showToast(baseBean.getMsg());
                                }
                            }
                        });
                    }
                });
            }
        };
        binding.recyclerView.setAdapter(adapter);
        // Search and calendar are shown only to a logged-in user.
        if (userInfoViewModel.isLogin()) {
            binding.searchButton.setVisibility(View.VISIBLE);
            binding.calendarButton.setVisibility(View.VISIBLE);
        } else {
            binding.searchButton.setVisibility(View.GONE);
            binding.calendarButton.setVisibility(View.GONE);
        }

        // Voice input is offered only for the built-in books "1" and "2"; custom books hide it.
        if (bookKeepViewModel.getBookId().equals("1") || bookKeepViewModel.getBookId().equals("2")) {
            binding.voiceButton.setVisibility(View.VISIBLE);
        } else {
            binding.voiceButton.setVisibility(View.GONE);
        }

        // With a token, the month is loaded and then the book list, which also builds the drawer.
        // Without one, the login prompt is shown instead.
        if (UserInfoStatusConfig.hasToken()) {
            bookKeepViewModel.getMonthAccounts(binding.dateText.getText().toString()).subscribe(new Subscriber<AccountHomeEntity>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable throwable) {

                }

                @Override
                public void onNext(AccountHomeEntity homeEntity) {
                    if (homeEntity.getResult().equals("suc")) {
                        binding.incomeText.setText("￥" + homeEntity.getIncome());
                        binding.payText.setText("￥" + homeEntity.getPay());
                        homebeans.addAll(homeEntity.getList());
                        adapter.notifyDataSetChanged();
                        if (homebeans.size() > 0) {
                            binding.emptyLayout.setVisibility(View.GONE);
                            binding.listContainer.setVisibility(View.VISIBLE);
                        } else {
                            binding.emptyLayout.setVisibility(View.VISIBLE);
                            binding.listContainer.setVisibility(View.GONE);
                            binding.emptyText.setText("还没数据,赶快来记一笔吧");
                        }
                    } else {
                        ToastUtils.showToast(homeEntity.getMsg());
                    }
                }
            });
            loadBookList();
        } else {
            binding.listContainer.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.emptyText.setText("还未登录，请登录后记账");
        }


        registerRxBus();
    }

    /**
     * The listener wraps recordMsgHandler, so recognizer results arrive as handler messages.
     * onStart and startRecognizer call this again because onPause drops the manager.
     */
    protected void initRecognizer() {
        listener = new MessageStatusRecogListener(recordMsgHandler);
        asrManager = new BaiduAsrRecognizerManager(this, listener);
        recogParams = createRecogParams();
        recogMode = 2;
    }

    private CommonRecogParams createRecogParams() {
        return new OnlineRecogParams(this);
    }

    protected void startRecognizer() {
        // Volume callbacks are turned off. The LinkedHashMap keeps the parameters in insertion
        // order.
        Map<String, Object> params = new LinkedHashMap<String, Object>();
        params.put("accept-audio-volume", false);
        if (asrManager == null)
            initRecognizer();
        asrManager.start(params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the input page, opened with request 300 or 200, returns 222, a new layout is
        // requested so the scroll view bounds that scrollContentBy shrank are measured again.
        if ((requestCode == 200 && resultCode == 222) || (requestCode == 300 && resultCode == 222)) {
            relayoutContent();
        }
        // Result 212 for request 211 reopens the voice panel.
        if (requestCode == 211 && resultCode == 212) {
            showVoicePanel();
        }
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    /**
     * Posted so it runs after pending layout. The scroll view's bottom moves up by sclY and the
     * view scrolls down by sclY, so the tapped row rises by that amount.
     */
    public void scrollContentBy(int sclY) {
        binding.refreshLayout.post(() -> {
            binding.scrollView.setBottom(binding.scrollView.getBottom() - sclY);
            binding.scrollView.smoothScrollTo(0, sclY + binding.scrollView.getScrollY());
        });
    }

    public void relayoutContent() {
        binding.refreshLayout.post(() -> binding.scrollView.requestLayout());
    }

    public void setDrawer(Drawer drawer) {
        this.drawer = drawer;
    }

    /**
     * Opens InputActivity over the tapped row, passing the row's size and position.
     * overridePendingTransition(0, 0) turns off the default window animation.
     */
    public void openInputPage(String type, View view, AccountEntity entity) {
        if (type.equals("收支")) {
            int[] startLocation = new int[2];//一个整型数组，用作存储控件的 X，Y 坐标的
            IntentUtils.Builder builder = null;
            view.getLocationOnScreen(startLocation);
            int finalSclY = 0;
            int startY = startLocation[1];
            int topPadding = (int) getResources().getDimension(R.dimen.dip_22);
            startY = startY - topPadding;
            // For income and expense rows the limit is half the screen. With a 2000 px screen and
            // 22dip equal to 66 px, a row at 1422 gives 1356, which is at least 1000, so the
            // content scrolls 356 and top becomes 1000.
            if (startY >= getResources().getDisplayMetrics().heightPixels / 2) {
                finalSclY = startY - getResources().getDisplayMetrics().heightPixels / 2;
                startY = getResources().getDisplayMetrics().heightPixels / 2;
                scrollContentBy(finalSclY);
            }
            builder = new IntentUtils.Builder(context)
                    .setClass(InputActivity.class)
                    .putObject("account", entity)
                    .putInt("width", view.getWidth())
                    .putInt("height", view.getHeight())
                    .putInt("top", startY)
                    .putString("flag", "1")
                    .putInt("left", startLocation[0]);
            // Request code 300 marks an income or expense entry; onActivityResult treats it like
            // 200.
            startActivityForResult(builder.build().getIntent(), 300);
            overridePendingTransition(0, 0);
        } else {
            int[] startLocation = new int[2];//一个整型数组，用作存储控件的 X，Y 坐标的
            IntentUtils.Builder builder = null;
            view.getLocationOnScreen(startLocation);
            int finalSclY = 0;
            int startY = startLocation[1];
            int topPadding = (int) getResources().getDimension(R.dimen.dip_22);
            startY = startY - topPadding;
            // Other rows use two fifths of the screen. On a 2000 px screen the limit is 800, so a
            // row at 1356 after padding scrolls 556 and top becomes 800.
            if (startY >= getResources().getDisplayMetrics().heightPixels * 2 / 5) {
                finalSclY = startY - getResources().getDisplayMetrics().heightPixels * 2 / 5;
                startY = getResources().getDisplayMetrics().heightPixels * 2 / 5;
                scrollContentBy(finalSclY);
            }
            builder = new IntentUtils.Builder(context)
                    .setClass(InputActivity.class)
                    .putObject("account", entity)
                    .putInt("width", view.getWidth())
                    .putInt("height", view.getHeight())
                    .putInt("top", startY)
                    .putInt("left", startLocation[0]);
            startActivityForResult(builder.build().getIntent(), 200);
            overridePendingTransition(0, 0);
            Logger.d("startLocation[0] = " + startLocation[0] + " startLocation[1] = " + startLocation[1]);
        }

    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, then an open voice panel, and only then closes the
        // activity.
        if (drawer != null && drawer.isDrawerOpen()) {
            drawer.closeDrawer();
        } else if (isVoicePanelShowing) {
            isVoicePanelShowing = false;
            restoreVoiceUiDelayed(0L);
        } else {
            closeActivity();
        }
    }

    @Override
    protected void onPause() {
        // The recognizer is released and nulled every time the activity leaves the foreground.
        // onStart or startRecognizer creates it again.
        super.onPause();
        if (asrManager != null) {
            asrManager.release();
            asrManager = null;
            listener = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the first resume registers the observer. Each date of type 3 it emits reloads that
        // month through loadMonthSummary.
        if (pvCustomTime == null) {
            dateViewModel.getDateByType(3).observe(this, date -> {
                loadMonthSummary(date);
            });
            pvCustomTime = dateViewModel.getTimePickerBuilder();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (asrManager == null)
            initRecognizer();
    }

    @Override
    protected void releaseResources() {
        if (asrManager != null) {
            asrManager.release();
        }
        if (recordMsgHandler != null) {
            recordMsgHandler.removeCallbacksAndMessages(null);
            recordMsgHandler = null;
        }
        if (voiceUiHandler != null) {
            voiceUiHandler.removeCallbacksAndMessages(null);
            voiceUiHandler = null;
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.calendarButton, this::openCalendar);
        RxViewUtils.setOnClick(binding.backButton, this::onBackClicked);
        RxViewUtils.setOnClick(binding.searchButton, this::openSearch);
        RxViewUtils.setOnClick(binding.addButton, 1, this::onAddClick);
        binding.voiceButton.setOnLongClickListener(v -> {
            onVoiceLongPress(v);
            return true;
        });
        RxViewUtils.setOnClick(binding.drawerButton, 1, this::toggleDrawer);
        RxViewUtils.setOnClick(binding.settingsButton, this::openSettings);
        binding.voiceButton.setOnTouchListener((v, event) -> onVoiceTouch(v, event));
        RxViewUtils.setOnClick(binding.voiceButton, 1, this::requestRecordPermission);
        RxViewUtils.setOnClick(binding.voiceCloseButton, 1, this::restoreVoiceUi);
        RxViewUtils.setOnClick(binding.statisticsButton, 1, this::openStatistics);
        RxViewUtils.setOnClick(binding.datePickerButton, this::showDatePicker);
        // A pull-down refresh calls loadMore with page "1", and a pull-up load-more calls
        // refreshData with page "0".
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> loadMore(refreshLayout));
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setEnableOverScrollBounce(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);
        binding.refreshLayout.setEnableScrollContentWhenLoaded(false);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> refreshData(refreshLayout));

    }

    /**
     * If canTallyToday is true, a full-screen video ad loads first and its callback opens the
     * write page. Otherwise the page opens directly.
     */
    private void onAddClick() {
        boolean canTally = TallyUtils.INSTANCE.canTallyToday();
        if (!canTally) {
            openWriteBook();
        } else {
            AdManagerHelper.INSTANCE.loadFullVideoAd(this, () -> writeBookActionFromCallback());
        }
    }

    private Unit writeBookAction() {
        openWriteBook();
        return null;
    }

    private void openCalendar() {
        new IntentUtils.Builder(context).setClass(CalendarActivity.class).build().start(true);
    }

    private void openSearch() {
        new IntentUtils.Builder(context).setClass(SearchAccountActivity.class).build().start(true);
    }

    /**
     * Shows the panel and requests microphone and vibrate permissions. The result goes to
     * onRecordPermissionGranted, which starts the actual recording.
     */
    private void onVoiceLongPress(View v) {
        showVoicePanel();
        RxPermissions rxPermissions = new RxPermissions(BookKeepActivity.this);
        rxPermissions.request(Manifest.permission.RECORD_AUDIO, Manifest.permission.VIBRATE)
                .subscribe(this::onRecordPermissionGranted, thr -> {
                    ToastUtils.showToast("获取录音权限失败，无法录音.");
                });
    }

    /** 语音按钮的触摸处理 */
    private boolean onVoiceTouch(View v, MotionEvent event) {
        // getX and getY are relative to the voice button's own origin. isOutOfCancelRange compares
        // them with a range around that origin.
        int action = event.getAction();
        int curX = (int) event.getX();
        int curY = (int) event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 按下，进入录音状态：
                if (voiceUiHandler.hasMessages(MSG_RESET_UI)) {
                    voiceUiHandler.removeMessages(MSG_RESET_UI);
                    resetRecordState();
                }
                setRecordState(STATE_RECORDING);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving changes between recording and cancel only while the timer runs.
                if (isTimerRunning) {
                    if (isOutOfCancelRange(curX, curY)) {
                        // 移出范围，转为取消录音状态：
                        setRecordState(STATE_CANCEL);
                    } else {
                        // 未移出范围，继续为录音状态：
                        setRecordState(STATE_RECORDING);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!isPressed) {
                    resetRecordState();
                    return false;
                }
                // A release counts as a recording only if the timer thread has started and at
                // least 0.6 s has built up. At 0.1 s per 100 ms tick, that is about six ticks. A
                // shorter press cancels the recognizer, drops any queued start message and resets
                // the UI after one second instead of sending audio.
                if (!isTimerRunning || recordSeconds < 0.6) {
                    // 如果只按下还没有开始记录就松开了，或者说录音小于0.6秒，延时恢复状态：
                    cancelVoiceRecognition();
                    if (voiceUiHandler.hasMessages(MSG_START_RECORD)) {
                        voiceUiHandler.removeMessages(MSG_START_RECORD);
                    }
                    voiceUiHandler.sendEmptyMessageDelayed(MSG_RESET_UI, 1000);
                } else {
                    // 正常录音松开，给出相应处理：
                    if (recordState == STATE_RECORDING) {
                        // 手指在区域内，结束录音：
                        finishVoiceRecord();
                    } else if (recordState == STATE_CANCEL) {
                        // 手指在区域外，取消录音：
                        cancelVoiceRecognition();
                    }
                    resetRecordState();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // On a system cancel, the pending start is dropped and all recording flags are
                // cleared. The panel UI is left as it is.
                if (voiceUiHandler.hasMessages(MSG_START_RECORD)) {
                    voiceUiHandler.removeMessages(MSG_START_RECORD);
                }
                isPressed = false;
                isTimerRunning = false;
                recordSeconds = 0;
                setRecordState(STATE_IDLE);
                break;
        }
        return false;
    }

    /** 录音按钮抬起　开始录音按钮　重置清空的方法 */
    private void resetRecordState() {
        // Clearing isTimerRunning also stops the timer thread's loop.
        isTimerRunning = false;
        isPressed = false;
        recordSeconds = 0;
        setRecordState(STATE_IDLE);
    }

    private void restoreVoiceUi() {
        restoreVoiceUiDelayed(0L);
    }

    private void openWriteBook() {
        // Only VIP users reach the write page; for others nothing happens.
        if (userInfoViewModel.isVip()) {
            new IntentUtils.Builder(context)
                    .setClass(WriteBookActivity.class)
                    .putString("flag", "1")
                    .build().start(true);
        }
    }

    private void openStatistics() {
        new IntentUtils.Builder(context).setClass(BookStastisticsActivity.class).build().start(true);
    }

    private void toggleDrawer() {
        // The first call builds the drawer through loadBookList, and later calls open the existing
        // one.
        pendingDrawerAction = 1;
        if (drawer == null) {
            loadBookList();
        } else {
            drawer.openDrawer();
        }
    }

    private void loadBookList() {
        // The drawer is built only once. Later changes to the book list arrive through bus code
        // 20006.
        if (drawer != null) {
            return;
        }
        pendingDrawerAction = 0;
        // Users who are not VIP are sent to login and no book list is requested.
        if (!userInfoViewModel.isVip()) {
            RouterManager.getInstance().navigateToLogin(context);
            return;
        }
        bookKeepViewModel.getAccountBooks()
                .subscribe(new Subscriber<List<ZbEntity.Bean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onNext(List<ZbEntity.Bean> beans) {
                        showFilterDialog(beans);
                    }
                });
    }

    private void openSettings() {
        new IntentUtils.Builder(context).setClass(BookkeepSettingActivity.class).build().start(true);
    }

    /**
     * 请求录音权限
     */
    private void requestRecordPermission() {
        // A plain click only asks for the microphone and opens the panel. Recording starts by long
        // press.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.RECORD_AUDIO)
                .subscribe(this::onRecordPermissionResult, throwable ->
                        ToastUtils.showToast("获取录音权限失败，无法录音.")
                );
    }

    private void finishVoiceRecord() {
        // stop rather than cancel, so the recognizer still delivers a result for the audio already
        // captured.
        if (asrManager != null) {
            asrManager.stop();
        }
        binding.waveView.stop();
        if (isVoicePanelShowing) {
            showLoading("识别中..");
            isRecordPending = true;
            // After 30 s onVoiceTimeout runs. It acts only if no result has cleared
            // isRecordPending, and the wait is dropped if the activity is destroyed.
            Observable.just(null)
                    .delay(30, TimeUnit.SECONDS)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(o -> onVoiceTimeout(o),
                            thr -> {
                            });
        }
    }

    /**
     * On a 1080×2160 screen the ranges are 216 and 432. A finger at (300, -50) relative to the
     * button is beyond 216 on X, so the press counts as out of range.
     */
    private boolean isOutOfCancelRange(int curX, int curY) {
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        cancelRangeX = metrics.widthPixels / 5;
        cancelRangeY = metrics.heightPixels / 5;
        return (curX < -cancelRangeX || curX > cancelRangeX || curY < -cancelRangeY || curY > cancelRangeY);
    }

    private void onRecordPermissionGranted(Boolean aBoolean) {
        // Vibrates for 50 ms. If the vibrator service is missing, the method returns before
        // starting anything, leaving isPressed false.
        if (aBoolean) {
            Vibrator vir = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            if (vir == null) return;
            vir.vibrate(50);
            isPressed = true;
            startRecognizer();
            // The start message makes VoiceUiHandler set isTimerRunning and launch the timer
            // thread.
            voiceUiHandler.sendEmptyMessage(MSG_START_RECORD);
            binding.waveView.start();
            binding.voiceIcon.setImageResource(R.drawable.jzb_yuyinluru1);
            binding.listeningIndicator.setVisibility(View.VISIBLE);
            binding.voiceStatusText.setText("正在听...");
        } else {
            ToastUtils.showToast("权限被拒绝了,无法录音.");
        }
    }

    private void onRecordPermissionResult(Boolean aBoolean) {
        if (aBoolean) {
            showVoicePanel();
        } else {
            ToastUtils.showToast("权限被拒绝了,无法录音.");
        }
    }

    private void onBackClicked() {
        closeActivity();
    }

    /**
     * cancel discards the audio. The panel returns to its idle prompt but stays open.
     */
    private void cancelVoiceRecognition() {
        if (asrManager != null) {
            asrManager.cancel();
        }
        binding.waveView.stop();
        binding.voiceIcon.setImageResource(R.drawable.jzb_yuyinluru);
        binding.listeningIndicator.setVisibility(View.INVISIBLE);
        binding.voiceStatusText.setText("按住说话 松开记账");
    }

    /**
     * Asks for page "1" relative to the shown month. A non-empty result hides the list, updates
     * the header from the response, and slides the list in from above, from listLocation[1] minus
     * the list height to listLocation[1]. An empty or null list only ends the refresh and keeps
     * the current month.
     */
    private void loadMore(RefreshLayout refreshLayout) {
        if (userInfoViewModel.isVip()) {
            bookKeepViewModel.getAccountsByPage(binding.dateText.getText().toString(), "1").subscribe(new Subscriber<AccountHomeEntity>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable throwable) {
                    refreshLayout.finishRefresh();
                }

                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                public void onNext(AccountHomeEntity homeEntity) {
                    if (homeEntity.getResult().equals("suc")) {
                        if (homeEntity.getList() != null) {
                            if (homeEntity.getList().size() > 0) {
                                refreshLayout.finishRefresh(0);
                                binding.recyclerView.setVisibility(View.GONE);
                                binding.dateText.setText(homeEntity.getTime());
                                binding.incomeText.setText("￥" + homeEntity.getIncome());
                                binding.payText.setText("￥" + homeEntity.getPay());
                                binding.listContainer.setVisibility(View.VISIBLE);
                                animateListDelayed(listLocation[1] - binding.recyclerView.getHeight(), listLocation[1], homeEntity);
                            } else {
                                refreshLayout.finishRefresh();
                            }
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    } else if (homeEntity.getResult().equals("token")) {
                        refreshLayout.finishRefresh();
                        MdDialogUtils.showLoginExpiredDialog(homeEntity.getMsg());
                    } else {
                        refreshLayout.finishRefresh();
                        ToastUtils.showToast(homeEntity.getMsg());
                    }
                }
            });
        } else {
            binding.refreshLayout.finishRefresh();
            binding.listContainer.setVisibility(View.GONE);
            binding.emptyText.setText("还未登录，请登录后记账");
            binding.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks for page "0" and slides the new month in from the bottom edge of the screen. An empty
     * or null list shows a no-more-data toast.
     */
    private void refreshData(RefreshLayout refreshLayout) {
        Logger.d("state = " + refreshLayout.getState());
        if (userInfoViewModel.isVip()) {
            bookKeepViewModel.getAccountsByPage(binding.dateText.getText().toString(), "0").subscribe(new Subscriber<AccountHomeEntity>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable throwable) {
                    refreshLayout.finishLoadMore(0);
                }


                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                public void onNext(AccountHomeEntity homeEntity) {
                    if (homeEntity.getResult().equals("suc")) {
                        if (homeEntity.getList() != null) {
                            if (homeEntity.getList().size() > 0) {
                                binding.recyclerView.setVisibility(View.GONE);
                                // The load-more footer closes after 100 ms, while the list
                                // animates in.
                                refreshLayout.finishLoadMore(100);
                                binding.dateText.setText(homeEntity.getTime());
                                binding.incomeText.setText("￥" + homeEntity.getIncome());
                                binding.payText.setText("￥" + homeEntity.getPay());
                                binding.listContainer.setVisibility(View.VISIBLE);
                                animateListDelayed(getResources().getDisplayMetrics().heightPixels, listLocation[1], homeEntity);
                            } else {
                                ToastUtils.showToast("暂无更多数据");
                                refreshLayout.finishLoadMore(0);
                            }
                        } else {
                            ToastUtils.showToast("暂无更多数据");
                            refreshLayout.finishLoadMore(0);
                        }
                    } else if (homeEntity.getResult().equals("token")) {
                        refreshLayout.finishLoadMore(0);
                        MdDialogUtils.showLoginExpiredDialog(homeEntity.getMsg());
                    } else {
                        refreshLayout.finishLoadMore(0);
                        ToastUtils.showToast(homeEntity.getMsg());
                    }
                }
            });
        } else {
            binding.refreshLayout.finishLoadMore(0);
            binding.listContainer.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.emptyText.setText("还未登录，请登录后记账");
        }

    }

    /**
     * Builds the drawer once, with the daily and people books, a draggable list of custom books,
     * and buttons for edit, add, done and close.
     */
    private void showFilterDialog(List<ZbEntity.Bean> beans) {
        // Books are appended to the shared list that also backs bookAdapter.
        bookBeans.addAll(beans);
        View dialogView = View.inflate(context, R.layout.layout_shaixuan, null);
        RecyclerView recycler = dialogView.findViewById(R.id.recycler);
        LinearLayout ll_richang = dialogView.findViewById(R.id.ll_richang);
        LinearLayout ll_renqing = dialogView.findViewById(R.id.ll_renqing);
        LinearLayout ll_bianji = dialogView.findViewById(R.id.ll_bianji);
        LinearLayout ll_tianji = dialogView.findViewById(R.id.ll_tianjia);
        LinearLayout ll_wancheng = dialogView.findViewById(R.id.ll_wancheng);
        LinearLayout ll_close = dialogView.findViewById(R.id.ll_close);
        ll_close.setOnClickListener(this::closeDrawer);
        ll_wancheng.setVisibility(View.GONE);

        RxViewUtils.setOnClick(ll_bianji, () -> toggleEditMode(ll_tianji, ll_bianji, ll_wancheng));
        RxViewUtils.setOnClick(ll_tianji, BookKeepActivity.this::openAddAccountBook);
        RxViewUtils.setOnClick(ll_wancheng, () -> finishEditMode(ll_tianji, ll_bianji, ll_wancheng));
        RxViewUtils.setOnClick(ll_richang, BookKeepActivity.this::selectDailyBook);
        RxViewUtils.setOnClick(ll_renqing, BookKeepActivity.this::selectPeopleBook);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        // The delete, settings and sort icons show only in edit mode. Tapping a row selects that
        // book unless edit mode is on.
        bookAdapter = new CommonAdapter<ZbEntity.Bean>(context, R.layout.layout_item_zhangben, bookBeans) {
            @Override
            protected void convert(ViewHolder holder, ZbEntity.Bean bean, int pos) {
                holder.setText(R.id.tv_zhangben, bean.getName());
                Glide.with(context).load(R.drawable.jz_zidingyi3x).error(R.drawable.mqjz_mrzb3x).placeholder(R.drawable.mqjz_mrzb3x).into((ImageView) holder.getView(R.id.iv_icon));
                RxViewUtils.setOnClick(holder.getView(R.id.iv_delete), () -> deleteBook(bean));
                RxViewUtils.setOnClick(holder.getView(R.id.iv_sz), () -> openBookSettings(bean));
                holder.setVisible(R.id.iv_delete, isEditMode);
                holder.setVisible(R.id.iv_sz, isEditMode);
                holder.setVisible(R.id.iv_px, isEditMode);
                RxViewUtils.setOnClick(holder.itemView, () -> selectBook(bean));
            }

            private void deleteBook(final ZbEntity.Bean bean) {
                bookKeepViewModel.delete("delaccountbook", bean.getId())
                        .subscribe(new Subscriber<BaseBean>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable throwable) {
                            }

                            @Override
                            public void onNext(BaseBean baseBean) {
                                if (baseBean.getResult().equals("suc")) {
                                    ToastUtils.showToast("删除成功");
                                    // Removed locally only after the server reports success. Other
                                    // results are ignored.
                                    bookBeans.remove(bean);
                                    bookAdapter.notifyDataSetChanged();
                                }
                            }
                        });
            }

            private void openBookSettings(final ZbEntity.Bean bean) {
                new IntentUtils.Builder(context).setClass(AddAccountBookActivity.class).putObject("bean", bean).build().start(true);
            }

            private void selectBook(final ZbEntity.Bean bean) {
                if (!isEditMode) {
                    drawer.closeDrawer();
                    binding.bookNameText.setText(bean.getName());
                    bookKeepViewModel.setBookId(bean.getId());
                    // A custom book hides voice input, which is offered only for books "1" and
                    // "2".
                    binding.voiceButton.setVisibility(View.GONE);
                    //重置为当前月份
                    int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
                    String paddedMonth = month < 10 ? "0" + month : month + "";
                    SpUtils.putString("account_zhangben", bean.getName());
                    SpUtils.putString("account_zhangben_id", bean.getId());
                    binding.dateText.setText(Calendar.getInstance().get(Calendar.YEAR) + "-" + paddedMonth);
                    // Code 20020 makes handleBusCode clear the list and reload the month with a
                    // loading indicator.
                    RxBus.getDefault().post(0, 20020);
                }
            }
        };
        recycler.setAdapter(bookAdapter);
        UtilItemTouchHelperCallback mModelItemTouchHelperCallback = new UtilItemTouchHelperCallback(new ItemTouchCallback() {
            @Override
            public void onItemMove(int fromPosition, int toPosition) {
                // Remove then insert keeps the data in the dragged order. For example, [A,B,C]
                // moved from 0 to 2 becomes [B,C,A].
                bookBeans.add(toPosition, bookBeans.remove(fromPosition));
                bookAdapter.notifyItemMoved(fromPosition, toPosition);
                isSortChanged = true;
            }
        });
        mModelItemTouchHelperCallback.setDragEnabled(true);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(mModelItemTouchHelperCallback);
        mItemTouchHelper.attachToRecyclerView(recycler);

        setDrawer(drawer = new DrawerBuilder()
                .withActivity((Activity) context)
                .withDrawerGravity(Gravity.LEFT)
                .withCustomView(dialogView)
                .withTranslucentStatusBar(true).build());
        // Opening the drawer always starts outside edit mode with no pending reorder.
        drawer.getDrawerLayout().addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                isEditMode = false;
                isSortChanged = false;
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        if (drawer != null) {
            // Locked closed, so a swipe cannot open it; only openDrawer calls show it.
            drawer.getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }

        if (pendingDrawerAction == 1) {
            drawer.openDrawer();
        }
    }

    private void closeDrawer(View view) {
        if (drawer != null) {
            drawer.closeDrawer();
        }
    }

    /**
     * Flips edit mode, swaps the add and edit buttons for done or back, and rebinds the rows so
     * their icons appear or disappear.
     */
    private void toggleEditMode(LinearLayout ll_tianji, LinearLayout ll_bianji, LinearLayout ll_wancheng) {
        if (!isEditMode) {
            isEditMode = true;
            ll_tianji.setVisibility(View.GONE);
            ll_bianji.setVisibility(View.GONE);
            ll_wancheng.setVisibility(View.VISIBLE);
            bookAdapter.notifyDataSetChanged();
        } else {
            isEditMode = false;
            ll_tianji.setVisibility(View.VISIBLE);
            ll_bianji.setVisibility(View.VISIBLE);
            ll_wancheng.setVisibility(View.GONE);
            bookAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Leaves edit mode and, only if rows were dragged, sends the new book order to the server.
     */
    private void finishEditMode(LinearLayout ll_tianji, LinearLayout ll_bianji, LinearLayout ll_wancheng) {
        isEditMode = false;
        ll_tianji.setVisibility(View.VISIBLE);
        ll_bianji.setVisibility(View.VISIBLE);
        ll_wancheng.setVisibility(View.GONE);
        bookAdapter.notifyDataSetChanged();
        if (isSortChanged) {
            // buffer(2) over the single emitted list gives one buffer holding that list, so the
            // map walks every book once. Ids 7, 3 and 9 give "7|3|9" once the last bar is cut.
            Observable.just(bookBeans)
                    .buffer(2)
                    .map(lists -> {
                        StringBuffer sb = new StringBuffer();
                        for (int i = 0; i < lists.size(); i++) {
                            List<ZbEntity.Bean> beans = lists.get(i);
                            for (int j = 0; j < beans.size(); j++) {
                                sb.append(beans.get(j).getId());
                                sb.append("|");
                            }
                        }
                        String s = sb.toString();
                        return s.substring(0, s.length() - 1);
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(this::saveSortOrder)
                    .subscribe(new Subscriber<BaseBean>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onNext(BaseBean baseBean) {
                            if (baseBean.getResult().equals("fail")) {
                                ToastUtils.showToast(baseBean.getMsg());
                            }
                        }
                    });
        }
    }

    /**
     * Selects the fixed daily book "1", stores it as the last choice and reloads the current
     * month.
     */
    private void selectDailyBook() {
        drawer.closeDrawer();
        binding.bookNameText.setText("日常账本");
        bookKeepViewModel.setBookId("1");
        binding.voiceButton.setVisibility(View.VISIBLE);
        //重置为当前月份
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        // Months below 10 get a leading zero, so April becomes "04".
        String paddedMonth = month < 10 ? "0" + month : month + "";
        SpUtils.putString("account_zhangben", "日常账本");
        SpUtils.putString("account_zhangben_id", "1");
        binding.dateText.setText(Calendar.getInstance().get(Calendar.YEAR) + "-" + paddedMonth);
        RxBus.getDefault().post(0, 20020);
    }

    /**
     * Same as selectDailyBook but for the fixed people book "2".
     */
    private void selectPeopleBook() {
        drawer.closeDrawer();
        binding.bookNameText.setText("人情账本");
        bookKeepViewModel.setBookId("2");
        binding.voiceButton.setVisibility(View.VISIBLE);
        //重置为当前月份
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        String paddedMonth = month < 10 ? "0" + month : month + "";
        SpUtils.putString("account_zhangben", "人情账本");
        SpUtils.putString("account_zhangben_id", "2");
        binding.dateText.setText(Calendar.getInstance().get(Calendar.YEAR) + "-" + paddedMonth);
        RxBus.getDefault().post(0, 20020);
    }

    private void openAddAccountBook() {
        new IntentUtils.Builder(context).setClass(AddAccountBookActivity.class).build().start(true);
    }

    private Observable saveSortOrder(String order) {
        return bookKeepViewModel.sortAccountBooks(order);
    }

    private void showDatePicker() {
        // Years run from 2010 to next year, and only the year and month columns show. pvCustomTime
        // is set on the first onResume.
        pvCustomTime
                .setRange(2010, Calendar.getInstance().get(Calendar.YEAR) + 1)//年份范围
                .setType(new boolean[]{true, true, false, false, false, false})//分别对应年月日时分秒，为true则显示
                .build()
                .show();
    }

    /**
     * Keeps the first two dash-separated fields, so "Y-M-D" becomes "Y-M". homebeans is cleared on
     * any response before the result is checked.
     */
    private void loadMonthSummary(String time) {
        String date[] = time.split("-");
        binding.dateText.setText(date[0] + "-" + date[1]);
        if (userInfoViewModel.isVip()) {
            bookKeepViewModel.getMonthAccounts(date[0] + "-" + date[1]).subscribe(new Subscriber<AccountHomeEntity>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable throwable) {

                }

                @Override
                public void onNext(AccountHomeEntity homeEntity) {
                    homebeans.clear();
                    if (homeEntity.getResult().equals("suc")) {
                        binding.incomeText.setText("￥" + homeEntity.getIncome());
                        binding.payText.setText("￥" + homeEntity.getPay());
                        homebeans.addAll(homeEntity.getList());
                        adapter.notifyDataSetChanged();
                        if (homebeans.size() > 0) {
                            binding.emptyLayout.setVisibility(View.GONE);
                            binding.listContainer.setVisibility(View.VISIBLE);
                        } else {
                            binding.emptyLayout.setVisibility(View.VISIBLE);
                            binding.listContainer.setVisibility(View.GONE);
                            binding.emptyText.setText("还没数据,赶快来记一笔吧");
                        }
                    } else {
                        ToastUtils.showToast(homeEntity.getMsg());
                    }
                }
            });
        } else {
            binding.listContainer.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.emptyText.setText("还未登录，请登录后记账");
        }

    }

    private void initExtras() {
    }

    private void initWaveView() {
        // Ripple settings for the listening wave: 5 s per wave, a new one every second, starting
        // at a 50dp radius.
        binding.waveView.setDuration(5000);
        binding.waveView.setSpeed(1000);
        binding.waveView.setInitialRadius(DensityUtils.dp2px(context, 50));
        binding.waveView.setStyle(Paint.Style.FILL);
        binding.waveView.setColor(Color.parseColor("#23dea6"));
        binding.waveView.setInterpolator(new LinearOutSlowInInterpolator());
    }

    /** 设置状态 */
    private void setRecordState(int state) {
        if (recordState != state)
            recordState = state;
    }

    /**
     * The delay is zero, but observeOn moves the animation to a later main-thread pass, after the
     * caller's visibility changes.
     */
    private void animateListDelayed(int startY, int finalSclY, AccountHomeEntity homeEntity) {
        Observable.just(null)
                .delay(0, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> animateListIn(startY, finalSclY, homeEntity, o));
    }

    /**
     * Runs 30 s after finishVoiceRecord. If no result or failure has cleared isRecordPending, it
     * shows not-recognized and cancels the recognizer.
     */
    private void onVoiceTimeout(Object o) {
        if (isRecordPending) {
            isRecordPending = false;
            hideLoading();
            showVoiceNotRecognized();
            cancelVoiceRecognition();
        }
    }

    /**
     * Called with 0 for an immediate close (back or the close button) and with 500 after a parsed
     * result.
     */
    private void restoreVoiceUiDelayed(long delayMillis) {
        Observable.just(null)
                .delay(delayMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> resetVoicePanel(o));
    }

    private void resetVoicePanel(Object o) {
        // Slides the panel out, restores the idle prompt and the add and statistics buttons, and
        // resets the wave view.
        YoYo.with(Techniques.SlideOutDown).duration(300).playOn(binding.voicePanel);
        if (drawer != null) {
            DrawerLayout drawerLayout = drawer.getDrawerLayout();
            if (drawerLayout != null) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        }
        binding.voiceIcon.setImageResource(R.drawable.jzb_yuyinluru);
        binding.listeningIndicator.setVisibility(View.INVISIBLE);
        binding.voiceStatusText.setText("按住说话 松开记账");
        isVoicePanelShowing = false;
        binding.listeningIndicator.setVisibility(View.VISIBLE);
        binding.addButton.setVisibility(View.VISIBLE);
        binding.statisticsButton.setVisibility(View.VISIBLE);
        binding.waveView.reset();
    }

    /**
     * Does nothing if the panel is already showing. Otherwise it shows the panel in its idle
     * prompt, hides the add and statistics buttons, and slides it up.
     */
    private void showVoicePanel() {
        if (!isVoicePanelShowing) {
            isVoicePanelShowing = true;
            binding.voicePanel.setVisibility(View.VISIBLE);
            // 面板显示时拦截所有触摸事件
            binding.voicePanel.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            binding.addButton.setVisibility(View.GONE);
            binding.statisticsButton.setVisibility(View.GONE);
            binding.listeningIndicator.setVisibility(View.INVISIBLE);
            binding.voiceIcon.setImageResource(R.drawable.jzb_yuyinluru);
            binding.voiceStatusText.setText("按住说话 松开记账");
            if (drawer != null) {
                DrawerLayout drawerLayout = drawer.getDrawerLayout();
                if (drawerLayout != null) {
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                }
            }
            YoYo.with(Techniques.SlideInUp).duration(300).playOn(binding.voicePanel);
        }
    }

    /**
     * Shows the question icon and "didn't catch that" text and stops the wave. The panel stays
     * open for another try.
     */
    private void showVoiceNotRecognized() {
        ToastUtils.showToast("未识别到语音,请重新录入");
        binding.voiceIcon.setImageResource(R.drawable.jzb_yuyinwenhao);
        binding.listeningIndicator.setVisibility(View.INVISIBLE);
        binding.voiceStatusText.setText("没听清你说的");
        binding.waveView.stop();
    }

    /**
     * The list data is swapped when the animation starts, so the new rows are what slides in. The
     * list is made visible again there because the caller hid it.
     */
    private void animateListIn(int startY, int finalSclY, AccountHomeEntity homeEntity, Object o) {
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, startY, finalSclY);
        translateAnimation.setDuration(500);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                homebeans.clear();
                homebeans.addAll(homeEntity.getList());
                adapter.notifyDataSetChanged();
                if (homebeans.size() > 0) {
                    binding.emptyLayout.setVisibility(View.GONE);
                    binding.listContainer.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    binding.listContainer.setVisibility(View.GONE);
                    binding.emptyText.setText("还没数据,赶快来记一笔吧");
                }

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.recyclerView.startAnimation(translateAnimation);


    }

    private void syncVipState() {
        if (bookKeepViewModel.getBookId().equals("1")) {
        } else if (bookKeepViewModel.getBookId().equals("2")) {
        }
    }

    /** 每 5 条记录后插入一个 itemType 为 1 的项 */
    private List<AccountEntity> insertFooters(List<AccountEntity> list) {
        // Keeps only entries with itemType 0 and adds a footer of itemType 1 after every five.
        // Twelve entries give 5, footer, 5, footer, 2, which is 14 items. Footers already in the
        // input are skipped, so they are not doubled.
        List<AccountEntity> result = new ArrayList<>();
        if (list == null || list.isEmpty()) return result;
        int itemCountForDay = 0;

        for (AccountEntity entity : list) {
            if (entity.getItemType() != 0) continue;
            result.add(entity);

            if (++itemCountForDay == 5) {
                AccountEntity footer = new AccountEntity();
                footer.setItemType(1);
                result.add(footer);
                itemCountForDay = 0;
            }
        }

        return result;
    }

    /**
     * 20000 and 1 reload the month. 2 shows the logged-out state. 20002 rebinds the rows. 20006
     * reloads the drawer books. 20020 clears the list and reloads with a loading indicator.
     */
    private void handleBusCode(Integer code) {
        switch (code) {
            case 20000:
            case 1:
                bookKeepViewModel.getMonthAccounts(binding.dateText.getText().toString()).subscribe(new Subscriber<AccountHomeEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onNext(AccountHomeEntity homeEntity) {
                        homebeans.clear();
                        if (userInfoViewModel.isLogin()) {
                            binding.searchButton.setVisibility(View.VISIBLE);
                            binding.calendarButton.setVisibility(View.VISIBLE);
                        } else {
                            binding.searchButton.setVisibility(View.GONE);
                            binding.calendarButton.setVisibility(View.GONE);
                        }
                        if (homeEntity.getResult().equals("suc")) {
                            binding.incomeText.setText("￥" + homeEntity.getIncome());
                            binding.payText.setText("￥" + homeEntity.getPay());
                            homebeans.addAll(homeEntity.getList());
                            adapter.notifyDataSetChanged();
                            if (homebeans.size() > 0) {
                                binding.emptyLayout.setVisibility(View.GONE);
                                binding.listContainer.setVisibility(View.VISIBLE);
                            } else {
                                binding.emptyLayout.setVisibility(View.VISIBLE);
                                binding.listContainer.setVisibility(View.GONE);
                                binding.emptyText.setText("还没数据,赶快来记一笔吧");
                            }
                        } else {
                            ToastUtils.showToast(homeEntity.getMsg());
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }
                });
                break;
            // Logged-out state: totals read zero, search and calendar hide, and the login prompt
            // shows.
            case 2:
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.listContainer.setVisibility(View.GONE);
                binding.searchButton.setVisibility(View.GONE);
                binding.calendarButton.setVisibility(View.GONE);
                binding.payText.setText("￥0.00");
                binding.incomeText.setText("￥0.00");
                binding.emptyText.setText("还未登录，请登录后记账");
                break;
            case 20002:
                adapter.notifyDataSetChanged();
                break;
            // Replaces the drawer's books with a fresh list from the server.
            case 20006:
                bookKeepViewModel.getAccountBooks().subscribe(new Subscriber<List<ZbEntity.Bean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(List<ZbEntity.Bean> beans) {
                        bookBeans.clear();
                        bookBeans.addAll(beans);
                        bookAdapter.notifyDataSetChanged();
                    }
                });
                break;
            case 20020:
                bookKeepViewModel.getMonthAccounts(binding.dateText.getText().toString()).subscribe(new Subscriber<AccountHomeEntity>() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        hideLoading();
                    }

                    // Clears the list and shows loading before the request is sent, so the old
                    // book's entries never show under the new book's name.
                    @Override
                    public void onStart() {
                        homebeans.clear();
                        adapter.notifyDataSetChanged();
                        super.onStart();
                        showLoading();
                    }

                    @Override
                    public void onNext(AccountHomeEntity homeEntity) {
                        if (userInfoViewModel.isLogin()) {
                            binding.searchButton.setVisibility(View.VISIBLE);
                            binding.calendarButton.setVisibility(View.VISIBLE);
                        } else {
                            binding.searchButton.setVisibility(View.GONE);
                            binding.calendarButton.setVisibility(View.GONE);
                        }
                        if (homeEntity.getResult().equals("suc")) {
                            binding.incomeText.setText("￥" + homeEntity.getIncome());
                            binding.payText.setText("￥" + homeEntity.getPay());
                            homebeans.addAll(homeEntity.getList());
                            adapter.notifyDataSetChanged();
                            if (homebeans.size() > 0) {
                                binding.emptyLayout.setVisibility(View.GONE);
                                binding.listContainer.setVisibility(View.VISIBLE);
                            } else {
                                binding.emptyLayout.setVisibility(View.VISIBLE);
                                binding.listContainer.setVisibility(View.GONE);
                                binding.emptyText.setText("还没数据,赶快来记一笔吧");
                            }
                        } else {
                            ToastUtils.showToast(homeEntity.getMsg());
                        }
                    }
                });
                break;
        }
    }

    /**
     * Only message code 20021, posted after a VIP refresh, updates the search and calendar
     * buttons.
     */
    private void handleVipMessage(RxBusBaseMessage message) {
        if (message.getCode() == 20021) {
            if (userInfoViewModel.isLogin()) {
                binding.searchButton.setVisibility(View.VISIBLE);
                binding.calendarButton.setVisibility(View.VISIBLE);
            } else {
                binding.searchButton.setVisibility(View.GONE);
                binding.calendarButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * One listener takes integer codes and the other takes message objects, both on channel 0.
     * Both subscriptions are passed to addSubscription.
     */
    private void registerRxBus() {
        Subscription subscription = RxBus.getDefault().toObservable(0, Integer.class)
                .subscribe(code -> handleBusCode(code));
        Subscription subscription1 = RxBus.getDefault().toObservable(0, RxBusBaseMessage.class)
                .subscribe(message -> handleVipMessage(message));
        addSubscription(subscription);
        addSubscription(subscription1);
    }

    /**
     * Returns early for the ll_faxian view or when listMode is 0. Otherwise it locks the drawer
     * closed.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_faxian) {
            return;
        } else if (listMode == 0) {
            return;
        } else if (drawer != null) {
            DrawerLayout drawerLayout = drawer.getDrawerLayout();
            if (drawerLayout != null) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        }
    }

    /**
     * Called by the ad callback in onAddClick. Its Unit return value is null.
     */
    public Unit writeBookActionFromCallback() {
        writeBookAction();
        return null;
    }
}
