package com.belrefen.gkapp.ui.vip.ebook

import com.belrefen.gkapp.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The placeholder rows of an e-book tab whose books have not come yet (empty book frames). */
class EbookListPageAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_ebook, MutableList(3) { it }) {
    override fun convert(holder: BaseViewHolder, item: Int) {
    }
}
