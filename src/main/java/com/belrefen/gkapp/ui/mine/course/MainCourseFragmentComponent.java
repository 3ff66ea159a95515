package com.belrefen.gkapp.ui.mine.course;

@h.l.e_2(h.l.f.f.d.class)
@h.l.g.a(
        topLevelClass = MainCourseFragment.class
)
@h.l.h.d
public interface MainCourseFragmentComponent {
    /**
     * Takes MainCourseFragment; HiltCourseFragment.inject casts generatedComponent() to this type.
     */
    void inject(MainCourseFragment mainCourseFragment);
}
