package com.belrefen.common

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.google.android.material.tabs.TabLayout

/**
 * Calls back with the whole text after each change.
 */
fun EditText.addTextCallback(callback: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = callback(s?.toString() ?: "")
    })
}

fun EditText.addKeyboardListener(callback: (String) -> Unit) = addTextCallback(callback)

/**
 * Calls back with the tab that became selected (not when a selected tab is tapped again).
 */
fun TabLayout.onTabSelected(callback: (TabLayout.Tab) -> Unit) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) = callback(tab)
        override fun onTabUnselected(tab: TabLayout.Tab) {}
        override fun onTabReselected(tab: TabLayout.Tab) {}
    })
}
