// Stand-in for WMRouter (com.sankuai.waimai.router), which no registry serves: written from the calls in this tree.
package com.sankuai.waimai.router.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The handler Router starts every request on: it offers the request to its children in the order
 * added, and tells the request's listener how it ended (404 when no child took it).
 */
public class RootUriHandler extends UriHandler {
    private final Context context;
    private final List<UriHandler> children = new ArrayList<>();

    public RootUriHandler(Context context) {
        this.context = context;
    }

    /** The context requests start from when the caller gives none. */
    public Context getContext() {
        return context;
    }

    public RootUriHandler addChildHandler(UriHandler child) {
        children.add(child);
        return this;
    }

    @Override
    protected boolean shouldHandle(UriRequest request) {
        return true;
    }

    @Override
    protected void handleInternal(UriRequest request, UriCallback callback) {
        offer(0, request, callback);
    }

    private void offer(int index, UriRequest request, UriCallback callback) {
        if (index == children.size()) {
            callback.onNext();
            return;
        }
        children.get(index).handle(request, new UriCallback() {
            @Override
            public void onNext() {
                offer(index + 1, request, callback);
            }

            @Override
            public void onComplete(int resultCode) {
                callback.onComplete(resultCode);
            }
        });
    }

    public void startUri(UriRequest request) {
        if (request.getContext() == null || request.getUri() == null) {
            complete(request, UriResult.CODE_BAD_REQUEST);
            return;
        }
        handle(request, new UriCallback() {
            @Override
            public void onNext() {
                complete(request, UriResult.CODE_NOT_FOUND);
            }

            @Override
            public void onComplete(int resultCode) {
                complete(request, resultCode);
            }
        });
    }

    static void complete(UriRequest request, int resultCode) {
        OnCompleteListener listener = request.getCompleteListener();
        if (resultCode == UriResult.CODE_SUCCESS) {
            Debugger.i("router: %s opened", request);
            if (listener != null) {
                listener.onSuccess(request);
            }
        } else {
            Debugger.e("router: %s ended with %d", request, resultCode);
            if (listener != null) {
                listener.onError(request, resultCode);
            }
        }
    }
}
