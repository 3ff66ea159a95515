package com.garbenor.commonsdk.feature.web.presenter;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Toolbar contract. Title, subtitle, colours and extra right-hand views are all set by the
 * presenter.
 */
public interface WebToolbarContract {

    interface WebToolbarView extends JsBridgeInvoker {

        void setTitle(String title);

        void setSubtitle(String subtitle);

        /**
         * The colour of the title bar's bottom line.
         */
        void setTitleLineColor(String color);

        void setTitleBarVisible(boolean isVisible);

        void clearRightViews();

        void setTitleTextColor(String color);

        /**
         * The index gives the view's position among the right-hand views.
         */
        void addRightView(View button, int index, LinearLayout.LayoutParams params);

        void setTitleBarColor(String color);
    }

    interface WebToolbarPresenter extends JsBridgeConstants {

        void attachView(WebToolbarView view);
    }
}
