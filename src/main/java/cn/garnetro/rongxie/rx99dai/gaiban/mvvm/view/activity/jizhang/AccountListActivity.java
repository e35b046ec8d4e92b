/*
 * Shows the account entries for one period with income and expense (or lending and borrowing)
 * totals, and lets the user delete entries, preview their images and add entries by holding a
 * microphone button and speaking. initView reads the intent extras, sets the labels and builds the
 * speech recognizer. initData gets the view models, loads the list and listens on the bus for code
 * 41 to reload. Touches on the microphone drive a ready, recognizing or cancel state, with a timer
 * thread that measures how long the button is held. Two weakly referenced Handlers post the timer
 * messages and receive the recognizer status, and recognized text goes to getRecognize before the
 * entry screen opens.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.jizhang;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.lifecycle.ViewModelProviders;

import byc.imagewatcher.ImageWatcher;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ImageWatcherUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityAccountListBinding;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountModelListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.jizhang.AccountListAdapter;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.AccountViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DateViewModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.rongxie.rx99dai.widget.mdui.CatchBugLinearLayoutManager;
import cn.garnetro.thirdlib.baiduasr.control.BaiduAsrRecognizerManager;
import cn.garnetro.thirdlib.baiduasr.recognization.CommonRecogParams;
import cn.garnetro.thirdlib.baiduasr.recognization.IStatus;
import cn.garnetro.thirdlib.baiduasr.recognization.MessageStatusRecogListener;
import cn.garnetro.thirdlib.baiduasr.recognization.StatusRecogListener;
import cn.garnetro.thirdlib.baiduasr.recognization.online.OnlineRecogParams;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jaeger.library.StatusBarUtil;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class AccountListActivity extends BaseBindingActivity<ActivityAccountListBinding> {
    /**
     * Backing list shared with the adapter. It is refilled in place by clear and addAll, and
     * deleteItem removes from it directly, so the adapter keeps the same reference across reloads.
     */
    private List<AccountListEntity.RowsBean.ListBean> listData = new ArrayList<>();
    /**
     * "0" and "1" are income and expense lists with the voice bar shown; "2" is borrowing and
     * lending with the voice bar hidden. It picks the list endpoint, the delete endpoint and the
     * recognize flag.
     */
    private String jumpFlag;
    /**
     * "0" to "4" select the period sent to the server and the label shown; "3" and "4" also switch
     * to the year item layout.
     */
    private String listType;
    private AccountViewModel accountViewModel;
    private DateViewModel dateViewModel;
    private AccountListAdapter adapter;
    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {

        binding.ivBack.setOnClickListener(this::onBackClick);
        // Must be set before onBackPressed runs, since that method reads it without a null check.
        imageWatcher = ImageWatcherUtils.create(this);
        Intent intent = getIntent();
        jumpFlag = intent.getStringExtra("account_jump_flag");
        String title = intent.getStringExtra("account_list_title");
        listType = intent.getStringExtra("account_list_type");

        // For type "0" the title is built from the year, lunar date and current date in
        // DateViewModel, joined with dashes; other types show the title passed in.
        if (listType.equals("0")) {
            DateViewModel vm = ViewModelProviders.of(this).get(DateViewModel.class);
            String year = vm.getYearText().getValue();
            String lunar = vm.getLunarDate().getValue();
            String currentData = vm.getCurrentDate().getValue();
            binding.tvTitle.setText(year + "-" + lunar + "-" + currentData);
        }else {
            binding.tvTitle.setText(title);
        }
        // Flag "2" swaps the two column labels to the lending and borrowing pair used by the
        // matching endpoint.
        if (jumpFlag.equals("2")){
            binding.tvZhichuMiaoshu.setText("借出");
            binding.tvShouruMiaoshu.setText("借入");
        }else {
            binding.tvZhichuMiaoshu.setText("支出");
            binding.tvShouruMiaoshu.setText("收入");
        }

        // The recognizer is built for every flag, including "2" where the voice bar is hidden.
        initRecognizer();
        initWaveView();
        // Any other flag leaves the bar's visibility as the layout declares it.
        switch (jumpFlag) {
            case "0":
            case "1":
                binding.rlBottomVoice.setVisibility(View.VISIBLE);
                break;
            case "2":
                binding.rlBottomVoice.setVisibility(View.GONE);
                break;
        }
    }

    @SuppressLint({"ClickableViewAccessibility", "MissingPermission"})
    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.tvJiyibi, 1,this::openKeepAccount);

        // A tap only slides the hint panel in; recording starts from the long press, after the
        // permission result.
        RxViewUtils.setOnClick(binding.ivMac, 1, this::showRecordHint);
        binding.ivMac.setOnLongClickListener(this::onRecordLongClick);

        // onVoiceTouch always returns false, so the view still receives the events it needs to
        // detect the tap and the long press.
        binding.ivMac.setOnTouchListener(this::onVoiceTouch);

        RxViewUtils.setOnClick(binding.ivYuyinClose, 1, this::onCloseHint);
    }

    @Override
    protected void initData() {

       accountViewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
       dateViewModel = ViewModelProviders.of(this).get(DateViewModel.class);

        // The list load reads both view models, so they must be obtained first.
        loadAccountList();
        subscribeBus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_list;
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);

    }

    /***********************界面数据redfresh相关*********************************************************/
    private boolean reloading = false;
    /**
     * An empty list shows the empty text. The first non-empty call builds the adapter and its
     * layout manager, and later calls only call notifyDataSetChanged on the shared listData.
     */
    private void refreshList(){
        if (listData == null || listData.size() == 0) {
            binding.tvEmpty.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }else {
            binding.tvEmpty.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            // These two lists are captured by the image click lambda only when the adapter is
            // first built, so later calls create lists that go unused.
            List<String> previewList = new ArrayList<>();
            final List<ImageView> imageViews = new ArrayList<>();


            if (adapter == null) {
                // Types "0" to "2" use the per-entry layout with an image click listener; "3" and
                // "4" use the year layout, which gets no image listener.
                switch (listType) {
                    case "0":
                    case "1":
                    case "2":
                        adapter = new AccountListAdapter(context,
                                R.layout.item_account_list, listData, listType, jumpFlag);
                        adapter.setOnImageClickListener((imgLayout, imgPath) -> {
                            showImageWatcher(imageViews, previewList, imgLayout, imgPath);
                        });
                        break;
                    case "3":
                    case "4":
                        adapter = new AccountListAdapter(context,
                                R.layout.item_account_list_year, listData, listType, jumpFlag);
                        break;
                }
                binding.recyclerView.setLayoutManager(new CatchBugLinearLayoutManager(context));
                binding.recyclerView.setAdapter(adapter);
                // The delete listener is attached once, together with the adapter.
                adapter.setOnDelClickListener(this::deleteItem);
            }else {
                adapter.notifyDataSetChanged();
            }
        }
    }
    @SuppressLint("SetTextI18n")
    private void loadAccountList() {
        String timeText;
        String type;
        String url;
        //判断要请求的数据url
        switch (jumpFlag) {
            case "0":
                url = "getdtdincomeexpenditure";
                break;
            case "1":
                url = "gethfincomeexpenditure";
                break;
            case "2":
                url = "getborrowinglending";
                break;
            default:
                url = "";
        }
        // A null value is turned into an empty string here, and an empty string is replaced with
        // the current time below, so the request never gets a null time.
        timeText = getIntent().getStringExtra("account_time");
        if (timeText == null) {
            timeText = "";
        }

        //判断当前显示的条目类型
        switch (listType) {
            case "0":
                binding.tvRizi.setText("今天");
                type = "today";
                break;
            case "1":
                binding.tvRizi.setText("本周");
                type = "tswk";
                break;
            case "2":
                binding.tvRizi.setText("本月");
                type = "thisMonth";
                break;
            case "3":
                binding.tvRizi.setText("近一年");
                type = "nearlyYear";
                break;
            case "4":
                binding.tvRizi.setText("全部时间");
                type = "whole";
                break;
            default:
                type = "";
        }

        // A year tab overrides both the label set above and the period type, whatever listType is.
        String tabTvText = getIntent().getStringExtra("account_year");
        if (tabTvText != null) {
            binding.tvRizi.setText(tabTvText + "年");
            type = "year";
        }
        if (timeText.isEmpty()) {
            timeText = dateViewModel.getCurrentTime().getValue(); //没传timeTtext就用当前的时间
        }
        accountViewModel.getAccountList(url, timeText, type)
                .subscribe(new Subscriber<AccountListEntity.RowsBean>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The spinner is skipped for the quiet reload that follows a delete.
                        if (!reloading) {
                            showLoading();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        hideLoading();
                        // Clearing recognizing here also stops a pending 30-second recognition
                        // timeout from showing the not-recognized state.
                        recognizing = false;
                        reloading = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        recognizing = false;
                    }

                    @Override
                    public void onNext(AccountListEntity.RowsBean rowsEntity) {
                        String income = rowsEntity.getIncome();
                        String pay = rowsEntity.getPay();
                        List<AccountListEntity.RowsBean.ListBean> list = rowsEntity.getList();
                        // Clear and addAll keep the adapter's list reference valid.
                        listData.clear();
                        listData.addAll(list);
                        // A zero total ("0" or "0.00") is shown as is, and anything else gets a
                        // sign. For example, income "12.50" shows "+12.50" and pay "8" shows "-8".
                        binding.tvShouru.setText(income.equals("0") || income.equals("0.00") ? income : ("+").concat(income));
                        binding.tvZhichu.setText(pay.equals("0") || pay.equals("0.00") ? pay : ("-").concat(pay));
                        // The totals are updated even during a quiet reload; only the row rebuild
                        // is skipped.
                        if(!reloading) {
                            refreshList();
                        }
                    }
                });
    }

