/*
 * Binds each liked Track into a list row showing the album's small cover as a circle, the track
 * title, a formatted duration and a fixed source string. The selectMode flag switches rows between
 * a delete button and a selection icon. A SparseBooleanArray keyed by adapter position records
 * which rows are checked. setSelectMode, toggleSelectAll and toggleSelection change that state,
 * then request a rebind so convert redraws the icons. Taps on a row or its delete button go to
 * listeners the host registers, and those listeners receive only the position.
 */
package cn.garnetro.rongxie.rx99dai.adapter.ximalaya;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import cn.garnetro.library.mvvmbase.utils.ui.GlideCircleTransform;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;
import cn.garnetro.library.mvvmbase.widget.mdui.SwipeMenuLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ximalaya.ting.android.opensdk.model.album.SubordinatedAlbum;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.List;

/**
 * 喜马拉雅我喜欢Adapter
 */
public class XiMaLikesAdapter extends CommonAdapter<Track> {

    private Context context;
    /**
     * Holds the same list reference that was passed to the superclass constructor; updateData
     * edits this list in place rather than replacing it.
     */
    private List<Track> datas;
    private boolean selectMode;//true 显示选择图标并隐藏删除按钮，否则相反

    private XiMaLikesAdapter.OnItemClickListener itemClickListener;
    private OnIvIvDelItemClickListener deleteClickListener;
    /**
     * Checked state is keyed by adapter position, not by track. A key that was never put reads as
     * false, so an untouched row shows the unselected icon.
     */
    private SparseBooleanArray selections = new SparseBooleanArray();
    /**
     * Only toggleSelectAll flips this flag, and single toggles leave it alone. For example, after
     * select-all followed by toggleSelection(2), the next toggleSelectAll sets every row, row 2
     * included, to false.
     */
    private boolean allSelected = false;


    public XiMaLikesAdapter(Context context, int layoutId, List<Track> datas, boolean isShow) {
        super(context, layoutId, datas);
        this.context = context;
        this.datas = datas;
        this.selectMode = isShow;
    }

    /**
     * Taps are dropped until setOnItemClickListener has supplied a listener; the view argument is
     * not passed on.
     */
    private void dispatchItemClick(final int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
    }

    private void dispatchDeleteClick(final int position, View view) {
        if (deleteClickListener != null) {
            deleteClickListener.onDeleteClick(position);
        }
    }

    /**
     * Switching mode in either direction resets positions 0 to size-1 to false and rebinds all
     * rows so buttons and icons swap. allSelected keeps its value.
     */
    public void setSelectMode(boolean b) {
        selectMode = b;
        for (int i = 0; i < datas.size(); i++) {
            selections.put(i, false);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, Track dataBean, int i) {
        SwipeMenuLayout smlContent = holder.getView(R.id.smlContent);
        RelativeLayout rlGetAlbumList = holder.getView(R.id.rlGetAlbumList);
        AppCompatImageView ivSelect = holder.getView(R.id.ivSelectIcon);//选择
        AppCompatImageView ivCircleImageView = holder.getView(R.id.ivCircleImageView);//图片
        TextView tvTitlename = holder.getView(R.id.tvtitleName);//小标题title
        AppCompatTextView tvIsEnd = holder.getView(R.id.tvIsEnd);//完结标识
        TextView tvDescribeName = holder.getView(R.id.tvDescribeName);//描述
        LinearLayout llCaoZuo = holder.getView(R.id.llCaoZuo);//操作
        AppCompatImageView ivBoFang = holder.getView(R.id.ivBoFang);//播放图标
        TextView tvBoFangSum = holder.getView(R.id.tvBoFangSum);//播放量
        AppCompatTextView tvJiShuNum = holder.getView(R.id.tvJiShuNum);//集数
        AppCompatImageView ivPaySuccess = holder.getView(R.id.ivPaySuccess);//付费
        AppCompatImageView iv_wt_geng_duo = holder.getView(R.id.ivWtGengDuo);//更多
        ImageButton btnDelete = holder.getView(R.id.btnDelete); //删除按钮

        // The album is dereferenced below for its cover URL, so each Track bound here needs a
        // non-null album.
        SubordinatedAlbum album = dataBean.getAlbum();
        String trackTitle = dataBean.getTrackTitle();//小标题
        dataBean.getTrackIntro();//描述
        dataBean.getFavoriteCount();//喜欢数
        ivBoFang.setImageResource(R.drawable.xm_t_shijian);//时长图标
        int duration = dataBean.getDuration();//时长
        String tiem = XmDataManager.INSTANCE.formatSecondToMinite(duration);
        // The cover loads asynchronously; the placeholder shows until it arrives, and centerCrop
        // is applied before the circular transform.
        Glide.with(context).load(album.getCoverUrlSmall())
                .centerCrop()
                .placeholder(R.drawable.xm_music_logo_small)
                .transform(new GlideCircleTransform(context))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(ivCircleImageView);

        tvTitlename.setText(trackTitle);
        tvBoFangSum.setText(tiem);
        tvDescribeName.setText(R.string.content_sources);

        // Visibility is set both ways on every bind because holders are recycled; a row last bound
        // in the other mode would otherwise keep the wrong control.
        btnDelete.setVisibility(selectMode ? View.GONE : View.VISIBLE);
        ivSelect.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        // For example, after toggleSelection(3), selections.get(3) is true and row 3 shows the
        // checked drawable.
        ivSelect.setImageResource(selections.get(i) ? R.drawable.discover_xzbj_xz3x : R.drawable.discover_xzbj_mx3x);

        // The lambdas capture the position from this bind; a later notify call rebinds the row and
        // refreshes it.
        rlGetAlbumList.setOnClickListener((View v) -> dispatchItemClick(i, v));
        btnDelete.setOnClickListener((View v) -> dispatchDeleteClick(i, v));

    }

    public SparseBooleanArray getSelections() {
        return selections;
    }

    /**
     * Writes the new flag to every current position and rebinds everything. With three rows, the
     * first call leaves {0:true, 1:true, 2:true}.
     */
    public void toggleSelectAll() {
        allSelected = !allSelected;
        for (int i = 0; i < datas.size(); i++) {
            selections.put(i, allSelected);
        }
        notifyDataSetChanged();
    }

    /**
     * Flips one position and rebinds only that row; because an unset index reads false, its first
     * toggle selects it.
     */
    public void toggleSelection(int index) {
        boolean b = !selections.get(index);
        selections.put(index, b);
        notifyItemChanged(index);
    }




    public void setOnItemClickListener(XiMaLikesAdapter.OnItemClickListener mOnItemClickListener) {
        this.itemClickListener = mOnItemClickListener;
    }

    public void setOnDeleteClickListener(OnIvIvDelItemClickListener onIvDelItemClickListener) {
        this.deleteClickListener = onIvDelItemClickListener;
    }

    /**
     * A null list keeps the current contents but still triggers a full rebind.
     */
    public void updateData(List<Track> listBean) {
        if (listBean != null) {
            datas.clear();
            datas.addAll(listBean);
        }
        notifyDataSetChanged();
    }


    /**
     * Receives the adapter position of the tapped rlGetAlbumList area.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Receives the adapter position of the row whose delete button was tapped.
     */
    public interface OnIvIvDelItemClickListener {
        void onDeleteClick(int v);
    }

}
