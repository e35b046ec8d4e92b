// Stand-in for the Baidu map SDK's search (not served): a planned riding route.
package com.baidu.mapapi.search.route;

public class BikingRouteLine extends RouteLine {
}
