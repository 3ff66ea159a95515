/*
 * Holds a fixed table that maps file extensions to mime types, filled once when the class loads
 * and handed out whole.
 */
package com.garbenor.commonsdk.utils;

import java.util.HashMap;

/**
 * Mime types of the documents the reader hands to other apps, by extension (with its dot).
 */
public final class MimeTypeUtils {
    /**
     * Keys are lowercase and include the leading dot, and HashMap lookups are case-sensitive, so
     * ".PDF" or "pdf" finds nothing.
     */
    private static final HashMap<String, String> MIME_TYPES = new HashMap<>();

    static {
        MIME_TYPES.put(".pdf", "application/pdf");
        MIME_TYPES.put(".doc", "application/msword");
        MIME_TYPES.put(".docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        MIME_TYPES.put(".xls", "application/vnd.ms-excel");
        MIME_TYPES.put(".xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        MIME_TYPES.put(".ppt", "application/vnd.ms-powerpoint");
        MIME_TYPES.put(".pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation");
        MIME_TYPES.put(".txt", "text/plain");
        // Both HTML extensions map to the same type, as do the two JPEG ones below.
        MIME_TYPES.put(".htm", "text/html");
        MIME_TYPES.put(".html", "text/html");
        MIME_TYPES.put(".jpg", "image/jpeg");
        MIME_TYPES.put(".jpeg", "image/jpeg");
        MIME_TYPES.put(".png", "image/png");
        MIME_TYPES.put(".gif", "image/gif");
        MIME_TYPES.put(".mp3", "audio/mpeg");
        MIME_TYPES.put(".mp4", "video/mp4");
        MIME_TYPES.put(".zip", "application/zip");
    }

    private MimeTypeUtils() {
    }

    /**
     * Returns the shared map itself, so a caller's put or remove changes every later lookup.
     */
    public static HashMap<String, String> getMimeTypeMap() {
        return MIME_TYPES;
    }
}
