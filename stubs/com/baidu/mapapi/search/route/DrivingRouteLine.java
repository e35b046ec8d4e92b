// Stand-in for the Baidu map SDK's search (not served): a planned driving route.
package com.baidu.mapapi.search.route;

public class DrivingRouteLine extends RouteLine {
}
