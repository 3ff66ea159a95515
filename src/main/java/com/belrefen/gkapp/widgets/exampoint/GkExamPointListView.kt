package com.belrefen.gkapp.widgets.exampoint

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ExamPointItemBinding

/**
 * Tree of exam points, one item_exam_point_layout2 row per point, children inside their parent's
 * row. Subclasses choose how children appear ([bindChild]) and what the rows hide
 * ([hideDividerAndEdit]).
 */
open class GkExamPointListView(context: Context, attrs: AttributeSet) : NestedScrollView(context, attrs) {

    var onItemClick: ((item: ExamPointData) -> Unit)? = null

    private val rootLayout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        addView(rootLayout)
    }

    private fun addPointView(parent: ViewGroup, data: ExamPointData) {
        val binding: ExamPointItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_exam_point_layout2, parent, false
        )
        binding.item = data
        hideDividerAndEdit(binding)
        val childRoot = binding.root.findViewById<LinearLayout>(R.id.child_root)!!
        // With children on demand, the arrow opens and closes them.
        if (bindChild(data, childRoot)) {
            binding.root.findViewById<View>(R.id.iv_nav)?.setOnClickListener {
                if (childRoot.childCount == 0) addChildViews(data, childRoot)
                data.canExpand.set(!data.canExpand.get())
                childRoot.visibility = if (data.canExpand.get()) View.VISIBLE else View.GONE
            }
        }
        binding.root.setOnClickListener { onItemClick?.invoke(data) }
        parent.addView(binding.root)
    }

    /**
     * Rows keep their divider and edit mark here.
     */
    open fun hideDividerAndEdit(binding: ExamPointItemBinding) {
    }

    /**
     * Returns true when the children are added on demand, by the row's arrow; here they are, and
     * the container starts closed.
     */
    open fun bindChild(data: ExamPointData, childRoot: LinearLayout): Boolean {
        childRoot.visibility = View.GONE
        return true
    }

    /**
     * Adds a row for each child of data into childRoot.
     */
    fun addChildViews(data: ExamPointData, childRoot: LinearLayout) {
        data.child?.forEach { addPointView(childRoot, it) }
    }

    companion object {
        @JvmStatic
        @BindingAdapter(value = ["app:examPoints", "app:onItemClick"], requireAll = false)
        fun setExamPoints(
            view: GkExamPointListView,
            list: List<ExamPointData>?,
            onItemClick: ((item: ExamPointData) -> Unit)?
        ) {
            view.onItemClick = onItemClick
            // Always rebuilt from scratch.
            view.rootLayout.removeAllViews()
            list?.forEach { view.addPointView(view.rootLayout, it) }
        }
    }
}
