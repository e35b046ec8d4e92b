package cn.garnetro.rongxie.rx99dai.widget.mdui;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 数据在布局中途变化时 RecyclerView 抛的 IndexOutOfBoundsException 只记日志；可关闭竖向滚动
 */
public class CatchBugLinearLayoutManager extends LinearLayoutManager {
    private boolean scrollEnabled = true;

    public CatchBugLinearLayoutManager(Context context) {
        super(context);
    }

    public CatchBugLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("CatchBugLayoutManager", "onLayoutChildren", e);
        }
    }
}
