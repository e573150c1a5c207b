/*
 * Stand-in for the support library's GridLayoutManager: RecyclerView lays out spanCount items a
 * row under it.
 */
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {

    public GridLayoutManager(Context context, int spanCount) {
        super(spanCount);
    }
}
