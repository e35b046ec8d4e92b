/*
 * Binds play-history entries to rows showing course name, lesson name and cover, plus the duration
 * for entries without tuwen content. A flag chooses between check mode, with a select icon on each
 * row, and normal mode, with a delete button. Selection is a map from position to flag:
 * setShowMode clears it, toggleSelectAll and toggleSelected change it, and each is followed by a
 * rebind. Row taps and select-icon taps both reach OnItemClickListener with the row position, and
 * delete taps reach OnIvIvDelItemClickListener, so the host decides what a tap means in each mode.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.course;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.CoursePlayHistoryEntity;
import cn.garnetro.library.mvvmbase.widget.RoundImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class CoursePlayHistoryAdapter extends CommonAdapter<CoursePlayHistoryEntity> {
    /**
     * Shared by row taps and select-icon taps; while it is null, both are ignored.
     */
    private OnItemClickListener itemClickListener;
    private OnIvIvDelItemClickListener deleteClickListener;
    /**
     * Keys are list positions; positions never stored read as false.
     */
    private SparseBooleanArray selectedMap = new SparseBooleanArray();
    private boolean allSelected = false;//默认不全选
    private boolean showCheck;
    private Context context;
    private List<CoursePlayHistoryEntity> datas;

    public CoursePlayHistoryAdapter(Context context, int layoutId, List<CoursePlayHistoryEntity> datas, boolean showCheck) {
        super(context, layoutId, datas);
        this.context = context;
        this.datas = datas;
        this.showCheck = showCheck;
    }

    private void notifyItemClick(final int pos, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(pos);
        }
    }

    //选择
    private void notifyCheckClick(final int pos, View view) {
        // Reports a select-icon tap through the same item listener as a row tap, passing only the
        // position.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(pos);
        }
    }

    private void notifyDeleteClick(final int pos, View view) {
        if (deleteClickListener != null) {
            deleteClickListener.onDelete(pos);
        }
    }

    /**
     * Stores false for every current position and rebinds all rows so the icon or delete button
     * appears for the new mode; allSelected is left as it was.
     */
    public void setShowMode(boolean showCheck) {
        this.showCheck = showCheck;
        for (int i = 0; i < datas.size(); i++) {
            selectedMap.put(i, false);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final ViewHolder holder, final CoursePlayHistoryEntity data, final int position) {
        RelativeLayout rlGetAlbumList = holder.getView(R.id.rlGetAlbumList);
        AppCompatImageView ivSelectIcon = holder.getView(R.id.ivSelectIcon);//选中按钮
        RoundImageView ivRoundImageView = holder.getView(R.id.ivRoundImageView);
        LinearLayout llTitle = holder.getView(R.id.llTitle);//课程专辑
        AppCompatTextView tvIsEnd = holder.getView(R.id.tvIsEnd);//判断是否完结
        AppCompatTextView tvtitleName = holder.getView(R.id.tvtitleName);//专辑名
        LinearLayout lljishu = holder.getView(R.id.lljishu);
        AppCompatImageView ivJIShu = holder.getView(R.id.ivJIShu);
        AppCompatTextView tvJiShuNum = holder.getView(R.id.tvJiShuNum);
        AppCompatTextView tvKeShiTitleName = holder.getView(R.id.tvKeShiTitleName);
        AppCompatImageButton btnDelete = holder.getView(R.id.btnDelete);

        String kecheng_img = data.getKecheng_img();
        String kc_fm = data.getKc_fm();
        String cheshukhas = data.getKeshi_name();
        String shichang = data.getShichang();
        final String kc_name = data.getKc_name();
        String tuwen = data.getTuwen();
        // Entries without tuwen content show the duration from shichang beside its icon; entries
        // with tuwen content hide both, and a reused holder is reset either way.
        if (tuwen == null || data.getTuwen().isEmpty()) {
            tvJiShuNum.setText(shichang);
            tvJiShuNum.setVisibility(View.VISIBLE);
            ivJIShu.setVisibility(View.VISIBLE);
        } else {//图文隐藏
            tvJiShuNum.setVisibility(View.GONE);
            ivJIShu.setVisibility(View.GONE);
        }
        tvKeShiTitleName.setText(cheshukhas);
        tvtitleName.setText(kc_name);

        // Falls back to kc_fm when the lesson image is null or empty.
        Glide.with(context)
                .load(kecheng_img == null || kecheng_img.isEmpty() ? kc_fm : kecheng_img)
                .centerCrop()
                .placeholder(R.drawable.xm_music_logo_small)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(ivRoundImageView);
        rlGetAlbumList.setOnClickListener(v -> notifyItemClick(position, v));

        // Check mode hides the delete button and shows the select icon, whose image follows
        // selectedMap at this position.
        btnDelete.setVisibility(showCheck ? View.GONE : View.VISIBLE);
        ivSelectIcon.setVisibility(showCheck ? View.VISIBLE : View.GONE);

        ivSelectIcon.setImageResource(selectedMap.get(position) ? R.drawable.discover_xzbj_xz3x : R.drawable.discover_xzbj_mx3x);

        // Both listeners capture the position from this bind, so they report the row's place at
        // the time it was last bound.
        ivSelectIcon.setOnClickListener(v -> notifyCheckClick(position, v));
        btnDelete.setOnClickListener(v -> notifyDeleteClick(position, v));
    }

    /**
     * Returns the live map shared with callers; its keys are positions into datas, not entry ids.
     */
    public SparseBooleanArray getSelectedMap() {
        return selectedMap;
    }

    /**
     * Stores the flipped flag at every current position, so with 4 entries and allSelected false
     * one call stores true at 0 to 3 and the next stores false.
     */
    public void toggleSelectAll() {
        allSelected = !allSelected;
        for (int i = 0; i < datas.size(); i++) {
            selectedMap.put(i, allSelected);
        }
        notifyDataSetChanged();
    }

    /**
     * Flips one entry, treating a missing one as false, and rebinds only that row.
     */
    public void toggleSelected(int position) {
        boolean bool = !selectedMap.get(position);
        selectedMap.put(position, bool);
        notifyItemChanged(position);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnDeleteClickListener(OnIvIvDelItemClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnIvIvDelItemClickListener {
        void onDelete(int position);
    }

}
