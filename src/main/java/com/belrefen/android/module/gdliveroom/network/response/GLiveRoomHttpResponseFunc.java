/*
 * Turns a raw response into either its result or an exception. apply normalizes the status and
 * fills in a default login-timeout message when needed. It then lets processStatus throw for any
 * status other than -200001, and throws a no-data ServiceException when the result is null. Only a
 * response with status -200001 and a non-null result returns a value.
 */
package com.belrefen.android.module.gdliveroom.network.response;

import android.text.TextUtils;

import com.belrefen.android.module.gdliveroom.service.GLiveRoomBizDelegate;
import com.belrefen.android.module.gdliveroom.utils.GliveResponseStatus;
import com.garbenor.commonsdk.model.network.error.CodeException;
import com.garbenor.commonsdk.model.network.error.ServiceException;
import com.garbenor.commonsdk.model.network.response.HttpBaseResponseFunc;
import com.garbenor.commonsdk.model.network.response.HttpHazyResponse;
import com.garbenor.commonsdk.router.Router;

/**
 * 直播间，网络统一处理类,取返回 status
 *
 * @param <T>
 */
public class GLiveRoomHttpResponseFunc<T> extends HttpBaseResponseFunc<T> {

    private static final String NO_DATA = "暂无数据";

    @Override
    protected int checkStatus(int status) {
        return GliveResponseStatus.checkStatus(status);
    }

    /**
     * 处理 status 异常
     *
     * @param status
     * @throws Exception
     */
    @Override
    protected void processStatus(int status, String msg) throws Exception {
        // For -200004 the routed biz delegate, when one is registered, is told about the logout
        // first, and the call still throws so callers also see the failure.
        switch (status) {
            case -200004:
                GLiveRoomBizDelegate delegate =
                        Router.getService(GLiveRoomBizDelegate.class,
                                "/liveroom/biz/delegate");
                if (delegate != null) {
                    delegate.onLoginOutEvent();
                }
                //登录失效，通知业务方后抛出异常
                throw new CodeException(status, msg);
            case -200001:
                break;
            default:
                //其余 status 均抛出 CodeException
                throw new CodeException(status, msg);
        }
    }

    @Override
    public T apply(HttpHazyResponse<T> httpHazyResponse) throws Exception {
        int status = checkStatus(httpHazyResponse.getStatus());
        String msg = httpHazyResponse.getMessage();
        // 如果msg为空且登录失效,则提示用户重新登录
        msg = TextUtils.isEmpty(msg) && GliveResponseStatus.checkStatus(status) == -200004 ? "登录超时,请重新登录" : msg;
        processStatus(status, msg);
        // A passing status with a null result still fails, carrying the fixed no-data text.
        if (httpHazyResponse.getResult() == null) {
            throw new ServiceException(NO_DATA);
        }
        return httpHazyResponse.getResult();
    }

}
