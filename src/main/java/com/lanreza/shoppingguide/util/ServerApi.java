/*
 * Fetches JSON from the app's server. The path is appended to the server_base_url string resource,
 * the request runs on a shared thread pool, and the answer comes back on the main thread. Each
 * call posts one callback: onResult with the parsed object, or onFailure when no JSON was
 * obtained. Either way, callers can touch views from the callback.
 */
package com.lanreza.shoppingguide.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dataoke.shoppingguide.app655273.R;
import com.lanreza.shoppingguide.util.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's server: a GET of a path under the base URL setting, off the main thread, answered on
 * it.
 */
public class ServerApi {

    public interface Callback {
        void onResult(JSONObject json);

        /**
         * No answer, an error status, or JSON that doesn't read.
         */
        void onFailure();
    }

    /**
     * Shared by all calls; a cached pool starts threads as needed and reuses idle ones, so
     * parallel requests don't wait on each other.
     */
    private static final ExecutorService WORKER = Executors.newCachedThreadPool();

    public static void get(Context context, String path, final Callback callback) {
        // The path is concatenated as it is, so any slash between the base and the path must come
        // from one of the two.
        final String url = context.getString(R.string.server_base_url) + path;
        // The Handler is built on the calling thread but bound to the main looper, so the result
        // reaches the UI thread whichever thread called get.
        final Handler main = new Handler(Looper.getMainLooper());
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                JSONObject json = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    // Any status other than 200, including other 2xx codes, leaves json null and
                    // ends in onFailure.
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        StringBuilder body = new StringBuilder();
                        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                                connection.getInputStream(), StandardCharsets.UTF_8))) {
                            for (String line; (line = in.readLine()) != null; ) {
                                body.append(line).append('\n');
                            }
                        }
                        json = new JSONObject(body.toString());
                    }
                } catch (IOException | JSONException e) {
                    // A 5 s timeout, another I/O error or a body that isn't a JSON object is only
                    // logged, and json stays null.
                    Logger.log("ServerApi", url + ": " + e);
                }
                // A final copy is needed so the inner Runnable can read the result.
                final JSONObject result = json;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            callback.onResult(result);
                        } else {
                            callback.onFailure();
                        }
                    }
                });
            }
        });
    }
}
