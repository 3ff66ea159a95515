package com.belrefen.gkapp.databinding

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

/**
 * Binding adapters shared by the layouts and the app's own widgets.
 */
object BindingAdapters {

    @JvmStatic
    @BindingAdapter("app:imageResource")
    fun setImageResource(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }

    /**
     * A null or 0 resource shows defaultRes; with no default either, the image is cleared.
     */
    @JvmStatic
    @BindingAdapter(value = ["app:imageResource", "app:defaultImage"], requireAll = false)
    fun setImageResourceOrDefault(view: ImageView, resId: Int?, defaultRes: Int?) {
        val res = resId?.takeIf { it != 0 } ?: defaultRes
        if (res == null || res == 0) view.setImageDrawable(null) else view.setImageResource(res)
    }

    /**
     * Loads an url, file, uri or resource id; placeholder (if any) shows while loading and on
     * failure.
     */
    @JvmStatic
    @BindingAdapter(value = ["app:imageUrl", "app:placeholder"], requireAll = false)
    fun loadImage(view: ImageView, source: Any?, placeholder: Int?) {
        var request = Glide.with(view).load(source)
        if (placeholder != null && placeholder != 0) {
            request = request.placeholder(placeholder).error(placeholder)
        }
        request.into(view)
    }

    /**
     * Shows the view, or hides it with GONE.
     */
    @JvmStatic
    @BindingAdapter("app:visible")
    fun setVisible(view: View, visible: Boolean) = view.visible(visible)

    /**
     * A null action removes the listener.
     */
    @JvmStatic
    @BindingAdapter("app:onClick")
    fun setOnClick(view: View, action: (() -> Unit)?) {
        if (action == null) view.setOnClickListener(null) else view.setOnClickListener { action() }
    }

    @JvmStatic
    @BindingAdapter("app:text")
    fun setText(view: TextView, text: String?) {
        view.text = text
    }

    @JvmStatic
    @BindingAdapter("app:enabled")
    fun setViewEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }

    /**
     * The text is the pieces joined; every second piece (index 1, 3, ...) is drawn in colorRes
     * and, with onClick, is a link that reports its number among the highlights (0 for the
     * first).
     */
    @JvmStatic
    @BindingAdapter(value = ["app:highlightTexts", "app:highlightColor", "app:onHighlightClick"], requireAll = false)
    fun bindTextColor(view: TextView, pieces: List<*>?, colorRes: Int, onClick: ((Int) -> Unit)?) {
        val color = ContextCompat.getColor(view.context, colorRes)
        val text = SpannableStringBuilder()
        pieces.orEmpty().forEachIndexed { index, piece ->
            val start = text.length
            text.append(piece?.toString().orEmpty())
            if (index % 2 == 1) {
                val number = index / 2
                text.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onClick?.invoke(number)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = color
                        ds.isUnderlineText = false
                    }
                }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        view.text = text
        view.highlightColor = Color.TRANSPARENT
        if (onClick != null) view.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * A rounded, filled or stroked background built from resources (dimens and colours; null
     * means not set). Corner radii: radius for all, or each corner; dashWidth/dashGap make the
     * stroke dashed; a gradient from startColor to endColor (angle in degrees) replaces
     * solidColor; pressedColor fills it while pressed. enabled, when set, enables the view and
     * shows disabledColor (or dims the view) while disabled.
     */
    @JvmStatic
    @BindingAdapter(
        value = ["app:radius", "app:topLeftRadius", "app:topRightRadius", "app:bottomLeftRadius",
            "app:bottomRightRadius", "app:solidColor", "app:dashWidth", "app:dashGap", "app:strokeWidth",
            "app:strokeColor", "app:startColor", "app:endColor", "app:gradientAngle", "app:pressedColor",
            "app:disabledColor", "app:enabled"],
        requireAll = false
    )
    fun setShapeBackground(
        view: View, radius: Int?, topLeftRadius: Int?, topRightRadius: Int?, bottomLeftRadius: Int?,
        bottomRightRadius: Int?, solidColor: Int?, dashWidth: Int?, dashGap: Int?, strokeWidth: Int?,
        strokeColor: Int?, startColor: Int?, endColor: Int?, gradientAngle: Int?, pressedColor: Int?,
        disabledColor: Int?, enabled: Boolean?
    ) {
        val res = view.resources
        fun dimen(id: Int?) = if (id == null || id == 0) 0f else res.getDimension(id)
        fun color(id: Int?) = ContextCompat.getColor(view.context, id!!)
        val isEnabled = enabled ?: view.isEnabled
        val tl = dimen(topLeftRadius ?: radius)
        val tr = dimen(topRightRadius ?: radius)
        val br = dimen(bottomRightRadius ?: radius)
        val bl = dimen(bottomLeftRadius ?: radius)
        val radii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
        val drawable = GradientDrawable().apply { cornerRadii = radii }
        if (startColor != null && endColor != null) {
            drawable.colors = intArrayOf(color(startColor), color(endColor))
            drawable.orientation = when (((gradientAngle ?: 0) % 360 + 360) % 360) {
                90 -> GradientDrawable.Orientation.BOTTOM_TOP
                180 -> GradientDrawable.Orientation.RIGHT_LEFT
                270 -> GradientDrawable.Orientation.TOP_BOTTOM
                else -> GradientDrawable.Orientation.LEFT_RIGHT
            }
        } else {
            val fill = if (!isEnabled && disabledColor != null) disabledColor else solidColor
            if (fill != null) drawable.setColor(color(fill))
        }
        if (strokeWidth != null && strokeColor != null) {
            drawable.setStroke(dimen(strokeWidth).toInt(), color(strokeColor), dimen(dashWidth), dimen(dashGap))
        }
        if (pressedColor != null) {
            val pressed = GradientDrawable().apply {
                cornerRadii = radii
                setColor(color(pressedColor))
            }
            view.background = android.graphics.drawable.StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_pressed), pressed)
                addState(intArrayOf(), drawable)
            }
        } else {
            view.background = drawable
        }
        if (enabled != null) {
            view.isEnabled = enabled
            // Without a colour of its own for the disabled state, a disabled view is dimmed.
            view.alpha = if (enabled || disabledColor != null) 1f else 0.5f
        }
    }
}
