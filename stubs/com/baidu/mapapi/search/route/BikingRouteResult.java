// Stand-in for the Baidu map SDK's search (not served): the planned riding routes.
package com.baidu.mapapi.search.route;

public class BikingRouteResult extends RouteResult<BikingRouteLine> {
}
