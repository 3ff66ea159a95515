package com.belrefen.gkapp.databinding

import android.view.View

/**
 * Shows the view, or hides it with GONE.
 */
fun View.visible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Shows the view, or hides it with INVISIBLE so that it keeps its place in the row.
 */
fun View.setPointVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * Runs action on each click (BindingAdapters.setOnClick); null removes it.
 */
fun View.setOnClick(action: (() -> Unit)?) = BindingAdapters.setOnClick(this, action)

/**
 * Runs action on each click of the view.
 */
fun View.click(action: (View) -> Unit) = setOnClickListener { action(it) }

/**
 * The clear button of an input: runs action on each click.
 */
fun View.setOnClearListener(action: () -> Unit) = setOnClickListener { action() }
