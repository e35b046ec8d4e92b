// Stand-in for LRecyclerView (com.github.jdsjlzx, not served): scrolling to the end of an LRecyclerView asks for the next page.
package com.github.jdsjlzx.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
