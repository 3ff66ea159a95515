/*
 * Passes JSON bodies through ConverterFactory's Retrofit response converter and checks the
 * HttpHazyResponse it yields. One case shows that status_code, info and data are read as status,
 * message and result. The other shows that a result which cannot fit the declared type becomes
 * null while status and message are kept.
 */
package com.belrefen.network.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.TypeReference;
import com.garbenor.commonsdk.model.network.response.HttpHazyResponse;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The response converter that every Retrofit service of the app reads its envelope through. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResponseBodyConverterTest {

    private <T> T convert(Type type, String json) throws Exception {
        // Builds the converter with no annotations and a null Retrofit, which is enough for these
        // cases. The cast to T is unchecked, so the caller's variable type must match the Type
        // passed.
        return (T) ConverterFactory.create().responseBodyConverter(type, new java.lang.annotation.Annotation[0], null)
                .convert(ResponseBody.create(MediaType.parse("application/json"), json));
    }

    @Test
    public void readsStatusMessageAndResultUnderEitherName() throws Exception {
        // The anonymous TypeReference subclass keeps the generic argument, so the converter sees
        // HttpHazyResponse<List<String>> rather than a raw type.
        Type type = new TypeReference<HttpHazyResponse<List<String>>>() {}.getType();
        HttpHazyResponse<List<String>> r = convert(type, "{\"status_code\":3,\"info\":\"no\",\"data\":[\"a\",\"b\"]}");
        assertEquals(3, r.getStatus());
        assertEquals("no", r.getMessage());
        assertEquals(2, r.getResult().size());
    }

    @Test
    public void aResultOfTheWrongShapeIsDroppedAndTheEnvelopeKept() throws Exception {
        Type type = new TypeReference<HttpHazyResponse<Integer>>() {}.getType();
        // "abc" is not an Integer, so only the result is dropped.
        HttpHazyResponse<Integer> r = convert(type, "{\"status\":7,\"message\":\"bad\",\"result\":\"abc\"}");
        assertEquals(7, r.getStatus());
        assertEquals("bad", r.getMessage());
        assertNull(r.getResult());
    }
}
