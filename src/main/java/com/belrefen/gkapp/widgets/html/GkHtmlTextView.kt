package com.belrefen.gkapp.widgets.html

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat

/**
 * A text view that shows html (questions, materials, analyses).
 */
open class GkHtmlTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    /** Shows the html; null or empty clears the text. */
    fun setHtml(html: String?) {
        text = if (html.isNullOrEmpty()) "" else HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT).trimEnd()
    }
}
