package com.belrefen.gkapp.ui.essay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * 论文 我的批改
 *
 * @see EssayMyCorrectFragment
 */
@OriginatingElement(topLevelClass = EssayMyCorrectFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EssayMyCorrectFragmentComponent {
    /**
     * 注入
     *
     * @param fragment 要注入的页面
     */
    void inject(EssayMyCorrectFragment fragment);
}
