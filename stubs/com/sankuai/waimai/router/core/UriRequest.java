// Stand-in for WMRouter (com.sankuai.waimai.router), which no registry serves: written from the calls in this tree.
package com.sankuai.waimai.router.core;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;

/** One navigation: the context it starts from, the URI, named fields the handlers read, and a listener. */
public class UriRequest {
    private final Context context;
    private final Uri uri;
    private final HashMap<String, Object> fields = new HashMap<>();
    private OnCompleteListener completeListener;

    public UriRequest(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public Context getContext() {
        return context;
    }

    public Uri getUri() {
        return uri;
    }

    public UriRequest putField(String key, Object value) {
        fields.put(key, value);
        return this;
    }

    /** The field under key when it is of the given type, else defaultValue. */
    public <T> T getField(Class<T> type, String key, T defaultValue) {
        Object value = fields.get(key);
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }

    public UriRequest setCompleteListener(OnCompleteListener listener) {
        completeListener = listener;
        return this;
    }

    public OnCompleteListener getCompleteListener() {
        return completeListener;
    }

    @Override
    public String toString() {
        return String.valueOf(uri);
    }
}
