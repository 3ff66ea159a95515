/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * ChangeNickNameActivity gets its fields injected.
 */
package com.belrefen.gkapp.ui.mine.userinfo.nickname;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ChangeNickNameActivity.class
)
@GeneratedEntryPoint
public interface ChangeNickNameComponent {
  /**
   * Called by Hilt_ChangeNickNameActivity.inject() ahead of BaseActivity's onCreate.
   */
  void injectChangeNickNameActivity(ChangeNickNameActivity arg);
}
