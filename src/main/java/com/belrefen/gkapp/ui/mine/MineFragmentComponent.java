/*
 * Entry point that Hilt installs in the fragment component; it lets the component inject a
 * MineFragment.
 */
package com.belrefen.gkapp.ui.mine;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = MineFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface MineFragmentComponent {
    void inject(MineFragment mineFragment);
}
