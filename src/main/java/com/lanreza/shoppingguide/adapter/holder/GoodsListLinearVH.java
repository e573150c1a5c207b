/*
 * Holds the views of one goods row in a linear RecyclerView list and fills them from a
 * GoodsNormalBean. The constructor binds the annotated fields through ButterKnife and keeps a
 * Context that bindGoods passes to Glide. bindGoods sets the thumbnail, the coupon, price and
 * sales text, and the title. It also toggles the video and new-item markers from the bean's flags.
 */
package com.lanreza.shoppingguide.adapter.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app655273.R;
import com.lanreza.shoppingguide.model.GoodsNormalBean;
import com.lanreza.shoppingguide.util.format.PriceFormat;
import com.lanreza.shoppingguide.util.picload.ImageUrl;

public class GoodsListLinearVH extends RecyclerView.ViewHolder {

    @Bind(R.id.item_recycler_goods_pic)
    ImageView item_recycler_goods_pic;
    @Bind(R.id.item_recycler_goods_price_youhui)
    TextView item_recycler_goods_price_youhui;
    @Bind(R.id.item_recycler_goods_name)
    TextView item_recycler_goods_name;
    @Bind(R.id.item_normal_recycler_linear_video_tag)
    LinearLayout item_normal_recycler_linear_video_tag;
    @Bind(R.id.item_recycler_goods_price1)
    TextView item_recycler_goods_price1;
    @Bind(R.id.item_recycler_goods_volume)
    TextView item_recycler_goods_volume;
    @Bind(R.id.item_recycler_linear_new_flag)
    LinearLayout item_recycler_linear_new_flag;

    private Context context;

    public GoodsListLinearVH(View view, Context context) {
        super(view);
        // This fills every @Bind field, and bindGoods depends on all of them being set.
        ButterKnife.bind(this, view);
        this.context = context;
    }

    public void bindGoods(GoodsNormalBean goodsNormalBean) {
        // The URL is built from the bean's image with the LIST_THUMBNAIL option, and the image is
        // cropped to fill the view.
        Glide.with(context)
                .load(ImageUrl.build(
                        goodsNormalBean.getImage(),
                        ImageUrl.LIST_THUMBNAIL))
                .centerCrop()
                .crossFade()
                .into(item_recycler_goods_pic);

        item_recycler_goods_price_youhui.setText(PriceFormat.format(goodsNormalBean.getCoupon_value()));
        item_recycler_goods_price1.setText(PriceFormat.format(goodsNormalBean.getPrice()));
        item_recycler_goods_volume.setText(goodsNormalBean.getSell_num());
        // Only the value 1 shows the video marker, and any other value hides it. Both branches set
        // visibility because a recycled holder may still show an earlier row's state.
        if (goodsNormalBean.getIs_video() == 1) {
            item_normal_recycler_linear_video_tag.setVisibility(View.VISIBLE);
        } else {
            item_normal_recycler_linear_video_tag.setVisibility(View.GONE);
        }
        // 新品
        if (goodsNormalBean.getIs_new() == 0) {
            // When is_new is 0, the title gets a prefix of two full-width spaces and a tab, and
            // the new marker is shown. Any other value shows the plain title and hides the marker.
            item_recycler_goods_name.setText("　　\t" + goodsNormalBean.getTitle());
            item_recycler_linear_new_flag.setVisibility(View.VISIBLE);
        } else {
            item_recycler_goods_name.setText(goodsNormalBean.getTitle());
            item_recycler_linear_new_flag.setVisibility(View.GONE);
        }

    }
}
