/*
 * Lists the downloaded lessons of one course, one row per KeshiEntity, with cover, lesson name and
 * the stored size on disk. Like the course-level download list, a boolean edit mode swaps each
 * row's delete button for a selection icon. A position-keyed SparseBooleanArray holds the
 * selection, read by the host through getSelectedMap and changed through toggleItem,
 * toggleSelectAll and setEditMode. Row and delete taps only pass the position to their listeners,
 * each checked for null. The size text comes from the download manager and falls back to a fixed
 * string if that lookup throws.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.course;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.KeshiEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.CourseDownloadManager;
import cn.garnetro.library.mvvmbase.widget.RoundImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class CourseDownloadDatalisAdapter extends CommonAdapter<KeshiEntity> {
    //列表数据
    private List<KeshiEntity> dataList;
    private CourseDownloadDatalisAdapter.OnItemClickListener itemClickListener;
    private CourseDownloadDatalisAdapter.OnIvIvDelItemClickListener delClickListener;
    //存储item选中状态的集合
    private SparseBooleanArray selectedMap = new SparseBooleanArray();
    /**
     * Flipped only in toggleSelectAll and never reset by setEditMode, so it holds the result of
     * the last select-all call.
     */
    private boolean allSelected = false;
    /**
     * Given at construction and replaced by setEditMode. It drives which of the two row controls
     * each bind shows.
     */
    private boolean editMode;
    private Context context;

    public CourseDownloadDatalisAdapter(Context context, int layoutId, List<KeshiEntity> datas, boolean isShow) {
        super(context, layoutId, datas);
        this.context = context;
        this.dataList = datas;
        editMode = isShow;
    }

    private void notifyItemClick(final int position, View view) {

        if (itemClickListener != null){

            itemClickListener.onItemClick(position);
        }
    }


    /**
     * 点击删除按钮回调，去删除数据
     */
    private void notifyDeleteClick(final int position, View view) {

        if (delClickListener != null) {
            delClickListener.onItemDelete(position);
        }
    }

    /**
     * Clears the selection for each current index, so entering or leaving edit mode always starts
     * with nothing selected. Then every row is redrawn.
     */
    public void setEditMode(boolean isShow) {
        editMode = isShow;
        for (int i = 0; i < dataList.size(); i++) {//初始化集合
            selectedMap.put(i, false);
        }
        notifyDataSetChanged();
    }


    @Override
    protected void convert(ViewHolder holder,
                           final KeshiEntity bean,
                           final int position) {
        RelativeLayout rlGetAlbumList;
        AppCompatImageView ivSelectIcon;
        RoundImageView ivRoundImageView;
        LinearLayout llTitle;
        AppCompatTextView tvIsEnd;
        TextView tvtitleName;
        LinearLayout lljishu;
        AppCompatImageView ivJIShu;
        TextView tvJiShuNum;
        ImageButton btnDelete;
        AppCompatTextView tvYKTime;


        rlGetAlbumList = (RelativeLayout) holder.findViewById(R.id.rlGetAlbumList);
        ivSelectIcon = (AppCompatImageView) holder.findViewById(R.id.ivSelectIcon);
        ivRoundImageView = (RoundImageView) holder.findViewById(R.id.ivRoundImageView);
        llTitle = (LinearLayout) holder.findViewById(R.id.llTitle);
        tvIsEnd = (AppCompatTextView) holder.findViewById(R.id.tvIsEnd);
        tvtitleName = (AppCompatTextView) holder.findViewById(R.id.tvtitleName);
        lljishu = (LinearLayout) holder.findViewById(R.id.lljishu);
        ivJIShu = (AppCompatImageView) holder.findViewById(R.id.ivJIShu);
        tvJiShuNum = (AppCompatTextView) holder.findViewById(R.id.tvJiShuNum);
        tvYKTime = (AppCompatTextView) holder.findViewById(R.id.tvYKTime);
        btnDelete = (AppCompatImageButton) holder.findViewById(R.id.btnDelete);

        tvtitleName.setText(bean.getKeshi_name());
        ivJIShu.setImageResource(R.drawable.xmly_wt_yigou3x);
        String fileSize;
        // Looked up on each bind from the manager singleton using the whole entity. The returned
        // string is shown as is.
        try {
            fileSize = CourseDownloadManager.INSTANCE.selectKeShiSize(bean);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception from the lookup is printed and the row shows "0M", so one failing
            // lesson does not stop the list from binding.
            fileSize = "0M";
        }
        tvJiShuNum.setText(fileSize);

        Glide.with(context).load(bean.getKc_fm())
                .centerCrop()
                .placeholder(R.drawable.xm_music_logo_small)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into((RoundImageView) holder.findViewById(R.id.ivRoundImageView));
        // The row tap forwards only the position captured at bind time. Any selection toggle in
        // edit mode belongs to the listener.
        rlGetAlbumList.setOnClickListener(view -> notifyItemClick(position, view));

        //根据编辑状态来显示选择按钮和删除按钮
        btnDelete.setVisibility(editMode ? View.GONE : View.VISIBLE);
        // Selection icon and delete button always take opposite visibilities from editMode.
        ivSelectIcon.setVisibility(editMode ? View.VISIBLE : View.GONE);
        //根据item选择状态来显示选择按钮的样式
        ivSelectIcon.setImageResource(selectedMap.get(position)
                ? R.drawable.discover_xzbj_xz3x
                : R.drawable.discover_xzbj_mx3x);

        // The delete button is only visible outside edit mode, so delete callbacks arrive only
        // there.
        btnDelete.setOnClickListener(view -> notifyDeleteClick(position, view));

    }

    //添加一个方法用于从Activity中获取当前item的选择情况
    public SparseBooleanArray getSelectedMap() {
        // Returns the same live instance the adapter writes to, so the host can walk it after
        // toggles to collect selected positions.
        return selectedMap;
    }

    /**
     * With 4 lessons and the flag going from false to true, positions 0 to 3 all become selected.
     * The next call clears all four.
     */
    public void toggleSelectAll() {
        allSelected = !allSelected;
        for (int i = 0; i < dataList.size(); i++) {
            selectedMap.put(i, allSelected);
        }
        notifyDataSetChanged();
    }

    public void toggleItem(int position) {
        // An absent key reads as false, so the first toggle on a row selects it. notifyItemChanged
        // then redraws just that row.
        boolean selected = !selectedMap.get(position);
        selectedMap.put(position, selected);
        notifyItemChanged(position);
    }


    /**
     * 定义接口ItemAdapter的点击监听
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Receives the position of the row whose delete button was tapped. Removing the file and row
     * is the listener's job.
     */
    public interface OnIvIvDelItemClickListener {
        void onItemDelete(int position);
    }


    /**
     * 设置item的点击监听器
     */
    public void setOnItemClickListener(CourseDownloadDatalisAdapter.OnItemClickListener mOnItemClickListener) {
        itemClickListener = mOnItemClickListener;
    }

    /**
     * Replaces any earlier listener. Null turns delete callbacks off without errors, since the
     * notifier checks for null.
     */
    public void setOnDelClickListener(CourseDownloadDatalisAdapter.OnIvIvDelItemClickListener onIvDelItemClickListener) {
        delClickListener = onIvDelItemClickListener;
    }




}
