/*
 * Shows feedback images in a RecyclerView, with an optional trailing add cell. Assigning data
 * replaces the list and refreshes every row. getItemCount reserves the extra slot, and
 * onBindViewHolder binds the position equal to data.size as that add cell. Each holder forwards
 * clicks to the constructor callbacks using its current adapter position.
 */
package com.belrefen.gkapp.ui.mine.feedback.create

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ItemFeedbackImgSelectBinding
import com.belrefen.gkapp.databinding.setOnClick
import java.io.File

/**
 * 反馈图片 适配器
 *
 * @property onItemClick Function1<Int, Unit>
 * @property onItemAddClick Function0<Unit>?
 * @property onItemDeleteClick Function1<Int, Unit>?
 * @property canDelete Boolean
 */
open class FeedbackImageAdapter constructor(
    val onItemClick: (Int) -> Unit,
    val onItemAddClick: (() -> Unit)? = null,
    val onItemDeleteClick: ((Int) -> Unit)? = null,
    val canDelete: Boolean = true
) : RecyclerView.Adapter<FeedbackImageAdapter.ImageViewHolder>() {

    var data: List<String> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * For example, with two images, canDelete true and two below MAX_PICTURES, the count is 3: two
     * image cells plus the add cell.
     */
    override fun getItemCount(): Int {
        // 未满 5 张且可编辑时多出一个添加位
        return if(data.size < FeedbackCreateViewModel.MAX_PICTURES && canDelete) data.size + 1 else data.size
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        if(position < data.size){
            holder.bind(data[position], false)
        }else{
            holder.bind(null, true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_feedback_img_select, parent, false)
        )
    }

    inner class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = DataBindingUtil.bind<ItemFeedbackImgSelectBinding>(view)

        fun bind(data: String?, showAddImg : Boolean) {
            binding?.selected = showAddImg
            binding?.enabled = canDelete
            if (data != null) {
                // Strings starting with "http" are bound as-is and strings starting with "/" are
                // bound as a File; any other string sets no data.
                if(data.startsWith("http")){
                    binding?.data = data
                }else if(data.startsWith("/")){
                    binding?.data = File(data)
                }
            }
            binding?.addImage?.setOnClick { onItemAddClick?.invoke() }
            // adapterPosition is read when the click happens, not at bind time, so the callback
            // receives the row's current index.
            binding?.previewImage?.setOnClick { onItemClick(adapterPosition) }
            binding?.deleteImage?.setOnClick{ onItemDeleteClick?.invoke(adapterPosition) }
            // Applies the new binding values immediately instead of on the next frame.
            binding?.executePendingBindings()
        }
    }
}
