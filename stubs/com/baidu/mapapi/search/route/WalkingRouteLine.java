// Stand-in for the Baidu map SDK's search (not served): a planned walking route.
package com.baidu.mapapi.search.route;

public class WalkingRouteLine extends RouteLine {
}
