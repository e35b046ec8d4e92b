// Stand-in for the Baidu map SDK's search (not served): one planned route: a straight segment from its start to its end, its length in metres and time in seconds.
package com.baidu.mapapi.search.route;

public abstract class RouteLine {
    int distance;
    int duration;
    RouteNode starting;
    RouteNode terminal;

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public RouteNode getStarting() {
        return starting;
    }

    public RouteNode getTerminal() {
        return terminal;
    }

    public String getTitle() {
        return "直线路线";
    }
}
