package com.belrefen.gkapp.widgets.exampoint

/**
 * One row of the point lists: the list item under the name the report list uses.
 */
typealias ExamPointData = ExamPointItem
