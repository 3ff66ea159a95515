/*
 * Renders a list of answer options as stacked rows, driven by the data-binding attribute
 * app:answers. The adapter clears any earlier rows and hands the list to addAnswerViews, which
 * inflates one item binding per option, attaches it, assigns its view model and applies the
 * bindings at once.
 */
package com.belrefen.gkapp.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import com.belrefen.gkapp.databinding.ItemQuestionAnswerBinding
import com.belrefen.gkapp.ui.test.paper.answer.AnswerOptionViewModel

class GkExamAnswerView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    companion object {
        @JvmStatic
        @BindingAdapter("app:answers")
        fun setAnswers(view: GkExamAnswerView, list: List<AnswerOptionViewModel>?) {
            // A null list leaves the current rows as they are.
            if (list != null) {
                //加载前移除上次添加的view，防止重复
                if (view.childCount != 0) {
                    view.removeAllViews()
                }
                view.addAnswerViews(list)
            }
        }
    }

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Only appends; calling it directly, without the adapter's clearing step, stacks a second copy
     * of the rows.
     */
    fun addAnswerViews(items: List<AnswerOptionViewModel>) {
        for (item in items) {
            // Inflated through its binding, with this view for the item XML's root layout params.
            val binding = ItemQuestionAnswerBinding.inflate(inflater, this, false)
            addView(binding.root)
            binding.viewModel = item
            // Applies the view model to the row now rather than on the next frame.
            binding.executePendingBindings()
        }
    }
}
