package com.belrefen.gkapp.widgets.webview;

import h.l.e_2;
import h.l.f.f.f_2;
import dagger.hilt.internal.meta.d;

/**
 * Hilt_GkDocWebView casts its generated component to this type to inject fields.
 */
@e_2(f_2.class)
@h.l.g.a(topLevelClass = GkDocWebView.class)
@d
public interface GkDocWebViewInjector {
    /**
     * Injects dependencies into the marked {@code GkDocWebView}
     */
    void inject(GkDocWebView view);
}
