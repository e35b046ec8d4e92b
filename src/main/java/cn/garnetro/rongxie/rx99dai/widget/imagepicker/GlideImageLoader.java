/*
 * Bridges the image picker library's ImageLoader to Glide. It loads each Uri into an ImageView
 * without animation and keeps the decoded, transformed result in Glide's disk cache. The image
 * views it creates use centre crop, and the fake ones keep default settings.
 */
package cn.garnetro.rongxie.rx99dai.widget.imagepicker;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.imnjh.imagepicker.ImageLoader;

public class GlideImageLoader implements ImageLoader {
    @Override
    public void bindImage(ImageView view, Uri path, int width, int height) {
        // The application context ties the request to the app's lifetime rather than to an
        // activity, and override decodes the image at the requested width and height instead of at
        // full size.
        Glide.with(RxApplication.getInstance().getContext())
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(width, height)
                .dontAnimate()
                .into(view);
    }

    @Override
    public void bindImage(ImageView view, Uri path) {
        Glide.with(RxApplication.getInstance().getContext())
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate()
                .into(view);
    }

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        // Centre crop fills the view's bounds and trims the edges rather than leaving empty bands.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public ImageView createFakeImageView(Context context) {
        return new ImageView(context);
    }
}
