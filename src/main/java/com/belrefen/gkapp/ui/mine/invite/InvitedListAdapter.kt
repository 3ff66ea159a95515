/*
 * Fills each invited-friend row by binding InvitedListDTO to the item layout. It creates the
 * binding once per holder and fills it per row.
 */
package com.belrefen.gkapp.ui.mine.invite

import androidx.databinding.DataBindingUtil
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ItemInvitedBinding
import com.belrefen.repository.network.user.model.InvitedListDTO
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** 已邀请好友: each friend's picture, phone (masked by the server) and the day they joined. */
class InvitedListAdapter : BaseQuickAdapter<InvitedListDTO, BaseViewHolder>(R.layout.item_invited_layout) {
    /**
     * The binding is attached here once, and convert only looks it up.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ItemInvitedBinding>(viewHolder.itemView)
    }

    /**
     * A view without a binding is left unfilled.
     */
    override fun convert(holder: BaseViewHolder, item: InvitedListDTO) {
        val binding = DataBindingUtil.getBinding<ItemInvitedBinding>(holder.itemView) ?: return
        binding.setInvitedItem(item)
        binding.executePendingBindings()
    }
}
