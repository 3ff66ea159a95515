/*
 * Mapping function that checks a reply's status and unwraps its payload. Subclasses map the raw
 * status in checkStatus, and processStatus may throw to fail the stream. A missing payload throws
 * ServiceException, which HttpBaseRespObserve reports as a null success.
 */
package com.garbenor.commonsdk.model.network.response;

import com.garbenor.commonsdk.model.network.error.ServiceException;

import io.reactivex.functions.Function;

/**
 * 处理服务器返回的数据
 */
public abstract class HttpBaseResponseFunc<T> implements Function<HttpHazyResponse<T>, T> {

    private static final String NO_DATA = "暂无数据";

    @Override
    public T apply(HttpHazyResponse<T> response) throws Exception {
        // Status is checked before the null check, so a bad status is reported even when there is
        // no payload.
        processStatus(checkStatus(response.getStatus()), response.getMessage());
        if (response.getResult() == null) {
            throw new ServiceException(NO_DATA);
        }

        return response.getResult();
    }

    /**
     * 检查状态码，结果交给 processStatus 处理
     */
    protected abstract int checkStatus(int status);

    protected abstract void processStatus(int status, String msg) throws Exception;
}
