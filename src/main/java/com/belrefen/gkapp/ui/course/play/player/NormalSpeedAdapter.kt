/*
 * Lists PlaySpeedItem rows bound through ItemNormalPlayerSpeedBinding. A tap reports the row
 * position to onItemClick and then the item to the speed listener.
 */
package com.belrefen.gkapp.ui.course.play.player

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ItemNormalPlayerSpeedBinding

/**
 * The playing speeds beside the small player (item_nromal_player_speed); a tap picks one.
 */
class NormalSpeedAdapter : BaseQuickAdapter<PlaySpeedItem, BaseViewHolder>(R.layout.item_nromal_player_speed) {

    /** The tapped row's position. */
    var onItemClick: ((Int) -> Unit)? = null

    /**
     * This is set through setOnSpeedSelectedListener, and a later call replaces the earlier
     * listener.
     */
    private var onSpeedSelected: ((PlaySpeedItem) -> Unit)? = null

    init {
        setOnItemClickListener { _, _, position ->
            onItemClick?.invoke(position)
            // The position goes first, then the item at that position, and either hook may be
            // unset.
            onSpeedSelected?.invoke(data[position])
        }
    }

    fun setOnSpeedSelectedListener(listener: (PlaySpeedItem) -> Unit) {
        onSpeedSelected = listener
    }

    override fun convert(holder: BaseViewHolder, item: PlaySpeedItem) {
        DataBindingUtil.getBinding<ItemNormalPlayerSpeedBinding>(holder.itemView)?.apply {
            setPlayer(item)
            executePendingBindings()
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // The binding is made once per holder. Without it, getBinding in convert returns null and
        // the row stays unbound.
        DataBindingUtil.bind<ItemNormalPlayerSpeedBinding>(viewHolder.itemView)
    }
}
