// Stand-in for LRecyclerView (com.github.jdsjlzx, not served): a pull-down on an LRecyclerView asks for fresh data.
package com.github.jdsjlzx.interfaces;

public interface OnRefreshListener {
    void onRefresh();
}
