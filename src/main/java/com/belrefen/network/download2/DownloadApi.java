/*
 * Retrofit call that GETs whatever full url it is given, streaming the body rather than buffering
 * it, and emits it as an RxJava Observable.
 */
package com.belrefen.network.download2;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadApi {
    @Streaming
    @Headers("Connect-Timeout: 6000")
    @GET
    Observable<ResponseBody> download(@Url String url);
}
