/*
 * Base RxJava observer that turns stream events into narrower callbacks for subclasses to
 * override. Items go through onSuccess, which passes only non-null bodies on to
 * onSuccessForResult. Errors are sorted by exception type: a ServiceException becomes a null
 * success, a CodeException becomes onFailure with its code, header exceptions become client or
 * service errors, and anything else becomes onUnknownError.
 */
package com.garbenor.commonsdk.model.network.response;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garbenor.commonsdk.model.network.error.CodeException;
import com.garbenor.commonsdk.model.network.error.HeaderResponseException;
import com.garbenor.commonsdk.model.network.error.ServiceException;
import com.garbenor.commonsdk.model.network.error.ErrorHeadersException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class HttpBaseRespObserve<T> implements Observer<T> {

    private static final String TAG = "HttpRespObserve";

    /**
     * Final so the sorting cannot be bypassed; onComplete is also called after it, which gives
     * subclasses one closing hook whether the stream ends normally or by error.
     */
    @Override
    public final void onError(Throwable e) {
        try {
            if (e instanceof ServiceException) {
                onNullSuccess();
            } else if (e instanceof CodeException) {
                //非正确的状态码
                onFailure(((CodeException) e).getCode(), e.getMessage());
            } else {
                // A Throwable that is not an Exception makes this cast fail, and the catch below
                // passes that failure to onUnknownError.
                onError((Exception) e);
            }
        } catch (Exception exception) {
            onUnknownError(exception);
        }
        onComplete();
    }

    @Override
    public final void onNext(T t) {
        try {
            onSuccess(t);
        } catch (Exception e) {
            // This resolves to onError(Exception), not the Throwable overload, so an exception
            // thrown by onSuccess is sorted only by header type and onComplete is not called.
            onError(e);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    public void onSuccess(@Nullable T body) {
        if (body != null) {
            onSuccessForResult(body);
        }
    }

    /**
     * 返回结果非空时回调该方法。
     *
     * @param body 返回数据对象
     */
    public void onSuccessForResult(@NonNull T body) {

    }

    private void onNullSuccess() {
        // Passing null makes onSuccess skip onSuccessForResult, so a ServiceException ends the
        // stream with no data delivered.
        onSuccess(null);
    }

    @Override
    public void onComplete() {

    }

    public void onError(Exception e) {
        if (e instanceof HeaderResponseException) {
            onClientError((HeaderResponseException) e);
        } else if (e instanceof ErrorHeadersException) {
            onServiceError((ErrorHeadersException) e);
        } else {
            onUnknownError(e);
        }
    }

    /**
     * 客户端错误
     *
     * @param e 错误信息
     */
    public void onClientError(HeaderResponseException e) {

    }

    /**
     * 服务器请求错误
     *
     * @param se 错误信息
     */
    public void onServiceError(ErrorHeadersException se) {

    }

    /**
     * 未定义的错误
     *
     * @param e 错误信息
     */
    public void onUnknownError(Throwable e) {

    }

    /**
     * 非正确的状态码
     *
     * @param code 状态码
     * @param msg  消息体
     */
    public void onFailure(int code, String msg) {

    }
}
