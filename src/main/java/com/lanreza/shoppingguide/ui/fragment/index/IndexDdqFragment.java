/*
 * Home-page fragment that inflates its layout and, in initData, builds a linear layout manager and
 * makes two title rows open DdqActivity at different pages. BaseFragment's onCreateView runs
 * createView and then initData, so the bound title rows already exist when the listeners are set.
 * loadData and initView are empty, and onDestroyView unbinds the views.
 */
package com.lanreza.shoppingguide.ui.fragment.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app655273.R;
import com.lanreza.shoppingguide.ui.activity.DdqActivity;
import com.lanreza.shoppingguide.ui.fragment.base.BaseFragment;

public class IndexDdqFragment extends BaseFragment {


    private LinearLayoutManager layoutManager;
    @Bind(R.id.linear_title_ddq_to_ytd)
    LinearLayout linearTitleDdqToYtd;
    @Bind(R.id.linear_title_ddq_to_tmr)
    LinearLayout linearTitleDdqToTmr;
    @Bind(R.id.swipe_target)
    RecyclerView swipeTarget;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    /**
     * Returns false only for KEYCODE_BACK and true for every other key code; the event is ignored.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return true;
    }

    /**
     * Empty, so visibility changes trigger no loading in this fragment.
     */
    @Override
    protected void loadData() {

    }


    @Override
    protected void initData() {
        // Uses the static hostActivity, which the base onCreateView sets before initData runs.
        layoutManager = new LinearLayoutManager(hostActivity);
        // A single listener is shared by both title rows and tells them apart by the view it
        // receives.
        View.OnClickListener openDdq = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view passed in is compared by identity: the linearTitleDdqToYtd row gives
                // EXTRA_PAGE 0, and any other view, here the linearTitleDdqToTmr row, gives 2.
                startActivity(new Intent(hostActivity, DdqActivity.class).putExtra(DdqActivity.EXTRA_PAGE,
                        v == linearTitleDdqToYtd ? 0 : 2));
            }
        };
        linearTitleDdqToYtd.setOnClickListener(openDdq);
        linearTitleDdqToTmr.setOnClickListener(openDdq);
    }

    @Override
    public void initView() {


    }

    /**
     * The base onCreateView inflates the view and runs initData, which registers the listeners,
     * before this binding call returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;

    }


    @Override
    protected void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container, and rootView is set for the
        // base class to bind and return.
        rootView = inflater.inflate(R.layout.fragment_index_ddq_td, container, false);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound rows and the list after the view is destroyed; the listeners are not
        // registered again until the view is recreated.
        ButterKnife.unbind(this);

    }

}
