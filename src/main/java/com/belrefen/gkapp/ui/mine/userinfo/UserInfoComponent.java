/*
 * Declares the Hilt entry point, installed in the activity component, that injects
 * UserInfoActivity's fields.
 */
package com.belrefen.gkapp.ui.mine.userinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = UserInfoActivity.class
)
@GeneratedEntryPoint
public interface UserInfoComponent {
  /**
   * Reached from Hilt_UserInfoActivity.inject() before BaseActivity's onCreate.
   */
  void injectUserInfoActivity(UserInfoActivity arg);
}
