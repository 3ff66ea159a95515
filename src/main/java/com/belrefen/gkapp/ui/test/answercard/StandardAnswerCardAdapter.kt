/*
 * Binds each AnswerCardItem to a generated ItemAnswerCardBinding. A tap reports the item's own
 * position field rather than the adapter position, so one part of a card can number its cells from
 * any question.
 */
package com.belrefen.gkapp.ui.test.answercard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belrefen.gkapp.databinding.ItemAnswerCardBinding

/**
 * The cells of one part of an answer card (item_answer_card); a tap reports the cell's question
 * number (AnswerCardItem.position).
 */
class StandardAnswerCardAdapter(private val onItemClick: (Int) -> Unit) :
    RecyclerView.Adapter<StandardAnswerCardAdapter.CellHolder>() {

    var itemData: List<AnswerCardItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = itemData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CellHolder(ItemAnswerCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CellHolder, position: Int) {
        val item = itemData[position]
        holder.binding.viewModel = item
        holder.binding.executePendingBindings()
        // The item's own number is reported, not the adapter position. For example, if a list's
        // first cell holds position 21, tapping it reports 21, not 0.
        holder.itemView.setOnClickListener { onItemClick(item.position) }
    }

    class CellHolder(val binding: ItemAnswerCardBinding) : RecyclerView.ViewHolder(binding.root)
}
