/*
 * A single settings-style row that inflates item_single_line into itself when constructed and
 * exposes one binding adapter for its texts, text colour, images, arrow and divider. With
 * requireAll = false, any attribute left out of the XML arrives as null, and that part of the row
 * keeps its current state. Texts accept a String or an Int string resource id, and other types are
 * ignored. Each child is looked up with findViewById on every call. The !! lookups throw if the
 * layout lacks that id, while the image lookups are skipped.
 */
package com.belrefen.gkapp.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.belrefen.common.util.resource
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.BindingAdapters
import com.makeramen.roundedimageview.RoundedImageView

class GkItemSingleLine(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    companion object {
        @BindingAdapter(
            value = [
                "app:leftText", "app:rightText", "app:rightTextColor",
                "app:leftImage", "app:rightImage",
                "app:showArrow", "app:showDivider",

                ], requireAll = false
        )
        @JvmStatic
        fun setParams(
            view: GkItemSingleLine,
            leftText: Any?,
            rightText: Any?,
            rightTextColor: Int?,
            leftImage: Int?,
            rightImage: Any?,
            showArrow: Boolean?,
            showDivider: Boolean?
        ) {
            // An Int is resolved as a string resource, so passing R.string.x shows that string's
            // text.
            when (leftText) {
                is String -> {
                    view.findViewById<TextView>(R.id.tv_left)!!.text = leftText
                }
                is Int -> {
                    view.findViewById<TextView>(R.id.tv_left)!!.text = view.context.getString(leftText)
                }

            }
            when (rightText) {
                is String -> {
                    view.findViewById<TextView>(R.id.tv_right)!!.text = rightText
                }
                is Int -> {
                    view.findViewById<TextView>(R.id.tv_right)!!.text = view.context.getString(rightText)
                }

            }
            rightTextColor?.let {
                // The Int is passed through resource.getColor, not applied as a raw colour value.
                view.findViewById<TextView>(R.id.tv_right)!!.setTextColor( resource.getColor(it))
            }
            showArrow?.let {
                if (it==true){
                    view.findViewById<ImageView>(R.id.iv_arrow)!!.visibility=View.VISIBLE
                }else if (it==false){
                    view.findViewById<ImageView>(R.id.iv_arrow)!!.visibility=View.GONE
                }
            }
            showDivider?.let {
                if (it==true){
                    view.findViewById<View>(R.id.divider)!!.visibility=View.VISIBLE
                }else if (it==false){
                    // INVISIBLE keeps the divider's space in the layout, while the arrow above
                    // uses GONE and gives up its space.
                    view.findViewById<View>(R.id.divider)!!.visibility=View.INVISIBLE
                }
            }
            // Setting an image only ever makes it visible. A later null leaves the old image
            // shown.
            leftImage?.let {
                view.findViewById<ImageView>(R.id.iv_left)?.setImageResource( leftImage)
                view.findViewById<ImageView>(R.id.iv_left)?.visibility=View.VISIBLE
            }
            rightImage?.let {
                view.findViewById<RoundedImageView>(R.id.iv_right)?.visibility=View.VISIBLE
                view.findViewById<RoundedImageView>(R.id.iv_right)?.apply {
                    // rightImage is untyped and goes to BindingAdapters.loadImage along with
                    // R.mipmap.ic_launcher.
                    BindingAdapters.loadImage(this,rightImage,R.mipmap.ic_launcher)
                }
            }
        }
    }

    init {
        // Inflating with this as root and attaching adds the children directly under this layout,
        // which is what lets setParams find them by id.
        LayoutInflater.from(context).inflate(R.layout.item_single_line, this)
    }
}
