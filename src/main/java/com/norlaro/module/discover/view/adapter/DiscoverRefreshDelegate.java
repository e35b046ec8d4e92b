/*
 * Binds the refresh row (flag 0x01). It remembers the position at which the row was last bound and
 * forwards taps on ll_refresh to the callback set through setRefreshCallBack.
 */
package com.norlaro.module.discover.view.adapter;

import android.content.Context;
import android.view.View;

import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ItemViewDelegate;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;

import com.norlaro.module.discover.R;
import com.norlaro.module.discover.model.pojo.DiscoverItemEntity;

public class DiscoverRefreshDelegate implements ItemViewDelegate<DiscoverItemEntity> {
    private Context context;
    /**
     * Holds -1 until the first bind. After that it is the last bound position, and it is not reset
     * if the row later leaves the list.
     */
    private int refreshPosition = -1;
    private OnItemRefreshCallBack refreshCallBack;

    public DiscoverRefreshDelegate(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.discover_item_refresh;
    }

    @Override
    public boolean isForViewType(DiscoverItemEntity item, int position) {
        return item.getDiscoverItemFlag() == 0x01;
    }

    @Override
    public void convert(ViewHolder holder, DiscoverItemEntity item, int position) {
        refreshPosition = position;
        LogUtils.d("mRefreshPosition :" + refreshPosition);
        holder
                .setOnClickListener(R.id.ll_refresh, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap before any callback is set does nothing.
                        if (refreshCallBack != null) refreshCallBack.onRefresh();
                    }
                });
    }

    /**
     * Reports -1 if the refresh row has never been bound.
     */
    public int getRefreshPosition() {
        return refreshPosition;
    }

    public void setRefreshCallBack(OnItemRefreshCallBack refreshCallBack) {
        this.refreshCallBack = refreshCallBack;
    }

    /**
     * Implemented by the caller to reload when the refresh row is tapped.
     */
    public interface OnItemRefreshCallBack {
        void onRefresh();
    }
}
