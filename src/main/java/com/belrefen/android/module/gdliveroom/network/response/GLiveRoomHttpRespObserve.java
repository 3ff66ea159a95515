/*
 * Splits the base observer's failure callback into four overridable hooks by status code. -200004
 * goes to the logout hook, -200002 to the no-data hook and -200003 to the not-found hook. Any
 * other code goes to the unknown hook, which also receives the code. Each hook is empty here, so
 * subclasses choose which cases to act on.
 */
package com.belrefen.android.module.gdliveroom.network.response;

import com.garbenor.commonsdk.model.network.response.HttpBaseRespObserve;

/**
 * 直播间，异常统一处理
 *
 * @param <T>
 */
public abstract class GLiveRoomHttpRespObserve<T> extends HttpBaseRespObserve<T> {

    private static final String TAG = "HttpRespObserve";

    @Override
    public void onFailure(int code, String msg) {
        if (code == -200004) {
            onFailureLoginOut(msg);
        } else if (code == -200002) {
            onFailureNoData(msg);
        } else if (code == -200003) {
            onFailureNotFound(msg);
        } else {
            onFailureUnKnown(code, msg);
        }
    }

    /**
     * onFailure 异常分类
     * 登录异常
     */
    public void onFailureLoginOut(String msg) {
    }

    /**
     * onFailure 异常分类
     * 请求数据为空
     */
    public void onFailureNoData(String msg) {
    }

    /**
     * onFailure 异常分类
     * 请求资源异常
     */
    public void onFailureNotFound(String msg) {
    }

    /**
     * onFailure 异常分类
     * 未知异常
     */
    public void onFailureUnKnown(int code, String msg) {
    }

}
