/*
 * Message handler that always answers a supplied callback with one fixed success string.
 */
package com.belrefen.commonlib.jsbridge;

public class DefaultHandler implements MessageHandler {
    /**
     * 返回默认响应数据
     */
    @Override
    public void handler(String data, BridgeCallback function) {
        if (function != null) {
            function.onSuccess("DefaultHandler response data");
        }
    }
}
