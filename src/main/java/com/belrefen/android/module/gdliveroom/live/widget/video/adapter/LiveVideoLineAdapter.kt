/*
 * Shows selectable video line tiles sized from the small-screen width. Callers first pass the
 * width through updateItemSize and the chosen index through updateSelectedItem. Both store the
 * value and rebind every item. The rebind then runs convert, which resizes each tile, labels the
 * first three positions and styles the tile at the selected position. The item values themselves
 * are never displayed; only the position matters.
 */
package com.belrefen.android.module.gdliveroom.live.widget.video.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrefen.android.module.gdliveroom.R
import com.belrefen.gdwidget.theme.ThemeColors

class LiveVideoLineAdapter : BaseQuickAdapter<Int, BaseViewHolder> {

    /** 小屏的宽 */
    private var mSmallScreenWidth = 0

    /**
     * Index of the highlighted tile, compared against each holder's adapter position; starts at
     * the first tile.
     */
    private var mSelectedPos = 0

    constructor(list: MutableList<Int>?) : super(R.layout.live_room_item_video_line, list)


    /**
     * The width must be supplied before tile sizes are usable. While it stays 0, the size formula
     * yields a negative width.
     */
    fun updateItemSize(smallScreenWidth: Int) {
        mSmallScreenWidth = smallScreenWidth
        notifyDataSetChanged()
    }

    /**
     * A full data-set refresh redraws both the old and the new selection, since the previous index
     * is not kept.
     */
    fun updateSelectedItem(position: Int) {
        mSelectedPos = position
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: Int) {
        val tvLine = holder.getView<TextView>(R.id.tv_line)
        val param = tvLine.layoutParams as ConstraintLayout.LayoutParams
        val smallMargin = tvLine.context.resources.getDimensionPixelSize(R.dimen.dp_12)
        // Subtracts three 12dp margins and halves the rest. For example, with width 360 and margin
        // 36, the tile is (360 − 108) / 2 = 126 wide and 63 tall.
        val trueSize = (mSmallScreenWidth - smallMargin * 3) / 2
        param.width = trueSize
        param.height = trueSize / 2

        // Only positions 0, 1 and 2 get a label here; other positions keep whatever text the view
        // already has.
        when (holder.adapterPosition) {
            0 -> {
                tvLine.text = "线路一"
            }
            1 -> {
                tvLine.text = "线路二"
            }
            2 -> {
                tvLine.text = "线路三"
            }
        }

        // The selected tile gets a solid white fill with dark text and isSelected true. All others
        // get a transparent fill with a 1dp white outline and white text.
        if (mSelectedPos == holder.adapterPosition) {
            val selectedBg = GradientDrawable()
            selectedBg.setColor(ContextCompat.getColor(context, R.color.color_white))
            selectedBg.cornerRadius = tvLine.context.resources.getDimensionPixelSize(R.dimen.dp_4).toFloat()
            tvLine.setTextColor(ThemeColors.getAttrColor(context, R.attr.common_color_text_level1))
            tvLine.background = selectedBg
            tvLine.isSelected = true
        } else {
            val unSelectedBg = GradientDrawable()
            unSelectedBg.setColor(Color.TRANSPARENT)
            unSelectedBg.cornerRadius = tvLine.context.resources.getDimensionPixelSize(R.dimen.dp_4).toFloat()
            unSelectedBg.setStroke(tvLine.context.resources.getDimensionPixelSize(R.dimen.dp_1), ContextCompat.getColor(context, R.color.color_white))
            tvLine.setTextColor(ThemeColors.getAttrColor(context, R.attr.common_color_text_white))
            tvLine.background = unSelectedBg
            tvLine.isSelected = false
        }
    }
}
