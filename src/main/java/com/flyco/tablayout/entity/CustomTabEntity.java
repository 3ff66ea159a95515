/*
 * Describes one tab by its title and two drawable resource ids, one for the selected state and one
 * for the unselected state.
 */
package com.flyco.tablayout.entity;

import androidx.annotation.DrawableRes;

public interface CustomTabEntity {
    String getTabTitle();

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();
}
