/*
 * Binds each play-history Track into a list row: a circular cover taken from the track, the album
 * title as heading, the track title beneath it, and a formatted duration beside a time icon. A
 * selectMode flag decides whether each row shows a delete button or a selection icon. Checked rows
 * are kept in a SparseBooleanArray keyed by adapter position, which setSelectMode, toggleSelectAll
 * and toggleSelection update before requesting a rebind. Row and delete taps are forwarded by
 * position to listeners the host sets.
 */
package cn.garnetro.rongxie.rx99dai.adapter.ximalaya;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import cn.garnetro.library.mvvmbase.utils.ui.GlideCircleTransform;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.List;

/**
 * XiMaPlayHistory的Adapter
 */
public class XiMaPlayHistoryAdapter extends CommonAdapter<Track> {
    private Context context;
    private List<Track> datas;
    private boolean selectMode;//true 显示选择图标并隐藏删除按钮，否则相反

    private OnItemClickListener itemClickListener;
    private OnIvIvDelItemClickListener deleteClickListener;
    /**
     * Selection is stored per position, not per track, and unset keys read as false, so rows start
     * unchecked.
     */
    private SparseBooleanArray selections = new SparseBooleanArray();
    /**
     * Flipped only by toggleSelectAll. After select-all and then toggleSelection(1), the next
     * toggleSelectAll clears every row.
     */
    private boolean allSelected = false;

    public XiMaPlayHistoryAdapter(Context context, int layoutId, List<Track> datas, boolean isShow) {
        super(context, layoutId, datas);
        this.context = context;
        this.datas = datas;
        this.selectMode = isShow;
    }

    /**
     * Without a registered listener the tap has no effect; the view argument is not forwarded.
     */
    private void dispatchItemClick(final int position, View view) {
        if (itemClickListener != null) {//模拟itemView点击事件
            itemClickListener.onItemClick(position);
        }
    }

    private void dispatchDeleteClick(final int position, View view) {
        if (deleteClickListener != null) {
            deleteClickListener.onDeleteClick(position);
        }
    }

    /**
     * Resets positions 0 to size-1 to false whichever way the mode goes, then rebinds so every row
     * swaps its control; allSelected is not reset.
     */
    public void setSelectMode(boolean b) {
        selectMode = b;
        for (int i = 0; i < datas.size(); i++) {
            selections.put(i, false);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, Track track, int position) {

        RelativeLayout rlGetAlbumList = holder.getView(R.id.rlGetAlbumList);
        AppCompatImageView ivSelect = holder.getView(R.id.ivSelectIcon);//选择
        ImageView ivJishu = holder.getView(R.id.ivJIShu);//播放历史是单集
        AppCompatImageView ivBoFang = holder.getView(R.id.ivBoFang);//播放图标
        AppCompatImageView ivCircleImageView = holder.getView(R.id.ivCircleImageView);//播放历史图标
        TextView tvtitleName = holder.getView(R.id.tvtitleName);//标题
        TextView tvBoFangSum = holder.getView(R.id.tvBoFangSum);//时长
        TextView tvJiShuNum = holder.getView(R.id.tvJiShuNum);//播放历史title
        ImageButton btnDelete = holder.getView(R.id.btnDelete); //删除按钮

        //专辑
        String albumName = track.getAlbum().getAlbumTitle();//标题 专辑内容
        String trackTitle = track.getTrackTitle();//小标题
        int duration = track.getDuration();//时长
        String time = XmDataManager.INSTANCE.formatSecondToMinite(duration);
        // Unlike the likes list, the cover comes from the track itself rather than from its album.
        Glide.with(context).load(track.getCoverUrlSmall())
                .centerCrop()
                .placeholder(R.drawable.xm_music_logo_small)
                .transform(new GlideCircleTransform(context))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(ivCircleImageView);

        tvtitleName.setText(albumName);
        tvBoFangSum.setText(time);
        tvJiShuNum.setText(trackTitle);

        // The episode icon is hidden on every bind, and the play icon is replaced by the duration
        // icon.
        ivJishu.setVisibility(View.GONE);
        ivBoFang.setImageResource(R.drawable.xm_t_shijian);
        // Both visibilities are written on each bind because recycled holders may carry the other
        // mode's state.
        btnDelete.setVisibility(selectMode ? View.GONE : View.VISIBLE);
        ivSelect.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        ivSelect.setImageResource(selections.get(position) ? R.drawable.discover_xzbj_xz3x : R.drawable.discover_xzbj_mx3x);

        btnDelete.setVisibility(selectMode ? View.GONE : View.VISIBLE);
        ivSelect.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        ivSelect.setImageResource(!selections.get(position) ? R.drawable.discover_xzbj_mx3x : R.drawable.discover_xzbj_xz3x);


        // Each lambda captures this bind's position, which a later notify call refreshes.
        rlGetAlbumList.setOnClickListener((View v) -> dispatchItemClick(position, v));
        btnDelete.setOnClickListener((View v) -> dispatchDeleteClick(position, v));

    }

    public SparseBooleanArray getSelections() {
        return selections;
    }

    /**
     * For example, with four rows the first call stores true at positions 0 to 3 and the second
     * call stores false at the same positions.
     */
    public void toggleSelectAll() {
        allSelected = !allSelected;
        for (int i = 0; i < datas.size(); i++) {
            selections.put(i, allSelected);
        }
        notifyDataSetChanged();
    }

    /**
     * Flips one entry and rebinds only that row; the first toggle of an unset index selects it.
     */
    public void toggleSelection(int index) {
        boolean b = !selections.get(index);
        selections.put(index, b);
        notifyItemChanged(index);
    }


    public void setOnItemClickListener(XiMaPlayHistoryAdapter.OnItemClickListener mOnItemClickListener) {
        this.itemClickListener = mOnItemClickListener;
    }

    public void setOnDeleteClickListener(OnIvIvDelItemClickListener onIvDelItemClickListener) {
        this.deleteClickListener = onIvDelItemClickListener;
    }

    /**
     * If the list is null, the contents stay as they were but every row is still rebound.
     */
    public void updateData(List<Track> listBean) {
        if (listBean != null) {
            datas.clear();
            datas.addAll(listBean);
        }
        notifyDataSetChanged();
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnIvIvDelItemClickListener {
        void onDeleteClick(int v);
    }

}
