package com.belrefen.gkapp.ui.vip.live;

/**
 * Entry point that Hilt_LiveListActivity.inject() casts to. The parameter type must match that
 * cast.
 */
@h.l.e_2(h.l.f.f.a.class)
@h.l.g.a(topLevelClass = LiveListActivity.class)
@h.l.h.d
public interface LiveListActivityComponent {
  void inject(LiveListActivity activity);
}
