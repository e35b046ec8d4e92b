/*
 * Lists the tracks of a downloaded album in rows that contain a swipe menu. Each row shows a
 * circle-cropped cover, the track title, a formatted duration beside an icon set on each bind, and
 * a fixed source line taken from string resources. The multi-select mode works like the album
 * list. setShowCheckBox hides the delete button, shows the check icon and clears every checked
 * flag. toggleAll and toggleItem flip entries in checkedStates, which callers read back by
 * position. Row taps and delete taps only report the bound position to optional listeners.
 */
package cn.garnetro.rongxie.rx99dai.adapter.ximalaya;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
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
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.List;

public class XiMaAlteamDownloadAlbumsDetailsAdapter extends CommonAdapter<Track> {

    private Context context;
    /**
     * The list the base class receives. setShowCheckBox and toggleAll size their loops by it, so
     * indices beyond its current size are never reset.
     */
    private List<Track> tracks;
    /**
     * Maps positions to checked flags. Missing keys read as false through SparseBooleanArray's
     * default.
     */
    private SparseBooleanArray checkedStates = new SparseBooleanArray();
    private boolean showCheckBox;
    /**
     * Changed only by toggleAll and setShowCheckBox. Individual toggles do not update it.
     */
    private boolean allChecked = false;

    private XiMaAlteamDownloadAlbumsDetailsAdapter.OnItemClickListener itemClickListener; //item回调接口
    private XiMaAlteamDownloadAlbumsDetailsAdapter.OnIvIvDelItemClickListener deleteClickListener; //删除按钮回调接口

    public XiMaAlteamDownloadAlbumsDetailsAdapter(Context context, int layoutId, List<Track> datas, boolean showCheckBox) {
        super(context, layoutId, datas);
        this.context = context;
        this.tracks = datas;
        this.showCheckBox = showCheckBox;
    }

    private void handleItemClick(final int position, View v) {
        if (itemClickListener != null) itemClickListener.onItemClick(position);
    }

    private void handleDeleteClick(final int position, View v) {
        if (deleteClickListener != null) deleteClickListener.onDeleteClick(position);
    }

    /**
     * Clears every checked flag and the select-all toggle whether the mode is turned on or off,
     * then redraws all rows.
     */
    public void setShowCheckBox(boolean show) {
        showCheckBox = show;
        allChecked = false;
        // 清空选中状态
        for (int i = 0; i < tracks.size(); i++) {
            checkedStates.put(i, false);
        }

        notifyDataSetChanged();
    }

    /**
     * Every view that differs by mode or by track is set on each bind, because the rows are
     * recycled.
     */
    @Override
    protected void convert(ViewHolder mD, Track track, int position) {
        SwipeMenuLayout mSmlContent = mD.getView(R.id.smlContent);
        RelativeLayout rlGetAlbumList = mD.getView(R.id.rlGetAlbumList);
        AppCompatImageView ivSelectIcon = mD.getView(R.id.ivSelectIcon);
        AppCompatImageView ivCircleImageView = mD.getView(R.id.ivCircleImageView);
        AppCompatTextView tvTitleName = mD.getView(R.id.tvtitleName);
        AppCompatTextView tvDescribeName = mD.getView(R.id.tvDescribeName);
        LinearLayout llCaoZuo = mD.getView(R.id.llCaoZuo);
        AppCompatImageView ivBoFang = mD.getView(R.id.ivBoFang);
        AppCompatTextView tvBoFangSum = mD.getView(R.id.tvBoFangSum);
        AppCompatTextView tvJiShuNum = mD.getView(R.id.tvJiShuNum);
        AppCompatImageView ivPaySuccess = mD.getView(R.id.ivPaySuccess);
        AppCompatImageView ivWtGengDuo = mD.getView(R.id.ivWtGengDuo);
        AppCompatImageButton mBtnDelete = mD.getView(R.id.btnDelete);

        //专辑声音标题
        String mTitle = track.getTrackTitle();
        //专辑声音时长
        int mDuration = track.getDuration();
        String mLoadingImg =  track.getCoverUrlSmall();
        // The Track duration is formatted by formatSecondToMinite and shown in tvBoFangSum, the
        // same view the album lists use for play count or size.
        String mPlayCountDescribeName = XmDataManager.INSTANCE.formatSecondToMinite(mDuration);

        // The icon beside the duration is replaced on every bind, so the layout's own drawable
        // never appears in this list.
        ivBoFang.setImageResource(R.drawable.xm_t_shijian);
        Glide.with(context)
                .load(mLoadingImg)
                .centerCrop()
                .placeholder(R.drawable.xm_music_logo_small)
                .transform(new GlideCircleTransform(context))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(ivCircleImageView);
        tvTitleName.setText(mTitle);
        tvBoFangSum.setText(mPlayCountDescribeName);
        // The description is the same string resource for every track, not data read from the
        // Track.
        tvDescribeName.setText(R.string.content_sources);
        // In select mode the delete button is hidden and the check icon is shown, and the reverse
        // in normal mode.
        mBtnDelete.setVisibility(showCheckBox ? View.GONE : View.VISIBLE);

        ivSelectIcon.setVisibility(showCheckBox ? View.VISIBLE : View.GONE);
        // The checked or unchecked drawable follows the flag stored at this position.
        ivSelectIcon.setImageResource(checkedStates.get(position) ? R.drawable.discover_xzbj_xz3x : R.drawable.discover_xzbj_mx3x);
        rlGetAlbumList.setOnClickListener(v -> handleItemClick(position, v));
        mBtnDelete.setOnClickListener(v -> handleDeleteClick(position, v));
    }

    /**
     * Returns the live array rather than a copy. Unchecked rows appear as false entries, not as
     * missing keys.
     */
    public SparseBooleanArray getCheckedStates() {
        return checkedStates;
    }

    /**
     * Example with four tracks, after setShowCheckBox(true): the first call checks rows 0 to 3.
     * After toggleItem(0), a second call unchecks all four, because it flips allChecked and
     * ignores per-row changes.
     */
    public void toggleAll() {
        allChecked = !allChecked;

        for (int i = 0; i < tracks.size(); i++) {
            checkedStates.put(i, allChecked);
        }

        notifyDataSetChanged();
    }

    /**
     * Rebinds only this row through notifyItemChanged. allChecked stays as it was.
     */
    public void toggleItem(int position) {
        boolean newState = !checkedStates.get(position);
        checkedStates.put(position, newState);
        notifyItemChanged(position);
    }

    public void setOnItemClickListener(XiMaAlteamDownloadAlbumsDetailsAdapter.OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public void setOnDeleteClickListener(XiMaAlteamDownloadAlbumsDetailsAdapter.OnIvIvDelItemClickListener onIvIvDelItemClickListener) {
        this.deleteClickListener = onIvIvDelItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnIvIvDelItemClickListener {
        void onDeleteClick(int position);
    }
}
