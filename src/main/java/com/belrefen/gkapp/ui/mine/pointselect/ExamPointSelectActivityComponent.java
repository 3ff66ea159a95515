package com.belrefen.gkapp.ui.mine.pointselect;

/**
 * Declares the one injection entry point that Hilt_ExamPointSelectActivity.inject() calls.
 */
@h.l.e_2(h.l.f.f.a.class)
@h.l.g.a(topLevelClass = com.belrefen.gkapp.ui.mine.pointselect.ExamPointSelectActivity.class)
@h.l.h.d
public abstract interface ExamPointSelectActivityComponent {
    // INJECTOR


    public abstract void injectExamPointSelectActivity(ExamPointSelectActivity activity);
}
