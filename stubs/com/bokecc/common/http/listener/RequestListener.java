// Stand-in for the CC SDKs' request listener (no registry serves them): written from the calls in
// this tree, whose requests come from two SDK versions and take two sets of these callbacks
// (parse/onError/handleError/onFinish and onRequestSuccess/onRequestFailed/onRequestCodeError/
// onRequestCancel). Every callback has a default, so a request takes the set it knows; the ones
// ApiRequest calls (parseBody, interceptResult, onSuccess, onFailure) lead to both sets.
package com.bokecc.common.http.listener;

import com.bokecc.common.http.BaseRequest;

import org.json.JSONObject;

public interface RequestListener {

    /** The result object of the answer's JSON. */
    default Object parse(JSONObject json) throws Exception {
        return json;
    }

    default Object parseBody(JSONObject json) throws Exception {
        return parse(json);
    }

    /** true: the listener handled the answer's error code itself. */
    default boolean handleError(int code, String message, Object info) {
        return false;
    }

    default boolean onRequestCodeError(int code, String message, Object info) {
        return false;
    }

    default boolean interceptResult(int code, String message, Object info) {
        return code != 0 && (handleError(code, message, info) || onRequestCodeError(code, message, info));
    }

    default void onRequestSuccess(Object result) {
    }

    default void onSuccess(Object result) {
        if (this instanceof BaseRequest) {
            ((BaseRequest) this).deliver(result);
        } else {
            onRequestSuccess(result);
        }
        onFinish();
    }

    default void onError(int code, String message) {
    }

    default void onRequestFailed(int code, String message) {
    }

    default void onFailure(int code, String message) {
        onError(code, message);
        onRequestFailed(code, message);
        onFinish();
    }

    default void onRequestCancel() {
    }

    default void onFinish() {
    }
}
