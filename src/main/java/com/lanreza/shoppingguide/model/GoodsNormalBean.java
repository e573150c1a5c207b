/*
 * Reads one goods entry from a server JSON object into final fields that plain getters return, so
 * the object never changes after it is built.
 */
package com.lanreza.shoppingguide.model;

import org.json.JSONObject;

/**
 * One goods of a list, as the server's JSON gives it.
 */
public class GoodsNormalBean {

    private final String title;
    private final String image;
    private final String price;
    private final String coupon_value;
    private final String sell_num;
    private final int is_video;
    private final int is_new;

    /**
     * Absent keys never throw. optString falls back to its empty default and optInt to 0, so an
     * entry without is_video or is_new reads 0 for those flags.
     */
    public GoodsNormalBean(JSONObject json) {
        title = json.optString("title");
        image = json.optString("image");
        price = json.optString("price");
        coupon_value = json.optString("coupon_value");
        sell_num = json.optString("sell_num");
        is_video = json.optInt("is_video");
        is_new = json.optInt("is_new");
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getCoupon_value() {
        return coupon_value;
    }

    public String getSell_num() {
        return sell_num;
    }

    public int getIs_video() {
        return is_video;
    }

    public int getIs_new() {
        return is_new;
    }
}
