package com.garbenor.commonsdk.feature.web.model;

/**
 * downloadFile: the file's address, the name to save it under, and whether to open it (with the
 * title) once it is downloaded.
 */
public class ItemInfo {
    public String url;
    public String fileName;
    public String title;
    public boolean checked;
}
