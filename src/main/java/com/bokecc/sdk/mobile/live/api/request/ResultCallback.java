/*
 * Callback pair for typed results: onSuccess receives the parsed value, onError a numeric code
 * with a message.
 */
package com.bokecc.sdk.mobile.live.api.request;

/**
 * 返回结果的回调类
 */
public interface ResultCallback<T> {
    void onSuccess(T t);
    void onError(int errorCode, String errorMessage);
}
