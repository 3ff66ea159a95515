/*
 * Activity-scoped entry point; Hilt_ResetPwdActivity.inject casts its component to this interface
 * and calls its one method to inject the activity.
 */
package com.belrefen.gkapp.ui.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ResetPwdActivity.class)
@GeneratedEntryPoint
public interface ResetPwdActivityComponent {
  void injectResetPwdActivity(ResetPwdActivity activity);
}
