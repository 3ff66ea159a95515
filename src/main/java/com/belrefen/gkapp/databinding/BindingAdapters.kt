package com.belrefen.gkapp.databinding

import android.graphics.Color
import android.graphics.Paint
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import java.util.WeakHashMap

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
     * Shows the view, or hides it with GONE (also for null).
     */
    @JvmStatic
    @BindingAdapter("app:visible")
    fun setVisible(view: View, visible: Boolean?) = view.visible(visible == true)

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
     * stroke dashed; a gradient from startColor to endColor (left to right unless orientation
     * says otherwise) replaces solidColor; pressedColor fills it while pressed. A 0 colour is
     * not set either (view models pass 0 for "none"). enabled, when set, enables the view and
     * shows disabledColor (or dims the view) while disabled.
     */
    @JvmStatic
    @BindingAdapter(
        value = ["app:radius", "app:topLeftRadius", "app:topRightRadius", "app:bottomLeftRadius",
            "app:bottomRightRadius", "app:solidColor", "app:dashWidth", "app:dashGap", "app:strokeWidth",
            "app:strokeColor", "app:startColor", "app:endColor", "app:gradientOrientation", "app:pressedColor",
            "app:disabledColor", "app:enabled"],
        requireAll = false
    )
    fun setShapeBackground(
        view: View, radius: Int?, topLeftRadius: Int?, topRightRadius: Int?, bottomLeftRadius: Int?,
        bottomRightRadius: Int?, solidColor: Int?, dashWidth: Int?, dashGap: Int?, strokeWidth: Int?,
        strokeColor: Int?, startColor: Int?, endColor: Int?, orientation: GradientDrawable.Orientation?, pressedColor: Int?,
        disabledColor: Int?, enabled: Boolean?
    ) {
        val res = view.resources
        fun dimen(id: Int?) = if (id == null || id == 0) 0f else res.getDimension(id)
        fun color(id: Int?) = ContextCompat.getColor(view.context, id!!)
        fun set(id: Int?) = id != null && id != 0
        val isEnabled = enabled ?: view.isEnabled
        val tl = dimen(topLeftRadius ?: radius)
        val tr = dimen(topRightRadius ?: radius)
        val br = dimen(bottomRightRadius ?: radius)
        val bl = dimen(bottomLeftRadius ?: radius)
        val radii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
        val drawable = GradientDrawable().apply { cornerRadii = radii }
        if (set(startColor) && set(endColor)) {
            drawable.colors = intArrayOf(color(startColor), color(endColor))
            drawable.orientation = orientation ?: GradientDrawable.Orientation.LEFT_RIGHT
        } else {
            val fill = if (!isEnabled && set(disabledColor)) disabledColor else solidColor
            if (set(fill)) drawable.setColor(color(fill))
        }
        if (strokeWidth != null && set(strokeColor)) {
            drawable.setStroke(dimen(strokeWidth).toInt(), color(strokeColor), dimen(dashWidth), dimen(dashGap))
        }
        if (set(pressedColor)) {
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
            view.alpha = if (enabled || set(disabledColor)) 1f else 0.5f
        }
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

    // The bindings call each behaviour below, and the ones above, under several names (the
    // other holders in this package too); those names forward here, one line each.

    @JvmStatic fun setVisibleIf(view: View, visible: Boolean?) = setVisible(view, visible)
    @JvmStatic fun visible(view: View, visible: Boolean?) = setVisible(view, visible)
    @JvmStatic fun setViewVisible(view: View, visible: Boolean?) = setVisible(view, visible)
    @JvmStatic fun setVisibility(view: View, visible: Boolean?) = setVisible(view, visible)
    @JvmStatic fun setShown(view: View, visible: Boolean?) = setVisible(view, visible)
    @JvmStatic fun setGroupVisible(view: View, visible: Boolean?) = setVisible(view, visible)

    @JvmStatic fun onClick(view: View, action: (() -> Unit)?) = setOnClick(view, action)
    @JvmStatic fun setClickAction(view: View, action: (() -> Unit)?) = setOnClick(view, action)
    @JvmStatic fun setClickCallback(view: View, action: (() -> Unit)?) = setOnClick(view, action)
    @JvmStatic fun setClickListener(view: View, action: (() -> Unit)?) = setOnClick(view, action)
    @JvmStatic fun setOnClickAction(view: View, action: (() -> Unit)?) = setOnClick(view, action)
    @JvmStatic fun setOnTwoWayClickListener(view: View, action: (() -> Unit)?) = setOnClick(view, action)
    @JvmStatic fun setThumbnailClick(view: View, action: (() -> Unit)?) = setOnClick(view, action)

    @JvmStatic fun setImage(view: ImageView, source: Any?, placeholder: Int?) = loadImage(view, source, placeholder)
    @JvmStatic fun setImageUrl(view: ImageView, source: Any?, placeholder: Int?) = loadImage(view, source, placeholder)
    @JvmStatic fun loadThumbnail(view: ImageView, source: Any?, placeholder: Int?) = loadImage(view, source, placeholder)
    @JvmStatic fun setImageRes(view: ImageView, resId: Int?, defaultRes: Int?) = setImageResourceOrDefault(view, resId, defaultRes)
    @JvmStatic fun loadImageRes(view: ImageView, resId: Int) = setImageResource(view, resId)
    @JvmStatic fun setBackgroundColorRes(view: View, res: Int?) = setBackgroundRes(view, res)

    @JvmStatic fun bindText(view: TextView, text: String?) = setText(view, text)
    @JvmStatic fun setTextValue(view: TextView, text: String?) = setHtmlText(view, text) // its one caller (YearsPaperItemBinding) shows YearsPaperItem.content, HTML with &#160;
    @JvmStatic fun bindHtml(view: TextView, html: String?) = setHtmlText(view, html)
    @JvmStatic fun setHtml(view: TextView, html: String?) = setHtmlText(view, html)
    @JvmStatic fun setFormattedText(view: TextView, html: String?) = setHtmlText(view, html)
    @JvmStatic fun highlightText(view: TextView, words: List<String?>?, colorRes: Int, bold: Boolean?) = setHighlightText(view, words, colorRes, bold)
    @JvmStatic fun setHighLight(view: TextView, words: List<String?>?, colorRes: Int, bold: Boolean?) = setHighlightText(view, words, colorRes, bold)

    @JvmStatic fun bindRefreshLayout(view: SwipeRefreshLayout, refreshing: Boolean, onRefresh: (() -> Unit)?) = bindRefresh(view, refreshing, onRefresh)
    @JvmStatic fun bindRefreshing(view: SwipeRefreshLayout, refreshing: Boolean, onRefresh: (() -> Unit)?) = bindRefresh(view, refreshing, onRefresh)
    @JvmStatic fun setRefreshState(view: SwipeRefreshLayout, refreshing: Boolean, onRefresh: (() -> Unit)?) = bindRefresh(view, refreshing, onRefresh)
    @JvmStatic fun setRefreshing(view: SwipeRefreshLayout, refreshing: Boolean, onRefresh: (() -> Unit)?) = bindRefresh(view, refreshing, onRefresh)
    @JvmStatic fun bindLoadMore(view: RecyclerView, layoutManager: RecyclerView.LayoutManager?, onLoadMore: (() -> Unit)?) = bindRecyclerView(view, layoutManager, onLoadMore)
    @JvmStatic fun bindRecycler(view: RecyclerView, layoutManager: RecyclerView.LayoutManager?, onLoadMore: (() -> Unit)?) = bindRecyclerView(view, layoutManager, onLoadMore)
    @JvmStatic fun bindRetry(view: RecyclerView, layoutManager: RecyclerView.LayoutManager?, onLoadMore: (() -> Unit)?) = bindRecyclerView(view, layoutManager, onLoadMore)
    @JvmStatic fun setListAction(view: RecyclerView, layoutManager: RecyclerView.LayoutManager?, onLoadMore: (() -> Unit)?) = bindRecyclerView(view, layoutManager, onLoadMore)
    @JvmStatic fun setRecyclerListeners(view: RecyclerView, layoutManager: RecyclerView.LayoutManager?, onLoadMore: (() -> Unit)?) = bindRecyclerView(view, layoutManager, onLoadMore)

    @JvmStatic
    fun setViewStyle(
        v: View, r: Int?, tl: Int?, tr: Int?, bl: Int?, br: Int?, solid: Int?, dw: Int?, dg: Int?, sw: Int?, sc: Int?,
        start: Int?, end: Int?, o: GradientDrawable.Orientation?, pressed: Int?, disabled: Int?, enabled: Boolean?
    ) = setShapeBackground(v, r, tl, tr, bl, br, solid, dw, dg, sw, sc, start, end, o, pressed, disabled, enabled)

    /** The background resource (a drawable or a colour); null, 0 or -1 (none, e.g. ExamPointType's divider) removes the background. */
    @JvmStatic
    fun setBackgroundRes(view: View, res: Int?) = view.setBackgroundResource(res?.takeIf { it != -1 } ?: 0)

    /** The selected state (selected drawables and text colours); null is not selected. */
    @JvmStatic
    fun setSelected(view: View, selected: Boolean?) {
        view.isSelected = selected == true
    }

    /** A checkable view's check, any other view's selected state. */
    @JvmStatic
    fun setChecked(view: View, checked: Boolean) {
        if (view is Checkable) view.isChecked = checked else view.isSelected = checked
    }

    /** True takes the input focus, false gives it up. */
    @JvmStatic
    fun setFocused(view: View, focused: Boolean?) {
        if (focused == true) view.requestFocus() else view.clearFocus()
    }

    /** Draws a line through the text (a former price) while strike is true. */
    @JvmStatic
    fun bindStrikeThrough(view: TextView, strike: Boolean?) {
        val flag = Paint.STRIKE_THRU_TEXT_FLAG
        view.paintFlags = if (strike == true) view.paintFlags or flag else view.paintFlags and flag.inv()
    }

    /** Rich text from the server (HTML); null clears it. */
    @JvmStatic
    fun setHtmlText(view: TextView, html: String?) {
        view.text = if (html.isNullOrEmpty()) "" else HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT).trim()
    }

    /**
     * Draws each of words, wherever it stands in the text the view already shows, in colorRes
     * (and bold when bold is true). No words, or a 0 colour, leave the text as it is.
     */
    @JvmStatic
    fun setHighlightText(view: TextView, words: List<String?>?, colorRes: Int, bold: Boolean?) {
        if (words.isNullOrEmpty() || colorRes == 0) return
        val color = ContextCompat.getColor(view.context, colorRes)
        val text = SpannableStringBuilder(view.text ?: "")
        words.filterNot { it.isNullOrEmpty() }.forEach { word ->
            var start = text.indexOf(word!!)
            while (start >= 0) {
                val end = start + word.length
                text.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (bold == true) text.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = text.indexOf(word, end)
            }
        }
        view.text = text
    }

    /** Text with its colour and size (colour and dimension resources; null keeps them). */
    @JvmStatic
    fun setStyledText(view: TextView, text: String?, colorRes: Int?, sizeRes: Int?) {
        view.text = text
        colorRes?.let { view.setTextColor(ContextCompat.getColor(view.context, it)) }
        sizeRes?.let { view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.resources.getDimension(it)) }
    }

    @JvmStatic
    fun setStyledTextRes(view: TextView, textRes: Int, colorRes: Int?, sizeRes: Int?) =
        setStyledText(view, view.context.getString(textRes), colorRes, sizeRes)

    /** The typeface of a font in the app's assets; a font that isn't there keeps the view's own. */
    @JvmStatic
    fun setFont(view: TextView, asset: String?) {
        if (asset.isNullOrEmpty()) return
        runCatching { Typeface.createFromAsset(view.context.assets, asset) }.onSuccess { view.typeface = it }
    }

    /** Loads url with JavaScript on or off. */
    @JvmStatic
    fun setWebContent(view: com.tencent.smtt.sdk.WebView, url: String?, javaScript: Boolean) {
        view.settings.javaScriptEnabled = javaScript
        loadUrl(view, url, null)
    }

    /**
     * The refresh layout's spinner shows while refreshing; its pull runs onRefresh (null: none).
     */
    @JvmStatic
    fun bindRefresh(view: SwipeRefreshLayout, refreshing: Boolean, onRefresh: (() -> Unit)?) {
        view.isRefreshing = refreshing
        view.setOnRefreshListener(onRefresh?.let { SwipeRefreshLayout.OnRefreshListener { it() } })
    }

    private val loadMoreListeners = WeakHashMap<RecyclerView, RecyclerView.OnScrollListener>()

    /**
     * A list: its layout manager (vertical when it has none) and the action that loads its next
     * page. A BRVAH adapter with a load-more module runs it from its footer; with any other
     * adapter it runs when the list is scrolled to its end. A null action removes it.
     */
    @JvmStatic
    fun bindRecyclerView(view: RecyclerView, layoutManager: RecyclerView.LayoutManager?, onLoadMore: (() -> Unit)?) {
        view.layoutManager = layoutManager ?: view.layoutManager ?: LinearLayoutManager(view.context)
        val adapter = view.adapter
        if (adapter is BaseQuickAdapter<*, *> && adapter is LoadMoreModule) {
            adapter.loadMoreModule.setOnLoadMoreListener(OnLoadMoreListener { onLoadMore?.invoke() })
            return
        }
        loadMoreListeners.remove(view)?.let { view.removeOnScrollListener(it) }
        if (onLoadMore == null) return
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && !recyclerView.canScrollVertically(1)) onLoadMore()
            }
        }
        loadMoreListeners[view] = listener
        view.addOnScrollListener(listener)
    }

    /** The pager's page, with the swipe animation when smooth. */
    @JvmStatic
    fun setCurrentItem(view: ViewPager, item: Int, smooth: Boolean) {
        if (view.currentItem != item) view.setCurrentItem(item, smooth)
    }

    /** One tab a title, the tab at selected picked (when there is one). */
    @JvmStatic
    fun bindTabs(view: QMUITabSegment, titles: List<String?>?, selected: Int) {
        view.reset()
        titles.orEmpty().forEach { view.addTab(view.tabBuilder().setText(it.orEmpty()).build(view.context)) }
        view.notifyDataChanged()
        if (selected in titles.orEmpty().indices) view.selectTab(selected)
    }
}

fun View.setShapeBackground(radius: Int? = null, solidColor: Int? = null, strokeWidth: Int? = null, strokeColor: Int? = null) =
    BindingAdapters.setShapeBackground(this, radius, null, null, null, null, solidColor, null, null, strokeWidth, strokeColor, null, null, null, null, null, null)
