// Stand-in for the Aliyun SLS Android SDK's SLSDatabaseManager (com.aliyun.sls.android.sdk), no
// registry serves it: keeps the posts that could not be sent, to send with the next one that can.
package com.aliyun.sls.android.sdk;

import android.content.Context;

import com.aliyun.sls.android.sdk.request.PostLogRequest;

import java.util.ArrayList;
import java.util.List;

public class SLSDatabaseManager {
    private static final SLSDatabaseManager INSTANCE = new SLSDatabaseManager();
    private final List<PostLogRequest> cached = new ArrayList<>();
    private Context context;

    public static SLSDatabaseManager getInstance() {
        return INSTANCE;
    }

    public void setupDB(Context context) {
        this.context = context.getApplicationContext();
    }

    synchronized void keep(PostLogRequest request) {
        cached.add(request);
    }

    synchronized List<PostLogRequest> takeAll() {
        List<PostLogRequest> all = new ArrayList<>(cached);
        cached.clear();
        return all;
    }
}
