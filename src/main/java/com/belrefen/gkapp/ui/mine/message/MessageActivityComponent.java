/*
 * Hilt entry point installed in the activity component; its single method lets
 * Hilt_MessageActivity.inject pass a MessageActivity in for member injection.
 */
package com.belrefen.gkapp.ui.mine.message;

@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = com.belrefen.gkapp.ui.mine.message.MessageActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public abstract interface MessageActivityComponent {
    // INJECTOR


    public abstract void injectMessageActivity(MessageActivity activity);
}
