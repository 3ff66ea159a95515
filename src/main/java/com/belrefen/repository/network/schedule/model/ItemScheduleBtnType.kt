package com.belrefen.repository.network.schedule.model

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.belrefen.gkapp.R

/**
 * The look of a row's action button (schedule cards, learning tasks, order rows): its text colour
 * (a colour value), its fill, stroke and gradient (colour and dimension resources, 0 for none).
 */
enum class ItemScheduleBtnType(
    private val textColor: String,
    private val solidColor: Int,
    val btnBgStrokeWidth: Int,
    val btnBgStrokeColor: Int,
    val bgGradientStartColor: Int,
    val bgGradientEndColor: Int
) {
    /** 可点击: theme gradient, white text. */
    START("#FFFFFF", R.color.color_theme, 0, 0, R.color.color_FF9F2F, R.color.color_theme),

    /** 不可点击: grey outline, grey text. */
    NOT_ENABLE("#AAADB5", R.color.color_FFFFFF, R.dimen.x1_dp, R.color.color_CCCCCC, 0, 0);

    val btnTextColor: Int
        get() = Color.parseColor(textColor)

    val bgGradientOrientation: GradientDrawable.Orientation
        get() = GradientDrawable.Orientation.LEFT_RIGHT

    fun getBtnBgSolidColor(): Int = solidColor
}
