package com.garbenor.commonsdk.feature.web.presenter;

import com.garbenor.commonsdk.feature.web.plugin.PluginSession;
import com.garbenor.commonsdk.feature.web.plugin.WebPlugin;
import com.garbenor.commonsdk.feature.web.widget.WebViewClientListener;

import java.util.List;

/**
 * Page-level contract. The presenter also receives WebView client events.
 */
public interface WebPageContract {

    interface WebPageView extends JsBridgeInvoker {

        void onResourceLoad(WebPlugin plugin, PluginSession session);

        /**
         * True when the page has a handler registered under every one of these names.
         */
        boolean hasHandlers(List<String> handlerNames);
    }

    interface WebPagePresenter extends JsBridgeConstants, WebViewClientListener {

        void attachView(WebPageView view);
    }
}
