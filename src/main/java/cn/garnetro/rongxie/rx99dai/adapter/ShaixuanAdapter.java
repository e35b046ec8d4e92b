/*
 * Builds a filter panel in which each outer row is a String[] of options, titled by its position,
 * with a nested three-column grid of option chips. Every chip in every row shares one
 * selectedItems list keyed by option text, so selection is by string value: the same text in two
 * rows shows selected in both. Callers read the selection with getSelectedItems, preset it with
 * setSelectedItems or empty it with clearSelected. The chips only reflect those list changes when
 * their grid is bound again.
 */
package cn.garnetro.rongxie.rx99dai.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 *
 * 首页更多筛选adapter
 */
public class ShaixuanAdapter extends CommonAdapter<String[]> {

    private SparseArray<AppCompatTextView> itemViews = new SparseArray<>();
    /**
     * Stores option texts, not positions. toggleItem adds a text only if it is not already
     * present.
     */
    private ArrayList<String> selectedItems = new ArrayList<>();

    public ShaixuanAdapter(Context context, int layoutId, List<String[]> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, String[] strings, int position) {

        // Positions 0 to 4 get fixed titles. Any other position leaves the title view's text as it
        // was.
        switch (position){
            case 0:
                holder.setText(R.id.tv_leixing, "头部");
                break;

            case 1:
                holder.setText(R.id.tv_leixing, "腹部");
                break;

            case 2:
                holder.setText(R.id.tv_leixing, "腰臀");
                break;

            case 3:
                holder.setText(R.id.tv_leixing, "全身");
                break;

            case 4:
                holder.setText(R.id.tv_leixing, "其他");
                break;

                default:
                    break;

        }

        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        bindItemGrid(strings, recyclerView);

    }


    /**
     * 绑定recyclerView内部的条目
     * @param strings 数据
     */
    private void bindItemGrid(String[] strings, RecyclerView recyclerview) {
        // Each outer bind creates a new layout manager, list and inner adapter, so the grid is
        // rebuilt from scratch rather than reused.
        SparseArray<ViewHolder> viewHolders = new SparseArray<>();

        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));

        List<String> datas = new ArrayList<>();
        Collections.addAll(datas, strings);

        CommonAdapter<String> adapter =new CommonAdapter<String>(mContext, R.layout.item_shaixuan_tiaojian, datas) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                viewHolders.put(position, holder);
                LinearLayout ll_tiaojian = holder.getView(R.id.ll_ietm_tiaojian);
                AppCompatTextView item = holder.getView(R.id.tv_item_tiaojian);

                ll_tiaojian.setSelected(false);
                item.setTextColor(mContext.getResources().getColor(R.color.colorText3));

                // A chip's look is recomputed from selectedItems on each bind, which lets recycled
                // chip views show the right state.
                if (selectedItems.contains(s)){
                    ll_tiaojian.setSelected(true);
                    item.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                }
                else {
                    ll_tiaojian.setSelected(false);
                    item.setTextColor(mContext.getResources().getColor(R.color.colorText3));
                }

                item.setText(s);

                // The click toggles based on the layout's current selected flag, which the bind
                // above has already synced with the shared list.
                ll_tiaojian.setOnClickListener(v -> toggleItem(ll_tiaojian, item, v));
            }

            /**
             * 每一个item的选择与非选择转换
             * @param affirmLayout xml中的最大布局
             * @param tv item
             * @param btn 点击的条目
             */
            private void toggleItem(LinearLayout affirmLayout, AppCompatTextView tv,View btn) {
                // The selected flag is the source of truth: a selected chip's text is removed from
                // the list and an unselected chip's text is added. Both branches also take focus
                // on the tapped chip.
                if (affirmLayout.isSelected()) {
                    selectedItems.remove(tv.getText().toString());
                    affirmLayout.setSelected(false);
                    tv.setTextColor(mContext.getResources().getColor(R.color.colorText3));
                    affirmLayout.setFocusable(true);
                    affirmLayout.setFocusableInTouchMode(true);
                    affirmLayout.requestFocus();
                    affirmLayout.requestFocusFromTouch();
                }
                else {
                    if (!selectedItems.contains(tv.getText().toString()))
                        selectedItems.add(tv.getText().toString());

                    affirmLayout.setSelected(true);
                    tv.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                    affirmLayout.setFocusable(true);
                    affirmLayout.setFocusableInTouchMode(true);
                    affirmLayout.requestFocus();
                    affirmLayout.requestFocusFromTouch();
                }
            }

        };
        recyclerview.setAdapter(adapter);
    }

    /**
     * 清除用户选择
     */
    public void clearSelected(){
        // Only empties the list. Chips on screen keep their selected look until their grid is
        // rebound, for example through notifyDataSetChanged.
        selectedItems.clear();
    }

    public SparseArray<AppCompatTextView> getItemViews() {
        return itemViews;
    }

    public ArrayList<String> getSelectedItems() {
        return selectedItems;
    }

    /**
     * Replaces the whole selection with trimmed values and skips "..." and blank entries. For
     * example, {" A ", "...", " "} becomes ["A"]. Elements must be non-null, because trim is
     * called on each one.
     */
    public void setSelectedItems(String[] selectedItems) {
        this.selectedItems.clear();
        for (String s : selectedItems){
            if (!s.trim().equals("...") && !s.trim().isEmpty())
                this.selectedItems.add(s.trim());
        }

    }
}
