/*
 * Binds each Album into a list row: a circle-cropped cover loaded with Glide, the title, the intro
 * text, a formatted play count, and a premium badge shown when the composed price type is
 * non-zero. Taps on the whole row and taps on the more icon go to two separate optional listeners.
 * Each listener receives the position the row was bound at. addAlbums appends more albums to the
 * held list and then redraws every row.
 */
package cn.garnetro.rongxie.rx99dai.adapter.ximalaya;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import cn.garnetro.library.mvvmbase.utils.ui.GlideCircleTransform;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ximalaya.ting.android.opensdk.model.album.Album;

import java.util.List;

public class AlteamAdapter extends CommonAdapter<Album> {

    private Context context;
    /**
     * Field initializers run after the super constructor returns, so this captures the mDatas
     * reference as the base class left it. addAlbums appends through this reference.
     */
    private List<Album> albums = mDatas;
    private OnItemClickListener itemClickListener;
    private OnIvItemClickListener ivItemClickListener;


    public AlteamAdapter(Context context, int layoutId, List<Album> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    /**
     * While no listener is registered the tap is dropped. Only the position reaches the listener.
     */
    private void handleIvClick(final int position, View v) {
        if (ivItemClickListener != null)
            ivItemClickListener.onIvClick(position);
    }

    private void handleItemClick(final int position, View v) {
        if (itemClickListener != null)
            itemClickListener.onItemClick(position);
    }


    /**
     * Runs on every bind of a recycled row. The episode-count icon and number are hidden and the
     * more icon is shown on every bind, so rows in this list expose only the play count and never
     * the track tally.
     */
    @Override
    protected void convert(ViewHolder mD, Album entity, int position) {
        RelativeLayout mRlGetAlbumList = mD.getView(R.id.rlGetAlbumList);
        AppCompatImageView mCircleImageView = mD.getView(R.id.ivCircleImageView);
        AppCompatTextView mTvTitleName = mD.getView(R.id.tvtitleName);
        AppCompatTextView tvDescribeName = mD.getView(R.id.tvDescribeName);
        LinearLayout mLlCaoZuo = mD.getView(R.id.llCaoZuo);
        AppCompatImageView ivBoFangIcon = mD.getView(R.id.ivBoFang);
        AppCompatTextView tvBoFangSum = mD.getView(R.id.tvBoFangSum);
        AppCompatImageView ivJiShuIcon = mD.getView(R.id.ivJIShu);
        AppCompatImageView ivWtGengDuo = mD.getView(R.id.ivWtGengDuo);
        AppCompatTextView tvJiShuNum = mD.getView(R.id.tvJiShuNum);

        //是否精品
        mD.setVisible(R.id.iv_jingpin, entity.getComposedPriceType() != 0);

        //专辑标题
        String mTitle = entity.getAlbumTitle();
        String mLoadingImg = entity.getCoverUrlSmall();
        //专辑收听次数
        long mPlayCount = entity.getPlayCount();
        //专辑简介
        String mDescribeName = entity.getAlbumIntro();
        // The raw play count is turned into its display string by XmDataManager before it is
        // placed beside the play icon.
        String mPlayCountDescribeName = XmDataManager.INSTANCE.formatPlayCount(mPlayCount);

        // The small cover is center-cropped and then cut to a circle by GlideCircleTransform. The
        // placeholder shows until the load finishes, and AUTOMATIC lets Glide choose what it keeps
        // on disk.
        Glide.with(context)
                .load(mLoadingImg)
                .centerCrop()
                .placeholder(R.drawable.xm_music_logo_small)
                .transform(new GlideCircleTransform(context))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(mCircleImageView);
        mTvTitleName.setText(mTitle);
        tvBoFangSum.setText(mPlayCountDescribeName);
        ivJiShuIcon.setVisibility(View.GONE);
        tvJiShuNum.setVisibility(View.GONE);
        tvDescribeName.setText(mDescribeName);
        ivWtGengDuo.setVisibility(View.VISIBLE);

        // Both lambdas capture position at bind time. A full notifyDataSetChanged rebinds the rows
        // and refreshes these indices.
        ivWtGengDuo.setOnClickListener(v -> handleIvClick(position, v));

        mRlGetAlbumList.setOnClickListener(v -> handleItemClick(position, v));
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnIvItemClickListener(OnIvItemClickListener ivItemClickListener) {
        this.ivItemClickListener = ivItemClickListener;
    }


    /**
     * A null list adds nothing, but notifyDataSetChanged still runs, so visible rows are rebound
     * either way. Example: with 10 albums held, adding 5 makes positions 10 to 14 bindable.
     */
    public void addAlbums(List<Album> listBean) {
        if (listBean != null) {
            this.albums.addAll(listBean);
        }
        notifyDataSetChanged();
    }

    /**
     * The host implements this to react to a tap anywhere on the row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * The host implements this to react to a tap on the more icon only.
     */
    public interface OnIvItemClickListener {
        void onIvClick(int position);
    }
}
