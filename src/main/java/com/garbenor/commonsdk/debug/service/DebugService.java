/*
 * Contract for a registry of debug-panel kits and fragments; DEBUG_PATH is the key the
 * implementation is registered under.
 */
package com.garbenor.commonsdk.debug.service;

import androidx.fragment.app.Fragment;

import java.util.List;

public interface DebugService {
    String DEBUG_PATH = "/commonsdk/debug";


    List<com.didichuxing.doraemonkit.kit.IKit> getKits();

    void addKit(com.didichuxing.doraemonkit.kit.IKit kit);

    void addFragment(Fragment fragment);

    List<Fragment> getFragments();
}
