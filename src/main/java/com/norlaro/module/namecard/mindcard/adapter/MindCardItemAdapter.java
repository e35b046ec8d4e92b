/*
 * Binds titled sections, each holding a nested vertical list whose entries are drawn by
 * MindCardItemChildAdapter with the swipe item layout. After each bind, the row position, the new
 * child adapter and the title view go to the onSwipeListener, so the host can attach handlers to
 * the nested list and adjust the title. replaceDatas refills the constructor's list in place and
 * redraws every row.
 */
package com.norlaro.module.namecard.mindcard.adapter;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;

import com.norlaro.module.namecard.R;
import com.norlaro.module.namecard.model.pojo.mindcard.GetHomeInfoEntity;

import java.util.List;

public class MindCardItemAdapter extends CommonAdapter<GetHomeInfoEntity.ListBeanX> {
    private Activity activity;
    // 监听接口实例
    private onSwipeListener itemListener;
    private List<GetHomeInfoEntity.ListBeanX> datas;


    public MindCardItemAdapter(Activity activity, int layoutId, List<GetHomeInfoEntity.ListBeanX> datas) {
        super(activity, layoutId, datas);
        this.datas = datas;
        this.activity = activity;
    }

    @Override
    protected void convert(ViewHolder holder, GetHomeInfoEntity.ListBeanX listBeanX, int position) {
        AppCompatTextView llTitle = holder.getView(R.id.tv_item_title);
        RecyclerView recyclerView = holder.getView(R.id.lrv_mind_card_item);
        List<GetHomeInfoEntity.ListBeanX.ListBean> list = listBeanX.getList();
        llTitle.setText(listBeanX.getTitle());
        // The title is made visible on every bind, so a recycled row whose title was hidden
        // earlier shows it again unless the listener, called afterwards, hides it once more.
        llTitle.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // A fresh child adapter per bind, so a recycled row never keeps an older section's
        // entries.
        MindCardItemChildAdapter mindCardItemChildAdapter = new MindCardItemChildAdapter(activity, R.layout.list_item_swipe, list);
        recyclerView.setAdapter(mindCardItemChildAdapter);
        itemListener.onItemBound(position, mindCardItemChildAdapter, llTitle); // 触发回调
    }

    /**
     * A null list keeps the current sections but still refreshes them; an empty non-null list
     * removes them all.
     */
    public void replaceDatas(List<GetHomeInfoEntity.ListBeanX> dataList) {
        if (dataList != null) {
            this.datas.clear();
            this.datas.addAll(dataList);
        }
        this.notifyDataSetChanged();
    }

    public void setItemListener(onSwipeListener mOnDelListener) {
        this.itemListener = mOnDelListener;
    }

    public interface onSwipeListener {
        void onItemBound(int position, MindCardItemChildAdapter adapter, AppCompatTextView llTitle);
    }
}
