package com.belrefen.gkapp.ui.vip.discount;

/**
 * Entry point that Hilt_CourseDiscountActivity.inject() casts to. The parameter type must match
 * that cast.
 */
@h.l.e_2(h.l.f.f.a.class)
@h.l.g.a(topLevelClass = CourseDiscountActivity.class)
@h.l.h.d
public interface CourseDiscountActivityComponent {
  void inject(CourseDiscountActivity activity);
}