/************************************* 界面bus订阅 相关*********************************************/
    private void subscribeBus(){
        // Listens for Integer events on bus tag 0. The subscription is registered through
        // addSubscription.
        addSubscription(RxBus.getDefault().toObservable(0, Integer.class)
                .subscribe(this::onBusEvent));
    }

    /**
     * Code 41 is the value deleteItem posts after a successful delete, and it triggers a full
     * reload here.
     */
    private void onBusEvent(Integer code) {
        switch (code) {
            case 41:
                loadAccountList();
                break;
        }
    }

/********************************按钮点击以及长按点击相关********************************************/
    private void onBackClick(View view) {
        closeActivity();
    }

    /**
     * Shows the hint panel, then asks for the record permission; onRecordPermission continues from
     * the result. Returning true consumes the long press.
     */
    private boolean onRecordLongClick(View view) {
        showRecordHint();

        RxPermissions request = new RxPermissions(this);
        request.request(Manifest.permission.RECORD_AUDIO, Manifest.permission.RECORD_AUDIO)
                .subscribe(this::onRecordPermission, throwable ->
                        ToastUtils.show("获取录音权限失败，无法录音."));
        return true;
    }

    /**
     * Starts recording only if permission was granted and the finger is still down. ACTION_DOWN
     * sets the state to recognizing, and ACTION_UP or ACTION_CANCEL reset it to ready, so a
     * release before the permission result arrives makes this return early.
     */
    private void onRecordPermission(Boolean isOk) {
        if (isOk) {
            if (voiceState == STATE_READY) {
                return;
            }
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(50);
            // ACTION_UP checks this flag; without it, the release only resets the state.
            hasPermission = true;
            startRecognizer();

            // VoiceUiHandler sets recording and starts the timer thread when it handles this
            // message.
            voiceUiHandler.sendEmptyMessage(MSG_START_RECORD);
            binding.waveView.start();
            binding.ivYuyinZhuangtai.setImageResource(R.drawable.jzb_yuyinluru1);
            binding.tvShanghuaQuxiao.setVisibility(View.VISIBLE);
            binding.tvYuyinMiaoshu.setText("正在听...");
        } else {
            ToastUtils.show("权限被拒绝了,无法录音.");
        }
    }

