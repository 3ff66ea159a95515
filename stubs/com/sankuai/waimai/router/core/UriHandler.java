// Stand-in for WMRouter (com.sankuai.waimai.router), which no registry serves: written from the calls in this tree.
package com.sankuai.waimai.router.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the requests it accepts (shouldHandle) after its interceptors, in the order added, let
 * them through; the rest are passed on with callback.onNext().
 */
public abstract class UriHandler {
    private final List<UriInterceptor> interceptors = new ArrayList<>();

    public UriHandler addInterceptor(UriInterceptor interceptor) {
        if (interceptor != null) {
            interceptors.add(interceptor);
        }
        return this;
    }

    public void handle(UriRequest request, UriCallback callback) {
        if (shouldHandle(request)) {
            intercept(0, request, callback);
        } else {
            callback.onNext();
        }
    }

    private void intercept(int index, UriRequest request, UriCallback callback) {
        if (index == interceptors.size()) {
            handleInternal(request, callback);
            return;
        }
        interceptors.get(index).intercept(request, new UriCallback() {
            @Override
            public void onNext() {
                intercept(index + 1, request, callback);
            }

            @Override
            public void onComplete(int resultCode) {
                callback.onComplete(resultCode);
            }
        });
    }

    protected abstract boolean shouldHandle(UriRequest request);

    protected abstract void handleInternal(UriRequest request, UriCallback callback);
}
