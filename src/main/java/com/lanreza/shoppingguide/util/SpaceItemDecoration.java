package com.lanreza.shoppingguide.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;

/**
 * Space around the items of a goods list: type 10010 is the linear list, with space under each
 * row; the other types are two-column grids, with space between the columns too.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private static final int LINEAR = 10010;

    private final int type;
    private final int space;

    /**
     * @param space in dp
     */
    public SpaceItemDecoration(int type, int space) {
        this.type = type;
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        int px = Math.round(space * parent.getResources().getDisplayMetrics().density);
        outRect.bottom = px;
        if (type != LINEAR) {
            outRect.left = itemPosition % 2 == 0 ? px : px / 2;
            outRect.right = itemPosition % 2 == 0 ? px / 2 : px;
        }
    }
}
