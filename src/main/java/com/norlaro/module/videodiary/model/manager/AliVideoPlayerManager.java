/*
 * Drives a single Aliyun VOD player view that is shared across screens. initPlayerView configures
 * it for diary media and playCourse configures it for course media. Each one sets caching and the
 * theme, registers a prepared listener that starts playback, and then picks a source: either a
 * local path, or a video id played with STS credentials fetched from VideoDiaryNetService. A
 * ScreenStatusController pauses playback when the screen turns off. Host screens forward onResume,
 * onStop and destroyView to it. destroyView nulls the shared fields so that late callbacks find
 * nothing to act on. The two update methods resize the view after an orientation change.
 */
package com.norlaro.module.videodiary.model.manager;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunVidSts;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.utils.ScreenStatusController;
import com.aliyun.vodplayerview.utils.ScreenUtils;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.norlaro.module.videodiary.R;
import com.norlaro.module.videodiary.model.VideoDiaryNetService;
import com.norlaro.module.videodiary.model.pojo.diary.AliTokenEntity;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import static android.view.View.SYSTEM_UI_FLAG_FULLSCREEN;
import static android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
import static android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

/**
 * description: 阿里云视频播放管理类
 */
public enum AliVideoPlayerManager {

    INSTANCE;

    /**
     * The source types that setPlaySource recognises; any other value sets no source.
     */
    public static final String TYPE_VIDSTS = "vidsts";
    public static final String TYPE_LOCAL_SOURCE = "localSource";
    /**
     * The one view every method acts on. It is null before initPlayerView or playCourse and again
     * after destroyView, so most methods check it first.
     */
    private AliyunVodPlayerView mPlayerView;
    private IAliyunVodPlayer.OnPreparedListener mOnPreparedListener;
    /**
     * Holds the most recent token request so that destroyView can unsubscribe it.
     */
    private Subscription mSubVidSts;
    private ScreenStatusController mStatusController;

    public AliyunVodPlayerView getPlayerView() {
        return mPlayerView;
    }

