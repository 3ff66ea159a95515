package com.belrefen.gkapp.ui.essay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 *
 * 论文 我的科目
 *
 * @see EssayMySubjectFragment
 */
@OriginatingElement(topLevelClass = EssayMySubjectFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EssayMySubjectFragmentComponent {
    /**
     * 注入
     *
     * @param fragment 要注入的页面
     */
    void inject(EssayMySubjectFragment fragment);
}
