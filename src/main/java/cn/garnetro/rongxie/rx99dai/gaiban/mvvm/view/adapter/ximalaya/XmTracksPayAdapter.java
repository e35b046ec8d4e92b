/*
 * Binds a two-row pay-option list from a list of price strings. Row 0 is labelled "本集" and shows
 * its price with a "元" suffix, row 1 is labelled "选集" with the price hidden, and the row whose
 * position equals the stored index is drawn selected.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.ximalaya;

import android.content.Context;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;

import java.util.List;

public class XmTracksPayAdapter extends CommonAdapter<String> {

    /**
     * Position of the highlighted row; 0 by default, so the first row starts selected.
     */
    private int selectedIndex = 0;

    public XmTracksPayAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, String price, final int position) {
        switch (position) {
            case 0:
                holder.setText(R.id.tv_content, "本集");
                break;
            case 1:
                holder.setText(R.id.tv_content, "选集");
                break;
        }
        holder.setText(R.id.tv_price, price + "元").setVisible(R.id.tv_price, position == 0);
        holder.getView(R.id.ll_content).setSelected(selectedIndex == position);
    }

    /**
     * Only stores the index; rows show the new selection the next time they are bound.
     */
    public void setSelectIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
