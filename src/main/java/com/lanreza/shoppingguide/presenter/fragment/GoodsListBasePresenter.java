package com.lanreza.shoppingguide.presenter.fragment;

import android.app.Activity;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanreza.shoppingguide.adapter.GoodsListAdapter;
import com.lanreza.shoppingguide.model.GoodsNormalBean;
import com.lanreza.shoppingguide.util.ServerApi;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * What the goods-list presenters share: the list of one server tag in the order that the order
 * buttons check, its loading, error and empty views, and the float button's counter and to-top.
 * Each subclass hands in its fragment's views in setUp, as that fragment maps them.
 */
abstract class GoodsListBasePresenter {

    /**
     * The pull-to-refresh code; every other code is a load that shows the loading view.
     */
    private static final int PULL = 70001;

    private final List<GoodsNormalBean> goods = new ArrayList<>();
    private final View.OnClickListener toTop = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            recyclerView.scrollToPosition(0);
            setVisible(floatButton, false);
        }
    };
    private Activity activity;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private SwipeToLoadLayout swipeLayout;
    private View loadingView;
    private View errorView;
    private View emptyView;
    private View floatButton;
    private TextView currentText;
    private TextView totalText;
    private View toTopView;
    private RadioGroup orderGroup;
    private String tag;
    private int loadCode;

    /**
     * loadingView, emptyView and orderGroup may be null where the fragment has none.
     */
    protected void setUp(Activity activity, RecyclerView recyclerView,
                         LinearLayoutManager layoutManager, SwipeToLoadLayout swipeLayout,
                         View loadingView, View errorView, View emptyView, View floatButton,
                         TextView currentText, TextView totalText, View toTopView,
                         RadioGroup orderGroup, String tag) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
        this.swipeLayout = swipeLayout;
        this.loadingView = loadingView;
        this.errorView = errorView;
        this.emptyView = emptyView;
        this.floatButton = floatButton;
        this.currentText = currentText;
        this.totalText = totalText;
        this.toTopView = toTopView;
        this.orderGroup = orderGroup;
        this.tag = tag;
        recyclerView.setAdapter(new GoodsListAdapter(activity, goods));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                setCurrentPosition(layoutManager.findLastVisibleItemPosition());
            }
        });
        setCurrentPosition(layoutManager.findLastVisibleItemPosition());
    }

    /**
     * A tap on view loads the list again.
     */
    protected void retryOn(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load(loadCode);
            }
        });
    }

    /**
     * Checking another order button loads the list again in that order.
     */
    protected void listenOrder() {
        orderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                load(loadCode);
            }
        });
    }

    /**
     * position is that of the last item in view, as the layout manager's
     * findLastVisibleItemPosition() gives it. The float button's views are shared by every list of
     * a screen, so they take this list's state: shown past its first screen, with its counter and
     * total, and a to-top part that takes this list.
     * Before setUp there is no list to show, and setUp reads the list's own position.
     */
    public void setCurrentPosition(int position) {
        if (recyclerView == null) {
            return;
        }
        currentText.setText(String.valueOf(position + 1));
        totalText.setText(String.valueOf(goods.size()));
        setVisible(floatButton, recyclerView.computeVerticalScrollOffset() > recyclerView.getHeight());
        toTopView.setOnClickListener(toTop);
    }

    protected void load(int code) {
        if (code != PULL) {
            loadCode = code;
            setVisible(loadingView, true);
        }
        ServerApi.get(activity, "goods?tag=" + Uri.encode(tag) + "&sort=" + sort(),
                new ServerApi.Callback() {
                    @Override
                    public void onResult(JSONObject json) {
                        goods.clear();
                        JSONArray data = json.optJSONArray("data");
                        for (int i = 0; data != null && i < data.length(); i++) {
                            goods.add(new GoodsNormalBean(data.optJSONObject(i)));
                        }
                        recyclerView.getAdapter().notifyDataSetChanged();
                        setVisible(emptyView, goods.isEmpty());
                        setVisible(errorView, false);
                        done();
                    }

                    @Override
                    public void onFailure() {
                        setVisible(errorView, true);
                        done();
                    }
                });
    }

    private void done() {
        setVisible(loadingView, false);
        swipeLayout.setRefreshing(false);
    }

    /**
     * The checked order button: average 0, latest 1, sell 2, price 3; 0 where there is none.
     */
    private int sort() {
        if (orderGroup == null) {
            return 0;
        }
        return Math.max(0, orderGroup.indexOfChild(
                orderGroup.findViewById(orderGroup.getCheckedRadioButtonId())));
    }

    private static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
