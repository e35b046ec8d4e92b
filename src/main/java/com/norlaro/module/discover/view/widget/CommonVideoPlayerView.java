/*
 * Wraps the JZVideoPlayerStandard player with a volume toggle, a share button and callbacks that
 * report taps and playback state changes to whoever owns the view. onClick does its own work for
 * each button first and then always passes the view to super.onClick, so the base player still
 * handles the same tap. Each playback state hook calls the base method first and then notifies the
 * status callback if one is set. When currentScreen is 2, setUp, startVideo and onAutoCompletion
 * take their own path instead of, or in addition to, the base one.
 */
package com.norlaro.module.discover.view.widget;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.norlaro.module.discover.R;

/**
 * desc ： 自定义的动态视频播放控件
 */
public class CommonVideoPlayerView extends JZVideoPlayerStandard {
    private ImageView volumeButton; //音量按钮
    private ImageView shareButton; //分享按钮
    /**
     * All four callbacks are optional and each is checked for null before use, so an unset
     * callback just skips that notification.
     */
    private OnVideoPlayStatusCallBack statusCallBack; //视频播放状态
    private OnVideoLayoutCallBack fullScreenCallBack; //视频全屏回调
    private OnVideoShareCallBack shareCallBack; //分享回调
    private OnVideoStartCallBack startCallBack; //点击播放回调
    /**
     * Passed to onPlayError; stays -1 until setPlayPositon is called.
     */
    private int playPosition = -1; //正在播放位置
    /**
     * Passed to onVideoStart when start or thumb is tapped and stays -1 until setItemPosition is
     * called; it is separate from playPosition, which only goes to onPlayError.
     */
    private int itemPosition = -1;

    public CommonVideoPlayerView(Context context) {
        super(context);
    }

