/*
 * Shows lessons as rows with name, duration and a rounded cover image loaded through Glide.
 * Tapping a row's container passes its bound position to a listener set from outside. The adapter
 * does no navigation itself; the caller decides what a tap does.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.course;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.KeshiEntity;
import cn.garnetro.library.mvvmbase.widget.RoundImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class PeriodLikesAdapter extends CommonAdapter<KeshiEntity> {

    private Context context;

    private List<KeshiEntity> datas;

    /**
     * Set through setOnItemClickListener; it needs to be set before any row is tapped, because
     * pteltToJump calls it without a null check.
     */
    private OnItemClickListener itemClickListener;

    public PeriodLikesAdapter(Context context, int layoutId, List<KeshiEntity> datas) {

        super(context, layoutId, datas);

        this.context = context;
        this.datas = datas;
    }

    @Override
    protected void convert(ViewHolder holder, final KeshiEntity entity, final int position) {
        // Only this container reacts to taps, not the whole item view.
        final RelativeLayout rlGetAlbumList = (RelativeLayout) holder.getView(R.id.rlGetAlbumList);
        holder.setText(R.id.tvtitleName, entity.getKeshi_name())///标题
                .setText(R.id.tvJiShuNum, entity.getShichang());///时长

        // The placeholder shows while the cover loads. The automatic disk strategy lets Glide
        // choose what to cache for each source.
        Glide.with(context)
                .load(entity.getKecheng_img())
                .centerCrop()
                .placeholder(R.drawable.xm_music_logo_small)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into((RoundImageView) holder.getView(R.id.ivRoundImageView));

        // The position is captured when the row is bound, so the listener gets the index from the
        // last bind.
        rlGetAlbumList.setOnClickListener(v -> pteltToJump(position, v));
    }

    private void pteltToJump(final int position, View v) {
        itemClickListener.onItemClick(position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * 设置监听
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.itemClickListener = mOnItemClickListener;
    }

}
