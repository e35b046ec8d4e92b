/*
 * Binds a list of titled groups, each row showing the group's title above a nested vertical list
 * of its entries drawn by a BulkOperationChildAdapter. Every bind builds a fresh child adapter and
 * hands it, with the row position, to the ChildAdapterListener, so the host can wire selection
 * handling into each nested list. replaceDatas refills the constructor's list in place and redraws
 * every row.
 */
package com.norlaro.module.namecard.mindcard.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;

import com.norlaro.module.namecard.R;
import com.norlaro.module.namecard.model.pojo.mindcard.GetHomeInfoEntity;

import java.util.List;

@SuppressLint("SetTextI18n")
public class BulkOperationAdapter extends CommonAdapter<GetHomeInfoEntity.ListBeanX> {
    /**
     * Must be set through setChildListener before the first row is bound, since convert calls it
     * without a null check.
     */
    private ChildAdapterListener childListener;  // 监听接口实例
    private Context context;
    /**
     * Kept so replaceDatas can clear and refill the list passed to the constructor instead of
     * swapping in a new reference.
     */
    private List<GetHomeInfoEntity.ListBeanX> datas;

    public BulkOperationAdapter(Context context, int layoutId, List<GetHomeInfoEntity.ListBeanX> datas) {
        super(context, layoutId, datas);
        this.datas = datas;
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, GetHomeInfoEntity.ListBeanX bulkOperationBean, int position) {
        AppCompatTextView tvTitle = holder.getView(R.id.tv_item_title);
        RecyclerView recyclerView = holder.getView(R.id.lrv_mind_card_item);
        List<GetHomeInfoEntity.ListBeanX.ListBean> list = bulkOperationBean.getList();
        tvTitle.setText(bulkOperationBean.getTitle());
        // A new child adapter on every bind, so a recycled row never keeps the previous group's
        // entries; the listener gets this new instance and must wire it again each time.
        BulkOperationChildAdapter bulkOperationChildAdapter = new BulkOperationChildAdapter(context, R.layout.adapter_bulk_operation_child_item, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(bulkOperationChildAdapter);
        // 触发回调
        childListener.onChildBound(position, bulkOperationChildAdapter);
    }

    public void setChildListener(ChildAdapterListener childAdapterListener) {
        this.childListener = childAdapterListener;
    }

    public interface ChildAdapterListener {
        void onChildBound(int position, BulkOperationChildAdapter adapter);
    }

    /**
     * A null list keeps the current rows but still triggers a full refresh; an empty non-null list
     * removes every row.
     */
    public void replaceDatas(List<GetHomeInfoEntity.ListBeanX> dataList) {
        if (dataList != null) {
            this.datas.clear();
            this.datas.addAll(dataList);
        }
        this.notifyDataSetChanged();
    }
}
