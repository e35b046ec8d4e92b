/*
 * Builds one row per entry of the inherited string list, each inflated from the month layout into
 * a ContentHolder. Each row's text comes from yearDetailMap rather than from the list itself. The
 * row count comes from items added through AnimalsAdapter's methods, and the text comes from the
 * map's entry at the same position.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebao.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;

import java.util.ArrayList;

public class StickHeadAdapter extends AnimalsAdapter<RecyclerView.ViewHolder> {
    private SparseArray<ArrayList<String>> yearDetailMap;
    private ArrayList<String> yearNames;
    private Context context;
    private String columnNames;
    private int sort;

    public StickHeadAdapter(Context context,
                            ArrayList<String> yearNames,
                            SparseArray<ArrayList<String>> yearDetailMap,
                            String columnNames,
                            int sort) {
        this.context = context;
        this.yearNames = yearNames;
        this.yearDetailMap = yearDetailMap;
        this.columnNames = columnNames;
        this.sort = sort;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The map must hold a non-empty list for every position below the inherited item count; a
        // missing key yields null, and an empty list makes get(0) throw.
        ArrayList<String> strings = yearDetailMap.get(position);
        ContentHolder holder1 = (ContentHolder) holder;
        holder1.contentText.setText(strings.get(0));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same layout and holder.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.shebao_yue_item, parent, false);
        return new ContentHolder(itemView);
    }

    private class TitleHolder extends RecyclerView.ViewHolder {
        private final TextView titleText;

        public TitleHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_gongju_item_nian);
        }
    }

    /**
     * Looks up the month text view once, when the holder is created.
     */
    private class ContentHolder extends RecyclerView.ViewHolder {
        private final TextView contentText;

        public ContentHolder(View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.tv_shebao_yue);
        }
    }
}
