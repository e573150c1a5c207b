package com.lanreza.shoppingguide;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app655273.R;

import com.lanreza.shoppingguide.server.AppServer;
import com.lanreza.shoppingguide.ui.fragment.base.BaseFragment;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test support: the server stand-in on test data, waiting for background work, and the texts on
 * screen.
 */
public final class Shop {

    /**
     * Twelve goods for each tag that the lists ask for but ddq2 (tomorrow has none yet), titled
     * "TAG #k", the k-th priced 20 - k. The app then starts as in a new process: Glide, with any
     * load still pending from an earlier test, is made again.
     */
    public static AppServer serve(String versionName) throws Exception {
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
        JSONArray goods = new JSONArray();
        for (String tag : new String[]{"ddq0", "ddq1", "Under 9.9", "Under 19.9", "1", "2",
                "3", "4", "5", "6", "7", "8", "new"}) {
            for (int k = 1; k <= 12; k++) {
                goods.put(new JSONObject().put("title", tag + " #" + k).put("image", "red.png")
                        .put("price", 20 - k).put("coupon_value", 2).put("sell_num", k * 10)
                        .put("is_video", k % 2).put("is_new", 1).put("created", "2026-12-" + (10 + k))
                        .put("tags", new JSONArray().put(tag)));
            }
        }
        Path data = Files.createTempDirectory("shop");
        Files.write(data.resolve("goods.json"), goods.toString().getBytes());
        Files.createDirectory(data.resolve("img"));
        Files.copy(Paths.get("stubs/data/img/red.png"), data.resolve("img/red.png"));
        Files.write(data.resolve("config.json"), new JSONObject().put("hot_search", "Test hint")
                .put("float_ad", "red.png").put("version_name", versionName)
                .put("download_url", "http://download.test/app.apk").toString().getBytes());
        AppServer server = new AppServer(data, AppServer.PORT);
        server.start();
        return server;
    }

    /**
     * Runs the main looper until the condition holds, while background work goes on.
     */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }

    /**
     * Chooses a bottom tab of the index page; gives its page.
     */
    public static Fragment selectTab(Activity activity, int index) {
        ((RadioGroup) activity.findViewById(R.id.rgp_index_tabs)).getChildAt(index).performClick();
        return activity.getFragmentManager().getFragments().get(index);
    }

    /**
     * Presses and releases the back key.
     */
    public static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /**
     * The view of the page that the pager of this fragment manager shows.
     */
    public static View shownPage(FragmentManager manager) {
        for (Fragment page : pages(manager)) {
            if (page.getUserVisibleHint()) {
                return page.getView();
            }
        }
        return null;
    }

    /**
     * The app's pages that the manager holds, without the image loader's own fragment.
     */
    public static List<Fragment> pages(FragmentManager manager) {
        List<Fragment> pages = new ArrayList<>(manager.getFragments());
        pages.removeIf(page -> !(page instanceof BaseFragment));
        return pages;
    }

    /**
     * A finger's pull down the view.
     */
    public static void pull(View view) {
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            int y = action == MotionEvent.ACTION_DOWN ? 10 : 300;
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 50, y, 0));
        }
    }

    /**
     * The texts of the TextViews under view that are on screen, in order, with the given id or
     * any (0).
     */
    public static List<String> texts(View view, int id) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && view.getGlobalVisibleRect(new Rect())
                && (id == 0 || view.getId() == id)) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return texts;
    }
}
