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
    private OnVideoPlayStatusCallBack statusCallBack; //视频播放状态
    private OnVideoLayoutCallBack fullScreenCallBack; //视频全屏回调
    private OnVideoShareCallBack shareCallBack; //分享回调
    private OnVideoStartCallBack startCallBack; //点击播放回调
    /**
     * Passed to onVideoPlay; stays -1 until setPlayPositon is called.
     */
    private int playPosition = -1; //正在播放位置
    /**
     * Passed to onVideoStart from the start and thumb clicks; stays -1 until setItemPosition is
     * called.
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
    public void o(Context context) {
        super.o(context);
        // x and y are static, so these values apply to every JZVideoPlayer in the process, not
        // only this view.
        JZVideoPlayer.x = true;
        JZVideoPlayer.y = false;
        volumeButton = (ImageView) findViewById(R.id.iv_volume_video);
        // The view is its own listener; onClick dispatches on the clicked id.
        volumeButton.setOnClickListener(this);
        shareButton = (ImageView) findViewById(R.id.iv_fenxiang);
        shareButton.setOnClickListener(this);
    }

    /**
     * Starts at 0, so the first tap on the volume button takes the 0f branch and shows the closed
     * icon.
     */
    private int volumeState = 0; // 0 开 1 关

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_volume_video) {
            if (volumeState == 0) {
                volumeState = 1;
                JZMediaManager.f().i.i(0f, 0f); //0-1
                volumeButton.setImageResource(R.drawable.llaba_guanbi1);
            } else if (volumeState == 1) {
                volumeState = 0;
                JZMediaManager.f().i.i(1f, 1f); //0-1
                volumeButton.setImageResource(R.drawable.laba_dakai1);
            }
        } else if (i == R.id.back) {
            // After d() runs, the state is forced to 1 with the closed icon, so the next volume
            // tap takes the 1f branch.
            if (G == 1) {
                JZVideoPlayer.d();
                volumeState = 1;
                volumeButton.setImageResource(R.drawable.llaba_guanbi1); //重新赋值为关闭
            } else if (G == 0) {
                // Requires the view's context to be an Activity; any other context makes this cast
                // throw.
                Activity activity = (Activity) getContext();
                activity.onBackPressed();
            }
        } else if (i == R.id.iv_fenxiang) {
            if (shareCallBack != null) {
                shareCallBack.onShareClick();
            }
        } else if (i == R.id.fullscreen) {
            if (fullScreenCallBack != null) {
                fullScreenCallBack.onFullScreenClick();
            }
        } else if (i == R.id.start) {
            // start and thumb both report itemPosition, not playPosition.
            if (startCallBack != null) {
                startCallBack.onVideoStart(itemPosition);
            }
        } else if (i == R.id.thumb) {
            if (startCallBack != null) {
                startCallBack.onVideoStart(itemPosition);
            }
        }
        // Runs after every branch, so listeners are told before the base class reacts to the same
        // click.
        super.onClick(v);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return super.onTouch(v, event);
    }

    /**
     * Every callback is null-checked before use, so passing null turns that notification off.
     */
    public void setFullScreenCallBack(OnVideoLayoutCallBack fullScreenCallBack) {
        this.fullScreenCallBack = fullScreenCallBack;
    }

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
    public void m0() {
        super.m0();
    }

    @Override
    public void n0() {
        super.n0();
    }

    @Override
    public void o0() {
        super.o0();
    }

    @Override
    public void p0() {
        super.p0();
    }

    @Override
    public void q0() {
        super.q0();
    }

    @Override
    public void r0() {
        super.r0();
    }

    @Override
    public void s() {
        // When G == 2, F() runs in place of super.s(); onVideoComplete fires in both branches.
        if (G == 2) {
            F();
        } else {
            super.s();
        }
        if (statusCallBack != null) {
            statusCallBack.onVideoComplete();
        }
    }

    @Override
    public void s0() {
        super.s0();
    }

    @Override
    public void t0() {
        super.t0();
    }

    @Override
    public void v() {
        super.v();
    }

    @Override
    public void w(int what, int extra) {
        super.w(what, extra);
    }

    @Override
    public void y(int what, int extra) {
        super.y(what, extra);
    }

    @Override
    public void G() {
        super.G();
        if (statusCallBack != null) {
            statusCallBack.onVideoPlay(playPosition);
        }
    }

    @Override
    public void L() {
        super.L();
        if (statusCallBack != null) {
            statusCallBack.onVideoStop();
        }
    }

    @Override
    public void I() {
        super.I();
        if (statusCallBack != null) {
            statusCallBack.onVideoPause();
        }
    }

    @Override
    public void J() {
        super.J();
        if (statusCallBack != null) {
            statusCallBack.onVideoPlaying();
        }
    }

    @Override
    public void N() {
        super.N();
    }

    @Override
    public void H() {
        super.H();
    }

    @Override
    public void F() {
        super.F();
    }

    @Override
    public void W(String url, int screen, Object... objects) {
        super.W(url, screen, objects);
        // Runs after super.W, so these visibility settings are the last ones applied to P0 and M0.
        if (G == 2) {
            P0.setVisibility(View.GONE);
            M0.setVisibility(VISIBLE);
        } else {
            M0.setVisibility(GONE);
        }
    }


    @Override
    public void g0() {
        // When G == 2, super.g0 is skipped and the steps run here, ending with L(), which also
        // fires onVideoStop.
        if (G == 2) {
            p();
            a();
            AudioManager mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            // Requests transient focus on the music stream, using JZVideoPlayer.C as the focus
            // listener.
            mAudioManager.requestAudioFocus(JZVideoPlayer.C, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

            JZUtils.n(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            JZMediaManager.m(T);
            JZMediaManager.l(JZUtils.e(T, U));
            JZMediaManager.f().h = V;
            L();
        } else {
            super.g0();
        }
    }

    /**
     * Left empty, so the base i0 never runs for this view.
     */
    @Override
    public void i0() {
    }

    public interface OnVideoPlayStatusCallBack { //播放状态回调
        void onVideoPlay(int position);

        void onVideoPause();

        void onVideoPlaying();

        void onVideoStop();

        void onVideoComplete();
    }

    public interface OnVideoLayoutCallBack {
        void onFullScreenClick();
    }

    public interface OnVideoShareCallBack { //分享回调
        void onShareClick();
    }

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
