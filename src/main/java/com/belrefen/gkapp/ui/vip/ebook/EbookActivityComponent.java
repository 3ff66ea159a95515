/*
 * Declares the entry point that Hilt_EbookActivity casts its component to when it injects
 * EbookActivity's fields.
 */
package com.belrefen.gkapp.ui.vip.ebook;

@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = EbookActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface EbookActivityComponent {
  void inject(EbookActivity activity);
}
