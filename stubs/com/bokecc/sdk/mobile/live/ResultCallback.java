// Stand-in for the CC live SDK's result callback (no registry serves the SDK): written from the
// calls in this tree. Its failure carries only a message (the api.request one adds a code).
package com.bokecc.sdk.mobile.live;

public interface ResultCallback<T> {
    void onSuccess(T result);

    void onError(String error);
}
