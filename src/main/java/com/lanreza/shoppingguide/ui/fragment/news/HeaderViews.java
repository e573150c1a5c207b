package com.lanreza.shoppingguide.ui.fragment.news;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of a header block: title, subtitle, container and image.
 */
public interface HeaderViews {
    Activity getHostActivity();

    TextView getTitleText();

    TextView getSubtitleText();

    LinearLayout getContainerLayout();

    ImageView getImageView();
}
