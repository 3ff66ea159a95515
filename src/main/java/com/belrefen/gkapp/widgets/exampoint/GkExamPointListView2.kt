/*
 * Builds a scrollable, indented tree of exam points: a vertical LinearLayout inside the scroll
 * view receives one data-bound row per item, and each row's child_root container receives that
 * item's children. Children of items that are already expanded are inflated up front by recursion,
 * and those of other items are inflated on the first tap of the row's nav icon. Selection marks
 * live in one map shared by every instance, so selecting a point in any list unmarks the tracked
 * rows of all lists. The binding adapter sets the click handler and rebuilds the rows whenever the
 * bound list changes.
 */
package com.belrefen.gkapp.widgets.exampoint

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ExamPointItemBinding
import com.belrefen.gkapp.databinding.setPointVisible
import com.belrefen.gkapp.databinding.visible
import kotlin.jvm.JvmStatic

open class GkExamPointListView2(context: Context, attrs: AttributeSet) :
    NestedScrollView(context, attrs) {

    /**
     * Receives the tapped item and a callback that marks it as selected, so the row is marked only
     * if the handler invokes that callback.
     */
    var onItemClick: ((item: ExamPointItem, examSelected: () -> Unit) -> Unit)? = null


    private var rootLayout = LinearLayout(context, attrs)


    var inflater = LayoutInflater.from(context)

    private fun addPointViews(
        parent: ViewGroup?,
        items: List<ExamPointItem>?
    ) {
        // Recursion depth follows the item tree. A null parent makes addPointView return null, so
        // that branch's descendants add nothing.
        items?.forEach {
            val childRoot = addPointView(parent, it)
            if (it.refreshCanExpand()) {
                addPointViews(childRoot, it.child)
            }

        }
    }

    private fun getNormalView(): ExamPointItemBinding {
        return DataBindingUtil.inflate(
            inflater,
            R.layout.item_exam_point_layout2,
            null,
            false
        )
    }

    init {
        rootLayout.orientation = LinearLayout.VERTICAL;
        addView(rootLayout)
    }


    open fun addPointView(
        parent: ViewGroup?,
        dto: ExamPointItem
    ): ViewGroup? {
        if (parent == null) {
            return null
        }

        val dataBinding = getNormalView()
        dataBinding.item = dto
        if (dto.canExpand.get()) {
            // Expanded rows register their mark so that a later selectPoint clears it. A repeated
            // id replaces the earlier entry.
            allMarkers[dto.id] = dto.shouldMark
        }
        dataBinding.root.findViewById<TextView>(R.id.tv_title)?.apply {
            visible(dto.type != ExamPointType.CHILD)
        }
        dataBinding.root.findViewById<PointRatingBar>(R.id.iv_progress)?.apply {
            setPointVisible(dto.type != ExamPointType.CHILD)
        }
        dataBinding.root.setOnClickListener {
            onItemClick?.invoke(dto) {
                selectPoint(dto)
            }
        }
        dataBinding.root.findViewById<ImageView>(R.id.iv_nav)?.setOnClickListener {
            toggleExpand(
                dto,
                dataBinding.root.findViewById(R.id.child_root)
            )
        }

        parent.addView(dataBinding.root)
        return dataBinding.root.findViewById<LinearLayout>(R.id.child_root)
    }

    /**
     * Children are inflated only while the container is empty, so later toggles just flip
     * canExpand. A null layout or an empty child list still flips the flag, and the next toggle
     * tries to inflate again.
     */
    fun toggleExpand(dto: ExamPointItem, layout: LinearLayout?) {
        if (layout != null) {
            if (layout.childCount == 0) {
                addPointViews(layout, dto.child)
            }
        }
        dto.canExpand.set(!dto.canExpand.get())
    }

    fun selectPoint(data: ExamPointItem) {
        // Unmarks every tracked row before emptying the map, so afterwards the chosen item is the
        // only entry.
        allMarkers.values.forEach {
            it.set(false)
        }
        allMarkers.clear()
        data.shouldMark.set(true)
        allMarkers[data.id] = data.shouldMark
    }


    companion object {
        private val allMarkers = mutableMapOf<String?, ObservableBoolean>()
        fun getAllMarkers(): MutableMap<String?, ObservableBoolean> {
            return allMarkers
        }

        @JvmStatic
        @BindingAdapter(value = ["app:examPointList", "app:onItemClick"], requireAll = false)
        fun setExamPointList(
            view: GkExamPointListView2,
            list: List<ExamPointItem>?,
            onItemClick: ((item: ExamPointItem, examSelected: () -> Unit) -> Unit)?
        ) {
            view.onItemClick = onItemClick

            // Each branch clears the old rows, but only a non-empty list is rebuilt, so null and
            // empty lists both leave the view blank.
            when {
                list == null -> {
                    view.rootLayout.removeAllViews()
                }
                list.isEmpty() -> {
                    view.rootLayout.removeAllViews()
                }
                else -> {
                    view.rootLayout.removeAllViews()
                    view.addPointViews(view.rootLayout, list)
                }
            }
        }

        /** setExamPointList under the name the point list bindings call. */
        @JvmStatic
        fun bindExamPointList(
            view: GkExamPointListView2,
            list: List<ExamPointItem>?,
            onItemClick: ((item: ExamPointItem, examSelected: () -> Unit) -> Unit)?
        ) = setExamPointList(view, list, onItemClick)

    }
}
