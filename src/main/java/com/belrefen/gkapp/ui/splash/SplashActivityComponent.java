package com.belrefen.gkapp.ui.splash;

@h.l.g.a(
    topLevelClass = SplashActivity.class
)
@h.l.e_2(h.l.f.f.a.class)
@h.l.h.d
public interface SplashActivityComponent {
  void injectSplashActivity(SplashActivity activity);
}
