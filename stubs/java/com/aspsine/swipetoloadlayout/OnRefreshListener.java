/*
 * Stand-in for the swipe-to-load library's refresh listener.
 */
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
