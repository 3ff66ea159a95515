// Stand-in for WMRouter (com.sankuai.waimai.router), which no registry serves: written from the calls in this tree.
package com.sankuai.waimai.router.core;

/** Runs before a handler: callback.onNext() lets the request through, onComplete(code) ends it. */
public interface UriInterceptor {
    void intercept(UriRequest request, UriCallback callback);
}
