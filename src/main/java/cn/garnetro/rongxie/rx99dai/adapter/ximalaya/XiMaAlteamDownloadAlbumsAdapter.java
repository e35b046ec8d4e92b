/*
 * Lists downloaded albums with their cover, title, total downloaded size and track count, and
 * supports a multi-select mode. In normal mode each row shows a delete button. In select mode that
 * button is hidden and a check icon shows the row's entry in checkedStates. setShowCheckBox
 * switches modes and clears the selection, toggleAll and toggleItem change the selection, and
 * callers read the result through getCheckedStates. Row taps and delete taps only report a
 * position to optional listeners, so checking a row on tap is up to the caller, through
 * toggleItem.
 */
package cn.garnetro.rongxie.rx99dai.adapter.ximalaya;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import cn.garnetro.library.mvvmbase.utils.ui.GlideCircleTransform;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ximalaya.ting.android.sdkdownloader.model.XmDownloadAlbum;

import java.util.List;

public class XiMaAlteamDownloadAlbumsAdapter extends CommonAdapter<XmDownloadAlbum> {

    private Context context;
    private List<XmDownloadAlbum> albums;
    /**
     * Keyed by adapter position, not by album. SparseBooleanArray.get returns false for keys never
     * put, so rows that were never touched read as unchecked.
     */
    private SparseBooleanArray checkedStates = new SparseBooleanArray();
    private boolean showCheckBox;
    /**
     * Reflects only the last toggleAll or setShowCheckBox call. toggleItem never updates it.
     */
    private boolean allChecked = false;

    private XiMaAlteamDownloadAlbumsAdapter.OnItemClickListener itemClickListener; //item回调接口
    private XiMaAlteamDownloadAlbumsAdapter.OnIvIvDelItemClickListener deleteClickListener; //删除按钮回调接口

    public XiMaAlteamDownloadAlbumsAdapter(Context context, int layoutId, List<XmDownloadAlbum> datas, boolean showCheckBox) {
        super(context, layoutId, datas);
        this.context = context;
        this.albums = datas;
        this.showCheckBox = showCheckBox;
    }

    private List<String> names;

    private void handleItemClick(final int position, View v) {
        if (itemClickListener != null)
            itemClickListener.onItemClick(position);
    }

    private void handleDeleteClick(final int position, View v) {
        if (deleteClickListener != null)
            deleteClickListener.onDeleteClick(position);
    }

    /**
     * Switching the mode in either direction unchecks every row and turns select-all off, so a new
     * selection always starts empty.
     */
    public void setShowCheckBox(boolean show) {
        showCheckBox = show;
        allChecked = false;
        // 清空选中状态
        for (int i = 0; i < albums.size(); i++) {
            checkedStates.put(i, false);
        }

        notifyDataSetChanged();
    }

    /**
     * The delete button and the check icon are mutually exclusive according to showCheckBox.
     * Switching modes therefore needs a full rebind, which setShowCheckBox triggers.
     */
    @Override
    protected void convert(ViewHolder mD, XmDownloadAlbum downloadAlbum, int position) {
        RelativeLayout mRlGetAlbumList = mD.getView(R.id.rlGetAlbumList);
        AppCompatImageView ivSelectIcon = mD.getView(R.id.ivSelectIcon);
        AppCompatImageView mCircleImageView = mD.getView(R.id.ivCircleImageView);
        AppCompatTextView mTvTitleName = mD.getView(R.id.tvtitleName);
        AppCompatTextView tvBoFangSum = mD.getView(R.id.tvBoFangSum);
        AppCompatTextView tvJiShuNum = mD.getView(R.id.tvJiShuNum);
        AppCompatImageButton mBtnDelete = mD.getView(R.id.btnDelete);

        //专辑标题
        String mTitle = downloadAlbum.getAlbumTitle();
        //专辑声音数量
        int mTrackCount = downloadAlbum.getTrackCount();
        //声音大小
        long mSize = downloadAlbum.getDownloadTrackSize();
        String mLoadingImg = downloadAlbum.getCoverUrlMiddle();
        // The downloaded byte size, not a play count, is formatted into tvBoFangSum here.
        String mPlayCountDescribeName = XmDataManager.INSTANCE.formatSize(mSize);

        Glide.with(context)
                .load(mLoadingImg)
                .centerCrop()
                .placeholder(R.drawable.xm_music_logo_small)
                .transform(new GlideCircleTransform(context))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(mCircleImageView);
        mTvTitleName.setText(mTitle);
        tvBoFangSum.setText(mPlayCountDescribeName);
        // The count is followed by the episode unit, so 12 tracks show as "12集".
        tvJiShuNum.setText(mTrackCount + "集");
        mBtnDelete.setVisibility(showCheckBox ? View.GONE : View.VISIBLE);

        ivSelectIcon.setVisibility(showCheckBox ? View.VISIBLE : View.GONE);
        // The drawable is chosen even in normal mode while the icon is hidden, so it is already
        // correct when select mode opens.
        ivSelectIcon.setImageResource(checkedStates.get(position) ? R.drawable.discover_xzbj_xz3x : R.drawable.discover_xzbj_mx3x);
        mRlGetAlbumList.setOnClickListener(v -> handleItemClick(position, v));
        mBtnDelete.setOnClickListener(v -> handleDeleteClick(position, v));
    }

    /**
     * Returns the live array the adapter reads, not a copy. Cleared rows are stored as false
     * rather than removed, so callers must check each value and not just the keys.
     */
    public SparseBooleanArray getCheckedStates() {
        return checkedStates;
    }

    /**
     * Example with three albums on a fresh adapter: the first call sets allChecked to true and
     * rows 0 to 2 to true. If toggleItem(1) then unchecks row 1, the next call flips allChecked to
     * false and clears all three rows rather than rechecking row 1.
     */
    public void toggleAll() {
        allChecked = !allChecked;

        for (int i = 0; i < albums.size(); i++) {
            checkedStates.put(i, allChecked);
        }

        notifyDataSetChanged();
    }

    /**
     * Flips one row and rebinds only that row through notifyItemChanged. allChecked is left
     * unchanged.
     */
    public void toggleItem(int position) {
        boolean newState = !checkedStates.get(position);
        checkedStates.put(position, newState);
        notifyItemChanged(position);
    }

    public void setOnItemClickListener(XiMaAlteamDownloadAlbumsAdapter.OnItemClickListener mOnItemClickListener) {
        this.itemClickListener = mOnItemClickListener;
    }

    public void setOnDeleteClickListener(XiMaAlteamDownloadAlbumsAdapter.OnIvIvDelItemClickListener onIvDelItemClickListener) {
        this.deleteClickListener = onIvDelItemClickListener;
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnIvIvDelItemClickListener {
        void onDeleteClick(int position);
    }
}
