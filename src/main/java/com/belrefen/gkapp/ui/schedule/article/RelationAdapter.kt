/*
 * Shows related-point rows in a RecyclerView, each bound through data binding to one RelationDTO.
 * updateData swaps in a new list and redraws every row. Tapping a row passes its articleId to the
 * callback given to the constructor. The inner view holder reads the adapter's list to find the
 * last row.
 */
package com.belrefen.gkapp.ui.schedule.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ItemArticleRelationPointBinding
import com.belrefen.gkapp.databinding.PaperBindingAdapters
import com.belrefen.repository.network.article.model.RelationDTO

/**
 * 相关考点适配器
 */
class RelationAdapter(val callback: (articleId: String?) -> Unit) :
    RecyclerView.Adapter<RelationAdapter.RelationViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until updateData supplies a non-empty list.
     */
    private var data: List<RelationDTO> = emptyList()

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RelationViewHolder, position: Int) {
        holder.bindData(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelationViewHolder {
        return RelationViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_article_relation_point, parent, false)
        )
    }

    /**
     * A null or empty list is ignored and the rows already shown stay. Otherwise the given list is
     * stored by reference.
     */
    fun updateData(data: List<RelationDTO>?) {
        if (data == null || data.isEmpty()) {
            return
        }
        this.data = data
        notifyDataSetChanged()
    }

    inner class RelationViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * This is null if the view is not a data binding layout, and then bindData skips the bound
         * fields and the click handler.
         */
        val bind = DataBindingUtil.bind<ItemArticleRelationPointBinding>(view)

        fun bindData(dto: RelationDTO?) {
            bind?.apply {
                relation = dto
                executePendingBindings()
                // The click handler is set again on every bind. articleId is null when dto is
                // null.
                PaperBindingAdapters.setItemClick(root) {
                    callback.invoke(dto?.articleId)
                }
            }

            // The last item shows no divider
            if (adapterPosition == data.size - 1) {
                // With 3 items, only position 2 passes the check. The divider is looked up by id
                // and skipped if the layout has none.
                view.findViewById<View>(R.id.divider)?.let {
                    PaperBindingAdapters.setVisible(it, false)
                }
            }
        }
    }
}
