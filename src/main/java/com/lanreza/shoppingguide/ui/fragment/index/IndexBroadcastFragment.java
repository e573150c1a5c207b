/*
 * Fragment for the broadcast tab of the home page. It inflates its layout in createView, and
 * BaseFragment's onCreateView then binds the views, after which initData sets the progress bar.
 * Its loadData and initView do nothing, so becoming visible triggers no work. Views are unbound in
 * onDestroyView.
 */
package com.lanreza.shoppingguide.ui.fragment.index;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app655273.R;
import com.lanreza.shoppingguide.ui.fragment.base.BaseFragment;
import com.lanreza.shoppingguide.ui.widget.AvaterCircleImageView;

/**
 * 首页---播报
 */

public class IndexBroadcastFragment extends BaseFragment {


    @Bind(R.id.view_cut_line)
    View viewCutLine;
    @Bind(R.id.image_bac)
    ImageView imageBac;
    @Bind(R.id.tv_bac)
    TextView tvBac;
    @Bind(R.id.item_free_next_week_recycler_goods_pic)
    ImageView itemFreeNextWeekRecyclerGoodsPic;
    @Bind(R.id.linear_free_next_week_to_taobao_detail)
    LinearLayout linearFreeNextWeekToTaobaoDetail;
    @Bind(R.id.item_free_next_week_recycler_goods_name)
    TextView itemFreeNextWeekRecyclerGoodsName;
    @Bind(R.id.item_free_next_week_recycler_goods_vote_rank)
    TextView itemFreeNextWeekRecyclerGoodsVoteRank;
    @Bind(R.id.tv_item_ddq_origin_price)
    TextView tvItemDdqOriginPrice;
    @Bind(R.id.bar_ProgressBar)
    ProgressBar barProgressBar;
    @Bind(R.id.setting_img_user_avater)
    AvaterCircleImageView settingImgUserAvater;

    /**
     * Returns false only when keyCode is KEYCODE_BACK and true for every other key; the event
     * argument is not read.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return true;
    }

    /**
     * Empty, so the lazyLoad calls made by setUserVisibleHint have no effect here.
     */
    @Override
    protected void loadData() {
    }

    @Override
    protected void initData() {
        // The Handler uses the calling thread's Looper, so the progress update runs on a later
        // pass, after onCreateView has returned the view.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Sets a fixed value of 48, measured against the bar's maximum as defined in the
                // layout.
                barProgressBar.setProgress(48);
            }
        });

    }


    @Override
    public void initView() {


    }

    /**
     * Delegates to BaseFragment.onCreateView, which inflates the view through createView and runs
     * the init hooks, then binds this fragment to the returned view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;

    }


    @Override
    protected void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot uses the container only for layout parameters, which
        // leaves the framework to attach the returned view.
        rootView = inflater.inflate(R.layout.fragment_index_broadcast, container, false);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields after the view is destroyed, so the progress bar and
        // other views are not kept alive.
        ButterKnife.unbind(this);

    }
}
