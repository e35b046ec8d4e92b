/*
 * Plays one video through the shared AliVideoPlayerManager inside this activity's videoView. The
 * source comes from four routed string extras. Lifecycle events are forwarded to the manager in
 * order: resume refreshes the view mode and resumes playback, stop pauses, and destroy tears down
 * the player view. Configuration and window focus changes also refresh the view mode.
 */
package com.norlaro.module.videodiary.view.activity.diary;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.kttop.KtUtilKt;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.norlaro.module.videodiary.R;
import com.norlaro.module.videodiary.databinding.ActivityPlayVideoBinding;
import com.norlaro.module.videodiary.model.manager.AliVideoPlayerManager;

/**
 * 视频播放页
 */
@Route(path = "/diary/pager_play_video")
public class PlayVideoActivity extends BaseActivity<ActivityPlayVideoBinding, BaseViewModel> {

    /**
     * Set in initPlayer during initView. The lifecycle overrides below call it without a null
     * check, so they rely on initView having run.
     */
    private AliVideoPlayerManager playerManager;

    @Autowired(name = "video_view_jump_flag")
    String jumpFlag;
    @Autowired(name = "video_view_source_type")
    String sourceType;
    @Autowired(name = "video_view_source_url")
    String sourceUrl;
    @Autowired(name = "video_view_img_url")
    String imgUrl;

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        KtUtilKt.injectRouter(this);
        return R.layout.activity_play_video;
    }

    @Override
    public void initView() {
        initPlayer();
    }

    @Override
    protected void initStatusBar() {
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        playerManager.updatePlayerViewMode(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        playerManager.destroyView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key events go to the player view first. If the view returns false, the activity also
        // returns false without calling super; if it returns true, the event continues to the
        // default handling.
        if (playerManager.getPlayerView() != null) {
            boolean b = playerManager.getPlayerView().onKeyDown(keyCode, event);
            if (!b) {
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onResume() {
        super.onResume();
        playerManager.updatePlayerViewMode(this);
        playerManager.onResume();

    }

    @Override
    protected void onStop() {
        super.onStop();
        playerManager.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        playerManager.updatePlayerViewMode(this);
    }

    private void initPlayer() {
        playerManager = AliVideoPlayerManager.INSTANCE;
        // A null cover URL becomes an empty string before it reaches initPlayerView, because
        // videos opened from a local file arrive without the video_view_img_url extra.
        if(imgUrl == null)imgUrl="";
        playerManager.initPlayerView(this, binding.videoView, jumpFlag, sourceType, sourceUrl, imgUrl);
    }
}
