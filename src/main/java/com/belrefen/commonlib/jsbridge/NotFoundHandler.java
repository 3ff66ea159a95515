/*
 * Message handler that reports a fixed failure payload, error code -9001, to a supplied callback.
 */
package com.belrefen.commonlib.jsbridge;

public class NotFoundHandler implements MessageHandler {
    @Override
    public void handler(String data, BridgeCallback function) {
        //未找到 -9001
        if (function != null) {
            function.onFailure("{errorCode:\"-9001\",errorMessage:\"暂无此方法\"}");
        }
    }
}
