package cn.garnetro.library.mvvmbase.utils.rxui;

import android.view.View;

/**
 * 点击回调(带被点的视图)
 */
public interface OnViewClick {
    void onClick(View view);
}
