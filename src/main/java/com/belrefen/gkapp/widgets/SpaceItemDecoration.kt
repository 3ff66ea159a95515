package com.belrefen.gkapp.widgets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spreads the columns of a grid evenly: the width left over by the items (totalWidth, or the
 * list's own width when null) is shared out as equal gaps between and around the columns.
 */
class SpaceItemDecoration(private val totalWidth: Int?, private val itemWidth: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val width = totalWidth ?: (parent.width - parent.paddingLeft - parent.paddingRight)
        val gap = ((width - itemWidth * spanCount) / (spanCount + 1)).coerceAtLeast(0)
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        // Each column gives up the same share of the gaps, so all items keep the same width.
        outRect.left = gap - column * gap / spanCount
        outRect.right = (column + 1) * gap / spanCount
    }
}
