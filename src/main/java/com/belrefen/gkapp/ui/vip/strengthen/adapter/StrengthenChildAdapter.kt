/*
 * Shows expandable groups, each holding a nested list driven by its own StrengthenDataAdapter. A
 * full convert fills the nested list from childrenList when it has entries, otherwise from
 * courseVideoList, and forwards nested clicks to onItemClick with whichever source was used. A
 * payload convert skips all of that and only flips the nested list's visibility and arrow icon.
 * Both convert paths rely on the binding attached in onItemViewHolderCreated.
 */
package com.belrefen.gkapp.ui.vip.strengthen.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ItemStrengthenRootBinding
import com.belrefen.repository.network.vip.model.CourseVideo
import com.belrefen.repository.network.vip.model.Strengthen
import com.belrefen.repository.network.vip.model.StrengthenChildDTO
import com.belrefen.repository.network.vip.model.StrengthenData

class StrengthenChildAdapter :
    BaseQuickAdapter<StrengthenChildDTO, BaseViewHolder>(R.layout.item_strengthen_root) {

    /**
     * Receives the tapped Strengthen with a null course when the group has children; otherwise it
     * receives null and the course video at the same position.
     */
    var onItemClick:((data:Strengthen?, course: CourseVideo?, position:Int)->Unit)? = null

    override fun convert(holder: BaseViewHolder, item: StrengthenChildDTO) {
        val dataBinding = DataBindingUtil.getBinding<ItemStrengthenRootBinding>(holder.itemView)
        if (dataBinding != null) {
            dataBinding.recyclerView.setHasFixedSize(true)
            // A new nested adapter is made on every full bind, so its click listener captures the
            // current item rather than one from a recycled row.
            val childAdapter = StrengthenDataAdapter()
            dataBinding.recyclerView.adapter = childAdapter
            // For example, a group with no children but three course videos shows three rows
            // labelled by liveRoomName, and tapping row 1 passes courseVideoList[1].
            if (item.childrenList.isNullOrEmpty()) {
                childAdapter.setOnItemClickListener { _, _, position ->
                    onItemClick?.invoke(
                        null,
                        item.courseVideoList?.get(position),
                        position
                    )
                }
                childAdapter.setList(item.courseVideoList?.map { StrengthenData(it.liveRoomName) })
            } else {
                childAdapter.setOnItemClickListener { _, _, position ->
                    onItemClick?.invoke(
                        item.childrenList[position],
                        null,
                        position
                    )
                }
                childAdapter.setList(item.childrenList.map { StrengthenData(it.pointName) })
            }
            dataBinding.strengthenChild = item
            dataBinding.executePendingBindings()
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    // A payload update toggles the child list and its arrow icon
    override fun convert(holder: BaseViewHolder, item: StrengthenChildDTO, payloads: List<Any>) {
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        if (recyclerView.visibility == View.VISIBLE) {
            recyclerView.visibility = View.GONE
            holder.setImageResource(R.id.icon, R.mipmap.arrow_down)
        } else {
            recyclerView.visibility = View.VISIBLE
            holder.setImageResource(R.id.icon, R.mipmap.arrow_up)
        }

    }
}
