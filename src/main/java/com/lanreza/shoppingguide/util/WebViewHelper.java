package com.lanreza.shoppingguide.util;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * What the shop car's title bar shows as its web view starts a page.
 */
public class WebViewHelper {

    /**
     * On a cart page the back-to-cart entry hides and fixText shows in its place; on any other
     * page the entry shows and fixText hides.
     */
    public static void handlePageStarted(Activity activity, String url, WebView webView,
                                         LinearLayout reloadLayout, TextView fixText) {
        boolean cartPage = url != null && (url.contains("h5.m.taobao.com/mlapp/cart.html")
                || url.contains("h5.m.taobao.com/awp/base/cart.html"));
        reloadLayout.setVisibility(cartPage ? View.GONE : View.VISIBLE);
        fixText.setVisibility(cartPage ? View.VISIBLE : View.GONE);
    }
}
