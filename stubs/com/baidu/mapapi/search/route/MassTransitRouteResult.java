// Stand-in for the Baidu map SDK's search (not served): a cross-city transit route result, which the stand-in never plans.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class MassTransitRouteResult extends SearchResult {
}
