/*
 * Parses a response body into the Retrofit-declared type with fastjson. If that fails, it makes
 * one fallback attempt with the top-level "result" and "data" fields removed. The body is read
 * fully into a string first, and once reading succeeds it is closed in the finally block whatever
 * the parse outcome.
 */
package com.belrefen.network.converter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.ParserConfig;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import com.belrefen.network.exception.ApiException;

public class ResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private Type type;
    private ParserConfig codec;
    private int flags;

    public ResponseBodyConverter(Type type, ParserConfig codec, int flags) {
        this.type = type;
        this.codec = codec;
        this.flags = flags;
    }

    @Override
    public T convert(ResponseBody responseBody) throws IOException {
        String json = responseBody.string();
        T result = null;
        try {
            result = JSON.parseObject(json, type, codec, flags);
        } catch (Exception e) {
            // retry without the "result" and "data" fields
            try {
                // The fallback still fills the result from the remaining top-level fields, so a
                // payload whose data part does not fit the type yields a partly filled object
                // instead of an error.
                JSONObject jsonObject = JSON.parseObject(json);
                if (jsonObject.containsKey("result")) {
                    jsonObject.remove("result");
                }
                if (jsonObject.containsKey("data")) {
                    jsonObject.remove("data");
                }

                String regularJson = jsonObject.toJSONString();
                result = JSON.parseObject(regularJson, type, codec, flags);
            } catch (Exception e1) {
                // When both attempts fail, the thrown exception carries the first parse error's
                // message.
                throw new ApiException(e.getMessage(), "返回数据解析失败");
            }
        } finally {
            responseBody.close();
        }

        return result;
    }
}
