/*
 * Moves this frame layout by however far the finger has moved on screen since the previous touch
 * event, so it can be dragged anywhere. It consumes every touch event it receives.
 */
package com.lanreza.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A floating view that follows the finger that drags it.
 */
public class DragFloatView extends FrameLayout {

    /**
     * Raw screen coordinates of the previous event, which stay steady while the view itself moves
     * under the finger.
     */
    private float lastX;
    private float lastY;

    public DragFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            setTranslationX(getTranslationX() + event.getRawX() - lastX);
            setTranslationY(getTranslationY() + event.getRawY() - lastY);
        }
        // Stored on every event, including the down, so the first move is measured from where the
        // finger landed; for example, down at x=100 and a move to 130 shifts the view 30 px.
        lastX = event.getRawX();
        lastY = event.getRawY();
        return true;
    }
}
