/*
 * Function object that finishes all stacked activities, then ends the process.
 */
package com.belrefen.gkapp.ui.env

import com.belrefen.gkapp.base.ActivityStack
import kotlin.system.exitProcess

object ExitAppAction : () -> Unit {

    override fun invoke() {
        ActivityStack.finishAll()
        exitProcess(0)
    }

}
