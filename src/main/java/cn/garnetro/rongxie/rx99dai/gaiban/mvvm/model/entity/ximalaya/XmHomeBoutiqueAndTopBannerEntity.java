/*
 * Bundles two independent lists: BannerEntity items under xmly_home_top and Album objects from the
 * Ximalaya open SDK under ds. Each getter returns the stored list itself, or null if it was never
 * set.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.ximalaya;

import cn.garnetro.module.module_integral.mvvm.model.entity.BannerEntity;

import com.ximalaya.ting.android.opensdk.model.album.Album;

import java.util.List;

public class XmHomeBoutiqueAndTopBannerEntity {

    private List<BannerEntity> xmly_home_top;

    private List<Album> ds;

    public List<Album> getDs() {
        return ds;
    }

    public List<BannerEntity> getXmly_home_top() {
        return xmly_home_top;
    }

    public void setDs(List<Album> ds) {
        this.ds = ds;
    }

    public void setXmly_home_top(List<BannerEntity> xmly_home_top) {
        this.xmly_home_top = xmly_home_top;
    }
}
