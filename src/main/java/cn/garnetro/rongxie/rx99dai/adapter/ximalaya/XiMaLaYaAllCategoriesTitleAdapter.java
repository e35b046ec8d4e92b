/*
 * Shows a column of category titles in which one row is highlighted. The highlighted row gets a
 * white background, the selected state, bold text and a visible indicator bar. Every other row
 * gets the other background colour, plain text and no bar. The highlight follows checkedStates,
 * which the constructor seeds with its position and selectPosition rewrites. A tap only reports
 * the tapped position to the listener, so the caller must call selectPosition to move the
 * highlight.
 */
package cn.garnetro.rongxie.rx99dai.adapter.ximalaya;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;

import com.ximalaya.ting.android.opensdk.model.category.Category;

import java.util.List;

public class XiMaLaYaAllCategoriesTitleAdapter extends CommonAdapter<Category> {

    private List<Category> categories;
    private SparseBooleanArray checkedStates = new SparseBooleanArray();
    private int selectedPosition;

    private XiMaLaYaAllCategoriesTitleAdapter.OnItemClickListener itemClickListener; //item回调接口

    public XiMaLaYaAllCategoriesTitleAdapter(Context context, int layoutId, List<Category> datas, int position) {
        super(context, layoutId, datas);
        this.categories = datas;
        this.selectedPosition = position;
        // Only the starting index is stored. Every other key reads false by SparseBooleanArray's
        // default, so one row starts highlighted when position lies inside the list.
        checkedStates.put(position, true);
    }

    private void handleItemClick(final int position, View v) {
        if (itemClickListener != null) itemClickListener.onItemClick(position);
    }


    @Override
    protected void convert(ViewHolder mD, Category entity, int position) {
        TextView tvTitleName = mD.getView(R.id.tvTitleName);
        View vTiao = mD.getView(R.id.vTiao);

        String categoryName = entity.getCategoryName();
        // When the name is null, setText is skipped and the view keeps the text it last held.
        if (categoryName != null) tvTitleName.setText(categoryName);

        tvTitleName.setOnClickListener(v -> handleItemClick(position, v));

        // Both branches set all four properties, because a recycled view may carry the other
        // state.
        if (checkedStates.get(position)) {
            vTiao.setVisibility(View.VISIBLE);
            tvTitleName.setBackgroundResource(R.color.colorWhite);
            tvTitleName.setSelected(true);
            tvTitleName.getPaint().setFakeBoldText(true);
        } else {
            vTiao.setVisibility(View.GONE);
            tvTitleName.setBackgroundResource(R.color.f6f6f6);
            tvTitleName.setSelected(false);
            tvTitleName.getPaint().setFakeBoldText(false);
        }
    }

    public SparseBooleanArray getCheckedStates() {
        return checkedStates;
    }

    /**
     * Writes every index from 0 to size-1, so at most one is true. With 5 categories,
     * selectPosition(2) stores false, false, true, false, false. A position outside that range
     * leaves no row highlighted. The full redraw repaints both the old and the new selection.
     */
    public void selectPosition(int position) {
        for (int i = 0; i < categories.size(); i++) {
            if (position == i) {
                checkedStates.put(i, true);
            } else {
                checkedStates.put(i, false);
            }
        }

        notifyDataSetChanged();
    }

    public void setOnItemClickListener(XiMaLaYaAllCategoriesTitleAdapter.OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
