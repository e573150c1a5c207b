/*
 * Stand-in for the support library's LinearLayoutManager: RecyclerView lays out one item a row
 * under it, and findLastVisibleItemPosition() tells the position of the last item in view.
 */
package android.support.v7.widget;

import android.content.Context;
import android.view.View;

public class LinearLayoutManager {

    public static final int VERTICAL = 1;

    final int spanCount;
    RecyclerView recyclerView;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this(1);
    }

    LinearLayoutManager(int spanCount) {
        this.spanCount = spanCount;
    }

    /** -1 while no item is in view. */
    public int findLastVisibleItemPosition() {
        int last = -1;
        if (recyclerView != null) {
            int bottom = recyclerView.getScrollY() + recyclerView.getHeight();
            for (int i = 0; i < recyclerView.itemViews.size(); i++) {
                View item = recyclerView.itemViews.get(i);
                if (((View) item.getParent()).getTop() + item.getTop() < bottom) {
                    last = i;
                }
            }
        }
        return last;
    }
}
