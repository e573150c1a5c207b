package com.lanreza.shoppingguide.util.picload;

/**
 * Picture addresses at the size a view shows them.
 */
public class ImageUrl {

    /**
     * The list thumbnail size.
     */
    public static final int LIST_THUMBNAIL = 40001;

    /**
     * A protocol-relative "//" address gets "http:" in front; an empty one stays empty.
     */
    public static String build(String url, int type) {
        if (url == null || url.isEmpty()) {
            return url;
        }
        if (url.startsWith("//")) {
            url = "http:" + url;
        }
        if (type == LIST_THUMBNAIL) {
            url += "_310x310.jpg";
        }
        return url;
    }
}
