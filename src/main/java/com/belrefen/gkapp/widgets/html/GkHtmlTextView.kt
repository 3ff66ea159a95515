package com.belrefen.gkapp.widgets.html

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat

/**
 * A text view that shows HTML text (question stems, options, analyses).
 */
class GkHtmlTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    /** Shows html; null shows nothing. */
    fun setHtml(html: String?) {
        text = HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT).trimEnd()
    }
}
