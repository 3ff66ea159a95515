/*
 * Binds each ConnectItem to one item_connect_teacher row: its drawable id goes into the icon and
 * its title and description go into the two texts.
 */
package com.belrefen.gkapp.ui.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.ui.course.details.model.ConnectItem

/**
 * The cards of the contact-the-teacher page: icon, title and what it offers.
 */
class ConnectAdapter : BaseQuickAdapter<ConnectItem, BaseViewHolder>(R.layout.item_connect_teacher) {

    /**
     * Replaces the whole list with items.
     */
    fun setItems(items: List<ConnectItem>) {
        setList(items)
    }

    override fun convert(holder: BaseViewHolder, item: ConnectItem) {
        holder.setImageResource(R.id.iv_connect_icon, item.icon)
            .setText(R.id.tv_connect_title, item.title)
            .setText(R.id.tv_connect_description, item.description)
    }
}
