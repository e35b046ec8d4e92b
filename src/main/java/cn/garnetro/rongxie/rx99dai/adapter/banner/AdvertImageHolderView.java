package cn.garnetro.rongxie.rx99dai.adapter.banner;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.module.module_integral.mvvm.model.entity.BannerEntity;
import cn.garnetro.rongxie.rx99dai.entity.extbase.advert.AdvertEntity;
import cn.garnetro.rongxie.rx99dai.widget.convenientbanner.holder.Holder;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 广告栏的一页：显示图片，点击在工具网页里打开该广告的链接
 */
public class AdvertImageHolderView implements Holder<String> {
    private final AdvertEntity advertEntity;
    private final String typeKey;
    private ImageView imageView;

    public AdvertImageHolderView(AdvertEntity advertEntity, String typeKey) {
        this.advertEntity = advertEntity;
        this.typeKey = typeKey;
    }

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void updateUI(Context context, int position, String data) {
        Glide.with(context).load(data).into(imageView);
        imageView.setOnClickListener(v -> {
            List<BannerEntity> banners = banners();
            if (banners == null || position >= banners.size()) return;
            BannerEntity banner = banners.get(position);
            if (!TextUtils.isEmpty(banner.getChainedAddress())) {
                RouterManager.getInstance().build2("/webs/webview")
                        .withString("gongju.URL", banner.getChainedAddress())
                        .withString("gongju.TITLE", banner.getTitle())
                        .navigation();
            }
        });
    }

    private List<BannerEntity> banners() {
        switch (typeKey) {
            case "home_top": return advertEntity.getHome_top();
            case "home_centre": return advertEntity.getHome_centre();
            case "home_bottom": return advertEntity.getHome_bottom();
            case "life_centre": return advertEntity.getLife_centre();
            case "life_bottom": return advertEntity.getLife_bottom();
            case "car_centre": return advertEntity.getCar_centre();
            case "finance_centre": return advertEntity.getFinance_centre();
            default: return advertEntity.getWorks_banar();
        }
    }
}
