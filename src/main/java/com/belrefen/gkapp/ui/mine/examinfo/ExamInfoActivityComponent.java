package com.belrefen.gkapp.ui.mine.examinfo;

@h.l.e_2(h.l.f.f.a.class)
@h.l.g.a(
    topLevelClass = ExamInfoActivity.class
)
@h.l.h.d
public interface ExamInfoActivityComponent {
  /**
   * Hilt_ExamInfoActivity.inject casts generatedComponent() to this type; any other component type
   * throws ClassCastException.
   */
  void injectExamInfoActivity(ExamInfoActivity ExamInfoActivity);

}
