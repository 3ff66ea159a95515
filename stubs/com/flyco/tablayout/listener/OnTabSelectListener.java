// Stand-in for FlycoTabLayout's tab listener, in the version this tree holds part of (its
// entity.CustomTabEntity; the served 3.0.0 has other packages): written from the calls in this tree.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
