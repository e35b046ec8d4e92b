// Stand-in for the Baidu map SDK's search (not served): the planned driving routes.
package com.baidu.mapapi.search.route;

public class DrivingRouteResult extends RouteResult<DrivingRouteLine> {
}
