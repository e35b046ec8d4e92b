/*
 * Fills the router map with the six activity routes of the erweima group. Each route is keyed by a
 * camel-case path, and the lowercase form of that path is stored as the route's path. None of the
 * routes declares typed extras, and all use priority -1 and Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import rxjava.garnetro.cn.module_erweima.view.erweima.CreateQRCodeActivity;
import rxjava.jiujiudai.cn.module_erweima.view.erweima.QRCodeActivity;
import rxjava.garnetro.cn.module_erweima.view.erweima.QRCodeIconItemActivity;
import rxjava.garnetro.cn.module_erweima.view.erweima.SettingQRCodeColorActivity;
import rxjava.garnetro.cn.module_erweima.view.erweima.SettingQRCodeLogoActivity;
import rxjava.garnetro.cn.module_erweima.view.erweima.picture.PickPictureActivity;

public class ARouter$$Group$$erweima implements IRouteGroup {
  /**
   * Neither clears the map nor checks for existing keys, so a second call just puts the same six
   * routes again as new RouteMeta objects.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/erweima/PagerErweimaCreateQr", RouteMeta.build(RouteType.ACTIVITY, CreateQRCodeActivity.class, "/erweima/pagererweimacreateqr", "erweima", null, -1, Integer.MIN_VALUE));
    atlas.put("/erweima/PagerErweimaPicPicture", RouteMeta.build(RouteType.ACTIVITY, PickPictureActivity.class, "/erweima/pagererweimapicpicture", "erweima", null, -1, Integer.MIN_VALUE));
    // This key segment is QcCode, not QrCode like the other keys, so lookups must use that exact
    // spelling.
    atlas.put("/erweima/PagerErweimaQcCode", RouteMeta.build(RouteType.ACTIVITY, QRCodeActivity.class, "/erweima/pagererweimaqccode", "erweima", null, -1, Integer.MIN_VALUE));
    atlas.put("/erweima/PagerErweimaQrIcon", RouteMeta.build(RouteType.ACTIVITY, QRCodeIconItemActivity.class, "/erweima/pagererweimaqricon", "erweima", null, -1, Integer.MIN_VALUE));
    atlas.put("/erweima/PagerErweimaSettingColor", RouteMeta.build(RouteType.ACTIVITY, SettingQRCodeColorActivity.class, "/erweima/pagererweimasettingcolor", "erweima", null, -1, Integer.MIN_VALUE));
    atlas.put("/erweima/PagerErweimaSettingLogo", RouteMeta.build(RouteType.ACTIVITY, SettingQRCodeLogoActivity.class, "/erweima/pagererweimasettinglogo", "erweima", null, -1, Integer.MIN_VALUE));
  }
}
