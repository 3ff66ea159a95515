/*
 * Binds each home banner through its data-bound layout. The row gets both the banner and the home
 * view model, so the layout can pass a click to it. The binding is made once per view holder and
 * fetched again on each bind.
 */
package com.belrefen.gkapp.ui.home

import androidx.databinding.DataBindingUtil
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ItemBannerBinding
import com.belrefen.repository.network.account.model.BannerDTO
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The home banners: one picture a page; a click goes to HomeViewModel.onBannerClick. */
class BannerAdapter(private val viewModel: HomeViewModel) :
    BaseQuickAdapter<BannerDTO, BaseViewHolder>(R.layout.item_banner) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ItemBannerBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: BannerDTO) {
        // A view with no binding attached is left as it is.
        val binding = DataBindingUtil.getBinding<ItemBannerBinding>(holder.itemView) ?: return
        binding.setViewModel(viewModel)
        binding.setBanner(item)
        // Both variables are applied now, so a reused page shows its new banner at once.
        binding.executePendingBindings()
    }
}
