/*
 * ButterKnife view binder that fills IndexBroadcastFragment's annotated view fields from the
 * inflated layout and clears them again. In bind, each field gets a required lookup by resource
 * id, and every field except the plain View is then cast to its declared type. The source object
 * is the root view that the fragment passes to ButterKnife.bind. In unbind, the same ten fields
 * are set back to null, so any field added to one method must also be added to the other.
 */
package com.lanreza.shoppingguide.ui.fragment.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app655273.R;
import com.lanreza.shoppingguide.ui.widget.AvaterCircleImageView;

public class IndexBroadcastFragment$$ViewBinder<T extends IndexBroadcastFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for every lookup; each pair of statements finds a view and then
        // stores it in its field.
        View view;
        // findRequiredView throws if the id is not in the source view, and the quoted field name
        // appears in that error message.
        view = finder.findRequiredView(source, R.id.view_cut_line, "field 'viewCutLine'");
        // viewCutLine is declared as a plain View, so it is assigned without a cast.
        target.viewCutLine = view;
        view = finder.findRequiredView(source, R.id.image_bac, "field 'imageBac'");
        // castView converts the found view to the type of the field it is stored in, such as
        // ImageView here, and fails with the quoted description if the layout holds a different
        // type.
        target.imageBac = finder.castView(view, R.id.image_bac, "field 'imageBac'");
        view = finder.findRequiredView(source, R.id.tv_bac, "field 'tvBac'");
        target.tvBac = finder.castView(view, R.id.tv_bac, "field 'tvBac'");
        view = finder.findRequiredView(source, R.id.item_free_next_week_recycler_goods_pic, "field 'itemFreeNextWeekRecyclerGoodsPic'");
        target.itemFreeNextWeekRecyclerGoodsPic = finder.castView(view, R.id.item_free_next_week_recycler_goods_pic, "field 'itemFreeNextWeekRecyclerGoodsPic'");
        view = finder.findRequiredView(source, R.id.linear_free_next_week_to_taobao_detail, "field 'linearFreeNextWeekToTaobaoDetail'");
        target.linearFreeNextWeekToTaobaoDetail = finder.castView(view, R.id.linear_free_next_week_to_taobao_detail, "field 'linearFreeNextWeekToTaobaoDetail'");
        view = finder.findRequiredView(source, R.id.item_free_next_week_recycler_goods_name, "field 'itemFreeNextWeekRecyclerGoodsName'");
        target.itemFreeNextWeekRecyclerGoodsName = finder.castView(view, R.id.item_free_next_week_recycler_goods_name, "field 'itemFreeNextWeekRecyclerGoodsName'");
        view = finder.findRequiredView(source, R.id.item_free_next_week_recycler_goods_vote_rank, "field 'itemFreeNextWeekRecyclerGoodsVoteRank'");
        target.itemFreeNextWeekRecyclerGoodsVoteRank = finder.castView(view, R.id.item_free_next_week_recycler_goods_vote_rank, "field 'itemFreeNextWeekRecyclerGoodsVoteRank'");
        view = finder.findRequiredView(source, R.id.tv_item_ddq_origin_price, "field 'tvItemDdqOriginPrice'");
        target.tvItemDdqOriginPrice = finder.castView(view, R.id.tv_item_ddq_origin_price, "field 'tvItemDdqOriginPrice'");
        view = finder.findRequiredView(source, R.id.bar_ProgressBar, "field 'barProgressBar'");
        target.barProgressBar = finder.castView(view, R.id.bar_ProgressBar, "field 'barProgressBar'");
        // The avatar field has the custom AvaterCircleImageView type, so the layout must declare
        // that exact widget class for this cast to succeed.
        view = finder.findRequiredView(source, R.id.setting_img_user_avater, "field 'settingImgUserAvater'");
        target.settingImgUserAvater = finder.castView(view, R.id.setting_img_user_avater, "field 'settingImgUserAvater'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field once the view is destroyed stops the fragment from holding
        // references to views it no longer shows.
        target.viewCutLine = null;
        target.imageBac = null;
        target.tvBac = null;
        target.itemFreeNextWeekRecyclerGoodsPic = null;
        target.linearFreeNextWeekToTaobaoDetail = null;
        target.itemFreeNextWeekRecyclerGoodsName = null;
        target.itemFreeNextWeekRecyclerGoodsVoteRank = null;
        target.tvItemDdqOriginPrice = null;
        target.barProgressBar = null;
        target.settingImgUserAvater = null;
    }
}
