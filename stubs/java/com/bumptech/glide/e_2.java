/*
 * Stand-in for the Glide image loader, under the short name the app uses:
 * e_2.b(context).a(url).b().c().a(imageView) fetches the picture at url off the main thread,
 * decodes it and shows it in the view, cropped to fill it (b) and faded in (c).
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class e_2 {

    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2);

    private String url;
    private boolean crop;
    private boolean fade;

    /** with(context) */
    public static e_2 b(Context context) {
        return new e_2();
    }

    /** load(url) */
    public e_2 a(String url) {
        this.url = url;
        return this;
    }

    /** centerCrop() */
    public e_2 b() {
        crop = true;
        return this;
    }

    /** crossFade() */
    public e_2 c() {
        fade = true;
        return this;
    }

    /** into(view) */
    public void a(final ImageView view) {
        if (crop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if (url == null || url.isEmpty()) {
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        LOADER.execute(() -> {
            final Bitmap bitmap;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                return;
            }
            if (bitmap == null) {
                return;
            }
            main.post(() -> {
                view.setImageBitmap(bitmap);
                if (fade) {
                    view.setAlpha(0f);
                    view.animate().alpha(1f);
                }
            });
        });
    }
}
