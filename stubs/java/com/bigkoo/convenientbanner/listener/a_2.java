/*
 * Stand-in for the banner library's item-click listener, under the short name the app uses.
 */
package com.bigkoo.convenientbanner.listener;

public interface a_2 {
    /** An item was clicked. */
    void a(int position);
}
