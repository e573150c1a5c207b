/*
 * Shows the personal-center tab. It inflates fragment_index_personal, binds its views through
 * ButterKnife, and hands every user action to a PersonalPresenter that is built with this fragment
 * as its HeaderViews. The presenter reaches the logo, the cache-size text, the version text and
 * the version row through the getters below, and those getters return null once onDestroyView has
 * unbound the fields. Row clicks are routed by view id to presenter calls. loadData asks the
 * presenter for the personal info only when the fragment is both visible and initialised.
 */
package com.lanreza.shoppingguide.ui.fragment.index;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app655273.R;
import com.lanreza.shoppingguide.presenter.fragment.PersonalPresenterImpl;
import com.lanreza.shoppingguide.presenter.fragment.contract.PersonalPresenter;
import com.lanreza.shoppingguide.ui.fragment.base.BaseFragment;
import com.lanreza.shoppingguide.ui.fragment.news.HeaderViews;

/**
 * @Description 个人中心Fragment
 */

public class IndexPersonalFragment extends BaseFragment implements View.OnClickListener, HeaderViews {

    /*---------------------------------全局变量-------------------------------*/
    private PersonalPresenter presenter;
    /**
     * The fields are filled by the matching ViewBinder during onCreateView and nulled in
     * onDestroyView, so they must not be touched outside that span.
     */
    @Bind(R.id.linear_to_myorder)
    LinearLayout linearToMyorder;
    @Bind(R.id.linear_to_mycar)
    LinearLayout linearToMycar;
    @Bind(R.id.linear_to_logistics)
    LinearLayout linearToLogistics;
    @Bind(R.id.linear_to_after_sale)
    LinearLayout linearToAfterSale;
    @Bind(R.id.linear_personal_foot)
    LinearLayout linearPersonalFoot;
    @Bind(R.id.linear_personal_suggestion)
    LinearLayout linearPersonalSuggestion;
    @Bind(R.id.linear_personal_service)
    LinearLayout linearPersonalService;
    @Bind(R.id.linear_personal_about_us)
    LinearLayout linearPersonalAboutUs;
    @Bind(R.id.linear_personal_clear_cache)
    LinearLayout linearPersonalClearCache;
    @Bind(R.id.linear_personal_share)
    LinearLayout linearPersonalShare;
    @Bind(R.id.linear_personal_update)
    LinearLayout linearPersonalUpdate;
    @Bind(R.id.image_personal_top_logo)
    ImageView imagePersonalTopLogo;
    @Bind(R.id.tv_personal_cache_size)
    TextView tvPersonalCacheSize;
    @Bind(R.id.tv_personal_version_name)
    TextView tvPersonalVersionName;
    @Bind(R.id.linear_version_name)
    LinearLayout linearVersionName;

    /*---------------------------------生命周期函数---------------------------*/

    public static IndexPersonalFragment newInstance(String tag) {
        // The tag travels in the arguments Bundle under the key "tag", so the system can restore
        // it when it recreates the fragment.
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexPersonalFragment fragment = new IndexPersonalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns false only for KEYCODE_BACK. Every other key code, and the event itself, leads to
     * true.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return true;
    }

    @Override
    protected void loadData() {

        // Both base-class flags must be set before the presenter is asked. The flags are
        // isVisibleToUser and hasLoaded, and initData sets hasLoaded, so a call that comes before
        // initData or while the tab is hidden does nothing.
        if (!isVisibleToUser || !hasLoaded) {
            return;
        }

        // This dereferences presenter, so initView must have run before the guard above lets a
        // call through.
        presenter.loadPersonalInfo();
    }

    @Override
    protected void initData() {
        // All eleven clickable rows share this fragment as their listener, and onClick tells them
        // apart by view id.
        linearToMyorder.setOnClickListener(this);
        linearToMycar.setOnClickListener(this);
        linearToLogistics.setOnClickListener(this);
        linearToAfterSale.setOnClickListener(this);
        linearPersonalFoot.setOnClickListener(this);
        linearPersonalSuggestion.setOnClickListener(this);
        linearPersonalService.setOnClickListener(this);
        linearPersonalAboutUs.setOnClickListener(this);
        linearPersonalClearCache.setOnClickListener(this);
        linearPersonalShare.setOnClickListener(this);
        linearPersonalUpdate.setOnClickListener(this);
        // The flag is set only after the listeners are attached, so the load that follows cannot
        // start while the rows are still unwired.
        hasLoaded = true;
        loadData();
    }

    @Override
    public void initView() {
        // The presenter keeps this fragment as its view, which is why the HeaderViews getters must
        // stay valid for as long as the presenter uses them.
        presenter = new PersonalPresenterImpl(this);
    }

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The binding is applied to the view the base class returns, which must contain every
        // bound id or binding fails.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The getters below satisfy HeaderViews by handing out the bound views as they are, so the
     * presenter writes to them directly.
     */
    @Override
    public TextView getCacheSizeText() {
        return tvPersonalCacheSize;
    }

    @Override
    public TextView getVersionNameText() {
        return tvPersonalVersionName;
    }

    @Override
    protected void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_personal, container, false);
    }

    @Override
    public LinearLayout getVersionNameLayout() {
        return linearVersionName;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears the bound fields, so a late presenter call through a getter
        // receives null instead of a detached view.
        ButterKnife.unbind(this);
    }

    @Override
    public ImageView getLogoImage() {
        return imagePersonalTopLogo;
    }

    /*---------------------------------自定义函数-----------------------------*/

    @Override
    public void onClick(View v) {
        // Trade rows pass codes 30001–30004 to openTradePage and profile rows pass 20005–20008 to
        // openPersonalPage. For example, the cart row sends 30001 and the orders row sends 30002.
        // An id not listed here does nothing.
        switch (v.getId()) {
            case R.id.linear_to_myorder:
                presenter.openTradePage(30002);
                break;
            case R.id.linear_to_mycar:
                presenter.openTradePage(30001);
                break;
            case R.id.linear_to_logistics:
                presenter.openTradePage(30003);
                break;
            case R.id.linear_to_after_sale:
                presenter.openTradePage(30004);
                break;
            case R.id.linear_personal_foot:
                presenter.openPersonalPage(20005);
                break;
            case R.id.linear_personal_suggestion:
                presenter.openPersonalPage(20006);
                break;
            case R.id.linear_personal_service:
                presenter.openPersonalPage(20007);
                break;
            case R.id.linear_personal_about_us:
                presenter.openPersonalPage(20008);
                break;
            case R.id.linear_personal_clear_cache:
                presenter.clearCache();
                break;
            case R.id.linear_personal_share:
                presenter.share();
                break;
            case R.id.linear_personal_update:
                presenter.checkUpdate();
                break;
        }
    }

}
