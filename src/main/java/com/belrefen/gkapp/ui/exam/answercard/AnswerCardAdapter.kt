/*
 * Shows the answer card as one row per domain, and each row holds a nested
 * StandardAnswerCardAdapter built from that domain's cards by makeItemData. Setting data also
 * records every card's currentNo in one flat list. Because of that list, a click inside any row is
 * reported to onItemClick as a position across all domains.
 */
package com.belrefen.gkapp.ui.exam.answercard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ItemExamAnswerCardBinding
import com.belrefen.gkapp.ui.test.answercard.AnswerCardItem
import com.belrefen.gkapp.ui.test.answercard.StandardAnswerCardAdapter
import com.belrefen.repository.network.exam.model.AnswerCardDTO
import com.belrefen.repository.network.exam.model.PointAnswerCard

/**
 * domain下的答题卡adapter
 *
 * @param onItemClick 点击domain下的item在index中的指针
 * @param makeItemData 生成domain多item的方法
 */
class AnswerCardAdapter(
    private val onItemClick: (Int) -> Unit,
    private val makeItemData: (data:List<PointAnswerCard>) -> List<AnswerCardItem>
): RecyclerView.Adapter<AnswerCardAdapter.AnswerCardViewHolder>() {

    var data: List<AnswerCardDTO> = emptyList()
        set(value) {
            field = value
            // Flattens currentNo in domain-then-card order, so domains with cards [1,2] and [3]
            // give [1,2,3]. New values are appended to whatever the list already holds.
            flatListData.addAll(value.flatMap { it.cardList.map { card -> card.currentNo } })
            notifyDataSetChanged()
        }

    private var flatListData: MutableList<Int> = mutableListOf()


    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: AnswerCardViewHolder, position: Int) =
        holder.bindData(data[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerCardViewHolder =
        AnswerCardViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_exam_answer_card, parent, false)
        )

    inner class AnswerCardViewHolder(view: View) : RecyclerView.ViewHolder(view){

        val bind: ItemExamAnswerCardBinding? = DataBindingUtil.bind(view)

        fun bindData(data: AnswerCardDTO) {
            bind?.keyword = data.pointName
            // The value the inner adapter reports is looked up in flatListData. With [1,2,3],
            // reporting 3 calls onItemClick(2), and a value not in the list gives -1.
            bind?.adapter = StandardAnswerCardAdapter { index -> onItemClick(flatListData.indexOf(index)) }.apply {
                itemData = makeItemData(data.cardList)
            }
            bind?.executePendingBindings()
        }
    }

}
