/*
 * Supplies Retrofit with converters for both directions: requests go through RequestBodyConverter
 * and responses are parsed with fastjson into the declared type. The factory is only made through
 * create() and returns a converter for every type it is asked about. It holds the parser settings
 * that each response converter it creates receives.
 */
package com.belrefen.network.converter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.ParserConfig;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * implementation retrofit2.Converter.Factory which customized for the function of self network package
 */
public class ConverterFactory extends Converter.Factory {
    private ParserConfig codec = ParserConfig.getGlobalInstance();
    private int flags = JSON.DEFAULT_PARSER_FEATURE;


    private ConverterFactory() {
    }

    public static ConverterFactory create() {
        return new ConverterFactory();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return new RequestBodyConverter<>();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Every response converter gets the same global fastjson ParserConfig and the default
        // parser feature flags.
        return new ResponseBodyConverter<>(type, codec, flags);
    }
}
