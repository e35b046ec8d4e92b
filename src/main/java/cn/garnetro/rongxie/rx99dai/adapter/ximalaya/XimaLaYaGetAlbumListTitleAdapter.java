/*
 * Shows category tags as a single-select tab row and keeps the selection in selectedPosition,
 * starting with the first tab. convert records each bound holder in viewHolders, keyed by
 * position. A tap can then reach the previously selected tab's view directly and clear it without
 * redrawing the list. The tapped position is stored and passed to the listener.
 */
package cn.garnetro.rongxie.rx99dai.adapter.ximalaya;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;

import com.ximalaya.ting.android.opensdk.model.tag.Tag;

import java.util.List;

public class XimaLaYaGetAlbumListTitleAdapter extends CommonAdapter<Tag> {

    private OnItemClickListener onItemClickListener;
    private List<Tag> tags;
    /**
     * Index of the selected tab; convert compares against it on every bind, and refreshData leaves
     * it unchanged.
     */
    private int selectedPosition = 0;
    /**
     * Last holder bound for each position; a reused holder can be stored under several positions,
     * so an entry may point to a holder now showing a different row.
     */
    private SparseArray<ViewHolder> viewHolders = new SparseArray<>();

    public XimaLaYaGetAlbumListTitleAdapter(Context context, int layoutId, List<Tag> datas) {
        super(context, layoutId, datas);
        this.tags = datas;
    }

    @Override
    protected void convert(ViewHolder holder, Tag tag, int position) {
        viewHolders.put(position, holder);

        final View contentView = holder.getView(R.id.tv_content);
        // Set on every bind because holders are reused, so a stale selected state is overwritten.
        contentView.setSelected(position == selectedPosition);

        holder.setText(R.id.tv_content, tag.getTagName()).setOnClickListener(R.id.tv_content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped view is selected first; the guard below skips the old tab when it is
                // the same position or the same reused holder, since clearing it would undo this
                // selection.
                contentView.setSelected(true);
                // clear the selection on the previously selected tab
                if (selectedPosition <= viewHolders.size() - 1 && selectedPosition != position
                        && viewHolders.get(selectedPosition) != holder) {
                    viewHolders.get(selectedPosition).getView(R.id.tv_content).setSelected(false);
                }
                // With 0 selected and a tap on 3, tab 3 is lit, the holder cached for 0 is
                // cleared, and selectedPosition becomes 3.
                selectedPosition = position;

                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });

    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.onItemClickListener = mOnItemClickListener;
    }

    /**
     * Refills the list in place while keeping the selected index and cached holders; if the new
     * list is shorter than that index, convert lights no tab.
     */
    public void refreshData(List<Tag> listBean) {

        if (listBean != null) {
            tags.clear();
            tags.addAll(listBean);
        }
        notifyDataSetChanged();
    }
}
