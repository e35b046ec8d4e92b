/*
 * Builds one banner page that shows category percentages as a pie chart, a legend list and a
 * ranking list with progress bars. createView inflates the layout and caches its views and
 * context. updateUI needs those cached views: it builds both adapters, switches the empty-state
 * layouts and then calls refreshChart. refreshChart sorts the incoming list in place, largest
 * first, copies at most six slices into entities and passes them to the chart. The name passed to
 * the constructor labels the chart and the ranking title, and selects one of two fallback-icon and
 * money-colour styles.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity.PieChartEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.widget.IndicateProgressView;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.widget.PieChart;
import cn.garnetro.rongxie.rx99dai.widget.convenientbanner.holder.Holder;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class PieChartHolderCreator implements Holder<ArrayList<PieChartEntity>> {
    private LinearLayout noDataLayout;
    private LinearLayout noDataLayout2;
    /**
     * The slices actually drawn; refreshChart refills this list and it is handed to pieAdapter, so
     * the legend never shows more than six rows even when the ranking list is longer.
     */
    private ArrayList<PieChartEntity> entities = new ArrayList<>();
    private RecyclerView recyclerView;
    private RecyclerView recyclerZzt;
    private PieChart pieChart;
    private TextView rankTitle;
    private CommonAdapter<PieChartEntity> pieAdapter;
    private CommonAdapter<PieChartEntity> zztAdapter;
    /**
     * Compared against a fixed literal in the ranking adapter to choose the fallback icon and
     * money colour; it is also passed to the chart and put in front of the ranking title.
     */
    private String name = "";
    private Context context;

    public PieChartHolderCreator(String name) {
        this.name = name;
    }

    // Keeps the five largest entries and merges the rest into one "other" slice
    private void refreshChart(ArrayList<PieChartEntity> mPies) {
        // Cleared first so that a repeated updateUI replaces the previous slices instead of
        // appending to them.
        entities.clear();
        // Sorts the caller's list itself, not a copy, and that is the same list object given to
        // zztAdapter.
        Collections.sort(mPies, new SortByPercentage());
        // Seven or more entries become five slices plus one merged slice; exactly six are kept
        // whole. E.g. percents 30,20,15,10,8,7,6,4 keep the first five, and 7+6+4 becomes a merged
        // slice with percent "17.0".
        if (mPies.size() > 6) {
            float others = 0;
            for (int i = 0; i < mPies.size(); i++) {
                if (i < 5) {
                    entities.add(mPies.get(i));
                } else {
                    // Every percent must parse as a float once "%" is stripped; otherwise a
                    // NumberFormatException aborts the refresh before the chart is updated.
                    others += Float.valueOf(mPies.get(i).getPercent());
                }
            }
            entities.add(new PieChartEntity("其他", String.valueOf(others)));
        } else {
            entities.addAll(mPies);
        }
        pieChart.setData(entities, name);
        pieAdapter.notifyDataSetChanged();
        zztAdapter.notifyDataSetChanged();
    }

    @Override
    public View createView(Context context) {
        // Kept because updateUI builds its layout managers and adapters from this context and
        // ignores the context it is given.
        this.context = context;
        View view = View.inflate(context, R.layout.frag_pic_chart, null);
        noDataLayout = view.findViewById(R.id.ll_nodata);
        noDataLayout2 = view.findViewById(R.id.ll_nodata2);
        recyclerView = view.findViewById(R.id.recycler);
        recyclerZzt = view.findViewById(R.id.recycler_zzt);
        pieChart = view.findViewById(R.id.piechart);
        rankTitle = view.findViewById(R.id.tv_paihang);
        return view;
    }

    @Override
    public void updateUI(Context context, int position, ArrayList<PieChartEntity> mPieChartEntities) {
        // createView must have run first, because every view field used here is null until then.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        // A new legend adapter is built on each call over the shared entities list, which
        // refreshChart fills only after this adapter is set.
        pieAdapter = new CommonAdapter<PieChartEntity>(this.context, R.layout.layout_item_pie_introduce, entities) {
            @Override
            protected void convert(ViewHolder holder, PieChartEntity pieChartEntity, int position) {
                holder.setText(R.id.tv_text, pieChartEntity.getTypeName());
                // The percent is parsed and printed again, so "12" shows as "12.0%" and "12.5%"
                // shows as "12.5%".
                holder.setText(R.id.tv_prec, Float.valueOf(pieChartEntity.getPercent()) + "%");
                // Only positions 0 to 5 get an icon, and that covers every row because entities
                // never holds more than six.
                switch (position) {
                    case 0:
                        holder.setImageResource(R.id.iv_icon, R.drawable.jz13x);
                        break;
                    case 1:
                        holder.setImageResource(R.id.iv_icon, R.drawable.jz23x);
                        break;
                    case 2:
                        holder.setImageResource(R.id.iv_icon, R.drawable.jz33x);
                        break;
                    case 3:
                        holder.setImageResource(R.id.iv_icon, R.drawable.jz43x);
                        break;
                    case 4:
                        holder.setImageResource(R.id.iv_icon, R.drawable.jz53x);
                        break;
                    case 5:
                        holder.setImageResource(R.id.iv_icon, R.drawable.jz63x);
                        break;
                }
            }
        };
        recyclerView.setAdapter(pieAdapter);
        recyclerZzt.setLayoutManager(new LinearLayoutManager(this.context));
        rankTitle.setText(name + "排行榜");
        // The ranking adapter receives the full incoming list, not the trimmed slices, so each
        // category keeps its own row.
        zztAdapter = new CommonAdapter<PieChartEntity>(this.context, R.layout.layout_item_pie_zzt, mPieChartEntities) {
            @Override
            protected void convert(ViewHolder holder, PieChartEntity pieChartEntity, int position) {
                if (PieChartHolderCreator.this.name.equals("支出")) {
                    // Glide is bound to noDataLayout2; the photo path is appended to a fixed base
                    // URL, and a failed load shows one of two default drawables chosen by name.
                    Glide.with(noDataLayout2)
                            .load("https://images.example/" + pieChartEntity.getPhoto())
                            .error(R.drawable.zizhang_morenzhichu)
                            .into((CircleImageView) holder.getView(R.id.iv_icon));
                } else {
                    Glide.with(noDataLayout2)
                            .load("https://images.example/" + pieChartEntity.getPhoto())
                            .error(R.drawable.zizhang_morenshouru)
                            .into((CircleImageView) holder.getView(R.id.iv_icon));
                }
                holder.setText(R.id.tv_name, pieChartEntity.getTypeName());
                holder.setText(R.id.tv_prec, Float.valueOf(pieChartEntity.getPercent()) + "%");
                if (PieChartHolderCreator.this.name.equals("支出")) {
                    holder.setTextColor(R.id.tv_money, noDataLayout2.getResources().getColor(R.color.colorTextRed));
                } else {
                    holder.setTextColor(R.id.tv_money, noDataLayout2.getResources().getColor(R.color.colorText15));
                }
                holder.setText(R.id.tv_money, pieChartEntity.getTale());
                ((IndicateProgressView) holder.getView(R.id.indicator_view)).setProgress("0%", "100%", "0%", Float.valueOf(pieChartEntity.getPercent()) + "%");
            }
        };
        recyclerZzt.setAdapter(zztAdapter);
        // With an empty list both lists are hidden and both empty layouts shown; refreshChart
        // still runs, so the chart receives an empty slice list.
        if (mPieChartEntities.size() <= 0) {
            recyclerZzt.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
            noDataLayout2.setVisibility(View.VISIBLE);
        } else {
            recyclerZzt.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
            noDataLayout2.setVisibility(View.GONE);
        }
        // Runs last because it notifies both adapters, which exist only after the lines above.
        refreshChart(mPieChartEntities);
    }

    // Sorts by percentage, largest first
    class SortByPercentage implements Comparator<PieChartEntity> {
        @Override
        public int compare(PieChartEntity o1, PieChartEntity o2) {
            // Sorts in descending order. Equal percents return 0, and since Collections.sort is
            // stable, tied entries keep their incoming order.
            if (Float.valueOf(o1.getPercent()) > Float.valueOf(o2.getPercent())) {
                return -1;
            } else if (Float.valueOf(o1.getPercent()) < Float.valueOf(o2.getPercent())) {
                return 1;
            } else {
                return 0;
            }
        }
    }
}