    public CommonVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_layout_standard;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // SAVE_PROGRESS and WIFI_TIP_DIALOG_SHOWED are static, so these values apply to every
        // JZVideoPlayer in the process, not only this view.
        JZVideoPlayer.SAVE_PROGRESS = true;
        JZVideoPlayer.WIFI_TIP_DIALOG_SHOWED = false;
        // The layout from getLayoutId must contain iv_volume_video and iv_fenxiang, or
        // findViewById returns null and the setOnClickListener calls below throw
        // NullPointerException.
        volumeButton = findViewById(R.id.iv_volume_video);
        volumeButton.setOnClickListener(this);
        shareButton = findViewById(R.id.iv_fenxiang);
        shareButton.setOnClickListener(this);
    }

    /**
     * Per-view flag that records which icon is shown. It starts at 0, and each tap on
     * iv_volume_video flips it between 0 and 1, while setVolume acts on the shared JZMediaManager
     * instance.
     */
    private int volumeState = 0; // 0 开 1 关

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_volume_video) {
            if (volumeState == 0) {
                volumeState = 1;
                // Muting goes through JZMediaManager.instance(), so it changes the media the
                // shared manager is driving, not state held in this view.
                JZMediaManager.instance().jzMediaInterface.setVolume(0f, 0f); //0-1
                volumeButton.setImageResource(R.drawable.llaba_guanbi1);
            } else if (volumeState == 1) {
                volumeState = 0;
                JZMediaManager.instance().jzMediaInterface.setVolume(1f, 1f); //0-1
                volumeButton.setImageResource(R.drawable.laba_dakai1);
            }
        } else if (i == R.id.back) {
            // After backPress() runs, the state is forced to 1 with the closed icon, so the next volume
            // tap takes the 1f branch.
            if (currentScreen == 1) {
                JZVideoPlayer.backPress();
                volumeState = 1;
                volumeButton.setImageResource(R.drawable.llaba_guanbi1); //重新赋值为关闭
            } else if (currentScreen == 0) {
                // The view's context must be an Activity; any other Context makes this cast throw
                // ClassCastException.
                Activity activity = (Activity) getContext();
                activity.onBackPressed();
            }
        } else if (i == R.id.iv_fenxiang) {
            if (shareCallBack != null) {
                shareCallBack.onShareClick();
            }
        } else if (i == R.id.fullscreen) {
            if (fullScreenCallBack != null) {
                fullScreenCallBack.onFullScreen();
            }
        } else if (i == R.id.start) {
            // start and thumb both report itemPosition before super.onClick runs its own handling
            // for the same view.
            if (startCallBack != null) {
                startCallBack.onVideoStart(itemPosition);
            }
        } else if (i == R.id.thumb) {
            if (startCallBack != null) {
                startCallBack.onVideoStart(itemPosition);
            }
        }
        // Runs for every id, the custom buttons included; for example a fullscreen tap first fires
        // onFullScreen and then reaches the base handling.
        super.onClick(v);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return super.onTouch(v, event);
    }

    public void setFullScreenCallBack(OnVideoLayoutCallBack fullScreenCallBack) {
        this.fullScreenCallBack = fullScreenCallBack;
    }

    /**
     * The callback set here receives all five status events, not only errors.
     */
    public void setStatusCallBack(OnVideoPlayStatusCallBack errorCallBack) {
        this.statusCallBack = errorCallBack;
    }

    public ImageView getIvFenxiang() {
        return shareButton;
    }

    public void setPlayPositon(int playPositon) {
        this.playPosition = playPositon;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    @Override
    public void changeUiToComplete() {
        super.changeUiToComplete();
    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
    }

    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
    }

    @Override
    public void onAutoCompletion() {
        // When currentScreen == 2, onStateAutoComplete() runs in place of super.onAutoCompletion(); onVideoComplete fires in both branches.
        if (currentScreen == 2) {
            // onStateAutoComplete is overridden below only to call super, so this branch goes
            // straight to the base onStateAutoComplete.
            onStateAutoComplete();
        } else {
            super.onAutoCompletion();
        }
        if (statusCallBack != null) {
            statusCallBack.onVideoComplete();
        }
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
    }

    @Override
    public void changeUiToPreparing() {
        super.changeUiToPreparing();
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
    }

    @Override
    public void onStateError() {
        // The base error state is applied before the owner is told, and the owner gets
        // playPosition rather than itemPosition.
        super.onStateError();
        if (statusCallBack != null) {
            statusCallBack.onPlayError(playPosition);
        }
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        if (statusCallBack != null) {
            statusCallBack.onVideoPreparing();
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        if (statusCallBack != null) {
            statusCallBack.onVideoPause();
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (statusCallBack != null) {
            statusCallBack.onVideoPlaying();
        }
    }

    @Override
    public void onVideoSizeChanged() {
        super.onVideoSizeChanged();
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
    }

    @Override
    public void setUp(String url, int screen, Object... objects) {
        super.setUp(url, screen, objects);
        // Runs after super.setUp, so these visibility settings are the last ones applied to batteryTimeLayout and titleTextView.
        if (currentScreen == 2) {
            batteryTimeLayout.setVisibility(View.GONE);
            titleTextView.setVisibility(VISIBLE);
        } else {
            titleTextView.setVisibility(GONE);
        }
    }


    @Override
    public void startVideo() {
        // When currentScreen == 2, super.startVideo is skipped and the steps run here, ending with onStatePreparing(), which also
        // fires onVideoPreparing.
        if (currentScreen == 2) {
            initTextureView();
            addTextureView();
            AudioManager mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            // Requests transient focus on the music stream, using JZVideoPlayer.onAudioFocusChangeListener as the focus
            // listener.
            mAudioManager.requestAudioFocus(JZVideoPlayer.onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

            // scanForActivity must find an Activity from the context. The keep-screen-on flag is
            // added to that Activity's window and stays set until something clears it.
            JZUtils.scanForActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            // The shared JZMediaManager is given the full source list, the entry at
            // currentUrlMapIndex and positionInList before onStatePreparing is called.
            JZMediaManager.setDataSource(dataSourceObjects);
            JZMediaManager.setCurrentDataSource(JZUtils.getCurrentFromDataSource(dataSourceObjects, currentUrlMapIndex));
            JZMediaManager.instance().positionInList = positionInList;
            onStatePreparing();
        } else {
            super.startVideo();
        }
    }

    /**
     * Left empty, so the base startWindowTiny never runs for this view.
     */
    @Override
    public void startWindowTiny() {
    }

    /**
     * onPlayError carries playPosition. The other four methods take no arguments and follow
     * onStatePause, onStatePlaying, onStatePreparing and onAutoCompletion.
     */
    public interface OnVideoPlayStatusCallBack { //播放状态回调
        void onPlayError(int position);

        void onVideoPause();

        void onVideoPlaying();

        void onVideoPreparing();

        void onVideoComplete();
    }

    public interface OnVideoLayoutCallBack {
        void onFullScreen();
    }

    public interface OnVideoShareCallBack { //分享回调
        void onShareClick();
    }

    /**
     * onVideoStart receives itemPosition, which is -1 unless setItemPosition was called.
     */
    public interface OnVideoStartCallBack {
        void onVideoStart(int position);
    }

    public void setShareCallBack(OnVideoShareCallBack shareCallBack) {
        this.shareCallBack = shareCallBack;
    }

    public void setStartCallBack(OnVideoStartCallBack startCallBack) {
        this.startCallBack = startCallBack;
    }
}
