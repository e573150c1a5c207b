/*
 * Stand-in for the swipe-to-load library's layout: it wraps its swipe_target child, and a downward
 * pull while that child is scrolled to its top starts a refresh. setRefreshing(false) ends it.
 */
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeToLoadLayout extends FrameLayout {

    private final int touchSlop;
    private OnRefreshListener listener;
    private boolean refreshing;
    private boolean pulling;
    private float downY;

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                View target = findViewById(getResources().getIdentifier("swipe_target", "id",
                        getContext().getPackageName()));
                pulling |= !refreshing && event.getY() - downY > touchSlop
                        && !target.canScrollVertically(-1);
                break;
            case MotionEvent.ACTION_UP:
                if (pulling) {
                    pulling = false;
                    refreshing = true;
                    if (listener != null) {
                        listener.onRefresh();
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return pulling || super.dispatchTouchEvent(event);
    }
}
