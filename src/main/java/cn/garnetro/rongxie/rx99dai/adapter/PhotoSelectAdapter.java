/*
 * Shows a driving-licence entry's photos as tiles. An item whose type is "addImage" is drawn as an
 * add button, and every other item is an uploaded photo loaded with Glide. Tapping the add tile
 * reports to the supplied ViewClicklistener. A photo's delete icon posts an RxBus message carrying
 * the image id, leaving removal to a subscriber. Tapping a photo opens ShowMaterialImageActivity
 * with the whole photo list, the tapped position and the tile's screen bounds.
 */
package cn.garnetro.rongxie.rx99dai.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.ArrayMap;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.entity.JszEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.JszPhotoEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.car.ShowMaterialImageActivity;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.ViewClicklistener;
import cn.garnetro.rongxie.rx99dai.widget.ncalendar.utils.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.Map;

public class PhotoSelectAdapter extends CommonAdapter<JszPhotoEntity> {

    private static final int requestCode = 101;
    /**
     * Keyed by adapter position and filled only for photo tiles. Rebinding a position replaces its
     * entry.
     */
    private Map<Integer, AppCompatTextView> progressViews;
    /**
     * Holds the list reference given to the constructor. It is sent whole to the viewer and
     * indexed by position on each tap.
     */
    private ArrayList<JszPhotoEntity> jszPhotos;
    private ViewClicklistener clickListener;
    private JszEntity jszEntity;


    public PhotoSelectAdapter(Context context, int layoutId, ArrayList<JszPhotoEntity> datas, JszEntity mJszEntity, ViewClicklistener click) {
        super(context, layoutId, datas);
        this.jszPhotos = datas;
        progressViews = new ArrayMap<>();
        clickListener = click;
        jszEntity = mJszEntity;
    }

    @Override
    protected void convert(ViewHolder holder, JszPhotoEntity jszPhotoEntity, int position) {
        AppCompatImageView iconView = holder.getView(R.id.iv_icon);
        View deleteView = holder.getView(R.id.iv_delete);
        AppCompatTextView progressView = holder.getView(R.id.tv_progress);
        // Only the add tile shows its label. Every item must have a non-null type, because equals
        // is called on it directly.
        holder.setVisible(R.id.tv_add_image, jszPhotoEntity.getType().equals("addImage"));

        // The add tile is 40x40 dp with its word 添加 over it, has no delete button, and reports
        // clicks to clickListener with id 1.
        if (jszPhotoEntity.getType().equals("addImage")) {
            iconView.setImageResource(R.drawable.jt_rztianjiatupian);
            iconView.setLayoutParams(new FrameLayout.LayoutParams((int) Utils.dpToPx(mContext, 40), (int) Utils.dpToPx(mContext, 40)));
            deleteView.setVisibility(View.GONE);
            RxViewUtils.setOnClick(iconView, 1, clickListener);
        }
        else {
            // Photo tiles are 60x40 dp, wider than the 40x40 dp add tile, and get a visible delete
            // icon.
            iconView.setLayoutParams(new FrameLayout.LayoutParams((int) Utils.dpToPx(mContext, 60), (int) Utils.dpToPx(mContext, 40)));
            deleteView.setVisibility(View.VISIBLE);
            RxViewUtils.setOnClick(deleteView, () -> {
                // Posts bus code 0 with a message holding 414 and the image id. Nothing in this
                // adapter removes the item itself.
                RxBus.getDefault().post(0, new RxBusBaseMessage(414,
                        jszPhotoEntity.getImg_id()));
            });

            Glide.with(mContext)
                    .load(jszPhotoEntity.getUrl())
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(iconView);

            progressViews.put(position, progressView);

            Bundle bundle=new Bundle();
            // Built at bind time, so a tap sends the list as it stands then, together with the
            // position captured at that bind.
            bundle.putSerializable("string.Value", jszPhotos);

            RxViewUtils.clicks(iconView, 1).subscribe(aVoid -> {
                int[] location=new int[2];
                // The location is read when the tap happens, so the viewer receives the tile's
                // current screen position, not its position at bind time.
                iconView.getLocationOnScreen(location);
                IntentUtils intentUtils = new IntentUtils.Builder(mContext)
                        .putExtra("bundle", bundle)
                        .putExtra("mJszEntity", jszEntity)
                        .putInt("int.Position", position)
                        .putExtra("jszPhotoEntity", jszPhotos.get(position))
                        .putInt("LEFT", location[0])
                        .putInt("TOP", location[1])
                        .putInt("WIDTH", iconView.getWidth())
                        .putInt("HEIGHT", iconView.getHeight())
                        .target(ShowMaterialImageActivity.class).build();
                // The adapter must be built with an Activity context, because the next line casts
                // mContext to Activity. That line's overridePendingTransition(0,0) turns off the
                // default open animation.
                mContext.startActivity(intentUtils.getIntent());
                ((Activity) mContext).overridePendingTransition(0,0);
            });
        }

    }

}
