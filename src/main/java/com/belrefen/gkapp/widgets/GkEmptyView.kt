/*
 * Shows an empty-state panel whose visibility, image and text come from two data binding inputs.
 * The binding adapter and its two static aliases all lead into updateState, which hides the panel
 * unless asked to show it. When it is shown, a missing network connection takes priority and sets
 * the no-network image and text. Otherwise the text comes from the given value and the image is
 * the empty-data one.
 */
package com.belrefen.gkapp.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.belrefen.common.util.NetUtilHolder
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R

/**
 * @description : empty页
 */
class GkEmptyView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        // The inflated layout fills this view.
        addView(View.inflate(context, R.layout.item_empty_layout, null), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    companion object {
        @JvmStatic
        @BindingAdapter(value = ["app:ev_emptyText", "app:ev_showEmptyView"], requireAll = false)
        fun GkEmptyView.setParams(emptyText: Any?, showEmptyView: Boolean?) {
            // A null flag counts as false, so a null or unbound showEmptyView hides the panel.
            updateState(showEmptyView ?: false, emptyText)
        }

        /** setParams under the names the list bindings call. */
        @JvmStatic
        fun bindParams(view: GkEmptyView, emptyText: Any?, showEmptyView: Boolean?) = view.setParams(emptyText, showEmptyView)

        @JvmStatic
        fun bindState(view: GkEmptyView, emptyText: Any?, showEmptyView: Boolean?) = view.setParams(emptyText, showEmptyView)
    }

    private fun updateState(showEmpty: Boolean, emptyText: Any?) {
        if (!showEmpty) {
            // GONE rather than INVISIBLE, so the hidden panel takes no space in its parent.
            visibility = View.GONE
        } else {
            when {
                // This is checked before emptyText, so while offline any supplied text is ignored.
                !NetUtilHolder.netUtil.isNetworkAvailable() -> {
                    visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.empty_iv)?.setImageResource(R.mipmap.img_non_net)
                    findViewById<TextView>(R.id.empty_tv)?.text =
                        ResourceUtilHolder.resource.getString(R.string.gk_4a52e12cf949)
                }
                else -> {
                    visibility = View.VISIBLE
                    // An Int is read as a string resource id and a String is shown as is. Any
                    // other value, null included, falls back to the default empty text.
                    if (emptyText is Int) {
                        findViewById<TextView>(R.id.empty_tv)?.text =
                            ResourceUtilHolder.resource.getString(emptyText)
                        findViewById<ImageView>(R.id.empty_iv)?.setImageResource(R.mipmap.img_empty_data)
                    } else if (emptyText is String) {
                        findViewById<TextView>(R.id.empty_tv)?.text = emptyText
                        findViewById<ImageView>(R.id.empty_iv)?.setImageResource(R.mipmap.img_empty_data)
                    } else {
                        findViewById<ImageView>(R.id.empty_iv)?.setImageResource(R.mipmap.img_empty_data)
                        findViewById<TextView>(R.id.empty_tv)?.text =
                            ResourceUtilHolder.resource.getString(R.string.gk_c916781738b1)
                    }
                  }
            }
        }
    }
 }
