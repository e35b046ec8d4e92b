/*
 * Implements a hold-to-talk voice search screen. A long press asks for microphone permission and
 * starts the speech recognizer, finger moves switch the dialog between recording and cancel, and
 * lifting the finger ends a too-short press, cancels, or stops recording and waits for a result.
 * Recognizer status arrives through RecordMsgHandler, which strips line breaks and passes the text
 * to the view model's search; the answer, delivered via voiceSearchData, opens a page through
 * UtilJumpManager. Hot keywords from the view model become tappable chips that run the same
 * search. A timer thread adds to mTime while isRecording is true, and a 30 second timeout,
 * re-armed on each release, shares the recognitionFailed flag with the handler.
 */
package cn.garnetro.rongxie.rx99dai.globalsearch.view.activity;

import android.Manifest;
import android.app.Service;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActVoiceSearchBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.UtilJumpManager;
import cn.garnetro.rongxie.rx99dai.globalsearch.model.pojo.HotSearchEntity;
import cn.garnetro.rongxie.rx99dai.globalsearch.model.pojo.VoiceSearchEntity;
import cn.garnetro.rongxie.rx99dai.globalsearch.view.wdiget.DialogManager;
import cn.garnetro.rongxie.rx99dai.globalsearch.viewModel.VoiceSearchViewModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.thirdlib.baiduasr.control.BaiduAsrRecognizerManager;
import cn.garnetro.thirdlib.baiduasr.recognization.CommonRecogParams;
import cn.garnetro.thirdlib.baiduasr.recognization.IStatus;
import cn.garnetro.thirdlib.baiduasr.recognization.MessageStatusRecogListener;
import cn.garnetro.thirdlib.baiduasr.recognization.StatusRecogListener;
import cn.garnetro.thirdlib.baiduasr.recognization.online.OnlineRecogParams;

