package com.belrefen.gkapp.ui.mine.about;

@h.l.e_2(h.l.f.f.a.class)
@h.l.g.a(
        topLevelClass = AboutUsActivity.class
)
@h.l.h.d
public interface AboutUsActivityComponent {
    /**
     * Takes AboutUsActivity; Hilt_AboutUsActivity.inject casts generatedComponent() to this type.
     */
    void inject(AboutUsActivity aboutUsActivity);
}
