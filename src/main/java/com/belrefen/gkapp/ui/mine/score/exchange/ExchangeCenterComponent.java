/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * ExchangeCenterActivity receives its field injection.
 */
package com.belrefen.gkapp.ui.mine.score.exchange;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ExchangeCenterActivity.class
)
@GeneratedEntryPoint
public interface ExchangeCenterComponent {
  /**
   * Called from Hilt_ExchangeCenterActivity.inject(), which runs before BaseActivity's onCreate.
   */
  void injectExchangeCenterActivity(ExchangeCenterActivity arg);
}
