package com.belrefen.gkapp.ui.exam.specialnote;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * 专项练习 笔记
 *
 * @see ExamSpecialNoteActivity
 */

@OriginatingElement(topLevelClass = ExamSpecialNoteActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ExamSpecialNoteComponent {

    /**
     * 注入
     *
     * @param activity 要注入的页面
     */
    void inject(ExamSpecialNoteActivity activity);
}
