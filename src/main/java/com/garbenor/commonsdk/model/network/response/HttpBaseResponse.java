/*
 * Common envelope for server replies, filled by fastjson, holding a status code and a message.
 */
package com.garbenor.commonsdk.model.network.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * bean基类
 *
 */
public class HttpBaseResponse implements Serializable {

    private Integer status = 0;
    private String message = "";

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    @JSONField(name = "message")
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The message, info and ret keys all write the one message field, so if a reply holds several
     * of them, whichever one fastjson sets last wins.
     */
    @JSONField(name = "info")
    public void setInfo(String info) {
        this.message = info;
    }

    @JSONField(name = "ret")
    public void setRet(String ret) {
        this.message = ret;
    }

    @JSONField(name = "status")
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * The status_code and status keys share the status field in the same way; with neither
     * present, status stays 0.
     */
    @JSONField(name = "status_code")
    public void setStatusCode(Integer status_code) {
        this.status = status_code;
    }
}
