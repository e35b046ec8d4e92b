/*
 * Shows the bookkeeping home screen for three categories: daily income and expense, gifts and red
 * envelopes, and loan records. loadHome asks AccountViewModel for one category's summary, fills
 * five period rows and this month's totals, and refreshList shows them. A left-side DialogPlus
 * menu switches the category, and currentTitle holds the chosen name; type codes, reloads and the
 * voice flow all read it. For voice entry, a long press on the mic asks for permissions and starts
 * BaiduAsrRecognizerManager. A background timer counts the recording time, and the touch release
 * picks a short-press reset, a stop or a cancel. RecordMsgHandler gets the recognizer's status
 * messages, sends the text to getRecognize, and opens KeepAnAcoountActivity when the answer's
 * result is "suc".
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.jizhang;

import android.Manifest;
import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.abslistview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.abslistview.ViewHolder;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityAccountHomeBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountHomeAdapterEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountHomeEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountModelListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.jizhang.AccountHomeAdapter;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.AccountViewModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.thirdlib.baiduasr.control.BaiduAsrRecognizerManager;
import cn.garnetro.thirdlib.baiduasr.recognization.CommonRecogParams;
import cn.garnetro.thirdlib.baiduasr.recognization.IStatus;
import cn.garnetro.thirdlib.baiduasr.recognization.MessageStatusRecogListener;
import cn.garnetro.thirdlib.baiduasr.recognization.StatusRecogListener;
import cn.garnetro.thirdlib.baiduasr.recognization.online.OnlineRecogParams;
import cn.garnetro.thirdlib.config.ThirdLibConfig;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jaeger.library.StatusBarUtil;
import com.orhanobut.dialogplus.DialogPlus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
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

public class AccountHomeActivity extends BaseBindingActivity<ActivityAccountHomeBinding> {

    /**
     * Keys for the extras sent to AccountListActivity and KeepAnAcoountActivity. KEY_JUMP_FLAG
     * always carries currentTypeCode(), and KEY_FROM_VOICE is set to "1" only on the voice path.
     * initData reads other keys ("account_title", "account_jump") and none of these.
     */
    public static final String KEY_JUMP_FLAG = "account_jump_flag";
    public static final String KEY_LIST_TYPE = "account_list_type";
    public static final String KEY_LIST_TITLE = "account_list_title";
    public static final String KEY_VOICE_MODEL = "account_voice_model";
    public static final String KEY_FROM_VOICE = "account_from_voice";
    /**
     * Holds the five home rows in a fixed order: today, tswk, this month, nearly year, whole. The
     * adapter is built on this same list, so each load clears and refills it in place and never
     * swaps in a new list.
     */
    private List<AccountHomeAdapterEntity> listData = new ArrayList<>();
    /**
     * Index order matters: onTypeChanged and the menu icon switch both use positions 0, 1 and 2.
     * These exact strings are also the values of currentTitle that every title switch compares
     * against.
     */
    private List<String> typeNames = new ArrayList<>();
    /**
     * Built lazily on the first showTypePicker call and reused after that.
     */
    private DialogPlus typePicker;
    private AccountViewModel accountViewModel;
    /**
     * Always one of the typeNames strings once initData has run. It drives currentTypeCode,
     * onRefresh, onRefreshEvent and RecordMsgHandler.handleContent.
     */
    private String currentTitle;
    /**
     * 正在重新获取
     */
    private boolean reloading;
    //-------------語音識別
    private static final int STATE_READY = 0x1;//等待動畫
    /**
     * READY means no press is active. RECOGNIZING means the finger is down inside the allowed
     * area, and CANCEL means it has been dragged out. On release, the state picks stopRecognition
     * or cancelRecognition, and a permission result that arrives while READY is ignored.
     */
    private static final int STATE_RECOGNIZING = 0x2;//正在錄音
    private static final int STATE_CANCEL = 0x3;//取消識別

    /**
     * Message codes for voiceUiHandler. MSG_START_RECORD starts the timer thread, and the timer
     * sends MSG_UPDATE_TIMER on each tick. MSG_SHORT_PRESS resets the voice state after a short
     * press.
     */
    private static final int MSG_START_RECORD = 0x110;//開始錄音
    private static final int MSG_UPDATE_TIMER = 0X111;//錄音計時
    private static final int MSG_SHORT_PRESS = 0X112;//錄音短按
    private int voiceState = STATE_READY;
    //-------------------------百度
    private StatusRecogListener recogListener;
    /**
     * Written by the timer thread and read by the touch listener on the main thread, so it is
     * volatile.
     */
    private volatile float recordSeconds;
    /**
     * Loop condition of timerRunnable. Only MSG_START_RECORD sets it true; resetVoiceState and
     * releaseResources set it false, which ends the loop on the next tick.
     */
    private volatile boolean recording = false;
    /**
     * True while the voice panel llYuyin is shown. onBackPressed and stopRecognition read it.
     */
    private boolean hintShowing = false;
    /**
     * Set true only when the permissions are granted while a press is still active. ACTION_UP
     * without it just resets.
     */
    private boolean hasPermission;
    private AccountHomeAdapter adapter;
    /**
     * Given to MessageStatusRecogListener in initRecognizer, so recognizer status arrives here as
     * Message objects.
     */
    private RecordMsgHandler recordHandler = new RecordMsgHandler(this);
    private VoiceUiHandler voiceUiHandler = new VoiceUiHandler(this);
    /**
     * Set to null in onPause and rebuilt by onStart or startRecognizer, so always check it for
     * null before use.
     */
    protected BaiduAsrRecognizerManager recognizerManager;
    protected CommonRecogParams recogParams;
    protected int recogMode;

    //--------------------------

    {
        // The instance initializer fills the menu list before any lifecycle method runs.
        typeNames.add("日常收支");
        typeNames.add("人情红包");
        typeNames.add("借款记录");
    }

    @Override
    protected void initStatusBar() {
        // Alpha 0 leaves the status bar fully transparent, and the null view means no view is
        // pushed down below it.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    /**
     * 开始识别
     */
    protected void startRecognizer() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("accept-audio-volume", false); // disable the volume callback.
        // The manager may have been released and cleared in onPause, so it is rebuilt here before
        // start.
        if (recognizerManager == null) {
            initRecognizer();
        }
        recognizerManager.start(params);
    }

    /**
     * 初始化百度语音
     */
    protected void initRecognizer() {
        // A new listener and manager are created on every call, and the new listener still posts
        // to the same recordHandler.
        recogListener = new MessageStatusRecogListener(recordHandler);
        recognizerManager = new BaiduAsrRecognizerManager(this, recogListener);
        recogParams = createRecogParams();
        recogMode = 2;
    }

    private CommonRecogParams createRecogParams() {
        return new OnlineRecogParams(this);
    }

    @Override
    public void onBackPressed() {
        // The first back press only hides the voice panel, right away. A press while the panel is
        // hidden closes the activity.
        if (hintShowing) {
            hintShowing = false;
            scheduleHideHint(0);
            return;
        }
        closeActivity();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Releases the recognizer on each pause and clears the field, so onStart builds a fresh
        // one when the screen comes back.
        if (recognizerManager != null) {
            recognizerManager.release();
            recognizerManager = null;
            recogListener = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (recognizerManager == null) {
            initRecognizer();
        }
    }

    @Override
    protected void releaseResources() {
        // The handlers are emptied and set to null here. timerRunnable copies the handler field
        // into a local and checks it for null, so it stops posting; recording=false ends its loop
        // within one 100 ms tick.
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
    }

    @Override
    protected void initView() {
        // onStart checks for null before creating a manager, so no second one is made if this
        // already ran.
        initRecognizer();
        initWaveView();
    }

    @SuppressLint({"ClickableViewAccessibility", "MissingPermission"})
    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.ivBack, 1, this::closeActivity);
        RxViewUtils.setOnClick(binding.llMiaoshu, 1, this::showTypePicker);
        //记一笔
        RxViewUtils.setOnClick(binding.btnJiyibi, 1, this::openKeepAccount);
        //短按
        RxViewUtils.setOnClick(binding.ivMac, 1, this::showVoiceHint);
        //长按
        binding.ivMac.setOnLongClickListener(v -> {
            // The panel is shown first, and recording waits for the permission result.
            showVoiceHint();
            // Permissions are asked on every long press. onPermissionResult starts recording only
            // if voiceState is no longer READY, which ACTION_DOWN has already changed.
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(Manifest.permission.RECORD_AUDIO, Manifest.permission.VIBRATE)
                    .subscribe(this::onPermissionResult, throwable -> ToastUtils.showToast("获取录音权限失败，无法录音."));
            // Returning true consumes the long click, so the short-press click action on ivMac
            // does not also fire.
            return true;
        });
        //手势监听
        binding.ivMac.setOnTouchListener((v, event) -> {
            // Every branch except the short-press return falls through to return false, so the
            // view still gets its own click and long-click handling.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Setting RECOGNIZING here marks the press as active for the permission
                    // callback that arrives later.
                    setVoiceState(STATE_RECOGNIZING);
                    break;

                case MotionEvent.ACTION_MOVE:
                    if (recording) {
                        //根据X，Y的坐标，判断是否想要取消
                        int x = (int) event.getX();
                        // Coordinates are relative to ivMac. For example, on a 1080-pixel-wide
                        // screen limitX is 216, so x=300 switches to CANCEL, and moving back to
                        // x=100 restores RECOGNIZING.
                        int y = (int) event.getY();
                        if (isOutOfBounds(x, y)) {
                            //想要取消
                            setVoiceState(STATE_CANCEL);
                        } else {
                            setVoiceState(STATE_RECOGNIZING);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // With no granted permission, no recording has begun, so only the state is
                    // reset.
                    if (!hasPermission) {
                        //没有获取权限,直接重置
                        resetVoiceState();
                    } else {
                        // A release counts as a short press when recording never started or lasted
                        // under 0.6 s. The timer adds 0.1 s per tick, so about six ticks are
                        // needed. A pending start message is dropped, the recognizer is cancelled,
                        // and the state is reset one second later through MSG_SHORT_PRESS.
                        if (!recording || recordSeconds < 0.6) {
                            //时长过短,显示短按提示
                            if (voiceUiHandler.hasMessages(MSG_START_RECORD)) {
                                // Drops a start message not yet handled, so no timer thread starts
                                // after the finger is up.
                                voiceUiHandler.removeMessages(MSG_START_RECORD);
                            }
                            cancelRecognition();
                            voiceUiHandler.sendEmptyMessageDelayed(MSG_SHORT_PRESS, 1000);
                            return false;
                        }
                        //时长正常,根据状态释放
                        if (voiceState == STATE_RECOGNIZING) {
                            //录制完成进入识别
                            stopRecognition();
                        } else if (voiceState == STATE_CANCEL) {
                            cancelRecognition();
                        }
                        // Resetting sets recording to false, which also ends the timer loop.
                        resetVoiceState();
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // A cancelled gesture drops any pending start and returns straight to READY.
                    if (voiceUiHandler.hasMessages(MSG_START_RECORD)) {
                        voiceUiHandler.removeMessages(MSG_START_RECORD);
                    }
                    resetVoiceState();
            }
            return false;
        });
        // 关闭
        RxViewUtils.setOnClick(binding.ivYuyinClose, 1, this::hideHintNow);
        //统计
        RxViewUtils.setOnClick(binding.ivTongji, 1, this::openStatistics);

        //刷新
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void hideHintNow() {
        // A zero delay still passes through observeOn(mainThread), so the panel hides on a later
        // main-loop pass and not inside this call.
        scheduleHideHint(0);
    }

    private void openStatistics() {
        new IntentUtils.Builder(context)
                .target(AccountStastisticsActivity.class)
                .build()
                .start(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_home;
    }

    @Override
    protected void initData() {
        // The ViewModel is scoped to this activity through ViewModelProviders.
        accountViewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        // Either a non-empty "account_title" extra or "account_jump" equal to "1" opens the loan
        // category; the title extra's value itself is not used. The loan category gets its own
        // background and hides the voice bar.
        if ((getIntent().getStringExtra("account_title") != null && !getIntent().getStringExtra("account_title").isEmpty())
                || (getIntent().getStringExtra("account_jump") != null && getIntent().getStringExtra("account_jump").equals("1"))) {
            currentTitle = "借款记录";
            binding.tvTitle.setText("借款记录");
            loadHome("jd");
            binding.ivJizhangBg.setImageResource(R.drawable.jzb_youjieyouhuanbg);
            binding.rlBottomVoice.setVisibility(View.GONE);
        } else {
            currentTitle = "日常收支";
            binding.tvTitle.setText("日常收支");
            loadHome("rc");
        }
        //推送的透传消息
        if (getIntent().getIntExtra("gpush_payload_id", 0) != 0) {
            // getIntExtra falls back to 0, so 0 means no push payload was delivered.
            ThirdLibConfig.handlePushPayload(getIntent().getIntExtra("gpush_payload_id", 0));
        }
        subscribeBus();
    }

    private void subscribeBus() {
        // Listens on RxBus code 0 for Integer events; onRefreshEvent filters them by value.
        addSubscription(RxBus.getDefault().toObservable(0, Integer.class).subscribe(this::onRefreshEvent));
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads the shown category. loadHome's onCompleted or onError ends the
        // refresh animation.
        switch (currentTitle) {
            case "借款记录":
                loadHome("jd");
                break;
            case "日常收支":
                loadHome("rc");
                break;
            case "人情红包":
                loadHome("rq");
                break;
        }
    }

    /**
     * Called by AccountHomeAdapter's item click. The index i is passed as a string under
     * KEY_LIST_TYPE, and the current category code under KEY_JUMP_FLAG.
     */
    private void openAccountList(int i, String s) {
        new IntentUtils
                .Builder(context)
                .target(AccountListActivity.class)
                .putString(KEY_JUMP_FLAG, currentTypeCode())
                .putString(KEY_LIST_TITLE, s)
                .putString(KEY_LIST_TYPE, "" + i)
                .build().start(true);
    }

    //--------------收到刷新事件后重新加载
    private void onRefreshEvent(Integer aInt) {
        // Only the value 41 triggers a reload, and any other Integer on the bus is ignored. The
        // title-to-code mapping is the same as in onRefresh.
        if (aInt == 41) {
            switch (currentTitle) {
                case "借款记录":
                    loadHome("jd");
                    break;
                case "人情红包":
                    loadHome("rq");
                    break;
                case "日常收支":
                    loadHome("rc");
                    break;
            }
        }
    }

    /**
     * 类型切换
     */
    private void onTypeChanged(int position, Object o) {
        // Positions follow typeNames: 0 gives "rc", 1 gives "rq", 2 gives "jd". The voice bar is
        // hidden only for loans (position 2).
        switch (position) {
            case 0:
                loadHome("rc");
                // 背景切换
                binding.ivJizhangBg.setImageResource(R.drawable.jzb_shenghuojizhangbg);
                binding.rlBottomVoice.setVisibility(View.VISIBLE);
                break;
            case 1:
                loadHome("rq");
                binding.ivJizhangBg.setImageResource(R.drawable.jzb_renqingwanglaibg);
                binding.rlBottomVoice.setVisibility(View.VISIBLE);
                break;
            case 2:
                loadHome("jd");
                binding.ivJizhangBg.setImageResource(R.drawable.jzb_youjieyouhuanbg);
                binding.rlBottomVoice.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 权限处理回调
     */
    private void onPermissionResult(Boolean aBoolean) {
        if (aBoolean) {
            // If the finger was released before the permission answer came (resetVoiceState
            // already ran), recording is not started.
            if (voiceState == STATE_READY) {
                return;
            }
            // A 50 ms vibration marks the start of recording.
            Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vib.vibrate(50);
            hasPermission = true;
            //初始化录音
            startRecognizer();
            //开始录音计时
            voiceUiHandler.sendEmptyMessage(MSG_START_RECORD);
            //开始录音动画
            binding.waveView.start();
            //过渡动画
            setDrawable(R.drawable.jzb_yuyinluru1);
            //开启文字提示提示
            binding.voiceIndicator.setVisibility(View.VISIBLE);
            // Order matters: the recognizer starts first, then MSG_START_RECORD sets recording and
            // starts the timer, then the wave and the texts are shown.
            binding.tvYuyinMiaoshu.setText("正在听...");
        } else {
            ToastUtils.showToast("权限被拒绝了,无法录音.");
        }
    }

    /**
     * 分类菜单选中
     */
    private void onTypeSelected(DialogPlus dialog, Object item, View view, int position) {
        // The menu is dismissed on every click. Position -1 carries no list item and returns
        // early.
        typePicker.dismiss();
        if (position == -1) {
            return;
        }
        String selected = typeNames.get(position);
        // Picking the category already shown does nothing and triggers no reload.
        if (currentTitle.equals(selected)) {
            return;
        }

        binding.tvTitle.setText(selected);
        currentTitle = selected;
        // The reload runs 200 ms later on the main thread, and bindToLifecycle drops it if the
        // activity's lifecycle ends first.
        Observable.just(null)
                .delay(200, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> onTypeChanged(position, o));
    }

    /**
     * 点击头部关闭分类菜单
     */
    private void onHeaderClick(View view) {
        typePicker.dismiss();
    }

    /**
     * 语音获取结果超时
     */
    private void onRecognizeTimeout(Object o) {
        // Acts only if reloading is still true 30 s after stopRecognition. A finished or failed
        // recognition clears the flag first, and loadHome also writes this same flag.
        if (reloading) {
            reloading = false;
            hideLoading();
            showNotRecognized();
            cancelRecognition();
        }
    }

    //录音计时与短按处理
    private static class VoiceUiHandler extends Handler {

        /**
         * A weak reference, so a pending message does not keep a closed activity alive.
         */
        WeakReference<AccountHomeActivity> activityRef;

        public VoiceUiHandler(AccountHomeActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AccountHomeActivity ui = activityRef.get();
            switch (msg.what) {
                // recording must be true before the thread starts, or its while loop would exit at
                // once. Each start message starts a new thread.
                case MSG_START_RECORD:
                    //开始语音
                    ui.recording = true;
                    //计时器
                    new Thread(ui.timerRunnable).start();
                    break;
                // Sent 1 s after a short release. It puts the hint back to its idle state.
                case MSG_SHORT_PRESS:
                    //短按显示
                    ui.resetVoiceState();
                    break;
            }
        }
    }

    //计时器
    Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Adds 0.1 each 100 ms while recording is true. After six ticks, recordSeconds is
                // about 0.6, the short-press limit used by ACTION_UP. Float steps of 0.1f do not
                // add up exactly.
                while (recording) {
                    Thread.sleep(100);
                    //控制计时精度
                    recordSeconds += 0.1f;
                    // Copied into a local because releaseResources can set the field to null on
                    // the main thread between the check and the send.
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

    /**
     * 重置辅助变量和状态
     */
    private void resetVoiceState() {
        // Clearing hasPermission means the next gesture needs a new permission result. Zeroing
        // recordSeconds restarts the timing, and READY makes any late permission callback do
        // nothing.
        recording = false;
        hasPermission = false;
        recordSeconds = 0;
        setVoiceState(STATE_READY);
    }

    /**
     * 设置图片资源
     */
    private void setDrawable(int bg_id) {
        binding.ivYuyinZhuangtai.setImageResource(bg_id);
    }

    /**
     * 显示的文字
     */
    private void setText(String s) {
        binding.tvYuyinMiaoshu.setText(s);
    }

    /**
     * 显示未识别
     */
    private void showNotRecognized() {
        // Shared by the failure path in RecordMsgHandler, the getRecognize error and the 30 s
        // timeout.
        ToastUtils.showToast("未识别到语音,请重新录入");
        setDrawable(R.drawable.jzb_yuyinwenhao);
        binding.voiceIndicator.setVisibility(View.INVISIBLE);
        binding.tvYuyinMiaoshu.setText("没听清你说的");
    }

    /**
     * 显示类型菜单
     */
    private void showTypePicker() {
        // The dialog is built once; later calls only show it again.
        DialogPlus localTypePicker = typePicker;
        if (localTypePicker == null) {
            // Icon positions 0 to 2 match the typeNames order.
            CommonAdapter headerAdapter = new CommonAdapter<String>(context, R.layout.item_jizhang_select, typeNames) {
                @Override
                protected void convert(ViewHolder holder, String item, int position) {
                    holder.setText(R.id.tv_content, item);
                    switch (position) {
                        case 0:
                            holder.setImageResource(R.id.iv_icon, R.drawable.jzb_richangshenghuo);
                            break;
                        case 1:
                            holder.setImageResource(R.id.iv_icon, R.drawable.jzb_renqingwanglai);
                            break;
                        case 2:
                            holder.setImageResource(R.id.iv_icon, R.drawable.jzb_youjieyouhuan);
                            break;

                    }
                }
            };
            typePicker = DialogPlus
                    .newDialog(context)
                    .setGravity(Gravity.LEFT)
                    .setCancelable(true)
                    .setOutMostMargin(0, 0, DensityUtils.dp2px(context, 113), 0)
                    .setHeader(R.layout.layout_head_view)
                    .setAdapter(headerAdapter)
                    .setOnItemClickListener(this::onTypeSelected)
                    .setInAnimation(R.anim.slide_in_left)
                    .setOutAnimation(R.anim.slide_out_left)
                    .setContentHeight(getWindowManager().getDefaultDisplay().getHeight())
                    .setContentBackgroundResource(R.color.colorWhite)
                    .setOverlayBackgroundResource(R.color.colorTransform)
                    .create();
            // Clicking the header only dismisses the menu, with no category change.
            typePicker.getHeaderView().setOnClickListener(this::onHeaderClick);
            typePicker.show();
        } else {
            localTypePicker.show();
        }
    }

    private void showVoiceHint() {
        // Only the first call while the panel is hidden sets it up and plays the 300 ms slide-up.
        // Repeat calls, such as a long press right after the click, do nothing.
        if (!hintShowing) {
            hintShowing = true;
            binding.llYuyin.setVisibility(View.VISIBLE);
            binding.voiceIndicator.setVisibility(View.INVISIBLE);
            setDrawable(R.drawable.jzb_yuyinluru);
            setText("按住说话 松开记账");
            YoYo.with(Techniques.SlideInUp)
                    .duration(300)
                    .playOn(binding.llYuyin);
        }
    }

    private void stopRecognition() {
        // stop ends audio capture and lets the recognizer deliver its result to recordHandler;
        // cancelRecognition uses cancel instead.
        if (recognizerManager != null) {
            recognizerManager.stop();
        }
        binding.waveView.stop();
        // The loading dialog and the 30 s timeout are armed only while the panel is shown. The
        // timer is bound to DESTROY, and its error callback is empty.
        if (hintShowing) {
            showLoading("识别中..");
            //等待识别结果,超时后提示未识别
            reloading = true;
            Observable.just(null)
                    .delay(30, TimeUnit.SECONDS)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onRecognizeTimeout, throwable -> {
                    });
        }
    }

    private boolean isOutOfBounds(int x, int y) {
        // Limits are recomputed from the display on every move event and stored in the static
        // fields. Both axes allow one fifth of the screen size from the mic's top-left origin, so
        // on a 1920-pixel-high screen y must stay between -384 and 384.
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        //双向5分之一
        limitX = outMetrics.widthPixels / 5;
        limitY = outMetrics.heightPixels / 5;
        if (x < -limitX || x > limitX) {
            return true;
        }
        if (y < -limitY || y > limitY) {
            return true;
        }
        return false;
    }

    /**
     * Sets the panel back to its idle picture and "press and hold" text, with the indicator
     * hidden.
     */
    private void cancelRecognition() {
        if (recognizerManager != null) {
            recognizerManager.cancel();
        }
        binding.waveView.stop();
        setDrawable(R.drawable.jzb_yuyinluru);
        binding.voiceIndicator.setVisibility(View.INVISIBLE);
        setText("按住说话 松开记账");
    }

    /**
     * Start at 10 but are overwritten on the first isOutOfBounds call. Being static, they are
     * shared by all instances.
     */
    private static int limitX = 10;
    private static int limitY = 10;

    private void setVoiceState(int state) {
        // Only stores the new state; no UI is tied to it here.
        if (voiceState != state) {
            voiceState = state;
        }
    }

    /**
     * 延时隐藏语音输入提示框
     */
    private void scheduleHideHint(long mills) {
        // Unlike the other delayed calls, this one has no lifecycle binding.
        Observable.just(null)
                .delay(mills, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::hideRecordHint);
    }

    /**
     * 隐藏语音输入提示框
     */
    private void hideRecordHint(Object o) {
        // Slides the panel down over 300 ms, puts the mic picture and text back to idle, and
        // resets the wave.
        YoYo.with(Techniques.SlideOutDown)
                .duration(300)
                .playOn(binding.llYuyin);
        setDrawable(R.drawable.jzb_yuyinluru);
        binding.voiceIndicator.setVisibility(View.INVISIBLE);
        setText("按住说话 松开记账");
        hintShowing = false;
        binding.voiceIndicator.setVisibility(View.VISIBLE);
        //停止波动
        binding.waveView.reset();

    }

    private void openKeepAccount() {
        // Passes the category code so the entry screen opens on the current category.
        new IntentUtils.Builder(context)
                .target(KeepAnAcoountActivity.class)
                .putString(KEY_JUMP_FLAG, currentTypeCode())
                .build()
                .start(true);

    }

    @NonNull
    private String currentTypeCode() {
        // Codes follow the typeNames index: "日常收支" gives "0", "人情红包" gives "1", "借款记录" gives "2".
        // Any other title leaves the empty string.
        String typeCode = "";
        switch (currentTitle) {
            case "日常收支":
                typeCode = "0";
                break;
            case "人情红包":
                typeCode = "1";
                break;
            case "借款记录":
                typeCode = "2";
                break;
        }
        return typeCode;
    }


    /**
     * 加载首页数据
     */
    private void loadHome(String type) {
        // onStart shows loading and sets reloading before the request. onCompleted and onError
        // both hide it and end a running pull-to-refresh.
        accountViewModel.getAccountHome(type)
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<AccountHomeEntity.RowsBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading();
                        reloading = true;
                    }

                    @Override
                    public void onCompleted() {
                        hideLoading();
                        reloading = false;
                        if (binding.refreshLayout != null) {
                            binding.refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        reloading = false;
                        // On failure, the title is reset to the current category name.
                        if (currentTitle != null)
                            binding.tvTitle.setText(currentTitle);
                        if (binding.refreshLayout != null) {
                            binding.refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onNext(AccountHomeEntity.RowsBean rowsBean) {
                        // Each of the five period beans becomes one AccountHomeAdapterEntity built
                        // from pay, income and subscript. The header shows only the this-month
                        // figures.
                        AccountHomeEntity.RowsBean.ListBean listBean = rowsBean.getList();
                        AccountHomeEntity.RowsBean.ListBean.TodayBean todayBean = listBean.getToday();
                        AccountHomeEntity.RowsBean.ListBean.TswkBean tswkBean = listBean.getTswk();
                        AccountHomeEntity.RowsBean.ListBean.ThisMonthBean thisMonthBean = listBean.getThisMonth();
                        AccountHomeEntity.RowsBean.ListBean.NearlyYearBean nearlyYearBean = listBean.getNearlyYear();
                        AccountHomeEntity.RowsBean.ListBean.WholeBean wholeBean = listBean.getWhole();
                        AccountHomeAdapterEntity todayAdapterEntity = new AccountHomeAdapterEntity(todayBean.getPay(), todayBean.getIncome(), todayBean.getSubscript());
                        AccountHomeAdapterEntity tswkAdapterEntity = new AccountHomeAdapterEntity(tswkBean.getPay(), tswkBean.getIncome(), tswkBean.getSubscript());
                        AccountHomeAdapterEntity monthAdapterEntity = new AccountHomeAdapterEntity(thisMonthBean.getPay(), thisMonthBean.getIncome(), thisMonthBean.getSubscript());
                        AccountHomeAdapterEntity yearAdapterEntity = new AccountHomeAdapterEntity(nearlyYearBean.getPay(), nearlyYearBean.getIncome(), nearlyYearBean.getSubscript());
                        AccountHomeAdapterEntity allAdapterEntity = new AccountHomeAdapterEntity(wholeBean.getPay(), wholeBean.getIncome(), wholeBean.getSubscript());
                        // Clearing and refilling in place keeps the list instance the adapter
                        // already holds.
                        listData.clear();
                        listData.add(todayAdapterEntity);
                        listData.add(tswkAdapterEntity);
                        listData.add(monthAdapterEntity);
                        listData.add(yearAdapterEntity);
                        listData.add(allAdapterEntity);
                        updateSummary(thisMonthBean.getPay(), thisMonthBean.getIncome());
                        refreshList();

                    }
                });

    }


    /**
     * 刷新列表
     */
    private void refreshList() {
        // The first load creates the adapter, layout manager and click listener; later loads only
        // notify a data change.
        if (adapter == null) {
            adapter = new AccountHomeAdapter(context, R.layout.item_account_home, listData);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(this::openAccountList);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 更新本月统计
     */
    @SuppressLint("SetTextI18n")
    private void updateSummary(String pay, String income) {
        // The server strings are shown as they come: pay "120.00" becomes "-120.00", and income
        // "50" becomes "本月收入 +50".
        binding.tvBenyueZhichu.setText("-" + pay);
        binding.tvBenyueShouru.setText("本月收入 +" + income);
    }

    /**
     * 波动圆
     */
    private void initWaveView() {
        // Sets up the wave animation that onPermissionResult starts. stopRecognition and
        // cancelRecognition stop it, and hideRecordHint resets it.
        binding.waveView.setDuration(5000);
        binding.waveView.setSpeed(1000);
        binding.waveView.setInitialRadius(DensityUtils.dp2px(context, 50));
        binding.waveView.setStyle(Paint.Style.FILL);
        binding.waveView.setColor(Color.parseColor("#23dea6"));
        binding.waveView.setInterpolator(new LinearOutSlowInInterpolator());

    }


    /**
     * Created only through the private constructor, which holds the activity weakly.
     */
    public static class RecordMsgHandler extends Handler {
        WeakReference<AccountHomeActivity> activityRef;

        /**
         * Handle msg from MessageStatusRecogListener.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            handleRecordMessage(msg);
        }

        private void handleRecordMessage(Message msg) {
            // Only the finished and failed statuses are handled; all other values of msg.arg1 are
            // ignored.
            switch (msg.arg1) {
                case IStatus.STATUS_FINISHED:
                    //去除换行符
                    LogUtils.d("handleMsg --> " + msg.obj.toString());
                    // msg.obj holds the recognized text. Line breaks are removed before sending,
                    // so "lunch 30\r\n" becomes "lunch 30".
                    handleContent(msg.obj.toString().replace("\n", "").replace("\r", ""));
                    break;
                case IStatus.STATUS_FAILED:
                    activityRef.get().hideLoading();
                    activityRef.get().reloading = false;
                    activityRef.get().showNotRecognized();
                    break;
            }

        }

        private void handleContent(String content) {
            // These codes differ from currentTypeCode: daily gives "1", gifts give "2", and any
            // other title, such as loans, leaves "".
            String typeCode = "";
            switch (activityRef.get().currentTitle) {
                case "日常收支":
                    typeCode = "1";
                    break;
                case "人情红包":
                    typeCode = "2";
                    break;
            }
            // The request is tied to DESTROY. onCompleted clears reloading, so the pending 30 s
            // timeout finds it false and does nothing; it then hides the panel after 500 ms.
            activityRef.get().accountViewModel.getRecognize(content, typeCode)
                    .compose(activityRef.get().bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Subscriber<AccountModelListEntity.RowsBean.ModelBean>() {
                        @Override
                        public void onCompleted() {
                            activityRef.get().hideLoading();
                            activityRef.get().reloading = false;
                            activityRef.get().scheduleHideHint(500);
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.d("getBaiduAsrRecData error :" + e.getMessage());
                            activityRef.get().hideLoading();
                            activityRef.get().reloading = false;
                            activityRef.get().showNotRecognized();
                        }

                        @Override
                        public void onNext(AccountModelListEntity.RowsBean.ModelBean modelBean) {
                            // Only the result "suc" opens the entry screen, with the parsed model
                            // and the voice flag. Any other result shows the server's msg text as
                            // a toast.
                            if (modelBean.getResult().equals("suc")) {
                                //跳转记账
                                new IntentUtils.Builder(activityRef.get().context)
                                        .target(KeepAnAcoountActivity.class)
                                        .putString(KEY_JUMP_FLAG, activityRef.get().currentTypeCode())
                                        .putString(KEY_FROM_VOICE, "1")
                                        .putObject(KEY_VOICE_MODEL, modelBean)
                                        .build()
                                        .start(false);
                            } else {
                                ToastUtils.showToast(modelBean.getMsg());
                            }
                        }
                    });

        }

        private RecordMsgHandler(AccountHomeActivity activity) {
            this.activityRef = new WeakReference<AccountHomeActivity>(activity);
        }
    }
}
