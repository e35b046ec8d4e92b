package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norlaro.module_drive.view.activity.DriveAnswerActivity;
import com.norlaro.module_drive.view.activity.DriveErrorActivity;
import com.norlaro.module_drive.view.activity.DriveMainActivity;
import com.norlaro.module_drive.view.activity.DriveSettingActivity;
import com.norlaro.module_drive.view.activity.DriveTestActivity;
import com.norlaro.module_drive.view.activity.DriveTestInitActivity;
import com.norlaro.module_drive.view.activity.DriveTestResultActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$drive implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/drive/PagerSettings", RouteMeta.build(RouteType.ACTIVITY, DriveSettingActivity.class, "/drive/pagersettings", "drive", null, -1, Integer.MIN_VALUE));
    atlas.put("/drive/answer", RouteMeta.build(RouteType.ACTIVITY, DriveAnswerActivity.class, "/drive/answer", "drive", new HashMap<String, Integer>() {{put("configId", 8); put("testId", 8); put("queModel", 3); put("errorDayType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/drive/error", RouteMeta.build(RouteType.ACTIVITY, DriveErrorActivity.class, "/drive/error", "drive", new HashMap<String, Integer>() {{put("kMType", 3); put("configId", 8); put("queModel", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/drive/main", RouteMeta.build(RouteType.ACTIVITY, DriveMainActivity.class, "/drive/main", "drive", new HashMap<String, Integer>() {{put("selectType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/drive/test", RouteMeta.build(RouteType.ACTIVITY, DriveTestActivity.class, "/drive/test", "drive", new HashMap<String, Integer>() {{put("queModel", 3); put("kMType", 3); put("configId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/drive/testResult", RouteMeta.build(RouteType.ACTIVITY, DriveTestResultActivity.class, "/drive/testresult", "drive", new HashMap<String, Integer>() {{put("queModel", 3); put("kMType", 3); put("configId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/drive/testinit", RouteMeta.build(RouteType.ACTIVITY, DriveTestInitActivity.class, "/drive/testinit", "drive", new HashMap<String, Integer>() {{put("queModel", 3); put("kMType", 3); put("configId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
