/*
 * Reports whether a package is installed by asking the package manager for its info through the
 * app-wide context. A NameNotFoundException means it is not installed.
 */
package com.lanreza.shoppingguide.util.app;

import android.content.pm.PackageManager;

import com.lanreza.shoppingguide.ShoppingGuideApp;

/**
 * Questions about the other apps on the device.
 */
public class PackageUtil {

    public static boolean isInstalled(String packageName) {
        try {
            ShoppingGuideApp.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
