package com.belrefen.gkapp.ui.order.paying;

import h.l.e_2;
import dagger.hilt.internal.meta.d;

@e_2(h.l.f.f.a.class)
@h.l.g.a(
    topLevelClass = PayingWebViewActivity.class
)
@d
public interface PayingWebViewActivity_GeneratedInjector {
  /**
   * Implemented by the object from generatedComponent(), which inject() casts to this type.
   */
  void injectPayingWebViewActivity(PayingWebViewActivity activity);
}
