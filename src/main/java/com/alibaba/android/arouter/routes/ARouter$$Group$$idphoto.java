/*
 * Registers the eight activity routes of the idphoto group in the router's route map. Each key is
 * /idphoto/ followed by a PagerIdphoto name, and the path stored in the RouteMeta is that string
 * lowercased. For example, /idphoto/PagerIdphotoPayOrder is stored as
 * /idphoto/pageridphotopayorder. None of the routes declares typed extras.
 */
package com.alibaba.android.arouter.routes;

import cn.garnetro.module.identification.view.activity.IdPhotoMainActivity;
import cn.garnetro.module.identification.view.activity.MoreSizeActivity;
import cn.garnetro.module.identification.view.activity.OrderDetailActivity;
import cn.garnetro.module.identification.view.activity.PayOrderActivity;
import cn.garnetro.module.identification.view.activity.SearchSizeActivity;
import cn.garnetro.module.identification.view.activity.ShowWaterPhotoActivity;
import cn.garnetro.module.identification.view.activity.TakePhotoActivity;
import cn.garnetro.module.identification.view.activity.TakePhotoIntroduceActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$idphoto implements IRouteGroup {
  /**
   * Entries are put in alphabetical key order, but lookup is by key, so that order has no effect.
   * The method returns nothing, so its only effect is on atlas.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/idphoto/PagerIdphotoMain", RouteMeta.build(RouteType.ACTIVITY, IdPhotoMainActivity.class, "/idphoto/pageridphotomain", "idphoto", null, -1, Integer.MIN_VALUE));
    atlas.put("/idphoto/PagerIdphotoMoreSize", RouteMeta.build(RouteType.ACTIVITY, MoreSizeActivity.class, "/idphoto/pageridphotomoresize", "idphoto", null, -1, Integer.MIN_VALUE));
    atlas.put("/idphoto/PagerIdphotoOrderDetail", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/idphoto/pageridphotoorderdetail", "idphoto", null, -1, Integer.MIN_VALUE));
    atlas.put("/idphoto/PagerIdphotoPayOrder", RouteMeta.build(RouteType.ACTIVITY, PayOrderActivity.class, "/idphoto/pageridphotopayorder", "idphoto", null, -1, Integer.MIN_VALUE));
    atlas.put("/idphoto/PagerIdphotoSearchSize", RouteMeta.build(RouteType.ACTIVITY, SearchSizeActivity.class, "/idphoto/pageridphotosearchsize", "idphoto", null, -1, Integer.MIN_VALUE));
    atlas.put("/idphoto/PagerIdphotoTakePhoto", RouteMeta.build(RouteType.ACTIVITY, TakePhotoActivity.class, "/idphoto/pageridphototakephoto", "idphoto", null, -1, Integer.MIN_VALUE));
    // This key extends the PagerIdphotoTakePhoto key above, but keys are matched as whole strings,
    // so the two never collide.
    atlas.put("/idphoto/PagerIdphotoTakePhotoIntroduce", RouteMeta.build(RouteType.ACTIVITY, TakePhotoIntroduceActivity.class, "/idphoto/pageridphototakephotointroduce", "idphoto", null, -1, Integer.MIN_VALUE));
    atlas.put("/idphoto/PagerIdphotoWaterPhoto", RouteMeta.build(RouteType.ACTIVITY, ShowWaterPhotoActivity.class, "/idphoto/pageridphotowaterphoto", "idphoto", null, -1, Integer.MIN_VALUE));
  }
}
