/*
 * Turns HTTP error statuses into exceptions inside an OkHttp chain. intercept passes the request
 * on, then checkResponse inspects the status and either returns the response unchanged or closes
 * it and throws. Builder supplies the messages carried by the exceptions, and any setter left
 * uncalled keeps its default text.
 */
package com.garbenor.commonsdk.model.network.interceptor;

import androidx.annotation.NonNull;

import com.garbenor.commonsdk.model.network.error.ErrorHeadersException;
import com.garbenor.commonsdk.model.network.error.HeaderResponseException;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 错误拦截器
 */
public class ErrorInterceptor implements Interceptor {

    private static final String defaultServerMessage = "服务器开小差了";
    private static final String defaultClientMessage = "示例助手无法连接到服务器";
    private static final String defaultNetworkMessage = "网络有点问题，请检查网络配置";
    private static final String CLOSED_MARK = "closed";

    private String serverMessage;
    private String clientMessage;
    private String networkMessage;

    /**
     * Copies the builder's current values, so changing the builder afterwards does not affect an
     * interceptor that was already built.
     */
    private ErrorInterceptor(Builder builder) {
        this.serverMessage = builder.serverMessage;
        this.clientMessage = builder.clientMessage;
        this.networkMessage = builder.networkMessage;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        //拿到 request
        Request request = chain.request();
        //发起真正的请求
        Response response = chain.proceed(request);
        //检查响应码
        checkResponse(response);
        return response;
    }

    /**
     * Status 500 and above raises ErrorHeadersException with the server message, 400 to 499 raises
     * HeaderResponseException with the client message, and anything lower, such as 200 or 302,
     * passes through. For example, 404 takes the second branch and 503 the first, and both keep
     * the response headers in the exception.
     */
    private void checkResponse(Response response) throws IOException {
        int code = response.code();
        if (code >= 500) {
            // The response is closed before throwing because no caller receives it afterwards, so
            // its body would otherwise stay open.
            response.close();
            throw new ErrorHeadersException(code, serverMessage, response.headers());
        } else if (code >= 400) {
            response.close();
            throw new HeaderResponseException(code, clientMessage, response.headers());
        }
    }


    /**
     * Fields start at the default texts, and each setter returns the builder so calls can be
     * chained before build.
     */
    public static class Builder {

        private String serverMessage = defaultServerMessage;
        private String clientMessage = defaultClientMessage;
        private String networkMessage = defaultNetworkMessage;


        public Builder() {

        }

        public ErrorInterceptor build() {
            return new ErrorInterceptor(this);
        }

        public Builder setClientMessage(String clientMessage) {
            this.clientMessage = clientMessage;
            return this;
        }

        public Builder setNetworkMessage(String networkMessage) {
            this.networkMessage = networkMessage;
            return this;
        }

        public Builder setServerMessage(String serverMessage) {
            this.serverMessage = serverMessage;
            return this;
        }
    }
}
