package com.belrefen.gkapp.ui.vip.ebook;

/**
 * Fragment entry point cast in HiltEbookFragment.inject(). It names h.l.f.f.d where the activity
 * components name h.l.f.f.a.
 */
@h.l.e_2(h.l.f.f.d.class)
@h.l.g.a(topLevelClass = EbookListFragment.class)
@h.l.h.d
public interface EbookFragmentComponent {
  void inject(EbookListFragment fragment);
}
