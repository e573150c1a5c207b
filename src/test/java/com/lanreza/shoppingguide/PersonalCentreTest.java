/*
 * Robolectric tests of the personal tab: cache size and clearing, the version name, the entries
 * that open other screens, and the update check against the server. open starts the server with a
 * version name, builds IndexActivity, writes a 50000-byte file into the cache directory and
 * selects tab 5, so every test starts from a known cache size. Started activities are read from
 * the Robolectric shadow one at a time, in the order they started.
 */
package com.lanreza.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dataoke.shoppingguide.app655273.R;
import com.lanreza.shoppingguide.server.AppServer;
import com.lanreza.shoppingguide.ui.activity.IndexActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PersonalCentreTest {

    private AppServer server;
    private IndexActivity activity;

    @After
    public void tearDown() {
        server.stop();
    }

    private void open(String versionName) throws Exception {
        server = Shop.serve(versionName);
        activity = Robolectric.setupActivity(IndexActivity.class);
        // The size text is checked only by its leading digits, so the unit shown after them
        // doesn't matter.
        Files.write(new File(activity.getCacheDir(), "pictures").toPath(), new byte[50000]);
        Shop.selectTab(activity, 5);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns, so each click's intent is read
        // once.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsCacheSizeAndVersionAndClearsTheCache() throws Exception {
        open("1.0");
        String full = text(R.id.tv_personal_cache_size);
        assertTrue(full, full.startsWith("50"));
        assertEquals("1.0", text(R.id.tv_personal_version_name));

        activity.findViewById(R.id.linear_personal_clear_cache).performClick();
        assertTrue(text(R.id.tv_personal_cache_size).startsWith("0"));
        // Clearing deletes the files in the cache directory, not just the label.
        assertEquals(0, activity.getCacheDir().listFiles().length);
        assertEquals("Cache cleared", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void entriesOpenTheirPages() throws Exception {
        open("1.0");
        Intent cart = click(R.id.linear_to_mycar);
        assertEquals(Intent.ACTION_VIEW, cart.getAction());
        assertEquals("http://h5.m.taobao.com/mlapp/cart.html", cart.getDataString());
        // The about entry opens a page on the local test address.
        assertEquals("http://127.0.0.1:18655/page/about", click(R.id.linear_personal_about_us).getDataString());

        Intent chooser = click(R.id.linear_personal_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real ACTION_SEND intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertFalse(send.getStringExtra(Intent.EXTRA_TEXT).isEmpty());
    }

    @Test
    public void checkUpdateOpensANewerVersionsDownload() throws Exception {
        // The server here reports 1.0.1, which counts as newer, so the update check opens its
        // download address.
        open("1.0.1");
        activity.findViewById(R.id.linear_personal_update).performClick();
        // peekNextStartedActivity leaves the intent queued, so the getNextStartedActivity below
        // still returns it.
        Shop.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("http://download.test/app.apk", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void checkUpdateWithTheSameVersionSaysItIsTheNewest() throws Exception {
        open("1.0");
        activity.findViewById(R.id.linear_personal_update).performClick();
        // The toast appears only after the server answers, so the test waits for any toast before
        // checking its text.
        Shop.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("This is the newest version", ShadowToast.getTextOfLatestToast());
    }
}
