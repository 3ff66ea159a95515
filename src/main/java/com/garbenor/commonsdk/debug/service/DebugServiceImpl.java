/*
 * Backs DebugService with a single shared registry that the router's service loader finds through
 * @RouterService under DEBUG_PATH and obtains from the @RouterProvider factory. Kits and fragments
 * go into lists that are created on the first add, so both getters return null until something has
 * been added.
 */
package com.garbenor.commonsdk.debug.service;

import androidx.fragment.app.Fragment;

import com.sankuai.waimai.router.annotation.RouterProvider;
import com.sankuai.waimai.router.annotation.RouterService;

import java.util.ArrayList;
import java.util.List;

@RouterService(interfaces = DebugService.class, key = DebugService.DEBUG_PATH)
public class DebugServiceImpl implements DebugService {

    private List<com.didichuxing.doraemonkit.kit.IKit> kits;
    private List<Fragment> fragments;
    private static DebugServiceImpl instance = null;

    @RouterProvider
    public static DebugServiceImpl getInstance() {
        // Double-checked locking: the inner null check stops two threads that both passed the
        // outer one from each creating an instance.
        if (instance == null) {
            synchronized (DebugServiceImpl.class) {
                if (instance == null) {
                    instance = new DebugServiceImpl();
                }
            }
        }
        return instance;
    }

    @Override
    public List<com.didichuxing.doraemonkit.kit.IKit> getKits() {
        // Returns the stored list itself, so callers see later additions and changes they make
        // affect the registry.
        return kits;
    }

    @Override
    public void addKit(com.didichuxing.doraemonkit.kit.IKit kit) {
        if (kits == null) {
            kits = new ArrayList<>();
        }
        kits.add(kit);
    }

    @Override
    public void addFragment(Fragment fragment) {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        fragments.add(fragment);
    }

    @Override
    public List<Fragment> getFragments() {
        return fragments;
    }
}
