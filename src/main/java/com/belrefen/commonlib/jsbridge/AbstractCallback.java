/*
 * Sends both the success and the failure text of a BridgeCallback to one abstract onResponse, so
 * subclasses cannot tell them apart.
 */
package com.belrefen.commonlib.jsbridge;

public abstract class AbstractCallback extends BridgeCallback {
    @Override
    public void onSuccess(String result) {
        onResponse(result);
    }

    @Override
    public void onFailure(String result) {
        onResponse(result);
    }

    /**
     * The callback method when success or failure.
     */
    public abstract void onResponse(String result);
}
