package cn.garnetro.library.mvvmbase.utils.rxui;

/**
 * 点击回调(不关心被点的视图)
 */
public interface ViewClicklistener {
    void onClick();
}
