// Stand-in for FlycoTabLayout (not served): what a tab layout reports when a tab is chosen or chosen again.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
