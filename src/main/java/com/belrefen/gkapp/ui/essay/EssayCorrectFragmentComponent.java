package com.belrefen.gkapp.ui.essay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 *
 * 论文 讲评
 *
 * @see EssayCorrectFragment
 */
@OriginatingElement(topLevelClass = EssayCorrectFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EssayCorrectFragmentComponent {
    /**
     * 注入
     *
     * @param fragment 要注入的页面
     */
    void inject(EssayCorrectFragment fragment);
}
