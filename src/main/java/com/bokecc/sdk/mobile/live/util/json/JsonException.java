/*
 * Unchecked exception for the JSON package; its constructors only pass a message and cause on to
 * RuntimeException.
 */
package com.bokecc.sdk.mobile.live.util.json;

/**
 * 运行时异常的扩展类
 */
public class JsonException extends RuntimeException {

    public JsonException() {
    }

    public JsonException(String s) {
        super(s);
    }

    public JsonException(String s, Throwable cause) {
        super(s, cause);
    }

}
