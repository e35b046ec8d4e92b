// Stand-in for the Aliyun VOD player demo UI (not served): a player view that decodes nothing: a local source, or a cloud id naming a file the upload stand-in kept, reports prepared, a started play completes after the source's length; other cloud ids report an error.
package com.aliyun.vodplayerview.widget;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunVidSts;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;

import java.io.File;

public class AliyunVodPlayerView extends FrameLayout {
    /** The SDK's code for a cloud video that could not be fetched. */
    private static final int ERROR_LOADING_TIMEOUT = 4008;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ImageView cover;
    private IAliyunVodPlayer.OnPreparedListener preparedListener;
    private IAliyunVodPlayer.OnCompletionListener completionListener;
    private IAliyunVodPlayer.OnErrorListener errorListener;
    private String source;
    private long durationMs;
    private boolean prepared;
    private boolean playing;
    private boolean circlePlay;
    private final Runnable complete = this::onPlayEnd;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTheme(Theme theme) {
    }

    public void changeScreenMode(AliyunScreenMode mode) {
    }

    public void setPlayingCache(boolean enable, String dir, int maxDurationSeconds, long maxSizeMb) {
    }

    public void setCirclePlay(boolean circlePlay) {
        this.circlePlay = circlePlay;
    }

    public void setCoverResource(int resId) {
        cover.setImageResource(resId);
    }

    /** Covers at an address are not fetched. */
    public void setCoverUri(String uri) {
    }

    public void setOnPreparedListener(IAliyunVodPlayer.OnPreparedListener listener) {
        this.preparedListener = listener;
    }

    public void setOnCompletionListener(IAliyunVodPlayer.OnCompletionListener listener) {
        this.completionListener = listener;
    }

    public void setOnErrorListener(IAliyunVodPlayer.OnErrorListener listener) {
        this.errorListener = listener;
    }

    public void setLocalSource(AliyunLocalSource localSource) {
        prepare(localSource.getSource());
    }

    public void setVidSts(AliyunVidSts vidSts) {
        String vid = vidSts.getVid();
        if (vid != null && new File(vid).isFile()) {
            prepare(vid);
        } else {
            stopPlaying();
            handler.post(() -> {
                if (errorListener != null) {
                    errorListener.onError(ERROR_LOADING_TIMEOUT, 0, "cloud video " + vid + " is not available");
                }
            });
        }
    }

    public void start() {
        if (prepared && !playing) {
            playing = true;
            handler.postDelayed(complete, durationMs);
        }
    }

    public void pause() {
        if (playing) {
            playing = false;
            handler.removeCallbacks(complete);
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public void onResume() {
    }

    public void onStop() {
        pause();
    }

    public void onDestroy() {
        stopPlaying();
        handler.removeCallbacksAndMessages(null);
    }

    private void prepare(String path) {
        stopPlaying();
        source = path;
        durationMs = lengthOf(path);
        handler.post(() -> {
            if (path.equals(source)) {
                prepared = true;
                if (preparedListener != null) {
                    preparedListener.onPrepared();
                }
            }
        });
    }

    /** A play ends after the source's length; a looping one starts again, unless its length is unknown. */
    private void onPlayEnd() {
        playing = false;
        if (circlePlay && durationMs > 0) {
            start();
        } else if (completionListener != null) {
            completionListener.onCompletion();
        }
    }

    private void stopPlaying() {
        prepared = false;
        playing = false;
        handler.removeCallbacks(complete);
    }

    private static long lengthOf(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? 0 : Long.parseLong(ms);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public enum Theme {
        Blue
    }
}
