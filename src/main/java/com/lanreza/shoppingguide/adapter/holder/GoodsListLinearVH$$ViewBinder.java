/*
 * Wires the seven view fields of a GoodsListLinearVH to their views in the item layout, and later
 * clears them. bind looks up each id in source through the ButterKnife Finder, casts the view to
 * the field's type and stores it on the target. unbind sets the same seven fields back to null.
 * bind has to run before the holder reads any of these fields.
 */
package com.lanreza.shoppingguide.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app655273.R;

public class GoodsListLinearVH$$ViewBinder<T extends GoodsListLinearVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is missing from source, and its message quotes the
        // given field description. No field here is optional, so a layout lacking any of these ids
        // cannot be bound.
        view = finder.findRequiredView(source, R.id.item_recycler_goods_pic, "field 'item_recycler_goods_pic'");
        // castView converts the found view to the target field's type (ImageView here, TextView or
        // LinearLayout below) and reports an error naming the field if the view has another type.
        target.item_recycler_goods_pic = finder.castView(view, R.id.item_recycler_goods_pic, "field 'item_recycler_goods_pic'");
        view = finder.findRequiredView(source, R.id.item_recycler_goods_price_youhui, "field 'item_recycler_goods_price_youhui'");
        target.item_recycler_goods_price_youhui = finder.castView(view, R.id.item_recycler_goods_price_youhui, "field 'item_recycler_goods_price_youhui'");
        view = finder.findRequiredView(source, R.id.item_recycler_goods_name, "field 'item_recycler_goods_name'");
        target.item_recycler_goods_name = finder.castView(view, R.id.item_recycler_goods_name, "field 'item_recycler_goods_name'");
        view = finder.findRequiredView(source, R.id.item_normal_recycler_linear_video_tag, "field 'item_normal_recycler_linear_video_tag'");
        target.item_normal_recycler_linear_video_tag = finder.castView(view, R.id.item_normal_recycler_linear_video_tag, "field 'item_normal_recycler_linear_video_tag'");
        view = finder.findRequiredView(source, R.id.item_recycler_goods_price1, "field 'item_recycler_goods_price1'");
        target.item_recycler_goods_price1 = finder.castView(view, R.id.item_recycler_goods_price1, "field 'item_recycler_goods_price1'");
        view = finder.findRequiredView(source, R.id.item_recycler_goods_volume, "field 'item_recycler_goods_volume'");
        target.item_recycler_goods_volume = finder.castView(view, R.id.item_recycler_goods_volume, "field 'item_recycler_goods_volume'");
        view = finder.findRequiredView(source, R.id.item_recycler_linear_new_flag, "field 'item_recycler_linear_new_flag'");
        target.item_recycler_linear_new_flag = finder.castView(view, R.id.item_recycler_linear_new_flag, "field 'item_recycler_linear_new_flag'");
    }

    @Override
    public void unbind(T target) {
        // This drops the holder's references to the item views, so none of these fields may be
        // read after unbind.
        target.item_recycler_goods_pic = null;
        target.item_recycler_goods_price_youhui = null;
        target.item_recycler_goods_name = null;
        target.item_normal_recycler_linear_video_tag = null;
        target.item_recycler_goods_price1 = null;
        target.item_recycler_goods_volume = null;
        target.item_recycler_linear_new_flag = null;
    }
}
