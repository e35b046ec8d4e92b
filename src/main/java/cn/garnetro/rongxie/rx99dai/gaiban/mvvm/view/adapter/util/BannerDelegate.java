/*
 * Renders a banner carousel row inside a tool list. The screen flag given at construction picks
 * which advert list to show, and on the home and life screens the row position also counts.
 * convert sizes the banner to the full screen width at a fixed 750:180 ratio, then hands off to a
 * per-screen loader, and each loader ends in loadBanners. loadBanners turns the advert entries
 * into picture addresses. It turns on looping and page dots only when there is more than one
 * picture.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.util;

import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.gaiban.UiFlag;
import android.content.Context;
import android.widget.FrameLayout;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ItemViewDelegate;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.adapter.banner.AdvertImageHolderView;
import cn.garnetro.rongxie.rx99dai.entity.extbase.advert.AdvertEntity;
import cn.garnetro.module.module_integral.mvvm.model.entity.BannerEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilListEntity;
import cn.garnetro.rongxie.rx99dai.widget.convenientbanner.ConvenientBanner;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 工具列表中的Banner图片轮播条目
 */
public class BannerDelegate implements ItemViewDelegate<UtilListEntity> {
    private Context context;
    /**
     * Fixed for the life of the delegate; convert switches on it to choose which advert fields to
     * read.
     */
    private UiFlag uiFlag;

    public BannerDelegate(Context context, UiFlag uiFlag) {
        this.context = context;
        this.uiFlag = uiFlag;
    }

    private void loadCarBanner(ConvenientBanner banner, AdvertEntity advertEntity) {
        loadBanners(banner, advertEntity, advertEntity.getCar_centre(), "car_centre");
    }

    private void loadFinanceBanner(ConvenientBanner banner, AdvertEntity advertEntity) {
        loadBanners(banner, advertEntity, advertEntity.getFinance_centre(), "finance_centre");
    }

    /**
     * On the home screen, position 1 shows the centre adverts and every other position shows the
     * bottom ones. For example, a banner row at position 3 gets the bottom list.
     */
    private void loadHomeBanner(ConvenientBanner banner, AdvertEntity advertEntity, int position) {
        if (position == 1) {
            loadBanners(banner, advertEntity, advertEntity.getHome_centre(), "home_centre");
        } else {
            loadBanners(banner, advertEntity, advertEntity.getHome_bottom(), "home_bottom");
        }
    }

    /**
     * Uses the same position rule as the home loader, applied to the life-screen advert lists.
     */
    private void loadLifeBanner(ConvenientBanner banner, AdvertEntity advertEntity, int position) {
        if (position == 1) {
            loadBanners(banner, advertEntity, advertEntity.getLife_centre(), "life_centre");
        } else {
            loadBanners(banner, advertEntity, advertEntity.getLife_bottom(), "life_bottom");
        }
    }

    /**
     * Every page holder gets the whole advert entity together with typeKey, which tells it which
     * advert list the page came from. A null list, or one with no entries, leaves the banner as it
     * was, since setPages is never called.
     */
    private void loadBanners(ConvenientBanner banner, AdvertEntity advertEntity, List<BannerEntity> list, String typeKey) {
        if (list != null) {
            List<String> bannerList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                bannerList.add(list.get(i).getPictureAddress());
            }

            if (!bannerList.isEmpty()) {
                // A single picture is shown without looping or dots. Two or more pictures loop and
                // get centred dots using the normal and focus drawables.
                if (bannerList.size() == 1) {
                    banner.setCanLoop(false);
                    //设置广告栏页面
                    banner.setPages(() -> new AdvertImageHolderView(advertEntity, typeKey), bannerList);
                } else {
                    banner.setCanLoop(true);
                    //设置广告栏页面
                    banner.setPages(() -> new AdvertImageHolderView(advertEntity, typeKey), bannerList)
                            //设置指示器（顺序依次为 ：非选中状态图片，选中状态图片）
                            .setPageIndicator(new int[]{R.drawable.dot_normal, R.drawable.dot_focus})
                            //设置指示器的对齐方式
                            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                }
            }
        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.banner_small;
    }

    @Override
    public boolean isForViewType(UtilListEntity item, int position) {
        // PageUtilsDelegate takes exactly the entries this rejects (it returns !isBanner()), so
        // each list entry goes to one of the two delegates.
        return item.isBanner();
    }

    @Override
    public void convert(ViewHolder holder, UtilListEntity utilListEntity, int position) {
        Logger.d("BannerDelegate position :" + position);

        AdvertEntity advertEntity = utilListEntity.getAdvertEntity();

        ConvenientBanner banner = holder.getView(R.id.convenientBanner);
        int windowWidth = context.getResources().getDisplayMetrics().widthPixels;
        // The height keeps a 750:180 ratio to the screen width. On a 1080-pixel-wide screen this
        // gives 1080 * 180 / 750 = 259, because integer division drops the .2.
        int h = windowWidth * 180 / 750;

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(windowWidth, h);

        // The size is set again on every bind because holders are reused between rows.
        banner.setLayoutParams(layoutParams);

        // Flags other than these four leave the banner resized but with no pages loaded.
        switch (uiFlag) {
            case HOME_FRAGMENT:
                loadHomeBanner(banner, advertEntity, position);
                break;
            case LIFE_FRAGMENT:
                loadLifeBanner(banner, advertEntity, position);
                break;
            case CAR_FRAGMENT:
                loadCarBanner(banner, advertEntity);
                break;
            case FINANCE_FRAGMENT:
                loadFinanceBanner(banner, advertEntity);
                break;
        }
    }
}
