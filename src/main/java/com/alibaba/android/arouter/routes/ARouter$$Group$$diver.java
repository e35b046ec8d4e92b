package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norlaro.module_drive.view.fragment.DriveAnswerFragment;
import com.norlaro.module_drive.view.fragment.DriveModeFragment;
import com.norlaro.module_drive.view.fragment.DriveRememberFragment;
import com.norlaro.module_drive.view.fragment.DriveTestFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$diver implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/diver/answer", RouteMeta.build(RouteType.FRAGMENT, DriveAnswerFragment.class, "/diver/answer", "diver", new HashMap<String, Integer>() {{put("init_flag", 3); put("queModel", 3); put("configId", 8); put("errorDayType", 3); put("testId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/diver/main", RouteMeta.build(RouteType.FRAGMENT, DriveModeFragment.class, "/diver/main", "diver", new HashMap<String, Integer>() {{put("init_flag", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/diver/remember", RouteMeta.build(RouteType.FRAGMENT, DriveRememberFragment.class, "/diver/remember", "diver", new HashMap<String, Integer>() {{put("init_flag", 3); put("configId", 8); put("queModel", 3); put("testId", 8); put("errorDayType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/diver/test", RouteMeta.build(RouteType.FRAGMENT, DriveTestFragment.class, "/diver/test", "diver", new HashMap<String, Integer>() {{put("kMType", 3); put("queModel", 3); put("configId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
