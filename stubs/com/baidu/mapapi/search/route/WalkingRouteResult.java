// Stand-in for the Baidu map SDK's search (not served): the planned walking routes.
package com.baidu.mapapi.search.route;

public class WalkingRouteResult extends RouteResult<WalkingRouteLine> {
}
