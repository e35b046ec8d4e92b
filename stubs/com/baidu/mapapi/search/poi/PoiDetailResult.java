// Stand-in for the Baidu map SDK's search (not served): the older single-place detail result, which the stand-in never sends.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
