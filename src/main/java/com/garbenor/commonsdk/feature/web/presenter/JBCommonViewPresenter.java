/*
 * View model that, once a host is attached, registers three bridge handlers on it: showLoading and
 * hideLoading raise the base view model's loading and dismiss UI events, and showToast shows text
 * sent by the page. attachView must run before initData, because registerJsHandlers does nothing
 * without a host. Each handler catches any exception and only logs it with the event name, so the
 * page gets no reply when one is thrown.
 */
package com.garbenor.commonsdk.feature.web.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belrefen.commonlib.commonutil.mainutil.ToastUtil;
import com.belrefen.commonlib.jsbridge.BridgeCallback;
import com.belrefen.commonlib.jsbridge.MessageHandler;
import com.belrefen.commonlib.log.Logger;
import com.garbenor.commonsdk.feature.web.error.ErrorCode;
import com.garbenor.commonsdk.feature.web.model.UrlBean;
import com.garbenor.commonsdk.vm.BaseViewModel;

public class JBCommonViewPresenter extends BaseViewModel implements JsBridgeContract.JsBridgePresenterContract {

    private static final String TAG = JBCommonViewPresenter.class.getSimpleName();

    /**
     * Handler names the page calls over the bridge; each must match the name used in the page's
     * script.
     */
    private static final String SHOW_LOADING_EVENT = "showLoading";
    private static final String HIDE_LOADING_EVENT = "hideLoading";
    private static final String SHOW_TOAST_EVENT = "showToast";

    /**
     * The host that receives handler registrations; null until attachView sets it.
     */
    private JsBridgeContract.JsBridgeHostContract view;


    public JBCommonViewPresenter(@NonNull Application application) {
        super(application);
    }

    private void hideLoading() {
        UIChangeEvent().dismissEvent().setNullValue();
    }

    private void showLoading() {
        UIChangeEvent().loadingEvent().setNullValue();
    }

    /**
     * The text comes from the url field of the JSON data, so {"url":"Saved"} shows Saved. Empty
     * data, or a missing or empty url, reports ERROR_EMPTY as JSON to callback.onFailure; a shown
     * toast sends no callback.
     */
    private void showToast(String data, BridgeCallback callback) throws RuntimeException {

        if (TextUtils.isEmpty(data)) {
            callback.onFailure(ErrorCode.ERROR_EMPTY.toJson());
            return;
        }
        UrlBean urlBean = com.alibaba.fastjson.JSON.parseObject(data, UrlBean.class);
        if (urlBean == null || TextUtils.isEmpty(urlBean.getUrl())) {
            callback.onFailure(ErrorCode.ERROR_EMPTY.toJson());
            return;
        }

        ToastUtil.show(urlBean.getUrl());
    }

    @Override
    public void attachView(JsBridgeContract.JsBridgeHostContract view) {
        this.view = view;
    }

    private void registerJsHandlers() {
        if (view == null) {
            return;
        }

        // The loading handlers ignore both the data and the callback arguments.
        view.registerHandler(SHOW_LOADING_EVENT, new MessageHandler() {
            @Override
            public void handler(String data, BridgeCallback callback) {
                try {
                    showLoading();
                } catch (Exception e) {
                    Logger.tag(TAG).errorWithThrowable(e, "JsBridge error %s", SHOW_LOADING_EVENT);
                }
            }

        });

        view.registerHandler(HIDE_LOADING_EVENT, new MessageHandler() {
            @Override
            public void handler(String data, BridgeCallback callback) {
                try {
                    hideLoading();
                } catch (Exception e) {
                    Logger.tag(TAG).errorWithThrowable(e, "JsBridge error %s", HIDE_LOADING_EVENT);
                }
            }

        });

        view.registerHandler(SHOW_TOAST_EVENT, new MessageHandler() {
            @Override
            public void handler(String data, BridgeCallback callback) {
                try {
                    showToast(data, callback);
                } catch (Exception e) {
                    Logger.tag(TAG).errorWithThrowable(e, "JsBridge error %s", SHOW_TOAST_EVENT);
                }
            }
        });

    }


    @Override
    public void initData() {
        super.initData();
        registerJsHandlers();
    }
}
