package com.garbenor.commonsdk.upload;

import j.b.b0;

import java.util.HashMap;

import okhttp3.MultipartBody;

import p.z.j_2;
import p.z.o_2;
import p.z.y;

public interface UploadApi {
    /**
     * Takes the full URL for each call. The headers arrive from buildUpload with Content-Type
     * already removed.
     */
    @o_2()
    b0<String> upload(@y String url, @j_2() HashMap<String, String> headers, @p.z.a MultipartBody body);
}
