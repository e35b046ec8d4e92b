package cn.garnetro.rongxie.rx99dai.adapter.city;

/**
 * A click on one row of a city adapter: the row's item and its position.
 */
public interface OnAdaperItemClick<T> {
    void onItemClick(T item, int position);
}
