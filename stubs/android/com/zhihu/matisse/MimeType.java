// Stand-in for the Matisse picker library's MimeType (no registry serves it): the types the app picks.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Locale;
import java.util.Set;

/**
 * Matisse's own enum has more types, such as MPEG and QUICKTIME.
 */
public enum MimeType {
    JPEG("image/jpeg", "jpg", "jpeg"),
    PNG("image/png", "png"),
    GIF("image/gif", "gif"),
    BMP("image/bmp", "bmp"),
    WEBP("image/webp", "webp"),
    MP4("video/mp4", "mp4");

    public final String mimeType;
    private final String[] extensions;

    MimeType(String mimeType, String... extensions) {
        this.mimeType = mimeType;
        this.extensions = extensions;
    }

    public static Set<MimeType> of(MimeType type, MimeType... rest) {
        return EnumSet.of(type, rest);
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    /** The type whose mime string is given, or whose extension ends the given path; null if none. */
    static MimeType find(String mimeOrPath) {
        if (mimeOrPath == null) return null;
        String s = mimeOrPath.toLowerCase(Locale.ROOT);
        for (MimeType type : values()) {
            if (type.mimeType.equals(s)) return type;
            for (String ext : type.extensions) {
                if (s.endsWith("." + ext)) return type;
            }
        }
        return null;
    }
}
