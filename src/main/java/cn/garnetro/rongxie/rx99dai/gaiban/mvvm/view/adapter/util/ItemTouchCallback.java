package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.util;

/**
 * 拖动工具格子时的移动回调
 */
public interface ItemTouchCallback {
    void onItemMove(int fromPosition, int toPosition);
}
