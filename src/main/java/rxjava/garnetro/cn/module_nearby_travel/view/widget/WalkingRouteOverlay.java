package rxjava.garnetro.cn.module_nearby_travel.view.widget;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.route.WalkingRouteLine;

/**
 * 步行路线覆盖物
 */
public class WalkingRouteOverlay extends RouteOverlay<WalkingRouteLine> {
    public WalkingRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }
}
