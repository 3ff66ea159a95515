// Stand-in for WMRouter (com.sankuai.waimai.router), which no registry serves: written from the calls in this tree.
package com.sankuai.waimai.router.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.core.Debugger;
import com.sankuai.waimai.router.core.UriCallback;
import com.sankuai.waimai.router.core.UriHandler;
import com.sankuai.waimai.router.core.UriRequest;
import com.sankuai.waimai.router.core.UriResult;

/**
 * Takes the requests whose path a @RouterUri class is registered for: starts that activity with
 * the request's extras, or hands the request to a new instance of that UriHandler. The URI's query
 * parameters are extras too (an extra given under the same name wins).
 */
public class UriAnnotationHandler extends UriHandler {
    /** Bundle of intent extras. */
    public static final String FIELD_INTENT_EXTRA = "com.sankuai.waimai.router.activity.intent_extra";
    /** Integer: start for a result with this request code (from an activity). */
    public static final String FIELD_REQUEST_CODE = "com.sankuai.waimai.router.activity.request_code";
    /** int[] {enter, exit}: transition applied after starting (from an activity). */
    public static final String FIELD_ANIMATION = "com.sankuai.waimai.router.activity.animation";

    @Override
    protected boolean shouldHandle(UriRequest request) {
        return Router.getUriTarget(request.getUri().getPath()) != null;
    }

    @Override
    protected void handleInternal(UriRequest request, UriCallback callback) {
        Class<?> target = Router.getUriTarget(request.getUri().getPath());
        addQueryExtras(request);
        if (UriHandler.class.isAssignableFrom(target)) {
            try {
                ((UriHandler) target.getDeclaredConstructor().newInstance()).handle(request, callback);
            } catch (ReflectiveOperationException e) {
                Debugger.fatal(e);
                callback.onComplete(UriResult.CODE_ERROR);
            }
        } else if (Activity.class.isAssignableFrom(target)) {
            callback.onComplete(startActivity(request, target));
        } else {
            callback.onComplete(UriResult.CODE_ERROR);
        }
    }

    /** The URI's query parameters join the request's extras; an extra of the same name wins. */
    private static void addQueryExtras(UriRequest request) {
        Uri uri = request.getUri();
        if (uri.getQueryParameterNames().isEmpty()) {
            return;
        }
        Bundle extras = new Bundle();
        for (String name : uri.getQueryParameterNames()) {
            extras.putString(name, uri.getQueryParameter(name));
        }
        Bundle given = request.getField(Bundle.class, FIELD_INTENT_EXTRA, null);
        if (given != null) {
            extras.putAll(given);
        }
        request.putField(FIELD_INTENT_EXTRA, extras);
    }

    private static int startActivity(UriRequest request, Class<?> target) {
        Context context = request.getContext();
        Intent intent = new Intent(context, target);
        Bundle extras = request.getField(Bundle.class, FIELD_INTENT_EXTRA, null);
        if (extras != null) {
            intent.putExtras(extras);
        }
        Integer requestCode = request.getField(Integer.class, FIELD_REQUEST_CODE, null);
        int[] animation = request.getField(int[].class, FIELD_ANIMATION, null);
        try {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (requestCode != null) {
                    activity.startActivityForResult(intent, requestCode);
                } else {
                    activity.startActivity(intent);
                }
                if (animation != null) {
                    activity.overridePendingTransition(animation[0], animation[1]);
                }
            } else {
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
            return UriResult.CODE_SUCCESS;
        } catch (ActivityNotFoundException e) {
            Debugger.e("router: %s is not in the manifest", target.getName());
            return UriResult.CODE_NOT_FOUND;
        }
    }
}
