/*
 * Shows course categories as a single-select list. A SparseBooleanArray keyed by adapter position
 * tracks which row is highlighted, starting with the defaultPosition passed to the constructor. A
 * tap clears every other position, marks the tapped one, redraws the whole list and then reports
 * the position to the OnItemClickListener, if one is set.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.course;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.AllClassificatonEntity;

import java.util.List;

public class ClassificationAdapter extends CommonAdapter<AllClassificatonEntity.ClassificationBean> {
    //列表数据
    private List<AllClassificatonEntity.ClassificationBean> dataList;
    private OnItemClickListener itemClickListener;
    /**
     * SparseBooleanArray returns false for a missing key, so rows never touched read as
     * unselected.
     */
    private SparseBooleanArray selectedStates = new SparseBooleanArray();//记录选择
    private int defaultPosition;


    public ClassificationAdapter(Context context, int layoutId, List<AllClassificatonEntity.ClassificationBean> datas, int defaultPosition) {
        super(context, layoutId, datas);

        this.dataList = datas;
        this.defaultPosition = defaultPosition;
        // Only the default row is marked. Every other position stays absent until the first tap
        // fills the map.
        selectedStates.put(defaultPosition, true);
    }


//    item点击，通知回调
    private void selectPosition(final int position, View view) {

            // Writes an explicit entry for each index up to dataList.size(). For 5 items and a tap
            // on 2, indexes 0, 1, 3 and 4 become false and 2 becomes true.
            for (int i = 0; i < dataList.size(); i++) {//只有点击的位置为选中
                if (position == i) {
                    selectedStates.put(i, true);
                } else {
                    selectedStates.put(i, false);
                }
            }
            notifyDataSetChanged();
        // The listener runs after the redraw is requested, so it sees the new selection already
        // stored.
        if (itemClickListener != null){

            itemClickListener.onItemClick(position);
        }
    }





    @Override
    protected void convert(ViewHolder holder,
                           final AllClassificatonEntity.ClassificationBean albumListEntity,
                           final int position) {

    final TextView    titleName = (TextView) holder.findViewById(R.id.tvTitleName);

        titleName.setText(albumListEntity.getTitle());
        //if中显示选中的背景与字体，else中显示未选中的背景与字体
        if (selectedStates.get(position)) {
            titleName.setBackgroundResource(R.color.colorWhite);
            titleName.setSelected(true);
            titleName.getPaint().setFakeBoldText(true);
        } else {
            titleName.setBackgroundResource(R.color.f6f6f6);
            titleName.setSelected(false);
            titleName.getPaint().setFakeBoldText(false);
        }

        // The position is captured at bind time, and the click is on the title view itself.
        titleName.setOnClickListener(view -> selectPosition(position,view));
    }


    /**
     * 对外提供点击回调函数
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
    /**
     * 设置item的点击监听器
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        itemClickListener = mOnItemClickListener;
    }



}
