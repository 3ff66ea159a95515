package com.belrefen.android.module.gdumeng.share.model;

import com.belrefen.android.module.gdumeng.share.listener.ActionListener;
import com.belrefen.android.module.gdumeng.share.listener.ErrorListener;

/**
 * One share target. The fields are public and unchecked, so any of them may be null or zero.
 */
public class ShareItem {
    public int     platform;
    public String  title;
    public String  url;
    public ErrorListener errorListener;
    /** A custom entry of the share sheet: its icon, name and key, and what a tap on it runs. */
    public int     iconRes;
    public String  actionName;
    public String  actionType;
    public ActionListener actionListener;

    public ShareItem(int platform, String title, String url, ErrorListener errorListener) {
        this.platform = platform;
        this.title = title;
        this.url = url;
        this.errorListener = errorListener;
    }
}
