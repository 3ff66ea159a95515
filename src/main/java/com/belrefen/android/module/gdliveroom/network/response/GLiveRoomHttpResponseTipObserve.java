/*
 * Extends the status-code hooks so that each failure, and each client, service or unknown error,
 * posts one text to the view model's message event. Logout, not-found and unknown-error texts come
 * from the routed biz delegate when it returns a non-empty string, and otherwise from built-in
 * fallbacks. The other cases show the message carried by the failure or the exception. Every hook
 * calls super first, so base handling still runs before the text is posted.
 */
package com.belrefen.android.module.gdliveroom.network.response;

import android.text.TextUtils;

import com.belrefen.android.module.gdliveroom.service.GLiveRoomBizDelegate;
import com.garbenor.commonsdk.model.network.error.ErrorHeadersException;
import com.garbenor.commonsdk.model.network.error.HeaderResponseException;
import com.garbenor.commonsdk.router.Router;
import com.garbenor.commonsdk.vm.BaseViewModel;
import com.garbenor.commonsdk.vm.UIEvents;

/**
 * 直播间，异常统一处理并提示
 *
 * @param <T> 请求返回的数据类型
 */
public class GLiveRoomHttpResponseTipObserve<T> extends GLiveRoomHttpRespObserve<T> {

    private UIEvents uiChangeEvent;
    private GLiveRoomBizDelegate delegate;

    /**
     * A null view model leaves both fields null, so every hook then only runs super and posts
     * nothing; the delegate is looked up only when a view model is given.
     */
    public GLiveRoomHttpResponseTipObserve(BaseViewModel vm) {
        if (vm != null) {
            uiChangeEvent = vm.UIChangeEvent();
            delegate = Router.getService(GLiveRoomBizDelegate.class,
                    "/liveroom/biz/delegate");
        }
    }

    @Override
    public void onClientError(HeaderResponseException e) {
        super.onClientError(e);
        if (uiChangeEvent != null) {
            uiChangeEvent.messageEvent().setValue(e.getMessage());
        }
    }

    /**
     * The msg argument is not posted; the text comes from the delegate or the fallback.
     */
    @Override
    public void onFailureLoginOut(String msg) {
        super.onFailureLoginOut(msg);
        if (uiChangeEvent != null) {
            String error = delegate != null && !TextUtils.isEmpty(delegate.getLogoutMsg())
                    ? delegate.getLogoutMsg() : "登录异常";
            uiChangeEvent.messageEvent().setValue(error);
        }
    }

    /**
     * Posts the failure's own msg unchanged.
     */
    @Override
    public void onFailureNoData(String msg) {
        super.onFailureNoData(msg);
        if (uiChangeEvent != null) {
            uiChangeEvent.messageEvent().setValue(msg);
        }
    }

    @Override
    public void onFailureNotFound(String msg) {
        super.onFailureNotFound(msg);
        if (uiChangeEvent != null) {
            String error = delegate != null && !TextUtils.isEmpty(delegate.getNotFoundMsg())
                    ? delegate.getNotFoundMsg() : "该资源不存在，请联系学管";
            uiChangeEvent.messageEvent().setValue(error);
        }
    }

    @Override
    public void onFailureUnKnown(int code, String msg) {
        super.onFailureUnKnown(code, msg);
        if (uiChangeEvent != null) {
            uiChangeEvent.messageEvent().setValue(msg);
        }
    }

    @Override
    public void onServiceError(ErrorHeadersException e) {
        super.onServiceError(e);
        if (uiChangeEvent != null) {
            uiChangeEvent.messageEvent().setValue(e.getMessage());
        }
    }

    @Override
    public void onUnknownError(Throwable e) {
        super.onUnknownError(e);
        if (uiChangeEvent != null) {
            String error = delegate != null && !TextUtils.isEmpty(delegate.getUnknownErrorMsg())
                    ? delegate.getUnknownErrorMsg() : "网络异常，请重试";
            uiChangeEvent.messageEvent().setValue(error);
        }
    }
}
