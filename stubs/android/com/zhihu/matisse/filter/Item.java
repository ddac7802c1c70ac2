// Stand-in for the Matisse picker library's picked item (no registry serves it): what a Filter looks at.
package com.zhihu.matisse.filter;

import android.net.Uri;

public class Item {
    public final Uri uri;
    public final String mimeType;
    /** Bytes. */
    public final long size;
    /** Pixels; 0 or less when unknown (not an image). */
    public final int width;
    public final int height;

    public Item(Uri uri, String mimeType, long size, int width, int height) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.size = size;
        this.width = width;
        this.height = height;
    }
}
