/*
 * Builds a row of five images at construction, each with a start margin. It then shows the first
 * stepNum images with img_point_step1 and the rest with img_point_step2. The binding adapter lets
 * layouts set the count through app:stepNum.
 */
package com.belrefen.gkapp.widgets.exampoint

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.databinding.BindingAdapter
import com.belrefen.common.DisplayUtil
import com.belrefen.gkapp.R

class PointRatingBar(
    context: Context, val attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    init {
        // The range 0..4 is inclusive, so this adds five images.
        for (i in 0..4) {
            addStepImage()
        }
    }

    private fun addStepImage() {
        // Each ImageView is also given the bar's AttributeSet.
        addView(ImageView(context, attrs).also {
            it.setImageResource(R.mipmap.img_point_step2)
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).also {
            it.marginStart = DisplayUtil.dp2px(context, 5f)
        })
    }

    fun setStepNum(stepNum: Int) {
        // For example, stepNum 3 fills indices 0 to 2; zero or less fills none, and more than five
        // fills all.
        this.children.forEachIndexed { index, view ->
            (view as? ImageView)?.setImageResource(
                if (index <= stepNum - 1) R.mipmap.img_point_step1 else R.mipmap.img_point_step2
            )
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter("app:stepNum")
        fun PointRatingBar.bindStepNum(stepNum: Int?) {
            // A null count is treated as 0, so every image shows img_point_step2.
            setStepNum(stepNum ?: 0)
        }
    }

}
