/*
 * Registers the thirteen activity routes of the rec group into the router's path table. Each entry
 * maps a mixed-case path key to a RouteMeta. The RouteMeta carries the target activity class, a
 * lowercased copy of the path, the group name, an optional table of declared extras, a priority of
 * -1 and an extra flag. The router calls loadInto the first time it needs a route from this group,
 * and later lookups read the filled map directly.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norlaro.shiwu.view.activity.AppraisalDetailActivity;
import com.norlaro.shiwu.view.activity.FootDetailActivity;
import com.norlaro.shiwu.view.activity.FootListActivity;
import com.norlaro.shiwu.view.activity.MimeAppraisalActivity;
import com.norlaro.shiwu.view.activity.MsgActivity;
import com.norlaro.shiwu.view.activity.PublicAppraisalActivity;
import com.norlaro.shiwu.view.activity.RecFailActivity;
import com.norlaro.shiwu.view.activity.RecObjCameraActivity;
import com.norlaro.shiwu.view.activity.RecObjDetailActivity;
import com.norlaro.shiwu.view.activity.RecObjMainActivity;
import com.norlaro.shiwu.view.activity.RecObjWebActivity;
import com.norlaro.shiwu.view.activity.ShowBigActivity;
import com.norlaro.shiwu.view.activity.UserCollectActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state, and all of its work happens inside loadInto, so one instance can fill any number
 * of maps.
 */
public class ARouter$$Group$$rec implements IRouteGroup {
  /**
   * Adds entries with Map.put, so an entry already stored under the same key in atlas is replaced,
   * not kept. atlas must be non-null and writable.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its capital letters while the stored path is lowercased. A request for
    // "/rec/Appraisal_detail" matches this key, but "/rec/appraisal_detail" is a different string
    // and does not.
    atlas.put("/rec/Appraisal_detail", RouteMeta.build(RouteType.ACTIVITY, AppraisalDetailActivity.class, "/rec/appraisal_detail", "rec", null, -1, Integer.MIN_VALUE));
    atlas.put("/rec/Foot_detail", RouteMeta.build(RouteType.ACTIVITY, FootDetailActivity.class, "/rec/foot_detail", "rec", null, -1, Integer.MIN_VALUE));
    atlas.put("/rec/Foot_list", RouteMeta.build(RouteType.ACTIVITY, FootListActivity.class, "/rec/foot_list", "rec", null, -1, Integer.MIN_VALUE));
    atlas.put("/rec/Main", RouteMeta.build(RouteType.ACTIVITY, RecObjMainActivity.class, "/rec/main", "rec", null, -1, Integer.MIN_VALUE));
    atlas.put("/rec/Mime_appraisal", RouteMeta.build(RouteType.ACTIVITY, MimeAppraisalActivity.class, "/rec/mime_appraisal", "rec", null, -1, Integer.MIN_VALUE));
    atlas.put("/rec/Public_appraisal", RouteMeta.build(RouteType.ACTIVITY, PublicAppraisalActivity.class, "/rec/public_appraisal", "rec", null, -1, Integer.MIN_VALUE));
    atlas.put("/rec/Rec_fail", RouteMeta.build(RouteType.ACTIVITY, RecFailActivity.class, "/rec/rec_fail", "rec", null, -1, Integer.MIN_VALUE));
    // Only this entry and the webview entry below carry a parameter table. Each name maps to an
    // integer type code for the extra of that name, and the router consults these codes when it
    // converts values supplied under those names.
    atlas.put("/rec/Rec_info_detail", RouteMeta.build(RouteType.ACTIVITY, RecObjDetailActivity.class, "/rec/rec_info_detail", "rec", new HashMap<String, Integer>() {{put("address", 8); put("img_url", 8); put("sw_id", 8); put("detail", 10); put("detailArrayList", 9); put("add_time", 8); put("key_shiwu_display_ad", 0); put("is_shoucang", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/rec/Rec_ui", RouteMeta.build(RouteType.ACTIVITY, RecObjCameraActivity.class, "/rec/rec_ui", "rec", null, -1, Integer.MIN_VALUE));
    atlas.put("/rec/Show_big_image", RouteMeta.build(RouteType.ACTIVITY, ShowBigActivity.class, "/rec/show_big_image", "rec", null, -1, Integer.MIN_VALUE));
    // Unlike its neighbours, this route sets the extra flag to 1 instead of Integer.MIN_VALUE, so
    // any interceptor that reads the route's extra value sees 1 here.
    atlas.put("/rec/UserCollect", RouteMeta.build(RouteType.ACTIVITY, UserCollectActivity.class, "/rec/usercollect", "rec", null, -1, 1));
    atlas.put("/rec/msg", RouteMeta.build(RouteType.ACTIVITY, MsgActivity.class, "/rec/msg", "rec", null, -1, Integer.MIN_VALUE));
    // Two parameters are declared, and their names must match, character for character, the names
    // the activity reads, including the dot in the first one.
    atlas.put("/rec/webview", RouteMeta.build(RouteType.ACTIVITY, RecObjWebActivity.class, "/rec/webview", "rec", new HashMap<String, Integer>() {{put("gongju.URL", 8); put("no_cover_head", 0); }}, -1, Integer.MIN_VALUE));
  }
}
