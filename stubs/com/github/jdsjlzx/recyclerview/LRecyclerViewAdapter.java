// Stand-in for LRecyclerView (com.github.jdsjlzx, not served): wraps a list adapter with the refresh header above it and the added footer and the load-more footer below it.
package com.github.jdsjlzx.recyclerview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings({"rawtypes", "unchecked"})
public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = -1001, TYPE_FOOTER = -1002, TYPE_LOAD_MORE = -1003;
    private final RecyclerView.Adapter inner;
    private View refreshHeader;
    private View loadMoreFooter;
    private View footerView;

    public LRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        this.inner = innerAdapter;
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + 1, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + 1, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + 1, itemCount);
            }
        });
    }

    /** Set by the LRecyclerView the adapter is given to. */
    void setRefreshViews(View refreshHeader, View loadMoreFooter) {
        this.refreshHeader = refreshHeader;
        this.loadMoreFooter = loadMoreFooter;
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        footerView = view;
        notifyDataSetChanged();
    }

    public void removeFooterView() {
        footerView = null;
        notifyDataSetChanged();
    }

    int getInnerItemCount() {
        return inner.getItemCount();
    }

    @Override
    public int getItemCount() {
        return 1 + inner.getItemCount() + (footerView != null ? 1 : 0) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        int count = inner.getItemCount();
        if (position == 0) {
            return TYPE_HEADER;
        }
        if (position <= count) {
            return inner.getItemViewType(position - 1);
        }
        return footerView != null && position == count + 1 ? TYPE_FOOTER : TYPE_LOAD_MORE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER || viewType == TYPE_LOAD_MORE) {
            FrameLayout holder = new FrameLayout(parent.getContext());
            holder.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(holder) {
            };
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_HEADER || type == TYPE_FOOTER || type == TYPE_LOAD_MORE) {
            View content = type == TYPE_HEADER ? refreshHeader : type == TYPE_FOOTER ? footerView : loadMoreFooter;
            FrameLayout box = (FrameLayout) holder.itemView;
            box.removeAllViews();
            if (content != null) {
                if (content.getParent() != null) {
                    ((ViewGroup) content.getParent()).removeView(content);
                }
                box.addView(content);
            }
            return;
        }
        inner.onBindViewHolder(holder, position - 1);
    }
}
