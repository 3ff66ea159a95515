// Stand-in for WMRouter (com.sankuai.waimai.router), which no registry serves: written from the calls in this tree.
package com.sankuai.waimai.router.core;

/** How a handler or interceptor answers: pass the request on, or finish it with a result code. */
public interface UriCallback {
    void onNext();

    /** resultCode: one of UriResult's codes. */
    void onComplete(int resultCode);
}
