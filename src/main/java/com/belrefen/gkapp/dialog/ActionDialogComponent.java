package com.belrefen.gkapp.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component injects {@link ActionDialog}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ActionDialog.class)
@GeneratedEntryPoint
public interface ActionDialogComponent {

  void inject(ActionDialog dialog);
}
