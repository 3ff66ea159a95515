/*
 * Pairs a web activity view with its presenter. The view adds route opening, page opening and
 * finishing with a result to the bridge operations. The presenter gets its view through attachView
 * and handles prepare, release, activity results and back navigation.
 */
package com.garbenor.commonsdk.feature.web.presenter;

import android.content.Intent;

import com.sankuai.waimai.router.core.OnCompleteListener;
import com.garbenor.commonsdk.feature.web.model.WebViewOptions;

public interface WebActivityContract {

    interface WebActivityView extends JsBridgeInvoker {

        void openRoute(String path, OnCompleteListener callBack);

        void openPage(String url, WebViewOptions options);

        void finishWithResult(Intent intent);
    }

    interface WebActivityPresenter extends JsBridgeConstants {

        void attachView(WebActivityView view);

        void onPrepare();

        void onRelease();

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void onNavigateBack();
    }
}
