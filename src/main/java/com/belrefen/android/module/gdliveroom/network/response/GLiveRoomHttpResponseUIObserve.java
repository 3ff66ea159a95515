/*
 * Like the tip observer, turns each failure and error into a message event on the view model, but
 * it also fires page-level events. Client, service and unknown errors fire the finish event,
 * no-data and not-found fire the refresh event, and success fires the retry event. Texts for
 * logout, not-found and unknown errors prefer the routed biz delegate's non-empty strings and fall
 * back to built-in ones.
 */
package com.belrefen.android.module.gdliveroom.network.response;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belrefen.android.module.gdliveroom.service.GLiveRoomBizDelegate;
import com.garbenor.commonsdk.model.network.error.ErrorHeadersException;
import com.garbenor.commonsdk.model.network.error.HeaderResponseException;
import com.garbenor.commonsdk.router.Router;
import com.garbenor.commonsdk.vm.BaseViewModel;
import com.garbenor.commonsdk.vm.UIEvents;

/**
 * 直播间，异常统一处理
 *
 * @param <T>
 */
public class GLiveRoomHttpResponseUIObserve<T> extends GLiveRoomHttpRespObserve<T> {

    private UIEvents uiChangeEvent;
    private GLiveRoomBizDelegate delegate;

    /**
     * Unlike the tip observer, the view model is used without a null check, so a null vm throws
     * here; the delegate is looked up on every construction.
     */
    public GLiveRoomHttpResponseUIObserve(BaseViewModel vm) {
        uiChangeEvent = vm.UIChangeEvent();
        delegate = Router.getService(GLiveRoomBizDelegate.class,
                "/liveroom/biz/delegate");
    }

    @Override
    public void onClientError(HeaderResponseException e) {
        super.onClientError(e);
        if (uiChangeEvent != null) {
            uiChangeEvent.messageEvent().setValue(e.getMessage());
            // The message is set before the finish event is fired; service and unknown errors use
            // the same order.
            uiChangeEvent.finishEvent().setNullValue();
        }
    }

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
     * No-data posts no message at all, only the refresh event, and ignores msg.
     */
    @Override
    public void onFailureNoData(String msg) {
        super.onFailureNoData(msg);
        if (uiChangeEvent != null) {
            uiChangeEvent.refreshEvent().setNullValue();
        }
    }

    @Override
    public void onFailureNotFound(String msg) {
        super.onFailureNotFound(msg);
        if (uiChangeEvent != null) {
            String error = delegate != null && !TextUtils.isEmpty(delegate.getNotFoundMsg())
                    ? delegate.getNotFoundMsg() : "该资源不存在，请联系学管";
            uiChangeEvent.messageEvent().setValue(error);
            uiChangeEvent.refreshEvent().setNullValue();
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
            uiChangeEvent.finishEvent().setNullValue();
        }
    }

    /**
     * Each success fires the retry event after the base success handling has run.
     */
    @Override
    public void onSuccess(@NonNull T t) {
        super.onSuccess(t);
        if (uiChangeEvent != null) {
            uiChangeEvent.retryEvent().setNullValue();
        }
    }

    @Override
    public void onUnknownError(Throwable e) {
        super.onUnknownError(e);
        if (uiChangeEvent != null) {
            String error = delegate != null && !TextUtils.isEmpty(delegate.getUnknownErrorMsg())
                    ? delegate.getUnknownErrorMsg() : "网络异常，请重试";
            uiChangeEvent.messageEvent().setValue(error);
            uiChangeEvent.finishEvent().setNullValue();
        }
    }
}
