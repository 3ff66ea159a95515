package com.belrefen.gkapp.ui;

import h.l.e_2;

@e_2(h.l.f.f.a.class)
@h.l.g.a(
    topLevelClass = MainActivity.class
)
@h.l.h.d
public interface MainActivityComponent {
    /**
     * Hilt_MainActivity.inject calls this after casting its component to this interface.
     */
    void injectMainActivity(MainActivity instance);
}
