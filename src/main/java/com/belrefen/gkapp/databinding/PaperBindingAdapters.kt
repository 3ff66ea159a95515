/*
 * Forwards each name the layouts' bindings call to one method of BindingAdapters. The arguments
 * pass through in the same order with nothing added, so a change in BindingAdapters reaches every
 * alias of that kind at once. Only setTextColor and setOnScrollChange act on the view directly. No
 * state is kept between calls, and no call depends on another having run first.
 */
package com.belrefen.gkapp.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

/**
 * Binding adapters of the paper, course, VIP and report layouts: the names those bindings call;
 * each runs the behaviour of the same kind in BindingAdapters, except the two of its own below.
 */
object PaperBindingAdapters {

    /**
     * Seven names share one body. The nullable flag goes to BindingAdapters.setVisible unchanged,
     * so a null from a binding expression arrives as null, not as false.
     * ItemVipOnlineClassBindingImpl calls setVisibleIf with its unboxed hasAvatar2 and hasAvatar3,
     * which are false when the item is null.
     */
    @JvmStatic fun setVisible(view: View, visible: Boolean?) = BindingAdapters.setVisible(view, visible)
    @JvmStatic fun setVisibility(view: View, visible: Boolean?) = BindingAdapters.setVisible(view, visible)
    @JvmStatic fun setViewVisible(view: View, visible: Boolean?) = BindingAdapters.setVisible(view, visible)
    @JvmStatic fun setVisibleIf(view: View, visible: Boolean?) = BindingAdapters.setVisible(view, visible)
    @JvmStatic fun setFlag(view: View, visible: Boolean?) = BindingAdapters.setVisible(view, visible)
    @JvmStatic fun setCheckVisible(view: View, visible: Boolean?) = BindingAdapters.setVisible(view, visible)
    @JvmStatic fun bindState(view: View, visible: Boolean?) = BindingAdapters.setVisible(view, visible)
    @JvmStatic fun bindSelected(view: View, selected: Boolean?) = BindingAdapters.setSelected(view, selected)
    /**
     * Here enabled is a non-null Boolean, so the JVM signature takes a primitive and the binding's
     * value arrives already unboxed. The visibility names above take a nullable flag instead.
     */
    @JvmStatic fun setEnabledState(view: View, enabled: Boolean) = BindingAdapters.setViewEnabled(view, enabled)

    @JvmStatic fun setOnClick(view: View, action: (() -> Unit)?) = BindingAdapters.setOnClick(view, action)
    @JvmStatic fun setOnClickAction(view: View, action: (() -> Unit)?) = BindingAdapters.setOnClick(view, action)
    @JvmStatic fun setClickAction(view: View, action: (() -> Unit)?) = BindingAdapters.setOnClick(view, action)
    @JvmStatic fun bindClick(view: View, action: (() -> Unit)?) = BindingAdapters.setOnClick(view, action)
    @JvmStatic fun setItemClick(view: View, action: (() -> Unit)?) = BindingAdapters.setOnClick(view, action)

    /**
     * The placeholder is a nullable boxed Int. ItemVipOnlineClassBindingImpl passes
     * R.mipmap.ic_launcher for each of its three images, with a source string that is null
     * whenever the item is null.
     */
    @JvmStatic fun loadImage(view: ImageView, source: Any?, placeholder: Int?) = BindingAdapters.loadImage(view, source, placeholder)
    @JvmStatic fun setImageRes(view: ImageView, resId: Int?, defaultRes: Int?) = BindingAdapters.setImageResourceOrDefault(view, resId, defaultRes)
    @JvmStatic fun bindImageResource(view: ImageView, resId: Int?, defaultRes: Int?) = BindingAdapters.setImageResourceOrDefault(view, resId, defaultRes)
    @JvmStatic fun setImage(view: ImageView, resId: Int) = BindingAdapters.setImageResource(view, resId)

    @JvmStatic fun setText(view: TextView, text: String?) = BindingAdapters.setText(view, text)
    @JvmStatic fun bindText(view: TextView, text: String?) = BindingAdapters.setText(view, text)
    @JvmStatic fun setHtmlText(view: TextView, html: String?) = BindingAdapters.setHtmlText(view, html)
    @JvmStatic fun setFont(view: TextView, asset: String?) = BindingAdapters.setFont(view, asset)
    /**
     * Two names make the same highlight call. The list may be null or hold null entries, and
     * BindingAdapters.setHighlightText decides what happens in those cases.
     */
    @JvmStatic fun bindTextColor(view: TextView, words: List<String?>?, colorRes: Int, bold: Boolean?) = BindingAdapters.setHighlightText(view, words, colorRes, bold)
    @JvmStatic fun setOptions(view: TextView, words: List<String?>?, colorRes: Int, bold: Boolean?) = BindingAdapters.setHighlightText(view, words, colorRes, bold)

    @JvmStatic fun bindRefresh(view: SwipeRefreshLayout, refreshing: Boolean, onRefresh: (() -> Unit)?) = BindingAdapters.bindRefresh(view, refreshing, onRefresh)
    @JvmStatic fun bindRefreshing(view: SwipeRefreshLayout, refreshing: Boolean, onRefresh: (() -> Unit)?) = BindingAdapters.bindRefresh(view, refreshing, onRefresh)
    @JvmStatic fun bindRecyclerView(view: RecyclerView, layoutManager: RecyclerView.LayoutManager?, onLoadMore: (() -> Unit)?) = BindingAdapters.bindRecyclerView(view, layoutManager, onLoadMore)
    @JvmStatic fun bindLoadMore(view: RecyclerView, layoutManager: RecyclerView.LayoutManager?, onLoadMore: (() -> Unit)?) = BindingAdapters.bindRecyclerView(view, layoutManager, onLoadMore)
    @JvmStatic fun setCurrentItem(view: ViewPager, item: Int, smooth: Boolean) = BindingAdapters.setCurrentItem(view, item, smooth)
    @JvmStatic fun bindCurrentItem(view: ViewPager, item: Int, smooth: Boolean) = BindingAdapters.setCurrentItem(view, item, smooth)

    /** The text colour from a colour resource; 0 keeps the colour. */
    @JvmStatic
    fun setTextColor(view: TextView, colorRes: Int) {
        // Android never gives a resource the id 0, so 0 serves as "no colour" and the text keeps
        // its current colour. Any other id is resolved through the view's context, and an id that
        // names no colour resource makes ContextCompat.getColor throw.
        if (colorRes != 0) view.setTextColor(ContextCompat.getColor(view.context, colorRes))
    }

    /** Runs onScroll whenever the content scrolls (null: nothing); the bindings pass the former action first. */
    @JvmStatic
    fun setOnScrollChange(view: NestedScrollView, old: (() -> Unit)?, onScroll: (() -> Unit)?) {
        // Each call replaces the view's scroll listener, and a null onScroll passes null, which
        // leaves no listener at all. The listener drops the scroll positions it receives, so the
        // action cannot tell where or how far the content moved.
        view.setOnScrollChangeListener(onScroll?.let { NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> it() } })
    }
}
