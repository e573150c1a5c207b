/*
 * Drives the today page, the first fragment of IndexActivity, against a local AppServer. The first
 * test checks the hint text, dragging the float ad, the nine category tab titles, and choosing
 * page 3 from the expand pop. It also checks that back closes the pop without finishing the
 * activity and that the search bar starts GoodsSearchActivity. The second test starts the activity
 * with the server stopped, waits for the error layout, then serves again and retries. Each test
 * makes its own server because the second must stop it before the activity starts; tearDown stops
 * whichever one is current.
 */
package com.lanreza.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app655273.R;
import com.lanreza.shoppingguide.server.AppServer;
import com.lanreza.shoppingguide.ui.activity.GoodsSearchActivity;
import com.lanreza.shoppingguide.ui.activity.IndexActivity;
import com.lanreza.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TodayPageTest {

    private AppServer server;
    private IndexActivity activity;

    @After
    public void tearDown() {
        server.stop();
    }

    private View view(int id) {
        // Fragment 0 is the today page; searching only its view keeps same-named ids in other tabs
        // out of the lookup.
        return activity.getFragmentManager().getFragments().get(0).getView().findViewById(id);
    }

    private void settle() {
        // Advances Robolectric's clock 500 ms so delayed main-thread tasks, such as the page
        // switch, have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void showsTabsHintAndGoodsAndPicksPagesFromThePop() throws Exception {
        server = Shop.serve("1.0");
        activity = Robolectric.setupActivity(IndexActivity.class);
        TextView hint = (TextView) view(R.id.tv_title_today_hot_search_desc);
        // "new #1" is the first item Shop.serve makes for the "new" tag; its appearance means the
        // shown page's list is bound.
        Shop.waitUntil(() -> Shop.texts(view(R.id.viewpager), R.id.item_recycler_goods_name).contains("new #1"));
        assertEquals("Test hint", hint.getText().toString());
        View floatAd = view(R.id.drag_float_view_index_ad);
        assertEquals(View.VISIBLE, floatAd.getVisibility());
        // The drag starts only once the ad image has loaded, so the view it moves has content.
        Shop.waitUntil(() -> ((ImageView) view(R.id.image_float_index_ad)).getDrawable() != null);
        floatAd.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        floatAd.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 60, 70, 0));
        // Down at (10, 10) then move to (60, 70) is a drag of 50 across and 60 down, which the
        // view applies as translation, within 0.1.
        assertEquals(50f, floatAd.getTranslationX(), 0.1f);
        assertEquals(60f, floatAd.getTranslationY(), 0.1f);
        // The tab strip's first child holds one TextView per category, read in order.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) view(R.id.custom_smart_text_tab)).getChildAt(0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            titles.add(((TextView) tabs.getChildAt(i)).getText().toString());
        }
        assertEquals("[New, Women, Men, Beauty, Home, Food, Kids, Digital, Shoes]", titles.toString());

        View pop = view(R.id.layout_today_pop);
        view(R.id.linear_today_deploy).performClick();
        assertTrue(pop.isShown());
        GridView grid = (GridView) view(R.id.grid_today_deploy_pop);
        // Nine grid cells, one per tab title above.
        assertEquals(9, grid.getAdapter().getCount());
        // Position 3 is "Beauty"; choosing it must move the pager to item 3, select tab 3 and hide
        // the pop.
        grid.performItemClick(null, 3, 3);
        settle();
        assertEquals(3, ((ViewPager) view(R.id.viewpager)).getCurrentItem());
        assertTrue(tabs.getChildAt(3).isSelected());
        assertEquals(View.GONE, pop.getVisibility());

        view(R.id.linear_today_deploy).performClick();
        // With the pop open, back only closes it, so the activity keeps running.
        Shop.pressBack(activity);
        settle();
        assertEquals(View.GONE, pop.getVisibility());
        assertTrue(!activity.isFinishing());

        view(R.id.linear_title_today_search).performClick();
        assertEquals(GoodsSearchActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void errorViewShowsWithoutTheServerAndRetryLoadsThePage() throws Exception {
        server = Shop.serve("1.0");
        // Stopping before the activity starts makes the first load fail.
        server.stop();
        activity = Robolectric.setupActivity(IndexActivity.class);
        View error = ((IndexTodayNewsFragment) activity.getFragmentManager().getFragments().get(0)).getErrorLayout();
        Shop.waitUntil(error::isShown);

        // A new server on the same port, so the retry can succeed.
        server = Shop.serve("1.0");
        // performClick returns true only when a click listener is set, so this also checks the
        // button is wired.
        assertTrue(error.findViewById(R.id.btn_error_reload).performClick());
        Shop.waitUntil(() -> Shop.texts(view(R.id.viewpager), R.id.item_recycler_goods_name).contains("new #1"));
        assertEquals(View.GONE, error.getVisibility());
        assertEquals("Test hint", ((TextView) view(R.id.tv_title_today_hot_search_desc)).getText().toString());
    }
}
