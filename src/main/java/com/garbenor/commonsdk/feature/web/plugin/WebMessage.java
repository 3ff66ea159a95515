/*
 * A message of an action name, a params JSON object and a callback ID, built only through Builder
 * and read-only afterwards, since it has getters but no setters; WebServiceImpl.postEvent posts it
 * on the default EventBus.
 */
package com.garbenor.commonsdk.feature.web.plugin;

/**
 * 网页消息体
 */
public class WebMessage {

    private String action;
    private com.alibaba.fastjson.JSONObject params;
    private String callbackId;

    public com.alibaba.fastjson.JSONObject getParams() {
        return params;
    }

    public String getAction() {
        return action;
    }

    public String getCallbackId() {
        return callbackId;
    }

    /**
     * Private, so instances come only from Builder.build.
     */
    private WebMessage(Builder builder) {
        action = builder.action;
        params = builder.params;
        callbackId = builder.callbackId;
    }

    public static class Builder {
        private String action;
        private com.alibaba.fastjson.JSONObject params;
        private String callbackId;

        /**
         * Copies the builder's current values, so later setter calls leave messages already built
         * unchanged; the params object itself is shared, not copied.
         */
        public WebMessage build() {
            return new WebMessage(this);
        }

        public Builder setParams(com.alibaba.fastjson.JSONObject params) {
            this.params = params;
            return this;
        }

        public Builder setAction(String action) {
            this.action = action;
            return this;
        }

        public Builder setCallbackId(String callbackId) {
            this.callbackId = callbackId;
            return this;
        }
    }
}
