/*
 * Entry point that Hilt installs in the activity component; it lets the component inject an
 * AboutUsActivity.
 */
package com.belrefen.gkapp.ui.mine.about;

@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = AboutUsActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface AboutUsActivityComponent {
    void inject(AboutUsActivity aboutUsActivity);
}