    /**
     * When vodPlayerView is null, a new view is built from context. This method does not add that
     * view to any layout, so the caller reads it back with getPlayerView.
     */
    public void initPlayerView(Context context, AliyunVodPlayerView vodPlayerView,
                               @NonNull String typeAndCacheFlag, @Nullable String type, @NonNull String url, @NonNull String imgurl) {
        if (vodPlayerView == null) {
            mPlayerView = new AliyunVodPlayerView(context);
        } else {
            mPlayerView = vodPlayerView;
        }
        mPlayerView.setKeepScreenOn(true);
        mPlayerView.changeScreenMode(AliyunScreenMode.Small);
        // The flag "0" chooses the voice cache directory and any other value chooses the video
        // cache directory. The flag must not be null, because equals is called on it.
        String path = typeAndCacheFlag.equals("0") ? Environment.getExternalStorageDirectory().getAbsolutePath() + "/obtera_voice_cache" : Environment.getExternalStorageDirectory().getAbsolutePath() + "/obtera_video_cache";
        mPlayerView.setPlayingCache(true, path, 60 * 60, 1024L);

        // 主题换成蓝色
        mPlayerView.setTheme(AliyunVodPlayerView.Theme.Blue);
        // Looping is on for every flag value except "0".
        mPlayerView.setCirclePlay(typeAndCacheFlag.equals("0") ? false : true);

        // A new listener is built on each call. It reads the field when preparation finishes, so
        // after destroyView it starts nothing.
        mOnPreparedListener = new IAliyunVodPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                if (mPlayerView != null) {
                    mPlayerView.start();
                }
            }
        };
        mPlayerView.setOnPreparedListener(mOnPreparedListener);

        // The listener is registered before the source. For the vidsts type the source arrives
        // later, on the main thread, after the token request finishes.
        setPlaySource(typeAndCacheFlag, type, url, imgurl);

        // A new controller is created on every call after stopping any earlier one. Pausing when
        // the screen turns off stops playback in the background.
        if (mStatusController != null) {
            mStatusController.stopListen();
        }
        mStatusController = new ScreenStatusController(context);
        mStatusController.setScreenStatusListener(new ScreenStatusController.ScreenStatusListener() {
            @Override
            public void onScreenOff() {
                // Like the one in playCourse, this listener checks for a view cleared by destroyView.
                if (mPlayerView != null && mPlayerView.isPlaying()) {
                    mPlayerView.pause();
                }
            }

            @Override
            public void onScreenOn() {
            }
        });
        mStatusController.startListen();
    }

    /**
     * Forwards the host's lifecycle to the view; it does nothing when no view is held.
     */
    public void onResume() {
        if (mPlayerView != null) {
            mPlayerView.onResume();
        }
    }

    public void onStop() {
        if (mPlayerView != null) {
            mPlayerView.onStop();
        }
    }

    /**
     * Full teardown. The next initPlayerView or playCourse then builds a fresh listener and screen
     * controller. Unsubscribing drops a token result that has not arrived yet, so setVidSts is not
     * called on a destroyed view.
     */
    public void destroyView() {
        if (mPlayerView != null) {
            mPlayerView.onDestroy();
            mPlayerView = null;
        }
        if (mOnPreparedListener != null) {
            mOnPreparedListener = null;
        }
        if (mStatusController != null) {
            mStatusController.stopListen();
            mStatusController = null;
        }
        if (mSubVidSts != null) {
            mSubVidSts.unsubscribe();
            mSubVidSts = null;
        }
    }

    public void start() {
        if (mPlayerView != null) {
            mPlayerView.start();
        }
    }

    /**
     * Course variant. It uses a single cache directory and sets no screen mode or looping. Unlike
     * initPlayerView, it keeps an existing listener and screen controller, so a controller built
     * earlier keeps the context it was created with.
     */
    public void playCourse(Context context, AliyunVodPlayerView vodPlayerView,
                           @Nullable String type, @NonNull String url, @NonNull String imgurl, String title) {
        if (vodPlayerView == null) {
            mPlayerView = new AliyunVodPlayerView(context);
        } else {
            mPlayerView = vodPlayerView;
        }
        mPlayerView.setKeepScreenOn(true);
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/obtera_course_voice_cache";
        mPlayerView.setPlayingCache(true, path, 60 * 60, 1024L);
        // 主题换成蓝色
        mPlayerView.setTheme(AliyunVodPlayerView.Theme.Blue);
        if (mOnPreparedListener == null) {
            mOnPreparedListener = new IAliyunVodPlayer.OnPreparedListener() {
                @Override
                public void onPrepared() {
                    if (mPlayerView != null) {
                        mPlayerView.start();
                    }
                }
            };
        }
        mPlayerView.setOnPreparedListener(mOnPreparedListener);
        setCoursePlaySource(type, url, imgurl, title);
        // Created only when none exists, so repeated course plays share one listener until
        // destroyView.
        if (mStatusController == null) {
            mStatusController = new ScreenStatusController(context);
            mStatusController.setScreenStatusListener(new ScreenStatusController.ScreenStatusListener() {
                @Override
                public void onScreenOff() {
                    if (mPlayerView != null && mPlayerView.isPlaying()) {
                        mPlayerView.pause();
                    }
                }

                @Override
                public void onScreenOn() {
                }
            });
            mStatusController.startListen();
        }
    }

    /**
     * Type "0" plays url as a local file with its cover and title. Type "1" treats url as a video
     * id played with STS credentials. An empty type or any other value sets no source.
     */
    public void setCoursePlaySource(String type, String url, String imgurl, String title) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        if (type.equals("0")) {
            AliyunLocalSource.AliyunLocalSourceBuilder asb = new AliyunLocalSource.AliyunLocalSourceBuilder();
            asb.setSource(url);
            asb.setCoverPath(imgurl);
            asb.setTitle(title);
            AliyunLocalSource localSource = asb.build();
            mPlayerView.setLocalSource(localSource);
            mPlayerView.setCoverUri(imgurl);
        } else if (type.equals("1")) {
            // The token is fetched on io and delivered on the main thread. onStart runs on the
            // calling thread during subscribe, before the request, so the cover shows while the
            // request is waiting.
            mSubVidSts = VideoDiaryNetService.INSTANCE.getAliVideoToken()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<AliTokenEntity>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed token request only shows a toast; no source is set and
                            // nothing retries.
                            ToastUtils.show("获取失败，请重试");
                        }

                        @Override
                        public void onStart() {
                            super.onStart();
                            mPlayerView.setCoverUri(imgurl);
                        }

                        @Override
                        public void onNext(AliTokenEntity o) {
                            // The video id comes from url, and the key id, secret and security
                            // token come from the fetched entity.
                            AliyunVidSts vidSts = new AliyunVidSts();
                            vidSts.setVid(url);
                            vidSts.setAcId(o.getAccessKeyId());
                            vidSts.setAkSceret(o.getAccessKeySecret());
                            vidSts.setSecurityToken(o.getSecurityToken());
                            // Guards against the view being destroyed before the token arrives.
                            if (mPlayerView != null) {
                                mPlayerView.setVidSts(vidSts);
                            }
                        }
                    });
        }
    }

    /**
     * Diary variant keyed on the TYPE_ constants. Local sources get no cover or title here.
     */
    public void setPlaySource(String typeAndCacheFlag, String type, String url, String imgurl) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        if (type.equals(TYPE_LOCAL_SOURCE)) {
            // 播放本地视频
            AliyunLocalSource.AliyunLocalSourceBuilder asb = new AliyunLocalSource.AliyunLocalSourceBuilder();
            asb.setSource(url);
            AliyunLocalSource localSource = asb.build();
            mPlayerView.setLocalSource(localSource);

        } else if (type.equals(TYPE_VIDSTS)) {
            //播放阿里云视频
            mSubVidSts = VideoDiaryNetService.INSTANCE.getAliVideoToken()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<AliTokenEntity>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.show("获取失败，请重试");
                        }

                        @Override
                        public void onStart() {
                            super.onStart();
                            // Flag "0" shows a bundled drawable as the cover, and any other flag
                            // uses imgurl.
                            if (typeAndCacheFlag.equals("0")) {
                                mPlayerView.setCoverResource(R.drawable.voice_level_3);
                            } else {
                                mPlayerView.setCoverUri(imgurl);
                            }
                        }

                        @Override
                        public void onNext(AliTokenEntity o) {
                            AliyunVidSts vidSts = new AliyunVidSts();
                            vidSts.setVid(url);
                            vidSts.setAcId(o.getAccessKeyId());
                            vidSts.setAkSceret(o.getAccessKeySecret());
                            vidSts.setSecurityToken(o.getSecurityToken());
                            if (mPlayerView != null) {
                                mPlayerView.setVidSts(vidSts);
                            }
                        }
                    });
        }
    }


    /**
     * Both orientations set FLAG_FULLSCREEN and stretch the view to match its parent. The layout
     * params are cast to LinearLayout.LayoutParams, so the view must sit in a LinearLayout. The
     * landscape branch casts context to Activity without checking, so callers must pass an
     * Activity.
     */
    public void updatePlayerViewMode(Context context) {
        if (mPlayerView != null) {
            int mOrientation = context.getResources().getConfiguration().orientation;
            if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
                //切换为竖屏
                if (context instanceof Activity) {
                    ((Activity) context).getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);

                    //设置view的布局，宽高
                    LinearLayout.LayoutParams aliVcVideoViewLayoutParams = (LinearLayout.LayoutParams) mPlayerView.getLayoutParams();
                    aliVcVideoViewLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    aliVcVideoViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
            } else if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                //切换为横屏

                if (!isStrangePhone()) {
                    ((Activity) context).getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    // Immersive sticky mode hides the status and navigation bars. Devices matched
                    // by isStrangePhone skip it, and only the layout size changes for them.
                    int uiOptions = SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | SYSTEM_UI_FLAG_FULLSCREEN
                            | SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

                    mPlayerView.setSystemUiVisibility(uiOptions);
                }

                //设置view的布局，宽高
                LinearLayout.LayoutParams aliVcVideoViewLayoutParams = (LinearLayout.LayoutParams) mPlayerView.getLayoutParams();
                aliVcVideoViewLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                aliVcVideoViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
    }

    public void updateCoursePlayerViewMode(Context context) {
        if (mPlayerView != null) {
            int mOrientation = context.getResources().getConfiguration().orientation;
            if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
                //切换为竖屏
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    //设置view的布局，宽高
                    LinearLayout.LayoutParams aliVcVideoViewLayoutParams = (LinearLayout.LayoutParams) mPlayerView.getLayoutParams();

                    // Portrait keeps a 16:9 box at full width. For example, a width of 1080 gives
                    // 1080 × 9 / 16 = 607.5, which the cast truncates to 607.
                    aliVcVideoViewLayoutParams.height = (int) (ScreenUtils.getWidth(activity) * 9.0f / 16.0f);
                    aliVcVideoViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
            } else if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                //切换为横屏

                if (!isStrangePhone()) {
                    ((Activity) context).getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    int uiOptions = SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | SYSTEM_UI_FLAG_FULLSCREEN
                            | SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                    mPlayerView.setSystemUiVisibility(uiOptions);
                }

                //设置view的布局，宽高
                LinearLayout.LayoutParams aliVcVideoViewLayoutParams = (LinearLayout.LayoutParams) mPlayerView.getLayoutParams();
                aliVcVideoViewLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                aliVcVideoViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
    }

    /**
     * 是否是奇怪的手机
     */
    private boolean isStrangePhone() {
        // Compares Build.DEVICE ignoring case. The last two entries also require a matching
        // Build.MANUFACTURER.
        return Build.DEVICE.equalsIgnoreCase("mx5")
                || Build.DEVICE.equalsIgnoreCase("Redmi Note2")
                || Build.DEVICE.equalsIgnoreCase("Z00A_1")
                || Build.DEVICE.equalsIgnoreCase("hwH60-L02")
                || Build.DEVICE.equalsIgnoreCase("hermes")
                || (Build.DEVICE.equalsIgnoreCase("V4") && Build.MANUFACTURER.equalsIgnoreCase("Meitu"))
                || (Build.DEVICE.equalsIgnoreCase("m1metal") && Build.MANUFACTURER.equalsIgnoreCase("Meizu"));
    }


    /**
     * Simulates a tap on the player's own title back button, found by view id. The view must be
     * non-null, so this cannot be called after destroyView.
     */
    public void platformVideoBackClick() {
        mPlayerView.findViewById(R.id.alivc_title_back).performClick();
    }
}
