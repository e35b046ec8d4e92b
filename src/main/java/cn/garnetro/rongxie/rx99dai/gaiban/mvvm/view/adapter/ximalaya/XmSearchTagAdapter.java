/*
 * Shows a list of text tags where the tag at selectedIndex is drawn selected through the
 * tv_content view's selected flag. Holders are stored by position as rows bind, so a tap can clear
 * the previously selected row directly instead of rebinding. Each tap moves selectedIndex and
 * reports the position to an optional callback, while setSelectedIndex changes the selection from
 * outside without calling it.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.ximalaya;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;

import java.util.List;

public class XmSearchTagAdapter extends CommonAdapter<String> {
    private OnSearchTagClickCallBack clickCallBack;
    /**
     * Holder last bound at each adapter position. A tap uses it to reach the previous selection.
     */
    private SparseArray<ViewHolder> holders = new SparseArray<>();
    /**
     * Starts at 0, so the first tag shows as selected before any tap.
     */
    private int selectedIndex = 0;

    public XmSearchTagAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, String item, final int position) {
        holders.put(position, holder);
        final View contentView = holder.getView(R.id.tv_content);
        // Rebinding reapplies selection from selectedIndex, so rows scrolled back into view show
        // the current state.
        contentView.setSelected(position == selectedIndex);
        holder.setText(R.id.tv_content, item).setOnClickListener(R.id.tv_content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentView.setSelected(true);
                // The previous row is cleared only when selectedIndex is below the number of
                // stored holders and differs from the tapped position. Tapping the already
                // selected tag leaves it selected.
                if ((selectedIndex <= holders.size() - 1) && selectedIndex != position) {
                    ViewHolder lastHolder = holders.get(selectedIndex);
                    lastHolder.getView(R.id.tv_content).setSelected(false);
                }
                selectedIndex = position;
                if (null != clickCallBack) {
                    clickCallBack.onTagClick(position);
                }
            }
        });
    }

    /**
     * Marks each stored holder selected when its storage index i equals position, then records
     * position for later binds. The click callback is not invoked.
     */
    public void setSelectedIndex(int position) {
        for (int i = 0; i < holders.size(); i++) {
            ViewHolder holder = holders.valueAt(i);
            holder.getView(R.id.tv_content).setSelected(position == i);
        }
        selectedIndex = position;
    }

    public void setOnTagClickCallBack(OnSearchTagClickCallBack callBack) {
        clickCallBack = callBack;
    }


    public interface OnSearchTagClickCallBack {
        void onTagClick(int position);
    }
}
