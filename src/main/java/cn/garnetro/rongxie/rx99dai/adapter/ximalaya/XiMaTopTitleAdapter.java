/*
 * Binds category title tabs. Each row shows a category name and, when the entity is marked
 * selected, a visible underline, a selected text state and fake-bold text. Tapping a title reports
 * its position, category id and text view to the registered listener. The adapter does not change
 * selection here, so the host marks entities selected and then calls updateData to redraw.
 */
package cn.garnetro.rongxie.rx99dai.adapter.ximalaya;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.entity.ximalaya.CategorListEntity;

import java.util.List;

/**
 * 喜马拉雅分类标题Adapter
 */
public class XiMaTopTitleAdapter extends CommonAdapter<CategorListEntity> {

    private Context context;
    /**
     * Holds the list reference that was also passed to the superclass constructor; updateData
     * clears it and refills it in place.
     */
    private List<CategorListEntity> entities;

    private XiMaTopTitleAdapter.OnItemClickListener itemClickListener;


    public XiMaTopTitleAdapter(Context context, int layoutId, List<CategorListEntity> datas) {
        super(context, layoutId, datas);
        this.context = context;
        this.entities = datas;
    }

    @Override
    protected void convert(ViewHolder holder, CategorListEntity item, int position) {
        AppCompatTextView tv = holder.getView(R.id.tvTitleName);//标题
        View vTiao = holder.getView(R.id.vTiao);//标题选中时的下划线
        tv.setText(item.getCategory_name());//标题
        // Read once at bind time so the click handler reports the id of the entity bound to this
        // row.
        int id = item.getId();
        // Both branches write the underline, the selected state and the bold flag, because
        // recycled holders would otherwise keep another tab's look.
        if (item.isSelected()) {
            vTiao.setVisibility(View.VISIBLE);
            tv.setSelected(true);// 选中
            tv.getPaint().setFakeBoldText(true); // 加粗
        } else {
            vTiao.setVisibility(View.GONE);
            tv.setSelected(false);// 未选中
            tv.getPaint().setFakeBoldText(false); // 不加粗
        }

        // The listener is checked at click time, so a listener set after binding still receives
        // taps.
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {//模拟itemView点击事件
                    itemClickListener.onTitleClick(position, id, tv);
                }
            }
        });
    }

    public void setOnItemClickListener(XiMaTopTitleAdapter.OnItemClickListener mOnItemClickListener) {
        this.itemClickListener = mOnItemClickListener;
    }

    /**
     * A null list keeps the current titles but still rebinds every tab; position is not read.
     */
    public void updateData(List<CategorListEntity> listBean, int position) {
        if (listBean != null) {
            entities.clear();
            entities.addAll(listBean);
        }
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        /**
         * Receives the tapped position, the category id and the title view, so the host can mark
         * its selection.
         */
        void onTitleClick(int position, int id, AppCompatTextView v);
    }

}
