/*
 * Activity-scoped entry point; Hilt_LoginActivity.inject casts its component to this interface and
 * calls its single method to fill the activity.
 */
package com.belrefen.gkapp.ui.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = LoginActivity.class)
@GeneratedEntryPoint
public interface LoginActivityComponent {
  void injectLoginActivity(LoginActivity activity);
}
