/*
 * Shows one row per CreditItemViewModel, bound through ItemMainSignDaysBinding.
 */
package com.belrefen.gkapp.ui.sign

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belrefen.gkapp.databinding.ItemMainSignDaysBinding

/**
 * The seven days of the sign-in week in the sign-in dialog.
 */
class SignDayAdapter : RecyclerView.Adapter<SignDayAdapter.DayHolder>() {

    var items: List<CreditItemViewModel> = emptyList()
        set(value) {
            field = value
            // Assigning a new list redraws every row, with no per-item diff.
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DayHolder(ItemMainSignDaysBinding.inflate2(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DayHolder, position: Int) {
        holder.binding.setViewModel(items[position])
        // Binds at once rather than on the next frame, so a recycled row never shows its previous
        // day.
        holder.binding.executePendingBindings()
    }

    class DayHolder(val binding: ItemMainSignDaysBinding) : RecyclerView.ViewHolder(binding.root)
}
