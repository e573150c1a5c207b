/*
 * Shows the today-news page of the index screen: a title bar with a search entry, a tab strip over
 * a view pager, and a pop-up category grid opened by the deploy button. Loading data and building
 * the tabs, grid and banner are handed to a TodayNewsPresenter, which gets this fragment as its
 * TabPanelViews and reads views through the getters. initView must create the presenter before
 * initData, reload or the grid listener use it. initData also needs the @Bind fields bound and the
 * static views found in createView. popState, which is 0 or 1, keeps the deploy button and
 * toggleDeployPop in step.
 */
package com.lanreza.shoppingguide.ui.fragment.index;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app655273.R;
import com.lanreza.shoppingguide.presenter.news.TodayNewsPresenter;
import com.lanreza.shoppingguide.ui.activity.GoodsSearchActivity;
import com.lanreza.shoppingguide.ui.fragment.base.BaseFragment;
import com.lanreza.shoppingguide.ui.fragment.news.TabPanelViews;
import com.lanreza.shoppingguide.ui.widget.DragFloatView;
import com.lanreza.shoppingguide.ui.widget.HackyViewPager;
import com.lanreza.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.lanreza.shoppingguide.util.log.Logger;

/**
 * Today-news page of the index screen. The pop-up category grid, float buttons and title views
 * live in static fields, so the static methods (handleBackKey, reload, toggleDeployPop) and the
 * static getters can reach them. Each call to createView reassigns these fields, so only the most
 * recent view tree is reachable.
 */
public class IndexTodayNewsFragment extends BaseFragment implements View.OnClickListener, TabPanelViews {

    /**
     * Package-private so the view binder can assign them; they are null before onCreateView binds
     * them and after onDestroyView unbinds them.
     */
    @Bind(R.id.image_title_today_logo) ImageView imageTitleTodayLogo;
    @Bind(R.id.linear_title_today_search) LinearLayout linearTitleTodaySearch;
    @Bind(R.id.linear_index_title_logo) LinearLayout linearIndexTitleLogo;
    @Bind(R.id.tv_title_today_hot_search_desc) TextView tvTitleTodayHotSearchDesc;
    @Bind(R.id.linear_today_deploy) LinearLayout linearTodayDeploy;
    @Bind(R.id.linear_tab) LinearLayout linearTab;
    @Bind(R.id.tab) FrameLayout tab;

    /**
     * Filled by findViewById in createView rather than by ButterKnife, so unbind never clears
     * these.
     */
    private static RelativeLayout relativeFloatBtn;
    private static LinearLayout linearTitleTodayNew;
    private static View viewCutLine;

