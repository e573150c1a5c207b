/*
 * Binds the personal-center fragment's fifteen view fields to the views with matching ids in the
 * given source, and clears them again on unbind. ButterKnife.bind in
 * IndexPersonalFragment.onCreateView reaches bind, and ButterKnife.unbind in its onDestroyView
 * reaches unbind, so the fields are only non-null between those two calls.
 */
package com.lanreza.shoppingguide.ui.fragment.index;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app655273.R;

/**
 * The type bound restricts the binder to IndexPersonalFragment and its subclasses, which lets it
 * write their package-private fields directly.
 */
public class IndexPersonalFragment$$ViewBinder<T extends IndexPersonalFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each pair of calls follows the same pattern: findRequiredView fails with an error naming
        // the quoted field if the id is absent from the source, and castView converts the view to
        // the field's declared type. A layout lacking any of these ids therefore stops the binding
        // at that id, and the fields after it stay unset.
        View view;
        view = finder.findRequiredView(source, R.id.linear_to_myorder, "field 'linearToMyorder'");
        target.linearToMyorder = finder.castView(view, R.id.linear_to_myorder, "field 'linearToMyorder'");
        view = finder.findRequiredView(source, R.id.linear_to_mycar, "field 'linearToMycar'");
        target.linearToMycar = finder.castView(view, R.id.linear_to_mycar, "field 'linearToMycar'");
        view = finder.findRequiredView(source, R.id.linear_to_logistics, "field 'linearToLogistics'");
        target.linearToLogistics = finder.castView(view, R.id.linear_to_logistics, "field 'linearToLogistics'");
        view = finder.findRequiredView(source, R.id.linear_to_after_sale, "field 'linearToAfterSale'");
        target.linearToAfterSale = finder.castView(view, R.id.linear_to_after_sale, "field 'linearToAfterSale'");
        view = finder.findRequiredView(source, R.id.linear_personal_foot, "field 'linearPersonalFoot'");
        target.linearPersonalFoot = finder.castView(view, R.id.linear_personal_foot, "field 'linearPersonalFoot'");
        view = finder.findRequiredView(source, R.id.linear_personal_suggestion, "field 'linearPersonalSuggestion'");
        target.linearPersonalSuggestion = finder.castView(view, R.id.linear_personal_suggestion, "field 'linearPersonalSuggestion'");
        view = finder.findRequiredView(source, R.id.linear_personal_service, "field 'linearPersonalService'");
        target.linearPersonalService = finder.castView(view, R.id.linear_personal_service, "field 'linearPersonalService'");
        view = finder.findRequiredView(source, R.id.linear_personal_about_us, "field 'linearPersonalAboutUs'");
        target.linearPersonalAboutUs = finder.castView(view, R.id.linear_personal_about_us, "field 'linearPersonalAboutUs'");
        view = finder.findRequiredView(source, R.id.linear_personal_clear_cache, "field 'linearPersonalClearCache'");
        target.linearPersonalClearCache = finder.castView(view, R.id.linear_personal_clear_cache, "field 'linearPersonalClearCache'");
        view = finder.findRequiredView(source, R.id.linear_personal_share, "field 'linearPersonalShare'");
        target.linearPersonalShare = finder.castView(view, R.id.linear_personal_share, "field 'linearPersonalShare'");
        view = finder.findRequiredView(source, R.id.linear_personal_update, "field 'linearPersonalUpdate'");
        target.linearPersonalUpdate = finder.castView(view, R.id.linear_personal_update, "field 'linearPersonalUpdate'");
        // This binding and the next three (the logo image, the cache-size text, the version-name
        // text and the version row) are not given click listeners by the fragment. They are
        // exposed through its HeaderViews getters instead.
        view = finder.findRequiredView(source, R.id.image_personal_top_logo, "field 'imagePersonalTopLogo'");
        target.imagePersonalTopLogo = finder.castView(view, R.id.image_personal_top_logo, "field 'imagePersonalTopLogo'");
        view = finder.findRequiredView(source, R.id.tv_personal_cache_size, "field 'tvPersonalCacheSize'");
        target.tvPersonalCacheSize = finder.castView(view, R.id.tv_personal_cache_size, "field 'tvPersonalCacheSize'");
        view = finder.findRequiredView(source, R.id.tv_personal_version_name, "field 'tvPersonalVersionName'");
        target.tvPersonalVersionName = finder.castView(view, R.id.tv_personal_version_name, "field 'tvPersonalVersionName'");
        view = finder.findRequiredView(source, R.id.linear_version_name, "field 'linearVersionName'");
        target.linearVersionName = finder.castView(view, R.id.linear_version_name, "field 'linearVersionName'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound field releases the fragment's hold on the destroyed view hierarchy.
        // Any getter on the fragment that returns one of these fields yields null from here on.
        target.linearToMyorder = null;
        target.linearToMycar = null;
        target.linearToLogistics = null;
        target.linearToAfterSale = null;
        target.linearPersonalFoot = null;
        target.linearPersonalSuggestion = null;
        target.linearPersonalService = null;
        target.linearPersonalAboutUs = null;
        target.linearPersonalClearCache = null;
        target.linearPersonalShare = null;
        target.linearPersonalUpdate = null;
        target.imagePersonalTopLogo = null;
        target.tvPersonalCacheSize = null;
        target.tvPersonalVersionName = null;
        target.linearVersionName = null;
    }
}
