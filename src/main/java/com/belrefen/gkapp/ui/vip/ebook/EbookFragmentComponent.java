package com.belrefen.gkapp.ui.vip.ebook;

/**
 * Fragment entry point cast in HiltEbookFragment.inject(). It names dagger.hilt.android.components.FragmentComponent where the activity
 * components name dagger.hilt.android.components.ActivityComponent.
 */
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = EbookListFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface EbookFragmentComponent {
  void inject(EbookListFragment fragment);
}
