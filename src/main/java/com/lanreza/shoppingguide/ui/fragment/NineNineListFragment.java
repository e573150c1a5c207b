/*
 * Shows a two-column, pull-to-refresh goods grid for the category string passed in, and hands
 * loading to a NineNineListPresenterImpl, which is given this fragment and reads its widgets
 * through the RadioGridListViews getters. The category arrives in the fragment arguments, is
 * stored in createView and returned by getPageTag. ButterKnife fills the fields in onCreateView,
 * and initData sets up the grid and triggers the first load. The floating controls come from
 * static IndexNineNineFragment methods, not from this layout.
 */
package com.lanreza.shoppingguide.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app655273.R;
import com.lanreza.shoppingguide.presenter.fragment.contract.NineNineListPresenter;
import com.lanreza.shoppingguide.presenter.fragment.NineNineListPresenterImpl;
import com.lanreza.shoppingguide.ui.fragment.news.RadioGridListViews;
import com.lanreza.shoppingguide.ui.fragment.base.BaseFragment;
import com.lanreza.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.lanreza.shoppingguide.ui.widget.BetterRecyclerView;
import com.lanreza.shoppingguide.util.SpaceItemDecoration;

/**
 * 9块9排序商品列表页面
 */

public class NineNineListFragment extends BaseFragment implements OnRefreshListener,
        com.bigkoo.convenientbanner.listener.OnItemClickListener, RadioGridListViews {
    //Presenter：Goods
    private NineNineListPresenter presenter;
    //分类标识
    private String category = "";
    //布局管理器
    private GridLayoutManager gridLayoutManager;
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.rgp_goods_list_order_by)
    RadioGroup rgpGoodsListOrderBy;
    @Bind(R.id.rbt_order_by_average)
    RadioButton rbtOrderByAverage;
    @Bind(R.id.rbt_order_by_latest)
    RadioButton rbtOrderByLatest;
    @Bind(R.id.rbt_order_by_sell)
    RadioButton rbtOrderBySell;
    @Bind(R.id.rbt_order_by_price)
    RadioButton rbtOrderByPrice;
    @Bind(R.id.linear_order)
    LinearLayout linearOrder;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;

    /**
     * pageTag is stored under "categoryTag", the key createView reads. A null or empty pageTag
     * leaves category at its empty default.
     */
    public static NineNineListFragment newInstance(String pageTag) {
        Bundle arguments = new Bundle();
        arguments.putString("categoryTag", pageTag);
        NineNineListFragment fragment = new NineNineListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void initData() {
        recyclerGoodsList.setHasFixedSize(true);
        // Uses two columns. loadData's else branch reads gridLayoutManager, so it must exist
        // before loadData is called below.
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerGoodsList.setLayoutManager(gridLayoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(10006, 8));

        // hasLoaded is set before the call so that this first loadData depends only on
        // isVisibleToUser.
        hasLoaded = true;
        loadData();

        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    /**
     * Runs only when the page is visible and after initData. The position is reset to 1. With no
     * adapter and a host activity, the presenter is initialised and loads goods with code 70002.
     * With no adapter and no host activity, nothing further happens.
     */
    @Override
    protected void loadData() {
        if (isVisibleToUser && hasLoaded) {
            presenter.setCurrentPosition(1);
            if (recyclerGoodsList.getAdapter() == null) {
                if (hostActivity != null) {
                    presenter.init();
                    presenter.loadGoods(70002);
                }
            }else {
                // In a grid this value counts items, not rows. With items 0 to 5 on screen in
                // three rows of two, it is 5. It is -1 (RecyclerView.NO_POSITION) when nothing is
                // visible.
                presenter.setCurrentPosition(gridLayoutManager.findLastVisibleItemPosition());
            }
        }
    }

    @Override
    public void initView() {
        // loadData and onRefresh both dereference presenter, so initView must have run before
        // either of them.
        presenter = new NineNineListPresenterImpl(this);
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
        // Refreshes with code 70001, the same code the Ddq list uses, rather than the 70002 used
        // for the first load.
        presenter.loadGoods(70001);
    }

    @Override
    protected void createView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_nine_nine_list, container, false);
        // This local shadows the field, which is why the assignment below needs this.category.
        // Only a non-empty argument replaces the empty default, so getPageTag never returns null.
        // getArguments() must be non-null, as newInstance ensures.
        String category = getArguments().getString("categoryTag");
        if (!TextUtils.isEmpty(category)) {
            this.category = category;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the binder's unbind, so every @Bind field and the getters returning them are null
        // afterwards.
        ButterKnife.unbind(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds into the view that the base onCreateView returns, so the @Bind fields stay null
        // until this line runs.
        ButterKnife.bind(this, view);
        return view;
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
    public String getPageTag() {
        return category;
    }

    @Override
    public RadioGroup getTabGroup() {
        return rgpGoodsListOrderBy;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public GridLayoutManager getLayoutManager() {
        return gridLayoutManager;
    }

    @Override
    public RelativeLayout getFloatBtn() {
        // This getter and the other floating-widget getters call static IndexNineNineFragment
        // methods, so the result does not depend on which fragment instance asks.
        return IndexNineNineFragment.getFloatBtn();
    }

    @Override
    public TextView getCurrentNumText() {
        return IndexNineNineFragment.getCurrentNumText();
    }

    @Override
    public TextView getTotalNumText() {
        return IndexNineNineFragment.getTotalNumText();
    }

    @Override
    public LinearLayout getFloatToTopLayout() {
        return IndexNineNineFragment.getFloatToTopLayout();
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getFloatNumLayout() {
        return IndexNineNineFragment.getFloatNumLayout();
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
