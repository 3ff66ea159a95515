/*
 * Adapts a no-argument callback into a string consumer that ignores its string argument.
 */
package com.belrefen.gkapp.ui.exam.paper

class CallbackAdapter(private val callback: () -> Unit) : (String) -> Unit {
    override fun invoke(it: String) {
        callback()
    }
}
