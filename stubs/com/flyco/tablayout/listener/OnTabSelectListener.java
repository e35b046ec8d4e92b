// Stand-in for FlycoTabLayout's tab listener (not served): the one interface the app uses, on its own SlidingTabLayout.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
