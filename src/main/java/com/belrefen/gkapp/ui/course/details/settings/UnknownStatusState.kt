package com.belrefen.gkapp.ui.course.details.settings

/**
 * A lesson whose state the cell does not show: no text, nothing highlighted or playing.
 */
class UnknownStatusState : CourseDetailState()
