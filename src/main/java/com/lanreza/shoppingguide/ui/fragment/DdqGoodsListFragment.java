/*
 * Shows a vertical, pull-to-refresh goods list and hands the actual loading to a
 * GoodsListPresenterImpl, which is given this fragment and reads its widgets through the
 * LinearListViews getters. The presenter is built in initView and the layout is inflated in
 * createView. ButterKnife fills the fields in onCreateView, and initData configures the list and
 * triggers the first load through loadData. The floating controls are not part of this layout;
 * their getters return widgets from static DdqActivity methods.
 */
package com.lanreza.shoppingguide.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lanreza.shoppingguide.presenter.fragment.GoodsListPresenterImpl;
import com.lanreza.shoppingguide.presenter.fragment.contract.GoodsListPresenter;
import com.lanreza.shoppingguide.ui.activity.DdqActivity;
import com.lanreza.shoppingguide.ui.fragment.base.BaseFragment;
import com.lanreza.shoppingguide.ui.fragment.news.LinearListViews;
import com.lanreza.shoppingguide.ui.widget.BetterRecyclerView;
import com.lanreza.shoppingguide.util.SpaceItemDecoration;
import com.lanreza.shoppingguide.util.log.Logger;

/**
 * Ddq商品列表页面
 */

public class DdqGoodsListFragment extends BaseFragment implements OnRefreshListener,
        com.bigkoo.convenientbanner.listener.OnItemClickListener, LinearListViews {

    //页面状态：0 为 onResume 之后，1 为 onPause 之后
    public static int pageState = 0;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.relative_empty_base)
    RelativeLayout relativeEmptyBase;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    //Presenter：Goods
    private GoodsListPresenter presenter;
    //页面标识
    private int typeTag = 0;
    //布局管理器
    private LinearLayoutManager layoutManager;

    private int pageNo = 0;

    /**
     * Stores index under "typeTag", the key createView reads back with a default of 0, and
     * getPageIndex returns that value. Building through this method keeps getArguments() non-null,
     * which createView relies on.
     */
    public static DdqGoodsListFragment newInstance(int index) {
        Bundle arguments = new Bundle();
        arguments.putInt("typeTag", index);
        DdqGoodsListFragment fragment = new DdqGoodsListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void initData() {
        recyclerGoodsList.setHasFixedSize(true);
        // loadData's else branch reads layoutManager, so it must be created before loadData is
        // called below.
        layoutManager = new LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL, false);
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(10010, 8));

        // Setting hasLoaded before the call makes this first loadData depend only on
        // isVisibleToUser.
        hasLoaded = true;
        loadData();

        mSwipeToLoadLayout.setOnRefreshListener(this);

    }

    /**
     * Does nothing unless the page is visible and initData has set hasLoaded. The position is
     * first reset to 1. When there is no adapter yet and a host activity exists, the presenter is
     * initialised and asked for goods with code 70004. When there is no adapter and no host
     * activity, nothing further happens.
     */
    @Override
    protected void loadData() {
        Logger.log("isVisible-->" + isVisibleToUser);
        if (isVisibleToUser && hasLoaded) {
            presenter.setCurrentPosition(1);
            if (recyclerGoodsList.getAdapter() == null) {
                if (hostActivity != null) {
                    presenter.init();
                    presenter.loadGoods(70004);
                }
            }else {
                // Once an adapter exists, the reset value is replaced by the last visible row: 5
                // when rows 0 to 5 are on screen, or -1 (RecyclerView.NO_POSITION) when none are
                // visible.
                presenter.setCurrentPosition(layoutManager.findLastVisibleItemPosition());
            }
        }
    }


    @Override
    public void initView() {
        // loadData and onRefresh both dereference presenter, so initView must have run before
        // either of them.
        presenter = new GoodsListPresenterImpl(this);
    }


    @Override
    public void onItemClick(int i) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onRefresh() {
        // Refreshes with code 70001 rather than the 70004 used for the first load, and does not
        // touch the current position here.
        presenter.loadGoods(70001);
    }

    @Override
    protected void createView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        // Only inflates the layout; the views are bound later in onCreateView. getArguments() is
        // null for a fragment not built by newInstance, and this read would then throw.
        rootView = inflater.inflate(R.layout.fragment_ddq_goods_list, container, false);
        typeTag = getArguments().getInt("typeTag", 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the binder's unbind, so every @Bind field and the getters returning them are null
        // from here on.
        ButterKnife.unbind(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds into the view that the base onCreateView returns, so the @Bind fields are null
        // until this line runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // pageState is static, so it is shared by all instances and holds whatever the last
        // instance to run onResume or onPause wrote.
        pageState = 0;
        Logger.log("onFragment--->onResume" + pageState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Assigned after super.onPause, so while the base pause is running, pageState still reads
        // 0.
        pageState = 1;
        Logger.log("onFragment--->onPause" + pageState);
    }

    @Override
    public Activity getHostActivity() {
        return hostActivity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public int getPageIndex() {
        return typeTag;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public RelativeLayout getEmptyLayout() {
        return relativeEmptyBase;
    }

    @Override
    public RelativeLayout getFloatBtn() {
        // This getter and the next four call static DdqActivity methods, so the result does not
        // depend on which fragment instance asks.
        return DdqActivity.getFloatBtn();
    }

    @Override
    public LinearLayout getFloatNumLayout() {
        return DdqActivity.getFloatNumLayout();
    }

    @Override
    public TextView getCurrentNumText() {
        return DdqActivity.getCurrentNumText();
    }

    @Override
    public TextView getTotalNumText() {
        return DdqActivity.getTotalNumText();
    }

    @Override
    public LinearLayout getFloatToTopLayout() {
        return DdqActivity.getFloatToTopLayout();
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public Button getRetryButton() {
        return btnErrorReload;
    }
}
