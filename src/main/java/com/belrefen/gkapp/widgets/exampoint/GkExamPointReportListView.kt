/*
 * A report variant of the exam point list that hides each item's divider and edit icon and adds
 * child views directly.
 */
package com.belrefen.gkapp.widgets.exampoint

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.belrefen.gkapp.ResourceIds
import com.belrefen.gkapp.databinding.ExamPointItemBinding

class GkExamPointReportListView(
    context: Context,
    attributeSet: AttributeSet
) : GkExamPointListView(context, attributeSet) {

    override fun hideDividerAndEdit(binding: ExamPointItemBinding) {
        // Safe calls leave a layout lacking either view unchanged instead of throwing.
        binding.root.findViewById<View>(ResourceIds.Id.divider)?.visibility = View.GONE
        binding.root.findViewById<ImageView>(ResourceIds.Id.iv_edit)?.visibility = View.GONE
    }

    override fun bindChild(data: ExamPointData, childRoot: LinearLayout): Boolean {
        addChildViews(data, childRoot)
        // This override always returns false to the base class after adding children.
        return false
    }
}
