package com.lanreza.shoppingguide.ui.fragment.news;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of the personal centre's header: the cache-size and version-name labels, the version
 * row and the logo.
 */
public interface HeaderViews {
    Activity getHostActivity();

    TextView getCacheSizeText();

    TextView getVersionNameText();

    LinearLayout getVersionNameLayout();

    ImageView getLogoImage();
}
