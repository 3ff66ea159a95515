/*
 * Entry point installed in the activity component; Hilt_MainActivity.inject() casts to it to reach
 * the method that fills a MainActivity's fields.
 */
package com.belrefen.gkapp.ui;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = MainActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface MainActivityComponent {
    void injectMainActivity(MainActivity instance);
}
