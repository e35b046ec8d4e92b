/*
 * Multi-type list adapter for UtilListEntity rows. It registers two delegates, one for page
 * utilities and one for banners, and the base MultiItemTypeAdapter decides which delegate draws
 * each row. Both delegates get the same UiFlag, and only the page delegate gets the margin flag.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.util;

import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.gaiban.UiFlag;
import android.content.Context;

import cn.garnetro.library.mvvmbase.widget.absrecyclerview.MultiItemTypeAdapter;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilListEntity;

import java.util.List;

public class UtilHasBannerAdapter extends MultiItemTypeAdapter<UtilListEntity> {

    private PageUtilsDelegate pageUtilsDelegate;
    private BannerDelegate bannerDelegate;

    public UtilHasBannerAdapter(Context context, List<UtilListEntity> datas, UiFlag uiFlag) {
        // Item margins are off unless a caller uses the four-argument constructor.
        this(context, datas, uiFlag, false);
    }

    public UtilHasBannerAdapter(Context context, List<UtilListEntity> datas, UiFlag uiFlag, boolean isItemShowMagin) {
        super(context, datas);

        pageUtilsDelegate = new PageUtilsDelegate(context, uiFlag, isItemShowMagin);
        bannerDelegate = new BannerDelegate(context, uiFlag);

        addItemViewDelegate(pageUtilsDelegate);
        addItemViewDelegate(bannerDelegate);

    }

    /**
     * Returns the same instance that was registered, so anything changed through it affects how
     * banner rows are drawn.
     */
    public BannerDelegate getBannerDelegate() {
        return bannerDelegate;
    }

    public PageUtilsDelegate getPageUtilsDelegate() {
        return pageUtilsDelegate;
    }
}
