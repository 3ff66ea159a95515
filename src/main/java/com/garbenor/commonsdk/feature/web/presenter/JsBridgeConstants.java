/*
 * Shared request code, error code, error message format and jump key.
 */
package com.garbenor.commonsdk.feature.web.presenter;

public interface JsBridgeConstants {
    int JS_REQUEST_CODE = 10001;
    int JS_ERROR_CODE = 20001;
    String ERROR_FORMAT = "JsBridge error %s";
    String JUMP_KEY = "COMMON_JUMP_KEY_VALUE";
}
