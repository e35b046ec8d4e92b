// Stand-in for the Baidu map SDK's search (not served): plans a route as the straight segment between the two points, its time from the distance at a walking, riding or driving speed; answers on the main looper.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

public class RoutePlanSearch {
    /** Speeds in metres per second. */
    private static final double WALKING = 1.2;
    private static final double RIDING = 4.0;
    private static final double DRIVING = 10.0;
    private OnGetRoutePlanResultListener listener;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        WalkingRouteResult result = new WalkingRouteResult();
        plan(result, new WalkingRouteLine(), option.from, option.to, WALKING);
        post(() -> listener.onGetWalkingRouteResult(result));
        return true;
    }

    public boolean bikingSearch(BikingRoutePlanOption option) {
        BikingRouteResult result = new BikingRouteResult();
        plan(result, new BikingRouteLine(), option.from, option.to, RIDING);
        post(() -> listener.onGetBikingRouteResult(result));
        return true;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        DrivingRouteResult result = new DrivingRouteResult();
        plan(result, new DrivingRouteLine(), option.from, option.to, DRIVING);
        post(() -> listener.onGetDrivingRouteResult(result));
        return true;
    }

    public void destroy() {
        listener = null;
    }

    private static <L extends RouteLine> void plan(RouteResult<L> result, L line, PlanNode from, PlanNode to, double speed) {
        if (from == null || to == null || from.location == null || to.location == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            return;
        }
        line.distance = (int) Math.round(DistanceUtil.getDistance(from.location, to.location));
        line.duration = (int) Math.round(line.distance / speed);
        line.starting = new RouteNode(from.location);
        line.terminal = new RouteNode(to.location);
        result.routeLines.add(line);
    }

    private void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                report.run();
            }
        });
    }
}
