/*
 * Shows one collapsible row per year name. The header reads the year followed by 年详细数据, and
 * beneath it a nested vertical list of that year's month rows is built with MyGongJuXiangXiAdapter
 * from the yearDetailMap entry at the same row position, passing the shared column names and sort
 * along. The first row starts expanded and the rest start collapsed. Tapping a header toggles its
 * nested list and turns the arrow between 180 and 0 degrees.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebao.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;

public class GongJuAdapter extends CommonAdapter<String> {

    private Context context;
    /**
     * Keyed by row position, not by year; each entry is the list of '|'-separated month strings
     * for that row.
     */
    private SparseArray<ArrayList<String>> yearDetailMap;
    private String columnNames;
    private int sort;

    public GongJuAdapter(Context context, int layoutId,
                         ArrayList<String> yearNameArray,
                         SparseArray<ArrayList<String>> yearDetailMap,
                         String fundsColumnName,
                         int sort) {
        super(context, layoutId, yearNameArray);
        this.context = context;
        this.yearDetailMap = yearDetailMap;
        this.columnNames = fundsColumnName;
        this.sort = sort;
    }


    @SuppressLint("NewApi")
    @Override
    protected void convert(ViewHolder holder, final String data, final int position) {
        holder.setText(R.id.tv_gongju_item_nian, data + " 年详细数据");

        final RecyclerView rvGongjuNianfenItem = holder.getView(R.id.rv_gongju_nianfen_item);
        final RelativeLayout rl_gongju_nianfen_item = holder.getView(R.id.rl_gongju_nianfen_item);
        rvGongjuNianfenItem.setLayoutManager(new LinearLayoutManager(context));
        // A new nested adapter is built on every bind, so the month list follows the position
        // being bound; a position with no entry in yearDetailMap yields null from SparseArray.get.
        RecyclerView.Adapter<ViewHolder> mAdapter = new MyGongJuXiangXiAdapter(context, R.layout.shebao_yue_item, yearDetailMap.get(position), columnNames, sort);
        rvGongjuNianfenItem.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        // Expansion lives only in the views' visibility, so every rebind restores this default:
        // position 0 open with the arrow at 180, all others closed at 0.
        if (position == 0) {
            Logger.d("rvGongjuNianfenItem --> visible");
            rvGongjuNianfenItem.setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_gongju_item_nian).setRotation(180);
        } else {
            Logger.d("rvGongjuNianfenItem --> gone");
            rvGongjuNianfenItem.setVisibility(View.GONE);
            holder.getView(R.id.iv_gongju_item_nian).setRotation(0);
        }
        // The click reads the current visibility rather than any stored flag, so it flips whatever
        // state the last bind or tap left.
        rl_gongju_nianfen_item.setOnClickListener(v -> {
            if (rvGongjuNianfenItem.getVisibility() == View.VISIBLE) {
                holder.getView(R.id.iv_gongju_item_nian).setRotation(0);
                rvGongjuNianfenItem.setVisibility(View.GONE);
            } else {
                holder.getView(R.id.iv_gongju_item_nian).setRotation(180);
                rvGongjuNianfenItem.setVisibility(View.VISIBLE);
            }
        });
    }


}
