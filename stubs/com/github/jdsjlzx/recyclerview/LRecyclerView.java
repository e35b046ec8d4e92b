// Stand-in for LRecyclerView (com.github.jdsjlzx, not served): a RecyclerView that refreshes when pulled down at its top and loads the next page when scrolled to its end.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class LRecyclerView extends RecyclerView {
    public interface LScrollListener {
        void onScrollUp();

        void onScrollDown();

        void onScrolled(int distanceX, int distanceY);

        void onScrollStateChanged(int state);
    }

    private final LinearLayout header;
    private final ImageView arrow;
    private final TextView headerText;
    private final TextView footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private LScrollListener scrollListener;
    private boolean loadMoreEnabled = true, refreshing, loading, noMore;
    private String hintLoading = "正在加载...", hintNoMore = "没有更多了";
    private float downY = -1;
    private View emptyView;
    private final AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkEmpty();
        }
    };

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER);
        header.setPadding(pad, pad, pad, pad);
        arrow = new ImageView(context);
        headerText = new TextView(context);
        headerText.setText("正在刷新...");
        header.addView(arrow);
        header.addView(headerText);
        header.setVisibility(View.GONE);
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(pad, pad, pad, pad);
        footer.setVisibility(View.GONE);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (scrollListener != null) {
                    scrollListener.onScrolled(dx, dy);
                    if (dy > 0) {
                        scrollListener.onScrollUp();
                    } else if (dy < 0) {
                        scrollListener.onScrollDown();
                    }
                }
                if (dy > 0 && !canScrollVertically(1)) {
                    loadMore();
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int state) {
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(state);
                }
            }
        });
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (adapter instanceof LRecyclerViewAdapter) {
            ((LRecyclerViewAdapter) adapter).setRefreshViews(header, footer);
        }
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(emptyObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);
        }
        checkEmpty();
    }

    /** Shows emptyView instead of the list while the adapter holds no items of its own. */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        checkEmpty();
    }

    private void checkEmpty() {
        if (emptyView == null) {
            return;
        }
        Adapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter instanceof LRecyclerViewAdapter
                ? ((LRecyclerViewAdapter) adapter).getInnerItemCount() : adapter.getItemCount();
        emptyView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        setVisibility(count == 0 ? View.GONE : View.VISIBLE);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setLScrollListener(LScrollListener listener) {
        scrollListener = listener;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        footer.setVisibility(enabled && (loading || noMore) ? View.VISIBLE : View.GONE);
    }

    /** Style of the refresh spinner; this header shows an arrow and a text instead. */
    public void setRefreshProgressStyle(int style) {
    }

    /** Style of the load-more spinner; this footer shows a text instead. */
    public void setLoadingMoreProgressStyle(int style) {
    }

    public void setArrowImageView(int drawableRes) {
        arrow.setImageResource(drawableRes);
    }

    /** Footer texts while loading and when there is no more; no network shows as no more. */
    public void setFooterViewHint(String loading, String noMore, String noNetWork) {
        hintLoading = loading;
        hintNoMore = noMore;
    }

    /** Colour resources of the header's text and background (the indicator is the arrow). */
    public void setHeaderViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        headerText.setTextColor(ContextCompat.getColor(getContext(), hintColor));
        header.setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColor));
    }

    /** Shows the refresh header and asks the listener for fresh data. */
    public void forceToRefresh() {
        scrollToPosition(0);
        refresh();
    }

    /** Ends the refresh or load-more in progress. */
    public void refreshComplete(int pageSize) {
        refreshing = false;
        loading = false;
        header.setVisibility(View.GONE);
        footer.setVisibility(noMore && loadMoreEnabled ? View.VISIBLE : View.GONE);
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loading = false;
        footer.setText(noMore ? hintNoMore : hintLoading);
        footer.setVisibility(noMore && loadMoreEnabled ? View.VISIBLE : View.GONE);
    }

    public void refresh() {
        if (refreshing || refreshListener == null) {
            return;
        }
        refreshing = true;
        setNoMore(false);
        header.setVisibility(View.VISIBLE);
        refreshListener.onRefresh();
    }

    private void loadMore() {
        if (!loadMoreEnabled || loading || refreshing || noMore || loadMoreListener == null) {
            return;
        }
        loading = true;
        footer.setText(hintLoading);
        footer.setVisibility(View.VISIBLE);
        loadMoreListener.onLoadMore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = canScrollVertically(-1) ? -1 : e.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (downY >= 0 && e.getY() - downY > 80 * getResources().getDisplayMetrics().density) {
                    refresh();
                }
                downY = -1;
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }
}
