package com.belrefen.gkapp

/**
 * View ids that widgets look up in the item layouts.
 */
object ResourceIds {
    object Id {
        val divider = R.id.divider
        val iv_edit = R.id.iv_edit
    }
}
