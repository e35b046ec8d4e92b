/*
 * Binds each overtime-day record to a row showing its date, weekday, amount and a combined
 * multiplier-and-hours label. Row actions go to an OnEditAndDelCallBack set through setCallBack.
 * The edit button and a tap anywhere on the row both report onEdit, while the delete button
 * reports onDelete. Taps made while no callback is set do nothing.
 */
package com.norlaro.module.overwork.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;

import com.norlaro.module.overwork.R;
import com.norlaro.module.overwork.model.pojo.OverworkJiaBanSelEntity;

import java.util.List;

public class OverworkHomeAdapter extends CommonAdapter<OverworkJiaBanSelEntity.JiabanriBean> {

  private OnEditAndDelCallBack callBack;

  public OverworkHomeAdapter(Context context, int layoutId, List<OverworkJiaBanSelEntity.JiabanriBean> datas) {
    super(context, layoutId, datas);
  }

  /**
   * 修改
   */
  private void onEditClick(final int position, View view) {
    if (callBack != null) {
      callBack.onEdit(position);
    }
  }

  /**
   * 删除
   */
  private void onDeleteClick(final int position, View view) {
    if (callBack != null) {
      callBack.onDelete(position);
    }
  }

  /**
   * 修改
   */
  private void onItemClick(final int position, View view) {
    if (callBack != null) {
      callBack.onEdit(position);
    }
  }

  @SuppressLint("SetTextI18n")
  @Override
  protected void convert(ViewHolder holder, OverworkJiaBanSelEntity.JiabanriBean entity, int position) {
    TextView tvRiQiDay = (AppCompatTextView) holder.getView(R.id.tvRiQiDay);//日期
    TextView tvRiQiWeek = (AppCompatTextView) holder.getView(R.id.tvRiQiWeek);//周几
    TextView tvMoney = (AppCompatTextView) holder.getView(R.id.tvMoney);//金额
    TextView tvTime = (AppCompatTextView) holder.getView(R.id.tvTime);//倍数/时长
    String day = entity.getDay();
    String zhou = entity.getZhou();
    String bei = entity.getBei();
    String money = entity.getMoney();
    String shichang = entity.getShichang();
    tvRiQiDay.setText(day);
    tvRiQiWeek.setText(zhou);
    tvMoney.setText(money);
    // Example: bei "1.5" and shichang "2" display "1.5倍工资  2小时". A null field prints as "null" in
    // this concatenation.
    tvTime.setText(bei + "倍工资  " + shichang + "小时");
    // Each listener captures the position given to this bind, so the callback receives the index
    // the row had when it was last bound.
    holder.setOnClickListener(R.id.tv_edit, (v) -> onEditClick(position, v))
            .setOnClickListener(R.id.tv_del, (v) -> onDeleteClick(position, v))
            .setOnClickListener(R.id.rl_item, (v) -> onItemClick(position, v));
  }
  /**
   * 修改和删除的回调
   */
  public void setCallBack(OnEditAndDelCallBack callBack) {
    this.callBack = callBack;
  }
  /**
   * 修改和删除的回调
   */
  public  interface OnEditAndDelCallBack {
    void onEdit(int position);
    void onDelete(int position);
  }
}
