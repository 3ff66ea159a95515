// Stand-in for WMRouter (com.sankuai.waimai.router), which no registry serves: written from the calls in this tree.
package com.sankuai.waimai.router.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sankuai.waimai.router.core.UriCallback;
import com.sankuai.waimai.router.core.UriHandler;
import com.sankuai.waimai.router.core.UriRequest;
import com.sankuai.waimai.router.core.UriResult;

/** Opens a URI that no route took (a web address, another app's scheme) with whatever app views it. */
public class StartUriHandler extends UriHandler {

    @Override
    protected boolean shouldHandle(UriRequest request) {
        Intent intent = new Intent(Intent.ACTION_VIEW, request.getUri());
        return request.getUri().getScheme() != null
                && intent.resolveActivity(request.getContext().getPackageManager()) != null;
    }

    @Override
    protected void handleInternal(UriRequest request, UriCallback callback) {
        Context context = request.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, request.getUri());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        callback.onComplete(UriResult.CODE_SUCCESS);
    }
}
