package com.belrefen.gkapp.ui.exam.report;

import h.l.e_2;
import dagger.hilt.internal.meta.d;

@e_2(h.l.f.f.a.class)
@h.l.g.a(topLevelClass = ExamReportActivity.class)
@d
public interface ExamReportComponent {
    /**
     * Called from Hilt_ExamReportActivity.inject() before super.onCreate to fill the activity's
     * members.
     */
    void inject(ExamReportActivity examReportActivity);
}
