package com.belrefen.gkapp.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component injects {@link CommonDialogV2}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CommonDialogV2.class)
@GeneratedEntryPoint
public interface CommonDialogV2Component {

  void inject(CommonDialogV2 dialog);
}
