/*
 * Entry point installed in the fragment component. Its single method injects a
 * CollectPaperFragment, and Hilt_CollectPaperItemFragment casts its component to this type when it
 * injects itself.
 */
package com.belrefen.gkapp.ui.home.collect.paper;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CollectPaperFragment.class)
@GeneratedEntryPoint
public interface CollectPaperFragmentComponent {
  void injectCollectPaperItemFragment(CollectPaperFragment collectPaperItemFragment);
}
