/*
 * Draws a pinned copy of the nearest section header over the top of a RecyclerView that uses a
 * LinearLayoutManager; every child's tag must be a Boolean, true for headers. On each frame
 * onDrawOver finds the first visible header child and records its adapter position. It then binds
 * one private ViewHolder to the header that should be pinned and draws it shifted up by
 * stickyOffset, so an arriving header pushes it off. The adapter and holder are captured on the
 * first header seen, and binding is skipped while the pinned position stays the same.
 */
package cn.garnetro.rongxie.rx99dai.utils;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class StickyItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Pixels by which the pinned view is drawn above the top edge.
     */
    private int stickyOffset;
    /**
     * Adapter position bound into the holder; -1 until the first bind.
     */
    private int stickyPosition = -1;
    private View stickyView;
    private RecyclerView.ViewHolder stickyViewHolder;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private int stickyHeight;
    private boolean hasStickyItem;
    /**
     * Header positions in the order first seen, never removed; the earlier header is found by its
     * index here.
     */
    private List<Integer> itemPositions = new ArrayList<>();
    private LinearLayoutManager layoutManager;

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (parent.getAdapter().getItemCount() <= 0) {
            return;
        }
        hasStickyItem = false;
        layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int childCount = parent.getChildCount();
        //1.获取第一个可见Item的position
        //2.记录Item Position
        //3.判断是否为Sticky Item
        //4.获取逆序position位置上的ViewHolder
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // Unboxing the tag means a child without a Boolean tag throws here.
            if (!((boolean) child.getTag())) {
                continue;
            }
            hasStickyItem = true;
            initStickyView(parent);
            recordItemPosition(i);
            // A header at or above the top edge means the first visible adapter position is
            // pinned.
            if (child.getTop() <= 0) {
                bindStickyView(layoutManager.findFirstVisibleItemPosition(), parent.getMeasuredWidth());
            } else {
                if (itemPositions.size() > 0) {
                    if (itemPositions.size() == 1) {
                        //只有一个Sticky Item，因为没有记录过其他Item Position
                        bindStickyView(itemPositions.get(0), parent.getMeasuredWidth());
                    } else {
                        //滑动过程中才有
                        int holdIndex = layoutManager.findFirstVisibleItemPosition() + i;
                        int lastIndexOf = itemPositions.lastIndexOf(holdIndex);
                        // lastIndexOf returns 0 when holdIndex is the first recorded entry, which
                        // has no earlier entry to show.
                        if (lastIndexOf > 0) {
                            bindStickyView(itemPositions.get(lastIndexOf - 1), parent.getMeasuredWidth());
                        }
                    }
                }
            }
            //1.当前holdView的位置Top等于HeaderView的高度顶部重叠
            //2.下一个Header准备接替上一个位置
            if (child.getTop() > 0 && child.getTop() <= stickyHeight) {
                stickyOffset = stickyHeight - child.getTop();
            } else {
                stickyOffset = 0;
                // Otherwise the second visible header, if there is one, sets the push-up offset in
                // the same way.
                View header = findNextHeaderView(parent);
                if (header != null && header != child) {
                    if (header.getTop() <= stickyHeight) {
                        stickyOffset = stickyHeight - header.getTop();
                    }
                }
            }
            drawStickyView(c);
            break;
        }

        if (!hasStickyItem) {
            stickyOffset = 0;
            //需要记录最后一个Stick位置，例如最后一个是Header就要显示该Header拼接尾表
            if (layoutManager.findFirstVisibleItemPosition() + parent.getChildCount() == parent.getAdapter().getItemCount()) {
                if (itemPositions.size() > 0 && itemPositions.get(itemPositions.size() - 1) < parent.getAdapter().getItemCount()) {
                    bindStickyView(itemPositions.get(itemPositions.size() - 1), parent.getMeasuredWidth());
                }
            }
            drawStickyView(c);
        }
    }

    private void bindStickyView(int adapterPosition, int measuredWidth) {
        // Nothing is bound before initStickyView has made the holder.
        if (stickyPosition != adapterPosition) {
            if (stickyViewHolder != null) {
                stickyPosition = adapterPosition;
                adapter.onBindViewHolder(stickyViewHolder, adapterPosition);
                layoutStickyView(measuredWidth);
                stickyHeight = stickyViewHolder.itemView.getBottom() - stickyViewHolder.itemView.getTop();
            }
        }
    }

    private void recordItemPosition(int i) {
        int itemPosition = layoutManager.findFirstVisibleItemPosition() + i;
        if (!itemPositions.contains(itemPosition)) {
            itemPositions.add(itemPosition);
        }
    }

    private void drawStickyView(Canvas c) {
        if (stickyView == null) {
            return;
        }
        // Saving and restoring keeps the translation from affecting later drawing on the same
        // canvas.
        int saveCount = c.save();
        c.translate(0, -stickyOffset);
        stickyView.draw(c);
        c.restoreToCount(saveCount);
    }

    // 返回第二个Sticky Item；不足两个时返回最后找到的那个
    private View findNextHeaderView(RecyclerView parent) {
        View header = null;
        int headerCount = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View childAt = parent.getChildAt(i);
            if ((boolean) childAt.getTag()) {
                headerCount++;
                header = childAt;
            }
            if (headerCount == 2) {
                break;
            }
        }
        return header;
    }

    @SuppressWarnings("ConstantConditions")
    private void initStickyView(RecyclerView parent) {
        if (adapter != null) return;

        adapter = parent.getAdapter();
        // The holder is made for view type 1, then bound to whichever header position is pinned.
        stickyViewHolder = adapter.onCreateViewHolder(parent, 1);
        stickyView = stickyViewHolder.itemView;
    }


    private void layoutStickyView(int measuredWidth) {
        // The view is measured again only after it has requested layout. Width is set to the
        // parent width; height is the LayoutParams height if positive, otherwise left unspecified.
        if (stickyView == null || !stickyView.isLayoutRequested()) {
            return;
        }
        int widthSpec = View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY);
        int heightSpec;
        //获取HeaderView的布局参数信息
        ViewGroup.LayoutParams layoutParams = stickyView.getLayoutParams();
        if (layoutParams != null && layoutParams.height > 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(layoutParams.height, View.MeasureSpec.EXACTLY);
        } else {
            heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        stickyView.measure(widthSpec, heightSpec);
        stickyView.layout(0, 0, stickyView.getMeasuredWidth(), stickyView.getMeasuredHeight());
    }
}
