package com.garbenor.commonsdk.feature.web.presenter;

public interface JsBridgeContract {

    /**
     * The host receives its presenter through setPresenter.
     */
    interface JsBridgeHostContract extends JsBridgeConstants {

        void setPresenter(JsBridgePresenterContract presenterContract);
    }

    /**
     * Adds nothing beyond JsBridgeInvoker.
     */
    interface JsBridgePresenterContract extends JsBridgeInvoker {

    }
}
