/*
 * Binds a list with two item types. Type 0 rows show an entity's picture and avatar, with a
 * picture height that alternates by position. Type 1 rows hold an express ad that is loaded on
 * demand. Both sizes start from half the screen width minus 23dp. Ad views are kept in viewCache
 * by adapter position as weak references: a rebind at the same position reattaches the cached view
 * if it still exists, and otherwise loads a new ad. clearAdCache drops all cached entries.
 */
package com.norlaro.shiwu.view.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import cn.garnetro.library.mvvmbase.binding.adpter.SimpleMultiBindingAdapter;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.thirdlib.ad.pangle.PangleUtil;
import cn.garnetro.thirdlib.ad.pangle.SimpleDislikeInteractionCallback;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaro.shiwu.R;
import com.norlaro.shiwu.databinding.LayoutItemAppraisalAdBinding;
import com.norlaro.shiwu.databinding.LayoutItemAppraisalListBinding;
import com.norlaro.shiwu.model.pojo.AppraisalEntityBean;
import com.orhanobut.logger.Logger;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AppraisalAdapter extends SimpleMultiBindingAdapter<AppraisalEntityBean> {

    /**
     * Keyed by adapter position. Weak references let the ad views be garbage-collected; after that
     * get() returns null and convert loads a fresh ad.
     */
    private Map<Integer, WeakReference<View>> viewCache = new HashMap<>();
    private Map<Integer, AppraisalBean> beanMap;
    public AppraisalAdapter() {
        addItemType(0, R.layout.layout_item_appraisal_list);
        addItemType(1, R.layout.layout_item_appraisal_ad);
        beanMap = new HashMap<>();
        addChildClickViewIds(R.id.root_view);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable AppraisalEntityBean item) {
        if (item == null) {
            return;
        }
        int screenWidth = DensityUtils.getScreenWidth(getContext());
        int cutWidth = DensityUtils.dip2px(getContext(), 23);
        // Column width in pixels. For example, a 1080px screen at density 3 gives 540 - 69 =
        // 471px.
        int width = screenWidth / 2 - cutWidth;
        int adapterPosition = helper.getAdapterPosition();
        if (1 == helper.getItemViewType()) {
            LayoutItemAppraisalAdBinding binding = (LayoutItemAppraisalAdBinding) helper.getBinding();

            if (binding == null) {
                return;
            }

            // Emptying the container first stops a reused holder from still showing the ad from
            // the position it held before.
            binding.adContainer.removeAllViews();
            // Marks this bind so that a load started by an earlier bind of this holder is not shown.
            Object bindToken = new Object();
            binding.adContainer.setTag(bindToken);
            //  判断缓存
            View adView = viewCache.containsKey(adapterPosition) ? viewCache.get(adapterPosition).get() : null;
            //  有缓存
            if (adView != null) {
                // A cached view that still has a parent belongs to another container and cannot be
                // added twice, so it is left where it is.
                if (adView.getParent() == null) {
                    binding.adContainer.addView(adView);
                    binding.getRoot().requestLayout();
                }
            } else { // 没有缓存
                // The ad loader takes the width in dp, so the pixel width is converted back.
                int widthDp = DensityUtils.px2dp(getContext(), width);
                PangleUtil.getInstance().loadExpressAd(widthDp, (TTNativeExpressAd ad) -> {
                    if (binding.adContainer.getTag() == bindToken) {
                        bindAdView(binding, adapterPosition, ad);
                    }
                });
            }
            return;
        }

        LayoutItemAppraisalListBinding binding = (LayoutItemAppraisalListBinding) helper.getBinding();
        if (binding == null) {
            return;
        }
        binding.setEntity(item);

        // Reads the same entity as item, through getData() at the holder's position, so that
        // position must lie inside the data list.
        String imageUrl = getData().get(adapterPosition).getImageUrl();
        int height = 0;
        // Heights cycle by position mod 4: remainders 1 and 3 get 275dp, and 0 and 2 get 315dp.
        // For example, position 6 gives remainder 2 and a height of 315dp.
        int remainder = adapterPosition % 4;
        if (remainder == 1) {
            height = DensityUtils.dp2px(getContext(), 275);
        } else if (remainder == 3) {
            height = DensityUtils.dp2px(getContext(), 275);
        } else if (remainder == 2) {
            height = DensityUtils.dp2px(getContext(), 315);
        } else if (remainder == 0) {
            height = DensityUtils.dp2px(getContext(), 315);
        }

        Logger.d("不等于空得时候  position = " + adapterPosition + " width = " + width + " height = " + height );

        // The cast requires the picture view's parent in the item layout to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.ivPicture.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        Logger.d("设置得宽高 = "+ layoutParams.width + "  "+ layoutParams.height);
        binding.ivPicture.setLayoutParams(layoutParams);

        Glide.with(getContext()).load(imageUrl).into(binding.ivPicture);
        Glide.with(getContext()).load(item.getImageUrl()).into(binding.ivPicture);
        // The avatar falls back to the default drawable when its image fails to load.
        Glide.with(getContext()).load(item.getImageIcon()).error(R.drawable.wode_moren).into(binding.ivAvatar);
    }

    /**
     * 广告绑定
     *
     * @param adapterPosition 位置
     * @param ad              广告
     */
    private void bindAdView(LayoutItemAppraisalAdBinding binding, int adapterPosition, TTNativeExpressAd ad) {
        //设置dislike弹窗
        ad.setDislikeCallback((Activity) getContext(), new SimpleDislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Choosing a dislike option empties the container; the cached weak reference for
                // that position is left as it is.
                binding.adContainer.removeAllViews();
            }
        });
        // The ad view is added before rendering. It is then cached under its position so a later
        // bind at that position reuses it instead of loading again.
        binding.adContainer.addView(ad.getExpressAdView());
        ad.render();
        viewCache.put(adapterPosition, new WeakReference<>(ad.getExpressAdView()));
    }

    /**
     * 主动释放掉内存
     */
    public void clearAdCache() {
        // Only forgets the cached references; ad views already placed in containers stay attached.
        viewCache.clear();
    }

    public class AppraisalBean {
        private int width;
        private int height;

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
