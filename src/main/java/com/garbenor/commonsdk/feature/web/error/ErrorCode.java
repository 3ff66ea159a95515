/*
 * Fixed error codes with Chinese messages for web bridge failures. toJson wraps the code and
 * message in a PairBean and serialises it with fastjson; JBCommonViewPresenter sends
 * ERROR_EMPTY.toJson() to callback.onFailure when toast data is empty.
 */
package com.garbenor.commonsdk.feature.web.error;

import com.garbenor.commonsdk.feature.web.model.PairBean;

public enum ErrorCode {

    UNKNOWN("-1000", "未知异常"),
    ERROR_EMPTY("-1001", "数据异常"),
    ERROR_TOKEN("-2001", "token失效"),
    ERROR_USER_INFO("-2002", "用户未登录"),
    ERROR_SHARE("-3001", "分享失败"),
    ERROR_SAVE_IMAGE("-4001", "保存图片失败"),
    ERROR_DOWNLOAD_IMAGE("-4002", "下载图片失败"),
    ERROR_NOT_CHOOSE_IMAGE("-4003", "用户取消图片选择"),
    ERROR_CHOOSE_IMAGE_ERROR("-4004", "图片解析失败"),
    ERROR_NO_PERMISSION("-5001", "无权限");

    String code;
    String message;

    ErrorCode(String code, String msg) {
        this.code = code;
        this.message = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The keys in the JSON come from PairBean's properties.
     */
    public String toJson() {
        return com.alibaba.fastjson.JSON.toJSONString(new PairBean(getCode(), getMessage()));
    }
}
