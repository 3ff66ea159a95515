/*
 * A package-private BridgeCallback subclass that adds nothing of its own.
 */
package com.garbenor.commonsdk.feature.web.presenter;

import com.belrefen.commonlib.jsbridge.BridgeCallback;

class PresenterJsBridgeHandler extends BridgeCallback {
}
