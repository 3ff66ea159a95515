/*
 * Hilt entry point on the application component whose injectApp fills App's injected fields.
 */
package com.belrefen.gkapp;

@dagger.hilt.InstallIn(dagger.hilt.android.components.ApplicationComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = App.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface AppComponent {
  void injectApp(App app);
}
