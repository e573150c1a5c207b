/*
 * Before drawing and printing the screen, waits until at least one goods name is on screen, then
 * sleeps half a second for background loads and idles the main looper once more so their results
 * reach the views. The decor view is then drawn into a bitmap of its own laid-out size.
 */
package com.lanreza.shoppingguide;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.dataoke.shoppingguide.app655273.R;
import com.lanreza.shoppingguide.server.AppServer;
import com.lanreza.shoppingguide.ui.activity.IndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Paths;

/**
 * The app's start, as the launcher starts it: the server stand-in on stubs/data, then IndexActivity.
 * Writes the screen to target/screen.png and prints the texts on it. Not part of the test run:
 * mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppServer server = new AppServer(Paths.get("stubs/data"), AppServer.PORT);
        server.start();
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            View screen = Robolectric.buildActivity(IndexActivity.class, launcher).setup().get()
                    .getWindow().getDecorView();
            // Goods names on screen mean the list request answered and its items were bound.
            Shop.waitUntil(() -> !Shop.texts(screen, R.id.item_recycler_goods_name).isEmpty());
            Thread.sleep(500);
            // A condition that is always true makes waitUntil run exactly one idle of the main
            // looper, delivering whatever the sleep let finish.
            Shop.waitUntil(() -> true);
            // Width and height come from the laid-out decor view; a zero size would make
            // createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
                    Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream("target/screen.png")) {
                // PNG is lossless, so the quality argument of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen: target/screen.png");
            // Id 0 matches any TextView, so every shown text is printed in view-tree order.
            for (String text : Shop.texts(screen, 0)) {
                System.out.println(text);
            }
        } finally {
            // Stopping in finally frees AppServer.PORT even when a wait times out.
            server.stop();
        }
    }
}
