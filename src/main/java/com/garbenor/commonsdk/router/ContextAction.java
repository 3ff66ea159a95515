package com.garbenor.commonsdk.router;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.sankuai.waimai.router.common.UriAnnotationHandler;
import com.sankuai.waimai.router.core.OnCompleteListener;
import com.sankuai.waimai.router.core.RootUriHandler;
import com.sankuai.waimai.router.core.UriRequest;

import java.io.Serializable;

/**
 * A navigation being set up by Router.navigateTo: extras for the page, a request code, a
 * transition and a listener, then started from a context.
 */
public class ContextAction {
    private final String target;
    private final Bundle extras = new Bundle();
    private Integer requestCode;
    private int[] animation;
    private OnCompleteListener completeListener;

    ContextAction(String target) {
        this.target = target;
    }

    public ContextAction putExtra(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public ContextAction putExtra(String key, Serializable value) {
        extras.putSerializable(key, value);
        return this;
    }

    /**
     * Started from an activity, the page opens for a result with this code.
     */
    public ContextAction setRequestCode(int code) {
        requestCode = code;
        return this;
    }

    /**
     * Applied when started from an activity.
     */
    public ContextAction overridePendingTransition(int enterAnim, int exitAnim) {
        animation = new int[]{enterAnim, exitAnim};
        return this;
    }

    public ContextAction setCompleteListener(OnCompleteListener listener) {
        completeListener = listener;
        return this;
    }

    public void start(Context context) {
        UriRequest request = new UriRequest(context, TextUtils.isEmpty(target) ? null : Router.toUri(target))
                .putField(UriAnnotationHandler.FIELD_INTENT_EXTRA, extras)
                .setCompleteListener(completeListener);
        if (requestCode != null) {
            request.putField(UriAnnotationHandler.FIELD_REQUEST_CODE, requestCode);
        }
        if (animation != null) {
            request.putField(UriAnnotationHandler.FIELD_ANIMATION, animation);
        }
        com.sankuai.waimai.router.Router.startUri(request);
    }

    public void openWith(Context context) {
        start(context);
    }

    /**
     * Starts from the application context that the router was set up with.
     */
    public void open() {
        RootUriHandler root = com.sankuai.waimai.router.Router.getRootHandler();
        start(root == null ? null : root.getContext());
    }
}
