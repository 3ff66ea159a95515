/*
 * Handles a request from the page: its data plus a callback to answer through.
 */
package com.belrefen.commonlib.jsbridge;

public interface MessageHandler {
    void handler(String data, BridgeCallback bc);
}
