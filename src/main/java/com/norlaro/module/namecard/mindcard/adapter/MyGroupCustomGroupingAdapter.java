package com.norlaro.module.namecard.mindcard.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;

import com.norlaro.module.namecard.R;
import com.norlaro.module.namecard.mindcard.mvvm.view.GroupDetailsActivity;
import com.norlaro.module.namecard.model.pojo.mindcard.GetBusinessCardGroupingListEntity;

import java.util.List;

/**
 * 自建分组：名称与人数；点一行打开该分组，行上的编辑、删除交给 onSwipeListener；没有分组时隐藏标题
 */
public class MyGroupCustomGroupingAdapter extends CommonAdapter<GetBusinessCardGroupingListEntity.MylistBean> {

    private final Context context;
    private final List<GetBusinessCardGroupingListEntity.MylistBean> groupList;
    private final View titleView;
    private onSwipeListener swipeListener;

    public MyGroupCustomGroupingAdapter(Context context, int layoutId, List<GetBusinessCardGroupingListEntity.MylistBean> datas, View titleView) {
        super(context, layoutId, datas);
        this.context = context;
        this.groupList = datas;
        this.titleView = titleView;
    }

    @Override
    protected void convert(ViewHolder holder, GetBusinessCardGroupingListEntity.MylistBean bean, int position) {
        holder.setText(R.id.tv_name, bean.getName());
        holder.setText(R.id.tv_number, bean.getCount());
        AppCompatTextView tvName = holder.getView(R.id.tv_name);
        LinearLayout llGroupItem = holder.getView(R.id.ll_group_item);
        RxViewUtils.setOnClick(llGroupItem, v -> new IntentUtils.Builder(context)
                .setClass(GroupDetailsActivity.class)
                .putExtra("group_item_name", bean.getName())
                .putExtra("group_item_type", "getvisitingcardgroup")
                .putExtra("group_item_groupingid", bean.getGroupingId())
                .build()
                .startActivity(true));
        RxViewUtils.setOnClick(holder.getView(R.id.tv_edit), v -> {
            if (swipeListener != null) swipeListener.onEdit(holder.getAdapterPosition(), tvName);
        });
        RxViewUtils.setOnClick(holder.getView(R.id.tv_delete), v -> {
            if (swipeListener != null) swipeListener.onDelete(holder.getAdapterPosition());
        });
    }

    public void replaceData(List<GetBusinessCardGroupingListEntity.MylistBean> list) {
        if (list != groupList) {
            groupList.clear();
            groupList.addAll(list);
        }
        titleView.setVisibility(groupList.isEmpty() ? View.GONE : View.VISIBLE);
        notifyDataSetChanged();
    }

    public void setOnSwipeListener(onSwipeListener listener) {
        this.swipeListener = listener;
    }

    public interface onSwipeListener {
        void onDelete(int position);

        void onEdit(int position, AppCompatTextView tvName);
    }
}
