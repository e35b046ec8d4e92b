/*
 * Supplies the pages of a card banner carousel. createView inflates one image layout and keeps its
 * image view, and updateUI loads that page's image path into the view with Glide.
 */
package com.norlaro.module.namecard.mindcard.mvvm.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import cn.garnetro.rongxie.rx99dai.widget.convenientbanner.holder.Holder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norlaro.module.namecard.R;

/**
 * 名片 banner 图片
 */
public class MindCardBannerImageHolderView implements Holder<String> {
    /**
     * A single field holds the image view. updateUI draws into whichever view createView built
     * last for this holder.
     */
    private AppCompatImageView imageView;

    @Override
    public View createView(Context context) {

        View view = View.inflate(context, R.layout.mind_card_edit_banner_image, null);
        imageView = view.findViewById(R.id.iv_mind_card_front_item);
        return view;
    }

    @Override
    public void updateUI(Context context, int position, String data) {
        // data is appended to a fixed image host prefix, so it must be a relative path. The
        // AUTOMATIC strategy lets Glide decide what to keep in its disk cache.
        Glide.with(context)
                .load("https://img.namecard.example/" + data)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
    }
}
