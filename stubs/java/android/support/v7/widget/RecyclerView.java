/*
 * Stand-in for the support library's RecyclerView: a vertical scrolling list that makes and binds
 * a holder for each of its adapter's items, in rows of the layout manager's span count, each item
 * spaced by the offsets of the decorations added with addItemDecoration.
 */
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ScrollView {

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /**
         * Rebuilds every item at once, synchronously; the library only marks the data changed and
         * rebinds on the next layout pass.
         */
        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.fill();
            }
        }
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        }
    }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    final List<View> itemViews = new ArrayList<>();
    private final LinearLayout rows;
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private Adapter adapter;
    private LinearLayoutManager layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Every item is laid out whatever its content, so the hint changes nothing here. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.recyclerView = this;
        fill();
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        fill();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        fill();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void scrollToPosition(int position) {
        if (position >= 0 && position < itemViews.size()) {
            View item = itemViews.get(position);
            scrollTo(0, ((View) item.getParent()).getTop() + item.getTop());
        }
    }

    /** How far the list is scrolled down, public as in the library. */
    @Override
    public int computeVerticalScrollOffset() {
        return super.computeVerticalScrollOffset();
    }

    @SuppressWarnings("unchecked")
    private void fill() {
        rows.removeAllViews();
        itemViews.clear();
        if (adapter == null || layoutManager == null) {
            return;
        }
        LinearLayout row = null;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            if (position % layoutManager.spanCount == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(layoutManager.spanCount);
                rows.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT));
            }
            // Makes and binds a holder for every item, with no recycling. The view type is always
            // 0 rather than getItemViewType's, and the parent given is the row, not the
            // RecyclerView.
            ViewHolder holder = adapter.onCreateViewHolder(row, 0);
            adapter.onBindViewHolder(holder, position);
            Rect offsets = new Rect();
            for (ItemDecoration decoration : decorations) {
                Rect outRect = new Rect();
                decoration.getItemOffsets(outRect, position, this);
                offsets.left += outRect.left;
                offsets.top += outRect.top;
                offsets.right += outRect.right;
                offsets.bottom += outRect.bottom;
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    LayoutParams.WRAP_CONTENT, 1);
            params.setMargins(offsets.left, offsets.top, offsets.right, offsets.bottom);
            row.addView(holder.itemView, params);
            itemViews.add(holder.itemView);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, l - oldl, t - oldt);
        }
    }
}
