package com.belrefen.gkapp.databinding

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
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

    // ---- exam contests (P6)

    /** Rich text from the server (HTML); null clears it. */
    @JvmStatic
    @BindingAdapter("app:htmlText")
    fun setHtmlText(view: TextView, html: String?) {
        view.text = if (html.isNullOrEmpty()) "" else HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT).trim()
    }

    /** Draws each of words, where it appears in the view's text, in colorRes. */
    @JvmStatic
    @BindingAdapter(value = ["app:highlightWords", "app:highlightWordsColor", "app:highlightWordsBold"], requireAll = false)
    fun setHighlightText(view: TextView, words: List<String>?, colorRes: Int, bold: Boolean?) {
        val text = SpannableStringBuilder(view.text ?: "")
        words.orEmpty().filter { it.isNotEmpty() }.forEach { word ->
            var start = text.indexOf(word)
            while (start >= 0) {
                text.setSpan(ForegroundColorSpan(ContextCompat.getColor(view.context, colorRes)), start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (bold == true) text.setSpan(StyleSpan(Typeface.BOLD), start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = text.indexOf(word, start + word.length)
            }
        }
        view.text = text
    }

    /** Shows the view (a Group: its views) when visible is true, otherwise hides it with GONE. */
    @JvmStatic
    @BindingAdapter("app:visibleIf")
    fun setVisibleIf(view: View, visible: Boolean?) = view.visible(visible == true)

    /** A checkable view's check, any other view's selected state. */
    @JvmStatic
    @BindingAdapter("app:checked")
    fun setChecked(view: View, checked: Boolean) {
        if (view is Checkable) view.isChecked = checked else view.isSelected = checked
    }

    /** Text with its colour and size (colour and dimension resources). */
    @JvmStatic
    @BindingAdapter(value = ["app:styledText", "app:styledTextColor", "app:styledTextSize"], requireAll = false)
    fun setStyledText(view: TextView, text: String?, colorRes: Int?, sizeRes: Int?) {
        view.text = text
        colorRes?.let { view.setTextColor(ContextCompat.getColor(view.context, it)) }
        sizeRes?.let { view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.resources.getDimension(it)) }
    }

    @JvmStatic
    @BindingAdapter(value = ["app:styledTextRes", "app:styledTextColor", "app:styledTextSize"], requireAll = false)
    fun setStyledTextRes(view: TextView, textRes: Int, colorRes: Int?, sizeRes: Int?) =
        setStyledText(view, view.context.getString(textRes), colorRes, sizeRes)

    /**
     * A refresh layout's state and action. The app's refresh layout (GKLottieRefreshLayout) is a
     * plain frame without a pull gesture, so only the state is kept (as activated).
     */
    @JvmStatic
    @BindingAdapter(value = ["app:refreshing", "app:onRefresh"], requireAll = false)
    fun bindRefresh(view: View, refreshing: Boolean, onRefresh: (() -> Unit)?) {
        view.isActivated = refreshing
    }

    /** A list: its layout manager (vertical when none is set) and the action when its end shows. */
    @JvmStatic
    @BindingAdapter(value = ["app:layoutManager", "app:onLoadMore"], requireAll = false)
    fun bindRecyclerView(view: RecyclerView, layoutManager: RecyclerView.LayoutManager?, onLoadMore: (() -> Unit)?) {
        view.layoutManager = layoutManager ?: view.layoutManager ?: LinearLayoutManager(view.context)
        view.clearOnScrollListeners()
        if (onLoadMore != null) view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && !recyclerView.canScrollVertically(1)) onLoadMore()
            }
        })
    }

    /** The pager's page, with the swipe animation when smooth. */
    @JvmStatic
    @BindingAdapter(value = ["app:currentItem", "app:smoothScroll"], requireAll = false)
    fun setCurrentItem(view: ViewPager, item: Int, smooth: Boolean) {
        if (view.currentItem != item) view.setCurrentItem(item, smooth)
    }

    /**
     * Loads the address (with the request headers, if any) into the web view; none loads nothing.
     */
    @JvmStatic
    @BindingAdapter("app:url", "app:headers", requireAll = false)
    fun loadUrl(view: com.tencent.smtt.sdk.WebView, url: String?, headers: Map<String, String>?) {
        if (url.isNullOrEmpty()) return
        if (headers == null) view.loadUrl(url) else view.loadUrl(url, headers)
    }
}

/**
 * The shape background from code, with only the parts named (see BindingAdapters.setShapeBackground).
 */
fun View.setShapeBackground(radius: Int? = null, solidColor: Int? = null, strokeWidth: Int? = null, strokeColor: Int? = null) =
    BindingAdapters.setShapeBackground(this, radius, null, null, null, null, solidColor, null, null, strokeWidth, strokeColor, null, null, null, null, null, null)
