/*
 * RecyclerView adapter for groups of connection entries. Each row shows a group title and a nested
 * vertical list driven by a new AddNewPersonChildAdapter over that group's values. Right after
 * creating each child adapter, convert hands it and the row position to both registered listeners,
 * and callers attach accept and delete handling to the child there. setOnClickAccept and
 * setOnClickDeleteItem must both be called before rows bind, because convert calls the listeners
 * without a null check.
 */
package com.norlaro.module.namecard.mindcard.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;

import com.norlaro.module.namecard.R;
import com.norlaro.module.namecard.model.pojo.mindcard.GetConnectionEntity;

import java.util.List;

public class AddNewPersonAdapter extends CommonAdapter<GetConnectionEntity.ListBean> {
    private OnClickAccept acceptListener;
    private OnClickDeleteItem deleteListener;
    /**
     * Holds the list given to the constructor; updateData edits it in place instead of replacing
     * the reference.
     */
    List<GetConnectionEntity.ListBean> data;
    private Context context;



    public AddNewPersonAdapter(Context context, int layoutId, List<GetConnectionEntity.ListBean> datas) {
        super(context, layoutId, datas);
        this.data = datas;
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, GetConnectionEntity.ListBean listBean, int position) {
        AppCompatTextView tvNewPersonTitle = holder.getView(R.id.tv_add_new_person_title);
        RecyclerView recyclerViewSmView = holder.getView(R.id.smrv_add_new_person_item);
        String title = listBean.getTitle();
        tvNewPersonTitle.setText(title);
        List<GetConnectionEntity.ListBean.ValueBean> value = listBean.getValue();
        // A new child adapter is built on every bind, so a recycled row never keeps the child
        // adapter or listeners of the group it showed before.
        AddNewPersonChildAdapter adapter = new AddNewPersonChildAdapter(context, R.layout.adapter_add_new_person_child, value);

        recyclerViewSmView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerViewSmView.setAdapter(adapter);
        // The listeners run on every bind and receive the new child adapter, so the handlers are
        // attached again each time a row rebinds.
        acceptListener.onAccept(position,adapter);
        deleteListener.onDelete(position,adapter);



    }
    public void setOnClickAccept(OnClickAccept acceptConnectionInfo) {
        this.acceptListener = acceptConnectionInfo;
    }

    public void setOnClickDeleteItem(OnClickDeleteItem onClickDeleteItem) {
        this.deleteListener = onClickDeleteItem;
    }

    public interface OnClickAccept {
        void onAccept(int position, AddNewPersonChildAdapter adapter);
    }
    public interface OnClickDeleteItem {
        void onDelete(int position, AddNewPersonChildAdapter adapter);
    }

    /**
     * A null list keeps the current data but still triggers a full refresh.
     */
    public void updateData(List<GetConnectionEntity.ListBean> listBean) {
        if (listBean != null) {
            data.clear();
            data.addAll(listBean);
        }
        notifyDataSetChanged();
    }
}
