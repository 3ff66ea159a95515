/*
 * Keeps a fixed list of fragments in one container and shows one at a time. The constructor adds
 * every fragment hidden, then shows index 0. setCurrentTab then shows the chosen index, hides the
 * rest and records the index for getCurrentTab and getCurrentFragment. With an empty list,
 * getCurrentFragment throws IndexOutOfBoundsException.
 */
package com.flyco.tablayout.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

/**
 * 切换Fragment的管理器
 */

public class FragmentChangeManager {
    private ArrayList<Fragment> fragments;
    private int containerId;

    private int currentIndex;

    private FragmentManager fragmentManager;

    public FragmentChangeManager(FragmentManager fm, int containerId, ArrayList<Fragment> fragments) {
        this.fragmentManager = fm;
        this.containerId = containerId;
        this.fragments = fragments;

        initFragments();
    }

    private void initFragments() {
        for (Fragment fragment : fragments) {
            // Each add is its own committed transaction, and each fragment is hidden at once so no
            // two appear together before setCurrentTab(0) runs.
            fragmentManager.beginTransaction()
                    .add(containerId, fragment)
                    .hide(fragment)//hide before
                    .commit();
        }
        setCurrentTab(0);
    }

    public Fragment getCurrentFragment() {
        return fragments.get(currentIndex);
    }

    public int getCurrentTab() {
        return currentIndex;
    }

    public void setCurrentTab(int position) {
        // Commits one transaction per fragment: with three fragments and position 1 it commits
        // hide, show, hide. A position outside 0 to size-1 hides every fragment, and
        // getCurrentFragment then throws IndexOutOfBoundsException.
        for (int i = 0; i < fragments.size(); i++) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            Fragment fragment = fragments.get(i);
            if (i == position) {
                ft.show(fragment);//show current
            } else {
                ft.hide(fragment);//hide others
            }
            ft.commit();
        }
        currentIndex = position;
    }
}
