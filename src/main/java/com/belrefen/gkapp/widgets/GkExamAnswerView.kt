package com.belrefen.gkapp.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.belrefen.gkapp.R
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
            // A null list keeps the rows already shown. Any non-null list, even an empty one,
            // replaces them.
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
    fun addAnswerViews(items: List<AnswerOptionViewModel>) {
        for (item in items) {
            // Inflated without a parent, so the item XML's root layout attributes are dropped and
            // addView gives it default LinearLayout params.
            val itemView = inflater.inflate(R.layout.item_question_answer, null)
            val bd = DataBindingUtil.getBinding<ItemQuestionAnswerBinding>(itemView)
            addView(itemView)
            bd?.viewModel = item
            bd?.executePendingBindings()
        }
    }
}
