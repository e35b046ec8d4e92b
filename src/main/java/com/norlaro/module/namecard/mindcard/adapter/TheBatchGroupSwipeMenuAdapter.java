package com.norlaro.module.namecard.mindcard.adapter;

import android.content.Context;

import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;

import com.norlaro.module.namecard.R;
import com.norlaro.module.namecard.model.pojo.mindcard.GetBusinessCardGroupingListEntity;

import java.util.List;

/**
 * 批量移入分组时可选的自建分组：名称、人数，选中的一行打勾
 */
public class TheBatchGroupSwipeMenuAdapter extends CommonAdapter<GetBusinessCardGroupingListEntity.MylistBean> {

    public TheBatchGroupSwipeMenuAdapter(Context context, int layoutId, List<GetBusinessCardGroupingListEntity.MylistBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, GetBusinessCardGroupingListEntity.MylistBean bean, int position) {
        holder.setText(R.id.tv_name, bean.getName());
        holder.setText(R.id.tv_number, bean.getCount());
        holder.setVisible(R.id.iv_select, bean.isSelect());
    }
}