    @Bind(R.id.viewpager) HackyViewPager viewPagerTodayNew;
    @Bind(R.id.image_error_reminder) ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder) TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload) Button btnErrorReload;
    @Bind(R.id.linear_error_reload) LinearLayout linearErrorReload;
    @Bind(R.id.image_float_index_ad) ImageView imageFloatIndexAd;

    private static LinearLayout layoutTodayPop;
    private static ImageView imgTodayDeploy;
    private static GridView gridTodayDeployPop;
    private static TextView tvTodayChoseType;
    private static View viewPopClose;
    /**
     * toggleDeployPop calls reset() on this before replacing it, so it must be loaded first; the
     * deploy click handler loads it before any toggle, and a close only reaches reset() while the
     * pop is shown.
     */
    private static Animation deployRotateAnim;
    private static Animation popAnim;
    private static Animation layoutDismissAnim;
    // 0：弹窗收起，1：弹窗展开
    private static int popState;
    /**
     * Static so the static reload can reach it; it is null until initView runs.
     */
    private static TodayNewsPresenter presenter;

    @Bind(R.id.drag_float_view_index_ad) DragFloatView dragFloatViewIndexAd;

    private static LinearLayout linearFloatBtnToTop;
    private static TextView tvFloatBtnNumCurrent;
    private static TextView tvFloatBtnNumTotal;
    private static LinearLayout linearFloatBtnNum;

    /**
     * The static getters return views from the last createView call, or null if none has run.
     */
    public static RelativeLayout getRelativeFloatBtn() {
        return relativeFloatBtn;
    }

    public static View getViewCutLine() {
        return viewCutLine;
    }

    public static LinearLayout getLinearFloatBtnNum() {
        return linearFloatBtnNum;
    }

    public static TextView getTvFloatBtnNumCurrent() {
        return tvFloatBtnNumCurrent;
    }

    public static TextView getTvFloatBtnNumTotal() {
        return tvFloatBtnNumTotal;
    }

    public static LinearLayout getLinearFloatBtnToTop() {
        return linearFloatBtnToTop;
    }

    /**
     * Repeats loadData and loadCategories as initData does, but calls loadPages instead of
     * initTabs and initBanner.
     */
    public static void reload() {
        presenter.loadData();
        presenter.loadCategories();
        presenter.loadPages();
    }

    /**
     * The grid position is used directly as the pager index, so grid item order must match page
     * order; the pop closes before the smooth scroll starts.
     */
    private void selectPage(int position) {
        toggleDeployPop(false);
        viewPagerTodayNew.setCurrentItem(position, true);
    }

    @Bind(R.id.view_cut_line_indicator) View viewCutLineIndicator;
    private CustomTabLayout tabLayout;

    /**
     * 处理返回键监听
     */
    public static boolean handleBackKey(int keyCode, KeyEvent event) {
        // A true result means the key was consumed. It starts true, so keys other than back also
        // return true; only back with the pop not shown returns false, leaving back handling to
        // the caller.
        boolean isBack = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (layoutTodayPop.isShown()) {
                toggleDeployPop(false);
            } else {
                isBack = false;
            }
        }
        return isBack;
    }

    /**
     * 初始化 grid 并设置点击监听
     */

    private void initGridListener() {
        // Runs every time the pop opens, and the item listener is set again on each run.
        presenter.initGrid();
        gridTodayDeployPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectPage(position);
                relativeFloatBtn.setVisibility(View.GONE);
            }
        });
    }


    /**
     * 启动搜索页
     */
    private void openSearch() {
        // The pop is closed before the search screen starts.
        toggleDeployPop(false);
        Intent intent = new Intent(hostActivity, GoodsSearchActivity.class);
        hostActivity.startActivity(intent);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initData() {

        // The tab view is inflated with attachToRoot false and then added to tab by hand;
        // tabLayout is looked up before the presenter calls, so getTabLayout returns it from then
        // on.
        tab.addView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_indicator_custom_tab_new,
                tab, false));
        tabLayout = tab.findViewById(R.id.custom_smart_text_tab);
        presenter.loadData();
        presenter.loadCategories();
        presenter.initTabs();
        presenter.initBanner();

        linearTitleTodaySearch.setOnClickListener(this);
        // Reset to 0 so the first tap on the deploy button opens the pop.
        popState = 0;
        viewPopClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleDeployPop(false);
            }
        });
        //点击标题栏部展开按钮
        linearTodayDeploy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loading the animation here also makes sure deployRotateAnim is non-null before
                // toggleDeployPop resets it.
                deployRotateAnim = AnimationUtils.loadAnimation(hostActivity, R.anim.anim_rorate_deploy_0_180);
                imgTodayDeploy.setAnimation(deployRotateAnim);
                // Only 0 and 1 are ever assigned, so every tap takes one of these two branches.
                if (popState == 0) {
                    initGridListener();
                    toggleDeployPop(true);
                } else if (popState == 1) {
                    toggleDeployPop(false);
                    viewPagerTodayNew.setFocusable(false);
                }
            }
        });
    }

    @Override
    public void initView() {
        // The presenter keeps this fragment as its view interface and calls back through the
        // getters below.
        presenter = new TodayNewsPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // super builds and returns the root view; the @Bind fields are bound only after it
        // returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        Logger.log("Frag_status------->", "onCreateView");

        return view;
    }

    @Override
    public LinearLayout getHeaderLayout() {
        return linearIndexTitleLogo;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public TextView getTitleText() {
        return tvTitleTodayHotSearchDesc;
    }

    @Override
    public ImageView getLogoImage() {
        return imageTitleTodayLogo;
    }

    @Override
    protected void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container; the static pop, float-button and title views
        // are found in this tree by id.
        rootView = inflater.inflate(R.layout.fragment_index_today, container, false);
        layoutTodayPop = rootView.findViewById(R.id.layout_today_pop);
        imgTodayDeploy = rootView.findViewById(R.id.img_today_deploy);
        gridTodayDeployPop = rootView.findViewById(R.id.grid_today_deploy_pop);
        tvTodayChoseType = rootView.findViewById(R.id.tv_today_chose_type);
        viewPopClose = rootView.findViewById(R.id.view_pop_close);
        tvFloatBtnNumCurrent = rootView.findViewById(R.id.tv_float_btn_num_current);
        tvFloatBtnNumTotal = rootView.findViewById(R.id.tv_float_btn_num_total);
        linearFloatBtnNum = rootView.findViewById(R.id.linear_float_btn_num);
        linearFloatBtnToTop = rootView.findViewById(R.id.linear_float_btn_to_top);
        relativeFloatBtn = rootView.findViewById(R.id.relative_float_btn);
        linearTitleTodayNew = rootView.findViewById(R.id.linear_title_today_new);
        viewCutLine = rootView.findViewById(R.id.view_cut_line);
    }

    @Override
    public Activity getHostActivity() {
        return hostActivity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears only the @Bind fields; the static views keep pointing at this tree.
        ButterKnife.unbind(this);
        Logger.log("Frag_status------->", "onDestroyView");
    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPagerTodayNew;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public GridView getGridView() {
        return gridTodayDeployPop;
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public ImageView getFloatImage() {
        return imageFloatIndexAd;
    }

    @Override
    public DragFloatView getDragView() {
        return dragFloatViewIndexAd;
    }

    @Override
    public View getCutLineView() {
        return viewCutLineIndicator;
    }

    /**
     * 把从外部获取到的参数字符串生成 Fragment
     */
    public static IndexTodayNewsFragment newInstance(String args) {
        // 1 创建 Fragment 对象
        Bundle bundle = new Bundle();
        // Stored under the key "tag"; setArguments must be called before the fragment is attached.
        bundle.putString("tag", args);
        IndexTodayNewsFragment fragment = new IndexTodayNewsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 展开/收起动画
     */
    private static void toggleDeployPop(boolean show) {
        // Opening order: restart the 0 to 180 rotation, make the pop layout visible before
        // animating the grid in, show the chosen-type label, then set popState to 1.
        if (show) {
            deployRotateAnim.reset();
            deployRotateAnim = AnimationUtils.loadAnimation(hostActivity, R.anim.anim_rorate_deploy_0_180);
            imgTodayDeploy.startAnimation(deployRotateAnim);
            layoutTodayPop.setVisibility(View.VISIBLE);
            popAnim = AnimationUtils.loadAnimation(hostActivity, R.anim.anim_pop_rdgp_show);
            gridTodayDeployPop.startAnimation(popAnim);
            tvTodayChoseType.setVisibility(View.VISIBLE);
            popState = 1;
        } else {
            // isShown also needs every ancestor to be visible, so a close while the pop is already
            // hidden changes nothing, including popState.
            if (layoutTodayPop.isShown()) {
                deployRotateAnim.reset();
                deployRotateAnim = AnimationUtils.loadAnimation(hostActivity, R.anim.anim_rorate_deploy_180_360);
                imgTodayDeploy.startAnimation(deployRotateAnim);
                popAnim = AnimationUtils.loadAnimation(hostActivity, R.anim.anim_pop_rdgp_dismiss);
                gridTodayDeployPop.startAnimation(popAnim);
                layoutDismissAnim = AnimationUtils.loadAnimation(hostActivity, R.anim.anim_pop_layout_dismiss);
                // The layout becomes GONE only when the grid's dismiss animation ends, so
                // layoutTodayPop stays shown during the animation and a back press in that time
                // closes it again.
                popAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        tvTodayChoseType.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        viewPopClose.setClickable(true);
                        layoutTodayPop.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                // Set as soon as the dismissal starts, before the layout is hidden.
                popState = 0;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only the search bar registers this fragment as its click listener; every other id falls
        // through to default.
        switch (view.getId()) {
            case R.id.linear_title_today_search:
                openSearch();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        // Only logs after the base resume; no data is reloaded here.
        super.onResume();
        Logger.log("Frag_status------->", "onResume");
    }
}
