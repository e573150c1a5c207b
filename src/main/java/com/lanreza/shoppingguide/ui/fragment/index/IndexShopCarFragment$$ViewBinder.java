/*
 * Binds the cart fragment's four view fields to views found by id in the given source, and sets
 * them back to null on unbind. A missing id makes findRequiredView fail, and castView converts
 * each view to the field's type.
 */
package com.lanreza.shoppingguide.ui.fragment.index;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app655273.R;

public class IndexShopCarFragment$$ViewBinder<T extends IndexShopCarFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.linear_shop_car_top_refresh, "field 'linearShopCarTopRefresh'");
        target.linearShopCarTopRefresh = finder.castView(view, R.id.linear_shop_car_top_refresh, "field 'linearShopCarTopRefresh'");
        // The field linearShopCarTopReload is bound to the id linear_shop_car_top_load_base, which
        // is the id that the fragment's onClick tests for a reload of the home page.
        view = finder.findRequiredView(source, R.id.linear_shop_car_top_load_base, "field 'linearShopCarTopReload'");
        target.linearShopCarTopReload = finder.castView(view, R.id.linear_shop_car_top_load_base, "field 'linearShopCarTopReload'");
        view = finder.findRequiredView(source, R.id.tv_fix, "field 'tvFix'");
        target.tvFix = finder.castView(view, R.id.tv_fix, "field 'tvFix'");
        view = finder.findRequiredView(source, R.id.progress_shop_car, "field 'progressShopCar'");
        target.progressShopCar = finder.castView(view, R.id.progress_shop_car, "field 'progressShopCar'");
    }

    @Override
    public void unbind(T target) {
        // Clearing these fields drops the fragment's references to the destroyed views.
        target.linearShopCarTopRefresh = null;
        target.linearShopCarTopReload = null;
        target.tvFix = null;
        target.progressShopCar = null;
    }
}
