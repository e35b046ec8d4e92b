// Stand-in for the Baidu map SDK's search (not served): one planned route: a straight segment, its length in metres and time in seconds.
package com.baidu.mapapi.search.route;

public abstract class RouteLine {
    int distance;
    int duration;

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public String getTitle() {
        return "直线路线";
    }
}
