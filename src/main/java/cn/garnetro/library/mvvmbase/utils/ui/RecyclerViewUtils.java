package cn.garnetro.library.mvvmbase.utils.ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 的滚动状态
 */
public class RecyclerViewUtils {

    /**
     * 是否已滚到底(不能再向下滚)
     */
    public static boolean isScrolledToBottom(RecyclerView recyclerView) {
        return recyclerView != null && !recyclerView.canScrollVertically(1);
    }

    /**
     * 放在另一个滚动列表里的列表：不参与嵌套滚动，由外层列表滚动
     */
    public static void setup(RecyclerView recyclerView) {
        recyclerView.setNestedScrollingEnabled(false);
    }
}
