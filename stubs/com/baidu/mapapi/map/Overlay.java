// Stand-in for the Baidu map SDK (not served): something placed on a map.
package com.baidu.mapapi.map;

public abstract class Overlay {
}
