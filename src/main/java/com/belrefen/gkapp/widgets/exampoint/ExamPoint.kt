package com.belrefen.gkapp.widgets.exampoint

/**
 * A point whose questions are requested by its id.
 */
class ExamPoint(val pointId: String?)
