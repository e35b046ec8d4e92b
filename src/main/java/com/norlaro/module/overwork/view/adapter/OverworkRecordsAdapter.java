/*
 * Shows a list of Double values as single-choice tiles and tracks the chosen index in a
 * SparseBooleanArray. During binding, the first value equal to the preset passed as shiChang is
 * selected. selectPosition later moves the choice to one index and redraws every tile.
 */
package com.norlaro.module.overwork.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.util.SparseBooleanArray;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;

import com.norlaro.module.overwork.R;

import java.util.List;

public class OverworkRecordsAdapter extends CommonAdapter<Double> {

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
    private Double workHours;//默认被选中的时长

    public OverworkRecordsAdapter(Context context, int layoutId, List<Double> datas, Double shiChang) {
        super(context, layoutId, datas);
        this.appContext = context;
        this.dataList = datas;
        this.workHours = shiChang;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(ViewHolder holder, Double beishu, int position) {
        TextView tvBeiShu = (AppCompatTextView) holder.getView(R.id.tvBeiShu);//倍数
        //默认选中的
        if (beishu.equals(workHours) && needsInitialSelect) {
            needsInitialSelect = false;
            selectedMap.put(position, true);
        }
        tvBeiShu.setText(beishu + "");

        Resources resources = appContext.getResources();
        //selected
        if (selectedMap.get(position)) {
            tvBeiShu.setSelected(true);
            tvBeiShu.setTextColor(resources.getColor(R.color.base_colorWhite));

        } else {
            tvBeiShu.setSelected(false);
            tvBeiShu.setTextColor(resources.getColor(R.color.base_colorText6));
        }
    }

    /**
     * 选择位置 默认倍数块的 选中项
     */
    public void selectPosition(int pos) {
        // Writes true or false for every index, so the previous choice is cleared; a pos outside
        // 0..size-1 leaves every tile unselected.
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
