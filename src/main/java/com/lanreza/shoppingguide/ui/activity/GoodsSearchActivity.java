/*
 * Opens the search screen by inflating its layout; it holds no other logic.
 */
package com.lanreza.shoppingguide.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.dataoke.shoppingguide.app655273.R;

/**
 * The search screen: a search box.
 */
public class GoodsSearchActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_search);
    }
}
