package cn.garnetro.library.mvvmbase.widget.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * 轮播图的一页：createView 建立视图，updateUI 按位置填入数据
 */
public interface Holder<T> {
    View createView(Context context);

    void updateUI(Context context, int position, T data);
}
