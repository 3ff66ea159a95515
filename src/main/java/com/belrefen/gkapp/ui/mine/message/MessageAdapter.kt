/*
 * Fills each message row by binding a MessageItem, which wraps the message's dto. Binding once at
 * creation and filling per row follows the other list adapters here.
 */
package com.belrefen.gkapp.ui.mine.message

import androidx.databinding.DataBindingUtil
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ItemMyMessageBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** 我的消息: one row per message (its kind, text and day). */
class MessageAdapter : BaseQuickAdapter<MessageItem, BaseViewHolder>(R.layout.item_my_message) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ItemMyMessageBinding>(viewHolder.itemView)
    }

    /**
     * The whole MessageItem is bound as the row's viewModel variable.
     */
    override fun convert(holder: BaseViewHolder, item: MessageItem) {
        val binding = DataBindingUtil.getBinding<ItemMyMessageBinding>(holder.itemView) ?: return
        binding.setViewModel(item)
        binding.executePendingBindings()
    }
}
