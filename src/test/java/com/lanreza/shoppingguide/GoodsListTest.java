/*
 * Robolectric tests of the goods lists on the ddq, nine-nine, today-category and new-arrivals
 * pages: first titles, pull to refresh, the error and retry views, price ordering, and the
 * floating counter with its back-to-top button. Each test starts the server in its body, and
 * tearDown stops whichever server the field holds. A test that stops and restarts the server must
 * therefore store the new one in the field. Checks that depend on loading use Shop.waitUntil.
 */
package com.lanreza.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app655273.R;
import com.lanreza.shoppingguide.server.AppServer;
import com.lanreza.shoppingguide.ui.activity.DdqActivity;
import com.lanreza.shoppingguide.ui.activity.IndexActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GoodsListTest {

    private AppServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Titles of the rows the page holds now, read through the goods-name view id.
     */
    private static List<String> titles(View page) {
        return Shop.texts(page, R.id.item_recycler_goods_name);
    }

    private static void waitForFirst(View page, String title) throws InterruptedException {
        // Checks for an empty list first, so get(0) can't throw while loading is still under way.
        Shop.waitUntil(() -> !titles(page).isEmpty() && titles(page).get(0).equals(title));
    }

    /**
     * Returns the view only when its own visibility is VISIBLE, otherwise null; unlike isShown, it
     * ignores the parents' visibility.
     */
    private static View shown(View page, int id) {
        View view = page.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view : null;
    }

    @Test
    public void ddqDayShowsItsGoodsReloadsOnPullAndRetriesAfterAnError() throws Exception {
        server = Shop.serve("1.0");
        DdqActivity activity = Robolectric.setupActivity(DdqActivity.class);
        View page = Shop.shownPage(activity.getFragmentManager());
        waitForFirst(page, "ddq1 #1");
        assertEquals(null, shown(page, R.id.relative_empty_base));
        ImageView picture = page.findViewById(R.id.item_recycler_goods_pic);
        // Pictures arrive separately from the row text, so the first row's image is awaited on its
        // own.
        Shop.waitUntil(() -> picture.getDrawable() != null);

        // With the server stopped, the pull's reload fails and the error view must come up.
        server.stop();
        Shop.pull(page.findViewById(R.id.swipeToLoadLayout));
        Shop.waitUntil(() -> shown(page, R.id.linear_error_reload) != null);

        // The new server goes into the field so that tearDown stops it.
        server = Shop.serve("1.0");
        page.findViewById(R.id.btn_error_reload).performClick();
        // Right after the click, before the reload answers, the loading view shows.
        assertTrue(shown(page, R.id.linear_loading) != null);
        Shop.waitUntil(() -> shown(page, R.id.linear_error_reload) == null);
        assertEquals("ddq1 #1", titles(page).get(0));
        assertEquals(null, shown(page, R.id.linear_loading));
    }

    @Test
    public void nineNineTabOrdersByPrice() throws Exception {
        server = Shop.serve("1.0");
        IndexActivity activity = Robolectric.setupActivity(IndexActivity.class);
        Fragment nineNine = Shop.selectTab(activity, 1);
        View page = Shop.shownPage(nineNine.getChildFragmentManager());
        waitForFirst(page, "Under 9.9 #1");

        page.findViewById(R.id.rbt_order_by_price).performClick();
        // Ordering by price puts #12 first and #11 second.
        waitForFirst(page, "Under 9.9 #12");
        assertEquals("Under 9.9 #11", titles(page).get(1));
    }

    @Test
    public void todayCategoryFloatCounterAndToTop() throws Exception {
        server = Shop.serve("1.0");
        IndexActivity activity = Robolectric.setupActivity(IndexActivity.class);
        Fragment today = activity.getFragmentManager().getFragments().get(0);
        ViewPager pager = today.getView().findViewById(R.id.viewpager);
        // Index 1 of the today pager is the first category page.
        pager.setCurrentItem(1);
        View page = Shop.shownPage(today.getChildFragmentManager());
        waitForFirst(page, "1 #1");

        ScrollView list = page.findViewById(R.id.swipe_target);
        // Scrolling 1600 px passes enough rows for the floating button to show, as checked below.
        list.scrollTo(0, 1600);
        Shop.waitUntil(() -> true);
        View floatButton = today.getView().findViewById(R.id.relative_float_btn);
        assertEquals(View.VISIBLE, floatButton.getVisibility());
        TextView currentText = floatButton.findViewById(R.id.tv_float_btn_num_current);
        String current = currentText.getText().toString();
        // The current count depends on how many rows fit on screen, so only a range is checked:
        // more than 2 and at most the total of 12.
        assertTrue(Integer.parseInt(current) > 2 && Integer.parseInt(current) <= 12);
        assertEquals("12", ((TextView) floatButton.findViewById(R.id.tv_float_btn_num_total)).getText().toString());

        pager.setCurrentItem(2);
        waitForFirst(Shop.shownPage(today.getChildFragmentManager()), "2 #1");
        // The float button belongs to the today fragment and is shared by its pages. Another
        // category hides it, and going back restores the count kept for page 1.
        assertEquals(View.GONE, floatButton.getVisibility());
        pager.setCurrentItem(1);
        assertEquals(View.VISIBLE, floatButton.getVisibility());
        assertEquals(current, currentText.getText().toString());

        floatButton.findViewById(R.id.linear_float_btn_to_top).performClick();
        // Back to top scrolls the list to 0 and hides the button at once.
        assertEquals(0, list.getScrollY());
        assertEquals(View.GONE, floatButton.getVisibility());
    }

    @Test
    public void newArrivalsRetryAfterAFailedPullReloadsThePage() throws Exception {
        server = Shop.serve("1.0");
        IndexActivity activity = Robolectric.setupActivity(IndexActivity.class);
        Fragment today = activity.getFragmentManager().getFragments().get(0);
        // The page first shown, the new-arrivals list, is kept to tell later whether retry
        // replaced it.
        View failed = Shop.shownPage(today.getChildFragmentManager());
        waitForFirst(failed, "new #1");

        server.stop();
        Shop.pull(failed.findViewById(R.id.swipeToLoadLayout));
        Shop.waitUntil(() -> shown(failed, R.id.linear_error_reload) != null);
        server = Shop.serve("1.0");
        // performClick returns true only when a click listener ran.
        assertTrue(failed.findViewById(R.id.btn_error_reload).performClick());
        // Here retry brings a new page view instead of reloading in place, so the wait is for a
        // different page that holds the goods.
        Shop.waitUntil(() -> Shop.shownPage(today.getChildFragmentManager()) != failed
                && titles(Shop.shownPage(today.getChildFragmentManager())).contains("new #1"));
        assertEquals(null, shown(Shop.shownPage(today.getChildFragmentManager()), R.id.linear_error_reload));
    }
}
