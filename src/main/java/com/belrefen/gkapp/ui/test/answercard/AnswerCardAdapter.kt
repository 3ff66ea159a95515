/*
 * Binds each AnswerCardItem to an item_answer_card cell and reports a tap by the cell's adapter
 * position. Callers use that number as a 0-based question index: a tap on the cell labelled 3
 * reports 2.
 */
package com.belrefen.gkapp.ui.test.answercard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ItemAnswerCardBinding

/**
 * The answer card's grid of question numbers (item_answer_card); a click reports the item's
 * index in the list.
 */
open class AnswerCardAdapter(private val onItemClick: (Int) -> Unit) :
    RecyclerView.Adapter<AnswerCardAdapter.ItemHolder>() {

    /**
     * The setter rebinds every cell at once, with no diffing.
     */
    var items: List<AnswerCardItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_answer_card, parent, false))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.binding?.setViewModel(items[position])
        holder.binding?.executePendingBindings()
        // The position captured here stays valid because any change to the list goes through the
        // items setter, which rebinds all cells.
        holder.itemView.setOnClickListener { onItemClick(position) }
    }

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The binding is nullable, so the ?. calls in onBindViewHolder skip binding when it is
         * null.
         */
        val binding: ItemAnswerCardBinding? = DataBindingUtil.bind(view)
    }
}

