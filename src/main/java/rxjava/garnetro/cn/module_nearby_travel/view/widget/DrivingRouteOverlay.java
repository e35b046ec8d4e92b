package rxjava.garnetro.cn.module_nearby_travel.view.widget;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.route.DrivingRouteLine;

/**
 * 驾车路线覆盖物
 */
public class DrivingRouteOverlay extends RouteOverlay<DrivingRouteLine> {
    public DrivingRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }
}
