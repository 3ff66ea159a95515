/*
 * Entry point installed in the fragment component; the base fragment calls it on first attach to
 * inject a VipStrengthenFragment's members.
 */
package com.belrefen.gkapp.ui.vip.strengthen;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = VipStrengthenFragment.class
)
@GeneratedEntryPoint
public interface VipStrengthenFragmentComponent {
  void injectVipStrengthenFragment(VipStrengthenFragment vipStrengthenFragment);
}
