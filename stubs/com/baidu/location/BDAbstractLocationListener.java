// Stand-in for the Baidu location SDK (not served): receives the fixes a LocationClient answers.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
