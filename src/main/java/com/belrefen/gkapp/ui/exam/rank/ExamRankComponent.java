package com.belrefen.gkapp.ui.exam.rank;

import h.l.e_2;
import dagger.hilt.internal.meta.d;

@e_2(h.l.f.f.a.class)
@h.l.g.a(topLevelClass = ExamRankActivity.class)
@d
public interface ExamRankComponent {
    /**
     * Called from Hilt_ExamRankActivity.inject() before super.onCreate to fill the activity's
     * members.
     */
    void inject(ExamRankActivity examRankActivity);
}
