/*
 * Entry point installed in the activity component. Casting the component to this interface lets
 * Hilt_PayingWebViewActivity call its one method, which fills the activity's injected fields.
 */
package com.belrefen.gkapp.ui.order.paying;

import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = PayingWebViewActivity.class
)
@GeneratedEntryPoint
public interface PayingWebViewActivity_GeneratedInjector {
  void injectPayingWebViewActivity(PayingWebViewActivity activity);
}
