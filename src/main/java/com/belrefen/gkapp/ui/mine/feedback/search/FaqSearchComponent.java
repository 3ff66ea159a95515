/*
 * Declares the activity-component entry point through which Hilt injects the fields of the FAQ
 * search activity.
 */
package com.belrefen.gkapp.ui.mine.feedback.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = FaqSearchActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface FaqSearchComponent {
    /**
     * Receives the concrete activity, which the base class's inject() obtains by casting itself.
     */
    void injectFaqSearch(FaqSearchActivity activity);
}
