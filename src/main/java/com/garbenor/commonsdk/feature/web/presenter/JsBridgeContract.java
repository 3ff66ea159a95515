package com.garbenor.commonsdk.feature.web.presenter;

public interface JsBridgeContract {

    /**
     * The presenter receives its host through attachView.
     */
    interface JsBridgePresenterContract extends JsBridgeConstants {

        void attachView(JsBridgeHostContract view);
    }

    /**
     * Adds nothing beyond JsBridgeInvoker.
     */
    interface JsBridgeHostContract extends JsBridgeInvoker {

    }
}
