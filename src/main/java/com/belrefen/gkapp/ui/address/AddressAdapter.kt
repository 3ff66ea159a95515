/*
 * Lists item_address rows, each bound to an AddressItem by data binding. Taps go back to
 * AddressViewModel by position: the row chooses the address, iv_edit edits it.
 */
package com.belrefen.gkapp.ui.address

import androidx.databinding.DataBindingUtil
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ItemAddressBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The user's addresses: a tap chooses one, the pen edits it. */
class AddressAdapter(private val vm: AddressViewModel) :
    BaseQuickAdapter<AddressItem, BaseViewHolder>(R.layout.item_address) {

    init {
        addChildClickViewIds(R.id.iv_edit)
        setOnItemClickListener { _, _, position -> vm.chooseAddress(position) }
        setOnItemChildClickListener { _, _, position -> vm.editAddress(position) }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Binds once per holder, so convert can fetch that binding; if getBinding returns null,
        // the row is left unbound.
        DataBindingUtil.bind<ItemAddressBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: AddressItem) {
        DataBindingUtil.getBinding<ItemAddressBinding>(holder.itemView)?.apply {
            setAddress(item)
            executePendingBindings()
        }
    }
}
