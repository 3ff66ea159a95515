/*
 * Base request that turns a JSON response envelope into a typed result and routes it to a
 * listener. parseResponse sets errorCode and errorMessage from the envelope and, on success,
 * passes the chosen JSON object to requestListener.parseBody; onResponse then decides success or
 * failure from the fields parseResponse left on the same instance. Headers carry client and device
 * details plus a token shared by all instances.
 */
package com.bokecc.sdk.mobile.live.api.request;

import android.content.Context;

import com.bokecc.common.http.BaseRequest;
import com.bokecc.common.utils.CommonUtils;
import com.bokecc.sdk.mobile.live.util.DeviceUtils;
import com.bokecc.sdk.mobile.live.util.UrlUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 请求有返回数据时使用的Request，返回的是一个bean类
 * 
 */
public class ApiRequest<T> extends BaseRequest {

    /**
     * Zero means success; errorCode starts at -1 so a response never parsed counts as a failure.
     */
    public final int successCode = 0;
    protected int errorCode;
    protected String errorMessage;
    protected ResultCallback<T> callback;
    /**
     * Static, so setting the token once changes the headers of every request built afterwards.
     */
    protected static String token = "";

    private static final String SUCCESS_KEY = "success";
    private static final String RESULT_KEY = "result";
    private static final String MSG_KEY = "msg";
    private static final String DATAS_KEY = "datas";

    public ApiRequest() {
        errorCode = -1;
        errorMessage = "default_error";
    }

    public ApiRequest(ResultCallback<T> callback) {
        errorCode = -1;
        errorMessage = "default_error";
        this.callback = callback;
    }

    public ApiRequest(Context context, ResultCallback<T> callback) {
        super(context);
        errorCode = -1;
        errorMessage = "default_error";
        this.callback = callback;
    }
    @Override
    protected Object parseResponse(String r) throws Exception {
        // The JSONObject constructor throws on text that is not a JSON object, leaving errorCode
        // at its initial value.
        JSONObject jo = new JSONObject(r);
        // optBoolean gives false when "success" is missing, so such responses go to the "result"
        // check below.
        boolean success = jo.optBoolean(SUCCESS_KEY);
        String msg = jo.optString(RESULT_KEY);
        if (success) {
            errorCode = 0;
            errorMessage = jo.optString(MSG_KEY);
            // Body choice: a "datas" object wins, then a "data" object, else the whole envelope;
            // if the key holds a non-object such as an array, the whole envelope is passed
            // instead.
            if(!jo.isNull(DATAS_KEY)){
                JSONObject datas = jo.optJSONObject(DATAS_KEY);
                if(datas!=null) {
                    return requestListener.parseBody(datas);
                }else{
                    return requestListener.parseBody(jo);
                }
            }else if(!jo.isNull("data")){
                JSONObject datas = jo.optJSONObject("data");
                if(datas!=null) {
                    return requestListener.parseBody(datas);
                }else{
                    return requestListener.parseBody(jo);
                }
            }else{
                return requestListener.parseBody(jo);
            }
        } else {
            // A response with success false but result "OK" still counts as success; here only
            // "datas" is checked, not "data".
            if (msg.equals("OK")) {
                errorCode = 0;
                if (!jo.isNull(DATAS_KEY)) {
                    JSONObject datas = jo.optJSONObject(DATAS_KEY);
                    if(datas!=null) {
                        return requestListener.parseBody(jo.getJSONObject(DATAS_KEY));
                    }else{
                        return requestListener.parseBody(jo);
                    }
                }else{
                    return requestListener.parseBody(jo);
                }
            } else {
                // Code and message come from a nested "error" object when present, else code -1
                // with the top-level "msg"; for {"success":false,"error":{"code":5,"msg":"x"}}
                // errorCode becomes 5, errorMessage "x", and null is returned.
                JSONObject error = jo.optJSONObject("error");
                if(error!=null) {
                    errorCode = error.optInt("code");
                    errorMessage = error.optString(MSG_KEY);
                }else{
                    errorCode = -1;
                    errorMessage = jo.optString(MSG_KEY);
                }
            }
        }
        return null;
    }

    @Override
    protected void onResponse(Object r) {
        // A listener can claim the result first; returning true skips both the success and failure
        // paths.
        if(requestListener!=null && requestListener.interceptResult(errorCode, errorMessage, r)){
            return;
        }
        // Success is judged by errorCode alone, not by whether r is null.
        if (errorCode == successCode) {
            if(requestListener!=null)
                requestListener.onSuccess(r);
        } else {
            if (requestListener!=null) {
                requestListener.onFailure(errorCode, errorMessage);
            } else {
                // With no listener, a failure surfaces as a toast of errorMessage, and a success
                // is dropped.
                CommonUtils.showToast(errorMessage, false);
            }
        }
    }

    @Override
    protected Map<String, String> getHeaders() {
        // A new map per call, so a changed token applies to the next request; the token is sent
        // twice, as "token" and "X-HD-Token".
        final Map<String, String> map = new HashMap<>();
        map.put("version", CommonUtils.getVersionName());
        map.put("SDKVersion", "3.14.1");
        map.put("phoneInfo", DeviceUtils.getSystemInfoParams());
        map.put("token", token);
        map.put("ClientID", CommonUtils.getClientId());
        map.put("user-agent", UrlUtil.getUserAgent());
        map.put("X-HD-Token", token);
        return map;
    }
}
