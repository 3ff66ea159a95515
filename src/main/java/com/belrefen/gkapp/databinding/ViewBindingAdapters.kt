package com.belrefen.gkapp.databinding

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Binding adapters of the article, feedback history and VIP layouts: the names those bindings
 * call; each runs the behaviour of the same kind in BindingAdapters, except the two of its own.
 */
object ViewBindingAdapters {

    @JvmStatic fun setVisible(view: View, visible: Boolean?) = BindingAdapters.setVisible(view, visible)
    @JvmStatic fun setOnClick(view: View, action: (() -> Unit)?) = BindingAdapters.setOnClick(view, action)
    @JvmStatic fun loadImage(view: ImageView, source: Any?, placeholder: Int?) = BindingAdapters.loadImage(view, source, placeholder)
    @JvmStatic fun bindHtml(view: TextView, html: String?) = BindingAdapters.setHtmlText(view, html)
    @JvmStatic fun bindRefresh(view: SwipeRefreshLayout, refreshing: Boolean, onRefresh: (() -> Unit)?) = BindingAdapters.bindRefresh(view, refreshing, onRefresh)
    @JvmStatic fun bindLoadMore(view: RecyclerView, layoutManager: RecyclerView.LayoutManager?, onLoadMore: (() -> Unit)?) = BindingAdapters.bindRecyclerView(view, layoutManager, onLoadMore)

    /** The web view shows the html (a document's text); null shows an empty page. */
    @JvmStatic
    fun setHtml(view: WebView, html: String?) = view.loadDataWithBaseURL(null, html ?: "", "text/html", "utf-8", null)

    /** Scrolls the content to y (pixels from its top). */
    @JvmStatic
    fun setScrollY(view: NestedScrollView, y: Int) = view.scrollTo(view.scrollX, y)
}
