/*
 * Binds essay-correction rows into a list that can load further pages. loadData either replaces or
 * extends the items. onItemViewHolderCreated attaches a data binding to each new row view. convert
 * fetches that binding to fill the row's tag, title and score and to route a click on the shadow
 * layout to the stored listener with the item's id.
 */
package com.belrefen.gkapp.ui.essay.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ItemEssayCorrectBinding
import com.belrefen.gkapp.databinding.BindingAdapters.setOnClick
import com.belrefen.gkapp.ui.picture.EssayCorrectItem

class EssayCorrectAdapter :
    BaseQuickAdapter<EssayCorrectItem, BaseViewHolder>(R.layout.item_essay_correct), LoadMoreModule {

    /**
     * The click lambda reads this field when the row is tapped, so a listener set after binding
     * still takes effect; while it is null, taps do nothing.
     */
    private var normalClickListener: ((commentId: String) -> Unit)? = null

    fun loadData(
        newData: Collection<EssayCorrectItem>,
        isRefresh: Boolean
    ) {
        // A refresh of 5 items leaves exactly those 5; without a refresh they are appended after
        // the existing ones.
        if (isRefresh) {
            data.clear()
        }
        super.addData(newData)
    }

    override fun convert(holder: BaseViewHolder, item: EssayCorrectItem) {
        val binding = DataBindingUtil.getBinding<ItemEssayCorrectBinding>(holder.itemView)
        if (binding != null) {
            binding.tagText.setTabBgColor(item.tab().get())
            binding.tagText.setTagText(
                item.title().get() ?: "",
                item.score().get() ?: ""
            )
            binding.setEssayItem(item)
            setOnClick(binding.shadowLayout) { normalClickListener?.invoke(item.id()) }
            binding.executePendingBindings()
        }
    }

    fun setNormalClickListener(normalClickListener: (commentId: String) -> Unit) {
        this.normalClickListener = normalClickListener
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

}
