/*
 * Hilt entry point in the view component; its single method fills the fields of a GkDocWebView.
 */
package com.belrefen.gkapp.widgets.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ViewComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = GkDocWebView.class)
@GeneratedEntryPoint
public interface GkDocWebViewInjector {
    /**
     * Injects dependencies into the marked {@code GkDocWebView}
     */
    void inject(GkDocWebView view);
}
