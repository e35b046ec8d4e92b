/*
 * Binds each overtime record to a summary row, copying its multiplier, hourly wage, amount and
 * hours into the text views without any formatting. Only the hourly wage gets the "元/小时" suffix,
 * so a shixin of "20" shows as "20元/小时".
 */
package com.norlaro.module.overwork.view.adapter;

import android.content.Context;

import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;

import com.norlaro.module.overwork.R;
import com.norlaro.module.overwork.model.pojo.OverworkJiaBanSelEntity;

import java.util.List;

public class OverworkMonthAdapter extends CommonAdapter<OverworkJiaBanSelEntity.JiabanriBean> {
  public OverworkMonthAdapter(Context context, int layoutId, List<OverworkJiaBanSelEntity.JiabanriBean> datas) {
    super(context, layoutId, datas);
  }

  @Override
  protected void convert(ViewHolder holder, OverworkJiaBanSelEntity.JiabanriBean beEntity, int position) {
    holder.setText(R.id.tvBeiShu, beEntity.getBei());//倍数
    holder.setText(R.id.tvHourMoney, beEntity.getShixin()+"元/小时");//每小时的收入
    holder.setText(R.id.tvMoney, beEntity.getMoney());//金额
    holder.setText(R.id.tvTime, beEntity.getShichang());
  }

}
