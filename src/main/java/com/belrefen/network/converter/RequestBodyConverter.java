/*
 * Turns an outgoing request object into an OkHttp body. Objects that implement FormParams become a
 * url-encoded form, and everything else is serialized to JSON bytes with a UTF-8 JSON media type.
 * Which form fields appear, and under what names, follows fastjson's serialization of the object.
 */
package com.belrefen.network.converter;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

import com.belrefen.network.exception.ApiException;
import com.belrefen.network.request.FormParams;

public class RequestBodyConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType mediaType = MediaType.parse("application/json; charset=UTF-8");
    private static final Charset utf8Charset = Charset.forName("UTF-8");

    @Override
    public RequestBody convert(T t) throws IOException {
        if (t instanceof FormParams) {
            FormBody.Builder formBuilder = new FormBody.Builder();
            try {
                // Round-trips through JSON to get a flat property map. For example, an object with
                // name "a" and age 3 yields the form fields name=a and age=3, and a nested
                // object's value becomes its JSON text via toString.
                Map request = JSON.parseObject(JSON.toJSONString(t));

                if (null != request && request.size() != 0) {
                    Set<Map.Entry<String, Object>> set = request.entrySet();
                    for (Map.Entry<String, Object> entry : set) {
                        Object o = entry.getValue();
                        String value;
                        // A null value is sent as an empty field rather than dropped.
                        if (o == null) {
                            value = "";
                        } else {
                            value = o.toString();
                        }
                        formBuilder.add(entry.getKey(), value);
                    }
                }
            } catch (Exception e) {
                // ApiException is an IOException, so it fits convert's signature while also
                // carrying a user-facing message.
                throw new ApiException(e.getMessage(), "请求参数解析失败");
            }
            return formBuilder.build();
        }

        byte[] bytes = JSON.toJSONBytes(t);
        return RequestBody.create(mediaType, bytes);
    }
}
