package cn.garnetro.rongxie.rx99dai.widget.mdui;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格版的 CatchBugLinearLayoutManager：scrollEnabled 为 false 时不竖向滚动
 */
public class CatchBugGridLayoutManager extends GridLayoutManager {
    private final boolean scrollEnabled;

    public CatchBugGridLayoutManager(Context context, int spanCount, boolean scrollEnabled) {
        super(context, spanCount);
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
