/*
 * Binds a summary list in which the row position alone picks the icon and period label: today,
 * this week, this month, the last year and all time. Each entity supplies the expense, income and
 * subscript text. Taps are passed to a single OnItemClick listener together with the row position
 * and the subscript.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.jizhang;

import android.content.Context;
import android.view.View;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountHomeAdapterEntity;

import java.util.List;

public class AccountHomeAdapter extends CommonAdapter<AccountHomeAdapterEntity> {

    public AccountHomeAdapter(Context context, int layoutId, List<AccountHomeAdapterEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, AccountHomeAdapterEntity s, int position) {

        String outaccount = s.getPay();
        String inaccount = s.getIncome();
        String subscript = s.getSubscript();
        // Positions 0 to 4 each set an icon and a label. Any other position sets neither, so those
        // views keep whatever they showed before.
        switch (position){
            case 0:
                holder.setImageResource(R.id.iv_icon,R.drawable.jzb_jintian);
                holder.setText(R.id.tv_rizi,"今天");
                break;
            case 1:
                holder.setImageResource(R.id.iv_icon,R.drawable.jzb_benzhou);
                holder.setText(R.id.tv_rizi,"本周");
                break;
            case 2:
                holder.setImageResource(R.id.iv_icon,R.drawable.jzb_benyue);
                holder.setText(R.id.tv_rizi,"本月");
                break;
            case 3:
                holder.setImageResource(R.id.iv_icon,R.drawable.jzb_bennian);
                holder.setText(R.id.tv_rizi,"近一年");
                break;
            case 4:
                holder.setImageResource(R.id.iv_icon,R.drawable.jzb_quanbushijian);
                holder.setText(R.id.tv_rizi,"全部时间");
                break;
        }
        holder.setText(R.id.tv_biaozhu, subscript);
        // Only the exact string "0.00" is shown bare. For example, pay "12.50" shows "-12.50" and
        // income "3.00" shows "+3.00", while "0" would show "-0". getPay and getIncome must both
        // return non-null values.
        holder.setText(R.id.tv_zhichu, outaccount.equals("0.00") ? outaccount : "-" + outaccount);
        holder.setText(R.id.tv_shouru, inaccount.equals("0.00") ? inaccount : "+" + inaccount);
        holder.setOnClickListener(R.id.rl_item, (v) -> onItemClicked(position, subscript, v));
    }

    private void onItemClicked(int position, String subscript, View v) {
        // With no listener set, row taps are ignored.
        if (listener != null) {
            listener.onItemClick(position, subscript);
        }
    }

    private OnItemClick listener;

    public void setOnItemClickListener(OnItemClick listener) {
        this.listener = listener;
    }

    public interface OnItemClick {
        void onItemClick(int position, String subscript);
    }

}
