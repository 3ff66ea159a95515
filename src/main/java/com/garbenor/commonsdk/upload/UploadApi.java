/*
 * Retrofit declaration for a POST whose full URL, headers and multipart body are all supplied per
 * call, with a String response type.
 */
package com.garbenor.commonsdk.upload;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.MultipartBody;

import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface UploadApi {
    @POST()
    Observable<String> upload(@Url String url, @HeaderMap() HashMap<String, String> headers, @retrofit2.http.Body MultipartBody body);
}
