package com.belrefen.gkapp.widgets.exampoint

import com.belrefen.gkapp.R

/**
 * Level of a point in the point tree: root, parent (a point with children) or child. The 1 and 2
 * variants are the levels of the collect list and of the point list. Each level has its row colour,
 * its divider colour (0: none), its icon background and the expand icon when open and closed (a child
 * has none).
 */
enum class ExamPointType(
    val backgroundColor: Int,
    val lineBackground: Int,
    val iconBackground: Int,
    val activeIcon: Int?,
    val inactiveIcon: Int?,
) {
    ROOT(R.color.white, R.color.common_color_line_hard, 0, R.mipmap.arrow_up, R.mipmap.arrow_down),
    ROOT1(R.color.white, R.color.common_color_line_hard, 0, R.mipmap.arrow_up, R.mipmap.arrow_down),
    PARENT1(R.color.color_FEF5E6, R.color.common_color_line_hard, 0, R.mipmap.arrow_up, R.mipmap.arrow_down),
    PARENT2(R.color.color_FEF5E6, R.color.common_color_line_hard, 0, R.mipmap.arrow_up, R.mipmap.arrow_down),
    CHILD(R.color.white, 0, 0, null, null),
    CHILD1(R.color.white, 0, 0, null, null)
}
