package com.belrefen.gkapp.ui.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 *
 * 首页
 *
 * @see HomeFragment
 */

@OriginatingElement(topLevelClass = HomeFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeFragmentComponent {
    /**
     * 注入
     *
     * @param fragment 要注入的页面
     */
    void inject(HomeFragment fragment);
}
