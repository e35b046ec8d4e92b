package cn.garnetro.rongxie.rx99dai.widget.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * 一页的视图：createView 建一次，updateUI 填入这一页的数据
 */
public interface Holder<T> {
    View createView(Context context);

    void updateUI(Context context, int position, T data);
}
