/*
 * Draws a copy of the nearest preceding pinned item at the top of a RecyclerView and pushes it up
 * as the next pinned item scrolls into it. A view type can register a PinnedHeaderCreator, and an
 * item is pinned when its type has one whose matchesPosition returns true. On each onDraw,
 * updatePinnedHeader finds the pinned position at or above the first visible child and, when that
 * position changes, builds, binds, measures and lays out a fresh header view through the adapter.
 * onDraw then works out the push-up offset and clips the canvas below the header before the
 * children are drawn, and onDrawOver undoes that clip and paints the header.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebao.adapter;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class PinnedHeaderDecoration extends RecyclerView.ItemDecoration {

    private RecyclerView.Adapter adapter;

    public interface PinnedHeaderCreator {
        boolean matchesPosition(RecyclerView parent, int pos);

    }

    /**
     * Keyed by adapter view type; a type with no entry is never pinned.
     */
    private final SparseArray<PinnedHeaderCreator> creators = new SparseArray<>();

    /**
     * Only onChanged is overridden, so only a full data-set change marks the cached header stale;
     * range notifications reach the base observer's empty callbacks.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            dataChanged = true;
        }
    };

    private void updatePinnedHeader(RecyclerView parent) {
        checkAdapter(parent);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager != null && layoutManager.getChildCount() > 0) {
            View firstChild = layoutManager.getChildAt(0);
            int position = ((RecyclerView.LayoutParams) firstChild.getLayoutParams()).getViewAdapterPosition();
            int pinnedPosition = findPinnedPosition(parent, position);
            // A result of -1 (no pinned item at or above the first child) or an unchanged position
            // keeps the cached header, so the adapter is asked to create and bind a holder only
            // when the pinned position moves.
            if (pinnedPosition >= 0 && this.pinnedPosition != pinnedPosition) {
                this.pinnedPosition = pinnedPosition;
                int type = adapter.getItemViewType(pinnedPosition);
                RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, type);
                adapter.bindViewHolder(holder, pinnedPosition);

                headerView = holder.itemView;
                ViewGroup.LayoutParams layoutParams = headerView.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    headerView.setLayoutParams(layoutParams);
                }

                // A fixed pixel height such as 120 has no mode bits, reads as UNSPECIFIED and is
                // turned into EXACTLY 120 below.
                int heightMode = View.MeasureSpec.getMode(layoutParams.height);
                int heightSize = View.MeasureSpec.getSize(layoutParams.height);

                if (heightMode == View.MeasureSpec.UNSPECIFIED) {
                    heightMode = View.MeasureSpec.EXACTLY;
                }

                // Heights are capped to the parent's inner height: a 900 px request in an 800 px
                // parent with 20 px top and bottom padding becomes 760.
                int maxHeight = parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom();

                if (heightSize > maxHeight) {
                    heightSize = maxHeight;
                }


                int maxWidth = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();

                int widthSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.EXACTLY);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(heightSize, heightMode);
                headerView.measure(widthSpec, heightSpec);
                headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
            }
        }
    }

    private int pinnedPosition = -1;
    private View headerView;
    private boolean dataChanged;
    private int headerOffset;
    private Rect clipBounds;
    private int clipSaveCount;

    /**
     * Walks backward from start and returns the nearest pinned position, or -1; NO_POSITION (-1)
     * fails the range check.
     */
    private int findPinnedPosition(RecyclerView parent, int start) {
        //check the range
        if (start > adapter.getItemCount() || start < 0) {
            return -1;
        }
        for (int pos = start; pos >= 0; --pos) {
            int type = adapter.getItemViewType(pos);
            if (isPinnedItem(parent, pos, type)) {
                return pos;
            }
        }
        return -1;
    }

    private boolean isPinnedView(RecyclerView parent, View view) {
        int pos = parent.getChildAdapterPosition(view);
        if (pos == RecyclerView.NO_POSITION) {
            return false;
        }
        int type = adapter.getItemViewType(pos);
        return isPinnedItem(parent, pos, type);
    }

    private boolean isPinnedItem(RecyclerView parent, int adapterPosition, int type) {
        PinnedHeaderCreator creator = creators.get(type);
        return creator != null && creator.matchesPosition(parent, adapterPosition);
    }

    private void resetPinnedHeader() {
        pinnedPosition = -1;
        headerView = null;
    }

    /**
     * A swapped adapter or a pending full change drops the cached header and moves the data
     * observer to the current adapter.
     */
    private void checkAdapter(RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (this.adapter != adapter || dataChanged) {
            resetPinnedHeader();
            if (this.adapter != null) {
                this.adapter.unregisterAdapterDataObserver(dataObserver);
            }
            this.adapter = adapter;
            if (this.adapter != null) {
                this.adapter.registerAdapterDataObserver(dataObserver);
            }
        }
    }

    public void registerCreator(int type, PinnedHeaderCreator creator) {
        this.creators.put(type, creator);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        updatePinnedHeader(parent);
        if (headerView != null) {
            // The header is laid out at top 0, so this is its bottom edge; the probe one pixel
            // lower at mid-width finds the row directly beneath it.
            int pinnedY = headerView.getTop() + headerView.getHeight();
            View view = parent.findChildViewUnder(canvas.getWidth() / 2, pinnedY + 1);
            boolean viewIsPinned = view != null && isPinnedView(parent, view);
            if (viewIsPinned) {
                // When that row is itself pinned the offset goes negative: a 100 px header over a
                // pinned row whose top is 60 gets an offset of -40 and slides up.
                headerOffset = view.getTop() - headerView.getHeight();
            } else {
                headerOffset = 0;
            }
            clipBounds = canvas.getClipBounds();
            // With that offset the clip starts at 60, hiding ordinary rows behind the header while
            // RecyclerView draws its children after onDraw.
            clipBounds.top = headerOffset + headerView.getHeight();
            clipSaveCount = canvas.save();
            canvas.clipRect(clipBounds);
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (headerView != null) {
            // Relies on the save made in onDraw, which runs first in the same frame; restoring it
            // widens the clip back to the top before the header is drawn.
            canvas.restoreToCount(clipSaveCount);
            canvas.save();
            clipBounds.top = 0;
            canvas.translate(0, headerOffset);
            headerView.draw(canvas);
            canvas.restore();
        }
    }
}
