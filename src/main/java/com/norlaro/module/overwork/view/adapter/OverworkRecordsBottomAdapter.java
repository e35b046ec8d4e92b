/*
 * Shows multiplier values as single-choice rows, each with the pay per hour it yields at the
 * current hourly wage. The first row bound is preselected. selectPosition moves the choice, and
 * setHourlyWage recomputes every row's amount. Both redraw the whole list.
 */
package com.norlaro.module.overwork.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;

import com.norlaro.module.overwork.R;

import java.math.BigDecimal;
import java.util.List;

public class OverworkRecordsBottomAdapter extends CommonAdapter<Double> {

    /**
     * 默认倍率块的选中项的	Map
     */
    private SparseBooleanArray selectedMap = new SparseBooleanArray();

    /**
     * true 则需要初始化选中
     */
    private boolean needsInitialSelect = true;

    private Context appContext;
    private List<Double> dataList;//数据项
    private Double perHourMoney;//实际所得
    private double hourlyWage;//时薪
    private String multiplier;//倍数

    public OverworkRecordsBottomAdapter(Context context, int layoutId, List<Double> datas, double shiXin, String beiShu) {
        super(context, layoutId, datas);
        this.appContext = context;
        this.dataList = datas;
        this.hourlyWage = shiXin;
        this.multiplier = beiShu;
    }

    /**
     * 数字保留两位小数的方法
     */
    private double roundTwoDecimals(double value) {
        // new BigDecimal(double) takes the double's exact binary value, then HALF_UP keeps two
        // decimal places.
        BigDecimal bg = new BigDecimal(value);
        return bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();//正四舍五入
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(ViewHolder holder, Double aDouble, int position) {
        TextView tvBeiShu = (AppCompatTextView) holder.getView(R.id.tvBeiShu);//倍数
        TextView tvBei = (AppCompatTextView) holder.getView(R.id.tvBei);//倍数--前面的“倍”字
        TextView tvMeiHourMoney = (AppCompatTextView) holder.getView(R.id.tvMeiHourMoney);//每小时实际可获得的总工资
        ImageView iv_select = (AppCompatImageView) holder.getView(R.id.ivSelect);//选中的图片
        //初始显示
        tvBeiShu.setText(aDouble + "");
        // This field is shared and rewritten on every bind, so it holds only the last bound row's
        // amount. Example: 1.5 × 20.0 = 30.0, displayed through double's toString as "30.0", not
        // "30.00".
        perHourMoney = roundTwoDecimals(aDouble * hourlyWage);//保留两位小数
        //设置初次显示页面实际收入
        tvMeiHourMoney.setText(perHourMoney + "");

        //initial selected
        if (needsInitialSelect) {
            // Whichever row is bound first after construction is selected, whatever its value.
            // After that the flag stays false, and selection depends only on selectedMap.
            needsInitialSelect = false;
            selectedMap.put(position, true);
            tvBeiShu.setSelected(true);
            tvBei.setSelected(true);
            iv_select.setVisibility(View.VISIBLE);
        } else if (selectedMap.get(position)) {
            //selected
            tvBeiShu.setSelected(true);
            tvBei.setSelected(true);
            iv_select.setVisibility(View.VISIBLE);
        } else {
            tvBeiShu.setSelected(false);
            tvBei.setSelected(false);
            iv_select.setVisibility(View.GONE);
        }
    }

    //底下的RecyclerView
    public void setHourlyWage(double shixin) {
        // Redraws all rows so each per-hour amount is recomputed with the new wage; the current
        // selection is kept.
        this.hourlyWage = shixin;
        notifyDataSetChanged();
    }

    /**
     * 选择位置
     */
    public void selectPosition(int pos) {
        // Writes true or false for every index so only pos stays selected; a pos out of range
        // deselects every row.
        for (int i = 0; i < dataList.size(); i++) {
            if (pos == i) {
                selectedMap.put(i, true);
            } else {
                selectedMap.put(i, false);
            }
        }
        notifyDataSetChanged();
    }
}
