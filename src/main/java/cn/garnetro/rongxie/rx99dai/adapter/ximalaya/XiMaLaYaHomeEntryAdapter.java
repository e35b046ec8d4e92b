/*
 * Shows home entry rows. Each row pairs a label from the string list with the icon at the same
 * index in the array given to the constructor. Row taps are forwarded by position to an optional
 * listener.
 */
package cn.garnetro.rongxie.rx99dai.adapter.ximalaya;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;

import java.util.List;

public class XiMaLaYaHomeEntryAdapter extends CommonAdapter<String> {
    private Context context;
    private XiMaLaYaHomeEntryAdapter.OnItemClickListener itemClickListener; //item回调接口
    /**
     * Parallel to the data list: icons[i] belongs to the label at position i. The array needs at
     * least as many entries as there are labels, or binding throws ArrayIndexOutOfBoundsException.
     */
    private int[] icons;

    public XiMaLaYaHomeEntryAdapter(Context context, int layoutId, List<String> datas, int[] ids) {
        super(context, layoutId, datas);
        this.context = context;
        this.icons = ids;
    }

    /**
     * Taps are ignored while no listener is registered.
     */
    private void handleItemClick(final int position, View v) {
        if (itemClickListener != null) itemClickListener.onItemClick(position);
    }

    @Override
    protected void convert(ViewHolder mD, String entity, int position) {
        LinearLayout llHomeItem = mD.getView(R.id.llHomeItem);
        AppCompatImageView ivIcon = mD.getView(R.id.ivIcon);
        AppCompatTextView tvName = mD.getView(R.id.tvName);

        ivIcon.setImageResource(icons[position]);
        tvName.setText(entity);

        // The listener gets the bound position, which the caller can use to index both the labels
        // and the icons.
        llHomeItem.setOnClickListener(v -> handleItemClick(position, v));
    }

    public void setOnItemClickListener(XiMaLaYaHomeEntryAdapter.OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
