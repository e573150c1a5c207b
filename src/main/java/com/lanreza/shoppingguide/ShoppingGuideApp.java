package com.lanreza.shoppingguide;

import android.app.Application;
import android.content.Context;

/**
 * The application: keeps its context for the helpers that have none of their own.
 */
public class ShoppingGuideApp extends Application {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}
