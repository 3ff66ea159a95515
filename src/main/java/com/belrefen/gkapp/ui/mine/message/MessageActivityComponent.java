package com.belrefen.gkapp.ui.mine.message;

/**
 * Declares the one injection entry point that Hilt_MessageActivity.inject() calls.
 */
@h.l.e_2(h.l.f.f.a.class)
@h.l.g.a(topLevelClass = com.belrefen.gkapp.ui.mine.message.MessageActivity.class)
@h.l.h.d
public abstract interface MessageActivityComponent {
    // INJECTOR


    public abstract void injectMessageActivity(MessageActivity activity);
}
