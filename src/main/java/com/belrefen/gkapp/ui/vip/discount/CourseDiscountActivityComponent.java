/*
 * Declares the entry point whose inject method Hilt_CourseDiscountActivity calls to fill
 * CourseDiscountActivity's injected fields.
 */
package com.belrefen.gkapp.ui.vip.discount;

@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = CourseDiscountActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface CourseDiscountActivityComponent {
  void inject(CourseDiscountActivity activity);
}
