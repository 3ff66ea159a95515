package com.belrefen.gkapp.ui.vip.ebook;

/**
 * Entry point that Hilt_EbookActivity.inject() casts to. The parameter type must match that cast.
 */
@h.l.e_2(h.l.f.f.a.class)
@h.l.g.a(topLevelClass = EbookActivity.class)
@h.l.h.d
public interface EbookActivityComponent {
  void inject(EbookActivity activity);
}
