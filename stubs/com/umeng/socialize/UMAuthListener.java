// Stand-in for the Umeng share SDK's authorization callback (com.umeng.socialize.UMAuthListener),
// which no registry serves: the four calls its one implementer in this tree overrides.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {
    void onStart(SHARE_MEDIA platform);

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable throwable);

    void onCancel(SHARE_MEDIA platform, int action);
}
