/*
 * Stand-in for the support library's ViewPager: shows one page of its adapter at a time, keeps the
 * pages within the offscreen limit of it, changes page on setCurrentItem and on a horizontal swipe,
 * and tells its listeners the selected page.
 */
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ViewPager extends ViewGroup {

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private final Map<Integer, Object> items = new HashMap<>();
    private final int touchSlop;
    private PagerAdapter adapter;
    private int current;
    private int offscreenLimit = 1;
    private float downX;
    private float downY;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            for (Map.Entry<Integer, Object> item : items.entrySet()) {
                this.adapter.destroyItem(this, item.getKey(), item.getValue());
            }
            this.adapter.finishUpdate(this);
        }
        items.clear();
        this.adapter = adapter;
        current = 0;
        populate();
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored and the page changes at once; an out-of-range item is ignored here,
     * whereas the library clamps it into range.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || item < 0 || item >= adapter.getCount() || item == current) {
            return;
        }
        current = item;
        populate();
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPageScrolled(item, 0f, 0);
            listener.onPageSelected(item);
        }
    }

    public void setOffscreenPageLimit(int limit) {
        offscreenLimit = Math.max(1, limit);
        populate();
    }

    private void populate() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (Iterator<Map.Entry<Integer, Object>> it = items.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Integer, Object> item = it.next();
            if (Math.abs(item.getKey() - current) > offscreenLimit) {
                adapter.destroyItem(this, item.getKey(), item.getValue());
                it.remove();
            }
        }
        int last = Math.min(count - 1, current + offscreenLimit);
        for (int position = Math.max(0, current - offscreenLimit); position <= last; position++) {
            if (!items.containsKey(position)) {
                items.put(position, adapter.instantiateItem(this, position));
            }
        }
        if (count > 0) {
            adapter.setPrimaryItem(this, current, items.get(current));
        }
        adapter.finishUpdate(this);
        requestLayout();
    }

    private int positionOf(View child) {
        for (Map.Entry<Integer, Object> item : items.entrySet()) {
            if (adapter.isViewFromObject(child, item.getValue())) {
                return item.getKey();
            }
        }
        return -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        measureChildren(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int position = positionOf(child);
            // Pages off the current one are made INVISIBLE here; the library's ViewPager leaves
            // child visibility alone.
            child.setVisibility(position == current ? VISIBLE : INVISIBLE);
            int left = (position - current) * width;
            child.layout(left, 0, left + width, b - t);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        }
        float dx = Math.abs(event.getX() - downX);
        return dx > touchSlop && dx > Math.abs(event.getY() - downY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > touchSlop) {
                // Any swipe beyond the touch slop turns exactly one page, with no velocity or
                // fling check, and listeners get only the idle state (0), never dragging or
                // settling.
                setCurrentItem(current + (dx < 0 ? 1 : -1));
                for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
                    listener.onPageScrollStateChanged(0);
                }
            }
        }
        return true;
    }
}
