package com.belrefen.gkapp.databinding

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

/**
 * Gives the view a solid background with rounded corners, both from resources.
 */
fun View.setRadiusBackground(@DimenRes radius: Int, @ColorRes bgColorId: Int) {
    background = GradientDrawable().apply {
        cornerRadius = resources.getDimension(radius)
        setColor(ContextCompat.getColor(context, bgColorId))
    }
}
