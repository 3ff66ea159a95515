/*
 * Shows essay material as a sectioned list where header rows and content rows use separate layouts
 * and bindings. onItemViewHolderCreated attaches a binding to every new row view. convert or
 * convertHeader then fetch that binding, set the item and flush pending bindings at once. Only the
 * row that holds the last item is stretched to fill the screen below a fixed offset.
 */
package com.belrefen.gkapp.ui.essay.adapter

import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrefen.common.DisplayUtil
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.EssayMaterialBinding
import com.belrefen.gkapp.databinding.ItemEssayMaterialBinding
import com.belrefen.gkapp.ui.picture.EssayMaterialHeaderItem
import com.gyf.immersionbar.ImmersionBar

class EssayMaterialAdapter :
    BaseSectionQuickAdapter<EssayMaterialHeaderItem, BaseViewHolder>(
        R.layout.item_essay_material_header,
        R.layout.item_essay_material
    ) {

    override fun convert(holder: BaseViewHolder, item: EssayMaterialHeaderItem) {
        val binding = DataBindingUtil.getBinding<ItemEssayMaterialBinding>(holder.itemView)
        if (binding != null) {
            binding.viewModel = item
            // the last item fills the remaining screen height
            if (data.indexOf(item) == data.size - 1) {
                val rootLayoutParams = binding.rootLayout.layoutParams
                // Example: a 2000 px screen, 300 dp converting to 900 px and an 80 px status bar
                // give the last row 2000 − 900 − 80 = 1020 px.
                val realHeight = DisplayUtil.getScreenHeight(context) - DisplayUtil.dp2px(context, 300f)

                // The cast requires the adapter's context to be an Activity.
                rootLayoutParams.height = realHeight - ImmersionBar.getStatusBarHeight(context as Activity)
                binding.rootLayout.layoutParams = rootLayoutParams
                // The content text is given match-parent in both directions so that it fills the
                // fixed-height root.
                binding.contentText.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            } else {
                // A holder that showed the last row gets the layout's wrap-content heights back.
                binding.rootLayout.layoutParams = binding.rootLayout.layoutParams.apply { height = ConstraintLayout.LayoutParams.WRAP_CONTENT }
                binding.contentText.layoutParams = binding.contentText.layoutParams.apply { height = ConstraintLayout.LayoutParams.WRAP_CONTENT }
            }
            binding.executePendingBindings()
        }
    }

    override fun convertHeader(holder: BaseViewHolder, item: EssayMaterialHeaderItem) {
        val binding = DataBindingUtil.getBinding<EssayMaterialBinding>(holder.itemView)
        if (binding != null) {
            binding.setHeaderItem(item)
            binding.executePendingBindings()
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
