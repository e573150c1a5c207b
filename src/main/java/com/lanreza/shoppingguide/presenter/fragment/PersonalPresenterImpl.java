/*
 * Backs the personal centre through the host activity of the given views. It measures and empties
 * the activity's cache directory recursively and maps entry codes to URLs from string arrays,
 * which it opens with a view intent. It also shares a text through a chooser and asks the server's
 * config for a newer version name, comparing dotted versions part by part.
 */
package com.lanreza.shoppingguide.presenter.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.format.Formatter;
import android.widget.Toast;

import com.dataoke.shoppingguide.app655273.R;
import com.lanreza.shoppingguide.presenter.fragment.contract.PersonalPresenter;
import com.lanreza.shoppingguide.ui.fragment.news.HeaderViews;
import com.lanreza.shoppingguide.util.ServerApi;

import org.json.JSONObject;

import java.io.File;

/**
 * The personal centre: cache size and version, the trade and site pages, clearing the cache,
 * sharing the app and checking for a newer version.
 */
public class PersonalPresenterImpl implements PersonalPresenter {

    private final HeaderViews views;

    public PersonalPresenterImpl(HeaderViews views) {
        this.views = views;
    }

    @Override
    public void loadPersonalInfo() {
        Activity activity = views.getHostActivity();
        // The figure is the summed length of every file under the cache directory, and
        // formatFileSize turns that byte count into a readable size.
        views.getCacheSizeText().setText(Formatter.formatFileSize(activity,
                sizeOf(activity.getCacheDir())));
        views.getVersionNameText().setText(versionName());
    }

    /**
     * 30001 cart, 30002 orders, 30003 logistics, 30004 after-sale.
     */
    @Override
    public void openTradePage(int code) {
        String[] urls = views.getHostActivity().getResources().getStringArray(R.array.trade_page_urls);
        // Subtracting 30001 turns the code into an array index, so 30003 reads the third URL. The
        // code must map into the array's length.
        open(urls[code - 30001]);
    }

    /**
     * 20005 footprint, 20006 suggestion, 20007 service, 20008 about us: pages of the app's site.
     */
    @Override
    public void openPersonalPage(int code) {
        Activity activity = views.getHostActivity();
        String[] paths = activity.getResources().getStringArray(R.array.personal_page_paths);
        // This uses the same scheme with base 20005, so 20008 reads the fourth path, which is
        // appended to the server base URL.
        open(activity.getString(R.string.server_base_url) + paths[code - 20005]);
    }

    @Override
    public void clearCache() {
        delete(views.getHostActivity().getCacheDir());
        // Reloading after the delete shows the new cache size.
        loadPersonalInfo();
        Toast.makeText(views.getHostActivity(), R.string.personal_cache_cleared, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void share() {
        Activity activity = views.getHostActivity();
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.personal_share_text));
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.personal_share)));
    }

    /**
     * A newer version on the server opens its download address; otherwise a toast says this one
     * is the newest.
     */
    @Override
    public void checkUpdate() {
        ServerApi.get(views.getHostActivity(), "config", new ServerApi.Callback() {
            @Override
            public void onResult(JSONObject json) {
                // Only a strictly newer remote version opens the download address; an equal one
                // falls to the toast.
                if (isNewer(json.optString("version_name"), versionName())) {
                    open(json.optString("download_url"));
                } else {
                    toast(R.string.personal_update_newest);
                }
            }

            @Override
            public void onFailure() {
                toast(R.string.personal_update_failed);
            }
        });
    }

    private void toast(int text) {
        Toast.makeText(views.getHostActivity(), text, Toast.LENGTH_SHORT).show();
    }

    private void open(String url) {
        views.getHostActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private String versionName() {
        Activity activity = views.getHostActivity();
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Whether remote, a dotted version such as 1.2.10, is newer than local.
     */
    static boolean isNewer(String remote, String local) {
        // split takes a regular expression, so the dot must be escaped.
        String[] r = remote.split("\\.");
        String[] l = local.split("\\.");
        // Missing parts count as 0, so "1.2" against "1.2.0" is equal and gives false. "1.2.10"
        // against "1.2.9" first differs at the third part, where 10 minus 9 is positive, so it
        // gives true.
        for (int i = 0; i < Math.max(r.length, l.length); i++) {
            int diff = part(r, i) - part(l, i);
            if (diff != 0) {
                return diff > 0;
            }
        }
        return false;
    }

    private static int part(String[] parts, int i) {
        try {
            // A part that is absent or not a number counts as 0.
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * For a directory, its own length is replaced by the sum over its children. A plain file,
     * whose listFiles gives null, keeps its length.
     */
    private static long sizeOf(File file) {
        long size = file.length();
        File[] children = file.listFiles();
        if (children != null) {
            size = 0;
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /**
     * Empties dir depth first: each child's contents go before the child itself, and dir itself is
     * kept.
     */
    private static void delete(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
                child.delete();
            }
        }
    }
}
