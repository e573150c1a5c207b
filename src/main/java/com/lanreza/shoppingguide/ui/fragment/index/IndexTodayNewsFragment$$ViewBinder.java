/*
 * Connects the fragment's @Bind fields to the views in a layout and clears them again, following
 * ButterKnife's view binder contract. bind looks up each id with findRequiredView, which fails
 * with the quoted field description when the id is absent. It then converts each view to the
 * field's declared type with castView. unbind sets those same fields back to null.
 */
package com.lanreza.shoppingguide.ui.fragment.index;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app655273.R;

/**
 * Generic over T so any subclass of the fragment can be bound; the fields it writes are
 * package-private in the fragment, so this class has to stay in the same package.
 */
public class IndexTodayNewsFragment$$ViewBinder<T extends com.lanreza.shoppingguide.ui.fragment.index.IndexTodayNewsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each pair of lines finds a view by id and then stores
    // it in the matching target field.
    View view;
    view = finder.findRequiredView(source, R.id.image_title_today_logo, "field 'imageTitleTodayLogo'");
    target.imageTitleTodayLogo = finder.castView(view, R.id.image_title_today_logo, "field 'imageTitleTodayLogo'");
    view = finder.findRequiredView(source, R.id.linear_title_today_search, "field 'linearTitleTodaySearch'");
    target.linearTitleTodaySearch = finder.castView(view, R.id.linear_title_today_search, "field 'linearTitleTodaySearch'");
    view = finder.findRequiredView(source, R.id.linear_index_title_logo, "field 'linearIndexTitleLogo'");
    target.linearIndexTitleLogo = finder.castView(view, R.id.linear_index_title_logo, "field 'linearIndexTitleLogo'");
    view = finder.findRequiredView(source, R.id.tv_title_today_hot_search_desc, "field 'tvTitleTodayHotSearchDesc'");
    target.tvTitleTodayHotSearchDesc = finder.castView(view, R.id.tv_title_today_hot_search_desc, "field 'tvTitleTodayHotSearchDesc'");
    view = finder.findRequiredView(source, R.id.linear_today_deploy, "field 'linearTodayDeploy'");
    target.linearTodayDeploy = finder.castView(view, R.id.linear_today_deploy, "field 'linearTodayDeploy'");
    view = finder.findRequiredView(source, R.id.linear_tab, "field 'linearTab'");
    target.linearTab = finder.castView(view, R.id.linear_tab, "field 'linearTab'");
    view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
    target.tab = finder.castView(view, R.id.tab, "field 'tab'");
    // The layout id here is viewpager, while the description names the Java field
    // viewPagerTodayNew, so a failure message points to the field and not to the id.
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPagerTodayNew'");
    target.viewPagerTodayNew = finder.castView(view, R.id.viewpager, "field 'viewPagerTodayNew'");
    view = finder.findRequiredView(source, R.id.image_error_reminder, "field 'imageErrorReminder'");
    target.imageErrorReminder = finder.castView(view, R.id.image_error_reminder, "field 'imageErrorReminder'");
    view = finder.findRequiredView(source, R.id.tv_error_reminder, "field 'tvErrorReminder'");
    target.tvErrorReminder = finder.castView(view, R.id.tv_error_reminder, "field 'tvErrorReminder'");
    view = finder.findRequiredView(source, R.id.btn_error_reload, "field 'btnErrorReload'");
    target.btnErrorReload = finder.castView(view, R.id.btn_error_reload, "field 'btnErrorReload'");
    view = finder.findRequiredView(source, R.id.linear_error_reload, "field 'linearErrorReload'");
    target.linearErrorReload = finder.castView(view, R.id.linear_error_reload, "field 'linearErrorReload'");
    view = finder.findRequiredView(source, R.id.image_float_index_ad, "field 'imageFloatIndexAd'");
    target.imageFloatIndexAd = finder.castView(view, R.id.image_float_index_ad, "field 'imageFloatIndexAd'");
    view = finder.findRequiredView(source, R.id.drag_float_view_index_ad, "field 'dragFloatViewIndexAd'");
    target.dragFloatViewIndexAd = finder.castView(view, R.id.drag_float_view_index_ad, "field 'dragFloatViewIndexAd'");
    // The target field is declared as a plain View, so the found view is assigned without a
    // castView step.
    view = finder.findRequiredView(source, R.id.view_cut_line_indicator, "field 'viewCutLineIndicator'");
    target.viewCutLineIndicator = view;
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fifteen fields that bind assigned; the fragment calls this through
    // ButterKnife.unbind in onDestroyView, so these references do not outlive the view tree.
    target.imageTitleTodayLogo = null;
    target.linearTitleTodaySearch = null;
    target.linearIndexTitleLogo = null;
    target.tvTitleTodayHotSearchDesc = null;
    target.linearTodayDeploy = null;
    target.linearTab = null;
    target.tab = null;
    target.viewPagerTodayNew = null;
    target.imageErrorReminder = null;
    target.tvErrorReminder = null;
    target.btnErrorReload = null;
    target.linearErrorReload = null;
    target.imageFloatIndexAd = null;
    target.dragFloatViewIndexAd = null;
    target.viewCutLineIndicator = null;
  }
}
