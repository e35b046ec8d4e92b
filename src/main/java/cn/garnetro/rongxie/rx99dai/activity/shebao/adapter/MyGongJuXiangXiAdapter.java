/*
 * Binds one month row per string. Field 0 of the '|'-separated string fills the month text, and
 * fields 1 onward are paired with the column names at the same index and handed to a nested
 * MyYueFenItemAdapter list. With sort 1, rows at even positions get the efeff4 background.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebao.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 每个条目内嵌一个显示月份明细的 RecyclerView
 */
public class MyGongJuXiangXiAdapter extends CommonAdapter<String> {

    private String columnNames;
    private int sort;

    public MyGongJuXiangXiAdapter(Context context, int layoutId,
                                  List<String> datas,
                                  String fundsColumnNameArray,
                                  int sort) {
        super(context, layoutId, datas);
        this.columnNames = fundsColumnNameArray;
        this.sort = sort;
    }



    @Override
    protected void convert(ViewHolder holder, String data, int position) {
        // The column string is split again on every bind; the -1 limit keeps trailing empty names
        // so their indices line up with the data fields.
        String[] split = columnNames.split("\\|", -1);
        LinearLayout llYuefenItem = holder.getView(R.id.ll_yuefen_item);
        if (sort == 1) {
            if (position % 2 == 0) {
                llYuefenItem.setBackgroundColor(mContext.getResources().getColor(R.color.efeff4));
            }
        }
        // For columns 'm|a|b' and data 'x|5|7', the month text is x and the nested list pairs a
        // with 5 and b with 7; split must have at least as many entries as fields.
        String[] fields = data.split("\\|", -1);

        holder.setText(R.id.tv_shebao_yue, fields[0]);

        ArrayList<String> keys = new ArrayList<>();
        ArrayList<String> values = new ArrayList<>();
        for (int i = 1; i < fields.length; i++) {
            keys.add(split[i]);
            values.add(fields[i]);
        }

        RecyclerView rvYuefenItem = holder.getView(R.id.rv_yuefen_item);
        rvYuefenItem.setLayoutManager(new LinearLayoutManager(mContext));
        RecyclerView.Adapter<ViewHolder> mAdapter = new MyYueFenItemAdapter(
                mContext,
                R.layout.shebao_yuefen_tiem,
                keys,
                values);
        rvYuefenItem.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }
}
