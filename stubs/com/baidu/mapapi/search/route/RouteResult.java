// Stand-in for the Baidu map SDK's search (not served): the planned routes of one search.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public abstract class RouteResult<L extends RouteLine> extends SearchResult {
    final List<L> routeLines = new ArrayList<>();

    public List<L> getRouteLines() {
        return routeLines;
    }
}
