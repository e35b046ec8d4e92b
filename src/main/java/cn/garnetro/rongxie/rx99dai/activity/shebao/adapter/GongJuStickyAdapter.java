/*
 * Adapts a flat list of GetPublicAccumulationFunds items in which sticky type 1 marks a year title
 * row and type 2 a month row. getItemViewType hands each item's sticky type to onCreateViewHolder,
 * which inflates the title layout for type 1 and the month layout for any other type. Binding a
 * month row splits its sticky title and the column-name string on '|' and pairs them by index into
 * a nested MyYueFenItemAdapter list. The sort value given at construction picks whether column
 * names come from the funds object or the social-security object.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebao.adapter;

import android.content.Context;
import android.os.Build;
import android.util.ArrayMap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.shebao.StickyContentViewHolder;
import cn.garnetro.rongxie.rx99dai.activity.shebao.StickyTitleViewHolder;
import cn.garnetro.rongxie.rx99dai.entity.GetPublicAccumulationFunds;
import cn.garnetro.rongxie.rx99dai.entity.gongju.GetSocialSecurity;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;

public class GongJuStickyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private SparseArray<ArrayList<String>> yearDetailMap;
    private Context context;

    private ArrayList<GetPublicAccumulationFunds> dataList;
    private GetSocialSecurity socialSecurity;

    /**
     * Set only by the first constructor; it is the column-name source when sort is 1.
     */
    private GetPublicAccumulationFunds funds;
    private int sort;
    private String columnNames;

    //当前绑定的月份条目布局
    private LinearLayout currentStickyLayout;

    /**
     * Use this constructor with sort 1, since binding a month row then reads funds while
     * socialSecurity stays null.
     */
    public GongJuStickyAdapter(Context context, ArrayList<GetPublicAccumulationFunds> units,
                               GetPublicAccumulationFunds funds, int sort) {
        this.context = context;
        this.dataList = units;
        this.funds = funds;
        this.sort = sort;
    }

    /**
     * Use this constructor with any sort other than 1, because month rows then read socialSecurity
     * for their column names while funds stays null.
     */
    public GongJuStickyAdapter(Context context, ArrayList<GetPublicAccumulationFunds> units,
                               GetSocialSecurity socialSecurity, int sort) {
        this.context = context;
        this.dataList = units;
        this.socialSecurity = socialSecurity;
        this.sort = sort;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).getStickyType();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (dataList != null) {
            GetPublicAccumulationFunds item = dataList.get(position);
            String stickyTitle = item.getStickyTitle();
            int stickyType = item.getStickyType();
            String[] sColumnNanme;
            // The cast relies on onCreateViewHolder having built a StickyTitleViewHolder for view
            // type 1; the arrow is always set to 180 degrees here.
            if (stickyType == 1) {
                StickyTitleViewHolder titleHolder = (StickyTitleViewHolder) holder;
                stickyTitle = stickyTitle + " 年详细数据";
                titleHolder.tvYear.setText(stickyTitle);
                titleHolder.ivArrow.setRotation(180);
            } else if (stickyType == 2) {
                //分割栏目名称数据
                sColumnNanme = (sort == 1 ? funds.getColumnName() : socialSecurity.getColumnName()).split("\\|", -1);
                // A limit of -1 keeps trailing empty fields in both splits, so a title 'x|120|'
                // against column names 'm|a|b' shows x as the month and pairs a with 120 and b
                // with an empty string.
                String[] subTitle = stickyTitle.split("\\|", -1);

                StickyContentViewHolder contentViewHolder = (StickyContentViewHolder) holder;
                contentViewHolder.tvMonth.setText(subTitle[0]);
                this.currentStickyLayout = contentViewHolder.llMonthItem;
                ArrayMap<String, String> tmp = new ArrayMap<>();
                ArrayList<String> keyList = new ArrayList<>();
                ArrayList<String> valueList = new ArrayList<>();
                // Index 0 holds the month label on both sides and is skipped; the column-name
                // array must be at least as long as the title's field array, or indexing throws
                // ArrayIndexOutOfBoundsException.
                for (int i = 1; i < subTitle.length; i++) {
                    String key = sColumnNanme[i];
                    String value = subTitle[i];
                    Logger.e("item-->", key + "::" + value);
                    keyList.add(key);
                    valueList.add(value);

                    //将数据绑定到 RecyclerView 中进行显示
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                    contentViewHolder.rvMonthItems.setLayoutManager(linearLayoutManager);

                    // Each pass attaches a fresh adapter over the pairs collected so far; the one
                    // set in the final pass covers every pair.
                    MyYueFenItemAdapter itemAdapter = new MyYueFenItemAdapter(context, R.layout.shebao_yuefen_tiem, keyList,
                            valueList);
                    contentViewHolder.rvMonthItems.setAdapter(itemAdapter);

                    //sort 为 1 时，偶数位置的条目换用背景色
                    if (sort == 1) {
                        if (position % 2 == 0) {
                            contentViewHolder.llMonthItem.setBackgroundColor(context.getResources().getColor(R.color.efeff4));
                        }
                    }
                }
            }

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //通过 tag 标记该条目是否为吸顶标题
        if (viewType == 1) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_gongju_title, parent, false);
            itemView.setTag(true);
            return new StickyTitleViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(context).inflate(R.layout.shebao_yue_item, parent, false);
            itemView.setTag(false);
            return new StickyContentViewHolder(itemView);

        }
    }

}