/*******************************语音识别相关*********************************************************/
    protected BaiduAsrRecognizerManager recognizerManager; //语音识别管理器
    protected CommonRecogParams recogParams;
    protected int recogMode; //当前的识别模型
    private StatusRecogListener recogListener; //语音识别监听器
    private ImageWatcher imageWatcher;
    /**
     * True from a long release until a result, a failure, a list reload or the 30-second timeout;
     * the timeout acts only while it is still true.
     */
    private boolean recognizing;

    private static final int STATE_READY = 0x001;        // 正常状态
    private static final int STATE_RECOGNIZING = 0x002; // 正在录音状态
    private static final int STATE_CANCEL = 0x003;     // 上滑取消状态
    /**
     * Written by the timer thread and read on the UI thread in ACTION_UP, so it is volatile.
     */
    private volatile float recordSeconds; //录音时长
    private boolean hasPermission; //是否有录音权限
    private boolean hintShowing = false; //hint布局是否显示
    private volatile boolean recording = false;
    /**
     * One of the three state constants above. Set on touch events and read on release to choose
     * between recognizing and cancelling.
     */
    private int voiceState = STATE_READY;
    /**
     * Recomputed on each check in isOutOfBounds as a fifth of the screen size, so the starting
     * value is overwritten before it is used.
     */
    private static int limitX = 10; //判定手指移出范围时x方向的距离
    private static int limitY = 10; //判定手指移出范围时y方向的距离
    private static final int MSG_START_RECORD = 0x110; //开始录音,启动 timerRunnable 线程
    private static final int MSG_UPDATE_TIMER = 0x111; //录音计时更新
    private static final int MSG_SHORT_PRESS = 0x112; //短按松开后重置录音状态

    /**
     * The recognizer listener forwards status messages to this Handler; the weak reference lets
     * the activity be collected while messages are pending.
     */
    private RecordMsgHandler recordHandler = new RecordMsgHandler(this); //处理百度录音结果的Handler 传this(AccountListActivity的弱引用)
    private VoiceUiHandler voiceUiHandler = new VoiceUiHandler(this); //处理一下自定义ui的Handler 传this(AccountListActivity的弱引用)
    /**
     * Stops audio input so the recognizer can return a result, unlike the cancel in
     * stopRecognition, and shows a spinner. A 30-second timer bound to DESTROY then calls
     * onRecognizeTimeout, which acts only if no result has cleared recognizing.
     */
    private void startRecognition() {
        if (recognizerManager != null) {
            recognizerManager.stop(); //停止录音
        }
        binding.waveView.stop(); //波浪动画停止
        showLoading("识别中..");
        recognizing = true;
        Observable.just(null).delay(30, TimeUnit.SECONDS)
                .compose(bindUntilEvent(ActivityEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRecognizeTimeout, throwable -> {
        });
    }

    /**
     * Runs on the main thread after the 30-second delay. The recognizing check makes it do nothing
     * once a result, failure or reload has arrived.
     */
    private void onRecognizeTimeout(Object aLong) {
        if (recognizing) {
            recognizing = false;
            hideLoading();
            showNotRecognized();
            stopRecognition();
        }
    }

    /**
     * Cancels the recognizer, so no result is expected, and puts the hint panel back to its idle
     * image and text.
     */
    private void stopRecognition() {
        if (recognizerManager != null) {
            recognizerManager.cancel(); //取消录音
        }
        binding.waveView.stop(); //波浪动画停止

        binding.ivYuyinZhuangtai.setImageResource(R.drawable.jzb_yuyinluru);
        binding.tvShanghuaQuxiao.setVisibility(View.INVISIBLE);
        binding.tvYuyinMiaoshu.setText("按住说话 松开记账");
    }

    private void showNotRecognized() {
        ToastUtils.show("未识别到语音,请重新录入");
        binding.ivYuyinZhuangtai.setImageResource(R.drawable.jzb_yuyinwenhao);
        binding.tvShanghuaQuxiao.setVisibility(View.INVISIBLE);
        binding.tvYuyinMiaoshu.setText("没听清你说的");
    }

    /**
     * onPause releases the manager and sets it to null, so it is rebuilt here before starting.
     * Volume callbacks are turned off in the parameters.
     */
    protected void startRecognizer() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("accept-audio-volume", false);
        if (recognizerManager == null) {
            initRecognizer();
        }
        recognizerManager.start(params);
    }

    protected void initRecognizer() {
        // The listener is given recordHandler, which turns recognizer status into calls on this
        // activity.
        recogListener = new MessageStatusRecogListener(recordHandler);
        recognizerManager = new BaiduAsrRecognizerManager(this, recogListener);

        CommonRecogParams apiParams = createRecogParams();
        this.recogParams = apiParams;
        this.recogMode = 2;
    }

    protected CommonRecogParams createRecogParams() {
        return new OnlineRecogParams(AccountListActivity.this);
    }

    /**
     * hintShowing keeps a repeated tap or long press from replaying the slide-in animation.
     */
    private void showRecordHint() {
        if (!hintShowing) {
            hintShowing = true;
            binding.llYuyin.setVisibility(View.VISIBLE);
            binding.tvShanghuaQuxiao.setVisibility(View.INVISIBLE);
            binding.ivYuyinZhuangtai.setImageResource(R.drawable.jzb_yuyinluru);
            binding.tvYuyinMiaoshu.setText("按住说话 松开记账");
            YoYo.with(Techniques.SlideInUp)
                    .duration(300)
                    .playOn(binding.llYuyin);
        }
    }

    /**
     * Coordinates are relative to the microphone view. DOWN arms the recognizing state, MOVE
     * switches between recognizing and cancel only while the timer runs, UP decides between
     * recognition, cancel and a short press, and CANCEL drops everything back to ready.
     */
    private boolean onVoiceTouch(View v, MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                setVoiceState(STATE_RECOGNIZING);
                break;

            case MotionEvent.ACTION_MOVE: {
                if (recording) {
                    if (isOutOfBounds(x, y)) {
                        setVoiceState(STATE_CANCEL);
                    } else {
                        setVoiceState(STATE_RECOGNIZING);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:{
                if (!hasPermission) {
                    resetVoiceState();
                    return false;
                }
                // A release before MSG_START_RECORD has run, or after less than 0.6 seconds (about
                // six 100 ms timer ticks), counts as a short press. The pending start is dropped,
                // the recognizer is cancelled and the state is reset one second later.
                if (!recording || recordSeconds < 0.6) {
                    if (voiceUiHandler.hasMessages(MSG_START_RECORD)) {
                        voiceUiHandler.removeMessages(MSG_START_RECORD);
                    }
                    stopRecognition();
                    voiceUiHandler.sendEmptyMessageDelayed(MSG_SHORT_PRESS, 1000);
                    return false;
                }

                // A long release inside the bounds sends the audio for recognition; a release
                // after sliding out discards it.
                if (voiceState == STATE_RECOGNIZING) {
                    startRecognition();
                } else if (voiceState == STATE_CANCEL) {
                    stopRecognition();
                }
                resetVoiceState();
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                if (voiceUiHandler.hasMessages(MSG_START_RECORD)) {
                    voiceUiHandler.removeMessages(MSG_START_RECORD);
                }
                // Clearing these flags makes the timer thread's loop end on its next tick and
                // stops a later ACTION_UP from starting recognition.
                hasPermission = false;
                recording = false;
                recordSeconds = 0f;
                setVoiceState(STATE_READY);
                break;
            }
        }

        return false;
    }

    /**
     * The allowed area is plus or minus a fifth of the screen size around the view's top-left
     * corner. On a screen 1080 by 1920 px, limitX is 216 and limitY is 384, so x = 300 or y = -400
     * counts as out of bounds.
     */
    private boolean isOutOfBounds(int x, int y) {
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        limitX = outMetrics.widthPixels / 5;
        limitY = outMetrics.heightPixels / 5;
        if (x < -limitX || x >  limitX ||
                y < -limitY || y > limitY) {
            return true;
        }
        return false;
    }

    private void setVoiceState(int state) {
        if (voiceState != state) {
            voiceState = state;
        }
    }

    /**
     * Ending recording also ends the timer thread's loop, and clearing hasPermission makes the
     * next press wait for the permission result again.
     */
    private void resetVoiceState() {
        recording = false;
        hasPermission = false;
        recordSeconds = 0f;
        setVoiceState(STATE_READY);
    }

    /**
     * Runs on a new thread for each MSG_START_RECORD. Every 100 ms it adds 0.1 to recordSeconds
     * and posts MSG_UPDATE_TIMER, and it exits on the first check after recording becomes false.
     * The Handler is read into a local and checked for null, because releaseResources can set the
     * field to null.
     */
    Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                while (recording) {
                    Thread.sleep(100);
                    recordSeconds += 0.1f;
                    Handler handler = voiceUiHandler;
                    if (handler != null) {
                        handler.sendEmptyMessage(MSG_UPDATE_TIMER);
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    };

    private void onCloseHint() {
        scheduleHideHint(0);
    }
    /**
     * Takes the item emitted by scheduleHideHint. It slides the panel out, restores the idle texts
     * and clears hintShowing, then shows the cancel text again and resets the wave.
     */
    private void hideRecordHint(Object time) {
        YoYo.with(Techniques.SlideOutDown)
                .duration(300)
                .playOn(binding.llYuyin);
        binding.ivYuyinZhuangtai.setImageResource(R.drawable.jzb_yuyinluru);
        binding.tvShanghuaQuxiao.setVisibility(View.INVISIBLE);
        binding.tvYuyinMiaoshu.setText("按住说话 松开记账");
        hintShowing = false;
        binding.tvShanghuaQuxiao.setVisibility(View.VISIBLE);
        binding.waveView.reset(); //波浪球复位
    }
    /**
     * Waits the given time, then calls hideRecordHint on the main thread; 0 hides right away and
     * 500 is used after a finished recognition.
     */
    private void scheduleHideHint(long mils) {
        Observable.just(null).delay(mils, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::hideRecordHint);
    }

    /**
     * Static with a weak reference, so queued messages do not keep the activity alive. It is built
     * in a field initializer, so it uses the looper of the thread that creates the activity.
     */
    private static class VoiceUiHandler extends Handler {
        WeakReference<AccountListActivity> activityRef;

        public VoiceUiHandler(AccountListActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AccountListActivity activity = activityRef.get();
            switch (msg.what) {
                case MSG_START_RECORD: {
                    // 启动录音
                    activity.recording = true;
                    // Each start spawns its own timer thread; the previous one ends once recording
                    // is reset between presses.
                    new Thread(activity.timerRunnable).start();
                    break;
                }
                case MSG_SHORT_PRESS:
                    // 短按松开, 重置状态
                    activity.resetVoiceState();
                    break;
            }
        }
    }

    /**
     * Sets up the green wave shown around the microphone while recording: a 5000 duration, a speed
     * of 1000, a 50 dp starting radius and a filled style.
     */
    private void initWaveView() { //初始化最外圈的波浪
        binding.waveView.setDuration(5000);
        binding.waveView.setSpeed(1000);
        binding.waveView.setInitialRadius(DensityUtils.dip2px(context, 50f));
        binding.waveView.setStyle(Paint.Style.FILL);
        binding.waveView.setColor(Color.parseColor("#23dea6"));
        binding.waveView.setInterpolator(new LinearOutSlowInInterpolator());
    }
    /**
     * Back closes the image viewer first, then the hint panel, and only then the activity.
     */
    @Override
    public void onBackPressed() {
        if (imageWatcher.isShown()) {
            imageWatcher.handleBackPressed();
        } else if (hintShowing) {
            hintShowing = false;
            scheduleHideHint(0);
        } else {
            closeActivity();
        }
    }

    /**
     * The recognizer is released on every pause; startRecognizer rebuilds it on the next granted
     * long press.
     */
    @Override
    protected void onPause() {
        super.onPause();

        if (recognizerManager != null) {
            recognizerManager.release();
            recognizerManager = null;
            recogListener = null;
        }
    }

    /**
     * Setting recording to false ends any timer thread, and both Handlers drop their queued
     * messages and are set to null, which the timer's null check depends on.
     */
    @Override
    protected void releaseResources() {

        if (recognizerManager != null) {
            recognizerManager.release();
        }
        recording = false;
        if (recordHandler != null) {
            recordHandler.removeCallbacksAndMessages(null);
            recordHandler = null;
        }

        if (voiceUiHandler != null) {
            voiceUiHandler.removeCallbacksAndMessages(null);
            voiceUiHandler = null;
        }

        if (imageWatcher != null) {
            imageWatcher.removeAllViews();
            imageWatcher = null;
        }
    }

    /**
     * Opens the entry screen for the same jumpFlag without a voice model.
     */
    private void openKeepAccount(){
        new IntentUtils.Builder(context)
                .setTargetClass(KeepAnAcoountActivity.class)
                .putString("account_jump_flag", jumpFlag)
                .build()
                .startActivity(true);
    }

    /**
     * Results arrive in arg1. STATUS_FINISHED carries recognized text in obj, and STATUS_FAILED
     * reports that recognition failed.
     */
    public static class RecordMsgHandler extends Handler {
        /**
         * Each use calls get again, so every callback reads the activity that is current at that
         * moment.
         */
        WeakReference<AccountListActivity> activityRef;

        private RecordMsgHandler(AccountListActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            handleRecordMessage(msg);
        }

        private void handleRecordMessage(Message msg) {
            switch (msg.arg1) {
                case IStatus.STATUS_FINISHED:
                    // The recognized text is logged before the line breaks are removed.
                    LogUtils.d("handleMsg --> " + msg.obj.toString());
                    // Line breaks are removed before the text is sent to getRecognize.
                    sendRecognizedText(msg.obj.toString().replace("\n","").replace("\r",""));
                    break;

                case IStatus.STATUS_FAILED:
                    // Hides the spinner and clears recognizing, which also disarms the 30-second
                    // timeout, then shows the not-recognized state.
                    activityRef.get().hideLoading();
                    activityRef.get().recognizing = false;
                    activityRef.get().showNotRecognized();
                    break;
            }
        }

        /**
         * Maps jumpFlag to the recognize flag: "0" gives "1", "1" gives "2", and "2" leaves it
         * empty. It then asks the server to parse the text into an entry model.
         */
        private void sendRecognizedText(String recognized) {
            String flag = "";
            switch (activityRef.get().jumpFlag) {
                case "0":
                    flag = "1";
                    break;
                case "1":
                    flag = "2";
                    break;
                case "2":
                    break;
            }
            activityRef.get().accountViewModel.getRecognize(recognized, flag).compose(activityRef.get().bindToLifecycle())
                    .subscribe(new Subscriber<AccountModelListEntity.RowsBean.ModelBean>() {

                        @Override
                        public void onCompleted() {
                            // The hint panel is hidden after 500 ms whether or not the parse
                            // succeeded.
                            activityRef.get().scheduleHideHint(500); //录音提示框延迟消失
                            activityRef.get().hideLoading();
                            activityRef.get().recognizing = false;
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.d("getBaiduAsrRecData error :" + e.getMessage());
                            activityRef.get().hideLoading();//识别失败 关闭正在识别框
                            activityRef.get().recognizing = false;
                            activityRef.get().showNotRecognized();
                        }

                        @Override
                        public void onNext(AccountModelListEntity.RowsBean.ModelBean modelEntity) {
                            // On "suc", the entry screen opens with the parsed model and
                            // "account_from_voice" set to "1"; otherwise the server's message is
                            // shown.
                            if (modelEntity.getResult().equals("suc")) {
                                new IntentUtils.Builder(activityRef.get().context)
                                        .setTargetClass(KeepAnAcoountActivity.class)
                                        .putString("account_jump_flag", activityRef.get().jumpFlag)
                                        .putString("account_from_voice", "1")
                                        .putExtra("account_voice_model", modelEntity)
                                        .build()
                                        .startActivity(false);
                            }else {
                                ToastUtils.show(modelEntity.getMsg());
                            }
                        }
                    });
        }
    }
    /**
     * Clears both lists and puts only the tapped image in them, so the viewer shows just that
     * picture. The lists are the ones captured when the adapter was built.
     */
    private void showImageWatcher(final List<ImageView> imageViews, List<String> previewList, ImageView
            imgLayout, String imgPath) {
        imageViews.clear();
        previewList.clear();
        imageViews.add(imgLayout);
        previewList.add(imgPath);
        imageWatcher.show(imgLayout, imageViews, previewList);
    }
    /*****************删除 相关************************************************************************/
    private void deleteItem(int position, String id) {
        listData.remove(position);  //从集合中移除选中对象
        adapter.notifyItemRemoved(position);//刷新被删除的地方
        // The rows after the removed one are rebound so their positions stay correct. With 5 rows,
        // deleting position 2 leaves 4 and rebinds positions 2 and 3 (count 2); deleting position
        // 4 leaves size 4, which equals the position, so nothing is rebound.
        if (position != (listData.size())) { // 如果移除的是最后一个，忽略
            adapter.notifyItemRangeChanged(position, listData.size() - position);
        }

        //调用接口删除相应数据
        String delType = "";
        // The delete endpoint follows jumpFlag: income and expense share one, and "2" uses the
        // borrowing and lending one.
        switch (jumpFlag) {
            case "0":
            case "1":
                delType = "delincomeexpenditure";
                break;
            case "2":
                delType = "delborrowinglending";
                break;
        }

        accountViewModel.jizhangRemove(delType, id)
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<BaseBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseBean entity) {
                        // reloading must be set before loadAccountList so that load skips both the
                        // spinner and refreshList.
                        if (entity.getResult().equals("suc")) {
                            reloading = true;
                            loadAccountList();
                            RxBus.getDefault().post(0, 41);
                        }
                    }
                });
    }
}
