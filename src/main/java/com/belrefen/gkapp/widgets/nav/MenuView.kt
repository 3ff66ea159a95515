/*
 * Builds a vertical navigation item: a box wrapping a fixed-size icon, with a small red oval dot
 * over its top-end corner, then a title. setChecked swaps the icon between the two drawable
 * resources and the title between the theme colour and grey, and hides the dot when checking;
 * unchecking never brings the dot back.
 */
package com.belrefen.gkapp.widgets.nav

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.belrefen.gkapp.R

/**
 * 底部导航的一项: icon over title, the selected icon and the theme colour while checked, and a red
 * dot at the icon's corner. Its tag is its position, which NavigationView reads on a click.
 */
class MenuView(
    context: Context,
    private val drawable: Int,
    private val selectedDrawable: Int,
    text: String,
    index: Int
) : LinearLayout(context) {

    private val icon = ImageView(context)
    private val title = TextView(context)
    private val redDot = View(context)
    private var checked = false

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // The position is stored as a boxed Int, so a reader must cast the tag back to Int.
        tag = index
        val iconSize = resources.getDimensionPixelSize(R.dimen.x22_dp)
        val dotSize = resources.getDimensionPixelSize(R.dimen.x6_dp)
        val iconBox = FrameLayout(context)
        iconBox.addView(icon, FrameLayout.LayoutParams(iconSize, iconSize))
        redDot.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(ContextCompat.getColor(context, R.color.color_FF1500))
        }
        redDot.visibility = View.GONE
        iconBox.addView(redDot, FrameLayout.LayoutParams(dotSize, dotSize, Gravity.END or Gravity.TOP))
        addView(iconBox, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        title.text = text
        // getDimension already returns pixels, so the px unit keeps the size from being scaled a
        // second time.
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.x10_dp))
        addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Gives the unchecked icon and grey title from the start; without it the icon would stay
        // empty until the first setChecked call.
        setChecked(false)
    }

    fun isChecked(): Boolean = checked

    fun setChecked(checked: Boolean) {
        this.checked = checked
        icon.setImageResource(if (checked) selectedDrawable else drawable)
        title.setTextColor(ContextCompat.getColor(context, if (checked) R.color.color_theme else R.color.color_999999))
        // A selected item never shows the dot.
        if (checked) redDot.visibility = View.GONE
    }

    fun setNeedRedDot(need: Boolean) {
        // Ignores the checked state, so calling it after setChecked(true) shows the dot on a
        // selected item.
        redDot.visibility = if (need) View.VISIBLE else View.GONE
    }
}
