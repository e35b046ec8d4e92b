/*
 * Renders a feed ad as one row type of a multi-type list. It claims items whose flag is 2 and
 * reads the ad's description, source, images, image mode and interaction type. It then shows only
 * the views for that image mode and fills them with Glide or with the ad's own view. Download ads
 * get the hosting Activity when the context is one. Finally the row container is registered with
 * the ad, so its clicks and impressions go to a listener that only logs them.
 */
package com.norlaro.module.discover.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.widget.RoundImageView;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ItemViewDelegate;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.norlaro.module.discover.R;
import com.norlaro.module.discover.model.pojo.DiscoverItemEntity;

import java.util.List;

public class DiscoverAdDelegate implements ItemViewDelegate<DiscoverItemEntity> {
    /**
     * Used both for every Glide request and for the Activity check on download ads, so passing an
     * Activity here is what lets download ads work.
     */
    private Context context;

    public DiscoverAdDelegate(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.discover_item_discover_ad;
    }

    @Override
    public boolean isForViewType(DiscoverItemEntity item, int position) {
        // The list calls this for each item to pick a delegate, so exactly the items with flag 2
        // are drawn by this class.
        return item.getDiscoverItemFlag() == 2;
    }

    @Override
    public void convert(ViewHolder holder, DiscoverItemEntity item, int position) {
        // Items with flag 2 must carry a feed ad; every later step dereferences it without a null
        // check.
        TTNativeAd discoverAd = item.getFeedAd();

        discoverAd.getTitle();
        String description = discoverAd.getDescription();
        String source = discoverAd.getSource();
        discoverAd.getIcon();
        List<TTImage> images = discoverAd.getImageList();
        int interactionType = discoverAd.getInteractionType();
        int imageMode = discoverAd.getImageMode();
        //可获取广告的下载信息
        discoverAd.getDownloadStatusController();
        // Fetched up front but only used in video mode, where it is moved into the video frame.
        View adView = discoverAd.getAdView();

        // Every visibility is set on each bind because holders are recycled across image modes.
        // For example, a holder last used for a group ad and now bound to a small-image ad gets
        // the group row hidden and the small icon shown.
        holder.setVisible(R.id.iv_icon_image, imageMode == TTAdConstant.IMAGE_MODE_SMALL_IMG)
                .setVisible(R.id.ll_image, imageMode == TTAdConstant.IMAGE_MODE_GROUP_IMG)
                .setVisible(R.id.fl_video, imageMode == TTAdConstant.IMAGE_MODE_LARGE_IMG ||
                        imageMode == TTAdConstant.IMAGE_MODE_VIDEO)
                .setVisible(R.id.iv_icon_image_large, imageMode == TTAdConstant.IMAGE_MODE_LARGE_IMG)
                .setText(R.id.tv_title, description)
                .setText(R.id.tv_laiyuan, (!source.isEmpty() ? ("来自" + source ) : "") +  "广告");

        if (imageMode == TTAdConstant.IMAGE_MODE_LARGE_IMG) {
            TTImage image = null;
            if (images != null && !images.isEmpty()) {
                image = images.get(0);
            }
            // A missing or invalid first image leaves the URL empty instead of skipping the load.
            String url = image != null && image.isValid() ? image.getImageUrl() : "";
            Glide.with(context).load(url)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.drawable.discover_img_bg_shape)
                    .centerCrop()
                    .into((RoundImageView) holder.getView(R.id.iv_icon_image_large));
        } else if (imageMode == TTAdConstant.IMAGE_MODE_VIDEO) {
            FrameLayout flVideo = ((FrameLayout) holder.getView(R.id.fl_video));
            // Clears whatever a previous bind left in the recycled frame before adding this ad's
            // view.
            flVideo.removeAllViews();
            if (adView != null) {
                // An Android view may have only one parent, and addView throws if it already has
                // one. Detaching it first lets the same ad view move to a different holder.
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                flVideo.addView(adView);
            }
        } else if (imageMode == TTAdConstant.IMAGE_MODE_SMALL_IMG) {
            if (images != null && !images.isEmpty()) {
                TTImage image = images.get(0);
                String url = image != null && image.isValid() ? image.getImageUrl() : "";

                Glide.with(context).load(url)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .placeholder(R.drawable.discover_img_bg_shape)
                        .centerCrop()
                        .into((RoundImageView) holder.getView(R.id.iv_icon_image));
            } else {
                // Undoes the visibility set above when a small-image ad has no images at all.
                holder.setVisible(R.id.iv_icon_image, false);
            }
        } else if (imageMode == TTAdConstant.IMAGE_MODE_GROUP_IMG) {
            // Group mode fills two slots and needs at least two images; with fewer, none of the
            // three slots is loaded.
            if (images != null && images.size() >= 2) {
                TTImage image1 = images.get(0);
                TTImage image2 = images.get(1);

                String url1 = image1 != null && image1.isValid() ? image1.getImageUrl() : "";
                String url2 = image2 != null && image2.isValid() ? image2.getImageUrl() : "";

                Glide.with(this.context)
                        .load(url1)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .placeholder(R.drawable.discover_img_bg_shape)
                        .centerCrop()
                        .into((RoundImageView) holder.getView(R.id.iv_image_1));

                Glide.with(this.context)
                        .load(url2)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .placeholder(R.drawable.discover_img_bg_shape)
                        .centerCrop()
                        .into((RoundImageView) holder.getView(R.id.iv_image_2));

                // With exactly two images the third slot still gets a request, so its earlier
                // Glide load on a recycled view is replaced. With three or more, the third image
                // is loaded; any beyond that are ignored.
                if (images.size() >= 3) {
                    TTImage image3 = images.get(2);
                    String url3 = image3 != null && image3.isValid() ? image3.getImageUrl() : "";
                    Glide.with(context).load(url3)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .centerCrop()
                            .into((RoundImageView) holder.getView(R.id.iv_image_3));
                } else {
                    Glide.with(context).load("")
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .centerCrop()
                            .into((RoundImageView) holder.getView(R.id.iv_image_3));
                }
            }
        }

        // The ad only gets an Activity for download handling when the delegate was built with one;
        // other contexts are skipped silently.
        if (interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            if (context instanceof Activity) {
                discoverAd.setActivityForDownloadApp(((Activity) context));
            }
        }

        View clickView = holder.getView(R.id.ll_item);
        // All three callbacks only log the ad title and guard against a null ad.
        TTNativeAd.AdInteractionListener adInteractionListener = new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                if (ad != null) {
                    LogUtils.d("TTNativeAd onAdClicked -> " + ad.getTitle());
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                if (ad != null) {
                    LogUtils.d("TTNativeAd onAdCreativeClick -> " + ad.getTitle());
                }
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                if (ad != null) {
                    LogUtils.d("TTNativeAd onAdShow -> " + ad.getTitle());
                }
            }
        };

        // The same row layout is passed both as the container and as the clickable view, so a tap
        // anywhere in ll_item counts as an ad click. The cast requires ll_item to be a
        // LinearLayout.
        discoverAd.registerViewForInteraction(((LinearLayout) clickView), clickView, adInteractionListener);
    }
}
