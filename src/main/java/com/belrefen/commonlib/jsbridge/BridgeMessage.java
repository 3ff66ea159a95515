/*
 * Represents one bridge message (callback id, response id, handler name, data and a ResponseData)
 * and converts between that form and JSON. parseList turns a JSON array text into messages,
 * reading each optional key as a string. toJson writes a single message back as an object string.
 * Both catch JSONException, print it and return what they have: a partial or empty list, or null.
 */
package com.belrefen.commonlib.jsbridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BridgeMessage {
    /**
     * These key names are shared by parseList and toJson, so reading and writing use the same
     * names.
     */
    private static final String CALLBACK_ID_KEY = "callbackId";
    private static final String RESPONSE_ID_KEY = "responseId";
    private static final String RESPONSE_DATA_KEY = "responseData";
    private static final String DATA_KEY = "data";
    private static final String HANDLER_NAME_KEY = "handlerName";

    private String callbackId;
    private String responseId;
    private ResponseData responseData;
    private String data;
    private String handlerName;

    /**
     * Each array element must be a JSON object, because getJSONObject throws for any other element
     * and that ends the parse.
     */
    static List<BridgeMessage> parseList(String jsonStr) {
        List<BridgeMessage> msg = new ArrayList<>();

        // The single try wraps the whole loop, so the first JSONException stops parsing and the
        // messages added so far are still returned; text that is not a JSON array gives an empty
        // list.
        try {
            final JSONArray arr = new JSONArray(jsonStr);
            for (int i = 0; i < arr.length(); i++) {
                final BridgeMessage m = new BridgeMessage();
                final JSONObject jObjectType = arr.getJSONObject(i);

                m.setHandlerName(jObjectType.has(HANDLER_NAME_KEY) ? jObjectType
                        .getString(HANDLER_NAME_KEY) : null);
                m.setCallbackId(jObjectType.has(CALLBACK_ID_KEY) ? jObjectType
                        .getString(CALLBACK_ID_KEY) : null);

                // getString returns the text form of any non-null value, including a nested
                // object, so this emptiness check works even when responseData holds an object.
                String responseDataStr = jObjectType.has(RESPONSE_DATA_KEY) ? jObjectType
                        .getString(RESPONSE_DATA_KEY) : null;

                if (BridgeUtils.isNotEmpty(responseDataStr)) {
                    // A value that passes the check must be a JSON object; a plain string such as
                    // "ok" makes getJSONObject throw, and that ends parsing of all later elements
                    // too.
                    final JSONObject obj = jObjectType
                            .getJSONObject(RESPONSE_DATA_KEY);
                    m.setResponseData(ResponseData.parse(obj));
                } else {
                    // An absent or rejected value still yields a ResponseData whose result is that
                    // value, so responseData is never null for a parsed message.
                    m.setResponseData(new ResponseData(responseDataStr));
                }

                m.setResponseId(jObjectType.has(RESPONSE_ID_KEY) ? jObjectType
                        .getString(RESPONSE_ID_KEY) : null);

                // An absent "data" key becomes null, like the other optional keys.
                String dataStr = jObjectType.has(DATA_KEY) ? jObjectType
                        .getString(DATA_KEY) : null;

                if (BridgeUtils.isNotEmpty(dataStr)) {
                    // Every backslash is stripped, so a data value of {\"a\":1} is stored as
                    // {"a":1}.
                    dataStr = dataStr.replace("\\", "");
                    m.setData(dataStr);
                } else {
                    // A missing key and any value that isNotEmpty rejects both end up as null.
                    m.setData(null);
                }

                // A message is added only after all its fields are read, so a failure partway
                // through an element leaves that element out.
                msg.add(m);
            }
        } catch (final JSONException e) {
            e.printStackTrace();
        }
        return msg;
    }

    public String getCallbackId() {
        return callbackId;
    }

    public String getData() {
        return data;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public ResponseData getResponseData() {
        return responseData;
    }

    public String getResponseId() {
        return responseId;
    }


    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }


    public void setData(String data) {
        this.data = data;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public void setResponseData(ResponseData responseData) {
        this.responseData = responseData;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    public String toJson() {
        JSONObject jo = new JSONObject();
        try {
            // In org.json, putting a null value removes the key, so null fields are left out of
            // the output rather than written as null.
            jo.put(CALLBACK_ID_KEY, getCallbackId());//回调
            jo.put(DATA_KEY, getData());//数据
            jo.put(HANDLER_NAME_KEY, getHandlerName());//处理名称
            ResponseData responseData = getResponseData();//处理数据

            if (responseData == null) {
                jo.put(RESPONSE_DATA_KEY, (String) null);
            } else {
                // The nested toJson result is put as a string, so it appears as escaped text
                // inside this message, not as a nested object.
                jo.put(RESPONSE_DATA_KEY, responseData.toJson());
            }
            jo.put(RESPONSE_ID_KEY, getResponseId());//响应ID

            return jo.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Null is reached only when building the object throws.
        return null;
    }
}