import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VoiceSearchActivity extends BaseActivity<ActVoiceSearchBinding, VoiceSearchViewModel> {

    /**
     * Null until startRecognition first runs, and set back to null after a successful result and
     * in onDestroy.
     */
    protected BaiduAsrRecognizerManager asrManager;
    private StatusRecogListener recogListener;
    private DialogManager dialogManager;
    /**
     * Volatile because timerRunnable reads it on its own thread while touch and handler code write
     * it on the main thread.
     */
    private volatile boolean isRecording = false;
    private static final int MSG_RECORD_START = 272;
    private static final int MSG_VOLUME_UPDATE = 273;
    private static final int MSG_STOP_RECORD = 274;
    private static final int STATE_IDLE = 1;//idle status
    private static final int STATE_RECORDING = 2;//recording status
    private static final int STATE_CANCELLING = 3;//cancel recording status
    private static final int STATE_FINISHING = 4;
    /**
     * Tracks the gesture: idle, recording, cancelling or finishing (too short); changeState only
     * acts when this value changes.
     */
    private int currentState = STATE_IDLE;
    /**
     * Starting values only; isOutsideCancelArea overwrites both with a fifth of the screen size on
     * each check.
     */
    private static int cancelDistanceX = 10;
    private static int cancelDistanceY = 10;
    /**
     * Shared by the timeout subscriber and RecordMsgHandler: true means the current attempt
     * already ended by failure or by a result, so the timeout stays silent; finishRecording clears
     * it for each new attempt.
     */
    private boolean recognitionFailed;
    /**
     * Emits one item 30 s after each subscription, and bindUntilEvent ends it when the activity is
     * destroyed.
     */
    private Observable timeoutObservable = Observable.just(null)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .delay(30, TimeUnit.SECONDS);
    private Subscriber timeoutSubscriber = newTimeoutSubscriber();

    /**
     * finishRecording asks for a fresh subscriber each time it arms the timeout, because the
     * previous one has been unsubscribed.
     */
    private Subscriber newTimeoutSubscriber() {
        return new Subscriber() {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(Object o) {
            // Acts only if neither a result nor a failure arrived within the 30 s, then closes the
            // dialog and loading view and shows the retry toast.
            if (!recognitionFailed) {
                recognitionFailed = true;
                dialogManager.dismissDialog();
                dismissLoading();
                ToastUtils.show("系统没有理解你的意思，再试一下吧");
            }
        }
    };
    }
    /**
     * Given to MessageStatusRecogListener in initRecognizer, so recognizer status messages reach
     * the activity through it.
     */
    private RecordMsgHandler recordMsgHandler = new RecordMsgHandler(this);

    /**
     * Receives recognizer status messages and switches on arg1; the weak reference lets the
     * activity be collected while messages are still queued.
     */
    public static class RecordMsgHandler extends Handler {

        WeakReference<VoiceSearchActivity> activityRef;

        private RecordMsgHandler(VoiceSearchActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.arg1) {
                // Setting recognitionFailed first keeps a timeout firing meanwhile from toasting
                // again; then loading, the dialog and the recognizer are torn down, and the
                // message text chooses between the network toast and the generic retry toast.
                case IStatus.STATUS_FAILED: {
                    activityRef.get().recognitionFailed = true;
                    if (activityRef.get().timeoutObservable != null && activityRef.get().timeoutSubscriber != null) {
                        // Unsubscribing cancels the pending 30 second timeout. finishRecording
                        // makes a new subscriber for each later timeout.
                        activityRef.get().timeoutSubscriber.unsubscribe();
                    }
                    LogUtils.d("handleMsg --> 识别失败" + msg.obj.toString());
                    activityRef.get().dismissLoading();
                    activityRef.get().resetRecordState();
                    activityRef.get().stopAsr();
                    if (msg.obj.toString().contains("网络问题")) {
                        ToastUtils.show("网络不稳定，请稍后再试");
                    } else {
                        ToastUtils.show("系统没有理解你的意思，再试一下吧");
                    }
                }

                break;
                case IStatus.STATUS_FINISHED: {
                    if (activityRef.get().timeoutObservable != null && activityRef.get().timeoutSubscriber != null) {
                        activityRef.get().timeoutSubscriber.unsubscribe();
                    }
                    // Also set on success, since the timeout subscriber only checks this flag to
                    // decide whether the attempt has ended.
                    activityRef.get().recognitionFailed = true;
                    LogUtils.d("handleMsg --> " + msg.obj.toString());
                    // Line breaks are removed so the search gets a single-line query, e.g. "abc\n"
                    // becomes "abc".
                    String result = msg.obj.toString().replace("\n", "").replace("\r", "");
                    activityRef.get().resetRecordState();
                    activityRef.get().stopAsr();
                    // Released and nulled here, so the next startRecognition builds a fresh
                    // manager through initRecognizer.
                    activityRef.get().asrManager.release();
                    activityRef.get().asrManager = null;
                    showResultText(result);
                    break;
                }
                default:
                    break;
            }
        }

        /**
         * Recognized speech is searched with false, whereas tapped hot keywords pass true; the
         * answer comes back through voiceSearchData.
         */
        private void showResultText(String result) {
            activityRef.get().viewModel.search(result, false);
        }
    }

    /**
     * Calls both stop and cancel but keeps the manager, so a later press can start it again
     * without rebuilding.
     */
    private void stopAsr() {
        if (asrManager != null) {
            asrManager.stop();
            asrManager.cancel();
        }
    }

    /**
     * Applies UI only on a real change, so repeated ACTION_MOVE events in the same zone do not
     * redraw the dialog; STATE_IDLE only records the state, and resetRecordState dismisses the
     * dialog itself.
     */
    private void changeState(int state) {
        if (currentState != state) {
            currentState = state;
            switch (state) {
                case STATE_RECORDING:
                    isRecording = true;
                    if (isRecording) {
                        dialogManager.showRecording();
                    }
                    break;
                // Clearing isRecording ends the timer loop and makes onRecordTouch ignore later
                // moves, so once the finger leaves the area the gesture stays cancelled until
                // release.
                case STATE_CANCELLING:
                    isRecording = false;
                    dialogManager.showWantToCancel();

                    break;
                // Shows the too-short view for 500 ms, then resetRecordState returns to idle;
                // bindUntilEvent drops the delayed reset if the activity is destroyed first.
                case STATE_FINISHING:
                    dialogManager.showTooShort();
                    Observable.just(null)
                            .compose(bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .delay(500, TimeUnit.MILLISECONDS)
                            .subscribe(o -> {
                                onDelayFinished(o);
                            }, throwable -> {

                            });
                    break;
                default:
                    break;
            }
        }
    }

    protected CommonRecogParams recogParams;
    protected int recogMode;

    protected CommonRecogParams createRecogParams() {
        return new OnlineRecogParams(this);
    }

    /**
     * The long click starts permission and recognition, while the touch listener tracks press
     * position and release.
     */
    private void initRecordButton() {
        binding.llVoice.setOnLongClickListener(view -> onRecordLongClick(view));
        binding.llVoice.setOnTouchListener((view, motionEvent) -> onRecordTouch(view, motionEvent));
    }

    private void onDelayFinished(Object o) {
        resetRecordState();
    }

    /**
     * Recognition does not start here but only once RECORD_AUDIO is granted; an error from the
     * permission request shows a toast. Returning true consumes the long click.
     */
    private boolean onRecordLongClick(View view) {
        showRecordDialog();
        new RxPermissions(this)
                .request(Manifest.permission.RECORD_AUDIO)
                .subscribe(aBoolean -> onPermissionResult(aBoolean),
                        throwable -> ToastUtils.show("获取录音权限失败，无法录音."));
        return true;
    }

    /**
     * getX and getY are relative to the pressed view, so isOutsideCancelArea measures distance
     * from the button's top-left corner, not from its edges.
     */
    private boolean onRecordTouch(View view, MotionEvent ev) {
        int action = ev.getAction();
        int x = (int) ev.getX();
        int y = (int) ev.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Puts the dialog into recording before any permission is granted and zeroes mTime
                // for the new press.
                isRecording = true;
                mTime = 0;
                changeState(STATE_RECORDING);
                break;
            case MotionEvent.ACTION_MOVE:
                if (isRecording) {
                    if (isOutsideCancelArea(x, y)) {
                        changeState(STATE_CANCELLING);
                    } else {
                        changeState(STATE_RECORDING);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                Logger.d("mTime = " + mTime + " mCurState = " + currentState);
                // The timer adds 0.1 per 100 ms tick, so below 0.6 means fewer than about six
                // ticks; a tap released before recognition started still has mTime 0. This path
                // skips resetRecordState so the too-short view stays up for its 500 ms.
                if (mTime < 0.6) {
                    stopAsr();
                    uiHandler.sendEmptyMessage(MSG_STOP_RECORD);
                    return false;
                }
                // A release in the recording zone stops audio, arms the timeout and waits behind a
                // loading view for RecordMsgHandler; a release while cancelling only stops the
                // recognizer, with no search.
                if (currentState == STATE_RECORDING) {
                    finishRecording();
                    showLoading("识别中....", false);
                } else if (currentState == STATE_CANCELLING) {
                    stopAsr();
                }
                // Ends the timer loop and dismisses the dialog; the loading view stays until a
                // result, failure or timeout closes it.
                resetRecordState();
                break;
        }
        // Other events return whatever the activity's own onTouchEvent returns.
        return super.onTouchEvent(ev);
    }

    private void showHotSearch(HotSearchEntity hotSearchEntity) {
        // A null or empty list returns early and leaves any earlier chips in place; otherwise the
        // layout is cleared and rebuilt with one inflated chip per keyword.
        if (hotSearchEntity == null || hotSearchEntity.getHotkeys1() == null || hotSearchEntity.getHotkeys1().size() <= 0) {
            return;
        }
        binding.flowLayout.removeAllViews();
        for (String s :
                hotSearchEntity.getHotkeys1()) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_view_voice_search, null);
            TextView tvMsg = view.findViewById(R.id.tv_msg);
            tvMsg.setText(s);

            ViewGroup.MarginLayoutParams params
                    = new ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            params.bottomMargin = DensityUtils.dp2px(context, 9);
            params.rightMargin = DensityUtils.dp2px(context, 8);
            view.setLayoutParams(params);
            binding.flowLayout.addView(view);
            // Each click handler captures its own keyword s, so a tap searches exactly that word
            // with the flag set to true.
            RxViewUtils.setOnClick(view, 0, () -> {
                searchKeyword(s);
            });
        }
    }

    /**
     * Loading is dismissed even for a null result, which then opens nothing; otherwise funcmodel
     * selects the page to open.
     */
    private void jumpToResult(VoiceSearchEntity voiceSearchEntity) {
        dismissLoading();
        if (voiceSearchEntity != null) {
            UtilJumpManager.INSTANCE.jump2Page(context, voiceSearchEntity.getFuncmodel());
        }
    }

    private void searchKeyword(final String item) {
        viewModel.search(item, true);
    }

    private void onPermissionResult(Boolean granted) {
        if (granted) {
            // The finger may have been lifted while the permission prompt was showing.
            if (currentState != STATE_RECORDING && currentState != STATE_CANCELLING) {
                return;
            }
            // startRecognition runs first and zeroes mTime before MSG_RECORD_START starts the
            // timer thread.
            startRecognition();
            uiHandler.sendEmptyMessage(MSG_RECORD_START);
        } else {
            ToastUtils.show("权限被拒绝了,无法录音.");
        }
    }

    /**
     * Called on release, failure, success and after the too-short delay; each call ends the timer
     * loop and dismisses the dialog.
     */
    private void resetRecordState() {
        isRecording = false;
        changeState(STATE_IDLE);
        dialogManager.dismissDialog();
    }

    private void showRecordDialog() {
        dialogManager.showRecordingDialog();
    }

    /**
     * Stops audio capture without cancelling, so the recognizer can still deliver a result; then
     * the old timeout is dropped and a new one armed with the flag cleared, e.g. a release at t =
     * 0 shows the retry toast at t = 30 s unless RecordMsgHandler ends the attempt first.
     */
    private void finishRecording() {
        if (asrManager != null) {
            asrManager.stop();
        }
        if (timeoutObservable != null && timeoutSubscriber != null) {
            timeoutSubscriber.unsubscribe();
            recognitionFailed = false;
            timeoutSubscriber = newTimeoutSubscriber();
            timeoutObservable.subscribe(timeoutSubscriber);
        }
    }

    //判断滑动的距离是否已经超出按钮外
    private boolean isOutsideCancelArea(int x, int y) {
        // Recomputes the limits as a fifth of the screen on every move: on a 1080 x 1920 display
        // they are 216 and 384 px, so x = 250 or y = -400 counts as outside, while x = 100, y =
        // 300 does not.
        WindowManager manager = (WindowManager) getSystemService(Service.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        cancelDistanceX = outMetrics.widthPixels / 5;
        cancelDistanceY = outMetrics.heightPixels / 5;
        if (x < -cancelDistanceX || x > cancelDistanceX || y < -cancelDistanceY || y > cancelDistanceY) {
            return true;
        }
        return false;
    }

    /**
     * Makes recordMsgHandler the target of recognizer status messages and builds a new manager and
     * online params; startRecognition calls this whenever asrManager is null.
     */
    protected void initRecognizer() {
        recogListener = new MessageStatusRecogListener(recordMsgHandler);
        ((MessageStatusRecogListener) recogListener).setOnShowPcmDataListener(new MessageStatusRecogListener.OnShowPcmDataListener() {
            @Override
            public void onShowVolume(int volumePercent, int volume) {
                // map the volume to a dialog level from 1 to 7
                int volumeResult = volume / 100;
                // Example: volume 350 gives level 3, 50 gives 0 and is raised to 1, and 900 gives
                // 9 and is capped at 7.
                if (volumeResult == 0) {
                    volumeResult = 1;
                }
                if (volumeResult > 7) {
                    volumeResult = 7;
                }
                if (dialogManager != null) {
                    dialogManager.updateVoiceLevel(volumeResult);
                }
            }

            @Override
            public void onShowPcmData(byte[] data, int offset, int length) {

            }
        });

        asrManager = new BaiduAsrRecognizerManager(this, recogListener);
        recogParams = createRecogParams();
        recogMode = 2;
    }

    /**
     * Fully tears the recognizer down; the null check covers a manager already released after a
     * successful result.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (asrManager != null) {
            asrManager.stop();
            asrManager.cancel();
            asrManager.release();
            asrManager = null;
        }
    }

    /**
     * Builds the recognizer lazily because it is released after each successful result, and passes
     * accept-audio-volume so volume updates can reach onShowVolume.
     */
    protected void startRecognition() {
        mTime = 0;
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("accept-audio-volume", true);
        if (asrManager == null) {
            initRecognizer();
        }
        asrManager.start(params);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_voice_search;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 8;
    }

    /**
     * dialogManager is created before initRecordButton attaches the listeners that use it, and
     * both observers are registered before the loads start so the first data reaches the UI.
     */
    @Override
    public void initData() {
        super.initData();
        dialogManager = new DialogManager(context);
        binding.titleBar.tvTitlebarTitle.setText("智能语音");

        viewModel.hotSearchData.observe(this, hotSearchEntity ->
                showHotSearch(hotSearchEntity));
        viewModel.voiceSearchData.observe(this, voiceSearchEntity ->
                jumpToResult(voiceSearchEntity)
        );

        viewModel.loadHotSearch();
        viewModel.loadData();

        initRecordButton();
    }

    /**
     * Handles timing messages on the main thread; MSG_VOLUME_UPDATE from the timer falls to
     * default and changes nothing.
     */
    private static class VoiceUiHandler extends Handler {
        WeakReference<VoiceSearchActivity> activityRef;

        public VoiceUiHandler(VoiceSearchActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            VoiceSearchActivity activity = activityRef.get();
            switch (msg.what) {
                case MSG_RECORD_START:
                    activity.isRecording = true;
                    // Each start spawns a new thread running timerRunnable, which lives only while
                    // isRecording stays true.
                    new Thread(activity.timerRunnable).start();
                    break;
                case MSG_STOP_RECORD:
                    activity.changeState(STATE_FINISHING);
                default:
                    break;
            }
        }
    }

    /**
     * Counts recording time off the main thread: every 100 ms it adds 0.1 to mTime, so after one
     * second mTime is about 1.0; the loop ends once isRecording becomes false.
     */
    Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                while (isRecording) {
                    Thread.sleep(100);
                    mTime += 0.1F;
                    if (uiHandler != null) {
                        uiHandler.sendEmptyMessage(MSG_VOLUME_UPDATE);
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Seconds of recording measured by timerRunnable, reset on each press and at recognition
     * start, and compared with 0.6 on release.
     */
    private float mTime = 0;
    /**
     * Created with the activity, so it handles timer and recording messages on the main thread.
     */
    private VoiceUiHandler uiHandler = new VoiceUiHandler(this);
}
