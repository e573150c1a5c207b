/*
 * Tests the linear goods row holder and the two string helpers it uses. The holder test binds two
 * beans into the same row, so it also checks that the second bind undoes what the first set. The
 * helper tests pin PriceFormat's rounding and ImageUrl's scheme and size suffix.
 */
package com.lanreza.shoppingguide;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app655273.R;
import com.lanreza.shoppingguide.adapter.holder.GoodsListLinearVH;
import com.lanreza.shoppingguide.model.GoodsNormalBean;
import com.lanreza.shoppingguide.util.format.PriceFormat;
import com.lanreza.shoppingguide.util.picload.ImageUrl;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GoodsRowTest {

    @Test
    public void rowShowsTheVideoTagAndTheNewFlagWithAPaddedTitle() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        View row = LayoutInflater.from(context).inflate(R.layout.item_recycler_goods_linear, null);
        GoodsListLinearVH holder = new GoodsListLinearVH(row, context);
        TextView name = row.findViewById(R.id.item_recycler_goods_name);

        holder.bindGoods(new GoodsNormalBean(new JSONObject("{\"title\":\"Scarf\",\"price\":\"9.90\","
                + "\"coupon_value\":\"3\",\"sell_num\":\"120\",\"is_video\":1,\"is_new\":0,\"image\":\"\"}")));
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_normal_recycler_linear_video_tag).getVisibility());
        // The new flag shows for is_new 0 here and hides for is_new 1 below.
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_recycler_linear_new_flag).getVisibility());
        // With the video tag showing, the title gets two ideographic spaces and a tab in front;
        // the second bind checks that a title without the tag stays bare.
        assertEquals("　　\tScarf", name.getText().toString());
        // The raw 9.90 shows as 9.9, with the trailing zero dropped.
        assertEquals("9.9", ((TextView) row.findViewById(R.id.item_recycler_goods_price1)).getText().toString());

        // This bean lacks price, image, coupon and sales fields, and binding must still succeed.
        holder.bindGoods(new GoodsNormalBean(new JSONObject("{\"title\":\"Belt\",\"is_video\":0,\"is_new\":1}")));
        assertEquals(View.GONE, row.findViewById(R.id.item_normal_recycler_linear_video_tag).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.item_recycler_linear_new_flag).getVisibility());
        assertEquals("Belt", name.getText().toString());
    }

    @Test
    public void priceKeepsAtMostTwoDecimalsWithoutTrailingZeros() {
        assertEquals("9.9", PriceFormat.format("9.90"));
        assertEquals("10", PriceFormat.format("10.00"));
        // 12.345 rounds half up to 12.35.
        assertEquals("12.35", PriceFormat.format("12.345"));
        assertEquals("0.05", PriceFormat.format("0.05"));
        // "free" is not a number, so it comes back unchanged.
        assertEquals("free", PriceFormat.format("free"));
    }

    @Test
    public void pictureUrlGetsTheListSizeAndAScheme() {
        // A protocol-relative address gets "http:" in front, and type 40001, the list thumbnail
        // size, adds the _310x310.jpg suffix.
        assertEquals("http://img.test/a.png_310x310.jpg", ImageUrl.build("//img.test/a.png", 40001));
        // An address with its own scheme keeps it.
        assertEquals("https://img.test/a.png_310x310.jpg", ImageUrl.build("https://img.test/a.png", 40001));
        // An empty address stays empty and gets no suffix.
        assertEquals("", ImageUrl.build("", 40001));
    }
}
