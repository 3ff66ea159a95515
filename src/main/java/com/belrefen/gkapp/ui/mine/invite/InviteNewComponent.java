/*
 * Declares the activity-component entry point that Hilt uses to inject the fields of the
 * new-invite activity.
 */
package com.belrefen.gkapp.ui.mine.invite;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = InviteNewActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface InviteNewComponent {
    /**
     * Called from the base class's inject() with the activity cast to this concrete type.
     */
    void injectInviteNew(InviteNewActivity activity);
}
