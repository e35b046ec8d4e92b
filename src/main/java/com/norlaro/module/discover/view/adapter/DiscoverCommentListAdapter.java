/*
 * Shows top-level comments through data binding. For each row it sets the like icon from the
 * item's flag and builds a nested reply list with its own inner adapter. Reply name taps are
 * forwarded to an optional callback that receives both the reply position and the outer row
 * position.
 */
package com.norlaro.module.discover.view.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaro.module.discover.R;
import com.norlaro.module.discover.databinding.DiscoverItemCommentBinding;
import com.norlaro.module.discover.model.pojo.DiscoverCommentEntity;

import java.util.List;

public class DiscoverCommentListAdapter extends BaseDataBindingAdapter<DiscoverCommentEntity, DiscoverItemCommentBinding> {
    private OnInnerUserClickCallBack innerUserClickCallBack;

    public DiscoverCommentListAdapter(@Nullable List<DiscoverCommentEntity> data) {
        super(R.layout.discover_item_comment, data);
        // Reply and like taps, on both text and icon, are reported as child clicks for the caller
        // to handle.
        addChildClickViewIds(R.id.tv_reply, R.id.iv_reply, R.id.tv_like, R.id.iv_like);
    }

    @Override
    protected void convert(BaseViewHolder holder, DiscoverCommentEntity item) {
        super.convert(holder, item);

        String dz = item.getDz();
        DiscoverItemCommentBinding b = getBinding(holder);
        // Only the exact string "1" picks the first drawable; any other value, including null,
        // picks the second.
        b.likeIcon.setImageResource("1".equals(dz) ? R.drawable.discover_dianzank : R.drawable.discover_dianzans);


        List<DiscoverCommentEntity> childList = item.getList();
        // Hidden when the reply list is null or empty, so no blank nested area shows.
        b.recycleView.setVisibility((childList != null && !childList.isEmpty()) ? View.VISIBLE : View.GONE);
        // A new inner adapter and layout manager are created on every bind, so a recycled holder
        // never keeps the replies of the comment it showed before.
        DiscoverCommentInnerAdapter innerAdapter = new DiscoverCommentInnerAdapter(childList);
        b.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is off so the reply list scrolls with the outer list rather than on its
        // own.
        b.recycleView.setNestedScrollingEnabled(false);
        b.recycleView.setHasFixedSize(true);
        b.recycleView.setAdapter(innerAdapter);

        innerAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (innerUserClickCallBack != null) {
                    // The outer position is read at click time, not at bind time, so it still
                    // matches the row after items shift. Nothing happens unless a callback has
                    // been set.
                    innerUserClickCallBack.onInnerUserClick(b.recycleView, innerAdapter, view, position, holder.getLayoutPosition());
                }
            }
        });
    }

    @Override
    protected void bindItem(DiscoverItemCommentBinding binding, DiscoverCommentEntity commentEntity) {
        binding.setComment(commentEntity);
    }

    public void setInnerUserClickCallBack(OnInnerUserClickCallBack clickCallBack) {
        this.innerUserClickCallBack = clickCallBack;
    }

    public interface OnInnerUserClickCallBack {
        void onInnerUserClick(RecyclerView recyclerView, DiscoverCommentInnerAdapter adapter, View view, int position, int layoutPosition);
    }


}
