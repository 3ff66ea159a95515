package com.belrefen.gkapp.ui.exam.registration;

import h.l.e_2;
import dagger.hilt.internal.meta.d;

@e_2(h.l.f.f.a.class)
@h.l.g.a(topLevelClass = ExamRegistrationActivity.class)
@d
public interface ExamRegistrationComponent {
    /**
     * Called from Hilt_ExamRegistrationActivity.inject() before super.onCreate to fill the
     * activity's members.
     */
    void inject(ExamRegistrationActivity examRegistrationActivity);
}
