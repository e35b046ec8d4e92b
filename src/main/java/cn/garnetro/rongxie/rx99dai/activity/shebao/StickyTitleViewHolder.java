/*
 * Holds the views of one year header row: the year label, the arrow icon and the header container.
 * All three are looked up once by id, so binding code can reuse them without calling findViewById
 * again.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebao;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;

public class StickyTitleViewHolder extends RecyclerView.ViewHolder {
    public final TextView tvYear;
    public final AppCompatImageView ivArrow;
    public final LinearLayout llYearItem;

    public StickyTitleViewHolder(View itemView) {
        super(itemView);
        tvYear = itemView.findViewById(R.id.tv_gongju_item_nian);
        ivArrow = itemView.findViewById(R.id.iv_gongju_item_nian);
        llYearItem = itemView.findViewById(R.id.rl_gongju_nianfen_item);
    }
}
