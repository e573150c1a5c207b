/*
 * Robolectric tests of DdqActivity's three-day pager: which day it opens on, its tab row, and the
 * page content with and without goods. The tabs are read as the first child of the
 * custom_smart_text_tab view, which matches the inner LinearLayout that CustomTabLayout adds.
 * Tests that load goods get a server from Shop.serve and stop it in a finally block, so a failing
 * assertion doesn't leave it running.
 */
package com.lanreza.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app655273.R;
import com.lanreza.shoppingguide.server.AppServer;
import com.lanreza.shoppingguide.ui.activity.DdqActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DdqActivityTest {

    @Test
    public void opensOnTodayWithAPagePerDay() {
        DdqActivity activity = Robolectric.setupActivity(DdqActivity.class);
        // With no EXTRA_PAGE, the pager starts on index 1, the middle day, and that tab is the
        // selected one.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.custom_smart_text_tab)).getChildAt(0);
        assertEquals(3, tabs.getChildCount());
        assertEquals("Tomorrow", ((TextView) tabs.getChildAt(2)).getText().toString());
        assertTrue(tabs.getChildAt(1).isSelected());
    }

    @Test
    public void opensOnTheChosenDayAndShowsItEmptyWithoutGoods() throws Exception {
        AppServer server = Shop.serve("1.0");
        try {
            Intent tomorrow = new Intent(RuntimeEnvironment.getApplication(), DdqActivity.class)
                    .putExtra(DdqActivity.EXTRA_PAGE, 2);
            DdqActivity activity = Robolectric.buildActivity(DdqActivity.class, tomorrow).setup().get();
            assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
            View page = Shop.shownPage(activity.getFragmentManager());
            // Loading finishes asynchronously, so the test waits for the empty-state view instead
            // of asserting at once.
            Shop.waitUntil(() -> page.findViewById(R.id.relative_empty_base).isShown());
        } finally {
            server.stop();
        }
    }

    @Test
    public void recreatedHoldsThreeDaysAndShowsTheGoodsOfTheOneInView() throws Exception {
        AppServer server = Shop.serve("1.0");
        try {
            // recreate() rebuilds the activity as after a configuration change; three pages
            // afterwards means the restored pages weren't added a second time.
            DdqActivity activity = Robolectric.buildActivity(DdqActivity.class).setup().recreate().get();
            assertEquals(3, Shop.pages(activity.getFragmentManager()).size());
            View page = Shop.shownPage(activity.getFragmentManager());
            Shop.waitUntil(() -> Shop.texts(page, R.id.item_recycler_goods_name).contains("ddq1 #1"));
        } finally {
            server.stop();
        }
    }
}
