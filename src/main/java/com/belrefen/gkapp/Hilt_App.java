package com.belrefen.gkapp;

import androidx.annotation.i_2;

import com.garbenor.commonsdk.RootApplication;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class Hilt_App extends RootApplication implements h.l.h.c_2<Object> {
  /**
   * The callback builds the application component with this App as the context given to
   * ApplicationContextModule.
   */
  private final h.l.f.g.c.c_2 componentManager =
      new h.l.f.g.c.c_2(new h.l.f.g.c.e_2() {
          @Override
          public Object get() {
            return DaggerApplicationComponent.builder()
                .applicationContextModule(new ApplicationContextModule(Hilt_App.this))
                .build();
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected final h.l.f.g.c.c_2 componentManager() {
    return componentManager;
  }

  @i_2
  @Override
  public void onCreate() {
    ((AppComponent) generatedComponent()).injectApp(h.l.h.f_2.<App>a(this));
    super.onCreate();
  }
}
