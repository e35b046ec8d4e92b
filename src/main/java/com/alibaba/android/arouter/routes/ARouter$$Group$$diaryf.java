/*
 * Adds the diary group's two fragment routes to the router map. They are built with
 * RouteType.FRAGMENT, so navigation treats them as fragments rather than activity starts. The
 * group name diaryf differs from diary, so they load with this group and not with the diary
 * activities.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norlaro.module.videodiary.view.fragment.DiaryNewestFragment;
import com.norlaro.module.videodiary.view.fragment.DiaryNoteFragment;

import java.util.Map;

public class ARouter$$Group$$diaryf implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/diaryf/pager_newest", RouteMeta.build(RouteType.FRAGMENT, DiaryNewestFragment.class, "/diaryf/pager_newest", "diaryf", null, -1, Integer.MIN_VALUE));
    atlas.put("/diaryf/pager_note", RouteMeta.build(RouteType.FRAGMENT, DiaryNoteFragment.class, "/diaryf/pager_note", "diaryf", null, -1, Integer.MIN_VALUE));
  }
}
