/*
 * Binds pay-tag entities into a row of title tabs. Each row's highlight comes from the entity's
 * own selected flag, not from adapter state. convert reads that flag to show the underline bar,
 * select the text and fake-bold it. It routes taps to a registered listener with the row's
 * position, title and text view, and refreshData refills the list and redraws, which is how a
 * changed selection reaches the screen.
 */
package cn.garnetro.rongxie.rx99dai.adapter.ximalaya;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.entity.ximalaya.OpenPayTagsEntity;

import java.util.List;

public class XiMaTopTitlePayAdapter extends CommonAdapter<OpenPayTagsEntity> {

    private Context context;
    private XiMaTopTitlePayAdapter.OnItemClickListener onItemClickListener;
    /**
     * Same list object passed to super; refreshData mutates it in place instead of replacing the
     * reference.
     */
    private List<OpenPayTagsEntity> datas;

    public XiMaTopTitlePayAdapter(Context context, int layoutId, List<OpenPayTagsEntity> datas) {
        super(context, layoutId, datas);
        this.context = context;
        this.datas = datas;
    }

    @Override
    protected void convert(ViewHolder holder, OpenPayTagsEntity listEntity, int position) {

        AppCompatTextView tvTitle = holder.getView(R.id.tvTitleName);
        View vTiao = holder.getView(R.id.vTiao);

        String title_name = listEntity.getTag_name();

        tvTitle.setText(title_name);

        // Both branches set all three properties because row views are reused, so a row bound as
        // selected would otherwise keep its bar and bold text when rebound to an unselected
        // entity.
        if(listEntity.isSelected()){
            vTiao.setVisibility(View.VISIBLE);
            tvTitle.setSelected(true);
            tvTitle.getPaint().setFakeBoldText(true);
        }else {
            vTiao.setVisibility(View.GONE);
            tvTitle.setSelected(false);
            tvTitle.getPaint().setFakeBoldText(false);
        }

        // The handler only reports the tap and never flips isSelected, so the listener must update
        // the entities and call refreshData to move the highlight.
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, title_name,tvTitle);
                }

            }
        });

    }


    public interface OnItemClickListener {
        void onItemClick(int position, String content, AppCompatTextView tvTitle);
    }

    public void setOnItemClickListener(XiMaTopTitlePayAdapter.OnItemClickListener mOnItemClickListener) {
        this.onItemClickListener = mOnItemClickListener;
    }

    /**
     * A null list leaves the items unchanged but still triggers a full redraw.
     */
    public void refreshData(List<OpenPayTagsEntity> listBean, int position) {
        if (listBean != null) {
            datas.clear();
            datas.addAll(listBean);
        }
        notifyDataSetChanged();
    }
}
