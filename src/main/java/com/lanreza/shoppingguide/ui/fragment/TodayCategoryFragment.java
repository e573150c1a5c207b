/*
 * Shows one product category as a two-column pull-to-refresh grid, with order-by tabs and error
 * and loading panels. The category id arrives in the arguments Bundle, is read in createView and
 * reaches a CategoryPresenterImpl through getPageTag. The presenter then drives the list through
 * the view getters this class implements. initView creates the presenter, onCreateView binds the
 * fields, and initData configures the grid and calls loadData. loadData acts only once initData
 * has run and the page is visible. Float-button views and the cut line come from static
 * IndexTodayNewsFragment accessors, not from this page's layout.
 */
package com.lanreza.shoppingguide.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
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
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app655273.R;
import com.lanreza.shoppingguide.presenter.fragment.CategoryPresenterImpl;
import com.lanreza.shoppingguide.presenter.fragment.contract.CategoryPresenter;
import com.lanreza.shoppingguide.ui.fragment.base.BaseFragment;
import com.lanreza.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.lanreza.shoppingguide.ui.fragment.news.RadioGridPanelViews;
import com.lanreza.shoppingguide.ui.widget.BetterRecyclerView;
import com.lanreza.shoppingguide.util.SpaceItemDecoration;

public class TodayCategoryFragment extends BaseFragment
        implements OnRefreshListener, OnItemClickListener, RadioGridPanelViews {

    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    private CategoryPresenter presenter;
    private GridLayoutManager layoutManager;
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.rgp_goods_list_order_by)
    RadioGroup rgpGoodsListOrderBy;
    @Bind(R.id.rbt_order_by_average)
    RadioButton rbt_order_by_average;
    @Bind(R.id.rbt_order_by_latest)
    RadioButton rbt_order_by_latest;
    @Bind(R.id.rbt_order_by_sell)
    RadioButton rbt_order_by_sell;
    @Bind(R.id.rbt_order_by_price)
    RadioButton rbt_order_by_price;

    @Bind(R.id.linear_order)
    LinearLayout linearOrder;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;

    /**
     * Category id from the arguments. It keeps its initial value when the argument is null or
     * empty, since TextUtils.isEmpty covers both.
     */
    private String cid="";

    /**
     * Only cid is put in the Bundle, under the key cid, and createView reads it back from there.
     */
    public static TodayCategoryFragment newInstance(String s,String cid) {
        final Bundle bundle = new Bundle();
        bundle.putString("cid",cid);
        final TodayCategoryFragment fragment = new TodayCategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void loadData() {

        // hasLoaded is set only in initData, so calls made before the grid is configured do
        // nothing. Both flags must hold.
        if (isVisibleToUser && hasLoaded) {
            presenter.setCurrentPosition(1);
            // A list without an adapter is taken as a page not yet loaded. The presenter then
            // builds its views and listeners and fetches with 70002, while a pull-to-refresh uses
            // 70001.
            if (recyclerGoodsList.getAdapter() == null) {
                presenter.initViews();
                presenter.initListeners();
                //首次加载频道页列表数据
                presenter.loadData(70002);
            } else {
                // On a return visit the position 1 is replaced by the last visible index. For
                // example, it becomes 9 when the tenth cell is the last on screen, and
                // findLastVisibleItemPosition gives -1 when nothing is visible.
                presenter.setCurrentPosition(layoutManager.findLastVisibleItemPosition());
            }
        }
    }

    @Override
    protected void initData() {
        recyclerGoodsList.setHasFixedSize(true);
        // getLayoutManager hands this same instance to the presenter, and loadData reads positions
        // from it, so it must exist before loadData runs.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(10003, 8));
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // Raised before the call so that loadData's guard can pass on this first load.
        hasLoaded = true;
        loadData();
    }

    @Override
    public void initView() {
        // Passes itself so the presenter can call back through the getters below. loadData and
        // onRefresh dereference this field, so they need it set first.
        presenter = new CategoryPresenterImpl(this);
    }

    @Override
    public Activity getHostActivity() {
        return hostActivity;
    }

    @Override
    public GridLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public String getPageTag() {
        // The presenter sees the category id through this tag.
        return cid;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    /**
     * The float-button views come from static IndexTodayNewsFragment accessors, so all category
     * pages share one set.
     */
    @Override
    public RelativeLayout getFloatBtn() {
        return IndexTodayNewsFragment.getRelativeFloatBtn();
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
    public RadioGroup getTabGroup() {
        return rgpGoodsListOrderBy;
    }

    @Override
    public LinearLayout getOrderLayout() {
        return linearOrder;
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

    @Override
    public View getCutLineView() {
        return IndexTodayNewsFragment.getViewCutLine();
    }

    @Override
    public void onRefresh() {
        // Pull-down refresh goes through the same presenter call as the first load, with a
        // different code.
        presenter.loadData(70001);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fields are looked up inside the view returned by super, so binding has to come after it.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_toady_category, container, false);
        // getArguments() is dereferenced directly, so the fragment needs the Bundle set by
        // newInstance.
        final String catId = this.getArguments().getString("cid");
        if (!TextUtils.isEmpty(catId)) {
            cid=catId;
        }
        Log.e("tabName------------>>>","cid"+cid);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls all thirteen bound fields after the base teardown, so the view getters return null
        // until the view is bound again.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onItemClick(int i) {

    }
}
