/*
 * Reply envelope that adds a generic payload to the status and message of HttpBaseResponse.
 */
package com.garbenor.commonsdk.model.network.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * bean基类
 *
 */
public class HttpHazyResponse<T> extends HttpBaseResponse implements Serializable {

    private T result;

    public T getResult() {
        return result;
    }

    /**
     * The data and result keys both fill the same field, and the last one set wins.
     */
    @JSONField(name = "data")
    public void setData(T data) {
        this.result = data;
    }

    @JSONField(name = "result")
    public void setResult(T result) {
        this.result = result;
    }
}
