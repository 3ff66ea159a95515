/*
 * Declares the Hilt entry point, installed in the activity component, that injects
 * MyExchangeActivity's fields.
 */
package com.belrefen.gkapp.ui.mine.score.exchange;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MyExchangeActivity.class
)
@GeneratedEntryPoint
public interface MyExchangeComponent {
  /**
   * Invoked by Hilt_MyExchangeActivity.inject() at the start of onCreate.
   */
  void injectMyExchangeActivity(MyExchangeActivity arg);
}
