/*
 * Robolectric tests of IndexActivity's six tabs: which page each tab shows, how the pages survive
 * recreation, what back does, and the ddq title entries. setUp starts the server and builds the
 * activity through a controller kept in a field, so a test can recreate it; tearDown stops the
 * server. Tabs 0 to 5 are today, nine-nine, ddq, broadcast, shop car and personal.
 */
package com.lanreza.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.dataoke.shoppingguide.app655273.R;
import com.lanreza.shoppingguide.server.AppServer;
import com.lanreza.shoppingguide.ui.activity.DdqActivity;
import com.lanreza.shoppingguide.ui.activity.IndexActivity;
import com.lanreza.shoppingguide.ui.fragment.index.IndexBroadcastFragment;
import com.lanreza.shoppingguide.ui.fragment.index.IndexDdqFragment;
import com.lanreza.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.lanreza.shoppingguide.ui.fragment.index.IndexPersonalFragment;
import com.lanreza.shoppingguide.ui.fragment.index.IndexShopCarFragment;
import com.lanreza.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {

    private AppServer server;
    private ActivityController<IndexActivity> controller;
    private IndexActivity activity;

    @Before
    public void setUp() throws Exception {
        server = Shop.serve("1.0");
        // setup() drives create, start and resume, and the controller stays available for
        // recreate.
        controller = Robolectric.buildActivity(IndexActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void opensOnTodayAndEachTabShowsItsPage() {
        // All six pages exist from startup in tab order, since this list, fetched once here, is
        // indexed up to 5 below.
        List<Fragment> pages = activity.getFragmentManager().getFragments();
        assertTrue(pages.get(0) instanceof IndexTodayNewsFragment);
        assertTrue(pages.get(0).isVisible());
        Class<?>[] kinds = {IndexTodayNewsFragment.class, IndexNineNineFragment.class,
                IndexDdqFragment.class, IndexBroadcastFragment.class, IndexShopCarFragment.class,
                IndexPersonalFragment.class};
        // Walking from the last tab back to the first switches every time away from a page that is
        // showing, and ends on today.
        for (int i = kinds.length - 1; i >= 0; i--) {
            Fragment page = Shop.selectTab(activity, i);
            assertTrue(kinds[i].isInstance(page));
            for (int j = 0; j < kinds.length; j++) {
                Fragment other = pages.get(j);
                // Exactly one page at a time is visible and has the user-visible hint: the one for
                // the selected tab.
                assertEquals(i == j, other.isVisible());
                assertEquals(i == j, other.getUserVisibleHint());
            }
        }
        assertEquals(48, ((ProgressBar) activity.findViewById(R.id.bar_ProgressBar)).getProgress());
    }

    @Test
    public void recreatedShowsEachPageOnceOnTheSelectedTab() {
        Shop.selectTab(activity, 2);
        // The restored fragments must not be added again, and the ddq tab must stay the shown one.
        controller.recreate();
        List<Fragment> pages = Shop.pages(controller.get().getFragmentManager());
        assertEquals(6, pages.size());
        for (int i = 0; i < pages.size(); i++) {
            assertEquals(i == 2, pages.get(i).isVisible());
        }
        assertTrue(pages.get(2) instanceof IndexDdqFragment);
    }

    @Test
    public void backClosesFromTodayWithThePopClosed() {
        // On the today tab with no pop-up open, one back press finishes the activity.
        Shop.pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backStepsBackInTheShopCarWebHistory() {
        Shop.selectTab(activity, 4);
        // Advances the main looper's clock 200 ms so that delayed work queued by the tab switch
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        WebView web = activity.findViewById(R.id.webview_shop_car);
        assertEquals("http://h5.m.taobao.com/mlapp/cart.html", web.getUrl());
        // Two history entries let the web view go back, so back must step back once instead of
        // closing the activity.
        shadowOf(web).pushEntryToHistory(web.getUrl());
        shadowOf(web).pushEntryToHistory("http://shop.test/item.html");
        Shop.pressBack(activity);
        assertFalse(activity.isFinishing());
        assertEquals(1, shadowOf(web).getGoBackInvocations());
    }

    @Test
    public void ddqTitleEntriesOpenDdqDays() {
        Shop.selectTab(activity, 2);
        // The tomorrow entry starts DdqActivity on page 2; the yesterday entry below starts it on
        // page 0.
        activity.findViewById(R.id.linear_title_ddq_to_tmr).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DdqActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra(DdqActivity.EXTRA_PAGE, -1));
        activity.findViewById(R.id.linear_title_ddq_to_ytd).performClick();
        assertEquals(0, shadowOf(activity).getNextStartedActivity().getIntExtra(DdqActivity.EXTRA_PAGE, -1));
    }
}
