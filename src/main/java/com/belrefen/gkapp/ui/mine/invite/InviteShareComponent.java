/*
 * Declares the activity-component entry point through which Hilt injects the fields of the invite
 * share activity.
 */
package com.belrefen.gkapp.ui.mine.invite;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = InviteShareActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface InviteShareComponent {
    /**
     * Receives the activity after the base class's inject() casts itself to this type.
     */
    void injectInviteShare(InviteShareActivity activity);
}
