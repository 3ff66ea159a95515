package com.belrefen.gkapp.widgets.exampoint

/**
 * Level of a point in the point tree: root, parent (a point with children) or child. The 1 and 2
 * variants are the levels of the collect list and of the point list.
 */
enum class ExamPointType {
    ROOT, ROOT1, PARENT1, PARENT2, CHILD, CHILD1
}
