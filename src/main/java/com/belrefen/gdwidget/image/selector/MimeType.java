/*
 * Each constant holds its MIME string. toString returns that string, and the selection code reads
 * it directly to build the picker's type list. ofAll and ofImage each return a new EnumSet, which
 * iterates in declaration order.
 */
package com.belrefen.gdwidget.image.selector;

import java.util.EnumSet;
import java.util.Set;

/** The kinds of media the picker offers, by MIME type. */
public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/x-ms-bmp"),
    WEBP("image/webp"),
    MPEG("video/mpeg"),
    MP4("video/mp4"),
    QUICKTIME("video/quicktime"),
    THREEGPP("video/3gpp"),
    MKV("video/x-matroska"),
    WEBM("video/webm"),
    AVI("video/avi");

    final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    public static Set<MimeType> ofAll() {
        return EnumSet.allOf(MimeType.class);
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    public static boolean isGif(String mimeType) {
        // The comparison is made on the constant's string, so a null argument returns false.
        return GIF.mimeTypeName.equals(mimeType);
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }
}
