// Stand-in for the Baidu map SDK's search (not served): an indoor place result, which the stand-in never sends.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
