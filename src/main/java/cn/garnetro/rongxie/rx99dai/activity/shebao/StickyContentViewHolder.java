/*
 * Holds the views of one month row: the month label, a nested list for that month's entries and
 * the row container. All three are looked up once by id when the holder is created.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebao;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;

public class StickyContentViewHolder extends RecyclerView.ViewHolder {

    public final TextView tvMonth;
    public final RecyclerView rvMonthItems;
    public final LinearLayout llMonthItem;

    public StickyContentViewHolder(View itemView) {
        super(itemView);
        tvMonth = itemView.findViewById(R.id.tv_shebao_yue);
        rvMonthItems = itemView.findViewById(R.id.rv_yuefen_item);
        llMonthItem = itemView.findViewById(R.id.ll_yuefen_item);
    }
}
