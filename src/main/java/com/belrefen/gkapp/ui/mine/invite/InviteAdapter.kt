/*
 * Fills the invitation banner with ready-made text lines. InviteNewViewModel builds each line from
 * a friend's phone and time, so the adapter only binds the string.
 */
package com.belrefen.gkapp.ui.mine.invite

import androidx.databinding.DataBindingUtil
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ItemInvitationLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The invitation page's banner: one line per friend who accepted the member's invitation. */
class InviteAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_invitation_layout) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ItemInvitationLayoutBinding>(viewHolder.itemView)
    }

    /**
     * The item is the finished line, bound as is.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        val binding = DataBindingUtil.getBinding<ItemInvitationLayoutBinding>(holder.itemView) ?: return
        binding.setInvitation(item)
        binding.executePendingBindings()
    }
}
