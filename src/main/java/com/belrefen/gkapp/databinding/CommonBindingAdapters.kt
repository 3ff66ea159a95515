/*
 * Exposes two stateless Kotlin objects whose functions pass their arguments, unchanged and in the
 * same order, to BindingAdapters and return whatever it returns. Several names lead to one target,
 * so layouts that use different names get identical behaviour. All visibility, click, image, text,
 * refresh and tab handling lives in BindingAdapters, so a change there reaches every alias at
 * once.
 */
package com.belrefen.gkapp.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.qmuiteam.qmui.widget.tab.QMUITabSegment

/**
 * Binding adapters of the schedule, order, feedback, answer card and exam entrance layouts: the
 * names those bindings call, each running the behaviour of the same kind in BindingAdapters.
 */
object CommonBindingAdapters {

    @JvmStatic fun setVisible(view: View, visible: Boolean?) = BindingAdapters.setVisible(view, visible)
    @JvmStatic fun bindVisible(view: View, visible: Boolean?) = BindingAdapters.setVisible(view, visible)
    /**
     * Despite its name, this passes the same flag to setVisible, so true and false mean exactly
     * what they mean for setVisible.
     */
    @JvmStatic fun setGone(view: View, visible: Boolean?) = BindingAdapters.setVisible(view, visible)
    /**
     * The flag sets the selected state, not the visibility.
     */
    @JvmStatic fun setState(view: View, selected: Boolean?) = BindingAdapters.setSelected(view, selected)
    /**
     * checked is a non-null Boolean, compiled to a primitive, so a nullable source must be unboxed
     * before this call.
     */
    @JvmStatic fun setChecked(view: View, checked: Boolean) = BindingAdapters.setChecked(view, checked)

    /**
     * From Java the action is a Function0<Unit>, and null is forwarded for BindingAdapters to
     * handle.
     */
    @JvmStatic fun setOnClick(view: View, action: (() -> Unit)?) = BindingAdapters.setOnClick(view, action)
    @JvmStatic fun setClickAction(view: View, action: (() -> Unit)?) = BindingAdapters.setOnClick(view, action)
    @JvmStatic fun bindClick(view: View, action: (() -> Unit)?) = BindingAdapters.setOnClick(view, action)

    /**
     * source is Any?, so the kind of image source is interpreted only by
     * BindingAdapters.loadImage.
     */
    @JvmStatic fun loadImage(view: ImageView, source: Any?, placeholder: Int?) = BindingAdapters.loadImage(view, source, placeholder)
    /**
     * The choice between resId and defaultRes happens in setImageResourceOrDefault.
     */
    @JvmStatic fun setImageRes(view: ImageView, resId: Int?, defaultRes: Int?) = BindingAdapters.setImageResourceOrDefault(view, resId, defaultRes)
    @JvmStatic fun bindImageRes(view: ImageView, resId: Int?, defaultRes: Int?) = BindingAdapters.setImageResourceOrDefault(view, resId, defaultRes)

    @JvmStatic fun setFont(view: TextView, asset: String?) = BindingAdapters.setFont(view, asset)
    /**
     * The singular and plural names share one target, and colorRes must be non-null while bold may
     * be null.
     */
    @JvmStatic fun setHighlightText(view: TextView, words: List<String?>?, colorRes: Int, bold: Boolean?) = BindingAdapters.setHighlightText(view, words, colorRes, bold)
    @JvmStatic fun setHighlightTexts(view: TextView, words: List<String?>?, colorRes: Int, bold: Boolean?) = BindingAdapters.setHighlightText(view, words, colorRes, bold)
    @JvmStatic fun setStyledText(view: TextView, text: String?, colorRes: Int?, sizeRes: Int?) = BindingAdapters.setStyledText(view, text, colorRes, sizeRes)
    /**
     * Unlike setStyledText, this takes a non-null string resource id instead of a string.
     */
    @JvmStatic fun setStyledTextRes(view: TextView, textRes: Int, colorRes: Int?, sizeRes: Int?) = BindingAdapters.setStyledTextRes(view, textRes, colorRes, sizeRes)

    /**
     * refreshing is non-null, and onRefresh may be null.
     */
    @JvmStatic fun bindRefresh(view: SwipeRefreshLayout, refreshing: Boolean, onRefresh: (() -> Unit)?) = BindingAdapters.bindRefresh(view, refreshing, onRefresh)
    @JvmStatic fun setRefresh(view: SwipeRefreshLayout, refreshing: Boolean, onRefresh: (() -> Unit)?) = BindingAdapters.bindRefresh(view, refreshing, onRefresh)
    /**
     * selected is a non-null index that is passed on together with the titles.
     */
    @JvmStatic fun setTabs(view: QMUITabSegment, titles: List<String?>?, selected: Int) = BindingAdapters.bindTabs(view, titles, selected)
}

/**
 * Binding adapters of the exam point, paper history, sign-in and report layouts, under the names
 * those bindings call; each runs the behaviour of the same kind in BindingAdapters.
 */
object CommonBindingAdapter {

    @JvmStatic fun setVisible(view: View, visible: Boolean?) = BindingAdapters.setVisible(view, visible)
    /**
     * This is the same target as setState in the object above.
     */
    @JvmStatic fun setHighlight(view: View, selected: Boolean?) = BindingAdapters.setSelected(view, selected)
    @JvmStatic fun setOnClick(view: View, action: (() -> Unit)?) = BindingAdapters.setOnClick(view, action)
    @JvmStatic fun bindCallback(view: View, action: (() -> Unit)?) = BindingAdapters.setOnClick(view, action)
    @JvmStatic fun loadImage(view: ImageView, source: Any?, placeholder: Int?) = BindingAdapters.loadImage(view, source, placeholder)
    @JvmStatic fun setImageRes(view: ImageView, resId: Int?, defaultRes: Int?) = BindingAdapters.setImageResourceOrDefault(view, resId, defaultRes)
    /**
     * This and setFormattedText exist only in this object.
     */
    @JvmStatic fun setBackgroundRes(view: View, res: Int?) = BindingAdapters.setBackgroundRes(view, res)
    /**
     * The string is passed on as HTML for setHtmlText to render.
     */
    @JvmStatic fun setFormattedText(view: TextView, html: String?) = BindingAdapters.setHtmlText(view, html)
    @JvmStatic fun bindRefreshLayout(view: SwipeRefreshLayout, refreshing: Boolean, onRefresh: (() -> Unit)?) = BindingAdapters.bindRefresh(view, refreshing, onRefresh)
    /**
     * Both the layout manager and the load-more callback may be null.
     */
    @JvmStatic fun bindRecyclerView(view: RecyclerView, layoutManager: RecyclerView.LayoutManager?, onLoadMore: (() -> Unit)?) = BindingAdapters.bindRecyclerView(view, layoutManager, onLoadMore)
}
