/*
 * Extends GkExamPointListView2 so that each row is built from item_exam_point_layout3.
 * addPointView inflates a binding and binds the item to it. It then records the item's mark flag,
 * wires the row and nav-icon clicks, and appends the row to group. It returns the row's child_root
 * container, or null when group is null.
 */
package com.belrefen.gkapp.widgets.exampoint

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ItemExamPointBinding

open class GkExamPointListView3(
    context: Context, attrs: AttributeSet
) : GkExamPointListView2(context, attrs) {
    /**
     * With a null parent and attachToRoot false, the root stays detached until addPointView adds
     * it to a group.
     */
    private fun getNormalView(): ItemExamPointBinding {
        return DataBindingUtil.inflate(
            inflater, R.layout.item_exam_point_layout3, null, false
        )
    }

    override fun addPointView(group: ViewGroup?, dto: ExamPointItem): ViewGroup? {
        if (group == null) return null
        val normalView = getNormalView()
        normalView.viewModel = dto
        // Only expandable items record their mark flag in the shared allMarkers, keyed by id.
        if (dto.canExpand.get()) {
            GkExamPointListView2.getAllMarkers()[dto.id] = dto.shouldMark
        }
        // The row passes dto and a callback to onItemClick, so selectPoint runs only if that
        // handler invokes the callback; with no handler set, a click does nothing.
        normalView.root.setOnClickListener {
            onItemClick?.invoke(dto) {
                //选择知识点
                selectPoint(dto)
            }
        }
        // The safe call skips expand wiring for layouts without iv_nav.
        normalView.root.findViewById<ImageView>(R.id.iv_nav)?.setOnClickListener {
            this.toggleExpand(
                dto, normalView.root.findViewById<LinearLayout>(R.id.child_root)
            )
        }
        group.addView(normalView.root)
        // This lookup returns null if the layout has no child_root.
        return normalView.root.findViewById<LinearLayout>(R.id.child_root)
    }
}
