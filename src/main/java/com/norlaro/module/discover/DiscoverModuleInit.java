/*
 * A start-up hook for the module that installs the ExoPlayer-backed media interface for
 * JZVideoPlayer at init; neither hook does any other work.
 */
package com.norlaro.module.discover;

import android.app.Application;

import cn.garnetro.library.mvvmbase.component.base.IModuleInit;
import cn.jzvd.JZVideoPlayer;

import com.norlaro.module.discover.customplayer.JZExoPlayer;

//发现模块的初始化类
public class DiscoverModuleInit implements IModuleInit {
    //发现模块的视频播放默认使用exoPlayer
    @Override
    public boolean init(Application application) {
        // This is a static call on the player class, so no player instance is needed at this
        // point.
        JZVideoPlayer.setMediaInterface(new JZExoPlayer());
        return false;
    }
    //发现模块不进行懒加载策略
    @Override
    public boolean attach(Application application) {
        return false;
    }
}
