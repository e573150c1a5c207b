/*
 * Shows newly arrived products as a two-column pull-to-refresh grid backed by a
 * NewsArrivalPresenterImpl. The presenter reaches the list, swipe layout and error panel through
 * the getters this class implements. Float-button views and the cut line come from static
 * IndexTodayNewsFragment accessors, and retry is sent to that class as well. loadData acts only
 * after initData has configured the grid and only while the page is visible. The first load and
 * each pull-to-refresh pass the presenter the same code, 60003.
 */
package com.lanreza.shoppingguide.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app655273.R;
import com.lanreza.shoppingguide.presenter.fragment.NewsArrivalPresenterImpl;
import com.lanreza.shoppingguide.presenter.fragment.contract.NewsArrivalPresenter;
import com.lanreza.shoppingguide.ui.fragment.base.BaseFragment;
import com.lanreza.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.lanreza.shoppingguide.ui.fragment.news.RecyclerRefreshViews;
import com.lanreza.shoppingguide.util.SpaceItemDecoration;

public class TodayNewsArrivalFragment extends BaseFragment
        implements ViewPager.OnPageChangeListener, AdapterView.OnItemClickListener, OnRefreshListener, RecyclerRefreshViews {

    private NewsArrivalPresenter presenter;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerNewsArrival;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    private GridLayoutManager layoutManager;

    /**
     * The string goes into the arguments Bundle under the key tag.
     */
    public static TodayNewsArrivalFragment newInstance(String s) {
        final Bundle args = new Bundle();
        args.putString("tag", s);
        final TodayNewsArrivalFragment newsArrivalFragment = new TodayNewsArrivalFragment();
        newsArrivalFragment.setArguments(args);
        return newsArrivalFragment;
    }

    @Override
    protected void loadData() {
        // Both flags are needed, and hasLoaded becomes true only in initData.
        if (isVisibleToUser && hasLoaded) {
            presenter.setCurrentPosition(1);
            // No adapter marks a first visit, so the presenter builds its views and fetches.
            // Unlike the category page, no separate listener setup is requested here.
            if (recyclerNewsArrival.getAdapter() == null) {
                presenter.initViews();
                presenter.loadData(60003);
            } else {
                // Later visits pass the last visible index instead of 1, or -1 when no item is
                // visible.
                presenter.setCurrentPosition(layoutManager.findLastVisibleItemPosition());
            }
        }
    }

    @Override
    protected void initData() {
        recyclerNewsArrival.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerNewsArrival.setLayoutManager(layoutManager);
        recyclerNewsArrival.addItemDecoration(new SpaceItemDecoration(10001, 8));
        // hasLoaded is raised before the call so loadData's guard can pass. The refresh listener
        // is attached only after that first load has been requested.
        this.hasLoaded = true;
        this.loadData();
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }


    @Override
    public void initView() {
        // loadData and onRefresh both dereference this presenter, so it has to be set before they
        // run.
        presenter = new NewsArrivalPresenterImpl(this);
    }


    @Override
    public Activity getHostActivity() {
        return hostActivity;
    }


    @Override
    public LinearLayout getFloatNumLayout() {
        return IndexTodayNewsFragment.getLinearFloatBtnNum();
    }

    @Override
    public TextView getCurrentNumText() {
        return IndexTodayNewsFragment.getTvFloatBtnNumCurrent();
    }

    @Override
    public TextView getTotalNumText() {
        return IndexTodayNewsFragment.getTvFloatBtnNumTotal();
    }

    @Override
    public LinearLayout getFloatToTopLayout() {
        return IndexTodayNewsFragment.getLinearFloatBtnToTop();
    }

    @Override
    public View getCutLineView() {
        return IndexTodayNewsFragment.getViewCutLine();
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    /**
     * Retry from the error view goes through IndexTodayNewsFragment.reload, not this fragment's
     * presenter.
     */
    @Override
    public void reload() {
        IndexTodayNewsFragment.reload();
    }

    @Override
    public GridLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return this.recyclerNewsArrival;
    }


    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return this.mSwipeToLoadLayout;
    }


    @Override
    public RelativeLayout getFloatBtn() {
        return IndexTodayNewsFragment.getRelativeFloatBtn();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fields are looked up inside the view from super, so binding comes after it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, leaving the insertion of the view into the container to the
        // fragment machinery.
        this.rootView = inflater.inflate(R.layout.fragment_today_news_arrival, container, false);

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the six bound fields after the base teardown.
        ButterKnife.unbind(this);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onRefresh() {
        // Passes the same code as the first load in loadData.
        presenter.loadData(60003);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
