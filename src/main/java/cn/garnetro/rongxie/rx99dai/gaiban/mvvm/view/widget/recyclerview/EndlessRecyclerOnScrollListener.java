package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.widget.recyclerview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表滚到末尾(不能再向滚动方向滚动)时回调 onLoadMore，用于加载下一页；横向与纵向列表都适用
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE
                && !recyclerView.canScrollVertically(1) && !recyclerView.canScrollHorizontally(1)) {
            onLoadMore();
        }
    }

    public abstract void onLoadMore();
}
