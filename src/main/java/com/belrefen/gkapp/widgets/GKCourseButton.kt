/*
 * Inflates a course list button layout into itself and exposes one data binding adapter that sets
 * its left icon, centre text and playing state. Every attribute is optional: a null
 * showLeftDrawable, centerText, centerTextColor or centerTextSize leaves that part as it was. The
 * icon and the living label animation share one slot. When playing on a white button with the icon
 * visible, the animation replaces the icon and the adapter stops. Otherwise the icon gets a living
 * or a lock image, chosen by the playing flag.
 */
package com.belrefen.gkapp.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.BindingAdapters

class GKCourseButton : ConstraintLayout {

    constructor(context:
                Context, attrs: AttributeSet?) : super(context, attrs)
    {
        // Inflating with this as root attaches the layout's views as children, which is what lets
        // the adapter's findViewById calls find them.
        LayoutInflater.from(context)
            .inflate(R.layout.view_course_list_button, this)
    }


    companion object {
        @JvmStatic
        @BindingAdapter(
            value = [
                "app:showLeftDrawable",
                "app:centerText",
                "app:centerTextColor",
                "app:centerTextSize",
                "app:playing",
                "app:isWhite"
            ],
            requireAll = false
        )
        fun GKCourseButton.setParams(
            showLeftDrawable: Boolean?,
            centerText: String?,
            centerTextColor: Int?,
            centerTextSize: Int?,
            playing: Boolean,
            isWhite: Boolean = false
        ) {
            // true shows the icon and hides the animation, false hides both, and null leaves both
            // as they were.
            if (showLeftDrawable == true) {
                val ivIcon = findViewById<ImageView>(R.id.iv_icon)!!
                ivIcon.visibility = android.view.View.VISIBLE
                val ivLivingLabel =
                    findViewById<LottieAnimationView>(R.id.iv_living_label)!!
                ivLivingLabel.visibility = android.view.View.GONE
            } else if (showLeftDrawable == false) {
                val ivIcon = findViewById<ImageView>(R.id.iv_icon)!!
                ivIcon.visibility = android.view.View.GONE
                val ivLivingLabel =
                    findViewById<LottieAnimationView>(R.id.iv_living_label)!!
                ivLivingLabel.visibility = android.view.View.GONE
            }

            if (centerText != null) {
                findViewById<TextView>(R.id.tv_content)!!.text = centerText
            }

            // A color of 0 is skipped like null, because 0 is never a valid resource id.
            if (hasNonZeroValue(centerTextColor)) {
                val tvContent = findViewById<TextView>(R.id.tv_content)!!
                tvContent.setTextColor(ResourceUtilHolder.resource.getColor(
                    centerTextColor!!
                ))
            }

            if (centerTextSize != null) {
                val tvContent = findViewById<TextView>(R.id.tv_content)!!
                // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to
                // keep it from being scaled a second time.
                val textSizePx = ResourceUtilHolder.resource.getDimension(centerTextSize)
                tvContent.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    textSizePx
                )
            }

            // This check reads the icon visibility set above in this call, or left from an earlier
            // call when showLeftDrawable is null.
            if (playing && isWhite) {
                val ivIcon = findViewById<ImageView>(R.id.iv_icon)!!
                if (ivIcon.visibility == View.VISIBLE) {
                    val ivLivingLabel =
                        findViewById<LottieAnimationView>(R.id.iv_living_label)!!
                    ivLivingLabel.visibility = View.VISIBLE
                    val ivIconInvisible = findViewById<ImageView>(R.id.iv_icon)!!
                    ivIconInvisible.visibility = View.INVISIBLE
                    // Returning here keeps the icon image below from being replaced while the
                    // animation is showing.
                    return
                }
            }

            // Reached when the white swap did not happen, including playing on a non-white button
            // or with the icon hidden.
            if (playing) {
                BindingAdapters.setImageResource(findViewById(R.id.iv_icon)!!, R.mipmap.gf_living_origin)
            } else {
                BindingAdapters.setImageResourceOrDefault(
                    findViewById(R.id.iv_icon)!!,
                    R.mipmap.ic_lock_origin,
                    null
                )
            }
        }
    }

    // 判断数值不为空且不为0
    private fun hasNonZeroValue(value: Any?): Boolean {
        // The comparison is with a boxed Int, so only an Int equal to 0 counts as zero.
        return value != null && value != 0
    }
}
