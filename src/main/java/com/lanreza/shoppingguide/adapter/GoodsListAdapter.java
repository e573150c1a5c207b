/*
 * Binds a goods list to a RecyclerView: each row inflates the linear goods item layout and hands
 * its bean to a GoodsListLinearVH. The adapter reads the caller's list directly, so when the
 * caller changes that list and then notifies the adapter, the rows follow.
 */
package com.lanreza.shoppingguide.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app655273.R;
import com.lanreza.shoppingguide.adapter.holder.GoodsListLinearVH;
import com.lanreza.shoppingguide.model.GoodsNormalBean;

import java.util.List;

/**
 * The rows of a goods list, one GoodsListLinearVH each.
 */
public class GoodsListAdapter extends RecyclerView.Adapter<GoodsListLinearVH> {

    private final Context context;
    /**
     * This is the caller's list itself, not a copy, and getItemCount and onBindViewHolder both
     * read it live.
     */
    private final List<GoodsNormalBean> goods;

    public GoodsListAdapter(Context context, List<GoodsNormalBean> goods) {
        this.context = context;
        this.goods = goods;
    }

    @Override
    public GoodsListLinearVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsListLinearVH(LayoutInflater.from(context)
                .inflate(R.layout.item_recycler_goods_linear, parent, false), context);
    }

    @Override
    public void onBindViewHolder(GoodsListLinearVH holder, int position) {
        holder.bindGoods(goods.get(position));
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }
}
