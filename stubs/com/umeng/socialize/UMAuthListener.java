// Stand-in for Umeng share (com.umeng.socialize), which no registry serves: written from the calls in
// this tree. The share platforms are outside apps: a platform whose app is not installed is reported
// as such, an installed one gets a send intent and its result comes back through onActivityResult.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {
    void onStart(SHARE_MEDIA platform);

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
