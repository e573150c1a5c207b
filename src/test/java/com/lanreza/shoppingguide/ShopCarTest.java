/*
 * Tests the cart tab of IndexActivity against a local AppServer. The cart page loads only once its
 * tab is chosen. The web client's page-start callback swaps two views depending on whether the URL
 * is the cart. Links with an app scheme start an activity only when that package is installed.
 * Back on the cart page finishes the activity instead of walking the web history. setUp builds
 * this state before each test: served data, a set-up activity and tab 4 chosen with 200 ms of
 * main-looper time run.
 */
package com.lanreza.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dataoke.shoppingguide.app655273.R;
import com.lanreza.shoppingguide.server.AppServer;
import com.lanreza.shoppingguide.ui.activity.IndexActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ShopCarTest {

    /**
     * The exact URL the tab loads; onPageStarted with this URL hides the entry bar and shows the
     * fix view, and any other URL does the reverse.
     */
    private static final String CART = "http://h5.m.taobao.com/mlapp/cart.html";

    private AppServer server;
    private ActivityController<IndexActivity> controller;
    private IndexActivity activity;
    private WebView web;

    @Before
    public void setUp() throws Exception {
        server = Shop.serve("1.0");
        controller = Robolectric.buildActivity(IndexActivity.class).setup();
        activity = controller.get();
        web = activity.findViewById(R.id.webview_shop_car);
        // Nothing is loaded while the tab is unseen, which is what lets the first test prove the
        // load waits for tab 4.
        assertNull(web.getUrl());
        Shop.selectTab(activity, 4);
        // Runs main-looper tasks due within 200 ms of Robolectric's clock, so work the tab posts
        // on becoming visible has run before each test starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private WebViewClient client() {
        // Robolectric's shadow keeps the client the app set, so tests fire its callbacks directly
        // without loading real pages.
        return shadowOf(web).getWebViewClient();
    }

    @Test
    public void loadsTheCartOnceVisibleAndSwapsTheEntryOffTheCart() {
        assertEquals(CART, web.getUrl());
        View entry = activity.findViewById(R.id.linear_shop_car_top_load_base);
        View fix = activity.findViewById(R.id.tv_fix);
        client().onPageStarted(web, "http://shop.test/item.html", null);
        assertEquals(View.VISIBLE, entry.getVisibility());
        assertEquals(View.GONE, fix.getVisibility());
        client().onPageStarted(web, CART, null);
        assertEquals(View.GONE, entry.getVisibility());
        assertEquals(View.VISIBLE, fix.getVisibility());
    }

    @Test
    public void aPageThatFinishesAfterTheScreenIsGoneReachesNoViewOfIt() {
        // Destroys the activity first; the callbacks that follow must not throw, and that is the
        // test's only check.
        controller.destroy();
        client().onPageFinished(web, CART);
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
    }

    @Test
    public void appLinksStartOnlyAnInstalledApp() {
        // With the package not installed the link is still consumed (true), yet no activity is
        // started.
        assertTrue(client().shouldOverrideUrlLoading(web, "taobao://item.taobao.com/item.htm?id=1"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        PackageInfo taobao = new PackageInfo();
        taobao.packageName = "com.taobao.taobao";
        // Registers the package with Robolectric's package manager, so the app's installed check
        // now passes for the same link.
        shadowOf(activity.getPackageManager()).installPackage(taobao);
        client().shouldOverrideUrlLoading(web, "taobao://item.taobao.com/item.htm?id=1");
        assertEquals("taobao", shadowOf(activity).getNextStartedActivity().getScheme());
    }

    @Test
    public void backOnTheCartPageLeavesTheWebHistory() {
        // Two history entries mean the web view could go back, so the test shows that back skips
        // the web history on the cart page.
        shadowOf(web).pushEntryToHistory(CART);
        shadowOf(web).pushEntryToHistory("http://h5.m.taobao.com/awp/base/cart.html");
        client().shouldOverrideUrlLoading(web, "http://h5.m.taobao.com/awp/base/cart.html");
        Shop.pressBack(activity);
        assertEquals(0, shadowOf(web).getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }
}
