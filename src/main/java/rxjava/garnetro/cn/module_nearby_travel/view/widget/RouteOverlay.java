package rxjava.garnetro.cn.module_nearby_travel.view.widget;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.RouteLine;

import java.util.List;

/**
 * 路线覆盖物：路线的起点、终点各一个标记，图标由 getStartMarker / getTerminalMarker 给出。
 */
abstract class RouteOverlay<L extends RouteLine> extends OverlayManager {
    private L routeLine;
    private boolean focus;

    RouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(L routeLine) {
        this.routeLine = routeLine;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }

    public boolean isFocus() {
        return focus;
    }

    /** 起点图标，null 时不画起点标记 */
    public BitmapDescriptor getStartMarker() {
        return null;
    }

    /** 终点图标，null 时不画终点标记 */
    public BitmapDescriptor getTerminalMarker() {
        return null;
    }

    @Override
    protected void collect(List<OverlayOptions> options, List<LatLng> points) {
        if (routeLine == null) {
            return;
        }
        if (routeLine.getStarting() != null) {
            BitmapDescriptor startIcon = getStartMarker();
            if (startIcon != null) {
                options.add(new MarkerOptions().position(routeLine.getStarting().getLocation()).icon(startIcon));
            }
            points.add(routeLine.getStarting().getLocation());
        }
        if (routeLine.getTerminal() != null) {
            BitmapDescriptor terminalIcon = getTerminalMarker();
            if (terminalIcon != null) {
                options.add(new MarkerOptions().position(routeLine.getTerminal().getLocation()).icon(terminalIcon));
            }
            points.add(routeLine.getTerminal().getLocation());
        }
    }
}
