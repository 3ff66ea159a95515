package com.belrefen.gkapp.ui.schedule;

import h.l.e_2;
import dagger.hilt.internal.meta.d;

@e_2(h.l.f.f.d.class)
@h.l.g.a(
    topLevelClass = ScheduleFragment.class
)
@d
public interface ScheduleFragment_GeneratedInjector {
  /**
   * Implemented by the object from generatedComponent(), which injectFragment() casts to this
   * type.
   */
  void injectScheduleFragment(ScheduleFragment fragment);
}
