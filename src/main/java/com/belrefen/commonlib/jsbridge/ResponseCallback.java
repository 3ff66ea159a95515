/*
 * Success and failure hooks taking one result string; BridgeCallback implements them.
 */
package com.belrefen.commonlib.jsbridge;

interface ResponseCallback {
	void onSuccess(String result);

	void onFailure(String result);
}
