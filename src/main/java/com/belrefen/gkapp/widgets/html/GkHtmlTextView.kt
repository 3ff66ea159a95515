package com.belrefen.gkapp.widgets.html

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter

/**
 * A text view that shows html (questions, materials, analyses).
 */
open class GkHtmlTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    /** Shows the html; null or empty clears the text. */
    fun setHtml(html: String?) {
        text = if (html.isNullOrEmpty()) "" else HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT).trimEnd()
    }

    companion object {
        /**
         * The text colour (a colour resource; null keeps it) and the space on both sides of the
         * text (a dimension resource; null keeps the padding).
         */
        @JvmStatic
        @BindingAdapter(value = ["app:htmlTextColor", "app:htmlPadding"], requireAll = false)
        fun setHtmlPadding(view: GkHtmlTextView, textColor: Int?, padding: Int?) {
            textColor?.let { view.setTextColor(ContextCompat.getColor(view.context, it)) }
            padding?.let {
                val px = view.resources.getDimensionPixelSize(it)
                view.setPadding(px, view.paddingTop, px, view.paddingBottom)
            }
        }

        // setHtmlPadding under the names the other html bindings call
        @JvmStatic fun bindDimens(view: GkHtmlTextView, textColor: Int?, padding: Int?) = setHtmlPadding(view, textColor, padding)
        @JvmStatic fun bindHtmlStyle(view: GkHtmlTextView, textColor: Int?, padding: Int?) = setHtmlPadding(view, textColor, padding)
        @JvmStatic fun bindStyle(view: GkHtmlTextView, textColor: Int?, padding: Int?) = setHtmlPadding(view, textColor, padding)
        @JvmStatic fun setTextParams(view: GkHtmlTextView, textColor: Int?, padding: Int?) = setHtmlPadding(view, textColor, padding)
    }
}
