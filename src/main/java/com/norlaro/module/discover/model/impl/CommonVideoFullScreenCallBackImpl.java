/*
 * Chooses the full-screen orientation for the shared JZVideoPlayer, based on the item's vertical
 * flag and the current video size. It then resets the display type and normal orientation. It
 * writes only static player settings, so its choice applies to every player.
 */
package com.norlaro.module.discover.model.impl;

import android.content.pm.ActivityInfo;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayer;

import com.norlaro.module.discover.model.pojo.DiscoverItemEntity;
import com.norlaro.module.discover.view.widget.CommonVideoPlayerView;

public class CommonVideoFullScreenCallBackImpl implements CommonVideoPlayerView.OnVideoLayoutCallBack{
    private DiscoverItemEntity item;
    public CommonVideoFullScreenCallBackImpl() {
    }

    public CommonVideoFullScreenCallBackImpl(DiscoverItemEntity item) {
        this.item = item;
    }

    public void setItem(DiscoverItemEntity item) {
        this.item = item;
    }

    @Override
    public void onFullScreen() {
        // The no-argument constructor leaves item null, so setItem must run before onFullScreen or
        // this call fails.
        String vertical = item.getVertical();
        // For example, vertical "0" with a 1920x1080 video gives landscape. Vertical "0" with
        // 720x1280, or any other vertical value or null, gives portrait.
        if (vertical != null && vertical.equals("0")) {
            // 视频宽大于高时横屏,否则竖屏
            if (JZMediaManager.textureView.currentVideoWidth > JZMediaManager.textureView.currentVideoHeight) {
                JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            } else {
                JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            }
        } else {
            JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
        // Display type and NORMAL_ORIENTATION are reset on every layout, whatever the orientation.
        JZVideoPlayer.setVideoImageDisplayType(JZVideoPlayer.VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER);
        JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
}
