package com.belrefen.gkapp;

@h.l.e_2(h.l.f.f.c_2.class)
@h.l.g.a(
    topLevelClass = App.class
)
@h.l.h.d
public interface AppComponent {
  /**
   * Called from Hilt_App.onCreate to fill App's injected fields.
   */
  void injectApp(App app);
}
