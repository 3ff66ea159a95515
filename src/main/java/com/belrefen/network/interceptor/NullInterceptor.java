/*
 * Ends the interceptor chain by returning null instead of calling proceed, so this interceptor
 * never forwards the request.
 */
package com.belrefen.network.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class NullInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return null;
    }
}
