/*
 * Entry point that Hilt installs in the fragment component; it lets the component inject a
 * MainCourseFragment.
 */
package com.belrefen.gkapp.ui.mine.course;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = MainCourseFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface MainCourseFragmentComponent {
    void inject(MainCourseFragment mainCourseFragment);
}
