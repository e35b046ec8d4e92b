/*
 * Binds the banner rows of a mixed list. It claims items whose isBanner() is true and reads the
 * AdvertEntity the item carries. The screen flag fixed at construction, plus the row position on
 * home and life, picks which advert list to show. loadBanners then turns that list into picture
 * addresses and fills the ConvenientBanner with AdvertImageHolderView pages tagged with a place
 * string.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.gaiban;

import android.content.Context;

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

public class BannerDelegate implements ItemViewDelegate<UtilListEntity> {

    private Context context;

    /**
     * Set once per adapter; convert switches on it to choose the advert slot.
     */
    private UiFlag uiFlag;

    public BannerDelegate(Context context,UiFlag uiFlag) {
        this.context = context;
        this.uiFlag = uiFlag;
    }

    @Override
    public int getLayoutId() {
        return R.layout.banner_small;
    }

    @Override
    public boolean isForViewType(UtilListEntity item, int position) {
        // This is the exact negation of PageUtilsDelegate's check, so each item matches one of the
        // two delegates registered together.
        return item.isBanner();
    }

    @Override
    public void convert(final ViewHolder holder, final UtilListEntity utilListEntity, int position) {
        Logger.e("BannerDelegate position :"+position);

        AdvertEntity allAdvert  = utilListEntity.getAdvertEntity();
        final ConvenientBanner banner = holder.getView(R.id.convenientBanner);
        // Only the four tab flags have a case; any other flag leaves the banner view untouched.
        switch (uiFlag){
            case HOME_FRAGMENT:
                setupHomeBanner(banner,allAdvert,position);
                break;
            case LIFE_FRAGMENT:
                setupLifeBanner(banner,allAdvert,position);
                break;
            case CAR_FRAGMENT:
                setupCarBanner(banner,allAdvert);

                break;
            case FINANCE_FRAGMENT:
                setupFinanceBanner(banner,allAdvert);
                break;
        }



    }


    /**
     * home 界面banner
     */
    private void setupHomeBanner(final ConvenientBanner banner,AdvertEntity allAdvert,int position){
        // Row position selects the slot. For example, a home banner at position 3 shows
        // home_centre, while one at position 5, or any other, shows home_bottom.
        if (position == 3){
            List<BannerEntity> bannerEntities = allAdvert.getHome_centre();
            loadBanners(banner,allAdvert,bannerEntities,"home_centre");
        }else {
            List<BannerEntity> bannerEntities = allAdvert.getHome_bottom();
            loadBanners(banner,allAdvert,bannerEntities,"home_bottom");
        }
    }

    private void setupLifeBanner(final ConvenientBanner banner,AdvertEntity allAdvert,int position){
        // Same scheme as home, with position 1 as the centre slot and every other position using
        // life_bottom.
        if (position == 1){
            List<BannerEntity> bannerEntities = allAdvert.getLife_centre();
            loadBanners(banner,allAdvert,bannerEntities,"life_centre");
        }else {
            List<BannerEntity> bannerEntities = allAdvert.getLife_bottom();
            loadBanners(banner,allAdvert,bannerEntities,"life_bottom");
        }
    }

    private void setupCarBanner(final ConvenientBanner banner,AdvertEntity allAdvert){
            // Car and finance screens have a single slot each, so the position is not consulted.
            List<BannerEntity> bannerEntities = allAdvert.getCar_centre();
            loadBanners(banner,allAdvert,bannerEntities,"car_centre");
    }

    private void setupFinanceBanner(final ConvenientBanner banner,AdvertEntity allAdvert){
        List<BannerEntity> bannerEntities = allAdvert.getFinance_centre();
        loadBanners(banner,allAdvert,bannerEntities,"finance_centre");
    }

    /**
     * 加载banners
     */
    private void loadBanners(final ConvenientBanner banner,AdvertEntity allAdvert,List<BannerEntity> bannerEntities,String place){
        // A null list, or one that yields no URLs, leaves the banner unset.
        if (bannerEntities != null) {
            List<String> urls = new ArrayList<>();
            // One URL per entity, in list order; a null picture address is still added, so the
            // page count always equals the entity count.
            for (int i = 0; i < bannerEntities.size(); i++) {
                urls.add(bannerEntities.get(i).getPictureAddress());
            }
            if (!urls.isEmpty()) {
                // Looping is turned off for both the single-page and multi-page cases.
                banner.setCanLoop(false);
                // A single page gets no indicator dots; two or more get the normal/focused dot
                // drawables, centred horizontally.
                if (urls.size() == 1) {
                    // Each page holder receives the whole AdvertEntity and the place string naming
                    // the slot, e.g. "life_centre".
                    banner.setPages(() -> new AdvertImageHolderView(allAdvert,place), urls);
                } else {

                    banner.setPages(() -> new AdvertImageHolderView(allAdvert,place), urls)

                            .setPageIndicator(new int[]{R.drawable.dot_normal, R.drawable.dot_focus})
                            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                }
            }
        }
    }

}
